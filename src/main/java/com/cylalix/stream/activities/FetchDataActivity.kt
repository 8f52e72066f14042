/*
 * Refreshes live TV, TV guide, movies and series data through PurpleSDK, showing a progress row
 * and a last-update label for each section, then closes or moves on to the dashboard. onCreate
 * sets up the screen, starts observing the view model's refresh records and calls readIntent.
 * readIntent loads the FetchDataModel extra, sets the shared AppConstants.streamType, draws the
 * first progress state and calls fetchData. fetchData runs the requested fetch; when more sections
 * are due, its callbacks call startFetch, which offers each next section in a dialog in the order
 * TV guide, movies, series. Each chain ends in finishFetch, which finishes the activity.
 */
package com.cylalix.stream.activities

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.databinding.ActivityFetchDataBinding
import app.player.AppPrefs
import com.cylalix.stream.R
import com.cylalix.stream.models.FetchDataModel
import com.cylalix.stream.purplesdk.sdkcore.PurpleSDK
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.cylalix.stream.purplesdk.sdknums.PSStreamType
import com.cylalix.stream.utils.AppConstants
import app.dialog.SkipDialog as ConfirmDialog
import app.dialog.CommonDialog as MessageDialog
import download.FocusAnimator
import app.extensions.StringUtils
import app.extensions.formatUpdatedLabel
import app.extensions.openChannelDetail
import app.extensions.openDashboard
import app.extensions.setScaledTextSize
import app.extensions.showToastRes
import kotlin.system.exitProcess
import app.viewmodels.RefreshViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.settings.PrefKeys
import ui.base.BaseActivity
import zz.GaldanoStart

// The progress message is the layout's txtFetchData text.
private val ActivityFetchDataBinding.txtProgressMessage get() = txtFetchData

/**
 * Shared state is fetchDataModel, which only readIntent writes, and the global
 * AppConstants.streamType, which readIntent and the startFetch fetch branches overwrite.
 */
class FetchDataActivity : BaseActivity() {

    /**
     * Resolved lazily through Koin; loadRefreshData in onCreate fills refreshData, which
     * observeRefreshData turns into the last-update labels.
     */
    private val viewModel: RefreshViewModel by viewModel()
    /**
     * Assigned in onCreate before any method touches a view; because the property is lateinit, an
     * earlier access throws.
     */
    private lateinit var binding: ActivityFetchDataBinding
    /**
     * Starts as a default model and is replaced only when the intent carries FETCH_DATA_MODEL; its
     * flags (isRefreshAll, isRefreshEpg, isJumpToDashboard, isFromDashboard and others) decide the
     * branches below.
     */
    private var fetchDataModel: FetchDataModel = FetchDataModel()
    /**
     * Calls setupHeader before hiding the header icons and setting the title, then hides all four
     * section rows; updateProgressText later shows only the rows the request needs, so onCreate
     * must call this before readIntent.
     */
    private fun hideViews() {
        setupHeader()
        binding.includeHeaderLayout.imgHeaderParentalLock.visibility = View.GONE
        binding.includeHeaderLayout.imgWifi.visibility = View.GONE
        binding.includeHeaderLayout.imgHeaderRemoveAds.visibility = View.GONE
        binding.includeHeaderLayout.btnSetting.visibility = View.GONE
        binding.includeHeaderLayout.imgHeaderSwitchProfile.visibility = View.GONE
        setHeaderTitle(getString(R.string.fetch_data))
        binding.layoutProgressLiveTv.visibility = View.GONE
        binding.layoutProgressEpg.visibility = View.GONE
        binding.layoutProgressMovie.visibility = View.GONE
        binding.layoutProgressSeries.visibility = View.GONE
    }


