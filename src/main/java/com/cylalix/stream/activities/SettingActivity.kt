/*
 * Runs a settings screen with a horizontal grid of setting entries that chooses which one of many
 * detail panels is visible; each panel is wired up only when its entry is clicked. onCreate reads
 * the launch extras, hides header icons, registers listeners, observes the view model and then
 * builds the grid, which moves focus to the entry given by the isFrom extra. Most choices are
 * written to AppPrefs under PrefKeys keys as soon as they are made, and some are also pushed to
 * appSettings so that dependent screens refresh. Parental-control panels are fragments swapped in
 * either from a grid click or from view model updates, and currentFragment records the active one
 * so onKeyDown can steer D-pad focus into it. The back key finishes the screen and signals
 * exitSubject once the refreshing stream has marked the screen as unlocked.
 */
package com.cylalix.stream.activities

import adapters.LanguageAdapter
import adapters.MenuAdapter
import adapters.SettingAdapter
import adapters.TabFragmentAdapter
import adapters.TimeZoneAdapter
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.base.BaseActivity
import com.cylalix.stream.R
import com.cylalix.stream.fragments.GeneralSetting_AutoUpdateFragment
import com.cylalix.stream.fragments.GeneralSetting_CatchUpSettingFragment
import com.cylalix.stream.fragments.GeneralSetting_OtherSettingFragment
import com.cylalix.stream.fragments.GeneralSetting_PlaybackSettingFragment
import com.cylalix.stream.fragments.ParentalControl_CategoryFragment
import com.cylalix.stream.fragments.ParentalControl_ChangePasswordFragment
import com.cylalix.stream.fragments.ParentalControl_PasswordFragment
import com.cylalix.stream.fragments.ParentalControl_SelectOptionFragment
import com.cylalix.stream.fragments.ParentalControl_SetPasswordFragment
import com.cylalix.stream.fragments.Setting_SpeedTestFragment
import com.cylalix.stream.models.FetchDataModel
import com.cylalix.stream.models.SpinnerModel
import com.cylalix.stream.purplesdk.sdkmodels.mode_code.ModelServerInfo
import com.cylalix.stream.purplesdk.sdkcore.PurpleSDK
import com.cylalix.stream.purplesdk.sdknums.PSEventName
import com.cylalix.stream.purplesdk.sdknums.PSLoginType
import com.cylalix.stream.purplesdk.sdknums.PSPlayerType
import com.cylalix.stream.purplesdk.sdknums.PSStreamType
import com.cylalix.stream.utils.AppConstants
import com.cylalix.stream.utils.LocaleManager
import com.cylalix.stream.utils.updateTimeFormat
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import app.settings.PrefKeys
import constants.SettingEntry
import app.databinding.ActivitySettingBinding
import app.dialog.CommonDialog as AppDialog
import download.FocusAnimator
import app.extensions.formatDate
import app.extensions.StringUtils.isNullOrEmpty
import app.extensions.openFetchData
import app.extensions.setHorizontalGridRows
import app.extensions.setVerticalGridColumns
import java.io.File
import java.util.GregorianCalendar
import java.util.TimeZone
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.player.AppPrefs
import player.TimeSettings
import app.player.UtilMethods
import app.viewmodels.BrowseViewModel

/**
 * Serves as the shared click listener for the refresh rows and the header back icon, and as the
 * shared focus listener for every view that onFocusChange scales; both are registered in
 * setupFocusListeners.
 */
