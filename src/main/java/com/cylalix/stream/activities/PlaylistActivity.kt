/*
 * Lists the saved connection profiles in a horizontal grid, with an extra "Add Playlist" entry
 * appended last, and sends the user on from there. onCreate registers an observer on the view
 * model's connection list first, then asks the view model to load 700 ms later, so the observer
 * receives the result and builds the adapter. Picking a profile stores its details in AppPrefs,
 * switches the SDK profile, and counts live, VOD and series entries to choose between the
 * dashboard and a data fetch. Picking "Add Playlist" opens login, and back asks for confirmation
 * before the process exits.
 */
package com.cylalix.stream.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.databinding.PlaylistActivityBinding
import app.extensions.openDashboard
import app.extensions.openFetchData
import app.extensions.openLogin
import app.extensions.setHorizontalGridRows
import app.player.AppPrefs
import app.viewmodels.ConnectionsViewModel
import adapters.PlaylistAdapter
import com.cylalix.stream.models.CustomModel
import com.cylalix.stream.models.FetchDataModel
import com.cylalix.stream.purplesdk.sdkcore.PurpleSDK
import com.cylalix.stream.purplesdk.sdkmodels.BaseModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.cylalix.stream.purplesdk.sdknums.PSEventName
import com.cylalix.stream.R
import analytics.Analytics2
import app.dialog.CommonDialog as CustomDialog
import app.settings.PrefKeys
import ui.base.BaseActivity
import androidx.leanback.widget.HorizontalGridView
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.system.exitProcess

class PlaylistActivity : BaseActivity() {

    /**
     * Assigned in onCreate before the observer is registered, so the adapter callbacks can rely on
     * it.
     */
    private lateinit var binding: PlaylistActivityBinding
    private val viewModel: ConnectionsViewModel by viewModel()
    /**
     * Replaced with a new adapter each time the connection list is emitted.
     */
    private var adapter: PlaylistAdapter? = null
    /**
     * Read from the intent in onCreate and passed on to openLogin.
     */
    private var isFromSetting = false
    private var isValidateCode = false
    /**
     * Holds the most recently chosen profile and is set just before the profile switch starts.
     */
    private var connectionInfo = ConnectionInfoModel()