    /**
     * Starts the first request for fetchDataModel.mediaType, compared with each PSStreamType's
     * toString. A success marks that section done; with isRefreshAll the chain then continues
     * through startFetch (live to TV guide, TV guide to movies, movies to series), otherwise
     * finishFetch closes the screen.
     */
    private fun fetchData() {
        if (fetchDataModel.mediaType == PSStreamType.LIVE.toString()) {
            PurpleSDK.fetchLiveTv().onResponse {
                applyFetchResult(
                    binding.imgLiveTvDone,
                    binding.imgLiveTv,
                    binding.btnLiveTv,
                    binding.txtLiveTvUpdate,
                    false
                )
                // After live TV the TV guide is offered either in a full refresh or when an EPG
                // refresh was also asked for.
                if (fetchDataModel.isRefreshAll || fetchDataModel.isRefreshEpg)
                    startFetch(getString(R.string.tv_guide), false)
                else finishFetch()
            }.onError {
                Toast.makeText(
                    currentContext,
                    R.string.something_went_wrong_toast,
                    Toast.LENGTH_SHORT
                ).show()
                // On failure only isRefreshAll continues to the TV guide; a request with just
                // isRefreshEpg finishes here.
                if (fetchDataModel.isRefreshAll) startFetch(
                    getString(R.string.tv_guide),
                    false
                ) else finishFetch()

            }.execute()
        } else if (fetchDataModel.mediaType == PSStreamType.VOD.toString()) {
            PurpleSDK.fetchVod().onResponse {
                applyFetchResult(
                    binding.imgMovieDone,
                    binding.imgMovie,
                    binding.btnMovie,
                    binding.txtMovieUpdate,
                    false
                )
                if (fetchDataModel.isRefreshAll) startFetch(getString(R.string.series), false)
                else finishFetch()
            }.onError {
                Toast.makeText(
                    currentContext,
                    R.string.something_went_wrong_toast,
                    Toast.LENGTH_SHORT
                ).show()
                if (fetchDataModel.isRefreshAll) startFetch(
                    getString(R.string.series),
                    false
                ) else finishFetch()
            }.execute()
        } else if (fetchDataModel.mediaType == PSStreamType.SERIES.toString()) {
            // Series is last in the chain, so both outcomes finish; this branch does not call
            // applyFetchResult, and finishFetch() ticks the series row instead.
            PurpleSDK.fetchSeries().onResponse {
                finishFetch()
            }.onError {
                Toast.makeText(
                    currentContext,
                    R.string.something_went_wrong_toast,
                    Toast.LENGTH_SHORT
                ).show()
                finishFetch()
            }.execute()
        } else if (fetchDataModel.mediaType == PSStreamType.EPG.toString()) {
            // A direct TV guide request continues to movies only in a full refresh.
            PurpleSDK.fetchEpg().onResponse {
                applyFetchResult(
                    binding.imgEpgDone,
                    binding.imgEpg,
                    binding.btnEpg,
                    binding.txtEpgUpdate,
                    false
                )
                if (fetchDataModel.isRefreshAll) startFetch(getString(R.string.movies), false)
                else finishFetch()
            }.onError {
                Toast.makeText(
                    currentContext,
                    R.string.something_went_wrong_toast,
                    Toast.LENGTH_SHORT
                ).show()
                if (fetchDataModel.isRefreshAll) startFetch(
                    getString(R.string.movies),
                    false
                ) else finishFetch()

            }.execute()
        }
    }

