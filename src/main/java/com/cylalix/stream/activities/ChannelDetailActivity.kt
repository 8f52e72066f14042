package com.cylalix.stream.activities

import adapters.ChannelCategoryAdapter
import adapters.ChannelListAdapter
import adapters.EpgDescAdapter
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.LayoutAnimationController
import android.widget.PopupWindow
import ui.base.BaseActivity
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
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.StyledPlayerView
import app.databinding.ChannelsDetailsBinding
import app.dialog.CommonDialog
import app.dialog.ParentalPasswordDialog
import kotlin.jvm.internal.Ref
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodels.LiveTvViewModel2

    class ChannelDetailActivity : BaseActivity(), View.OnClickListener,
        View.OnFocusChangeListener, StyledPlayerView.ControllerVisibilityListener, AdsPlayerVast.OnPlayerEventChangeListener {

        /**
         * ViewModel used by this screen
         */
        private val viewModel: LiveTvViewModel2 by viewModel()

        private var channels: ArrayList<LiveChannelModel> = ArrayList()
        private var categoryAdapter: ChannelListAdapter? = null
        private var channelCategoryAdapter: ChannelCategoryAdapter? = null
        private var selectedIndex = -1

        private var selectedCategory: BaseModel? = null
        private var categoryList: ArrayList<BaseModel>? = null
        private var epgList: List<EPGModelDescription>? = null
        private var filteredChannels: List<LiveChannelModel>? = null

        private var searchQuery: String = ""

        private var selectedIndex2: Int = -1
        private var currentChannel: LiveChannelModel? = null
        private var previousChannel: LiveChannelModel? = null
        private var lastChannel: LiveChannelModel? = null
        private var selectedEpgIndex: Int = -1

        private var channelViewModel: EpgDescAdapter? = null
        private var appVersion: String = AppConstants.defaultPlayerName
        /**
         * One-shot gate read and cleared by updateChannelSelection.
         */
        private var autoPlayEnabled: Boolean = true
        private var mediaSource: MediaSource? = null

        private var searchQuery2: String = ""

        private var currentPage: Int = 1
        private val maxRetries = 5

        private var currentEpgIndex: Int = 1

        /**
         * Starts the ad countdown at 5 ticks; adsProgress drops by 25 per tick from 100.
         */
        private var adsCountdown: Int = 5
        private var adsProgress: Int = 100
        private var categoryPosition: Int = 3
        private var adDisposable: io.reactivex.rxjava3.disposables.Disposable? = null
        private var viewModel2: io.reactivex.rxjava3.disposables.Disposable? = null
        private var channelAdapter: io.reactivex.rxjava3.disposables.Disposable? = null
        private var lastPosition: Int = -1
        private var bufferCount: Int = 0
        private var bufferCount2: Int = -1
        private var focusedIndex: Int = -1

        private var displayCount: Int = 0
        private var focusedEpgPosition: Int = 0
        private var pendingCount: Int = 0
        private var counter: Int = 0
        private var lastKnownIndex: Int = 0

        private val streamType = PSStreamType.LIVE
        private var channelType: PSType = PSType.VIBEN
        private var trackSelector: DefaultTrackSelector? = null
        private var trackParameters: DefaultTrackSelector.Parameters? = null

        private var playerTypeName: String = PSPlayerType.VLC.name

        /**
         * Fixed when the instance is built, in epoch milliseconds as a decimal string.
         */
        private var sessionTimestamp: String = System.currentTimeMillis().toString()

        private lateinit var binding: ChannelsDetailsBinding

        private lateinit var layoutAnimation: LayoutAnimationController

        private var popupWindow: PopupWindow? = null

        private var adsPlayer: AdsPlayerVast? = null
        private var backupAdsPlayer: AdsPlayerVast? = null

        // Player instances
        private var exoPlayer: ExoPlayer? = null
        private var vlcPlayer: VLCPlayer? = null
        private var purpleVideoView: PurpleVideoView? = null
        private var playerView: StyledPlayerView? = null
        private var dialogBuilder: ParentalPasswordDialog? = null
        private var alertDialogHelper: CommonDialog? = null

        private var playingChannel: LiveChannelModel? = null
        private var historyModel: HistoryModel? = null

        /**
         * Every handler here posts to the main looper, so their runnables may touch views from
         * binding directly.
         */
        private var mainHandler = Handler(Looper.getMainLooper())
        private val hideRunnable2 = Runnable { runHideTask(this@ChannelDetailActivity) }
        private var pageNumber = 1
        private var streamUrl: String? = null
        private var isLiveLoading: Boolean = false
        private var channelControllerVisible = false
        private var isEpgVisible = false
        private var isMenuVisible = false
        private var isChannelChanging = false
        private var isAdsPlaying = false
        private var isSearchActive = false
        private var isPlayerReleased = false
        private var isResumed = false
        private var isExitPromptShown = false
        private var selectedModel: BaseModel? = null
        private var handler = Handler(Looper.getMainLooper())
        private var lastClickTime = 0L
        /**
         * Inside these lambdas `this` is the activity, since a Kotlin lambda has no receiver of
         * its own.
         */
        private var aspectRunnable = Runnable { clearOverlayText(this) }
        private val leftArrowHandler = Handler(Looper.getMainLooper())
        private val hideLeftArrowRunnable = Runnable { hideLeftArrow(this) }
        private var menuHandler = Handler(Looper.getMainLooper())
        private var menuRunnable = Runnable { dismissPopupAndHandleMenu(this) }
        private var secondaryMenuHandler = Handler(Looper.getMainLooper())
        private var secondaryMenuRunnable = Runnable { dismissPopupAndHandleSecondaryMenu(this) }
        private var exoMenuHandler = Handler(Looper.getMainLooper())
        private var exoMenuRunnable = Runnable { dismissPopupAndResume(this) }
        private var delayedHandler = Handler(Looper.getMainLooper())
        private var delayedRunnable = Runnable { runDelayedTask(this) }
        private var isFirstLoad = true

        companion object {

        /**
         * Lives in the companion, so one value is shared by every instance of this screen rather
         * than held per activity.
         */
        var currentEpgDescription: EPGModelDescription? = null


        /**
         * These companion functions let outside code read and write the private state of a given
         * instance. Several names do not match the field they touch, so check the body before
         * relying on a name.
         */
        fun getCurrentChannel(a: ChannelDetailActivity) = a.currentChannel
        fun triggerResetPlaybackState(a: ChannelDetailActivity) = a.resetPlaybackState2()
        fun triggerBindCurrentChannel(a: ChannelDetailActivity, index: Int) = a.bindCurrentChannel(index)
        fun getSearchQuery(a: ChannelDetailActivity) = a.searchQuery
        fun setPendingIndex(a: ChannelDetailActivity, v: Int) { a.pendingCount = v }
        fun getLastIndex(a: ChannelDetailActivity) = a.selectedIndex
        fun setHistoryModel(a: ChannelDetailActivity, v: HistoryModel?) { a.historyModel = v }
        /**
         * Returns pageNumber, the value that gates the left-grid move in updateChannelSelection.
         */
        fun getPlaybackMode(a: ChannelDetailActivity) = a.pageNumber
        fun setPlayingChannel(a: ChannelDetailActivity, v: LiveChannelModel?) { a.playingChannel = v }
        fun getCurrentBaseModel(a: ChannelDetailActivity) = a.selectedModel
        fun triggerBindClickListeners(a: ChannelDetailActivity) = a.bindClickListeners()
        fun getPendingIndex(a: ChannelDetailActivity) = a.pendingCount
        fun setLoading(a: ChannelDetailActivity, v: Boolean) { a.isLiveLoading = v }

        // On the first call plays the given channel; later calls highlight the entry matching the current channel.
        fun updateChannelSelection(activity: ChannelDetailActivity, index: Int, channel: Ref.ObjectRef<LiveChannelModel?>) {
            // Returns early without playing; at most it re-highlights the current channel.
            if (!activity.autoPlayEnabled) {
                val currentChannel = activity.currentChannel

                if (currentChannel != null) {
                    // A channel matches on category id, category name and number together. A
                    // channel with the same number in another category never matches.
                    val foundIndex = activity.channels.indexOfFirst {
                        it.category_id == currentChannel.category_id && it.category_name == currentChannel.category_name && it.num == currentChannel.num
                    }

                    if (foundIndex != -1) {
                        activity.categoryAdapter?.let { adapter ->
                            if (adapter.selectedPosition != foundIndex && adapter.channelList.size > foundIndex) {
                                adapter.selectPosition(foundIndex)
                                activity.categoryAdapter?.notifyItemChanged(foundIndex, 900)
                                // The left grid is moved only when pageNumber is 1.
                                if (activity.pageNumber == 1) activity.binding.leftGrid.G1(foundIndex)
                            }
                        }
                    }
                }
                return
            }

            // The first call clears the flag, so only that call can start playback. Every later
            // call takes the highlight-only branch above.
            activity.autoPlayEnabled = false
            if (activity.channels.isNotEmpty()) {
                // Index 0 only refreshes row 0 with payload 400; any other index starts playback.
                // The element must be non-null there, or the cast throws.
                if (index == 0) activity.categoryAdapter?.notifyItemChanged(index, 400)
                else activity.playChannel(index, channel.element as LiveChannelModel)
            }
        }

        fun isLoading(a: ChannelDetailActivity) = a.isLiveLoading
        /**
         * Writes isFirstLoad.
         */
        fun setPlayerReady(a: ChannelDetailActivity, v: Boolean) { a.isFirstLoad = v }
        /**
         * selectedEpgIndex starts at -1, so before any EPG selection this passes -1 to the grid.
         */
        fun restoreSelectedPosition(a: ChannelDetailActivity) { a.binding.bottomGrid.setSelectedPosition(a.selectedEpgIndex) }
        fun isPlayerReady(a: ChannelDetailActivity) = a.isFirstLoad
        fun triggerRefreshChannelInfo(a: ChannelDetailActivity) = a.refreshChannelInfo()
        fun getMaxRetries(a: ChannelDetailActivity) = a.maxRetries
        /**
         * Writes isSearchActive.
         */
        fun setMenuShown(a: ChannelDetailActivity, v: Boolean) { a.isSearchActive = v }
        fun getPlayerHelper(a: ChannelDetailActivity) = a.viewModel
        fun setDataSource(a: ChannelDetailActivity, v: ParentalPasswordDialog?) { a.dialogBuilder = v }
        fun getExoPlayer(a: ChannelDetailActivity) = a.exoPlayer
        /**
         * Writes isExitPromptShown.
         */
        fun setMuted(a: ChannelDetailActivity, v: Boolean) { a.isExitPromptShown = v }
        /**
         * Requires vlcPlayer to be set; the !! throws otherwise. The view background is made
         * transparent before volume is disabled.
         */
        fun disableVlcVolume(a: ChannelDetailActivity) = a.vlcPlayer!!.run { setBackgroundColor(Color.TRANSPARENT); disableVolume() }

        /**
         * Each tick takes 1 from adsCountdown and 25 from adsProgress. From 5 and 100 the ticks
         * give 4/75, 3/50, 2/25, 1/0 and 0/-25. The ring animates only while progress stays at or
         * above 0, so the last tick skips it. At 0 the countdown stops rescheduling and swaps the
         * info panel for the message.
         */
        fun tickAdsCountdown(a: ChannelDetailActivity) {
            a.adsCountdown--
            a.binding.includeAdsLayoutLiveTv.txtAdsTimer.text = a.adsCountdown.toString()
            a.adsProgress -= 25
            if (a.adsProgress >= 0) a.binding.includeAdsLayoutLiveTv.circularProgressBar.animateProgress(a.adsProgress)
            if (a.adsCountdown != 0) a.scheduleAdsCountdown()
            else {
                a.binding.includeAdsLayoutLiveTv.txtAdsMsg.visibility = View.VISIBLE
                a.binding.includeAdsLayoutLiveTv.layoutAdsInfo.visibility = View.GONE
            }
        }

        fun getPlayerTypeName(a: ChannelDetailActivity) = a.playerTypeName
        fun setHighlightIndex(a: ChannelDetailActivity, v: Int) { a.bufferCount = v }
        /**
         * Requires purpleVideoView to be set; the !! throws otherwise.
         */
        fun disablePurpleVolume(a: ChannelDetailActivity) = a.purpleVideoView!!.disableVolume()
        fun getPlayerView(a: ChannelDetailActivity) = a.playerView
        fun triggerUpdatePlayerState(a: ChannelDetailActivity) = a.updatePlayerState()
        fun getStreamUrl(a: ChannelDetailActivity) = a.streamUrl
        fun triggerScheduleProgressUpdate(a: ChannelDetailActivity, v: Long) = a.scheduleProgressUpdate(v)
        fun getMenuPopup(a: ChannelDetailActivity) = a.popupWindow
        fun setPageIndex(a: ChannelDetailActivity, v: Int) { a.currentPage = v }
        fun getHighlightIndex(a: ChannelDetailActivity) = a.bufferCount
        fun applyChannelList(a: ChannelDetailActivity, v: List<LiveChannelModel>?) = a.showChannelList(v)
        fun getPageIndex(a: ChannelDetailActivity) = a.currentPage
        fun setSearchTerm(a: ChannelDetailActivity, v: String) { a.searchQuery2 = v }
        fun getSearchTerm(a: ChannelDetailActivity) = a.searchQuery2
        fun setFirstIndex(a: ChannelDetailActivity, v: Int) { a.lastPosition = v }
        fun getFocusIndex(a: ChannelDetailActivity) = a.selectedIndex2
        fun setSecondIndex(a: ChannelDetailActivity, v: Int) { a.bufferCount2 = v }
        fun getStreamType(a: ChannelDetailActivity) = a.streamType
        fun setThirdIndex(a: ChannelDetailActivity, v: Int) { a.focusedIndex = v }
        fun getLastKnownIndex(a: ChannelDetailActivity) = a.lastKnownIndex
        fun setLastKnownIndex(a: ChannelDetailActivity, v: Int) { a.lastKnownIndex = v }
        fun dismissPopupAndResume(a: ChannelDetailActivity) {
            a.popupWindow?.dismiss()
            // The popup always closes. The menu is handled only while ExoPlayer is playing or set
            // to play when ready. With no ExoPlayer the method stops after dismissing.
            if (a.exoPlayer?.isPlaying != true && a.exoPlayer?.playWhenReady != true) return
            a.handleExoPlayerMenu()
        }
        fun getDisplayCount(a: ChannelDetailActivity) = a.displayCount
        fun setDisplayCount(a: ChannelDetailActivity, v: Int) { a.displayCount = v }
        fun hideLeftArrow(a: ChannelDetailActivity) { a.binding.leftArrowLayout.visibility = View.GONE }
        fun getCounter(a: ChannelDetailActivity) = a.counter
        fun setCounter(a: ChannelDetailActivity, v: Int) { a.counter = v }
        fun dismissPopupAndHandleMenu(a: ChannelDetailActivity) { a.popupWindow?.dismiss(); a.handlePlayerMenu() }
        fun getVlcPlayer(a: ChannelDetailActivity) = a.vlcPlayer
        fun dismissPopupAndHandleSecondaryMenu(a: ChannelDetailActivity) { a.popupWindow?.dismiss(); a.handleSecondaryMenu() }
        fun triggerHandleItemEvent(a: ChannelDetailActivity, v: String, p: Int) = a.handleItemEvent(v, p)
        /**
         * Clears the text as well as hiding it, and keeps its layout space with INVISIBLE rather
         * than GONE.
         */
        fun clearOverlayText(a: ChannelDetailActivity) { a.binding.textTwo.text = ""; a.binding.textTwo.visibility = View.INVISIBLE }
        fun triggerChannelSelected(a: ChannelDetailActivity, index: Int, channel: LiveChannelModel) = a.onChannelSelected(index, channel)
    }

}
