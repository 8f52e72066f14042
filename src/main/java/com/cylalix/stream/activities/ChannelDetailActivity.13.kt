package com.cylalix.stream.activities

import android.animation.Animator
import android.os.Handler
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.LayoutAnimationController
import adapters.ChannelCategoryAdapter
import adapters.ChannelListAdapter
import app.databinding.ChannelsDetailsBinding
import app.extensions.closeLayoutToBottom
import app.extensions.closeLayoutToLeft
import app.extensions.closeLayoutToRight
import app.player.UtilMethods
import com.cylalix.stream.media.PurpleVideoView
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.cylalix.stream.purplesdk.sdknums.PSStreamType
import com.cylalix.stream.purplesdk.sdknums.PSType
import ui.base.BaseActivity
import com.cylalix.stream.utils.AppConstants
import com.jaldevan.android.vlcplayer.VLCPlayer
import com.gms.ads.vsdk.AdsPlayerVast
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.StyledPlayerView
import io.reactivex.rxjava3.disposables.Disposable
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChannelDetailActivity : BaseActivity(), View.OnClickListener, View.OnFocusChangeListener, StyledPlayerView.ControllerVisibilityListener, AdsPlayerVast.OnPlayerEventChangeListener {

    companion object {
        var epgDescription: EPGModelDescription? = null
    }

    private lateinit var binding: ChannelsDetailsBinding
    private var exoPlayer: ExoPlayer? = null
    private val viewModel: ActivityViewModel by viewModel()
    private var adsPlayer: AdsPlayerVast? = null
    private lateinit var layoutAnimation: LayoutAnimationController
    private var searchTerm: String = ""

    private var channelSwitchPending: Boolean = false
    private var playerView: StyledPlayerView? = null

    private var vlcPlayer: VLCPlayer? = null
    private var purpleVideoView: PurpleVideoView? = null

    private var trackSelector: DefaultTrackSelector? = null
    private var channelControllerVisible: Boolean = false


    /**
     * -1 means nothing is selected.
     */
    private var selectedIndex: Int = -1
    private var currentEpgIndex: Int = 0
    private var epgDescriptions: List<EPGModelDescription>? = null
    private var channelListVisible: Boolean = false

    private var trackParameters: DefaultTrackSelector.Parameters? = null

    private var isVolumeVisible = false
    private lateinit var mHandler: Handler

    private lateinit var streamType: PSStreamType
    private lateinit var channelType: PSType


    private lateinit var channelHandler: Handler
    private lateinit var channelHideRunnable: Runnable

    private lateinit var epgHandler: Handler
    private lateinit var epgHideRunnable: Runnable

    private lateinit var volumeHandler: Handler
    private lateinit var volumeHideRunnable: Runnable

    private lateinit var controllerHandler: Handler
    private lateinit var controllerHideRunnable: Runnable

    private fun closeSearchView(): Boolean {
        val searchFrame = binding.flSearch
        if (searchFrame.visibility == View.VISIBLE) {
            val rootLayout = binding.searchOpenView
            val centerX = (binding.imageView.right + binding.imageView.left) / 2
            val centerY = (binding.imageView.top + binding.imageView.bottom) / 2
            val maxRadius: Float = AppConstants.screenHeight.toFloat()

            // Shrinks the search view from a radius of screen height down to 0, centred on
            // imageView.
            val anim = ViewAnimationUtils.createCircularReveal(rootLayout, centerX, centerY, maxRadius, 0f)
            anim.duration = 200
            anim.start()

            anim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                // Search state is cleared only after the shrink ends, so the view stays visible
                // while it collapses.
                override fun onAnimationEnd(animation: Animator) {
                    binding.txtNoDataForSearch.visibility = View.GONE
                    binding.searchOpenView.visibility = View.GONE
                    binding.searchField.setText("")
                    binding.searchField.text.clear()
                    searchTerm = ""
                    binding.rightGrid.adapter = null
                    anim.removeAllListeners()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })

            val panelView = binding.flSearch
            // Slides the panel out at the same time as the reveal. Once it is done, focus goes
            // back to viewTop so key navigation has a target.
            panelView.closeLayoutToRight {
                binding.viewTop.requestFocus()
                binding.constraintRight.requestLayout()
            }
        }
        // Returns true even when search was already closed, so callers can treat the key as
        // handled.
        return true
    }


    private fun initializePlayer(headers: Map<String, String>) {
        playerView?.setControllerVisibilityListener(this)
        val renderersFactory: RenderersFactory = createRenderersFactory()
        // Uses the caller's User-Agent header if one is given, or the default string otherwise.
        val userAgent = if (headers.containsKey("User-Agent")) headers["User-Agent"] else "Purple EXO Player"
        trackSelector = DefaultTrackSelector(this)
        trackParameters = DefaultTrackSelector.Parameters.Builder(this).build()
        trackSelector!!.setParameters(trackParameters!!)
        val mediaSourceFactory =
            DefaultMediaSourceFactory(UtilMethods.buildDataSourceFactory(this, userAgent)).setAdViewProvider(playerView)
        exoPlayer =
            ExoPlayer.Builder(this, renderersFactory).setMediaSourceFactory(mediaSourceFactory)
                .setTrackSelector(trackSelector!!).build()
        exoPlayer?.addListener(PlayerEventListener())
        // Passing true lets ExoPlayer handle audio focus itself.
        exoPlayer?.setAudioAttributes(AudioAttributes.DEFAULT, true)
        // Mute state follows the footer volume button's selected state.
        setPlayerVolume(binding.includeFooter.btnVolume.isSelected)
        playerView?.player = exoPlayer
        // The built-in controller stays off and hidden. This screen shows its own controls.
        playerView?.useController = false
        playerView?.hideController()
        playerView?.player?.prepare()
    }

    private fun checkAdsCounter() {
        // The counter is read through the class, not this activity, so it keeps counting across
        // every instance of this screen.
        AdsPlayerVast.ADS_PLAY_COUNTER = AdsPlayerVast.ADS_PLAY_COUNTER + 1
        // Fires on the first play and on every fifth after it: counts 1, 5, 10, 15 pass, while 2
        // to 4 and 6 to 9 do not.
        if (AdsPlayerVast.ADS_PLAY_COUNTER == 1 || AdsPlayerVast.ADS_PLAY_COUNTER % 5 == 0) {
            try {
                if (adsPlayer == null) {
                    adsPlaying = false
                }
            } catch (e: Exception) {
                adsPlaying = false
                e.printStackTrace()
            }
        }
    }

    private fun collapseChannelList(): Boolean {
        if (channelListVisible) {
            // The flag is cleared before the slide starts, so a repeat call during the animation
            // does nothing.
            channelListVisible = false
            binding.layoutChannelList.closeLayoutToLeft(onStatusListener = {
                binding.viewTop.requestFocus()
                binding.constraintRight.requestLayout()
            })
        }
        return true
    }

    private fun collapsePlayerControls(): Boolean {
        if (channelControllerVisible) {
            binding.channelPlayerControllerLayout.closeLayoutToBottom {
                // Unlike the channel list, the flag is cleared only once the slide finishes.
                channelControllerVisible = false
                binding.viewTop.requestFocus()
                binding.constraintRight.requestLayout()
            }
        }
        return true
    }

    /**
     * Runs the close animation on every call, whatever the current visibility.
     */
    private fun collapseEpgPrograms(): Boolean {
        binding.vgvEpgProgram.closeLayoutToRight {
            binding.viewTop.requestFocus()
            binding.constraintRight.requestLayout()
        }
        return true
    }

    fun resetPlaybackState2() {
    }

    /**
     * Each panel gets a fresh 10 second timeout. Removing the pending runnable first keeps
     * repeated calls from stacking several hide callbacks.
     */
    private fun restartHideTimers() {
        channelHandler.removeCallbacks(channelHideRunnable)
        channelHandler.postDelayed(channelHideRunnable, 10000)

        volumeHandler.removeCallbacks(volumeHideRunnable)
        volumeHandler.postDelayed(volumeHideRunnable, 10000)

        // While a channel switch is pending, the controller timeout is cancelled and not rearmed,
        // so the controls stay up until a later call restarts the timers.
        if (!channelSwitchPending) {
            controllerHandler.removeCallbacks(controllerHideRunnable)
            controllerHandler.postDelayed(controllerHideRunnable, 10000)
        } else {
            controllerHandler.removeCallbacks(controllerHideRunnable)
        }


        epgHandler.removeCallbacks(epgHideRunnable)
        epgHandler.postDelayed(epgHideRunnable, 10000)
    }

    private var viewModel2: Disposable? = null
    private var disposable: Disposable? = null
    private var channelAdapter2: ChannelListAdapter? = null
    private var categoryAdapter2: ChannelCategoryAdapter? = null



    private var adsPlaying: Boolean = false

    override fun onAdCompletion() {

    }

    override fun onVisibilityChanged(visibility: Int) {
    }

}