    // Marks a section as fetched or failed
    private fun applyFetchResult(
        doneImage: android.widget.ImageView,
        icon: android.widget.ImageView,
        label: TextView,
        updatedText: TextView,
        fromError: Boolean
    ) {
        // Example: with fromError=false the tick shows, icon and label turn white and the text
        // reads updated_while_ago; with fromError=true the tick hides, only the icon turns white
        // and the text reads error_while_fetching.
        doneImage.visibility = if (!fromError) View.VISIBLE else View.GONE
        icon.imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))
        if (!fromError) {
            label.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
        }
        updatedText.text =
            if (fromError) getString(R.string.error_while_fetching) else getString(R.string.updated_while_ago)
    }

    /**
     * Ends the activity. With isJumpToDashboard it opens the dashboard first; otherwise, when
     * launched from the dashboard, it publishes mediaType (an empty string for null) on the
     * dashboard subject. Unless fromError is true, the series row is ticked and selected before
     * finishing, whichever section ran last.
     */
    private fun finishFetch(fromError: Boolean = false) {
        if (fetchDataModel.isJumpToDashboard) {
            if (!fromError) {
                binding.imgSeriesDone.visibility = View.VISIBLE
                binding.layoutProgressSeries.isSelected = true
            }
            // Hide loader
            dismissLoader()

            // Open Dashboard after fetching
            openDashboard(false)
            // Calling finish after openDashboard removes this screen, so back from the dashboard
            // does not return here.
            finish()
        } else {
            if (fetchDataModel.isFromDashboard)
                appSettings.getDashboardSubject()
                    .onNext(fetchDataModel.mediaType ?: "")
            if (!fromError) {
                binding.imgSeriesDone.visibility = View.VISIBLE
                binding.layoutProgressSeries.isSelected = true
            }
            // close after fetch data done
            dismissLoader()
            finish()
        }
    }

    /**
     * Closes the screen after a refresh. Only when fromMain and completed both hold are the other
     * flags checked: from settings it toasts refresh_completed for a full refresh and finishes;
     * otherwise isJumpToDashboard returns early and keeps the activity open, else it toasts for a
     * full refresh and finishes. Every other case opens the live channel detail, then finishes.
     */
    private fun onFetchFinished(completed: Boolean) {
        dismissLoader()
        if (fetchDataModel.fromMain && completed) {
            if (fetchDataModel.isFromSetting) {
                if (fetchDataModel.isRefreshAll)
                    Toast.makeText(this, getString(R.string.refresh_completed), Toast.LENGTH_SHORT)
                        .show()
                finish()
            } else {
                // The return skips the finish below; the else covers only the toast, so finish
                // runs whenever isJumpToDashboard is false.
                if (fetchDataModel.isJumpToDashboard)
                    return
                else
                    if (fetchDataModel.isRefreshAll)
                        Toast.makeText(
                            this,
                            getString(R.string.refresh_completed),
                            Toast.LENGTH_SHORT
                        ).show()
                finish()
            }
        } else {
            openChannelDetail(PSStreamType.LIVE)
            finish()
        }
    }


    /**
     * Continues the chain from AppConstants.streamType with fromError=true, which only changes the
     * label applyFetchResult writes after a later fetch. Live and EPG both resume at movies, and
     * VOD resumes at series. SERIES stops the series spinner, selects its row and finishes. Any
     * other type does nothing.
     */
    private fun showCurrentType() {
        when (AppConstants.streamType) {

            PSStreamType.LIVE -> {
                startFetch(getString(R.string.movies), true)
            }

            PSStreamType.EPG -> {
                startFetch(getString(R.string.movies), true)
            }

            PSStreamType.VOD -> {
                startFetch(getString(R.string.series), true)
            }

            PSStreamType.SERIES -> {
                dismissLoader()
                binding.progressSeries.visibility = View.GONE
                binding.progressSeries.clearAnimation()
                binding.layoutProgressSeries.isSelected = true
                finishFetch()

            }

            else -> {}
        }
    }

    /**
     * With no extras nothing below runs: no fetch starts and the screen keeps the state onCreate
     * left. The model extra is read with the API 33 (TIRAMISU) call or with the older Bundle call,
     * depending on SDK level, and a null result falls back to a default model.
     */
    private fun readIntent() {
        val bundle = intent.extras
        if (bundle != null) {
            // Read the Parcelable model
            if (intent.hasExtra("FETCH_DATA_MODEL")) {
                val model: FetchDataModel? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    intent.getParcelableExtra("FETCH_DATA_MODEL")
                else
                    bundle.getParcelable("FETCH_DATA_MODEL")

                fetchDataModel = model ?: FetchDataModel()
            }

            AppPrefs.put(PrefKeys.KEY_IS_M3U_LOGIN, false)

            // ensure mediaType safe default
            if (fetchDataModel.mediaType == null || StringUtils.isEmpty(fetchDataModel.mediaType)) {
                // A missing or empty mediaType becomes a full refresh that starts at live TV; for
                // example, null turns into LIVE with isRefreshAll=true, so all four rows appear.
                fetchDataModel.isRefreshAll = true
                fetchDataModel.mediaType = PSStreamType.LIVE.name
            }

            // Set AppConstants.streamType from mediaType
            AppConstants.streamType = when (fetchDataModel.mediaType) {
                // Unknown strings fall back to VOD here, but fetchData compares the raw mediaType,
                // so such a value sets VOD without starting any request.
                PSStreamType.LIVE.toString() -> PSStreamType.LIVE
                PSStreamType.EPG.toString() -> PSStreamType.EPG
                PSStreamType.VOD.toString() -> PSStreamType.VOD
                PSStreamType.SERIES.toString() -> PSStreamType.SERIES
                else -> PSStreamType.VOD // default fallback
            }

            // Update progress text and views
            updateProgressText()

            // Progress views are drawn before fetchData, so the spinner is already running while
            // the first request is pending.
            fetchData()
        }
    }

    /**
     * Resets every section to idle: spinner hidden, rotation cleared and row scale back to 1.
     * startProgressAnimation and startFetch call it first, so only the section they pick next
     * looks active.
     */
    private fun hideAllProgress() {
        binding.progressLiveTv.visibility = View.GONE
        binding.progressLiveTv.clearAnimation()
        binding.progressEpg.visibility = View.GONE
        binding.progressEpg.clearAnimation()
        binding.progressMovie.visibility = View.GONE
        binding.progressMovie.clearAnimation()
        binding.progressSeries.visibility = View.GONE
        binding.progressSeries.clearAnimation()

        FocusAnimator.animateScale(binding.layoutProgressLiveTv, 1f)
        FocusAnimator.animateScale(binding.layoutProgressEpg, 1f)
        FocusAnimator.animateScale(binding.layoutProgressMovie, 1f)
        FocusAnimator.animateScale(binding.layoutProgressSeries, 1f)
    }


    /**
     * Fills a RefreshDataModel with the current profile's uid as connectionId and updatedCount as
     * count.
     */
    private fun buildRefreshModel(
        streamType: PSStreamType,
        updatedCount: Int,
    ) {
        RefreshDataModel().also {
            it.connectionId = appSettings.getCurrentProfile().uid
            it.count = updatedCount
        }
    }

    // Helper to show progress view smoothly
    private fun showProgressView(view: View, number: Int) {
        // Showing, focusing and scaling the row to 1.2 marks it as in progress; hideAllProgress
        // scales it back to 1.
        view.visibility = View.VISIBLE
        view.requestFocus()
        FocusAnimator.animateScale(view, 1.2f)
    }

    /**
     * Resets all sections, then spins animationView with R.anim.fetchdata_progress, forcing its
     * duration to 1000 ms and using a linear interpolator so the rotation speed stays even. The
     * message is the fixed wait text when isJumpToDashboard holds; otherwise it is refreshing_data
     * with each "%%" replaced by text, and replace binds only to that else branch.
     */
    private fun startProgressAnimation(
        text: String,
        animationView: View,
        number: Int,
    ) {
        hideAllProgress()
        animationView.visibility = View.VISIBLE
        val rotate = AnimationUtils.loadAnimation(this, R.anim.fetchdata_progress)
        rotate.duration = 1000
        rotate.interpolator = LinearInterpolator()
        animationView.startAnimation(rotate)
        binding.txtProgressMessage.text =
            if (fetchDataModel.isJumpToDashboard) getString(R.string.please_wait_fetching_best_experience_for_you) else getString(
                R.string.refreshing_data
            ).replace("%%", text)


    }

    /**
     * Draws the first progress state. The live TV message set first is rewritten by
     * startProgressAnimation in every branch below; it remains only when mediaType matches no
     * branch.
     */
    private fun updateProgressText() {
        binding.txtProgressMessage.text =
            if (fetchDataModel.isJumpToDashboard) getString(R.string.please_wait_fetching_best_experience_for_you) else getString(
                R.string.refreshing_data
            ).replace("%%", getString(R.string.live_tv))

        if (fetchDataModel.isRefreshAll) {
            // Show all progress
            binding.layoutProgressLiveTv.visibility = View.VISIBLE
            binding.layoutProgressEpg.visibility = View.VISIBLE
            binding.layoutProgressMovie.visibility = View.VISIBLE
            binding.layoutProgressSeries.visibility = View.VISIBLE

            startProgressAnimation(
                getString(R.string.live_tv),
                binding.progressLiveTv,
                1
            )
            showProgressView(binding.layoutProgressLiveTv, 1)
        } else {
            when (fetchDataModel.mediaType) {
                PSStreamType.LIVE.toString() -> {
                    startProgressAnimation(
                        getString(R.string.live_tv),
                        binding.progressLiveTv,
                        2
                    )
                    // With isRefreshEpg the TV guide row is shown as well, because fetchData
                    // offers it after live TV.
                    if (fetchDataModel.isRefreshEpg)
                        binding.layoutProgressEpg.visibility = View.VISIBLE
                    showProgressView(binding.layoutProgressLiveTv, 2)
                }

                PSStreamType.EPG.toString() -> {
                    startProgressAnimation(
                        getString(R.string.tv_guide),
                        binding.progressEpg,
                        10
                    )
                    showProgressView(binding.layoutProgressEpg, 10)
                }

                PSStreamType.VOD.toString() -> {
                    startProgressAnimation(
                        getString(R.string.movies),
                        binding.progressMovie,
                        3
                    )
                    showProgressView(binding.layoutProgressMovie, 3)
                }

                PSStreamType.SERIES.toString() -> {
                    startProgressAnimation(
                        getString(R.string.series),
                        binding.progressSeries,
                        4
                    )
                    showProgressView(binding.layoutProgressSeries, 4)
                }
            }
        }
    }


    /**
     * Back never simply closes this screen: it asks to exit. Yes ends every activity in the task
     * with finishAffinity and then ends the process with exitProcess(0); no leaves the running
     * fetch chain untouched.
     */
    override fun onBackPressed() {
        MessageDialog.Builder().setTitle(getString(R.string.exit))
            .setMessage(getString(R.string.exit_msg))
            .setPositiveButton(getString(R.string.yes)) {
                finishAffinity()
                exitProcess(0)
            }.setNegativeButton(getString(R.string.no)) {

            }.show(this)
    }

    /**
     * Order matters: binding is inflated before any view work, and hideViews runs before
     * readIntent so the rows that readIntent reveals are not hidden again. observeRefreshData is
     * attached before readIntent starts fetching.
     */
    override fun onCreate(
        savedInstanceState: Bundle?,
    ) {
        super.onCreate(savedInstanceState)
        GaldanoStart().check(this)
        binding = ActivityFetchDataBinding.inflate(layoutInflater)
        setContentLayout(binding.root)
        keepScreenOn()
        appSettings.setRefreshing(true)
        viewModel.loadRefreshData()
        hideLoader(false)
        applyScaledTexts()
        hideViews()
        observeRefreshData()
        readIntent()
    }

    /**
     * Only on TV devices are the live, movie and series button labels scaled to size 16; the TV
     * guide label keeps its layout size.
     */
    private fun applyScaledTexts() {
        if (appSettings.isTvDevice()) {
            binding.btnLiveTv.setScaledTextSize(16)
            binding.btnMovie.setScaledTextSize(16)
            binding.btnSeries.setScaledTextSize(16)
        }
    }

    /**
     * Each emitted list rewrites the last-update label of every type it contains. A null list
     * changes nothing, types outside the four are ignored, and a later entry of the same type
     * overwrites an earlier one.
     */
    private fun observeRefreshData() {
        viewModel.refreshData.observe(this) {
            it?.forEach { model ->
                when (model.streamType) {

                    PSStreamType.LIVE -> {
                        binding.txtLiveTvUpdate.text = model.updated_at.formatUpdatedLabel()
                    }

                    PSStreamType.EPG -> {
                        binding.txtEpgUpdate.text = model.updated_at.formatUpdatedLabel()
                    }

                    PSStreamType.VOD -> {
                        binding.txtMovieUpdate.text = model.updated_at.formatUpdatedLabel()
                    }

                    PSStreamType.SERIES -> {
                        binding.txtSeriesUpdate.text = model.updated_at.formatUpdatedLabel()
                    }

                    else -> {}
                }
            }
        }
    }

    private fun setLastUpdateToday(textView: TextView) {
        textView.text = "Last update: Today"
    }

    /**
     * Offers the section named by title, matched against the localized tv_guide, movies and series
     * strings, in a ConfirmDialog. The positive callback skips the section; the negative callback
     * fetches it. Example with isRefreshAll and without isRefreshEpg: negative at tv_guide fetches
     * EPG and calls startFetch(movies); positive there calls startFetch(series); after series,
     * finishFetch runs.
     */
    private fun startFetch(title: String, fromError: Boolean = false) {
        // Hide all progress animations
        hideAllProgress()

        // Safety check
        if (fetchDataModel.isRefreshAll || fetchDataModel.isRefreshEpg) {

            // Highlight the section based on title
            when (title) {

                getString(R.string.tv_guide) -> {
                    // TV GUIDE
                    showProgressView(binding.layoutProgressEpg, 10)
                }

                getString(R.string.movies) -> {
                    // MOVIES
                    showProgressView(binding.layoutProgressMovie, 10)
                }

                getString(R.string.series) -> {
                    // SERIES
                    showProgressView(binding.layoutProgressSeries, 11)
                }
            }


            // Confirmation dialog
            ConfirmDialog.Builder().setTitle(title).setOnPositive {
                // With isRefreshEpg, skipping ends the chain through finishFetch(true), which
                // leaves the series row unticked.
                if (fetchDataModel.isRefreshEpg) finishFetch(true)
                else {
                    // Call next fetch side
                    // based on the title of present fetch
                    when (title) {

                        getString(R.string.tv_guide) -> {
                            startFetch(getString(R.string.movies))
                        }

                        getString(R.string.movies) -> {
                            startFetch(getString(R.string.series))
                        }

                        else -> finishFetch(true)
                    }
                }

            }.setOnNegative {
                // fetch selection
                when (title) {
                    // TV GUIDE
                    getString(R.string.tv_guide) -> {
                        startProgressAnimation(
                            getString(R.string.tv_guide),
                            binding.progressEpg,
                            7
                        )
                        showProgressView(binding.layoutProgressEpg, 7)
                        // Each fetch branch overwrites the shared AppConstants.streamType with the
                        // type it fetches; showCurrentType reads this value to pick where to
                        // continue.
                        AppConstants.streamType = PSStreamType.EPG
                        PurpleSDK.fetchEpg()
                            .onResponse {
                                // applyFetchResult receives startFetch's fromError argument, not
                                // the request outcome; fetchData passes false and showCurrentType
                                // passes true.
                                applyFetchResult(
                                    binding.imgEpgDone,
                                    binding.imgEpg,
                                    binding.btnEpg,
                                    binding.txtEpgUpdate,
                                    fromError
                                )

                                // Only a full refresh goes on to movies; a request with just
                                // isRefreshEpg ends after the guide.
                                if (fetchDataModel.isRefreshAll) startFetch(getString(R.string.movies))
                                else finishFetch()
                            }
                            .onError {
                                Toast.makeText(
                                    currentContext,
                                    R.string.something_went_wrong_toast,
                                    Toast.LENGTH_SHORT
                                ).show()
                                if (fetchDataModel.isRefreshAll) startFetch(
                                    getString(R.string.movies)
                                )
                                else finishFetch()
                            }
                            .execute()
                    }

                    getString(R.string.movies) -> {
                        startProgressAnimation(
                            getString(R.string.movies),
                            binding.progressMovie,
                            5
                        )
                        showProgressView(binding.layoutProgressMovie, 5)
                        AppConstants.streamType = PSStreamType.VOD
                        PurpleSDK.fetchVod()
                            .onResponse {
                                applyFetchResult(
                                    binding.imgMovieDone,
                                    binding.imgMovie,
                                    binding.btnMovie,
                                    binding.txtMovieUpdate,
                                    fromError
                                )
                                // Only a full refresh goes on to series; otherwise the chain ends
                                // after movies.
                                if (fetchDataModel.isRefreshAll) startFetch(getString(R.string.series))
                                else finishFetch()
                            }
                            .onError {
                                Toast.makeText(
                                    currentContext,
                                    R.string.something_went_wrong_toast,
                                    Toast.LENGTH_SHORT
                                ).show()
                                if (fetchDataModel.isRefreshAll) startFetch(
                                    getString(R.string.series)
                                )
                                else finishFetch()
                            }
                            .execute()
                    }

                    else -> {
                        // SERIES
                        startProgressAnimation(
                            getString(R.string.series),
                            binding.progressSeries,
                            6
                        )
                        showProgressView(binding.layoutProgressSeries, 6)
                        AppConstants.streamType = PSStreamType.SERIES
                        PurpleSDK.fetchSeries()
                            .onResponse {
                                applyFetchResult(
                                    binding.imgSeriesDone,
                                    binding.imgSeries,
                                    binding.btnSeries,
                                    binding.txtSeriesUpdate,
                                    fromError
                                )
                                // Series is the final section, so both outcomes end in
                                // finishFetch.
                                finishFetch()
                            }
                            .onError {
                                showToastRes(R.string.something_went_wrong_toast);finishFetch()
                            }
                            .execute()
                    }
                }
            }
                .show(this)
        } else {
            // Nothing to refresh -> show internal error
            showToastRes(R.string.internal_server_error)
            // With neither refresh flag set, no section is offered; after the error toast the
            // screen closes without ticking the series row.
            finishFetch(true)
        }
    }

}