class SettingActivity : BaseActivity(), View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Assigned in onCreate before any helper runs; a helper called earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivitySettingBinding

    /**
     * Resolved lazily through Koin. Its loading, itemCount and refreshing streams drive finishing
     * the screen, swapping parental fragments and setting isParentalUnlocked.
     */
    private val browseViewModel: BrowseViewModel by viewModel()

    /**
     * Holds either the active parental-control fragment or the selected general-settings tab
     * fragment. Both panels write this one field, so the one set last wins, and onKeyDown
     * type-checks it before forwarding focus.
     */
    private var currentFragment: Fragment? = null
    /**
     * At most one popup is tracked; both popup builders dismiss the previous one before assigning
     * a new window here.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Updated when a zone is picked in the popup. Labels are drawn from the value stored in
     * AppPrefs, not from this field, and the reset button does not change it.
     */
    private var selectedTimeZone = TimeSettings.defaultTimeZone
    /**
     * Built eagerly when the activity object is constructed, with one entry for each time zone ID
     * the runtime reports, so the popup and label lookup never wait for it.
     */
    var timeZoneList: ArrayList<SpinnerModel> = buildTimeZoneList(TimeZone.getAvailableIDs())
    /**
     * Set by the view model's refreshing stream; when true, the back key emits on exitSubject
     * before finishing.
     */
    private var isParentalUnlocked = false
    /**
     * Setting key taken from the isFrom extra; -1 means none was passed, so setupSettingAdapter
     * focuses the first grid entry.
     */
    private var fromScreen = -1
    private var isFromDashboard = false
    /**
     * When true, choosing a language applies it and closes at once without the restart dialog.
     */
    private var splashMode = false
    /**
     * Last position selected in the three-column language grid; DPAD_DOWN compares it with the
     * list size to tell when the bottom edge is reached.
     */
    private var focusedLanguagePosition = -1
    /**
     * Read once at construction; the language adapter, the scroll bounds check and the DPAD_DOWN
     * edge test all use this same list.
     */
    private val languageList = appSettings.languages

    /**
     * Turns each zone ID into an id plus GMT label, using the zone's offset at the current instant
     * so that daylight saving time in effect is included. Example: an offset of 19800000 ms gives
     * 5 hours and 330 % 60 = 30 minutes, so the label is " GMT+05:30".
     */
    private fun buildTimeZoneList(ids: Array<String>): ArrayList<SpinnerModel> {
        val list = ArrayList<SpinnerModel>()
        for (id in ids) {
            val tz = TimeZone.getTimeZone(id)
            tz.displayName
            // The calendar only supplies the current time in milliseconds; getOffset at that
            // instant reflects whether daylight saving time applies now.
            val cal = GregorianCalendar.getInstance(tz)
            val offset = tz.getOffset(cal.timeInMillis)
            // Integer division truncates toward zero, so abs keeps both parts positive and the
            // sign is added separately. For example, -12600000 ms gives h = 3 and -210 % 60 = -30,
            // so m = 30, which yields "-03:30".
            val h = Math.abs(offset / 3600000)
            val m = Math.abs(offset / 60000 % 60)
            val sign = if (offset >= 0) "+" else "-"
            // The leading space is part of the stored text, so the label built later as
            // "id-gmttime" reads like "Zone/Id- GMT+05:30".
            val gmt = " GMT${sign}${"%02d:%02d".format(h, m)}"
            list.add(SpinnerModel().apply {
                gmtName = tz.id
                gmttime = gmt
            })
        }
        return list
    }

    // -----------------------------------------------------------------------
    // Cache
    // -----------------------------------------------------------------------

    private fun clearCache() {
        // Deletes the app cache directory recursively and shows a toast afterwards. Any exception
        // is caught and printed, so a failure leaves the screen running.
        try {
            // cacheDir is the activity's own cache directory; deleteDirectory also deletes this
            // directory itself after emptying it.
            val cacheDir = this.cacheDir
            if (deleteDirectory(cacheDir)) {
                Toast.makeText(this, resources.getString(R.string.clear_cache_successfully), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, resources.getString(R.string.clear_cache_successfully), Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Depth-first delete. Children are removed before their parent, and the walk stops and returns
     * false at the first child that cannot be deleted. A null path, or one that is neither a file
     * nor a directory, counts as success.
     */
    private fun deleteDirectory(dir: File?): Boolean {
        if (dir != null && dir.isDirectory) {
            val children = dir.list()
            if (children.isNotEmpty()) {
                for (child in children) {
                    // Recursion handles nested folders of any depth; each level returns false as
                    // soon as one of its descendants fails.
                    val success = deleteDirectory(File(dir, child))
                    if (!success) return false
                }
            }
            // Only reached once every child is gone, because File.delete cannot remove a non-empty
            // directory.
            return dir.delete()
        } else if (dir != null && dir.isFile) {
            return dir.delete()
        }
        return true
    }

    // -----------------------------------------------------------------------
    // Popups
    // -----------------------------------------------------------------------

    private fun showTimeZonePopup(options: ArrayList<SpinnerModel>, anchor: View?) {
        // Closes any open popup first so two dropdowns never stack.
        popupWindow?.dismiss()
        val inflater = applicationContext.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without a parent because the PopupWindow becomes its host.
        val popupView = inflater.inflate(R.layout.layout_popup, null)
        val recyclerView = popupView.findViewById<RecyclerView>(R.id.layoutPopupRecycler)!!
        recyclerView.layoutManager = LinearLayoutManager(this)

        // Width is 40% of the screen, for example 768 px on a 1920 px screen. The final true makes
        // the popup focusable so D-pad keys reach its list.
        popupWindow = PopupWindow(popupView, (AppConstants.screenWidth * 0.4).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // Picking a zone closes the popup, updates the label, persists the zone ID and calls
        // notifyRefresh(true) so time-dependent views can redraw.
        recyclerView.adapter = TimeZoneAdapter(options) { model ->
            popupWindow!!.dismiss()
            binding.spinnerTimeZone.text = "${model.gmtName}-${model.gmttime}"
            selectedTimeZone = model.gmtName
            Toast.makeText(this, "Timezone updated successfully", Toast.LENGTH_SHORT).show()
            AppPrefs.put(PrefKeys.KEY_SETTINGS_TIME_ZONE, selectedTimeZone)
            appSettings.notifyRefresh(true)
        }
        // Scrolls the list to the entry matching the stored zone, or TimeSettings.defaultTimeZone
        // when none is stored, so the current choice is visible when the popup opens.
        for (i in options.indices) {
            if (options[i].gmtName == AppPrefs.getString(PrefKeys.KEY_SETTINGS_TIME_ZONE, TimeSettings.defaultTimeZone)) recyclerView.scrollToPosition(i)
        }
        // Shown directly below the anchor with no offset.
        popupWindow?.showAsDropDown(anchor, 0, 0)
    }

    /**
     * Builds a dropdown whose content depends on the anchor: the live-TV stream-format field gets
     * two format labels, and every player field gets three player type names. A close entry is
     * appended last in both cases.
     */
    private fun showPlayerPopup(anchor: View?) {
        popupWindow?.dismiss()
        val inflater = applicationContext.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.layout_popup, null)
        val recyclerView = popupView.findViewById<RecyclerView>(R.id.layoutPopupRecycler)!!
        recyclerView.layoutManager = LinearLayoutManager(this)

        // The stream-format dropdown is narrower, at 20% of screen width, than the player
        // dropdowns at 35%.
        val widthRatio = if (anchor == binding.edtStreamFormatLiveTv) 0.2 else 0.35
        popupWindow = PopupWindow(popupView, (AppConstants.screenWidth * widthRatio).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val options = ArrayList<String>()
        if (anchor == binding.edtStreamFormatLiveTv) {
            options.add(resources.getString(R.string.ts))
            options.add(resources.getString(R.string.m3u8))
        } else {
            options.add(PSPlayerType.VLC.name)
            options.add(PSPlayerType.EXO.name)
            options.add(PSPlayerType.PURPLE.name)
        }
        // Because close is always last, its position is options.size - 1; the listener recognises
        // it by comparing text, not position.
        options.add(getString(R.string.close))
        // Stores the picked option for the field the popup was opened from; the last entry only closes it
        val listener: (Int) -> Unit = { position ->
            popupWindow?.dismiss()
            val selected = options[position]
            if (selected != getString(R.string.close) && anchor is TextView) {
                // The displayed label is stored as-is. For the stream format this is the resource
                // text, which setupStreamPlayerOptions later compares with "ts" ignoring case.
                anchor.text = selected
                // Maps the anchor's view ID to its preference key; an unrecognised ID yields null
                // and nothing is persisted, though the label has already changed.
                val key = when (anchor.id) {
                    R.id.edtStreamFormatLiveTv -> PrefKeys.KEY_SETTINGS_STREAM_FORMAT_FOR_LIVE_TV
                    R.id.edtPlayerLiveTv -> PrefKeys.KEY_SETTINGS_PLAYER_FOR_LIVE_TV
                    R.id.edtPlayerMovies -> PrefKeys.KEY_SETTINGS_PLAYER_FOR_MOVIE
                    R.id.edtPlayerSeries -> PrefKeys.KEY_SETTINGS_PLAYER_FOR_SERIES
                    R.id.edtPlayerTVGuide -> PrefKeys.KEY_SETTINGS_PLAYER_FOR_EPG
                    R.id.edtPlayerCloud -> PrefKeys.KEY_SETTINGS_PLAYER_FOR_CLOUDSHIFT
                    R.id.edtPlayerCatchUp -> PrefKeys.KEY_SETTINGS_PLAYER_FOR_CATCHUP
                    else -> null
                }
                if (key != null) AppPrefs.put(key, selected)
            }
        }
        // MenuAdapter calls the listener with the clicked position, which indexes back into
        // options.
        recyclerView.adapter = MenuAdapter(options, listener)
        // The window is built even for a null anchor but only shown when an anchor exists.
        if (anchor != null) {
            popupWindow?.showAsDropDown(anchor, 0, 0)
        }
    }

    // -----------------------------------------------------------------------
    // Data display
    // -----------------------------------------------------------------------

    private fun launchFetchData(streamType: PSStreamType?, isM3u: Boolean = false) {
        // Builds the request for the fetch-data flow, marked as coming from main and from
        // settings. A null stream type leaves mediaType null, which is how both "refresh all" and
        // the M3U refresh call it.
        val data = FetchDataModel().apply {
            fromMain = true
            fromSetting = true
            mediaType = streamType?.toString()
            if (isM3u) {
                m3u = true
                // The M3U refresh reuses the domain URL saved with the current login data.
                m3uUrl = appSettings.getLoginData().domainUrl
            }
        }
        openFetchData(data, false)
    }

    private fun loadAccountInfo() {
        // Fills the account panel from one of two sources: JSON saved with a code-based login, or
        // the user info stored in the SDK database for other logins.
        val isCodeLogin = appSettings.isCodeLogin(appSettings.getLoginData())
        if (isCodeLogin) {
            // Code-login data has no creation time, so that field always shows N/A. The expiry
            // value is in seconds and is multiplied by 1000 for milliseconds, so 1000 becomes
            // 1000000.
            val serverInfo = Gson().fromJson(appSettings.getLoginData().codeLoginData, ModelServerInfo::class.java)
            binding.txtAccountStatus.text = serverInfo.userInfo.status
            binding.txtCreatedDate.text = "N/A"
            // formatDateTime may return null, which shows as an empty string rather than "null".
            binding.txtExpiryDate.text = UtilMethods.formatDateTime(serverInfo.userInfo.expDate.toLong() * 1000, "dd MMM yyyy") ?: ""
        } else {
            // Asynchronous lookup; fields are written only when a stored record exists, so with no
            // record the previous texts stay in place.
            PurpleSDK.getDb().xstreamUserInfo().getXstreamUserInfo { info ->
                if (info != null) {
                    // Creation and expiry are second-based timestamps. Null or empty values show
                    // N/A instead of being parsed.
                    val createdDate = if (info.created_at != null && !info.created_at.equals("")) {
                        (info.created_at!!.toLong() * 1000).formatDate()
                    } else "N/A"
                    val expiryDate = if (info.expiry_date != null && !info.expiry_date.equals("")) {
                        (info.expiry_date!!.toLong() * 1000).formatDate()
                    } else "N/A"

                    // The playlist name comes from preferences, not the user record, and falls
                    // back to N/A when empty.
                    val playlistName = AppPrefs.getString(PrefKeys.PlaylistName)
                    binding.txtPlaylistName.text = if (!isNullOrEmpty(playlistName)) playlistName else "N/A"
                    binding.txtUsername.text = info.username ?: "N/A"
                    binding.txtAccountStatus.text = info.account_status ?: "N/A"
                    binding.txtIsTrial.text = info.set_is_trial ?: "N/A"
                    // The literal text "null", in any case, and the empty string both count as
                    // missing and show N/A.
                    binding.txtActiveConnection.text = info.active_connection?.takeIf {
                        !it.equals("null", true) && !it.equals("", true)
                    } ?: "N/A"
                    binding.txtCreatedDate.text = createdDate
                    binding.txtExpiryDate.text = expiryDate
                    binding.txtMaxConnection.text = info.max_connection ?: "N/A"
                }
            }
            // The login-type label follows the current connection's type, is blank for other
            // types, and is left alone when there is no connection.
            PurpleSDK.getConnection()?.let {
                when (it.loginType) {
                    PSLoginType.XSTREAM -> binding.txtLoginType.text = resources.getString(R.string.xstream)
                    PSLoginType.ONESTREAM -> binding.txtLoginType.text = resources.getString(R.string.xstream)
                    else -> binding.txtLoginType.text = ""
                }
            }
        }
    }

    // -----------------------------------------------------------------------
    // Radio / Tab helpers
    // -----------------------------------------------------------------------

    private fun setupDeviceTypeRadio() {
        // Defaults to "TV". A stored value other than "TV" or "Mobile" leaves the radio indicators
        // as they were.
        val savedDeviceType = AppPrefs.getString(PrefKeys.KEY_DEVICE_TYPE, "TV")
        if (savedDeviceType == "TV") selectRadio(binding.radioTv)
        else if (savedDeviceType == "Mobile") selectRadio(binding.radioMobile)
        // Each choice updates appSettings' mobile-layout flag, moves the visible radio and
        // persists the type. setOnClickListener replaces the previous handler, so reopening the
        // panel does not stack handlers.
        binding.layoutTv.setOnClickListener {
            appSettings.setMobileLayout(false)
            selectRadio(binding.radioTv)
            AppPrefs.put(PrefKeys.KEY_DEVICE_TYPE, "TV")
        }
        binding.layoutMobile.setOnClickListener {
            appSettings.setMobileLayout(true)
            selectRadio(binding.radioMobile)
            AppPrefs.put(PrefKeys.KEY_DEVICE_TYPE, "Mobile")
        }
    }

    /**
     * Builds the general-settings tabs with three fixed pages, plus a fourth "other" page only
     * when not in mobile layout.
     */
    private fun setupGeneralTabs() {
        val adapter = TabFragmentAdapter(this)
        adapter.addFragment(GeneralSetting_AutoUpdateFragment.newInstance(), resources.getString(R.string.auto_updates))
        adapter.addFragment(GeneralSetting_CatchUpSettingFragment.newInstance(), resources.getString(R.string.catchup_setting))
        adapter.addFragment(GeneralSetting_PlaybackSettingFragment.newInstance(), resources.getString(R.string.playback_setting))
        if (!appSettings.isMobile()) {
            adapter.addFragment(GeneralSetting_OtherSettingFragment.newInstance(), resources.getString(R.string.other_setting))
        }

        binding.tabLayout.setSelectedTabIndicator(R.drawable.selector_custom_tab)
        // Tab selection resolves the fragment by its tab title, so titles must stay unique.
        // DPAD_DOWN later forwards focus into whichever fragment this records.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    currentFragment = adapter.getFragmentByTitle(tab.text.toString())
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // The adapter must be set on the pager before TabLayoutMediator.attach, which reads the
        // page count and labels each tab from getTitle(position).
        binding.viewPager.adapter = adapter
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(adapter.getTitle(position))
        }.attach()
    }

    /**
     * The adapter receives the stored language code, defaulting to "en", so it can mark the
     * current language. Its callback applies a chosen language directly or after a restart prompt.
     */
    private fun setupLanguageList() {
        val languageAdapter = LanguageAdapter(false, this, AppPrefs.getString(PrefKeys.KEY_CURRENT_LANGUAGE_CODE, "en"), languageList) { language ->
                if (splashMode) {
                    // Saves the code (empty if null) and wraps the locale before finishing with
                    // RESULT_OK, so the activity that started this one can react to the change.
                    AppPrefs.put(PrefKeys.KEY_CURRENT_LANGUAGE_CODE, language.languageCode ?: "")
                    LocaleManager.wrapWithLocale(this, language.languageCode)
                    setResult(RESULT_OK)
                    finish()
                } else {
                    // Outside splash mode, the change is only saved after the user confirms the
                    // restart dialog; choosing "no" leaves everything unchanged.
                    AppDialog.Builder()
                        .setTitle(resources.getString(R.string.restart))
                        .setMessage(resources.getString(R.string.restart_app_msg))
                        .setPositiveButton(resources.getString(R.string.restart)) {
                            AppPrefs.put(PrefKeys.KEY_CURRENT_LANGUAGE_CODE, language.languageCode ?: "")
                            LocaleManager.wrapWithLocale(this, language.languageCode)
                            setResult(RESULT_OK)
                            finish()
                        }
                        .setNegativeButton(resources.getString(R.string.no)) {}
                        .show(this)
                }
            }
        // Three columns; DPAD_DOWN relies on this width when it treats the last three positions as
        // the bottom row.
        binding.vgvChooseLanguage.setVerticalGridColumns(3)
        binding.vgvChooseLanguage.adapter = languageAdapter
        // Records every selection change so the key handler knows where focus sits in the grid.
        binding.vgvChooseLanguage.setOnChildViewHolderSelectedListener(object : OnChildViewHolderSelectedListener() {
            override fun onChildViewHolderSelected(parent: RecyclerView, child: RecyclerView.ViewHolder?, position: Int, subposition: Int) {
                super.onChildViewHolderSelected(parent, child, position, subposition)
                focusedLanguagePosition = position
            }
        })
        // Waits 500 ms so the grid has laid out before scrolling to the current language. The
        // check skips the scroll when nothing is selected (-1) or the index exceeds the list.
        binding.vgvChooseLanguage.postDelayed({
            if (languageAdapter.selectedPosition != -1 && languageList.size > languageAdapter.selectedPosition) {
                binding.vgvChooseLanguage.smoothScrollToPosition(languageAdapter.selectedPosition)
            }
        }, 500)
    }

    // -----------------------------------------------------------------------
    // Panel switcher
    // -----------------------------------------------------------------------

    private fun showOnlySection(visibleView: View?) {
        // Hides every detail panel and then shows the requested one, so exactly one panel is
        // visible, or none when null is passed. A new panel must be added to this list or it will
        // stay visible alongside others.
        binding.layoutAccountInfo.visibility = View.GONE
        binding.layoutStreamFormat.visibility = View.GONE
        binding.layoutParentalControl.visibility = View.GONE
        binding.layoutDeviceType.visibility = View.GONE
        binding.layoutPlayerSelection.visibility = View.GONE
        binding.layoutExternalPlayer.visibility = View.GONE
        binding.layoutTimeFormat.visibility = View.GONE
        binding.layoutClearCache.visibility = View.GONE
        binding.layoutChangeLanguage.visibility = View.GONE
        binding.layoutPrivacyPolicy.visibility = View.GONE
        binding.layoutCheckUpdate.visibility = View.GONE
        binding.layoutFragmentContainer.visibility = View.GONE
        binding.layoutGeneralSetting.visibility = View.GONE
        binding.layoutRefreshData.visibility = View.GONE
        binding.layoutRemoveAds.visibility = View.GONE
        binding.layoutUserConsent.visibility = View.GONE
        visibleView?.visibility = View.VISIBLE
    }

    // -----------------------------------------------------------------------
    // Click and focus listeners
    // -----------------------------------------------------------------------

    private fun setupFocusListeners() {
        // Only the refresh rows and the back icon route clicks through onClick here; the other
        // panels attach their click handlers when opened.
        binding.layoutRefreshLiveTv.setOnClickListener(this)
        binding.layoutRefreshEpg.setOnClickListener(this)
        binding.layoutRefreshMovie.setOnClickListener(this)
        binding.layoutRefreshSeries.setOnClickListener(this)
        binding.layoutRefreshAll.setOnClickListener(this)
        binding.includeHeaderLayout.imgSettingBack.setOnClickListener(this)

        // Every view registered here must also appear in onFocusChange's check for the scale
        // animation to apply.
        binding.layoutTv.setOnFocusChangeListener(this)
        binding.layoutMobile.setOnFocusChangeListener(this)
        binding.layoutRefreshLiveTv.setOnFocusChangeListener(this)
        binding.layoutRefreshEpg.setOnFocusChangeListener(this)
        binding.layoutRefreshMovie.setOnFocusChangeListener(this)
        binding.layoutRefreshSeries.setOnFocusChangeListener(this)
        binding.layoutRefreshAll.setOnFocusChangeListener(this)
        binding.tabLayout.setOnFocusChangeListener(this)
        binding.btnClearCache.setOnFocusChangeListener(this)
        binding.btnTimeZoneReset.setOnFocusChangeListener(this)
        binding.btnPlayerReset.setOnFocusChangeListener(this)
        binding.switchUserConsent.setOnFocusChangeListener(this)
    }

    // -----------------------------------------------------------------------
    // View setup
    // -----------------------------------------------------------------------

    private fun applyPadding() {
        // Only the mobile layout gets 30 px of side padding on the settings grid.
        if (appSettings.isMobile()) {
            binding.hgvSetting.setPadding(30, 0, 30, 0)
        }
    }

    private fun observeViewModel() {
        // A true value from loading closes the screen; null or false is ignored.
        browseViewModel.loading.observe(this){
            if(it!=null && it){finish()}
        }
        // itemCount acts as a parental-screen code: 0 set password, 1 enter password, 2 change
        // password, 3 categories, 4 choose action. Any other value leaves currentFragment
        // unchanged, and it is put in place again.
        browseViewModel.itemCount.observe(this) { type ->
            when (type) {
                0 -> {
                    setHeaderTitle(resources.getString(R.string.set_password_title))
                    currentFragment = ParentalControl_SetPasswordFragment.newInstance()
                }
                1 -> {
                    setHeaderTitle(resources.getString(R.string.enter_your_parental_password))
                    currentFragment = ParentalControl_PasswordFragment.newInstance()
                }
                2 -> {
                    setHeaderTitle(resources.getString(R.string.change_parental_password))
                    currentFragment = ParentalControl_ChangePasswordFragment.newInstance()
                }
                3 -> {
                    setHeaderTitle(resources.getString(R.string.parental_control))
                    currentFragment = ParentalControl_CategoryFragment.newInstance()
                }
                4 -> {
                    setHeaderTitle(resources.getString(R.string.select_parental_password_action))
                    currentFragment = ParentalControl_SelectOptionFragment.newInstance()
                }
            }
            // Loads the chosen fragment into the parental-control container, whose visibility is
            // not changed here.
            currentFragment?.let {
                replaceFragment(it, R.id.layoutParentalControl)
            }
        }
        // Any emission, whatever its value, marks the screen as unlocked for the back-key
        // handling.
        browseViewModel.refreshing.observe(this){
            isParentalUnlocked=true
        }
    }

    private fun setupStreamPlayerOptions() {
        // A stored value of "ts", in any case, or no stored value shows the ts label; anything
        // else shows the m3u8 label.
        binding.edtStreamFormatLiveTv.text = if (AppPrefs.getString(PrefKeys.KEY_SETTINGS_STREAM_FORMAT_FOR_LIVE_TV, "ts").equals("ts", true))
            resources.getString(R.string.ts) else resources.getString(R.string.m3u8)
        binding.edtPlayerLiveTv.text = AppPrefs.getString(PrefKeys.KEY_SETTINGS_PLAYER_FOR_LIVE_TV, AppConstants.defaultPlayerName)
        binding.edtPlayerMovies.text = AppPrefs.getString(PrefKeys.KEY_SETTINGS_PLAYER_FOR_MOVIE, AppConstants.defaultPlayerName)
        binding.edtPlayerSeries.text = AppPrefs.getString(PrefKeys.KEY_SETTINGS_PLAYER_FOR_SERIES, AppConstants.defaultPlayerName)
        binding.edtPlayerTVGuide.text = AppPrefs.getString(PrefKeys.KEY_SETTINGS_PLAYER_FOR_EPG, AppConstants.defaultPlayerName)
        // The catch-up default differs by layout: EXO on mobile and PURPLE otherwise. The reset
        // below applies the same rule.
        binding.edtPlayerCatchUp.text = AppPrefs.getString(PrefKeys.KEY_SETTINGS_PLAYER_FOR_CATCHUP, if (appSettings.isMobile()) PSPlayerType.EXO.name else PSPlayerType.PURPLE.name)
        binding.edtPlayerCloud.text = AppPrefs.getString(PrefKeys.KEY_SETTINGS_PLAYER_FOR_CLOUDSHIFT, AppConstants.defaultPlayerName)

        // One listener serves all seven picker fields and the reset button. Picker fields open the
        // dropdown anchored on themselves, and reset writes every default to preferences and then
        // to the labels.
        val listener = View.OnClickListener { view ->
            when {
                view?.id == R.id.edtStreamFormatLiveTv || view?.id == R.id.edtPlayerLiveTv ||
                        view?.id == R.id.edtPlayerMovies || view?.id == R.id.edtPlayerSeries ||
                        view?.id == R.id.edtPlayerTVGuide || view?.id == R.id.edtPlayerCloud ||
                        view?.id == R.id.edtPlayerCatchUp -> showPlayerPopup(view)

                view?.id == R.id.btnPlayerReset -> {
                    // Reset stores the lower-case code "ts", while the label is set to the ts
                    // resource text.
                    AppPrefs.put(PrefKeys.KEY_SETTINGS_STREAM_FORMAT_FOR_LIVE_TV, "ts")
                    AppPrefs.put(PrefKeys.KEY_SETTINGS_PLAYER_FOR_LIVE_TV, AppConstants.defaultPlayerName)
                    AppPrefs.put(PrefKeys.KEY_SETTINGS_PLAYER_FOR_MOVIE, AppConstants.defaultPlayerName)
                    AppPrefs.put(PrefKeys.KEY_SETTINGS_PLAYER_FOR_SERIES, AppConstants.defaultPlayerName)
                    AppPrefs.put(PrefKeys.KEY_SETTINGS_PLAYER_FOR_EPG, AppConstants.defaultPlayerName)
                    AppPrefs.put(PrefKeys.KEY_SETTINGS_PLAYER_FOR_CATCHUP, if (appSettings.isMobile()) PSPlayerType.EXO.name else PSPlayerType.PURPLE.name)
                    AppPrefs.put(PrefKeys.KEY_SETTINGS_PLAYER_FOR_CLOUDSHIFT, AppConstants.defaultPlayerName)
                    binding.edtStreamFormatLiveTv.text = resources.getString(R.string.ts)
                    binding.edtPlayerLiveTv.text = AppConstants.defaultPlayerName
                    binding.edtPlayerMovies.text = AppConstants.defaultPlayerName
                    binding.edtPlayerSeries.text = AppConstants.defaultPlayerName
                    binding.edtPlayerTVGuide.text = AppConstants.defaultPlayerName
                    binding.edtPlayerCloud.text = AppConstants.defaultPlayerName
                    binding.edtPlayerCatchUp.text = if (appSettings.isMobile()) PSPlayerType.EXO.name else PSPlayerType.PURPLE.name
                }
            }
        }
        binding.edtStreamFormatLiveTv.setOnClickListener(listener)
        binding.edtPlayerLiveTv.setOnClickListener(listener)
        binding.edtPlayerMovies.setOnClickListener(listener)
        binding.edtPlayerSeries.setOnClickListener(listener)
        binding.edtPlayerTVGuide.setOnClickListener(listener)
        binding.edtPlayerCloud.setOnClickListener(listener)
        binding.edtPlayerCatchUp.setOnClickListener(listener)
        binding.btnPlayerReset.setOnClickListener(listener)
    }

    /**
     * Shows the stored zone, or the default when none is stored, in the spinner label. If no list
     * entry matches, the label keeps its previous text.
     */
    private fun updateTimeZoneLabel() {
        if (timeZoneList.isNotEmpty()) {
            for (i in timeZoneList.indices) {
                if (timeZoneList[i].gmtName == AppPrefs.getString(PrefKeys.KEY_SETTINGS_TIME_ZONE, TimeSettings.defaultTimeZone)) {
                    binding.spinnerTimeZone.text = "${timeZoneList[i].gmtName}-${timeZoneList[i].gmttime}"
                }
            }
        }
    }

    private fun setupSettingAdapter() {
        // Setting indices in the order they appear in the grid. The when below switches on the
        // index the adapter reports, and the focus step at the end turns fromScreen back into a
        // grid position with indexOf.
        val settingsKeys = arrayListOf(0, 2, 14, 3, 5, 6, 7, 8, 11, 12, 13, 16)
        val settingAdapter = SettingAdapter(
            context = this,
            compactLayout = appSettings.isMobile(),
            settingList = settingsKeys,
            onFocusListener = {},
            onClickListener = { index ->
                setHeaderTitle(resources.getString(AppConstants.settingTitles[index]))
                val settingEntry = SettingEntry.values()
                if (settingEntry.size > index) {
                    analytics.logEvent(PSEventName.SETTING.name, settingEntry[index].nm)
                }
                when (index) {
                    0 -> {
                        showOnlySection(binding.layoutAccountInfo)
                        loadAccountInfo()
                    }
                    2 -> {
                        showOnlySection(binding.layoutParentalControl)
                        // Chooses the first parental screen: no stored password opens the
                        // set-password form, hasParentalPassword() opens the password prompt, and
                        // otherwise the action chooser opens. The choice is also stored in
                        // currentFragment for key routing.
                        val fragment = if (AppPrefs.getString(PrefKeys.KEY_PARENTAL_CONTROL_PWD).isEmpty()) {
                            setHeaderTitle(resources.getString(R.string.set_password_title))
                            ParentalControl_SetPasswordFragment.newInstance()
                        } else if (appSettings.hasParentalPassword()) {
                            setHeaderTitle(resources.getString(R.string.enter_your_parental_password))
                            ParentalControl_PasswordFragment.newInstance()
                        } else {
                            setHeaderTitle(resources.getString(R.string.select_parental_password_action))
                            ParentalControl_SelectOptionFragment.newInstance()
                        }
                        currentFragment = fragment
                        replaceFragment(fragment, R.id.layoutParentalControl)
                    }
                    1 -> {
                        showOnlySection(binding.layoutStreamFormat)
                        setupStreamFormat()
                    }
                    3 -> {
                        showOnlySection(binding.layoutPlayerSelection)
                        setupStreamPlayerOptions()
                    }
                    4 -> {
                        showOnlySection(binding.layoutExternalPlayer)
                    }
                    5 -> {
                        showOnlySection(binding.layoutTimeFormat)
                        setupTimeFormat()
                    }
                    6 -> {
                        showOnlySection(binding.layoutClearCache)
                        // The clear-cache handler is attached each time the panel opens; only an
                        // explicit press clears the cache.
                        binding.btnClearCache.setOnClickListener {
                            clearCache()
                        }
                    }
                    7 -> {
                        showOnlySection(binding.layoutChangeLanguage)
                        setupLanguageList()
                    }
                    8 -> {
                        showOnlySection(binding.layoutPrivacyPolicy)
                        // JavaScript is enabled for the policy page, and a plain WebViewClient
                        // keeps link navigation inside the WebView. An empty configured URL shows
                        // an error toast instead.
                        binding.webView.settings.javaScriptEnabled = true
                        binding.webView.webViewClient = WebViewClient()
                        if(appSettings.config.web_privacy_policy.isEmpty())
                        {
                            Toast.makeText(this, resources.getString(R.string.something_went_wrong_toast),Toast.LENGTH_SHORT).show()
                        }
                        else binding.webView.loadUrl(appSettings.config.web_privacy_policy)
                    }
                    9 -> {
                        showOnlySection(binding.layoutCheckUpdate)
                    }
                    10 -> {
                        showOnlySection(binding.layoutFragmentContainer)
                        replaceFragment(Setting_SpeedTestFragment.newInstance(), R.id.layoutFragmentContainer)
                    }
                    11 -> {
                        showOnlySection(binding.layoutGeneralSetting)
                        setupGeneralTabs()
                    }
                    12 -> {
                        showOnlySection(binding.layoutRefreshData)
                        // For an M3U login, only the live-TV row stays visible, relabelled as a
                        // playlist refresh. Otherwise the movie, series and all rows are shown
                        // again.
                        if(appSettings.isM3uLogin()&& AppPrefs.getBoolean(PrefKeys.KEY_IS_M3U_LOGIN)){
                            binding.txtRefreshLiveTv.text= resources.getString(R.string.refresh_m3u_playlist)
                            binding.imgRefreshLiveTv.setBackgroundResource(R.drawable.ic_m3u_refresh)
                            binding.layoutRefreshMovie.visibility = View.GONE
                            binding.layoutRefreshSeries.visibility = View.GONE
                            binding.layoutRefreshAll.visibility = View.GONE
                        }
                        else{
                            binding.layoutRefreshMovie.visibility = View.VISIBLE
                            binding.layoutRefreshSeries.visibility = View.VISIBLE
                            binding.layoutRefreshAll.visibility = View.VISIBLE
                        }
                    }
                    13 -> {
                        // Opens the system settings without switching panels: the TV settings app
                        // by explicit component when installed, or the generic settings action
                        // otherwise. A launch failure is caught and printed.
                        try {
                            var intent = Intent()
                            if (UtilMethods.isPackageInstalled(this, "com.android.tv.settings")) {
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                intent.component = ComponentName("com.android.tv.settings", "com.android.tv.settings.MainSettings")
                            } else {
                                intent = Intent("android.settings.SETTINGS")
                            }
                            startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    14 -> {
                        showOnlySection(binding.layoutDeviceType)
                        setupDeviceTypeRadio()
                    }
                    16 -> {
                        showOnlySection(binding.layoutUserConsent)
                        // Consent defaults to true when never saved. Each toggle is persisted
                        // immediately.
                        binding.switchUserConsent.isChecked = AppPrefs.getBoolean(PrefKeys.KEY_USER_CONSENT, true)
                        binding.switchUserConsent.setOnCheckedChangeListener { _, isChecked ->
                            binding.switchUserConsent.isChecked=isChecked
                            AppPrefs.put(PrefKeys.KEY_USER_CONSENT, isChecked)
                        }
                    }
                }
            }
        )
        // The grid is populated before setHorizontalGridRows configures its row layout.
        binding.hgvSetting.adapter = settingAdapter
        binding.hgvSetting.setHorizontalGridRows()

        // Posted so the adapter is attached and laid out before focus is set. fromScreen is a
        // setting index, so indexOf converts it to a grid position, which is -1 if it is not in
        // settingsKeys.
        binding.hgvSetting.post {
            if (fromScreen != -1) {
                settingAdapter.updateFocus(settingsKeys.indexOf(fromScreen))
            } else {
                settingAdapter.updateFocus(0)
            }
        }
    }

    private fun setupStreamFormat() {
        // Defaults to "default"; an unrecognised stored value leaves no option selected.
        val savedFormat = AppPrefs.getString(PrefKeys.KEY_SETTING_USER_SELECTED_STREAM_FORMAT, "default")
        when (savedFormat) {
            "ts" -> selectStreamFormat(binding.layoutTs)
            "m3u8" -> selectStreamFormat(binding.layoutM3u8)
            "default" -> selectStreamFormat(binding.layoutDefault)
        }
        // Each option updates the selection highlight and persists its code. The reset button
        // below behaves exactly like choosing "default".
        binding.layoutTs.setOnClickListener {
            selectStreamFormat(binding.layoutTs)
            AppPrefs.put(PrefKeys.KEY_SETTING_USER_SELECTED_STREAM_FORMAT, "ts")
        }
        binding.layoutM3u8.setOnClickListener {
            selectStreamFormat(binding.layoutM3u8)
            AppPrefs.put(PrefKeys.KEY_SETTING_USER_SELECTED_STREAM_FORMAT, "m3u8")
        }
        binding.layoutDefault.setOnClickListener {
            selectStreamFormat(binding.layoutDefault)
            AppPrefs.put(PrefKeys.KEY_SETTING_USER_SELECTED_STREAM_FORMAT, "default")
        }
        binding.btnStreamFormatReset.setOnClickListener {
            selectStreamFormat(binding.layoutDefault)
            AppPrefs.put(PrefKeys.KEY_SETTING_USER_SELECTED_STREAM_FORMAT, "default")
        }
    }

    private fun setupTimeFormat() {
        // Refreshes the zone label before the time-format buttons are configured.
        updateTimeZoneLabel()
        // Only a stored value containing the 24-hour format selects 24H; empty or other values
        // select 12H.
        if (AppPrefs.getString(PrefKeys.KEY_SETTINGS_TIME_FORMAT).contains(TimeSettings.timeFormat24H)) {
            binding.layout24H.isSelected = true
            binding.layout12H.isSelected = false
        } else {
            binding.layout24H.isSelected = false
            binding.layout12H.isSelected = true
        }
        // This listener acts only on the 12H view; 24H gets its own lambda below. Both paths
        // persist the format and then call updateTimeFormat.
        val listener = View.OnClickListener { view ->
            if (view?.id == R.id.layout12H) {
                binding.layout12H.isSelected = true
                binding.layout24H.isSelected = false
                AppPrefs.put(PrefKeys.KEY_SETTINGS_TIME_FORMAT, TimeSettings.timeFormat12H)
                appSettings.updateTimeFormat()
            }
        }
        binding.layout12H.setOnClickListener(listener)
        binding.layout24H.setOnClickListener {
            binding.layout12H.isSelected = false
            binding.layout24H.isSelected = true
            AppPrefs.put(PrefKeys.KEY_SETTINGS_TIME_FORMAT, TimeSettings.timeFormat24H)
            appSettings.updateTimeFormat()
        }
        // The popup receives the full list built at construction.
        binding.spinnerTimeZone.setOnClickListener {
            showTimeZonePopup(timeZoneList, binding.spinnerTimeZone)
        }
        binding.btnTimeZoneReset.setOnClickListener {
            // Reset stores the device's current zone, not TimeSettings.defaultTimeZone, then
            // redraws the label and notifies listeners the same way a manual pick does.
            val tz = TimeZone.getDefault()
            tz.id
            AppPrefs.put(PrefKeys.KEY_SETTINGS_TIME_ZONE, tz.id)
            Toast.makeText(this, resources.getString(R.string.reset_time_zone), Toast.LENGTH_SHORT).show()
            updateTimeZoneLabel()
            appSettings.notifyRefresh(true)
        }
    }

    // -----------------------------------------------------------------------
    // Misc helpers
    // -----------------------------------------------------------------------

    private fun selectRadio(radio: ImageView) {
        // Only the chosen indicator stays visible; the other one is removed from layout.
        binding.radioTv.visibility = View.GONE
        binding.radioMobile.visibility = View.GONE
        radio.visibility = View.VISIBLE
    }

    /**
     * Clears all three options before marking one, so exactly one stays selected.
     */
    private fun selectStreamFormat(selected: LinearLayout) {
        binding.layoutTs.isSelected = false
        binding.layoutM3u8.isSelected = false
        binding.layoutDefault.isSelected = false
        selected.isSelected = true
    }

    // -----------------------------------------------------------------------
    // Click handler
    // -----------------------------------------------------------------------

    override fun onClick(view: View?) {
        // Handles only the views registered in setupFocusListeners; each refresh row logs an
        // analytics event and then starts the fetch flow.
        when (view?.id) {
            R.id.layoutRefreshLiveTv -> {
                // The M3U path applies only when appSettings reports an M3U login and the stored
                // flag agrees; otherwise only live TV is refreshed.
                if(appSettings.isM3uLogin()&& AppPrefs.getBoolean(PrefKeys.KEY_IS_M3U_LOGIN)){
                    analytics.logEvent(PSEventName.REFRESH_DATA.name, PSLoginType.M3U.name)
                    launchFetchData(null,true)
                }
                else{
                    analytics.logEvent(PSEventName.REFRESH_DATA.name, PSStreamType.LIVE.name)
                    launchFetchData(PSStreamType.LIVE)
                }

            }
            R.id.layoutRefreshEpg -> {
                analytics.logEvent(PSEventName.REFRESH_DATA.name, PSStreamType.EPG.name)
                launchFetchData(PSStreamType.EPG)
            }
            R.id.layoutRefreshMovie -> {
                analytics.logEvent(PSEventName.REFRESH_DATA.name, PSStreamType.VOD.name)
                launchFetchData(PSStreamType.VOD)
            }
            R.id.layoutRefreshSeries -> {
                analytics.logEvent(PSEventName.REFRESH_DATA.name, PSStreamType.SERIES.name)
                launchFetchData(PSStreamType.SERIES)
            }
            R.id.layoutRefreshAll -> {
                analytics.logEvent(PSEventName.REFRESH_DATA.name, "ALL")
                // A null stream type requests every stream type at once.
                launchFetchData(null)
            }
            R.id.imgSettingBack -> finish()
        }
    }

    // -----------------------------------------------------------------------
    // Lifecycle
    // -----------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        // attachView receives the inflated root, so binding exists before any setup step below
        // reads it.
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        attachView(binding.root)
        // Extras must be read before setupSettingAdapter, which uses fromScreen to choose the
        // initial focus.
        val extras = intent
        if (extras != null) {
            if (extras.hasExtra("isFrom")) fromScreen = extras.getIntExtra("isFrom", -1)
            if (extras.hasExtra("isFromDashboard")) isFromDashboard = extras.getBooleanExtra("isFromDashboard", false)
        }
        applyPadding()
        setupHeader()
        // The settings, parental, profile and network icons are hidden in the shared header on
        // this screen.
        binding.includeHeaderLayout.btnSetting.visibility = View.GONE
        binding.includeHeaderLayout.imgHeaderParentalLock.visibility = View.GONE
        binding.includeHeaderLayout.imgHeaderSwitchProfile.visibility = View.GONE
        binding.includeHeaderLayout.imgWifi.visibility = View.GONE
        setupFocusListeners()
        observeViewModel()
        // Runs last because it depends on fromScreen and on the listeners and observers registered
        // above.
        setupSettingAdapter()
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Ignores a null view. Only the registered items scale to 110% on focus and back to 100%
        // on blur.
        if (v == null) return
        // Focusable setting items are enlarged while they hold focus
        if (v == binding.layoutTv || v == binding.layoutMobile || v == binding.layoutRefreshLiveTv ||
            v == binding.layoutRefreshEpg || v == binding.layoutRefreshMovie || v == binding.layoutRefreshSeries ||
            v == binding.layoutRefreshAll || v == binding.tabLayout || v == binding.btnClearCache ||
            v == binding.btnTimeZoneReset || v == binding.btnPlayerReset || v == binding.switchUserConsent
        ) {
            FocusAnimator.scaleView(v, if (hasFocus) 1.1F else 1.0F)
        }
    }

    /**
     * Each branch handles one D-pad or back case. Returning requestFocus's result consumes the key
     * only when focus actually moved; anything unhandled falls through to the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (event?.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_UP -> {
                    // Moving up from the grid enters the visible panel: the language grid, the web
                    // view, the TV option, or the active parental fragment.
                    if (binding.hgvSetting.hasFocus()) {
                        if (binding.layoutChangeLanguage.visibility == View.VISIBLE) {
                            if (!binding.vgvChooseLanguage.hasFocus()) return binding.vgvChooseLanguage.requestFocus()
                        }
                        if (binding.layoutPrivacyPolicy.visibility == View.VISIBLE) {
                            if (!binding.webView.hasFocus()) return binding.webView.requestFocus()
                        }
                        if (binding.layoutDeviceType.visibility == View.VISIBLE) {
                            if (binding.hgvSetting.hasFocus()) return binding.layoutTv.requestFocus()
                        }
                        if (binding.layoutParentalControl.visibility == View.VISIBLE) {
                            if (binding.hgvSetting.hasFocus() && currentFragment != null) {
                                // Each parental fragment type exposes its own entry point for
                                // focus. The event is consumed even if currentFragment matches
                                // none of these types.
                                when (currentFragment) {
                                    is ParentalControl_SetPasswordFragment -> (currentFragment as ParentalControl_SetPasswordFragment).focusPasswordField()
                                    is ParentalControl_PasswordFragment -> (currentFragment as ParentalControl_PasswordFragment).focusPinField()
                                    is ParentalControl_ChangePasswordFragment -> (currentFragment as ParentalControl_ChangePasswordFragment).focusOldPassword()
                                    is ParentalControl_SelectOptionFragment -> (currentFragment as ParentalControl_SelectOptionFragment).focusFirstOption()
                                    is ParentalControl_CategoryFragment -> (currentFragment as ParentalControl_CategoryFragment).focusLiveTv()
                                }
                                return true
                            }
                        }
                    }
                }
                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    // The last three positions count as the bottom row; with 12 languages,
                    // positions 9, 10 and 11 send focus back to the settings grid.
                    if (binding.layoutChangeLanguage.visibility == View.VISIBLE && focusedLanguagePosition >= languageList.size - 3) return binding.hgvSetting.requestFocus()
                    if (binding.layoutGeneralSetting.visibility == View.VISIBLE) {
                        // From the tab bar, down moves focus into the selected tab's fragment,
                        // which setupGeneralTabs recorded in currentFragment.
                        if (binding.tabLayout.hasFocus() && currentFragment != null) {
                            when (currentFragment) {
                                is GeneralSetting_AutoUpdateFragment -> (currentFragment as GeneralSetting_AutoUpdateFragment).focusFirstItem()
                                is GeneralSetting_CatchUpSettingFragment -> (currentFragment as GeneralSetting_CatchUpSettingFragment).focusFirstItem()
                                is GeneralSetting_PlaybackSettingFragment -> (currentFragment as GeneralSetting_PlaybackSettingFragment).requestInitialFocus()
                                is GeneralSetting_OtherSettingFragment -> (currentFragment as GeneralSetting_OtherSettingFragment).focusFirstItem()
                            }
                            return true
                        }
                    }
                }
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    // Left from either reset button goes back to the settings grid.
                    if (binding.btnStreamFormatReset.hasFocus()) return binding.hgvSetting.requestFocus()
                    if (binding.btnPlayerReset.hasFocus()) return binding.hgvSetting.requestFocus()
                    if (binding.layoutParentalControl.visibility == View.VISIBLE) {
                        if (binding.layoutParentalControl.hasFocus()) {
                            // In the category fragment, left moves focus between items, and only
                            // from the live-TV item does it return focus to the grid.
                            if (currentFragment is ParentalControl_CategoryFragment) {
                                val categoryFragment = currentFragment as ParentalControl_CategoryFragment
                                if (categoryFragment.isLiveTvFocused()) return binding.hgvSetting.requestFocus()
                                categoryFragment.moveFocus(false)
                                return true
                            }
                        }
                    }
                }
                KeyEvent.KEYCODE_BACK -> {
                    // Back first pulls focus out of the web view or the parental panel to the
                    // grid. Only when neither holds focus does it go on to close the screen.
                    if (binding.layoutPrivacyPolicy.visibility == View.VISIBLE) {
                        if (binding.webView.hasFocus()) return binding.hgvSetting.requestFocus()
                    }
                    if (binding.layoutParentalControl.visibility == View.VISIBLE) {
                        if (binding.layoutParentalControl.hasFocus()) return binding.hgvSetting.requestFocus()
                    }
                    // Once unlocked, back emits true on exitSubject before finishing and consumes
                    // the key, so the default back handling does not run.
                    if (isParentalUnlocked) {
                        appSettings.exitSubject().onNext(true)
                        finish()
                        return true
                    }
                }
            }
        }
        // Unhandled keys keep the default behaviour, including back when the screen is still
        // locked.
        return super.onKeyDown(keyCode, event)
    }
}
