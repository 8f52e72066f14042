package com.cylalix.stream.activities

import android.net.Uri
import android.os.Handler
import android.view.View
import android.view.animation.LayoutAnimationController
import app.databinding.ChannelsDetailsBinding
import app.extensions.showToast
import app.player.AppLogger
import adapters.ChannelCategoryAdapter
import adapters.ChannelListAdapter
import adapters.EpgDescAdapter
import com.cylalix.stream.purplesdk.sdkmodels.BaseModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.cylalix.stream.purplesdk.sdknums.PSType
import com.cylalix.stream.utils.AppConstants
import com.jaldevan.android.vlcplayer.VLCPlayer
import com.gms.ads.vsdk.AdsPlayerVast
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.util.Util
import io.reactivex.rxjava3.disposables.Disposable
import ui.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChannelDetailActivity : BaseActivity(), View.OnClickListener,
    View.OnFocusChangeListener, StyledPlayerView.ControllerVisibilityListener, AdsPlayerVast.OnPlayerEventChangeListener {
    private var baseModel: BaseModel? = null
    private var epgDescriptions: List<EPGModelDescription>? = null
    private var adsShown = false
    private var channelControllerVisible = false
    private var channelListVisible = false
    private var vlcPlayer: VLCPlayer? = null
    private lateinit var binding: ChannelsDetailsBinding
    private lateinit var layoutAnimation: LayoutAnimationController

    private val viewModel: ChannelViewModel by viewModel()

    private var viewModel2: Disposable? = null
    private var adDisposable: Disposable? = null
    private var categoryAdapter: ChannelListAdapter? = null
    private var channelAdapter: ChannelCategoryAdapter? = null
    private var channelViewModel: EpgDescAdapter? = null
    private var channelList: ArrayList<BaseModel>? = null
    private var exoPlayer: ExoPlayer? = null
    private var selectedModel: BaseModel? = null
    private lateinit var handler: Handler
    private lateinit var secondaryHandler: Handler
    private var trackSelector: DefaultTrackSelector? = null
    private var trackParameters: DefaultTrackSelector.Parameters? = null
    private var streamUrl: String? = null
    private var currentChannel: LiveChannelModel? = null
    private var channels = ArrayList<LiveChannelModel>()
    var selectedIndex = -1
    var searchQuery = ""

    lateinit var channelType: PSType
    lateinit var playerTypeName: String

    var selectedIndex2 = -1
    var selectedEpgIndex = -1
    var appVersion = AppConstants.getDefaultPlayerName()
    private var autoPlay = true
    var searchQuery2 = ""
    var currentEpgIndex = 0
    var lastPosition = 0


    // ------------------------------------------------------------------
    // PLAYER EVENT LISTENER
    // ------------------------------------------------------------------
    // Retries the stream when it ends or fails, up to maxRetries, then shows the error text.
    inner class PlayerEventListener : Player.Listener {

        /**
         * The controller is hidden on every loading change, both start and stop.
         */
        override fun onIsLoadingChanged(isLoading: Boolean) {
            playerView?.hideController()
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            // A play the user asks for resets the count, so each manual start gets a full retry
            // budget again.
            if (playWhenReady && reason == Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST) {
                pageIndex = 0
            }
        }

        override fun onPlaybackStateChanged(state: Int) {
            AppLogger.logWithTag(TAG, "check player event state check: state=$state" )
            super.onPlaybackStateChanged(state)
            when (state) {
                Player.STATE_ENDED -> {
                    // The retry only runs while playback was wanted. Clearing playWhenReady first
                    // means a later ended state that arrives before the new item plays does
                    // nothing here.
                    if (exoPlayer?.playWhenReady == true) {
                        exoPlayer?.playWhenReady = false

                        AppLogger.logWithTag(
                            TAG,
                            "check player event state check: retry player $pageIndex <= $maxRetries"
                        )

                        // `<=` allows one more attempt than maxRetries. With maxRetries = 3 and a
                        // count starting at 0, retries run at 0, 1, 2 and 3, and the fifth end
                        // shows the error.
                        if (pageIndex <= maxRetries) {

                            pageIndex++
                            playerView?.hideController()
                            binding.textError.visibility = View.GONE

                            val contentUri = Uri.parse(this@ChannelDetailActivity.streamUrl)
                            // inferContentType reads the URI for HLS, DASH or SmoothStreaming. For
                            // any other stream the adaptive MIME type is null, so none is set and
                            // ExoPlayer detects the format itself.
                            val contentType = Util.inferContentType(contentUri, null)
                            val adaptiveMediaSourceType = Util.getAdaptiveMimeTypeForContentType(contentType)
                            val mediaItem = MediaItem.Builder()
                                .setUri(contentUri)
                                .setMediaMetadata(MediaMetadata.Builder().setTitle("tesss").build())
                                .setMimeType(adaptiveMediaSourceType)
                                .build()

                            // `true` resets the position, so the stream restarts from its default
                            // position rather than where it ended.
                            exoPlayer?.setMediaItem(mediaItem, true)
                            exoPlayer?.prepare()
                            exoPlayer?.playWhenReady = true

                        } else {
                            binding.textError.visibility = View.VISIBLE
                            playerView?.hideController()

                        }
                    }
                }

                else -> {}
            }
        }

        override fun onPlayerError(error: PlaybackException) {

            // This shares one counter with the STATE_ENDED path, so ends and errors together use
            // up the same retry budget. The toast shows the count before it is raised, so the
            // first retry reads "(0)".
            if (pageIndex <= maxRetries) {

                this@ChannelDetailActivity.showToast("Please wait we are trying (${pageIndex}) to play channel")

                pageIndex++
                playerView?.hideController()
                binding.textError.visibility = View.GONE
                // prepare() reloads the current media item as it is. Unlike the ended path, it
                // does not rebuild the item or set playWhenReady.
                exoPlayer?.prepare()

            } else {
                binding.textError.visibility = View.VISIBLE
                playerView?.hideController()

            }
        }
    }

}