    @SuppressLint("RestrictedApi")
    private fun setAdapter(items: ArrayList<BaseModel>) {
        // This adds to the caller's list, so observePlaylists passes a fresh copy on each emission
        // and the entry is never added twice.
        items.add(CustomModel("Add Playlist"))
        adapter = PlaylistAdapter(this,
            appSettings.getConfig(),
            items,
            { itemData ->
                when (itemData) {
                    is ConnectionInfoModel -> {
                        val splitArray = itemData.domainUrl?.split("//")
                        splitArray?.let {
                            if (splitArray.size > 1) {
                                // Mask everything after the scheme separator
                                var passwordStr = splitArray[1]
                                splitArray[1].forEach {
                                    passwordStr = passwordStr.replace(it.toString(), "*", false)
                                }
                                binding.txtPlaylistUrl.text = splitArray[0] + "//" + passwordStr
                            }
                        }
                    }
                    is CustomModel -> {
                        // Clears the URL line when the "Add Playlist" entry is shown.
                        binding.txtPlaylistUrl.text = ""
                    }
                }
            },
            { itemData ->
                when (itemData) {
                    is ConnectionInfoModel -> {
                        // An empty string is stored for each missing field, so older values are
                        // always replaced.
                        AppPrefs.instance.put(PrefKeys.PlaylistName, itemData.playlistName ?: "")
                        AppPrefs.instance.put(PrefKeys.KEY_BASE_URL, itemData.domainUrl ?: "")
                        AppPrefs.instance.put(PrefKeys.UserName, itemData.username ?: "")
                        AppPrefs.instance.put(PrefKeys.Password, itemData.password ?: "")
                        showLoader()
                        connectionInfo = itemData
                        // The response and error handlers are attached first, and the request only
                        // starts when execute() is called.
                        PurpleSDK.switchProfile(itemData.uid).onResponse {
                            PurpleSDK.connection?.let { appSettings.setConnection(it) }
                            // The three counts are nested, so the decision waits until all three
                            // have arrived.
                            PurpleSDK.db.liveTv().searchAndSortCount { liveCount ->
                                PurpleSDK.db.vod().searchAndSortCount { vodCount ->
                                    PurpleSDK.db.series().searchAndSortCount { seriesCount ->
                                        AppPrefs.instance.put(PrefKeys.KEY_SWITCH_PLAYLIST, false)

                                        // Data already stored for any of the three types is enough
                                        // to open the dashboard. With all counts at zero, a fetch
                                        // is started and then goes on to the dashboard.
                                        if (liveCount > 0 || vodCount > 0 ||
                                            seriesCount > 0
                                        ) {
                                            openDashboard(true)
                                        } else {
                                            val fetchDataModel = FetchDataModel()
                                            fetchDataModel.apply {
                                                fromMain = true
                                                fromSetting = false
                                                jumpToDashboard = true
                                            }
                                            openFetchData(fetchDataModel, true)
                                        }
                                    }
                                }
                            }
                        }.onError {
                            // Only the error path hides the loader here. Error codes 2 and 4 have
                            // their own messages, and every other code gets the generic one.
                            dismissLoader()
                            when (it.errorCode) {
                                2 -> Toast.makeText(
                                    currentContext,
                                    R.string.internal_server_error,
                                    Toast.LENGTH_SHORT
                                ).show()
                                4 -> Toast.makeText(
                                    currentContext,
                                    R.string.error_account_no_longer_active, Toast.LENGTH_SHORT
                                ).show()
                                else -> Toast.makeText(
                                    currentContext,
                                    R.string.something_went_wrong_toast, Toast.LENGTH_SHORT
                                ).show()
                            }
                        }.execute()
                    }
                    is CustomModel -> {
                        // Must match the literal added in setAdapter, or this entry does nothing.
                        if (itemData.title == "Add Playlist") {
                            val config = PurpleSDK.getCodeModeConfigurations()
                            when {
                                config.universal -> {
                                    // Only the third argument changes with the universal setting.
                                    openLogin(true, isFromSetting, 9)
                                }
                                else -> {
                                    openLogin(true, isFromSetting, 10)
                                }
                            }
                            // Closes this screen after login opens.
                            finish()
                        }
                    }
                }
            })
        binding.hgvPlaylist.windowAlignment = HorizontalGridView.WINDOW_ALIGN_NO_EDGE
        binding.hgvPlaylist.setHorizontalGridRows()
        binding.hgvPlaylist.adapter = adapter
        // Gives the grid focus so the first entry is selected on display.
        binding.hgvPlaylist.requestFocus()
    }

    private fun loadData() {
        appSettings.getConfig()
    }

    private fun observePlaylists() {
        viewModel.getConnections().observe(this) { items ->
            dismissLoader()
            // An empty or null list still gets the adapter, which holds the "Add Playlist" entry.
            setAdapter(ArrayList<BaseModel>(items.orEmpty().filterNotNull()))
        }
    }

    override fun onBackPressed() {
        CustomDialog.Builder().setTitle(resources.getString(R.string.exit))
            .setMessage(resources.getString(R.string.exit_msg))
            .setPositiveButton(resources.getString(R.string.yes)) {
                // Sets the launch flag again before the whole task and process are ended.
                AppPrefs.instance.put(PrefKeys.KEY_IS_LAUNCH_PLAYLIST, true)
                finishAffinity()
                exitProcess(0)
            }.setNegativeButton(resources.getString(R.string.no)) {

            }.show(this)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PlaylistActivityBinding.inflate(layoutInflater)
        attachView(binding.root)

        // Copies the SDK's current connection, if there is one, into appSettings.
        PurpleSDK.connection?.let { appSettings.setConnection(it) }
        analytics.logEvent(PSEventName.PLAYLIST.name)

        styleHeaderLogo()
        loadData()
        appSettings.setLoading(true)

        showLoader()
        AppPrefs.instance.put(PrefKeys.KEY_IS_LAUNCH_PLAYLIST, true)
        intent?.let {
            if (it.hasExtra("isFromSetting")) isFromSetting = it.getBooleanExtra("isFromSetting", false)
            if (it.hasExtra("isValidateCode")) isValidateCode = it.getBooleanExtra("isValidateCode", false)
        }
        observePlaylists()
        // The load runs on the main thread after the delay, once the observer above has been
        // registered.
        Handler(Looper.getMainLooper()).postDelayed({
            viewModel.loadConnections()
        }, 700)
        binding.includeHeader.backButton.setOnClickListener { onBackPressed() }
    }
}
