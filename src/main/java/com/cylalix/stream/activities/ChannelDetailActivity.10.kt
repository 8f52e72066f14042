package com.cylalix.stream.activities

import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.widget.PopupWindow
import adapters.ChannelListAdapter
import adapters.EpgDescAdapter
import androidx.core.view.isVisible
import app.databinding.ChannelsDetailsBinding
import app.dialog.CommonDialog
import com.cylalix.stream.R
import com.cylalix.stream.media.PurpleVideoView
import com.cylalix.stream.purplesdk.sdkcore.PurpleSDK
import com.cylalix.stream.purplesdk.sdkmodels.BaseModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.cylalix.stream.purplesdk.sdknums.PSStreamType
import com.cylalix.stream.purplesdk.sdknums.PSType
import com.jaldevan.android.vlcplayer.VLCPlayer
import com.gms.ads.vsdk.AdsPlayerVast
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.StyledPlayerView
import download.FocusAnimator
import io.reactivex.rxjava3.disposables.Disposable
import ui.base.BaseActivity

class ChannelDetailActivity : BaseActivity(), View.OnClickListener, View.OnFocusChangeListener,
    StyledPlayerView.ControllerVisibilityListener,AdsPlayerVast.OnPlayerEventChangeListener {


    // ========================
    // Core / Binding
    // ========================
    lateinit var binding: ChannelsDetailsBinding

    // ========================
    // Adapters
    // ========================
    private var channelViewModel: EpgDescAdapter? = null
    private lateinit var layoutAnimation: LayoutAnimationController
    private var adapter: ChannelListAdapter? = null

    // ========================
    // Data Models
    // ========================
    private var selectedModel: BaseModel? = null
    private var channels = arrayListOf<LiveChannelModel>()

    private var alertDialogHelper: CommonDialog? = null
    /**
     * When true, center and left presses are ignored here.
     */
    private var isRefreshing = false
    /**
     * When true, up/down channel switching and the left action are ignored here.
     */
    private var isLoaded = false

    // ========================
    // Handlers / Runnables
    // ========================
    private lateinit var mainHandler: Handler
    private lateinit var handler2: Handler
    private lateinit var progressRunnable: Runnable

    private var adsPlayer: AdsPlayerVast? = null
    private var adDisposable: Disposable? = null

    // Exo Player
    private var exoPlayer: ExoPlayer? = null
    private var playerView: StyledPlayerView? = null

    private var isExitPromptShown = false

    // VLC Player
    private var vlcPlayer: VLCPlayer? = null
    private var purpleVideoView: PurpleVideoView? = null

    // Track Control
    private var trackSelector: DefaultTrackSelector? = null
    private var trackParameters: DefaultTrackSelector.Parameters? = null
    /**
     * 60 * 1000 = 60000.
     */
    private val MAX_BUFFER: Int = 60 * 1000


    // ================================
    // UI State
    // ================================
    private var searchQuery = ""
    private var resultLimit: Int = 0

    private var currentEpgIndex = 0
    var lastPosition: Int = 0

    private var focusedIndex: Int = 0

    private var popupWindow: PopupWindow? = null


    // ================================
    // Stream
    // ================================
    lateinit var streamType: PSStreamType
    lateinit var channelType: PSType

    companion object {
        /**
         * Held in the companion object, so one value is shared by all instances and outlives any
         * single activity.
         */
        var selectedDescModel: EPGModelDescription? = null
    }


    // ================================
    // Lifecycle
    // ================================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /** ViewBinding setup */
        binding = ChannelsDetailsBinding.inflate(layoutInflater)
        attachView(binding.root)
        keepScreenOn()

        if(!appSettings.isLoggedIn()){
            // A pending run is cleared first so only one progressRunnable is ever queued, firing
            // 5000 ms later.
            handler2.removeCallbacks(progressRunnable)
            handler2.postDelayed(progressRunnable,5000)
        }

        // update connection object
        PurpleSDK.getConnection()?.let {
            // The stored connection info is updated only when the SDK returns a connection; a null
            // result keeps whatever was stored before.
            appSettings.setConnectionInfo(it)
        }

        restartHideTimers()

        /** User login-specific UI setup */
        if (appSettings.isLoggedIn()) {
            setupSearchViews()

        }

        // Reading this lateinit property before it is assigned throws, so it is set before layout
        // setup.
        layoutAnimation = AnimationUtils.loadLayoutAnimation(this@ChannelDetailActivity, R.anim.layout_animation_fall_down)
        /** Final layout setup */
        initLayout()
    }


    override fun onDestroy() {
        // Players are released before the base class tears down.
        releasePlayers()
        super.onDestroy()
    }

    // ================================
    // Common Click & Focus Listeners
    // ================================

        override fun onFocusChange(view: View?, hasFocus: Boolean) {
            if (view == null) return
            when (view) {

                    binding.includeFooter.frameOne,
                    binding.includeFooter.viewMiddle,
                    binding.includeFooter.imageOne,
                    binding.includeFooter.frameThree,
                    binding.includeFooter.groupOne,
                    binding.includeFooter.imageBadge,
                    binding.includeFooter.secondaryPlayerView,
                    binding.includeFooter.constraintContainer3,
                    binding.includeFooter.bluePlayerView,
                    binding.includeFooter.constraintContainer,
                    binding.includeFooter.linearContainer,
                    binding.imageView,
                    binding.imageIcon,
                    binding.imageBadge-> {
                   // Focused views are scaled to 110% and return to 100% when focus leaves.
                   val scale= if (hasFocus) 1.1f else 1.0f
                    FocusAnimator.scaleView(view,scale)

                }


            }
        }

        override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
            // While the lock is showing, every key is consumed here, so no navigation, zapping or
            // back handling happens.
            if (isLockVisible) return true
            // Only key-down events are handled; other actions go straight to the default handling
            // at the end.
            if (event?.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        // Back closes the innermost open layer first: search, then the EPG program
                        // panel, then the channel list, then the player controls. Only when none
                        // of these is open is the exit prompt built.
                        return when {
                            binding.flSearch.visibility == View.VISIBLE -> closeSearchView()
                            binding.vgvEpgProgram.visibility == View.VISIBLE -> collapseEpgPrograms()
                            binding.layoutChannelList.isVisible -> {

                             // When the selected channel is the first entry and has parental
                             // control, back asks before leaving instead of collapsing the list.
                             // Any other case just collapses the list.
                             if(selectedModel!=null && channels.isNotEmpty()){
                                 if((selectedModel as LiveChannelModel) == channels[0]){
                                     if((selectedModel as LiveChannelModel).parental_control){

                                         if(!isExitPromptShown){
                                             alertDialogHelper =  CommonDialog.Builder()
                                                 .withMessage(resources.getString(R.string.live_tv))
                                                 .withTitle(resources.getString(R.string.exit_msg_module).replace("%%",
                                                     resources.getString(R.string.live_tv)))
                                                 .withPositiveButton(this.resources.getString(R.string.exit)) {
                                                     alertDialogHelper = null
                                                     finish()
                                                 }
                                                 .withNegativeButton(this.resources.getString(R.string.cancel)) {
                                                     alertDialogHelper = null
                                                     // Clearing the flag lets the parental exit prompt be
                                                     // shown again on the next back press.
                                                     isExitPromptShown = false
                                                 }
                                                 .create(this)
                                             // The key is consumed so the screen stays open until
                                             // the user picks exit or cancel in the prompt.
                                             return true

                                         }
                                         else collapseChannelList()

                                     }
                                     else collapseChannelList()
                                 }

                                 else collapseChannelList()
                            }
                             else collapseChannelList()

                            }
                            binding.channelPlayerControllerLayout.isVisible -> collapsePlayerControls()

                            else ->
                            {
                                alertDialogHelper =  CommonDialog.Builder()
                                    .withMessage(resources.getString(R.string.live_tv))
                                    .withTitle(resources.getString(R.string.exit_msg_module).replace("%%",
                                        resources.getString(R.string.live_tv)))

                                    .withPositiveButton(this.resources.getString(R.string.exit)) {
                                        alertDialogHelper = null
                                        finish()
                                    }
                                    .withNegativeButton(this.resources.getString(R.string.cancel)) {
                                        alertDialogHelper = null
                                        isExitPromptShown = false
                                    }
                                    .create(this)

                                super.onKeyDown(keyCode, event)
                            }
                        }
                    }
                    KeyEvent.KEYCODE_DPAD_UP -> {
                        // Up on index 0 of whichever grid has focus moves focus to the header. It
                        // goes to imageBadge while the search view is open, otherwise to
                        // imageView, and returns whether focus moved.
                        if(((currentEpgIndex == 0 && binding.centerGrid.hasFocus()) || (lastPosition == 0 && binding.leftGrid.hasFocus())   || (focusedIndex == 0 && binding.rightGrid.hasFocus()))) {
                            return if (binding.searchOpenView.visibility == View.VISIBLE) {
                                binding.imageBadge.requestFocus()
                            } else {
                                binding.imageView.requestFocus()
                            }
                        } else if (!isLoaded && binding.flSearch.visibility != View.VISIBLE && binding.vgvEpgProgram.visibility != View.VISIBLE) {
                            zapChannel(forward = false)
                            return true
                        }
                    }

                    KeyEvent.KEYCODE_DPAD_LEFT -> {


                        if(!isLoaded && !isRefreshing && binding.vgvEpgProgram.visibility != View.VISIBLE && binding.flSearch.visibility != View.VISIBLE) {
                            // Any pending run is removed before posting with zero delay, so
                            // progressRunnable is queued once and runs on the next loop pass.
                            handler2.removeCallbacks(progressRunnable)
                            handler2.postDelayed(progressRunnable, 0)
                            return handleDpadLeft()
                        }
                    }

                    KeyEvent.KEYCODE_DPAD_CENTER -> {

                        // While a refresh is running, center falls through to the default
                        // handling.
                        if(!isRefreshing)
                        {
                            return refreshChannelInfo()
                        }

                    }

                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        // Down switches to the next channel under the same conditions that let Up
                        // switch back.
                        return if(!isLoaded && binding.flSearch.visibility != View.VISIBLE  && binding.vgvEpgProgram.visibility != View.VISIBLE) {
                            zapChannel(forward = true)
                            true
                        } else {
                            super.onKeyDown(keyCode, event)
                        }
                    }


                }
            }
            return super.onKeyDown(keyCode, event)
        }

        override fun onKeyShortcut(keyCode: Int, event: KeyEvent?): Boolean {
            return super.onKeyShortcut(keyCode, event)
        }

    override fun onPause() {
        super.onPause()
        // On pause VLC is stopped outright, while ExoPlayer and the ads player are only paused.
        vlcPlayer?.stop()
        exoPlayer?.playWhenReady = false
        adsPlayer?.pauseAds()
    }

}
