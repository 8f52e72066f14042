package com.cylalix.stream.activities

import adapters.ChannelCategoryAdapter
import adapters.ChannelListAdapter
import adapters.EpgDescAdapter
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.PopupWindow
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import ui.base.BaseActivity
import com.cylalix.stream.R
import com.cylalix.stream.media.PurpleVideoView
import com.cylalix.stream.purplesdk.sdkmodels.BaseModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.HistoryModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.cylalix.stream.purplesdk.sdknums.PSPlayerType
import com.cylalix.stream.purplesdk.sdknums.PSStreamType
import com.cylalix.stream.purplesdk.sdknums.PSType
import com.cylalix.stream.utils.AppConstants
import com.jaldevan.android.vlcplayer.VLCPlayer
import com.gms.ads.vsdk.AdsPlayerVast
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import app.databinding.ChannelsDetailsBinding
import app.dialog.CommonDialog
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

class ChannelDetailActivity : BaseActivity(), View.OnClickListener, View.OnFocusChangeListener,
    StyledPlayerView.ControllerVisibilityListener, AdsPlayerVast.OnPlayerEventChangeListener {

    private var epgList: List<EPGModelDescription>? = null
    private var isFull = false
    private var currentEpgIndex = 0
    private var isInPlayer: Boolean = false
    private var channelPlaying: Boolean = false
    private var channelControllerVisible = false
    private var isSearchActive = false
    private var liveChannels: List<LiveChannelModel>? = null
    private var isDialogShowing = false
    private var channelListVisible = false
    private var adsPlayer: AdsPlayerVast? = null
    private var currentPosition: Long = 0
    private var commonDialog: CommonDialog? = null
    private var purplePlayerView: PurpleVideoView? = null
    private var vlcPlayerView: VLCPlayer? = null
    private lateinit var binding: ChannelsDetailsBinding
    private var timerDisposable: Disposable? = null
    private var epgAdapter: EpgDescAdapter? = null
    private var channelAdapter: ChannelListAdapter? = null
    private var liveChannelPlaying = false
    private var categoryAdapter: ChannelCategoryAdapter? = null
    private var historyModel: HistoryModel? = null
    private var channelList: ArrayList<BaseModel>? = null
    private var selectedLiveChannel: LiveChannelModel? = null
    private var selectedModel: BaseModel? = null
    private var exoPlayer: StyledPlayerView? = null
    private var popupWindow: PopupWindow? = null
    private var trackSelector: DefaultTrackSelector? = null
    private var wasPlaying = false
    private var trackSelectorParameters: DefaultTrackSelector.Parameters? = null
    private var playingChannel: LiveChannelModel? = null
    private var currentChannel: LiveChannelModel? = null
    private var selectedEpgIndex: Int = -1
    /**
     * The player name is read once, when the activity is constructed.
     */
    private var playerTypeName = AppConstants.getDefaultPlayerName()
    private var repeatCount = 0
    private var focusedIndex = 0
    private var lastPosition = 0
    private val streamType: PSStreamType = PSStreamType.LIVE
    private lateinit var channelType: PSType
    private var pageName = "Live Channel Detail Activity"
    private var categoryName: String = "Category Detail Activity"
    /**
     * All of these handlers use the main looper, so any runnable they post runs on the UI thread.
     */
    private var handler2: Handler = Handler(Looper.getMainLooper())
    private val uiRunnable: Runnable = Runnable { }
    private var epgHandler: Handler = Handler(Looper.getMainLooper())
    var epgRunnable: Runnable = Runnable { }
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    private val mainRunnable: Runnable = Runnable { }
    private var hideHandler: Handler = Handler(Looper.getMainLooper())
    private var hideRunnable: Runnable = Runnable { }
    private var focusHandler: Handler = Handler(Looper.getMainLooper())
    private var focusRunnable: Runnable = Runnable { }
    private var searchHandler: Handler = Handler(Looper.getMainLooper())
    private var searchRunnable: Runnable = Runnable { }

    companion object {
        /**
         * Held in the companion object, so this value is shared by every instance of the activity
         * and outlives any single one.
         */
        private var currentDescription: EPGModelDescription? = null
    }

    private fun createPlayerView() {
        // Only the first matching branch runs. If playerTypeName matches no player type, no view
        // is added and all three player fields stay null.
        when {
            isExoPlayer() -> {
                exoPlayer = StyledPlayerView(this)
                // The view goes into frameThree first and is then configured.
                binding.frameThree.addView(exoPlayer)

                // Configure ExoPlayer
                exoPlayer?.setBackgroundColor(Color.BLACK)
                exoPlayer?.setShowBuffering(StyledPlayerView.SHOW_BUFFERING_WHEN_PLAYING)
                // The built-in playback controls are switched off for this view.
                exoPlayer?.useController = false
                exoPlayer?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            }

            isVlcPlayer() -> {
                vlcPlayerView = VLCPlayer(this)
                binding.frameThree.addView(vlcPlayerView)
                vlcPlayerView?.initPlayer(vlcPlayerView!!, null, false)
                vlcPlayerView?.setLiveContent(true)
                // Only the VLC view routes its clicks to this activity's onClick.
                vlcPlayerView!!.setOnClickListener(this)
            }

            isPurplePlayer() -> {
                purplePlayerView = PurpleVideoView(this)
                binding.frameThree.addView(purplePlayerView)
                purplePlayerView?.setLiveContent(true)
            }
        }
    }

    private fun showParentalLockMsg() {
        Toast.makeText(
            this,
            resources.getString(R.string.add_parental_lock_msg),
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun isAdsPlaying(): Boolean {
        // Checked for null first, so the `!!` cannot throw here.
        if (adsPlayer != null && adsPlayer!!.isAdsPlaying()) {
            return true
        }
        return false
    }

    // Loads the next page of channels when the list is scrolled near its end
    private fun setupChannelListScrollListener() {
        binding.leftGrid.r(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // When paging is disabled, return before any counters or flags change.
                    if (getAppSettings().isPagingDisabled()) return

                    // Without a layout manager there is no index to read, so the event is ignored.
                    val layoutManager =
                        binding.leftGrid.layoutManager ?: return

                    counter = recyclerView.childCount
                    lastKnownIndex = layoutManager.g0()
                    // Index clamped at zero. For example, with 10 children and scrollPosition 3, 3
                    // - 5 = -2 becomes 0.
                    pendingIndex = (scrollPosition - (counter / 2)).coerceAtLeast(0)

                    // isPlayerReady acts as a latch. It is cleared here only when the last known
                    // index moves past the furthest index seen so far, so each new furthest
                    // position allows at most one further load.
                    if (isPlayerReady && lastKnownIndex > highlightIndex) {
                        isPlayerReady = false
                        highlightIndex = lastKnownIndex
                    }

                    // A page is requested only when nothing is loading, the latch is open, the
                    // visible window lies within 20 items of pendingIndex, and playbackMode has
                    // not passed displayCount.
                    if (!isLoading
                        && !isPlayerReady
                        && lastKnownIndex - counter <= pendingIndex + 20
                        && playbackMode <= displayCount
                    ) {

                        binding.progressLoadLiveTv.visibility =
                            View.VISIBLE

                        playerHelper.loadChannels(
                            playbackMode,
                            orderBy,
                            searchTerm
                        )

                        // Both flags are set right after the request, so later scroll events skip
                        // the request until they are cleared again.
                        isPlayerReady = true
                        isLoading = true
                    }
                }
            }
        )
    }

    private fun isExoPlayer(): Boolean {
        // The match against the enum name ignores case.
        return playerTypeName.equals(PSPlayerType.EXO.name, true)
    }

    fun startTimer(duration: Long) {
        updateViewState(3)
        timerDisposable = Observable.interval(1L, TimeUnit.MINUTES).e6(io.reactivex.rxjava3.schedulers.Schedulers.io()).p4(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).a6 { }
    }

    fun isLiveChannelPlaying(): Boolean {
        return liveChannelPlaying
    }

    private fun isPurplePlayer(): Boolean {
        return playerTypeName.equals(PSPlayerType.PURPLE.name, true)
    }
}
