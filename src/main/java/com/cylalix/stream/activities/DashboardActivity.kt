/*
 * Runs a TV-style home screen with live TV, movie and series tiles plus header buttons. On resume
 * it plays a saved or newly picked live stream in an ExoPlayer preview. It schedules a BluePlayer
 * setup after ten seconds and starts main-thread Handler loops that swap tile backdrops after
 * random delays from refreshDelays; the view-model observers repost the movie and series loops.
 * Tile clicks either load recent items or, once stored data is a day old, open the fetch screen.
 * onStop tears down players and callbacks, and onResume posts them again.
 */
package com.cylalix.stream.activities

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import ui.base.BaseActivity
import billing.BillingManager
import billing.Purchase
import com.cylalix.stream.R
import com.cylalix.stream.models.FetchDataModel
import com.cylalix.stream.purplesdk.sdkcore.PurpleSDK
import com.cylalix.stream.purplesdk.sdkmodels.BaseModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.VodModel
import com.cylalix.stream.purplesdk.sdknums.PSEventName
import com.cylalix.stream.purplesdk.sdknums.PSStreamType
import com.cylalix.stream.utils.AppConfig
import com.cylalix.stream.utils.AppConstants
import com.gms.ads.vsdk.BluePlayer
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.util.Util
import app.player.AppLogger
import app.player.AppPrefs
import app.player.UtilMethods
import app.databinding.ActivityDashboardBinding
import app.dialog.CommonDialog
import download.FocusAnimator
import java.util.Locale
import java.util.Random
import kotlin.system.exitProcess
import app.viewmodels.DashboardViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.settings.PrefKeys
import tracking.logEvent
import app.extensions.StringUtils
import app.extensions.formatBadgeCount
import app.extensions.formatUpdatedLabel
import app.extensions.openCatchupDetail
import app.extensions.openChannelDetail
import app.extensions.openFetchData
import app.extensions.openMovieSeriesCategory
import app.extensions.openSettings
import app.extensions.setBottomMarginScaled
import app.extensions.setMarginEndScaled
import app.extensions.setMarginStartScaled
import app.extensions.setScaledTextSize
import app.extensions.setSizeScaled

/**
 * Acts as its own focus, click, controller-visibility and billing listener, so this one instance
 * receives the callbacks from its tiles, header buttons, player view and BillingManager.
 */
