package com.cylalix.stream.activities

import adapters.ChannelListAdapter
import android.net.Uri
import android.os.Handler
import android.view.View
import ui.base.BaseActivity
import com.cylalix.stream.media.PurpleVideoView
import com.cylalix.stream.purplesdk.sdkcore.PurpleSDK
import com.cylalix.stream.purplesdk.sdkmodels.BaseModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.HistoryModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.jaldevan.android.vlcplayer.VLCPlayer
import com.gms.ads.vsdk.AdsPlayerVast
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.util.Util
import app.player.AppLogger
import app.player.AppPrefs
import app.databinding.ChannelsDetailsBinding
import app.dialog.ParentalPasswordDialog
import app.extensions.StringUtils
import settings.AppKeys
import viewmodel.ChannelViewModel

/**
 * Live TV viewer — plays streams, manages EPG, category filtering, search, and favourites.
 */
class ChannelDetailActivity : BaseActivity(), View.OnClickListener, View.OnFocusChangeListener,
    StyledPlayerView.ControllerVisibilityListener, AdsPlayerVast.OnPlayerEventChangeListener {

    private lateinit var binding: ChannelsDetailsBinding

    private var player: ExoPlayer? = null
    private var playerView: StyledPlayerView? = null
    private var vlcPlayer: VLCPlayer? = null
    private var purpleVideoView: PurpleVideoView? = null


    private var dialogBuilder: ParentalPasswordDialog? = null

    private var controllerVisible: Boolean = false

    private lateinit var mainHandler: Handler
    private lateinit var hideControllerRunnable: Runnable

    private var categoryId = ""
    private var categoryName = ""
    private var channelListCurrent = ArrayList<LiveChannelModel>()
    private var modelList: List<EPGModelDescription>? = null
    private var listIndex = -1
    private var currentChannel: LiveChannelModel? = null
    // Channel for which the ads counter was last checked
    private var previousChannel: LiveChannelModel? = null
    private var streamUrl: String? = null
    private var viewModel2: ChannelViewModel? = null
    private var adsPlayer: AdsPlayerVast? = null

    private var selectedPosition = 0
    private var focusedPosition = 0
    private var previousPosition = 0
    private var currentPos = 0
    private var selectedModel: BaseModel? = null
    private lateinit var loadTimestamp: String

    // Track parameters
    private var trackSelector: DefaultTrackSelector? = null
    private var trackSelectorParameters: DefaultTrackSelector.Parameters? = null
    private var mediaSource: MediaSource? = null

    companion object {
        /**
         * Kept in the companion, so it is shared by every instance and outlives any single
         * activity.
         */
        private var currentDescription: EPGModelDescription? = null

        fun getEpgDescription(): EPGModelDescription? {
            return currentDescription
        }

        fun setEpgDescription(epgModelDescription: EPGModelDescription?) {
            currentDescription = epgModelDescription
        }
    }


    private var displayCount = 0
    private var channelCount = 0
    private var pageNumber = 0
    private lateinit var handler: Handler
    private lateinit var progressRunnable: Runnable
    private var appendPending = 0
    private var canLoadMore = false
    private var bufferCount = 0
    private lateinit var channelListHideTask: Runnable
    private var isFirstLoad2 = false
    private var categoryAdapter: ChannelListAdapter? = null
    private var counter2 = 0
    private var pendingCount = 0


    /* Prepare media and start playing channel */
    private fun playMedia(isFrom: Int) {
        binding.textError.visibility = View.GONE
        AppLogger.d(TAG, "playMedia:  play stream in  isFrom=$isFrom  exoplayer=$currentChannel")
        // Skips starting playback once the activity is destroyed.
        if (isDestroyed) {
            return
        }

        // Local copy so the null check smart-casts. Later reads of this.currentChannel go back to
        // the field.
        val currentChannel = this.currentChannel
        if (currentChannel != null) {
            binding.txtPlayVideoMsg.visibility = View.GONE

            if (adsPlayer != null) {
                adsPlayer!!.OnAdCompletion()
                adsPlayer!!.clearFailedAds()
            }

            // Stop VLCPlayer if active
            if (vlcPlayer != null) {
                // Stop and reset run only while VLC is playing.
                if (vlcPlayer!!.isPlaying) {
                    vlcPlayer!!.stop()
                    vlcPlayer!!.reset()
                }
            }

            // Pause PurpleVideoView if playing
            if (purpleVideoView != null) {
                if (purpleVideoView!!.isPlaying) {
                    purpleVideoView!!.pause()
                }
            }

            // Release previous player state
            releasePlayer()

            // With direct links on, the stored live-TV format picks the URL: "ts" (also the
            // default) gives linkTS and any other value gives linkM3u8. The SDK path always asks
            // for "ts".
            streamUrl = if (settings().isDirectLinkEnabled()) {
                // Direct TS/M3U8 URL from the channel model
                if (AppPrefs.getString(AppKeys.KEY_SETTINGS_STREAM_FORMAT_FOR_LIVE_TV, "ts") == "ts") {
                    currentChannel.linkTS
                } else {
                    currentChannel.linkM3u8
                }
            } else {
                // SDK-generated URL
                PurpleSDK.getLiveTvUrl(
                    this.currentChannel?.stream_id, "ts"
                )
            }

            AppPrefs.put(
                AppKeys.KEY_LAST_PLAYED_CHANNEL,
                currentChannel.stream_id ?: ""
            )
        }

        // When currentChannel is null, streamUrl keeps whatever was set earlier, so this check can
        // still pass.
        if (!StringUtils.isNullOrEmpty(streamUrl)) {
            // Trigger ads only when channel actually changed
            if (adsPlayer != null) {
                // Channels are compared by name, ignoring case. The first playback always checks
                // the ads counter, and after that it is checked only when the name changes.
                if (previousChannel != null) {
                    if (previousChannel?.name?.lowercase() != this.currentChannel?.name?.lowercase()) {
                        previousChannel = this.currentChannel
                        checkAdsCounter()
                    }
                } else {
                    previousChannel = this.currentChannel
                    checkAdsCounter()
                }
            }

            // The player starts inside the history callback, so playback waits for the history
            // lookup and write to finish.
            saveWatchHistory {
                loadTimestamp = System.currentTimeMillis().toString()

                val map = HashMap<String, String>()
                // The User-Agent header is sent only for a non-empty value, trimmed of surrounding
                // spaces.
                if (this.currentChannel?.userAgent != null && !this.currentChannel?.userAgent.isNullOrEmpty()) {
                    map["User-Agent"] = this.currentChannel?.userAgent!!.trim()
                }

                // Player choice order is ExoPlayer first, then VLC, and IJK otherwise.
                if (isExoEnabled()) {
                    startExoPlayback(map)
                } else if (isVlcEnabled()) {
                    startVlcPlayback(map)
                } else {
                    startIjkPlayback(map)
                }
                setMuted(true)
            }

        }
    }


    private fun startExoPlayback(map: Map<String, String>) {
        if (vlcPlayer != null) {
            vlcPlayer!!.visibility = View.GONE
        }
        if (vlcPlayer != null) {
            vlcPlayer!!.visibility = View.GONE
        }

        playerView?.visibility = View.VISIBLE

        // playMedia calls releasePlayer first, so a fresh player is built on every call from
        // there.
        if (player == null) initializePlayer(map)
        if (player != null) {
            player!!.addListener(PlayerEventListener())

            val uri = Uri.parse(streamUrl)
            // The MIME type comes from the URI, for example ".m3u8" infers HLS. Types that are not
            // adaptive give null, which leaves format detection to ExoPlayer.
            val contentType = Util.getAdaptiveMimeTypeForContentType(Util.inferContentType(uri, null))

            val mediaItem: MediaItem = MediaItem.Builder()
                .setUri(uri)
                .setMediaMetadata(MediaMetadata.Builder().setTitle("tesss").build()).setMimeType(contentType).build()
            // Passing true resets the playback position for the new item.
            player!!.setMediaItem(mediaItem, true)
            player!!.playWhenReady = true
            player!!.videoScalingMode =
                C.VIDEO_SCALING_MODE_DEFAULT

            player!!.prepare()
            playerView?.hideController()

            setPlayerVolume(binding.includeFooter.bluePlayerView.isSelected)

        }
        // These are applied last, so the scaling mode overrides the VIDEO_SCALING_MODE_DEFAULT set
        // above.
        playerView?.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL)

        player?.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING


    }


    private fun startIjkPlayback(map: Map<String, String>) {
        if (vlcPlayer != null) {
            vlcPlayer!!.visibility = View.GONE
        }
        playerView?.visibility = View.GONE
        purpleVideoView?.visibility = View.VISIBLE
        // Falls back to "Purple IJK Player" when the channel has no user agent.
        val ua = if (map.containsKey("User-Agent")) map["User-Agent"] else "Purple IJK Player"

        // Requires purpleVideoView to be non-null here.
        purpleVideoView!!.setVideoPath(streamUrl, ua)

        setPlayerVolume(binding.includeFooter.bluePlayerView.isSelected)


    }

    private var isSearchActive = false
    private fun playChannel(currentPos: Int, nextChannel: LiveChannelModel) {
        isSearchActive = false
        selectedModel = nextChannel

        // With channel binding on, the channel is bound before the block and parental checks, so
        // it happens even if playback is then stopped.
        if (settings().isChannelBindEnabled()) {
            bindChannel(currentPos, nextChannel)
        }

        if (isPlaybackBlocked()) return

        // A flagged channel needs the password in the "All", "Favorites" and "Recently Added"
        // lists, or while the search field has text.
        when (categoryName) {
            "All", "Favorites", "Recently Added" -> {
                if (nextChannel.parental_control) isSearchActive = true
            }
        }

        // search-based blocking check
        if (binding.searchField.text?.trim().toString().isNotEmpty() && nextChannel.parental_control) {
            isSearchActive = true
        }


        // The prompt appears only when the parental lock setting is on. Otherwise the channel
        // plays straight away.
        if (isSearchActive && settings().isParentalLockEnabled()) {

            dialogBuilder = ParentalPasswordDialog.Builder()
                .withCancelListener { dialogBuilder = null }
                .withConfirmListener {
                    dialogBuilder = null
                    bindChannel(currentPos, nextChannel)
                    setLiveChannel(currentPos, nextChannel)
                }
                .create(this@ChannelDetailActivity)
        } else {
            bindChannel(currentPos, nextChannel)
            setLiveChannel(currentPos, nextChannel)

        }
        // Reset right after the decision. The dialog listeners do not read this flag.
        isSearchActive = false
    }

    // Moves to the next (isNext) or previous channel of the current list
    private fun switchChannel(isNext: Boolean) {
        if (isNext) {
            if (channelListCurrent.size >= binding.rvChannelList.selectedPosition) {
                if (channelListCurrent.size > this.currentPos + 1) {
                    val currentPos = this.currentPos + 1
                    val nextChannel = channelListCurrent[currentPos]
                    binding.rvChannelList.selectedPosition = currentPos
                    playChannel(currentPos, nextChannel)
                }
            }
        } else {
            if (binding.rvChannelList.selectedPosition > 0 && channelListCurrent.size > 0) {
                val currentPos = this.currentPos - 1
                val nextChannel = channelListCurrent[currentPos]
                binding.rvChannelList.selectedPosition = currentPos
                playChannel(currentPos, nextChannel)
            }
        }
    }

    private fun releasePlayer() {
        if (player != null) {
            // Nulling after release makes startExoPlayback build a new player.
            player!!.release()

            player = null
            mediaSource = null
        }
    }

    /**
     * Paging restarts at page 1 with loading more allowed and an empty channel list.
     */
    private fun resetPlaybackState() {
        listIndex = -1
        channelListCurrent.clear()
        displayCount = 0
        channelCount = 0
        pageNumber = 1
        isFirstLoad2 = false
        appendPending = 0
        canLoadMore = true
        bufferCount = 0
        counter2 = 0
        pendingCount = 0
    }

    /**
     * With no stream_id, onComplete runs at once and no history is written. A record with uid 0
     * counts as absent, so a new row is inserted. Otherwise only the watch time is updated.
     */
    private fun saveWatchHistory(onComplete: () -> Unit) {
        if (!StringUtils.isNullOrEmpty(currentChannel?.stream_id)) {
            if (!StringUtils.isNullOrEmpty(streamUrl)) {
                streamUrl?.let { AppPrefs.put(AppKeys.KEY_DASHBOARD_VIDEO_URL, it) }
            }
            PurpleSDK.db.history().getHistoryByStreamId(currentChannel?.stream_id ?: "") { model: HistoryModel? ->
                if (model != null && model.uid != 0L) {
                    PurpleSDK.db.history().updateLiveTvHistory(model.uid, getCurrentTime()) {
                        onComplete()
                    }
                } else {
                    val historyModel = HistoryModel()
                    historyModel.connectionId = settings().activeConnection().uid
                    historyModel.stream_type = getStreamType()
                    historyModel.stream_id = currentChannel?.stream_id
                    historyModel.play_name = currentChannel?.name
                    historyModel.first_watch_at = getCurrentTime()
                    historyModel.last_watch_at = getCurrentTime()
                    historyModel.playing_url = streamUrl
                    historyModel.player_type = getPlayerTypeName()
                    historyModel.categoryId = currentChannel?.category_id
                    PurpleSDK.db.history().insert(historyModel) {
                        onComplete()
                    }
                }
                onComplete()
            }
        } else {
            onComplete()
        }
    }

}