class DashboardActivity : BaseActivity(), View.OnFocusChangeListener, View.OnClickListener,
    StyledPlayerView.ControllerVisibilityListener, BillingManager.BillingListener {

    lateinit var binding       : ActivityDashboardBinding
    /**
     * Chooses the User-Agent in setupPlayer; when it is null, the default agent string is used.
     */
    private var baseModel                : BaseModel? = null
    /**
     * Rebuilt by setupPlayer for each stream and set to null by stopPlayback and onStop, so every
     * later use goes through safe calls.
     */
    private var exoPlayer                : ExoPlayer? = null
    private var playerView               : StyledPlayerView? = null
    private var trackSelector            : DefaultTrackSelector? = null
    private var trackParameters          : DefaultTrackSelector.Parameters? = null
    /**
     * Shared by onClick and the back-key branch of onKeyDown, so a click and a back press within
     * one second also debounce each other.
     */
    private var lastClickTime : Long = 0
    private var billingProcessor: BillingManager? = null
    private var bluePlayer: BluePlayer? = null

    private val viewModel: DashboardViewModel by viewModel()
    /**
     * Flips with onResume and onPause; onKeyDown swallows every key while it is false.
     */
    private var isResumed = true // Track if activity is active

    /**
     * Counts player errors; onPlayerError retries while it is at most maxRetries, which from a
     * start of 1 gives five retries.
     */
    private var retryCount = 1
    private val maxRetries = 5

    // Dummy icon arrays
    private val liveTvIcons = arrayOf(
        R.drawable.dummy_live_tv_1,
        R.drawable.dummy_live_tv_2,
        R.drawable.dummy_live_tv_3,
        R.drawable.dummy_live_tv_4
    )

    /**
     * Each icon array holds four drawables; the movie and series observers pick one at random as
     * the third argument to animator.loadImage.
     */
    private val movieIcons = arrayOf(
        R.drawable.dummy_movie_1,
        R.drawable.dummy_movie_2,
        R.drawable.dummy_movie_3,
        R.drawable.dummy_movie_4
    )

    private val seriesIcons = arrayOf(
        R.drawable.dummy_series_1,
        R.drawable.dummy_series_2,
        R.drawable.dummy_series_3,
        R.drawable.dummy_series_4
    )

    // Refresh times in milliseconds
    private val refreshDelays = arrayOf(
        50000L, 30000L, 20000L,
        10000L, 10000L, 10000L, 10000L, 10000L,
        5000L, 5000L, 5000L, 5000L, 5000L,
        3000L, 3000L,
        2000L
    )

    /**
     * onResume posts initPlayerRunnable ten seconds out and onStop removes it, so BluePlayer is
     * built only if the screen stays visible that long.
     */
    private var playerHandler = Handler(Looper.getMainLooper())

    private val initPlayerRunnable = Runnable {
        initBluePlayer()
    }

    /**
     * Each backdrop loop has its own main-thread Handler, so removeCallbacks on one leaves the
     * others scheduled.
     */
    private var liveTvHandler = Handler(Looper.getMainLooper())
    /**
     * loadLiveTvImage reposts this same runnable, so the loop keeps going until onStop removes it.
     */
    private val liveTvRunnable = Runnable {
        refreshLiveTvImage()
    }

    private var movieHandler = Handler(Looper.getMainLooper())
    /**
     * The vodData observer reposts this runnable once a movie arrives, so each next swap waits for
     * the previous load.
     */
    private val movieRunnable = Runnable {
        startMovieRotation()
    }

    private var seriesHandler = Handler(Looper.getMainLooper())
    /**
     * Same pattern as the movie loop, reposted by the seriesData observer.
     */
    private val seriesRunnable = Runnable {
        startSeriesRotation()
    }

    /**
     * Builds a new BluePlayer on bluePlayerView each time the delayed runnable fires; the last
     * constructor argument is true when the user has not purchased.
     */
    private fun initBluePlayer() {
        val channelName = getString(R.string.app_name)
        bluePlayer = BluePlayer(this, true, null, "purple", channelName, appSettings.isUserPurchased().not()).initPlayer(binding.bluePlayerView)

    }

    private fun refreshLiveTvImage() {
        loadLiveTvImage()
    }

    private fun startMovieRotation() {
        viewModel.loadRandomMovie()
    }

    private fun startSeriesRotation() {
        viewModel.loadRandomSeries()
    }

    /**
     * The binding must exist before initViews, because every view access after this reads from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setBindingRoot(binding.root)
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // Removing before posting keeps a single pending copy when onResume runs again before ten
        // seconds have passed.
        playerHandler.removeCallbacks(initPlayerRunnable)
        playerHandler.postDelayed(initPlayerRunnable, 10000)
        liveTvHandler.removeCallbacks(liveTvRunnable)
        // nextInt(16) picks each of the sixteen delays with equal odds, so repeats weight the
        // draw: 10 s and 5 s each come up 5 times in 16, 50 s once.
        liveTvHandler.postDelayed(liveTvRunnable, refreshDelays[Random().nextInt(refreshDelays.size)])
        AppConfig.applySettings(appSettings)

        // Check if we have a video URL to play
        val videoUrl = AppPrefs.instance.getString(PrefKeys.KEY_DASHBOARD_VIDEO_URL)
        // A saved URL is played directly; otherwise the liveData observer, when a channel arrives,
        // saves its link and plays it, so later resumes reuse that stream.
        if (!StringUtils.isEmpty(videoUrl)) {
            playStream(AppPrefs.instance.getString(PrefKeys.KEY_DASHBOARD_VIDEO_URL))
        } else {
            viewModel.loadRandomLive()
        }
        // The manager survives across resumes and is created only when absent, such as on the
        // first resume or after releaseBillingEvents or onDestroy cleared it.
        if (billingProcessor == null)
            initBillingProcessor()
        // A newly created manager is not yet initialized here, so its query happens through
        // onBillingInitialized instead.
        restoreBillingState()
        appSettings.setAppInBackground(false)
        viewModel.loadRefreshData()
        appSettings.appBackgroundEvents().onNext(false)
        isResumed = true
    }

    /**
     * Passing this activity as the listener routes onBillingInitialized, onBillingError and the
     * purchase callbacks back here.
     */
    private fun initBillingProcessor() {
        billingProcessor = BillingManager(
            this,
            "YOUR_LICENSE_KEY",
            this
        )
        billingProcessor?.initialize()
    }

    /**
     * Builds a fresh ExoPlayer for playerView, which must already be set by initViews; playStream
     * calls it right after stopPlayback released the previous player.
     */
    private fun setupPlayer() {
        playerView?.setControllerVisibilityListener(this)
        val renderersFactory = createRenderersFactory()
        val headers: MutableMap<String, String> = HashMap()
        // Example: a LiveChannelModel with userAgent " MyAgent " yields the header "MyAgent"; a
        // null or empty agent adds no header, and the data source then gets "Purple EXO Player".
        val userAgent: String? = if (baseModel is LiveChannelModel) {
            (baseModel as LiveChannelModel).userAgent
        } else if (baseModel is VodModel) {
            (baseModel as VodModel).userAgent
        } else
            "Purple EXO Player"

        if (!userAgent.isNullOrEmpty()) {
            headers["User-Agent"] = userAgent.trim()
        }

        // Initialize Track Selector
        trackSelector = DefaultTrackSelector(this)
        trackParameters = DefaultTrackSelector.Parameters.Builder(this).build()
        trackSelector!!.parameters = trackParameters!!

        // Prepare Data Source Factory
        val dataSourceFactory = UtilMethods.buildDataSourceFactory(this, headers["User-Agent"] ?: "Purple EXO Player")

        // Initialize Media Source Factory
        val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)
            .setLocalAdInsertionComponents({ null }, playerView!!)

        // Initialize ExoPlayer
        exoPlayer = ExoPlayer.Builder(this, renderersFactory)
            .setMediaSourceFactory(mediaSourceFactory)
            .setTrackSelector(trackSelector!!)
            .build()

        exoPlayer?.addListener(PlayerListener())
        // The true flag makes ExoPlayer handle audio focus itself.
        exoPlayer?.setAudioAttributes(AudioAttributes.DEFAULT, true)

        playerView?.player =exoPlayer
        // The preview runs without on-screen controls; PlayerListener also hides the controller on
        // loading changes and errors.
        playerView?.useController =false
        playerView?.hideController()
        playerView?.player?.prepare()
    }

    /**
     * Draws one of the four live TV drawables at random, with dummy_live_tv_1 as the third
     * argument.
     */
    private fun loadLiveTvImage() {
        val randomIcon = liveTvIcons[Random().nextInt(liveTvIcons.size)]
        animator.loadImage(binding.viewLiveTvBackdrop, randomIcon,R.drawable.dummy_live_tv_1)
        // The runnable re-posts itself here, so the live TV backdrop keeps rotating with a new
        // random delay each time. The first post is made in initViews and again on each resume.
        liveTvHandler.postDelayed(liveTvRunnable, refreshDelays[Random().nextInt(refreshDelays.size)])
    }

    /**
     * Replaces current playback with url: stops and releases the old player, builds a new one,
     * restarts the movie and series timers, then sets the media item and starts playing.
     */
    private fun playStream(url: String) {
        val headers: MutableMap<String, String> = HashMap()
        headers["User-Agent"] = "purpleiptv"

        stopPlayback()
        // stopPlayback releases the player, so a new one is built for this stream.
        setupPlayer()

        // stopPlayback removed the pending movie and series callbacks, so these posts restart both
        // loops with fresh random delays.
        movieHandler.postDelayed(movieRunnable, refreshDelays[Random().nextInt(refreshDelays.size)])

        seriesHandler.postDelayed(seriesRunnable, refreshDelays[Random().nextInt(refreshDelays.size)])


        exoPlayer?.apply {
            addListener(PlayerListener())

            // Set up the media item
            val uri = Uri.parse(url)
            // Infers the format from the URI: a path ending in .m3u8 maps to the HLS MIME type,
            // while an unrecognized type gives null and leaves detection to the media source
            // factory.
            val mimeType = Util.getAdaptiveMimeTypeForContentType(Util.inferContentType(uri, null))
            setMediaItem(MediaItem.Builder().apply {
                setUri(uri)
                setMediaMetadata(MediaMetadata.Builder().apply { setTitle("tesss") }.build())
            }.setMimeType(mimeType).build(), true)

            playWhenReady = true
            videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT
            prepare()
            playerView?.hideController()
            // RESIZE_MODE_FILL stretches the video to the view, and the scaling mode set last,
            // crop-to-fit, replaces the earlier SCALE_TO_FIT.
            playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
            exoPlayer?.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
        }

    }

    /**
     * Cancels the movie and series timers, fades the view out over 500 ms and releases the player;
     * onPlaybackStateChanged fades it back in when a new player is ready.
     */
    private fun stopPlayback() {
        movieHandler.removeCallbacks(movieRunnable)
        seriesHandler.removeCallbacks(seriesRunnable)

        // Animate out current player
        animator.fadeOut(
            500,
            binding.exoPlayerDashboard
        )

        // Cleared after release so later safe calls skip the released instance.
        exoPlayer?.release()
        exoPlayer = null
    }

    /**
     * Only the three tiles and the settings button get clicks; the other header icons only scale
     * on focus.
     */
    private fun setFocusListeners() {
        binding.layoutLiveTv.onFocusChangeListener = this
        binding.layoutMovie.onFocusChangeListener = this
        binding.layoutSeries.onFocusChangeListener = this
        binding.includeHeaderLayout.imgHeaderParentalLock.onFocusChangeListener = this
        binding.includeHeaderLayout.imgWifi.onFocusChangeListener = this
        binding.includeHeaderLayout.btnSetting.onFocusChangeListener = this
        binding.includeHeaderLayout.imgHeaderSwitchProfile.onFocusChangeListener = this

        // Set click listeners
        binding.layoutLiveTv.setOnClickListener(this)
        binding.layoutMovie.setOnClickListener(this)
        binding.layoutSeries.setOnClickListener(this)
        binding.includeHeaderLayout.btnSetting.setOnClickListener(this)
    }


    /**
     * Only runs for purchased users; others keep the layout's sizes. Sizes and side margins are
     * set at once, while text sizes and bottom margins wait for the first layout pass.
     */
    private fun applyTextSizes() {
        if (appSettings.isUserPurchased()) {
            // Apply scaling to all relevant views
            setSizeScaled(binding.includeHeaderLayout.imgHeaderParentalLock,110)
            setSizeScaled(binding.includeHeaderLayout.imgWifi, 110)
            setSizeScaled(binding.includeHeaderLayout.imgHeaderSwitchProfile, 110)
            setSizeScaled(binding.includeHeaderLayout.btnSetting, 110)


            setMarginEndScaled(binding.txtLiveTv,20)
            setMarginStartScaled(binding.txtLiveTv,20)
            setMarginEndScaled(binding.txtMovie,20)
            setMarginStartScaled(binding.txtMovie,20)
            setMarginEndScaled(binding.txtSeries,20)
            setMarginStartScaled(binding.txtSeries,20)
            setMarginEndScaled(binding.txtLiveTvUpdate,20)
            setMarginStartScaled(binding.txtLiveTvUpdate,20)
            setMarginEndScaled(binding.txtMovieUpdate,20)
            setMarginStartScaled(binding.txtMovieUpdate,20)
            setMarginEndScaled(binding.txtSeriesUpdate,20)
            setMarginStartScaled(binding.txtSeriesUpdate,20)
            setMarginEndScaled(binding.txtLiveTvCount,20)
            setMarginStartScaled(binding.txtLiveTvCount,20)
            setMarginEndScaled(binding.txtMovieCount,20)
            setMarginStartScaled(binding.txtMovieCount,20)
            setMarginEndScaled(binding.txtSeriesCount,20)
            setMarginStartScaled(binding.txtSeriesCount,20)


            // Ensure layout is measured before applying text size
            binding.rootLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                // The listener removes itself on its first call, so later layout passes do not
                // rescale again.
                override fun onGlobalLayout() {
                    // Remove the listener after measurement to avoid multiple calls
                    binding.rootLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Now measurements are done, apply text size
                    setScaledTextSize(binding.txtLiveTv, 20)
                    setScaledTextSize(binding.txtMovie, 20)
                    setScaledTextSize(binding.txtSeries, 20)
                    setBottomMarginScaled(binding.txtLiveTvCount, 50)
                    setBottomMarginScaled(binding.txtMovieCount, 50)
                    setBottomMarginScaled(binding.txtSeriesCount, 50)
                    setBottomMarginScaled(binding.imgLiveTv, 20)
                    setBottomMarginScaled(binding.imgMovie, 20)
                    setBottomMarginScaled(binding.imgSeries, 20)
                }
            })
        }
    }

    /**
     * Observes with this activity as lifecycle owner, so LiveData values arrive only while it is
     * started; called once from initViews.
     */
    private fun observeViewModel() {
        // A true event releases billing; the next onResume then creates a new manager.
        appSettings.releaseBillingEvents().subscribe { v ->
            if (v && billingProcessor != null) {
                billingProcessor?.release()
                billingProcessor = null
            }
        }

        viewModel.liveData.observe(this) { channel ->
            channel?.let {
                // The format preference defaults to "ts": that value picks the TS link, any other
                // picks the m3u8 link. A null link becomes an empty string that is saved and
                // played.
                val streamFormat =
                    if (AppPrefs.instance.getString(PrefKeys.KEY_SETTINGS_STREAM_FORMAT_FOR_LIVE_TV,"ts") == "ts") it.linkTS else it.linkM3u8
                AppPrefs.instance.put(PrefKeys.KEY_DASHBOARD_VIDEO_URL, streamFormat ?: "")
                playStream(streamFormat ?: "")

            }
        }

        viewModel.vodData.observe(this) { movie ->
            movie?.let {
                // Without an icon nothing is loaded, but the timer below is still reposted.
                it.stream_icon?.let { icon ->
                    animator.loadImage(binding.viewMovieBackdrop, icon,movieIcons[Random().nextInt(movieIcons.size)])
                }
                // Removing first keeps one pending movie swap even if playStream has already
                // scheduled one.
                movieHandler.removeCallbacks(movieRunnable)
                movieHandler.postDelayed(movieRunnable, refreshDelays[Random().nextInt(refreshDelays.size)])
            }
        }

        viewModel.seriesData.observe(this) { series ->
            series?.let {
                it.cover?.let { cover ->
                    animator.loadImage(binding.viewSeriesBackdrop, cover,seriesIcons[Random().nextInt(seriesIcons.size)])
                }
                seriesHandler.removeCallbacks(seriesRunnable)
                seriesHandler.postDelayed(seriesRunnable, refreshDelays[Random().nextInt(refreshDelays.size)])
                 }
        }

        // Each model updates the caption and count of the tile matching its stream type, e.g. a
        // LIVE model fills txtLiveTvUpdate from updated_at and txtLiveTvCount as badge text plus
        // the channels string; other types are ignored.
        viewModel.refreshData.observe(this) { models ->
            AppLogger.instance.logWithTag(SimpleName,"dashboard >>>> ref vm >> $models")
            models.let {
                it?.forEach { model ->
                    when (model.streamType) {
                        PSStreamType.LIVE -> {
                            binding.txtLiveTvUpdate.text = model.updated_at.formatUpdatedLabel()
                            val count = model.count?.formatBadgeCount()
                            binding.txtLiveTvCount.text =
                                String.format(Locale.ENGLISH, "%s %s", count,resources.getString(R.string.channels))
                        }
                        PSStreamType.VOD -> {
                            binding.txtMovieUpdate.text = model.updated_at.formatUpdatedLabel()
                            val count = model.count?.formatBadgeCount()
                            binding.txtMovieCount.text =
                                String.format(Locale.ENGLISH, "%s %s", count,resources.getString(R.string.movies))
                        }
                        PSStreamType.SERIES -> {
                            binding.txtSeriesUpdate.text = model.updated_at.formatUpdatedLabel()
                            val count = model.count?.formatBadgeCount()
                            binding.txtSeriesCount.text =
                                String.format(Locale.ENGLISH, "%s %s", count,resources.getString(R.string.series))
                        }

                        else -> {}
                    }

                }
            }
        }

        // Stream types arrive as strings and are matched against each enum's toString to open the
        // screen; an unmatched string does nothing.
        viewModel.streamTypeData.observe(this) { streamType ->
            when (streamType) {
                PSStreamType.LIVE.toString() -> openChannelDetail(
                    PSStreamType.LIVE
                )

                PSStreamType.VOD.toString() -> openMovieSeriesCategory(PSStreamType.VOD)
                PSStreamType.SERIES.toString() -> openMovieSeriesCategory(PSStreamType.SERIES)
                PSStreamType.CATCHUP.toString() -> openCatchupDetail(PSStreamType.CATCHUP, position = 3)
            }
        }
        // Live TV, movies and series ask whether to refresh, where yes opens the fetch screen
        // through requestData; catchup only shows a toast.
        viewModel.fallbackStreamData.observe(this) { streamType ->
            when (streamType) {
                PSStreamType.LIVE.toString() -> {
                    CommonDialog.Builder().withMessage(resources.getString(R.string.live_tv))
                        .withTitle(resources.getString(R.string.refresh_live_tv_msg))
                        .withPositiveButton(resources.getString(R.string.yes)) {
                            requestData(PSStreamType.LIVE)
                        }
                        .withNegativeButton(
                            resources.getString(R.string.no)
                        ) {
                            // Do nothing
                        }.create(this)
                }

                PSStreamType.VOD.toString() -> {
                    CommonDialog.Builder().withMessage(resources.getString(R.string.movies))
                        .withTitle(resources.getString(R.string.refresh_movies_msg))
                        .withPositiveButton(resources.getString(R.string.yes)) {
                            requestData(PSStreamType.VOD)
                        }
                        .withNegativeButton(
                            resources.getString(R.string.no)
                        ) {
                            // Do nothing
                        }.create(this)
                }

                PSStreamType.SERIES.toString() -> {
                    CommonDialog.Builder().withMessage(resources.getString(R.string.series))
                        .withTitle(resources.getString(R.string.refresh_series_msg))
                        .withPositiveButton(resources.getString(R.string.yes)) {
                            requestData(PSStreamType.SERIES)
                        }
                        .withNegativeButton(
                            resources.getString(R.string.no)
                        ) {
                            // Do nothing
                        }.create(this)
                }

                PSStreamType.CATCHUP.toString()->{
                    Toast.makeText(
                        this,
                        resources.getString(R.string.no_catchup_channel_found),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }


    /**
     * EXTENSION_RENDERER_MODE_ON allows extension decoders when present while keeping the built-in
     * ones preferred.
     */
    private fun createRenderersFactory(): RenderersFactory {
        return DefaultRenderersFactory(this)
            .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)
    }

    /**
     * Inner class so its callbacks reach playerView, exoPlayer and retryCount of the activity.
     */
    private inner class PlayerListener : Player.Listener {
        override fun onIsLoadingChanged(isLoading: Boolean) {
            playerView?.hideController()
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            // Fades the view in over 800 ms, undoing the fade-out from initViews or stopPlayback.
            if (playbackState == Player.STATE_READY) {
                animator.fadeIn(800, binding.exoPlayerDashboard)
            }
        }

        /**
         * Retries by preparing the same player again. Example: starting at 1, errors one to five
         * retry and raise the count to 6, and the sixth error only hides the controller.
         */
        override fun onPlayerError(error: PlaybackException) {
            if (retryCount <= maxRetries) {
                retryCount++
                playerView?.hideController()
                exoPlayer?.prepare()
            } else {
                playerView?.hideController()
            }
        }
    }

    /**
     * After a one-second debounce, each tile goes to refreshStreamData with a flag from its
     * daily-refresh preference, each defaulting to AppConstants.isEnabled(); settings logs an
     * event and opens the settings screen.
     */
    override fun onClick(v: View?) {
        if (System.currentTimeMillis() - lastClickTime < 1000) {
            return // Ignore spammy clicks
        }
        lastClickTime = System.currentTimeMillis()
        when (v) {
            binding.layoutLiveTv -> {
                // Live TV checks the daily channel refresh first, then the daily TV guide refresh
                // as EPG, and otherwise loads recent channels.
                if (AppPrefs.instance.getBoolean(PrefKeys.KEY_REFRESH_CHANNELS_DAILY,AppConstants.isEnabled())) {
                    refreshStreamData(true,PSStreamType.LIVE)
                } else if (AppPrefs.instance.getBoolean(PrefKeys.KEY_REFRESH_TV_GUIDE_DAILY,AppConstants.isEnabled())) {
                    refreshStreamData(true,PSStreamType.EPG)
                } else {
                    refreshStreamData(false,PSStreamType.LIVE)
                }
            }

            binding.layoutMovie -> {
                refreshStreamData(AppPrefs.instance.getBoolean(PrefKeys.KEY_REFRESH_MOVIES_DAILY,AppConstants.isEnabled()),PSStreamType.VOD)
            }

            binding.layoutSeries -> {
                refreshStreamData(AppPrefs.instance.getBoolean(PrefKeys.KEY_REFRESH_SHOWS_DAILY,AppConstants.isEnabled()),PSStreamType.SERIES)
            }

            binding.includeHeaderLayout.btnSetting -> {
                analytics.logEvent(PSEventName.DASHBOARD.name)
                openSettings(true)
            }

        }
    }

    /**
     * Focused views grow to 110 percent and return to normal size when focus leaves.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            FocusAnimator.scale(v, 1.1f)
        } else {
            FocusAnimator.scale(v, 1f)
        }
    }

    /**
     * Releases billing and playback before super.onDestroy and drops the player view reference.
     */
    override fun onDestroy() {
        billingProcessor?.let {
            it.release()
            billingProcessor = null
        }
        stopPlayback()
        playerView = null
        super.onDestroy()
    }

    /**
     * stopPlayback can run again later from onStop or onDestroy; with exoPlayer already null it
     * then only cancels timers and fades the view.
     */
    override fun finish() {
        stopPlayback()
        playerView = null
        super.finish()
    }

    /**
     * Pauses without releasing and marks the screen inactive so onKeyDown ignores keys; release
     * happens in onStop.
     */
    override fun onPause() {
        super.onPause()
        isResumed = false
        exoPlayer?.playWhenReady = false
    }

    /**
     * Releases the player and removes the pending runnables, and BluePlayer is released too;
     * onResume posts the runnables again and restarts playback.
     */
    override fun onStop() {
        playerView?.let {
            it.onPause()
            exoPlayer?.release()
            exoPlayer =null
            trackSelector =null
        }
        stopPlayback()
        playerHandler.removeCallbacks(initPlayerRunnable)
        liveTvHandler.removeCallbacks(liveTvRunnable)
        bluePlayer?.onRelease()
        super.onStop()
    }
    //billing

    private fun restoreBillingState() {
        tryRestoreSubscription()
    }

    /**
     * Queries only when the manager exists and reports initialized; otherwise onBillingInitialized
     * queries later.
     */
    private fun tryRestoreSubscription() {
        if (billingProcessor != null && billingProcessor?.isInitialized() == true) {
            queryOwnedPurchases()
        }
    }

    override fun onPurchaseHistoryRestored(){

    }

    override fun onProductPurchased(productId: String, purchase: Purchase?) {
    }

    /**
     * Any billing error clears the remove-ads flag.
     */
    override fun onBillingError(errorCode: Int, error: Throwable?) {
        AppPrefs.instance.put(PrefKeys.KEY_REMOVE_ADS_PURCHASED,false)
    }

    override fun onBillingInitialized() {
        // Query existing purchases to restore state
        queryOwnedPurchases()
    }

    /**
     * A successful restore sets the remove-ads flag true if any product or subscription is owned;
     * owning none leaves the stored value unchanged. A failed restore sets it false.
     */
    private fun queryOwnedPurchases() {
        billingProcessor?.loadOwnedPurchases(object : BillingManager.RestoreListener {
            override fun onRestoreFailed() {
                AppPrefs.instance.put(PrefKeys.KEY_REMOVE_ADS_PURCHASED,false)
            }

            override fun onRestoreSucceeded() {
                if (billingProcessor!!.listOwnedProducts().isNotEmpty()) {
                    AppPrefs.instance.put(PrefKeys.KEY_REMOVE_ADS_PURCHASED,true)
                }
                if (billingProcessor!!.listOwnedSubscriptions().isNotEmpty()) {
                    AppPrefs.instance.put(PrefKeys.KEY_REMOVE_ADS_PURCHASED,true)
                }
            }
        })
    }

    /**
     * Reads a static int field named resName from class c by reflection; a null class, missing
     * name or other failure prints the stack trace and returns -1.
     */
    private fun getResourceId(resName: String, c: Class<*>?): Int {
        try {
            val idField = c!!.getDeclaredField(resName)
            return idField.getInt(idField)
        } catch (e: Exception) {
            e.printStackTrace()
            return -1
        }
    }

    /**
     * Clears KEY_IS_LAUNCH_PLAYLIST each time the dashboard is created.
     */
    private fun bindDashboardDefaults() {
        AppPrefs.instance.put(PrefKeys.KEY_IS_LAUNCH_PLAYLIST,false)
    }

    /**
     * playerView must be set before any playStream call; the observers registered after the first
     * movie and series requests still get those results, since LiveData delivers its latest value
     * on observe.
     */
    private fun initViews() {
        bindDashboardDefaults()
        binding.exoPlayerDashboard.visibility = View.VISIBLE
        playerView = binding.exoPlayerDashboard
        // Starts faded out so the video appears only when PlayerListener fades it in.
        animator.fadeOut(100, binding.exoPlayerDashboard)


        // Load initial data
        viewModel.loadRandomMovie()
        viewModel.loadRandomSeries()

        liveTvHandler.postDelayed(liveTvRunnable, refreshDelays[Random().nextInt(refreshDelays.size)])
        applyTextSizes()
        setupHeader()
        // Resets the global AppConstants.streamType to LIVE on each creation.
        AppConstants.streamType= PSStreamType.LIVE


        observeViewModel()
        setFocusListeners()



        //focus on layout media
        binding.layoutLiveTv.requestFocus()

    }

    override fun onVisibilityChanged(visibility: Int) {
    }

    /**
     * After the shared one-second debounce, back shows an exit dialog whose yes closes the task's
     * activities and ends the process; other keys take the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (!isResumed) {
            // Ignore key events when activity is not in resumed state
            return true
        }
        if (event != null && event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - lastClickTime < 1000) {
                return true // Ignore spammy clicks
            }
            lastClickTime = System.currentTimeMillis()
            // Show the dialog box to confirm exit
            CommonDialog.Builder().withMessage(resources.getString(R.string.exit))
                .withTitle(resources.getString(R.string.exit_msg))
                .withPositiveButton(resources.getString(R.string.yes)) {
                    finishAffinity()
                    exitProcess(0)
                }
                .withNegativeButton(
                    resources.getString(R.string.no)
                ) {
                    // Do nothing
                }.create(this)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
    /**
     * Left empty so back does not finish the screen through the default path.
     */
    override fun onBackPressed() {
        // Prevent default back press behavior
    }

    /**
     * Builds a FetchDataModel marked as coming from the main and dashboard screens; when
     * asM3uPlaylist is true it also carries the current playlist's domainUrl.
     */
    private fun requestData(streamType: PSStreamType,asM3uPlaylist: Boolean=false,refreshEpg :Boolean= false) {
        val model = FetchDataModel()
        model.fromMain = true
        model.fromDashboard = true
        model.refreshEpg = refreshEpg
        model.mediaType = streamType.toString()

        if (asM3uPlaylist) {
            model.m3u = true
            model.m3uUrl = appSettings.currentPlaylist().domainUrl
        }
        openFetchData(model, false)
    }

    /**
     * When boolean is true, the stored refresh record decides between opening the fetch screen and
     * loading recent items; when false, recent items load directly.
     */
    private fun refreshStreamData(boolean: Boolean, streamType: PSStreamType) {
        if (boolean) {
            PurpleSDK.db.refreshData().isRefreshModelAvailable(streamType) {
                AppLogger.instance.log("DashboardActivity|checkIfNeedToRefresh >> updated=$it")
                // Example: updated_at 25 hours ago plus 86,400,000 ms is one hour before now, so
                // it refreshes; 23 hours ago is not, so recent items load. A null record never
                // refreshes; for LIVE, refreshEpg follows the daily TV guide preference.
                if (it != null && it.updated_at + (1000 * 60 * 60 * 24) <= System.currentTimeMillis()) {
                    requestData(streamType, refreshEpg = streamType ==PSStreamType.LIVE && AppPrefs.instance.getBoolean(PrefKeys.KEY_REFRESH_TV_GUIDE_DAILY,AppConstants.isEnabled()))
                } else {
                    // EPG has no recent list of its own, so it loads recent LIVE items instead.
                    viewModel.loadRecentByStream(if (streamType ==PSStreamType.EPG) PSStreamType.LIVE.toString() else streamType.toString())
                }
            }
        } else {
            viewModel.loadRecentByStream(streamType.toString())
        }
    }

}
