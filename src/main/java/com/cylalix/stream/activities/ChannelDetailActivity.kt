/*
 * Runs a live-TV screen that plays one channel at a time through ExoPlayer, VLCPlayer or
 * PurpleVideoView, picked from the player preference, together with a category list, a paged
 * channel list, a programme guide, search and favourites. Data comes in through the
 * LiveTvViewModel2 observers wired in setObserver. The last-watched entry picks the starting
 * category and channel. Picking a category counts its channels, and the count sets how many
 * 50-item pages exist; each page then replaces the channel grid or is appended to it. Picking a
 * channel runs the parental-PIN checks in playChannel, then setLiveChannel and playMedia build the
 * stream URL, write watch history and start the matching player, while a shared counter decides
 * when a VAST ad covers the switch. Panels slide in and out and hide themselves after ten seconds
 * through main-thread Handlers, and the companion object gives callers that hold the activity
 * access to its private state.
 */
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
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.cylalix.stream.R
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.MenuAdapter
import com.cylalix.stream.purplesdk.sdkcore.PurpleSDK
import app.player.AppLogger
import app.player.AppPrefs
import app.extensions.openLayoutFromLeft
import app.extensions.setVerticalGridColumns
import app.settings.PrefKeys
import android.net.Uri
import android.view.ViewAnimationUtils
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import app.extensions.openLayoutFromBottom
import app.extensions.openLayoutFromRight
import extensions.toDisplayText
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.util.Util
import app.extensions.StringUtils
import app.settings.PrefKeys as AppKeys
import android.view.View.GONE
import android.view.View.VISIBLE
import com.gms.ads.vsdk.BluePlayer
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.RenderersFactory
import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.extensions.formatTime
import app.extensions.showToastRes
import android.graphics.PixelFormat
import com.cylalix.stream.models.CustomModel
import com.cylalix.stream.purplesdk.sdknums.PSStatus
import app.extensions.showToast
import android.os.Bundle
import android.view.KeyEvent
import android.view.animation.AnimationUtils
import download.FocusAnimator
import android.view.ViewTreeObserver
import com.cylalix.stream.dialogs.TrackSelectionDialog
import com.cylalix.stream.purplesdk.sdknums.PSEventName
import app.extensions.setMarginEndScaled
import app.extensions.setMarginStartScaled
import app.extensions.setTopMarginScaled
import androidx.lifecycle.Observer
import app.extensions.formatShortDuration
import extensions.sanitize
import java.util.ArrayList
import kotlin.math.ceil
import android.animation.Animator
import app.extensions.closeLayoutToBottom
import app.extensions.closeLayoutToLeft
import app.extensions.closeLayoutToRight
import app.player.UtilMethods
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player


    /**
     * The activity is its own click, focus, controller-visibility and ad-event listener, so views,
     * the ExoPlayer view and both ad components receive it as this; onClick and onFocusChange then
     * tell the senders apart by view identity.
     */
    class ChannelDetailActivity : BaseActivity(), View.OnClickListener,
        View.OnFocusChangeListener, StyledPlayerView.ControllerVisibilityListener, AdsPlayerVast.OnPlayerEventChangeListener {

        /**
         * ViewModel used by this screen
         */
        private val viewModel: LiveTvViewModel2 by viewModel()

        /**
         * Channels of the open category in load order. The first page replaces this list, later
         * pages are appended in onChannelsLoaded, and resetPlaybackState clears it through
         * channelListCurrent. The grid adapter holds its own copy, so clearing this list does not
         * empty the grid.
         */
        private var channels: ArrayList<LiveChannelModel> = ArrayList()
        /**
         * Holds the ChannelListAdapter of the channel grid vgvChannel, built in
         * setupChannelAdapter; row updates are sent to it with integer payloads when the selection
         * or favourite state changes.
         */
        private var categoryAdapter: ChannelListAdapter? = null
        private var channelCategoryAdapter: ChannelCategoryAdapter? = null
        /**
         * Index of the channel last bound by bindChannel; switchChannel reads it through
         * currentPos as the position to step from.
         */
        private var selectedIndex = -1

        private var selectedCategory: BaseModel? = null
        /**
         * Assigning a non-null list rebuilds the category grid at once through setupCategoryList;
         * assigning null leaves the grid as it is.
         */
        var categoryList: ArrayList<BaseModel>? = null
            set(value) { field = value; value?.let { setupCategoryList(it) } }
        private var epgList: List<EPGModelDescription>? = null
        private var filteredChannels: List<LiveChannelModel>? = null

        /**
         * Despite the name, holds the id of the open category, written through selectedItem in
         * selectChannel. For the aggregate rows this is a title such as "All", "Favorites" or
         * "Recently Added"; playChannel, the grid press handler and the paging request (as
         * orderBy) all read it.
         */
        private var searchQuery: String = ""

        /**
         * Index of the category row last opened by selectChannel; the category click listener
         * ignores a click at this index, so clicking the open category again does nothing.
         */
        private var selectedIndex2: Int = -1
        /**
         * The channel playMedia builds its URL from; when it is null, playMedia leaves streamUrl
         * as it was.
         */
        private var currentChannel: LiveChannelModel? = null
        /**
         * Last channel counted toward ads; playMedia compares names case-insensitively, so
         * replaying the same channel does not advance the ad counter.
         */
        private var previousChannel: LiveChannelModel? = null
        private var lastChannel: LiveChannelModel? = null
        /**
         * Position of the on-air programme in the sorted guide, set by the epg observer and
         * restored in bottomGrid when the guide panel opens.
         */
        private var selectedEpgIndex: Int = -1

        private var channelViewModel: EpgDescAdapter? = null
        /**
         * Alias of playerTypeName; isVlcPlayer reads the player choice through it.
         */
        private var appVersion: String get() = playerTypeName; set(value) { playerTypeName = value }
        /**
         * True until the first updateChannelSelection call; while it is true, refreshPageState
         * calls restoreLastChannel after each page is shown.
         */
        private var autoPlayEnabled: Boolean = true
        private var mediaSource: MediaSource? = null

        private var searchQuery2: String = ""

        /**
         * Page number sent with loadChannels from the channelCount observer; it changes only
         * through setPageIndex.
         */
        private var currentPage: Int = 1
        /**
         * Retry limit read by PlayerEventListener: retries run while pageIndex <= 5, so pageIndex
         * values 0 through 5 give six attempts, and the error text appears once the count reaches
         * 6.
         */
        private val maxRetries = 5

        /**
         * Despite the name, the ExoPlayer aspect step used by the aspect button: 1 applies Fill, 2
         * Fit and 3 Zoom, each press moves to the next step and 3 wraps to 1. DPAD_UP also
         * compares it with 0 while centerGrid has focus.
         */
        private var currentEpgIndex: Int = 1

        /**
         * Seconds left on the ad countdown; showAdsCountdown sets it to 5 and each
         * tickAdsCountdown lowers it by one.
         */
        private var adsCountdown: Int = 5
        /**
         * Percent shown on the circular ad bar; each tick lowers it by 25, and only values still
         * >= 0 are animated.
         */
        private var adsProgress: Int = 100
        private var categoryPosition: Int = 3
        /**
         * Disposed and cleared in releasePlayers together with the other subscriptions.
         */
        private var adDisposable: io.reactivex.rxjava3.disposables.Disposable? = null
        private var viewModel2: io.reactivex.rxjava3.disposables.Disposable? = null
        private var channelAdapter: io.reactivex.rxjava3.disposables.Disposable? = null
        /**
         * Row last selected in the category grid, written by setFirstIndex; while leftGrid has
         * focus, a 0 here makes DPAD_UP move focus to the search icons.
         */
        private var lastPosition: Int = -1
        /**
         * Read and written as highlightIndex: the grid item count recorded when the paging gate
         * last reopened; resetPlaybackState sets it to 0.
         */
        private var bufferCount: Int = 0
        private var bufferCount2: Int = -1
        /**
         * Row last selected in the channel grid or in the search results (thirdIndex); the paging
         * check reads it as scrollPosition, and DPAD_UP compares it with 0.
         */
        private var focusedIndex: Int = -1

        /**
         * Number of 50-item pages in the open category, set by the channelCount observer; paging
         * asks for a page only while pageNumber <= this value.
         */
        private var displayCount: Int = 0
        private var focusedEpgPosition: Int = 0
        /**
         * Written as pendingIndex by the scroll listener: the focused row minus half the visible
         * rows, never below 0.
         */
        private var pendingCount: Int = 0
        /**
         * Number of visible child views in the channel grid at the last scroll event.
         */
        private var counter: Int = 0
        /**
         * Total item count of the channel grid at the last scroll event.
         */
        private var lastKnownIndex: Int = 0

        /**
         * Fixed LIVE type, used for the history record and for the ad analytics events.
         */
        private val streamType = PSStreamType.LIVE
        /**
         * onAdLoaded sends its loaded event only when this equals PSType.HIBEN; onAdError and
         * onAdPreLoaded always log with it.
         */
        private var channelType: PSType = PSType.VIBEN
        /**
         * Built in initializePlayer and cleared in onStop; showTrackSelector does nothing while it
         * is null.
         */
        private var trackSelector: DefaultTrackSelector? = null
        private var trackParameters: DefaultTrackSelector.Parameters? = null

        /**
         * The player choice. loadPlayerSettings replaces the VLC default with the stored
         * preference, and any unknown value becomes an empty string that matches none of the
         * isExoPlayer, isVlcPlayer or isPurplePlayer checks.
         */
        private var playerTypeName: String = PSPlayerType.VLC.name

        private var sessionTimestamp: String = System.currentTimeMillis().toString()

        /**
         * Assigned in onCreate. The Runnables built in init touch it only when they run, so
         * building them before it is assigned does not read it.
         */
        lateinit var binding: ChannelsDetailsBinding

        /**
         * Loaded in onCreate before initLayout and startScreen. setupCategoryList,
         * setupChannelAdapter and setSearchChannelAdapter read it as adapterAnimation, so none of
         * them may run before that load.
         */
        private lateinit var layoutAnimation: LayoutAnimationController

        /**
         * Options popup of a channel row; showChannelOptions dismisses the previous popup before
         * replacing it.
         */
        var popupWindow: PopupWindow? = null

        /**
         * VAST ad player created in initLayout; while it is null no ads are shown and isAdsPlaying
         * reports false.
         */
        private var adsPlayer: AdsPlayerVast? = null
        private var backupAdsPlayer: AdsPlayerVast? = null

        // Player instances
        private var exoPlayer: ExoPlayer? = null
        /**
         * createPlayerView creates only the view of the chosen player; startVlcPlayback also
         * creates the VLC view on demand.
         */
        private var vlcPlayer: VLCPlayer? = null
        private var purpleVideoView: PurpleVideoView? = null
        private var playerView: StyledPlayerView? = null
        /**
         * The parental PIN dialog on screen, also reached as parentalPasswordDialog; its listeners
         * clear it, and releasePlayers dismisses it.
         */
        private var dialogBuilder: ParentalPasswordDialog? = null
        /**
         * Exit dialog opened by Back; both of its buttons set it back to null.
         */
        private var alertDialogHelper: CommonDialog? = null

        /**
         * Channel delivered by the channelFromHistory2 observer; restoreLastChannel makes it
         * current when the history channel is not in the loaded page.
         */
        private var playingChannel: LiveChannelModel? = null
        /**
         * Last-watched entry from the lastPlayed observer: its categoryId picks the starting
         * category row, and its stream_id picks the channel to resume.
         */
        private var historyModel: HistoryModel? = null

        private var mainHandler = Handler(Looper.getMainLooper())
        /**
         * Despite its name, this runnable reloads the guide through runHideTask. Every poster
         * removes the pending call first, so only the latest request runs: bindChannel and
         * restoreLastChannel wait 500 ms, and scheduleProgressUpdate waits until the on-air
         * programme ends.
         */
        private val hideRunnable2 = Runnable { runHideTask(this@ChannelDetailActivity) }
        /**
         * Next page to request. resetPlaybackState sets it to 1 and each non-empty page raises it
         * by one, so after the first page it is 2, and updateChannelSelection moves the grid
         * selection only while it is still 1.
         */
        private var pageNumber = 1
        /**
         * URL being played. playMedia or restoreLastChannel sets it, and each player start and
         * each ExoPlayer retry read it again.
         */
        private var streamUrl: String? = null
        /**
         * Also read as isLoading: true from a paging request until its page arrives, which tells
         * onChannelsLoaded to append rather than replace.
         */
        private var isLiveLoading: Boolean = false
        /**
         * Whether the bottom controller panel is open; set when its open animation ends and
         * cleared when its close animation ends.
         */
        private var channelControllerVisible = false
        private var isEpgVisible = false
        private var isMenuVisible = false
        private var isChannelChanging = false
        private var isAdsPlaying = false
        /**
         * Despite the name, the flag that a PIN is needed for the channel or category being
         * picked. setMenuShown, isMenuShown, isParentalLockActive, isPinRequired and
         * isParentalLocked(a) all read or write it, and the pick handlers set it back to false
         * when done.
         */
        private var isSearchActive = false
        private var isPlayerReleased = false
        private var isResumed = false
        /**
         * Set to true when a stream starts (setLiveChannel, setMuted) or the controller opens.
         * Back on the channel list shows the exit dialog for a locked first channel only while
         * this is false, and the dialog's Cancel resets it.
         */
        private var isExitPromptShown = false
        /**
         * Channel last clicked or passed to playChannel; Back compares it with the first channel
         * of the list.
         */
        private var selectedModel: BaseModel? = null
        /**
         * Runs aspectRunnable 3 seconds after showAspectRatio.
         */
        private var handler = Handler(Looper.getMainLooper())
        /**
         * Time of the last accepted click, read and updated by onClick.
         */
        private var lastClickTime = 0L
        private var aspectRunnable = Runnable { clearOverlayText(this) }
        /**
         * Hides the left-arrow hint 5 seconds after handleLeftArrowVisibility shows it.
         */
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
        /**
         * Also read as isPlayerReady: true keeps the paging gate closed until the grid's item
         * count grows past highlightIndex. It starts true and is set to true again each time a
         * page is requested.
         */
        private var isFirstLoad = true
        /**
         * Holds accessors that take the activity as a parameter, since companion code has no
         * instance; the private member wrappers near the end of the class call them with this.
         * currentEpgDescription is a static field, so every instance of the screen shares the
         * on-air programme, and the value outlives each instance.
         */
        companion object {

        var currentEpgDescription: EPGModelDescription? = null

        /** The programme on air for the channel shown; the guide list marks it live. */
        fun currentEpg() = currentEpgDescription


        fun getCurrentChannel(a: ChannelDetailActivity) = a.currentChannel
        fun triggerResetPlaybackState(a: ChannelDetailActivity) = a.resetPlaybackState2()
        fun triggerBindCurrentChannel(a: ChannelDetailActivity, index: Int) = a.bindCurrentChannel(index)
        fun getSearchQuery(a: ChannelDetailActivity) = a.searchQuery
        fun setPendingIndex(a: ChannelDetailActivity, v: Int) { a.pendingCount = v }
        fun getLastIndex(a: ChannelDetailActivity) = a.selectedIndex
        fun setHistoryModel(a: ChannelDetailActivity, v: HistoryModel?) { a.historyModel = v }
        /**
         * Returns pageNumber, which the paging listener reads as playbackMode.
         */
        fun getPlaybackMode(a: ChannelDetailActivity) = a.pageNumber
        fun setPlayingChannel(a: ChannelDetailActivity, v: LiveChannelModel?) { a.playingChannel = v }
        fun getCurrentBaseModel(a: ChannelDetailActivity) = a.selectedModel
        fun triggerBindClickListeners(a: ChannelDetailActivity) = a.bindClickListeners()
        fun getPendingIndex(a: ChannelDetailActivity) = a.pendingCount
        fun setLoading(a: ChannelDetailActivity, v: Boolean) { a.isLiveLoading = v }

        // On the first call plays the given channel; later calls highlight the entry matching the current channel.
        fun updateChannelSelection(activity: ChannelDetailActivity, index: Int, channel: Ref.ObjectRef<LiveChannelModel?>) {
            // On every call after the first: look for the current channel in the loaded page and
            // highlight it without playing.
            if (!activity.autoPlayEnabled) {
                val currentChannel = activity.currentChannel

                if (currentChannel != null) {
                    // Matches on category id, category name and channel number rather than stream
                    // id, so the same stream listed under another category is not matched.
                    val foundIndex = activity.channels.indexOfFirst {
                        it.category_id == currentChannel.category_id && it.category_name == currentChannel.category_name && it.num == currentChannel.num
                    }

                    if (foundIndex != -1) {
                        // Skips the update when the row is already selected or the adapter's list
                        // has no row at the found index.
                        activity.categoryAdapter?.let { adapter ->
                            if (adapter.selectedPosition != foundIndex && adapter.channelList.size > foundIndex) {
                                adapter.selectPosition(foundIndex)
                                activity.categoryAdapter?.notifyItemChanged(foundIndex, 900)
                                if (activity.pageNumber == 1) activity.binding.leftGrid.setSelectedPosition(foundIndex)
                            }
                        }
                    }
                }
                return
            }

            // The flag drops even when no channel is loaded, so later calls only highlight. On
            // this first call, index 0 only refreshes row 0, and any other index plays the given
            // channel. Example: restoreLastChannel finds the history channel at row 7 and
            // playChannel(7, channel) starts it; with no history, or with the history channel at
            // row 0, nothing plays.
            activity.autoPlayEnabled = false
            if (activity.channels.isNotEmpty()) {
                if (index == 0) activity.categoryAdapter?.notifyItemChanged(index, 400)
                else activity.playChannel(index, channel.element as LiveChannelModel)
            }
        }

        fun isLoading(a: ChannelDetailActivity) = a.isLiveLoading
        /**
         * Writes isFirstLoad, the paging gate that is read as isPlayerReady.
         */
        fun setPlayerReady(a: ChannelDetailActivity, v: Boolean) { a.isFirstLoad = v }
        /**
         * Moves the guide grid to the on-air programme's index; the epg button posts this after
         * setting the adapter.
         */
        fun restoreSelectedPosition(a: ChannelDetailActivity) { a.binding.bottomGrid.setSelectedPosition(a.selectedEpgIndex) }
        fun isPlayerReady(a: ChannelDetailActivity) = a.isFirstLoad
        fun triggerRefreshChannelInfo(a: ChannelDetailActivity) = a.refreshChannelInfo()
        fun getMaxRetries(a: ChannelDetailActivity) = a.maxRetries
        /**
         * Writes isSearchActive, the PIN-needed flag, not a menu state.
         */
        fun setMenuShown(a: ChannelDetailActivity, v: Boolean) { a.isSearchActive = v }
        fun getPlayerHelper(a: ChannelDetailActivity) = a.viewModel
        fun setDataSource(a: ChannelDetailActivity, v: ParentalPasswordDialog?) { a.dialogBuilder = v }
        fun getExoPlayer(a: ChannelDetailActivity) = a.exoPlayer
        /**
         * Writes isExitPromptShown, not a volume; playMedia calls it with true once a stream
         * starts.
         */
        fun setMuted(a: ChannelDetailActivity, v: Boolean) { a.isExitPromptShown = v }
        /**
         * Requires a non-null vlcPlayer; setPlayerVisible posts it to the VLC view while an ad is
         * shown.
         */
        fun disableVlcVolume(a: ChannelDetailActivity) = a.vlcPlayer!!.run { setBackgroundColor(Color.TRANSPARENT); disableVolume() }

        /**
         * Runs once per second. Tracing from showAdsCountdown, count and bar go 5/100, 4/75, 3/50,
         * 2/25, 1/0, 0/-25. The bar empties on the fourth tick, and -25 is not animated. On the
         * fifth tick the count reaches 0, so no further tick is scheduled and the ad message
         * replaces the timer.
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
        /**
         * Writes bufferCount, the recorded item count the paging gate compares with.
         */
        fun setHighlightIndex(a: ChannelDetailActivity, v: Int) { a.bufferCount = v }
        /**
         * Requires a non-null purpleVideoView; setPlayerVisible posts it while an ad is shown.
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
        /**
         * Dismisses the popup, then restarts the hide timers, but the restart happens only if
         * ExoPlayer is playing or set to play when ready.
         */
        fun dismissPopupAndResume(a: ChannelDetailActivity) {
            a.popupWindow?.dismiss()
            if (a.exoPlayer?.isPlaying != true && a.exoPlayer?.playWhenReady != true) return
            a.handleExoPlayerMenu()
        }
        fun getDisplayCount(a: ChannelDetailActivity) = a.displayCount
        fun setDisplayCount(a: ChannelDetailActivity, v: Int) { a.displayCount = v }
        fun hideLeftArrow(a: ChannelDetailActivity) { a.binding.leftArrowLayout.visibility = View.GONE }
        fun getCounter(a: ChannelDetailActivity) = a.counter
        fun setCounter(a: ChannelDetailActivity, v: Int) { a.counter = v }
        /**
         * Both menu variants dismiss the popup and then restart the hide timers.
         */
        fun dismissPopupAndHandleMenu(a: ChannelDetailActivity) { a.popupWindow?.dismiss(); a.handlePlayerMenu() }
        fun getVlcPlayer(a: ChannelDetailActivity) = a.vlcPlayer
        fun dismissPopupAndHandleSecondaryMenu(a: ChannelDetailActivity) { a.popupWindow?.dismiss(); a.handleSecondaryMenu() }
        fun triggerHandleItemEvent(a: ChannelDetailActivity, v: String, p: Int) = a.handleItemEvent(v, p)
        /**
         * Empties textTwo and makes it INVISIBLE, so the view keeps its layout space.
         */
        fun clearOverlayText(a: ChannelDetailActivity) { a.binding.textTwo.text = ""; a.binding.textTwo.visibility = View.INVISIBLE }
        fun triggerChannelSelected(a: ChannelDetailActivity, index: Int, channel: LiveChannelModel) = a.onChannelSelected(index, channel)

        /**
         * Other classes read the on-air programme through this; it returns the same static field
         * as currentEpg and the property aliases below.
         */
        fun getEpgDescription(): EPGModelDescription? {
            return currentEpgDescription
        }

        fun setEpgDescription(epgDescription: EPGModelDescription?) {
            currentEpgDescription = epgDescription
        }
        /**
         * The JvmName pair renames this property's accessors, because their default JVM names
         * getEpgDescription and setEpgDescription would clash with the two functions above.
         */
        @get:JvmName("epgDescriptionOf") @set:JvmName("epgDescriptionTo")
        private var epgDescription: EPGModelDescription? get() = currentEpgDescription; set(value) { currentEpgDescription = value }
        /**
         * Both aliases read and write currentEpgDescription, so setting either one changes which
         * programme the guide list marks live.
         */
        var currentDescription: EPGModelDescription? get() = currentEpgDescription; set(value) { currentEpgDescription = value }
        var selectedDescModel: EPGModelDescription? get() = currentEpgDescription; set(value) { currentEpgDescription = value }
    }
    private var isFull = false
    private var isInPlayer: Boolean = false
    private var channelPlaying: Boolean = false
    /**
     * Source list for filterChannels; filtering replaces it with the matches, so a later term
     * searches within the previous results.
     */
    private var liveChannels: List<LiveChannelModel>? = null
    /**
     * Set while the track-selection dialog is open, so a second press does not open another one.
     */
    private var isDialogShowing = false
    /**
     * Whether the left channel-list panel is open; handleInfoVisibilityChange starts it as true.
     */
    private var channelListVisible = false
    private var currentPosition: Long = 0
    private var commonDialog: CommonDialog? = null
    /**
     * Aliases of the player fields, used by createPlayerView.
     */
    private var purplePlayerView: PurpleVideoView? get() = purpleVideoView; set(value) { purpleVideoView = value }
    private var vlcPlayerView: VLCPlayer? get() = vlcPlayer; set(value) { vlcPlayer = value }
    private var timerDisposable: Disposable? = null
    private var epgAdapter: EpgDescAdapter? = null
    private var liveChannelPlaying = false
    private var selectedLiveChannel: LiveChannelModel? = null
    private var wasPlaying = false
    private var trackSelectorParameters: DefaultTrackSelector.Parameters? = null
    private var repeatCount = 0
    private var pageName = "Live Channel Detail Activity"
    private var categoryName: String = "Category Detail Activity"
    /**
     * Runs progressRunnable, which hides the left-arrow hint: 5 seconds after onCreate when not
     * logged in, and at once on DPAD_LEFT.
     */
    private var handler2: Handler = Handler(Looper.getMainLooper())
    private val uiRunnable: Runnable = Runnable { }
    private var epgHandler: Handler = Handler(Looper.getMainLooper())
    var epgRunnable: Runnable = Runnable { }
    private val mainRunnable: Runnable = Runnable { }
    private var hideHandler: Handler = Handler(Looper.getMainLooper())
    private var hideRunnable: Runnable = Runnable { }
    private var focusHandler: Handler = Handler(Looper.getMainLooper())
    private var focusRunnable: Runnable = Runnable { }
    private var searchHandler: Handler = Handler(Looper.getMainLooper())
    private var searchRunnable: Runnable = Runnable { }

    /**
     * Adds the view of the chosen player to frameThree; an empty or unknown playerTypeName matches
     * no branch and adds nothing. For ExoPlayer only the view is made here; the player itself is
     * built for each stream in initializePlayer and attached to this view.
     */
    private fun createPlayerView() {
        when {
            isExoPlayer() -> {
                playerView = StyledPlayerView(this)
                binding.frameThree.addView(playerView)

                // Configure ExoPlayer
                playerView?.setBackgroundColor(Color.BLACK)
                // The view's own controller stays off, and the buffering spinner shows only while
                // playback is wanted.
                playerView?.setShowBuffering(StyledPlayerView.SHOW_BUFFERING_WHEN_PLAYING)
                playerView?.useController = false
                playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            }

            isVlcPlayer() -> {
                vlcPlayerView = VLCPlayer(this)
                binding.frameThree.addView(vlcPlayerView)
                // initPlayer receives the view itself as its first argument.
                vlcPlayerView?.initPlayer(vlcPlayerView!!, null, false)
                vlcPlayerView?.setLiveContent(true)
                // VLC taps arrive at onClick, which ignores views it does not list.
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

    /**
     * Reports false when no ad player exists.
     */
    private fun isAdsPlaying(): Boolean {
        if (adsPlayer != null && adsPlayer!!.isAdsPlaying()) {
            return true
        }
        return false
    }

    // Loads the next page of channels when the list is scrolled near its end
    private fun setupChannelListScrollListener() {
        binding.leftGrid.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // The paging-off setting stops all further page requests.
                    if (getAppSettings().isPagingDisabled()) return

                    val layoutManager =
                        binding.leftGrid.layoutManager ?: return

                    // Example: with 50 rows loaded, 10 visible and row 35 focused, counter is 10,
                    // lastKnownIndex is 50 and pendingIndex is 35 - 5 = 30.
                    counter = recyclerView.childCount
                    lastKnownIndex = layoutManager.itemCount
                    pendingIndex = (scrollPosition - (counter / 2)).coerceAtLeast(0)

                    // Reopen the gate once the grid has grown past the count recorded when it last
                    // reopened. From the start (0 recorded), any non-empty grid reopens it and
                    // records its size.
                    if (isPlayerReady && lastKnownIndex > highlightIndex) {
                        isPlayerReady = false
                        highlightIndex = lastKnownIndex
                    }

                    // Request the next page when no request is pending and the grid is near its
                    // end. In the example, 50 - 10 = 40 <= 30 + 20, so page pageNumber is
                    // requested if it does not exceed displayCount.
                    if (!isLoading
                        && !isPlayerReady
                        && lastKnownIndex - counter <= pendingIndex + 20
                        && playbackMode <= displayCount
                    ) {

                        binding.progressLoadLiveTv.visibility =
                            View.VISIBLE

                        // orderBy is the open category id, and searchTerm is the search text.
                        playerHelper.loadChannels(
                            playbackMode,
                            orderBy,
                            searchTerm
                        )

                        // Both flags stop further requests until onChannelsLoaded appends the page
                        // and clears them.
                        isPlayerReady = true
                        isLoading = true
                    }
                }
            }
        )
    }

    /**
     * Case-insensitive match against the enum name.
     */
    private fun isExoPlayer(): Boolean {
        return playerTypeName.equals(PSPlayerType.EXO.name, true)
    }

    /**
     * Restarts the hide timers, then keeps a one-minute interval subscription; its ticks are
     * delivered on the main thread, and the subscriber does nothing with them.
     */
    fun startTimer(duration: Long) {
        updateViewState(3)
        timerDisposable = Observable.interval(1L, TimeUnit.MINUTES).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe { }
    }

    fun isLiveChannelPlaying(): Boolean {
        return liveChannelPlaying
    }

    private fun isPurplePlayer(): Boolean {
        return playerTypeName.equals(PSPlayerType.PURPLE.name, true)
    }
    /**
     * Aliases: currentChannel2 is the playing channel, channelList2 holds the category rows, and
     * adapterAnimation is the grid entry animation.
     */
    private var currentChannel2: LiveChannelModel? get() = currentChannel; set(value) { currentChannel = value }
    private var channelList2: ArrayList<BaseModel>? get() = channelList; set(value) { channelList = value }
    private var adapterAnimation: LayoutAnimationController get() = layoutAnimation; set(value) { layoutAnimation = value }
    private var disposable: Disposable? = null

    private var viewListLive = 0
    /**
     * Assigned in the init block, which Kotlin allows for a property declared without an
     * initializer.
     */
    private var runnable2: Runnable

    /**
     * Shows the search results in rightGrid as a one-column list. The adapter gets a copy of the
     * list, so later changes to the argument do not reach it.
     */
    private fun setSearchChannelAdapter(liveChannelModels: MutableList<LiveChannelModel>) {
        // Display search results as flat list
        val searchChannelAdapter =
            ChannelListAdapter(this, ArrayList(liveChannelModels),applicationSettings.isClockShow(),
                onViewFocus = {index, _ ->

                },
                onViewClick = {_, liveChannel ->
                    selectedModel = liveChannel
                    if (isAdPlaying){
                        // A click while an ad plays is ignored.
                        return@ChannelListAdapter
                    }
                    val channel = liveChannel as? LiveChannelModel
                    isMenuShown = channel?.parental_control ?: false
                    if (isParentalLockActive && applicationSettings.isEnableParentalPin2) {
                        // When the PIN flag and the second parental PIN setting are both on, the
                        // channel is taken only in the dialog's cancel listener; the confirm
                        // listener just clears the search text.
                        parentalPasswordDialog = ParentalPasswordDialog.Builder()
                            .withConfirmListener {
                                binding.searchEditText.setText("")
                                parentalPasswordDialog = null
                            }.withCancelListener {
                                selectedModel = liveChannel
                                currentChannel = channel
                                selectionState = 4
                                // Try to find the channel index in current adapter for highlighting
                                val idx =
                                    categoryAdapter?.channelList?.indexOfFirst { (it as? LiveChannelModel)?.uid == currentChannel?.uid }
                                        ?: -1
                                // Highlights the channel in the channel grid if it is listed
                                // there, otherwise clears that grid's selection; a result from
                                // another category gives index -1.
                                if (idx != -1) {
                                    categoryAdapter?.selectPosition(idx)
                                } else {
                                    categoryAdapter?.clearSelection()
                                }
                            }.create(this)
                    }else{
                        // Without a PIN the channel is taken and played at once.
                        selectedModel = liveChannel
                        currentChannel = channel
                        selectionState = 4
                        // Try to find the channel index in current adapter for highlighting
                        val idx =
                            categoryAdapter?.channelList?.indexOfFirst { (it as? LiveChannelModel)?.uid == currentChannel?.uid }
                                ?: -1
                        if (idx != -1) {
                            categoryAdapter?.selectPosition(idx)
                        } else {
                            categoryAdapter?.clearSelection()
                        }
                        playMedia(1)
                    }
                    isMenuShown = false
                },
                onLongClick = {_, _, _ ->

                }
            )
        binding.rightGrid.setLayoutAnimation(adapterAnimation)
        binding.rightGrid.adapter = searchChannelAdapter
        binding.rightGrid.setVerticalGridColumns(1)
        // Keeps focusedIndex on the focused result, so DPAD_UP on row 0 moves focus to the search
        // icons.
        binding.rightGrid.setOnChildViewHolderSelectedListener(object : OnChildViewHolderSelectedListener() {
            override fun onChildViewHolderSelected(
                parent: RecyclerView,
                child: RecyclerView.ViewHolder?,
                position: Int,
                subposition: Int
            ) {
                super.onChildViewHolderSelected(parent, child, position, subposition)
                thirdIndex = position
            }
        })
    }

    /**
     * Reads playerTypeName through appVersion.
     */
    private fun isVlcPlayer(): Boolean {
        return  appVersion.equals(PSPlayerType.VLC.name,true)
    }

    /**
     * Picks the channel to resume after a page is shown. The history entry's stream_id is looked
     * up among the loaded channels. The URL is the stored playing_url when resume is on, otherwise
     * a fresh SDK URL in ts format.
     */
    private fun restoreLastChannel() {
        var history: LiveChannelModel? = null
        if (historyModel != null) {
            for (channel in channels) {
                if (channel.stream_id == historyModel?.stream_id) {
                    history = channel
                    break
                }
            }
            if (applicationSettings.isPlayLiveTvResume){
                streamUrl = when (AppPrefs.getString(PrefKeys.KEY_SETTINGS_STREAM_FORMAT_FOR_LIVE_TV,"ts")){
                    "ts" -> {
                        historyModel?.playing_url
                    }
                    else -> {
                        historyModel?.playing_url
                    }
                }
            }else{
                streamUrl = PurpleSDK.getLiveTvUrl(historyModel?.stream_id,"ts")
            }
        }
        // A channel that is not found gives -1, so position falls back to 0.
        val channelIdIndex: Int = channels.indexOf(history);
        val position = if (channelIdIndex < 0) 0 else channelIdIndex
        // If history exists but its channel is not on this page, the channel from
        // channelFromHistory2 becomes current and its guide loads in 500 ms. Otherwise
        // updateChannelSelection runs after 500 ms with the found row or 0.
        if (streamUrl != null && channelIdIndex == -1) {
            currentChannel2 = playingChannel
            mainHandler.removeCallbacks(hideRunnable2)
            mainHandler.postDelayed(hideRunnable2, 500)
        } else {
            binding.leftGrid.postDelayed({
                updateChannelSelection(position, history)
            }, 500)
        }
    }

    /**
     * Resets the ad timer to 5 seconds and a full bar, shows it, and schedules the first tick one
     * second later; tickAdsCountdown keeps scheduling itself until the count reaches 0.
     */
    private fun showAdsCountdown() {
        collapsePlayerControls()
        adsCountdown = 5
        adsProgress = 100
        binding.includeAdsLayoutLiveTv.flAdsTimer.visibility = View.VISIBLE
        binding.includeAdsLayoutLiveTv.txtAdsMsg.visibility = View.GONE
        binding.includeAdsLayoutLiveTv.layoutAdsInfo.visibility = View.VISIBLE
        binding.includeAdsLayoutLiveTv.txtAdsCountdown.text = "$adsCountdown"
        binding.includeAdsLayoutLiveTv.circularProgressBar.setProgressMax(100f)
        binding.includeAdsLayoutLiveTv.circularProgressBar.setRoundBorder(true)
        binding.includeAdsLayoutLiveTv.circularProgressBar.setStartAngle(360f)
        binding.includeAdsLayoutLiveTv.circularProgressBar.animateProgress(100f, 1000)
        scheduleDelayedUpdate()
    }

    private fun showPleaseWaitToast(position: Int) {
        Toast.makeText(
            currentContext,
            resources.getString(R.string.please_wait_until_ads_complete),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Opens a drop-down under the row with two entries: add to or remove from favourites (chosen
     * by the channel's current flag), and close. Rows that are not LiveChannelModel get no popup,
     * but any open popup is still dismissed first.
     */
    private fun showChannelOptions(
        anchorView: View,
        baseModel: BaseModel
    ) {
        popupWindow?.dismiss()
        val categoryModel = baseModel as? LiveChannelModel ?: return
        AppLogger.logAd(TAG ,"open adapter option >> $categoryModel")
        val inflater = applicationContext.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView: View = inflater.inflate(R.layout.layout_popup, null)
        val layoutPopupRecycler = popupView.findViewById<RecyclerView>(R.id.layoutPopupRecycler)!!
        layoutPopupRecycler.layoutManager = LinearLayoutManager(this)
        // The focusable flag lets the popup take D-pad keys while it is open.
        popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val menuList = listOf(if (categoryModel.favourite) resources.getString(R.string.remove_from_favorite) else resources.getString(R.string.add_to_favorite), resources.getString(R.string.close))
        layoutPopupRecycler.adapter = MenuAdapter(menuList, OptionSelectedHandler(menuList, this, categoryModel))
        popupWindow?.showAsDropDown(anchorView, 0, 0)
    }
    /**
     * Opens the channel list from the left only if it is closed, and focuses the grid when the
     * slide ends. It always returns true, so DPAD_LEFT is consumed.
     */
    fun requestChannelListFocus():Boolean{
        if (!channelListVisible){
            channelListVisible = true
            binding.layoutChannelList.openLayoutFromLeft {
                binding.leftGrid.requestFocus()
            }
        }
        return true
    }
    private var channelAdapter2: ChannelCategoryAdapter? = null
    private var refreshTimer: Disposable? = null
    private var baseModel : BaseModel? = null
    private var epgDescriptions: List<EPGModelDescription>? = null
    private var isRefreshing = false
    private var isLoaded = false

    private lateinit var psType: PSType
    private var categoryId = ""

    private var isVideoPrepared: Boolean = false

    private val pageLimit = 17

    /**
     * Closes the channel list, clears the field and slides the search panel in. When the slide
     * ends, the overlay is revealed in a circle that grows from the search icon's centre to the
     * screen height.
     */
    private fun openSearch() {
        collapseChannelList()
        binding.searchField.setText("")
        binding.flSearch.openLayoutFromRight {
            binding.searchField.requestFocus()
            binding.searchOpenView.visibility = View.VISIBLE
            val cx = (binding.imageView.right + binding.imageView.left) / 2
            val cy = (binding.imageView.bottom + binding.imageView.top) / 2
            val radius = 0f
            val finalRadius = AppConstants.screenHeight.toFloat()
            val anim = ViewAnimationUtils.createCircularReveal(
                binding.searchOpenView,
                cx,
                cy,
                radius,
                finalRadius
            )
            anim.duration = 400
            anim.start()
        }
    }

    /**
     * Opens the bottom controller with the playing channel's details and requests its guide.
     * Nothing happens while isRefreshing or isLoaded is set, or while the guide list is visible.
     * Every path returns true, so DPAD_CENTER is consumed.
     */
    fun refreshChannelInfo(): Boolean {
        if (isRefreshing || isLoaded)
            return true
        if (!binding.vgvEpgProgram.isVisible) {
            val model = currentChannel2
            if (model != null) {
                // Clearing the guide first keeps bindCurrentChannel from showing the previous
                // channel's programme until the new guide arrives.
                epgDescriptions = null
                currentEpgDescription = null
                // An empty id is sent when the channel has no guide id.
                viewModel.loadEpg(model.epg_channel_id ?: "")
                Glide.with(binding.imageTwo)
                    .load(model.stream_icon)
                    .placeholder(R.drawable.ic_placeholder_livetv)
                    .into(binding.imageTwo)
                binding.textThree.text = model.num.toString()
                binding.summaryText.text = model.name.toDisplayText()
                binding.includeControllerBtn.imgFavourite.isSelected = model.favourite
                // The catch-up icon shows only when tv_archive is the string "1".
                binding.includeControllerBtn.imgEpgCatchup.visibility = if (model.tv_archive == "1") View.VISIBLE else View.GONE
            }
            // The flags are set when the slide ends, and focus then goes to the default button.
            binding.channelPlayerControllerLayout.openLayoutFromBottom {
                channelControllerVisible = true
                isExitPromptShown = true
                binding.includeControllerBtn.btnDefaultFocus.requestFocus()
                binding.constraintRight.requestLayout()
            }
        }
        return true
    }

    // While isVisible is true the active player is muted or hidden; otherwise the ad layout is reset
    fun setPlayerVisible(isVisible: Boolean) {
        // When the ad is over, the ad surfaces and the controller are hidden and the timer layout
        // is reset for the next ad.
        if (!isVisible) {
            binding.playerView.visibility = View.GONE
            binding.playerView.setBackgroundColor(Color.TRANSPARENT)
            binding.viewMiddle.visibility = View.GONE
            binding.viewMiddle.setBackgroundColor(Color.TRANSPARENT)
            collapsePlayerControls()
            binding.includeAdsLayoutLiveTv.txtAdsMsg.visibility = View.GONE
            binding.includeAdsLayoutLiveTv.layoutAdsInfo.visibility = View.VISIBLE
            binding.includeAdsLayoutLiveTv.flAdsTimer.visibility = View.GONE
        }

        if (isExoActive()) {
            // ExoPlayer goes back to full volume after an ad without reading the volume button;
            // the VLC and Purple branches below restore the button's state.
            exoPlayer?.let { player ->
                player.volume = if (isVisible) 0f else 1f
                if (!isVisible) {
                    playerView!!.visibility = View.VISIBLE
                    binding.leftGrid.requestFocus()
                }
            }
        } else if (isVlcActive()) {
            vlcPlayer?.let { player ->
                if (isVisible) {
                    // Posted, so the mute runs through the player view's message queue.
                    player.post { disableVlcVolume(this) }
                } else {
                    setPlayerVolume(binding.includeControllerBtn.imgVolume.isSelected)
                    vlcPlayer!!.visibility = View.VISIBLE
                    vlcPlayer!!.hideShowPlayer(false)
                    binding.leftGrid.requestFocus()
                }
            }
        } else if (isPurpleActive()) {
            purpleVideoView?.let { player ->
                if (isVisible) {
                    player.post { disablePurpleVolume(this) }
                }
                else {
                    setPlayerVolume(binding.includeControllerBtn.imgVolume.isSelected)
                    purpleVideoView!!.visibility = View.VISIBLE
                    purpleVideoView!!.hideShowPlayer(false)
                    binding.leftGrid.requestFocus()
                }
            }
        }
    }
    fun scheduleDelayedUpdate() {
        Handler(Looper.getMainLooper()).postDelayed( {
            tickAdsCountdown(this)
        }, 1000)
    }

    /**
     * Plays streamUrl in the VLC view with the given headers, and creates the view if
     * createPlayerView did not. A volume button that is not selected means muted: playback starts
     * muted, and onStarted mutes again.
     */
    fun startVlcPlayback(headers: Map<String, String>) {
        if (vlcPlayer == null) {
            vlcPlayer = VLCPlayer(this@ChannelDetailActivity)
            binding.frameThree.addView(vlcPlayer)
            vlcPlayer?.let { vlcPlayer!!.initPlayer(it, null, false) }
            vlcPlayer?.setLiveContent(true)
            vlcPlayer?.setOnClickListener(this)
        }
        vlcPlayer?.visibility = View.VISIBLE
        playerView?.visibility = View.GONE
        playerView?.visibility = View.GONE
        if (!binding.includeControllerBtn.imgVolume.isSelected)
            vlcPlayer?.startwithmute()
        // streamUrl is non-empty here, because playMedia checks it before calling.
        vlcPlayer!!.setSource(Uri.parse(streamUrl), headers, null)
        vlcPlayer!!.vlcEventChangeListener = object : VLCPlayer.VlcEventChangeListener {
            override fun RunningTime(time: Long) {
            }

            override fun TotalTime(time: Long) {
            }

            override fun onStarted() {
                if (!binding.includeControllerBtn.imgVolume.isSelected)
                    vlcPlayer?.disableVolume()
            }

            override fun onStopped() {
            }

            override fun onSwitchPlayer() {
            }

            override fun onPlaying(vararg args: Any) {
            }

            override fun onPausePlaying() {
            }

            // A live stream that reaches its end is reopened: onIndexChanged calls playMedia(2),
            // which rebuilds the URL and starts again.
            override fun onEndReached() {
                onIndexChanged(2)
            }

            override fun onHideController() {
            }

            override fun onNext() {
            }

            override fun onPrevious() {
            }

            override fun onVOut() {

            }
        }
    }


/**
 * Live TV viewer — plays streams, manages EPG, category filtering, search, and favourites.
 */

    private var player: ExoPlayer? get() = exoPlayer; set(value) { exoPlayer = value }

    private var controllerVisible: Boolean = false
    private lateinit var hideControllerRunnable: Runnable
    /**
     * The same list object as channels, so clearing this clears channels.
     */
    private val channelListCurrent get() = channels
    private var modelList: List<EPGModelDescription>? = null
    private var listIndex = -1

    private var selectedPosition = 0
    private var focusedPosition = 0
    private var previousPosition = 0
    /**
     * Alias of selectedIndex, the channel index switchChannel steps from.
     */
    private var currentPos: Int get() = selectedIndex; set(value) { selectedIndex = value }
    /**
     * Set to the current time each time a stream starts after the history write.
     */
    private lateinit var loadTimestamp: String
    private var channelCount = 0
    private lateinit var progressRunnable: Runnable
    private var appendPending = 0
    private var canLoadMore = false
    private lateinit var channelListHideTask: Runnable
    private var isFirstLoad2 = false
    private var counter2 = 0


    /* Prepare media and start playing channel */
    private fun playMedia(isFrom: Int) {
        binding.textError.visibility = View.GONE
        AppLogger.d(TAG, "playMedia:  play stream in  isFrom=$isFrom  exoplayer=$currentChannel")
        if (isDestroyed) {
            return
        }

        val currentChannel = this.currentChannel
        if (currentChannel != null) {
            binding.txtPlayVideoMsg.visibility = View.GONE

            // Ends any ad still marked as running and clears failed ads before the switch.
            if (adsPlayer != null) {
                adsPlayer!!.OnAdCompletion()
                adsPlayer!!.clearFailedAds()
            }

            // Stop VLCPlayer if active
            if (vlcPlayer != null) {
                // VLC is stopped and reset only while playing; the Purple view is paused, not
                // released.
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

            // With direct links on, the channel's own link is used: linkTS when the live stream
            // format preference is "ts" (also the default), linkM3u8 otherwise. Without direct
            // links, the SDK builds a ts URL from stream_id.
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

            // Stores the stream id as the last played channel; a missing id is stored as an empty
            // string.
            AppPrefs.put(
                AppKeys.KEY_LAST_PLAYED_CHANNEL,
                currentChannel.stream_id ?: ""
            )
        }

        // Nothing starts for a null or empty URL.
        if (!StringUtils.isNullOrEmpty(streamUrl)) {
            // Trigger ads only when channel actually changed
            if (adsPlayer != null) {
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

            // Playback starts inside the history callback, after the record is written.
            saveWatchHistory {
                loadTimestamp = System.currentTimeMillis().toString()

                val map = HashMap<String, String>()
                // Only a non-empty user agent becomes a header, and it is trimmed.
                if (this.currentChannel?.userAgent != null && !this.currentChannel?.userAgent.isNullOrEmpty()) {
                    map["User-Agent"] = this.currentChannel?.userAgent!!.trim()
                }

                // When neither ExoPlayer nor VLC is chosen, the Purple view plays the stream.
                if (isExoEnabled()) {
                    startExoPlayback(map)
                } else if (isVlcEnabled()) {
                    startVlcPlayback(map)
                } else {
                    startIjkPlayback(map)
                }
                // setMuted writes isExitPromptShown.
                setMuted(true)
            }

        }
    }


    /**
     * Shows the ExoPlayer view, builds the player if needed, and loads streamUrl as a single media
     * item that starts when ready. The volume follows the selected state of the footer view.
     */
    private fun startExoPlayback(map: Map<String, String>) {
        if (vlcPlayer != null) {
            vlcPlayer!!.visibility = View.GONE
        }
        if (vlcPlayer != null) {
            vlcPlayer!!.visibility = View.GONE
        }

        playerView?.visibility = View.VISIBLE

        if (player == null) initializePlayer(map)
        if (player != null) {
            player!!.addListener(PlayerEventListener())

            val uri = Uri.parse(streamUrl)
            // The MIME type comes from the URI: a path ending in .m3u8 infers HLS and gives the
            // HLS MIME type, while a plain .ts path gives null and leaves the choice to the media
            // source factory.
            val contentType = Util.getAdaptiveMimeTypeForContentType(Util.inferContentType(uri, null))

            val mediaItem: MediaItem = MediaItem.Builder()
                .setUri(uri)
                .setMediaMetadata(MediaMetadata.Builder().setTitle("tesss").build()).setMimeType(contentType).build()
            // true resets the position to the item's default.
            player!!.setMediaItem(mediaItem, true)
            player!!.playWhenReady = true
            player!!.videoScalingMode =
                C.VIDEO_SCALING_MODE_DEFAULT

            player!!.prepare()
            playerView?.hideController()

            setPlayerVolume(binding.includeFooter.bluePlayerView.isSelected)

        }
        // After prepare, the view fills its frame and the video is scaled to fit with cropping,
        // which replaces the default scaling set above.
        playerView?.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL)

        player?.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING


    }


    /**
     * Plays streamUrl in the Purple view with the channel's user agent, or "Purple IJK Player"
     * when it has none; purpleVideoView must already exist.
     */
    private fun startIjkPlayback(map: Map<String, String>) {
        if (vlcPlayer != null) {
            vlcPlayer!!.visibility = View.GONE
        }
        playerView?.visibility = View.GONE
        purpleVideoView?.visibility = View.VISIBLE
        val ua = if (map.containsKey("User-Agent")) map["User-Agent"] else "Purple IJK Player"

        purpleVideoView!!.setVideoPath(streamUrl, ua)

        setPlayerVolume(binding.includeFooter.bluePlayerView.isSelected)


    }
    /**
     * Decides whether a PIN is needed, then plays nextChannel through setLiveChannel. The PIN is
     * asked only for locked channels picked from the "All", "Favorites" or "Recently Added" lists
     * or from a search, only when the parental lock setting is on, and only when pinAsked is
     * false. Callers that already asked pass pinAsked true to skip the dialog.
     */
    private fun playChannel(currentPos: Int, nextChannel: LiveChannelModel, pinAsked: Boolean = false) {
        isSearchActive = false
        selectedModel = nextChannel

        // With channel binding on, the header and guide are bound before the checks, even if the
        // ad check then stops the switch.
        if (settings().isChannelBindEnabled()) {
            bindChannel(currentPos, nextChannel)
        }

        // While an ad plays, the switch is refused with a toast.
        if (isPlaybackBlocked()) return

        when (searchQuery) {
            "All", "Favorites", "Recently Added" -> {
                if (nextChannel.parental_control) isSearchActive = true
            }
        }

        // search-based blocking check
        if (binding.searchField.text?.trim().toString().isNotEmpty() && nextChannel.parental_control) {
            isSearchActive = true
        }


        if (isSearchActive && !pinAsked && settings().isParentalLockEnabled()) {

            // The channel plays in the cancel listener; the confirm listener only clears the
            // dialog reference.
            dialogBuilder = ParentalPasswordDialog.Builder()
                .withConfirmListener { dialogBuilder = null }
                .withCancelListener {
                    dialogBuilder = null
                    bindChannel(currentPos, nextChannel)
                    setLiveChannel(currentPos, nextChannel)
                }
                .create(this@ChannelDetailActivity)
        } else {
            bindChannel(currentPos, nextChannel)
            setLiveChannel(currentPos, nextChannel)

        }
        // The flag is cleared right away, before the dialog's listeners run.
        isSearchActive = false
    }

    // Moves to the next (isNext) or previous channel of the current list
    private fun switchChannel(isNext: Boolean) {
        if (isNext) {
            // Forward needs the next index to exist. Example: with 10 channels and currentPos 9,
            // 10 is not below 10, so nothing happens.
            if (channelListCurrent.size >= binding.rvChannelList.selectedPosition) {
                if (channelListCurrent.size > this.currentPos + 1) {
                    val currentPos = this.currentPos + 1
                    val nextChannel = channelListCurrent[currentPos]
                    binding.rvChannelList.selectedPosition = currentPos
                    playChannel(currentPos, nextChannel)
                }
            }
        } else {
            // Backward needs rvChannelList's selection to be above 0; the index it steps from is
            // still currentPos.
            if (binding.rvChannelList.selectedPosition > 0 && channelListCurrent.size > 0) {
                val currentPos = this.currentPos - 1
                val nextChannel = channelListCurrent[currentPos]
                binding.rvChannelList.selectedPosition = currentPos
                playChannel(currentPos, nextChannel)
            }
        }
    }

    /**
     * Releases and forgets the ExoPlayer, and clears mediaSource with it; a second call finds null
     * and does nothing.
     */
    private fun releasePlayer() {
        if (player != null) {
            player!!.release()

            player = null
            mediaSource = null
        }
    }

    /**
     * Resets the paging state before a new category or search: the channel list is cleared,
     * pageNumber goes back to 1 and the recorded counts go to 0. isLiveLoading and isFirstLoad
     * keep their values.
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
     * Records the watch in the history database, then runs onComplete. An existing entry for the
     * stream (non-zero uid) only gets a new last-watch time; otherwise a full entry is inserted
     * with the connection, type, ids, name, URL, player and category. Times are epoch milliseconds
     * as strings. Without a stream id nothing is written and onComplete runs at once.
     */
    private fun saveWatchHistory(onComplete: () -> Unit) {
        if (!StringUtils.isNullOrEmpty(currentChannel?.stream_id)) {
            if (!StringUtils.isNullOrEmpty(streamUrl)) {
                // The URL is also stored as the dashboard video preference.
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
            }
        } else {
            onComplete()
        }
    }


// This file holds one part of ChannelDetailActivity: the channel list filtering, the
// player volume, the category list setup, and the view setup that goes with them.
// Members this part uses but does not declare here:
// fun setMenuShown(value: Boolean)
// fun getFocusIndex(): Int
// fun setFirstIndex(index: Int)
// fun openCategory(id: String, index: Int)
// fun isParentalLocked(activity: ChannelDetailActivity): Boolean
// fun requestCategoryFocus(index: Int)
// fun updateSearchState(first: Boolean, second: Boolean) (second has a default value)
// fun initBottomList()
// fun isExoPlayer(): Boolean
// fun isNativePlayer(): Boolean
// fun isVlcPlayer(): Boolean
// fun showSearchChannels(list: List<LiveChannelModel>)
// fun releaseResources()
// fun onBrightnessSeekBarTouch(view: View, event: MotionEvent): Boolean
// fun onVolumeSeekBarTouch(view: View, event: MotionEvent): Boolean
// fun onSearchEditorAction(activity: ChannelDetailActivity, view: TextView, actionId: Int, event: KeyEvent): Boolean
    var autoPlay: Boolean = true
    var focusedIndexFirst = 0
    /**
     * When run, rebinds the header and the guide block for selectedIndex.
     */
    val epgIndicatorRunnable: Runnable = object : Runnable{
        override fun run() {
            handleEpgIndicatorRunnable()
        }
    }
    var fullscreen = false
    val retryCount = 0
    /**
     * Assigned in init; it runs the channel-list hide task.
     */
    lateinit var channelListHandler: Handler
    var channelListFocused = false
    /**
     * When true, the header shows the playlist title and the guide button is hidden.
     */
    var isM3uLogin = false
    lateinit var volumeHandler: Handler

    /**
     * Sets the starting panel state; handleImageVisibility calls it from the first global layout,
     * when views have measured sizes. Side panels are pushed off-screen by their own size so the
     * open animations can slide them in, both seek bars swallow touches, and when an ad player
     * exists its listener and BluePlayer are connected to the ad views.
     */
    fun initViews() {
        binding.imgBackController.visibility = if (appSettings.isTouchMode()) VISIBLE else GONE
        binding.textThirteen.isSelected = true
        binding.textSeven.isSelected = true
        binding.searchOpenView.visibility = GONE
        binding.vgvChannelSearch.visibility = GONE
        binding.groupSchedule.visibility = GONE
        binding.flAdsLayoutLiveTv.visibility = VISIBLE
        binding.groupEpgDescription.visibility = GONE
        binding.txtNoDataforChannelVgv.visibility = GONE
        binding.txtNoDataForSearch.visibility = GONE
        setupHeader()
        setHeaderTitle(resources.getString(if(isM3uLogin) R.string.m3u_playlist else R.string.live_tv))
        if(isM3uLogin){
            binding.includeControllerBtn.imgEpg.visibility = GONE
        }
        // While a width is still 0 the translation is 0, and the panel would stay in place.
        binding.bottomGrid.translationX = binding.bottomGrid.width.toFloat()
        binding.frameFour.translationX = binding.frameFour.width.toFloat()
        binding.constraintContainer.translationY = binding.constraintContainer.height.toFloat()
        //LEFT_MENU
        binding.constraintLeft.translationX = -binding.constraintLeft.width.toFloat()
        //SEEKBAR_TOUCH
        binding.seekBarBrightness.setOnTouchListener { view, event -> onBrightnessSeekBarTouch(view, event) }
        binding.seekBarVolume.setOnTouchListener { view, event -> onVolumeSeekBarTouch(view, event) }
        initBottomList()

        //SEARCH_FIELD
        binding.searchField.setOnEditorActionListener { view, actionId, event -> onSearchEditorAction(this, view, actionId, event) }

        // adsPlayer is created in initLayout, before the layout listener calls this.
        adsPlayer?.let {
            binding.bluePlayerView.visibility = VISIBLE
            adsPlayer?.initListener(
                binding.playerView,
                this,
                this.resources.getString(R.string.app_name),
                "2.0",
                packageName,
                binding.viewMiddle,
                this
            )

            BluePlayer(
                this,
                true,
                adsPlayer,
                "purple",
                resources.getString(R.string.app_name),
                !appSettings.isTouchMode()
            ).apply {
                initPlayer(binding.bluePlayerView)
            }
        }
    }

    /**
     * Narrows liveChannels to names that contain the search term and shows either the result or
     * the no-results text. The match is case-sensitive: "News" keeps "News 1" but not "news 2".
     * The narrowed list replaces liveChannels, so the next term searches within it. A blank term
     * shows the whole list, which must then be an ArrayList for the cast.
     */
    fun filterChannels() {
        var filteredList = ArrayList<LiveChannelModel>()
        val list = liveChannels
        if (list != null) {
            filteredList = when {
                searchQuery2.isNotBlank() -> ArrayList(list.filter { it.name?.contains(searchQuery2) == true }).also { liveChannels = it }
                else -> list as ArrayList<LiveChannelModel>
            }
            if(filteredList.isNotEmpty()){
                updateSearchState(false)
                binding.txtNoDataForSearch.visibility = GONE
                binding.vgvChannelSearch.visibility = VISIBLE
                showSearchChannels(filteredList)
            } else {
                binding.txtNoDataForSearch.visibility = VISIBLE
                binding.vgvChannelSearch.visibility = GONE
                updateSearchState(true)
            }
        }
    }

    /**
     * Shows the aspect label; removing the pending runnable first restarts the 3-second timer on
     * every press.
     */
    fun showAspectRatio(aspectRatio: String) {
        binding.txtAspectRatioExo.visibility = VISIBLE
        binding.txtAspectRatioExo.text = aspectRatio
        handler.removeCallbacks(aspectRunnable)
        handler.postDelayed(aspectRunnable, 3000)
    }

    /**
     * Renderers with extension decoders switched on; initializePlayer passes them to the ExoPlayer
     * builder.
     */
    fun createRenderersFactory(): RenderersFactory {
        return DefaultRenderersFactory(this)
            .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)
    }

    /**
     * on set to true means sound on. The branch follows playerTypeName, not which player exists,
     * and a missing player is skipped.
     */
    fun setPlayerVolume(on: Boolean) {
        when {
            isExoPlayer() -> exoPlayer?.volume = if (on) 1f else 0f
            isVlcPlayer() -> if (on) vlcPlayer?.enableVolume() else vlcPlayer?.disableVolume()
            isNativePlayer() -> if (on) purpleVideoView?.enableVolume() else purpleVideoView?.disableVolume()
        }
    }

    /**
     * Cancels the pending hide of the channel list and the mainHandler runnable stored in
     * hideRunnable.
     */
    fun cancelHideCallbacks() {
        mainHandler.removeCallbacks(hideRunnable)
        channelListHandler.removeCallbacks(channelListHideTask)
    }

    /**
     * Builds the category grid and focuses the starting row. The start is the first
     * LiveChannelModel row whose category_id equals the history entry's categoryId, or row 0 when
     * there is no history or no match. Half a second later, requestCategoryFocus focuses the grid
     * and, if no category is open yet, opens that row.
     */
    fun setupCategoryList(epgModel: ArrayList<BaseModel>) {
        val channelCategoryModel = historyModel?.let { history ->
            epgModel.firstOrNull { it is LiveChannelModel && it.category_id == history.categoryId } as? LiveChannelModel
        }

        var focusedIndex = channelCategoryModel?.let { epgModel.indexOf(it) } ?: 0
        if (focusedIndex < 0) focusedIndex = 0
        binding.vgvChannelCategory.layoutAnimation = adapterAnimation
        dismissLoader()

        // On a category click, the open category is ignored. Aggregate rows never need a PIN, and
        // other rows need one when their parental_control flag is set. With parental control on
        // and the flag set, the category opens only in the dialog's cancel listener.
        val listener: (Int, String?, String?, BaseModel?) -> Unit = listener@{ affectedIndex, actionType, id, baseModel ->
            if (getFocusIndex() == affectedIndex) return@listener
            if (id == "All" || id == "Favorites" || id == "Recently Added") {
                setMenuShown(false)
            } else {
                if (baseModel is LiveChannelModel) {
                    setMenuShown(baseModel.parental_control)
                }
            }
            if(appSettings.isParentalEnabled() && isParentalLocked(this@ChannelDetailActivity)){
                ParentalPasswordDialog.Builder()
                    .withCancelListener { openCategory(id, affectedIndex) }
                    .withConfirmListener { }
                    .create(this@ChannelDetailActivity)
            } else {
                openCategory(id, affectedIndex)
            }
        }
        channelAdapter2 = ChannelCategoryAdapter(
            activity = this@ChannelDetailActivity,
            channelList = epgModel,
            enableFocusStyle = appSettings.isTouchMode(),
            onViewFocus = { _, _, _, _ -> },
            onViewClick = listener,
            streamType = PSStreamType.LIVE
        )
        binding.vgvChannelCategory.adapter = channelAdapter2
        binding.vgvChannelCategory.setVerticalGridColumns(1)
        binding.vgvChannelCategory.setSelectedPosition(focusedIndex)
        binding.vgvChannelCategory.postDelayed({
            requestCategoryFocus(focusedIndex)
        }, 500)

        // Records the selected category row for the top-row check in DPAD_UP.
        binding.vgvChannelCategory.setOnChildViewHolderSelectedListener(object : OnChildViewHolderSelectedListener() {
            override fun onChildViewHolderSelected(parent: RecyclerView, child: RecyclerView.ViewHolder?, position: Int, subposition: Int) {
                super.onChildViewHolderSelected(parent, child, position, subposition)
                setFirstIndex(position)
            }
        })
    }

    /**
     * Disposes the refresh subscription and clears it, so a repeated call does nothing.
     */
    fun releaseDisposable(fromPos: Int) {
        refreshTimer?.dispose()
        refreshTimer = null
    }

    /**
     * Players and dialogs are released before finishing; when finish ran first, the release in
     * onDestroy finds those fields already null.
     */
    override fun finish() {
        releaseResources()
        super.finish()
    }
    private lateinit var epgHideTask: Runnable
    var channelList: ArrayList<BaseModel>? = null
    private val resultLimit: Int = 0
    private lateinit var indexHandler: Handler

    /**
     * Builds the channel grid over a copy of list and replaces the previous adapter. The first
     * callback binds the row's channel, the second runs the checks below and plays, and the third
     * opens the options popup for the row's view. refreshPageState then hides the loader, sets the
     * empty text and may restore the last channel.
     */
    fun setupChannelAdapter(list: List<LiveChannelModel>) {
        binding.vgvChannel.layoutAnimation = adapterAnimation
        this.categoryAdapter = null
        val adapter = ChannelListAdapter(this, ArrayList(list),
            getAppSettings().isPreviewEnabled(),
            { index, model ->
                onChannelClicked(index, model)
            },
            { index, model ->
                setMenuShown(false)
                selectedModel = model
                if (getAppSettings().isPreviewEnabled()) {
                    onChannelClicked(index, model)
                }
                // Nothing plays while the grid shows the parental lock message.
                if (isParentalLocked()) return@ChannelListAdapter
                val menu = searchQuery
                // Aggregate lists mix categories, so a locked channel in them needs its own PIN.
                val menuOk = when (menu) {
                    "All", "Favorites", "Recently Added" -> true
                    else -> false
                }
                if (menuOk && (model as LiveChannelModel).parental_control) {
                    setMenuShown(true)
                }

                // Channels found through search also ask for the PIN when locked
                val query = binding.searchInputText.text?.trim().toString()
                if (query.isNotEmpty() && (model as LiveChannelModel).parental_control) {
                    setMenuShown(true)
                }

                // Pressing the current channel restarts its stream if a player is playing;
                // otherwise the press does nothing.
                if (getCurrentChannel() == model) {
                    if (isPlayerActive()) {
                        restartPlayer()
                    }
                } else {
                    // The dialog's cancel listener plays with pinAsked = true, so playChannel does
                    // not ask again.
                    if (isPinRequired() && getAppSettings().isParentalControlEnabled()) {
                        setDataSource(
                            ParentalPasswordDialog.Builder()
                                .withCancelListener { playChannel(index, model as LiveChannelModel, pinAsked = true) }
                                .withConfirmListener { setMenuShown(false) }
                                .create(this)
                        )
                    } else {
                        playChannel(index, model as LiveChannelModel)
                    }
                    setMenuShown(false)
                }
            },
            { _, model, view ->
                if (view != null) {
                    onChannelViewClick(view, model)
                }
            }
        )
        this.categoryAdapter = adapter
        binding.vgvChannel.adapter = adapter
        binding.vgvChannel.setVerticalGridColumns(1)
        refreshPageState()

        binding.vgvChannel.setOnChildViewHolderSelectedListener(object : OnChildViewHolderSelectedListener() {
            override fun onChildViewHolderSelected(
                parent: RecyclerView,
                viewHolder: RecyclerView.ViewHolder?,
                position: Int,
                subPosition: Int
            ) {
                super.onChildViewHolderSelected(parent, viewHolder, position, subPosition)
                // Keeps the focused row for paging and for DPAD_UP.
                focusedIndex = position
            }
        })
    }

    /**
     * Hides the keyboard and searches all channels for the typed text. In "Recently Added" the
     * matches are counted first and the channelCount observer loads them; elsewhere the paging
     * state is reset and the load is requested directly with page -1. An empty term clears the
     * results.
     */
    fun hideKeyboardAndSearch() {
        currentFocus?.let {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(it.windowToken, 0)
        }
        searchQuery2 = binding.searchInputText.text.trim().toString()

        if (searchQuery2.isNotEmpty()) {
            val category = searchQuery
            if (category == "Recently Added") {
                getViewModel().countChannels("All", searchQuery2)
            } else {
                resetPlaybackState()
                getViewModel().loadChannels(-1, "All", searchQuery2)
            }
        } else {
            applyChannelList(ArrayList())
        }
    }

    /**
     * Shows a loaded page; an empty page only hides the loader. A paging request appends: with 50
     * rows shown and 50 new ones, the adapter's list grows to 100 and rows 50 to 99 are inserted.
     * Otherwise the page replaces channels and a new grid is built, or, for "Recently Added" with
     * a search term, the page is filtered instead.
     */
    fun onChannelsLoaded(list: List<LiveChannelModel>) {
        binding.progressLoadLiveTv.visibility = View.GONE
        if (list.isNotEmpty()) {
            // pageNumber counts non-empty pages, so it names the next page to request.
            pageNumber++
            // A further page is appended to the list already shown
            if (isLiveLoading) {
                isLiveLoading = false
                isFirstLoad = false

                // Both channels and the adapter's copy are appended, which keeps their indexes
                // aligned.
                channels.addAll(list)
                val previousSize = categoryAdapter?.channelList?.size ?: 0
                categoryAdapter?.channelList?.addAll(list)
                val newSize = categoryAdapter?.channelList?.size ?: 0
                categoryAdapter?.notifyItemRangeInserted(previousSize, newSize - previousSize)

                refreshPageState()
            } else {
                channelCount = list.size
                channels = ArrayList(list)

                if (searchQuery == "Recently Added") {
                    if (searchQuery2.isNotEmpty()) {
                        liveChannels = ArrayList(list)
                        filterChannels()
                    } else {
                        setupChannelAdapter(channels)
                    }
                } else {
                    setupChannelAdapter(channels)

                }
            }
        }
    }

    /**
     * isFavourite is the current state, so the call flips it in the footer toggle, a toast, the
     * model, its grid row and the database. Once the update is stored, the favourite count is read
     * again and written into the "Favorites" category row.
     */
    fun toggleFavourite(isFavourite: Boolean, model: LiveChannelModel?) {
        model?.let { channel ->
            binding.includeFooter.favouriteToggle.isSelected = !isFavourite

            if (isFavourite) {
                showToastRes(R.string.removed_from_favorite)
            } else {
                showToastRes(R.string.added_in_favorite)
            }

            channel.favourite = !isFavourite

            val adapterList = channels
            // The row is found by uid in channels, whose indexes match the grid's list.
            val index = adapterList.indexOfFirst { it.uid == channel.uid }
            if (index != -1) {
                adapterList[index] = channel
                categoryAdapter?.notifyItemChanged(index, 700)
            }

            val dao = PurpleSDK.db.liveTv()
            val streamId = channel.stream_id ?: ""
            val isFav = channel.favourite
            val name: String = channel.name ?: ""
            dao.updateFavourite(streamId, isFav, name) {
                PurpleSDK.db.liveTv().searchAndSortByFavoriteCount {
                    channelAdapter2?.channelList?.filterIsInstance<CustomModel>()?.firstOrNull { row -> row.title == "Favorites" }?.count = it.toString()
                    channelAdapter2?.notifyDataSetChanged()
                }
            }
        }
    }

    fun getUiHandler(): Handler = handler

    /**
     * Fills the header from the playing channel, then the guide block. The block shows only when
     * the on-air programme is known and either the guide has loaded or isRefreshing is set. Its
     * seek bar runs from the programme start: for a 60-minute programme 15 minutes in, max is
     * 3,600,000 ms and progress is 900,000.
     */
    fun bindCurrentChannel(index: Int) {
        currentChannel2?.let { channel ->
            Glide.with(binding.imageTwo)
                .load(channel.stream_icon)
                .placeholder(R.drawable.ic_placeholder_livetv)
                .into(binding.imageTwo)
            binding.textThree.text = channel.num.toString()
            binding.summaryText.text = StringUtils.toDisplayText(channel.name)
            binding.includeFooter.favouriteToggle.isSelected = channel.favourite
            binding.imgParentalLock.visibility = if (channel.parental_control) View.VISIBLE else View.GONE
        }
        if (isRefreshing || !epgDescriptions.isNullOrEmpty()) {
            if (currentEpgDescription == null) {
                binding.groupEpgDescription.visibility = View.GONE
            } else {
                val epg = currentEpgDescription!!
                binding.groupEpgDescription.visibility = View.VISIBLE
                binding.textSeven.text = StringUtils.toDisplayText(epg.programme_title)
                binding.textFour.text = StringUtils.toDisplayText(epg.programme_desc)
                val startTime = epg.start_time
                val endTime = epg.end_time
                val startLabel = startTime.formatTime(true)
                val endLabel = endTime.formatTime(true)
                binding.textEight.text = String.format("%s - %s", startLabel, endLabel)
                val duration = (endTime - startTime)
                val elapsed = System.currentTimeMillis() - startTime
                binding.seekBarVolume.max = duration.toInt()
                binding.seekBarVolume.progress = elapsed.toInt()
            }
            return
        }
        binding.groupEpgDescription.visibility = View.GONE
    }
    var runnable: Runnable
    private var channelSwitchPending = false

    /**
     * Releases the ad player only and does not call super, so this callback itself does not close
     * the screen; leaving goes through the exit dialog opened in onKeyDown.
     */
    override fun onBackPressed() {
        adsPlayer?.releaseAdPlayer()
    }

    /**
     * Despite the name, opens a category: it stores the row's index and id (the id becomes
     * searchQuery), keeps the row model, resets paging and asks the view model to count the
     * category's channels, after which the channelCount observer loads the pages. Rows other than
     * LiveChannelModel are cast to CustomModel.
     */
    private fun selectChannel(id: String, index: Int) {
        selectedIndex2 = index
        selectedItem = id

        baseModel = if (channelList2!![index] is LiveChannelModel) {
            channelList2!![index] as LiveChannelModel
        } else {
            channelList2!![index] as CustomModel
        }
        resetPlaybackState()
        viewModel.countChannels(selectedItem)
        channelAdapter2?.let {
            if (it.selectedPosition != index) {
                // payload 200 for the previously selected item, 100 for the new one
                if (it.selectedPosition != RecyclerView.NO_POSITION) {
                    it.notifyItemChanged(it.selectedPosition, 200)
                }
                it.selectedPosition = index
                it.notifyItemChanged(index, 100)
            }
        }
    }

    /**
     * Makes channel current, moves the channel grid highlight to categoryPos (skipped for -1 or
     * for the row already selected), and plays it.
     */
    private fun setLiveChannel(categoryPos: Int, channel: LiveChannelModel?) {
        isExitPromptShown = true
        currentChannel2 = channel
        categoryAdapter?.let {
            if (categoryPos != -1 && categoryPos != it.selectedPosition) {
                if (it.selectedPosition != RecyclerView.NO_POSITION) {
                    it.notifyItemChanged(it.selectedPosition, 200)
                }
                it.selectedPosition = categoryPos
                it.notifyItemChanged(it.selectedPosition, 100)
            }
        }
        playMedia(1)
    }

    /**
     * Fills the guide list; the adapter receives the index of the on-air programme, or -1 when
     * that programme is not in the list. With auto scroll on, the grid selects that index and
     * scrolls to it after layout.
     */
    fun setEpgPrograms(epgList: List<EPGModelDescription>) {
        val index = epgList.indexOfFirst {
            it.uid == currentDescription?.uid
        }
        listAdapter = EpgDescAdapter(
            this@ChannelDetailActivity,
            epgList,
            {},
            {},
            index
        )
        binding.vgvEpgProgram.setAdapter(listAdapter)
        binding.vgvEpgProgram.setVerticalGridColumns(1)
        if(appSettings.isAutoScrollEnabled()) {
            binding.vgvEpgProgram.setSelectedPosition(index)
            binding.vgvEpgProgram.post {
                binding.vgvEpgProgram.scrollToPosition(index)
            }
        }
        binding.vgvEpgProgram.setOnChildViewHolderSelectedListener(ScrollDispatchListener())
    }

    /**
     * Alias of searchQuery: the open category's id, empty until a category opens.
     */
    private var selectedItem: String get() = searchQuery; set(value) { searchQuery = value }
    var listAdapter: EpgDescAdapter? = null
    private var streamChangeListener: DefaultTrackSelector.Parameters? = null

    /**
     * Releases everything the screen holds, in this order: dialogs, pending hide tasks, VLC,
     * subscriptions, Purple, ExoPlayer and the ad player. It then clears the references, so later
     * calls see nulls.
     */
    private fun releasePlayers() {
        alertDialogHelper?.dismissSafely()
        dialogBuilder?.dismissSafely()
        cancelHideCallbacks()
        vlcPlayer?.release()
        channelAdapter?.dispose()
        purpleVideoView?.release(true)
        releasePlayer()
        releaseDisposable(5)
        adDisposable?.dispose()
        adsPlayer?.onDestroy()
        adDisposable = null
        channelAdapter = null
        adsPlayer = null
        vlcPlayer = null
        purpleVideoView = null
        playerView = null
        alertDialogHelper = null
        dialogBuilder = null
    }

    /**
     * Registers the activity as the click listener for the footer, toolbar and search views and as
     * the focus listener for most of them; the play button starts selected.
     */
    private fun bindClickListeners() {
        binding.includeFooter.footerPlayButton.setSelected(true)
        binding.includeFooter.footerPlayButton.setOnClickListener(this)
        binding.viewTop.setOnClickListener(this)
        binding.includeFooter.footerMuteButton.setOnClickListener(this)
        binding.includeFooter.footerCastButton.setOnClickListener(this)
        binding.includeFooter.footerSearchButton.setOnClickListener(this)
        binding.includeFooter.footerSettingsButton.setOnClickListener(this)
        binding.includeFooter.footerAspectButton.setOnClickListener(this)
        binding.includeFooter.footerSubtitleButton.setOnClickListener(this)
        binding.includeFooter.footerNextButton.setOnClickListener(this)
        binding.includeFooter.footerPrevButton.setOnClickListener(this)
        binding.includeFooter.footerListButton.setOnClickListener(this)
        binding.includeFooter.footerInfoButton.setOnClickListener(this)
        binding.imageView.setOnClickListener(this)
        binding.imageIcon.setOnClickListener(this)
        binding.imageBadge.setOnClickListener(this)
        binding.imageOne.setOnClickListener(this)
        binding.includeToolbar.toolbarIcon.setOnClickListener(this)

        binding.includeFooter.footerMuteButton.onFocusChangeListener = this
        binding.includeFooter.footerCastButton.onFocusChangeListener = this
        binding.includeFooter.footerSearchButton.onFocusChangeListener = this
        binding.includeFooter.footerSettingsButton.onFocusChangeListener = this
        binding.includeFooter.footerAspectButton.onFocusChangeListener = this
        binding.includeFooter.footerSubtitleButton.onFocusChangeListener = this
        binding.includeFooter.footerNextButton.onFocusChangeListener = this
        binding.includeFooter.footerPrevButton.onFocusChangeListener = this
        binding.includeFooter.footerListButton.onFocusChangeListener = this
        binding.includeFooter.footerInfoButton.onFocusChangeListener = this
        binding.includeFooter.footerPlayButton.onFocusChangeListener = this
        binding.imageView.onFocusChangeListener = this
        binding.imageIcon.onFocusChangeListener = this
        binding.imageBadge.onFocusChangeListener = this
    }

    /**
     * Covers the video with a black view while the ad buffers or plays.
     */
    override fun onAdBufferingOrProgress(isBuffering: Boolean) {
        binding.dummyViewVastLiveTv.visibility = View.VISIBLE
        binding.dummyViewVastLiveTv.setBackgroundColor(Color.parseColor("#000000"))
    }

    /**
     * A failed ad ends the same way as a finished one, and a failure event is also logged.
     */
    override fun onAdError(error: String?) {
        endAd()
        analytics.logAdEvent(streamType.name, channelType, PSStatus.BENFL)
    }

    /**
     * Covers the video, and hides the VLC and Purple views when the chosen player is Purple or
     * ExoPlayer; with VLC chosen, its view stays.
     */
    override fun onAdLoaded() {
        if (channelType == PSType.HIBEN) {
            analytics.logAdEvent(streamType.name, channelType, PSStatus.BENLO)
        }
        binding.dummyViewVastLiveTv.visibility = View.VISIBLE
        binding.dummyViewVastLiveTv.setBackgroundColor(Color.parseColor("#000000"))

        if (isPurplePlayer()) {
            vlcPlayer?.visibility = View.GONE
            purpleVideoView?.visibility = View.GONE
        } else if (isExoPlayer()) {
            purpleVideoView?.visibility = View.GONE
            vlcPlayer?.visibility = View.GONE
        }
    }

    /**
     * A preloaded ad is logged and the cover is removed.
     */
    override fun onAdPreLoaded() {
        analytics.logAdEvent(streamType.name, channelType, PSStatus.BENLO)
        handleAdPreloaded()
    }

    /**
     * Requests a 32-bit RGBA window surface.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val window = window
        window.setFormat(PixelFormat.RGBA_8888)
    }

    /**
     * While true, restartHideTimers cancels the controller's auto-hide instead of re-arming it.
     */
    private fun setChannelSwitchPending(isPending: Boolean) {
        channelSwitchPending = isPending
    }


// Live TV details screen: onClick routes taps on the player controls, the EPG and search
// widgets, and the exit dialog.
    private lateinit var layoutAnimationController: LayoutAnimationController
    private var currentValue: String? = null
    private val viewModelProvider by lazy(LazyThreadSafetyMode.NONE) {
        ActivityViewModelProvider(this, null, null, null)
    }
    private var recallEmulationDisposable: Disposable? = null
    private var channelsViewModel: ChannelListAdapter? = null
    private var recordPopup: PopupWindow? = null
    private var selectedCategoryIndex = -1
    private var categorySearchQuery = ""
    private var selectedChannelIndex = -1
    private var channelSearchQuery = ""
    /**
     * A Boolean property named isControllerVisible gets the JVM setter name setControllerVisible,
     * which would clash with the private function of that name, so JvmName renames the setter.
     */
    @set:JvmName("setIsControllerVisible")
    private var isControllerVisible: Boolean get() = channelControllerVisible; set(value) { channelControllerVisible = value }
    private var alertFragment: CommonDialog? = null

    /**
     * Views that no branch matches are ignored, and nothing runs while an ad plays.
     */
    override fun onClick(v: View?) {
        if ((System.currentTimeMillis() - lastClickTime) < 1000) return // block if clicked within 1s
        lastClickTime = System.currentTimeMillis()
        if (isInteractionLocked()) return
        when (v) {
            // Back and the toolbar icon ask before leaving: Exit finishes the activity, and Cancel
            // collapses the controller.
            binding.includeToolbar.backButton, binding.imageOne -> {
                alertFragment =
                    CommonDialog.Builder().withMessage(resources.getString(R.string.live_tv))
                        .withTitle(resources.getString(R.string.exit_msg_module)
                        .replace("%%", resources.getString(R.string.live_tv))).withPositiveButton(
                            resources.getString(R.string.exit)
                        ) {
                            alertFragment = null;
                            finish()
                        }.withNegativeButton(resources.getString(R.string.cancel)) {
                            alertFragment = null;
                            setControllerVisible(false)
                        }.create(this)
            }

            binding.imageBadge -> hideKeyboardAndSearch()

            binding.imageView -> openSearch()
            // The clear icon closes search when the field is empty, and otherwise empties the
            // field.
            binding.imageIcon -> {
                if (binding.searchField.text.isEmpty()) {
                    closeSearchView()
                } else {
                    binding.searchField.setText("")
                    binding.searchField.text.clear()
                    channelSearchQuery = ""
                }
            }

            binding.includeFooter.favouriteButton -> {
                toggleFavourite(currentChannel?.favourite == true, currentChannel)
            }

            binding.includeFooter.volumeButton -> {
                // Selected means sound on, so a press flips the selection and applies it.
                val isVolumeOff = !binding.includeFooter.volumeButton.isSelected
                binding.includeFooter.volumeButton.isSelected = isVolumeOff
                setPlayerVolume(isVolumeOff)
            }

            binding.includeFooter.infoButton -> {
                collapsePlayerControls();
                refreshEpgState()
            }

            binding.includeFooter.castButton -> Toast.makeText(
                currentContext, resources.getString(
                    R.string.coming_soon
                ), Toast.LENGTH_SHORT
            ).show()

            binding.includeFooter.infoPanelButton -> showChannelInfo()

            // A tap on the video closes search first, then the first open panel in this order:
            // guide, channel list, and the controller (only while playing). When none of these
            // applies, it opens the controller.
            binding.viewTop -> {
                closeSearchView()
                when {
                    binding.bottomGrid.visibility == View.VISIBLE -> {
                        collapseEpgPrograms()
                    }

                    binding.constraintLeft.visibility == View.VISIBLE -> {
                        collapseChannelList()
                    }

                    getPlaybackInfo().isPlaying && isControllerVisible -> {
                        collapsePlayerControls()
                    }

                    binding.bottomGrid.visibility != View.VISIBLE -> {
                        refreshChannelInfo()
                    }
                }
            }

            binding.includeFooter.epgButton -> {
                // Logins made with an M3U playlist have no guide.
                if (AppPrefs.getBoolean(PrefKeys.KEY_IS_M3U_LOGIN)) {
                    Toast.makeText(
                        this, this.resources.getString(R.string.access_denied), Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                // The guide panel opens only when a guide is loaded; the list is filled, moved to
                // the on-air programme and focused.
                if (!epgDescriptions.isNullOrEmpty()) {
                    collapsePlayerControls()
                    setEpgPrograms(epgDescriptions!!)
                    binding.bottomGrid.post { restoreSelectedPosition(this) }
                    binding.bottomGrid.openLayoutFromRight {
                        binding.bottomGrid.requestFocus()
                        binding.constraintRight.requestLayout()
                    }
                } else {
                    Toast.makeText(
                        this, resources.getString(R.string.no_epg_info_available),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            binding.includeFooter.recordButton -> {
                showToast(R.string.coming_soon)
            }

            binding.includeFooter.subtitleButton -> {
                showToast(R.string.coming_soon)
            }

            binding.includeFooter.audioButton -> {
                showToast(R.string.coming_soon)
            }

            binding.includeFooter.trackButton -> {
                if (AppPrefs.getBoolean(PrefKeys.KEY_IS_M3U_LOGIN)) {
                    showToast(R.string.access_denied)
                    return
                }
                // ExoPlayer uses the track dialog and VLC its own track menu, while the Purple
                // view only shows a toast.
                if (isExoActive() && exoPlayer != null) {
                    showTrackSelector()
                } else if (isVlcActive() && vlcPlayer != null) {
                    vlcPlayer?.getTrackInfo(supportFragmentManager)
                } else if (isPurpleActive() && purpleVideoView != null) {
                    showToast(R.string.avc_not_found)
                } else {
                    showToast(R.string.coming_soon)
                }
            }

            binding.includeFooter.aspectButton -> {
                if (isExoActive()) {
                    // Cycles 1 Fill, 2 Fit, 3 Zoom, then back to 1. A new player already starts in
                    // fill mode, so the first press shows Fill again.
                    when (currentEpgIndex) {
                        1 -> {
                            showAspectRatio("Fill")
                            playerView!!.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
                            exoPlayer!!.videoScalingMode =
                                C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                            currentEpgIndex = 2
                        }

                        2 -> {
                            showAspectRatio("Fit")
                            playerView!!.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                            exoPlayer!!.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                            currentEpgIndex = 3
                        }

                        3 -> {
                            showAspectRatio("Zoom")
                            playerView!!.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                            exoPlayer!!.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                            currentEpgIndex = 1
                        }
                    }
                } else if (isVlcActive()) {
                    // VLC and Purple cycle their own ratios and return the label, which is shown
                    // only when non-empty.
                    val ratio = vlcPlayer?.toggleVlcAspectRatio()
                    if (!StringUtils.isNullOrEmpty(ratio)) showAspectRatio(ratio!!)
                } else if (isPurpleActive()) {
                    val ratio = purpleVideoView?.toggleAspectRatio()
                    if (!StringUtils.isNullOrEmpty(ratio)) showAspectRatio(ratio!!)
                }
            }
        }
    }
    private var adapter: ChannelListAdapter? = null
    private val MAX_BUFFER: Int = 60 * 1000


    // ================================
    // Lifecycle
    // ================================
    override fun onCreate(savedInstanceState: Bundle?) {
        // Order matters here. The hide timers armed below use handlers made in init.
        // layoutAnimation is loaded before initLayout and startScreen because the grids use it.
        // initLayout reads the player preference before createPlayerView in startScreen picks
        // which view to add.
        super.onCreate(savedInstanceState)

        /** ViewBinding setup */
        binding = ChannelsDetailsBinding.inflate(layoutInflater)
        attachView(binding.root)
        keepScreenOn()

        // Without a login, the left-arrow hint hides after 5 seconds.
        if(!appSettings.isLoggedIn()){
            handler2.removeCallbacks(progressRunnable)
            handler2.postDelayed(progressRunnable,5000)
        }

        // update connection object
        PurpleSDK.getConnection()?.let {
            appSettings.setConnectionInfo(it)
        }

        restartHideTimers()

        /** User login-specific UI setup */
        if (appSettings.isLoggedIn()) {
            setupSearchViews()

        }

        layoutAnimation = AnimationUtils.loadLayoutAnimation(this@ChannelDetailActivity, R.anim.layout_animation_fall_down)
        /** Final layout setup */
        initLayout()
        startScreen()
    }


    /**
     * Releases players, ads, dialogs and subscriptions before the activity is destroyed.
     */
    override fun onDestroy() {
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
                   // Focused controls grow to 110%, and shrink back when focus leaves.
                   val scale= if (hasFocus) 1.1f else 1.0f
                    FocusAnimator.scaleView(view,scale)

                }


            }
        }

        /**
         * While an ad plays, every key is consumed. Back closes the top layer in this order:
         * search, guide list, channel list, controller; with none open, it opens the exit dialog.
         * Up and Down zap channels unless search or the guide is open, Left opens the channel
         * list, and Center opens the controller.
         */
        override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
            if (isLockVisible) return true
            if (event?.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        return when {
                            binding.flSearch.visibility == View.VISIBLE -> closeSearchView()
                            binding.vgvEpgProgram.visibility == View.VISIBLE -> collapseEpgPrograms()
                            // On the channel list, Back shows the exit dialog only when the
                            // selected channel is the list's first, it is parentally locked, and
                            // the prompt flag is clear; otherwise the list closes.
                            binding.layoutChannelList.isVisible -> {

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
                                                     isExitPromptShown = false
                                                 }
                                                 .create(this)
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
                        // When centerGrid has focus with currentEpgIndex 0, leftGrid with
                        // lastPosition 0, or rightGrid with focusedIndex 0, Up moves focus to
                        // imageBadge if the search overlay is shown, and otherwise to imageView.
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
                            // Hides the left-arrow hint at once, before the list opens.
                            handler2.removeCallbacks(progressRunnable)
                            handler2.postDelayed(progressRunnable, 0)
                            return handleDpadLeft()
                        }
                    }

                    KeyEvent.KEYCODE_DPAD_CENTER -> {

                        if(!isRefreshing)
                        {
                            return refreshChannelInfo()
                        }

                    }

                    KeyEvent.KEYCODE_DPAD_DOWN -> {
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

    /**
     * Stops VLC and pauses ExoPlayer and the ad; onResume starts the stream again with
     * playMedia(3).
     */
    override fun onPause() {
        super.onPause()
        vlcPlayer?.stop()
        exoPlayer?.playWhenReady = false
        adsPlayer?.pauseAds()
    }
    /**
     * When true, bindChannel skips the guide load, and loadPlayerSettings hides the schedule
     * group.
     */
    private var isScrolling: Boolean = false
    private var adsPlayerSecond: AdsPlayerVast? = null
    /**
     * Channel last bound by bindChannel; binding the same channel again does nothing.
     */
    private var selectedChannel: LiveChannelModel? = null
    /**
     * Raw player preference, read in loadPlayerSettings.
     */
    private var playerType = AppConstants.defaultPlayerName

    override fun onResume() {
        super.onResume()
        playMedia(3)
        adsPlayer?.resumeAds()
    }

    override fun onStart() {
        super.onStart()
        eventLogger().logEvent(PSEventName.PLAYER.name)
    }

    /**
     * Logs the stop with the player as an enum (unknown names as DEFAULT), stops the Purple view,
     * and releases ExoPlayer and its track selector; the next onResume builds them again through
     * playMedia.
     */
    override fun onStop() {
        val statsPlayerType = when (playerTypeName) {
            PSPlayerType.VLC.name -> PSPlayerType.VLC
            PSPlayerType.EXO.name -> PSPlayerType.EXO
            PSPlayerType.PURPLE.name -> PSPlayerType.PURPLE
            else -> PSPlayerType.DEFAULT
        }
        eventLogger().logStreamStop(PSStreamType.LIVE, statsPlayerType)
        purpleVideoView?.stopPlayback()
        playerView?.apply {
            onPause()
            exoPlayer?.release()
            exoPlayer = null
            trackSelector = null
        }
        releasePlayer()
        super.onStop()
    }

    /**
     * Any touch or key re-arms the ten-second hide timers.
     */
    override fun onUserInteraction() {
        super.onUserInteraction()
        if (isControllerVisible) {
            setControllerState(2)
        }
        restartHideTimers()
    }

    /**
     * Binds a focused or picked channel when it differs from the one bound last. With a real guide
     * id (not null and not the text "null") and no scrolling, the guide load is debounced:
     * focusing five channels within 500 ms loads only the last one's guide. Otherwise the guide
     * state is cleared and the refresh timer disposed.
     */
    fun bindChannel(index: Int, model: BaseModel?) {
        if (model is LiveChannelModel && model != selectedChannel) {
            selectedIndex = index
            selectedChannel = model
            binding.includeFooter.constraintContainer3.isSelected = model.favourite
            if (!isScrolling && model.epg_channel_id != null && !model.epg_channel_id.equals("null", ignoreCase = true)) {
                viewModel.loadingState.value = true
                mainHandler.removeCallbacks(hideRunnable2)
                mainHandler.postDelayed(hideRunnable2, 500)
            } else {
                binding.groupEpgDescription.visibility = View.GONE
                epgDescriptions = null
                epgDescription = null
                binding.groupSchedule.visibility = View.GONE
                releaseDisposable(4)
            }
        }
    }

    /**
     * Sets scaled margins on the search button and field for logged-in users, and hides the
     * left-arrow hint.
     */
    fun setupSearchViews() {
        binding.leftArrowLayout.visibility = View.GONE
        binding.btnSearch.setTopMarginScaled(25)
        binding.btnSearch.setMarginEndScaled(30)
        binding.searchOpenView.setTopMarginScaled(25)
        binding.searchOpenView.setMarginEndScaled(70)
        binding.closeSearchButton.setMarginStartScaled(5)
        binding.searchInputText.setMarginStartScaled(0)
        binding.searchInputText.setMarginEndScaled(0)
        binding.executeSearchButton.setMarginEndScaled(5)
    }

    /**
     * Ad listener override: true mutes the active player, and false restores it and hides the ad
     * surfaces.
     */
    override fun pauseLivePlayer(pause: Boolean) {
        setPlayerVisible(pause)
    }

    /**
     * Refreshes the view model and reads the live-TV player preference; names other than VLC, EXO
     * and PURPLE become an empty string.
     */
    fun loadPlayerSettings() {
        viewModel.refresh()
        binding.groupSchedule.visibility = if (isScrolling) View.GONE else View.VISIBLE
        playerType = AppPrefs.instance.getString(
            PrefKeys.KEY_SETTINGS_PLAYER_FOR_LIVE_TV,
            AppConstants.defaultPlayerName
        )
        playerTypeName = when (playerType) {
            PSPlayerType.VLC.name -> PSPlayerType.VLC.name
            PSPlayerType.EXO.name -> PSPlayerType.EXO.name
            PSPlayerType.PURPLE.name -> PSPlayerType.PURPLE.name
            else -> ""
        }
    }

    /**
     * Shows the empty-list text when isEmpty is set. The lock text takes priority over the empty
     * texts, and isParentalLocked() later recognises the lock by comparing this text. Favorites
     * has its own empty text.
     */
    fun updateEmptyMessage(isEmpty: Boolean, isLocked: Boolean) {
        binding.txtNoDataforChannelVgv.visibility = if (isEmpty) View.VISIBLE else View.GONE
        if (isLocked) {
            binding.txtNoDataforChannelVgv.text = resources.getString(R.string.parental_lock_msg)
        } else if (isEmpty) {
            if (searchQuery == "Favorites") {
                binding.txtNoDataforChannelVgv.text =
                    resources.getString(R.string.no_favorite_channel_found)
            } else {
                binding.txtNoDataforChannelVgv.text =
                    resources.getString(R.string.no_channel_found)
            }
        }
    }

    /**
     * Creates both ad players, reads the player choice and hides the panels, then waits for the
     * first layout of constraintRight. The listener removes itself so it runs only once; it then
     * places the panels and opens the channel list.
     */
    fun initLayout() {
        AppPrefs.instance.put(PrefKeys.KEY_IS_LAUNCH_PLAYLIST, false)
        adsPlayer = AdsPlayerVast()
        adsPlayerSecond = AdsPlayerVast()
        loadPlayerSettings()
        binding.constraintContainer.visibility = View.INVISIBLE
        binding.constraintLeft.visibility = View.INVISIBLE
        binding.bottomGrid.visibility = View.INVISIBLE
        binding.frameFour.visibility = View.INVISIBLE
        binding.constraintRight.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.constraintRight.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    handleImageVisibility()
                    handleConstraintVisibility()
                    handleArrowVisibility()
                    handleLeftArrowVisibility()
                    handleInfoVisibilityChange()
                }
            })
    }

    /**
     * Opens ExoPlayer's track dialog only when no such dialog is open, a track selector exists and
     * the dialog supports it; closing the dialog clears the flag.
     */
    fun showTrackSelector() {
        if (isDialogShowing || trackSelector == null || !TrackSelectionDialog.isSupported(
                trackSelector!!
            )
        ) return
        isDialogShowing = true
        TrackSelectionDialog.createForTrackSelector(
            trackSelector!!
        ) { isDialogShowing = false }
            .show(supportFragmentManager, null)
    }

    private var lastPlayed : Disposable? = null
    /**
     * Set when checkAdsCounter starts a VAST ad; endAd clears it.
     */
    var adsPlaying = false
    private var currentChannel3: LiveChannelModel? = null
    private val maxRows = 0
    /**
     * Replaced in init by a Handler on the main looper.
     */
    private var controllerHandler = Handler()

    /**
     * Connects the view-model observers that drive loading. lastPlayed leads to
     * loadChannelFromHistory, then channelFromHistory2, loadSearchResults and searchResults (the
     * category rows), then the favourite counts; with no history, the chain goes straight to
     * loadSearchResults. For a category, channelCount leads to loadChannels, then channels and
     * onChannelsLoaded. epg fills the guide views.
     */
    fun setObserver() {

        // false shows the schedule and description groups and rebinds the header; true hides both
        // groups.
        viewModel.status.observe(this, Observer { isVisible ->
            val invert = !isVisible
            binding.groupSchedule.visibility = if (invert) View.VISIBLE else View.GONE
            binding.groupEpgDescription.visibility = if (isVisible) View.GONE else View.VISIBLE
            if (!isVisible) {
                onSelectionChanged(2)
            }
        })

        viewModel.channelFromHistory2.observe(this, Observer { channel ->
            playingChannel = channel
            viewModel.loadSearchResults()
        })

        viewModel.lastPlayed.observe(this, Observer { channel ->
            if (channel != null) {
                historyModel = channel
                // A stored history entry must have both stream_id and categoryId.
                viewModel.loadChannelFromHistory(channel.stream_id!!, channel.categoryId!!)
            }else{
                viewModel.loadSearchResults()
            }

        })

        viewModel.searchResults.observe(this, Observer { results ->
            if (!results.isNullOrEmpty()) {
                // The category rows are stored in channelList, and the favourite count loader runs
                // next.
                channelList2 = ArrayList(results)
                PurpleSDK.db.liveTv().getTotalLiveTvCount(FavouriteCountLoader(this))
            } else {
                setLoadingState(true)
                hideLoading()
            }
        })



        // Turns a channel count into pages of 50: 120 channels give ceil(2.4) = 3 pages. A
        // positive count loads page currentPage, with the search term when one is set, and zero
        // shows an empty list. With a search term, a null count does nothing.
        viewModel.channelCount.observe(this, Observer { count ->
            val current = count ?: 0L
            if (searchQuery2.isNotEmpty()){
                if (count != null) {
                    if (current > 0){
                        setLoadingState(false)
                        // Calculate display count based on 50 items per page
                        displayCount = ceil(count!!/50.toDouble()).toInt()
                        viewModel.loadChannels(currentPage, searchQuery, searchQuery2)
                    }else{
                        setLoadingState(true)
                        displayCount = 0
                        setChannelList(ArrayList())
                    }
                }
            }else{
                if (current > 0){
                    setLoadingState(false)
                    // Calculate display count based on 50 items per page
                    displayCount = ceil(count!!/50.toDouble()).toInt()
                    viewModel.loadChannels(currentPage, searchQuery)
                }else{
                    setLoadingState(true)
                    displayCount = 0
                    setChannelList(ArrayList())
                }
            }
        })

        // With a search term, the results go to the search panel; otherwise a non-empty page goes
        // to onChannelsLoaded.
        viewModel.channels.observe(this, Observer {
            if (searchQuery2.isNotEmpty()) {
                binding.vgvChannelSearch.visibility = View.VISIBLE
                binding.txtNoDataForSearch.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
                applyChannelList(it as ArrayList<LiveChannelModel>)
                binding.searchField.requestFocus()
            } else if (!it.isNullOrEmpty()) {
                hideLoading()
                showSearchResults(it)
            }
        })

        // Example: slots 19:00–20:00 and 20:00–21:00 with the time at 20:30 give index 1 and a
        // guide reload in 1,800,000 ms; both progress bars get max 3,600,000 and progress
        // 1,800,000. If no slot is still running, the schedule is hidden. The header is rebound
        // either way.
        viewModel.epg.observe(this, Observer { epgList ->
            viewModel.mutableStatus.value = false
            hideLoading()
            epgDescriptions = null
            currentDescription = null
            if (epgList.isNullOrEmpty()) {
                binding.clEpgInfo.visibility = View.GONE
                binding.groupSchedule.visibility = View.GONE
            } else {
                binding.clEpgInfo.visibility = View.VISIBLE
                // Sort the EPG list by start time
                val sortedEpgList = epgList.sortedBy { it.start_time }
                epgDescriptions = sortedEpgList

                val currentTime = System.currentTimeMillis()
                // Show the first programme that has not ended yet
                var found = false
                for (index in sortedEpgList.indices) {
                    val description = sortedEpgList[index]
                    if (description.end_time > currentTime) {
                        val startTime = description.start_time
                        val endTime = description.end_time
                        currentDescription = description
                        selectedEpgIndex = index

                        binding.textThirteen.text = description.programme_title.sanitize()
                        binding.textTwelve.text = startTime.formatTime(true)
                        binding.endTimeText.text = endTime.formatTime(true)
                        binding.textEleven.text = description.programme_desc.sanitize()

                        val remaining = String.format("~ %s", (endTime - currentTime).formatShortDuration())
                        binding.titleSecondary.text = remaining.sanitize()

                        val delta = endTime - currentTime
                        // The guide reloads itself when this programme ends.
                        scheduleEpgUpdate(delta)

                        val total = endTime - startTime
                        val progress = currentTime - startTime
                        binding.seekBarBrightness.max = total.toInt()
                        binding.seekBarBrightness.progress = progress.toInt()
                        if (baseModel != null && baseModel is LiveChannelModel) {
                            binding.summaryText.text = (baseModel as LiveChannelModel).name.sanitize()
                        }
                        binding.textSeven.text = description.programme_title.sanitize()
                        binding.textEight.text = remaining.sanitize()
                        binding.textFour.text = description.programme_desc.sanitize()
                        binding.seekBarVolume.max = total.toInt()
                        binding.seekBarVolume.progress = progress.toInt()
                        found = true
                        break
                    }
                }
                if (!found) {
                    binding.groupSchedule.visibility = View.GONE
                }
            }
            onEpgLoaded(1)
        })
    }
    private var searchTerm: String get() = searchQuery2; set(value) { searchQuery2 = value }

    private var isVolumeVisible = false
    private lateinit var mHandler: Handler


    private lateinit var channelHandler: Handler
    private lateinit var channelHideRunnable: Runnable
    private lateinit var epgHideRunnable: Runnable
    private lateinit var volumeHideRunnable: Runnable
    private lateinit var controllerHideRunnable: Runnable

    /**
     * Shrinks the search overlay in a circle toward the search icon over 200 ms, and slides the
     * panel out. When the shrink ends, the field, the search term and the results adapter are
     * cleared. Always returns true, so Back is consumed.
     */
    private fun closeSearchView(): Boolean {
        val searchFrame = binding.flSearch
        if (searchFrame.visibility == View.VISIBLE) {
            val rootLayout = binding.searchOpenView
            val centerX = (binding.imageView.right + binding.imageView.left) / 2
            val centerY = (binding.imageView.top + binding.imageView.bottom) / 2
            val maxRadius: Float = AppConstants.screenHeight.toFloat()

            val anim = ViewAnimationUtils.createCircularReveal(rootLayout, centerX, centerY, maxRadius, 0f)
            anim.duration = 200
            anim.start()

            // The listener is added after start but still receives onAnimationEnd, which arrives
            // later on the main thread.
            anim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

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
            panelView.closeLayoutToRight {
                binding.viewTop.requestFocus()
                binding.constraintRight.requestLayout()
            }
        }
        return true
    }


    /**
     * Builds a new ExoPlayer for the current stream. It uses a track selector with default
     * parameters, a media source factory whose data source sends the user agent ("Purple EXO
     * Player" when none is given) with ad support from playerView, and audio attributes with focus
     * handling on. The volume follows the footer button, and the player is attached to the view
     * with its controller off.
     */
    private fun initializePlayer(headers: Map<String, String>) {
        playerView?.setControllerVisibilityListener(this)
        val renderersFactory: RenderersFactory = createRenderersFactory()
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
        exoPlayer?.setAudioAttributes(AudioAttributes.DEFAULT, true)
        setPlayerVolume(binding.includeFooter.btnVolume.isSelected)
        playerView?.player = exoPlayer
        playerView?.useController = false
        playerView?.hideController()
        playerView?.player?.prepare()
    }

    /**
     * Counts each channel switch in a counter kept on the AdsPlayerVast class, and shows an ad on
     * the first switch and on every fifth after it: 1, 5, 10, 15. On those switches, a missing ad
     * player or a failure while starting leaves adsPlaying false.
     */
    private fun checkAdsCounter() {
        AdsPlayerVast.ADS_PLAY_COUNTER = AdsPlayerVast.ADS_PLAY_COUNTER + 1
        if (AdsPlayerVast.ADS_PLAY_COUNTER == 1 || AdsPlayerVast.ADS_PLAY_COUNTER % 5 == 0) {
            try {
                if (adsPlayer == null) {
                    adsPlaying = false
                } else {
                    // The VAST ad of this switch; the player keeps going under it and the
                    // listener's completion or error hands the screen back.
                    adsPlaying = true
                    adsPlayer?.initListener(binding.playerView, this, resources.getString(R.string.app_name), "2.0", packageName, binding.viewMiddle, this)
                }
            } catch (e: Exception) {
                adsPlaying = false
                e.printStackTrace()
            }
        }
    }

    /**
     * The flag clears before the slide, so a second call while the slide runs does nothing; focus
     * returns to the video when the slide ends. Returns true so Back is consumed.
     */
    private fun collapseChannelList(): Boolean {
        if (channelListVisible) {
            channelListVisible = false
            binding.layoutChannelList.closeLayoutToLeft(animationEnd = {
                binding.viewTop.requestFocus()
                binding.constraintRight.requestLayout()
            })
        }
        return true
    }

    /**
     * The flag clears only when the slide ends; focus then returns to the video.
     */
    private fun collapsePlayerControls(): Boolean {
        if (channelControllerVisible) {
            binding.channelPlayerControllerLayout.closeLayoutToBottom {
                channelControllerVisible = false
                binding.viewTop.requestFocus()
                binding.constraintRight.requestLayout()
            }
        }
        return true
    }

    /**
     * Slides the guide list out whether or not it is shown.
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
     * Re-arms the 10-second auto-hide of the channel list, the overlay text, the controller and
     * the guide list, removing each pending run first. While a channel switch is pending, the
     * controller's hide is only cancelled.
     */
    private fun restartHideTimers() {
        channelHandler.removeCallbacks(channelHideRunnable)
        channelHandler.postDelayed(channelHideRunnable, 10000)

        volumeHandler.removeCallbacks(volumeHideRunnable)
        volumeHandler.postDelayed(volumeHideRunnable, 10000)

        if (!channelSwitchPending) {
            controllerHandler.removeCallbacks(controllerHideRunnable)
            controllerHandler.postDelayed(controllerHideRunnable, 10000)
        } else {
            controllerHandler.removeCallbacks(controllerHideRunnable)
        }


        epgHandler.removeCallbacks(epgHideRunnable)
        epgHandler.postDelayed(epgHideRunnable, 10000)
    }
    private var categoryAdapter2: ChannelCategoryAdapter? = null

    override fun onAdCompletion() {
        endAd()

    }

    override fun onVisibilityChanged(visibility: Int) {
    }
    private var adsShown = false
    private lateinit var secondaryHandler: Handler


    // ------------------------------------------------------------------
    // PLAYER EVENT LISTENER
    // ------------------------------------------------------------------
    // Retries the stream when it ends or fails, up to maxRetries, then shows the error text.
    inner class PlayerEventListener : Player.Listener {

        override fun onIsLoadingChanged(isLoading: Boolean) {
            playerView?.hideController()
        }

        /**
         * A user's play request restarts the retry count from 0.
         */
        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            if (playWhenReady && reason == Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST) {
                pageIndex = 0
            }
        }

        override fun onPlaybackStateChanged(state: Int) {
            AppLogger.logWithTag(TAG, "check player event state check: state=$state" )
            super.onPlaybackStateChanged(state)
            when (state) {
                Player.STATE_ENDED -> {
                    // Only an end while playback was wanted is retried: the same URL is set again
                    // as a fresh item and started.
                    if (exoPlayer?.playWhenReady == true) {
                        exoPlayer?.playWhenReady = false

                        AppLogger.logWithTag(
                            TAG,
                            "check player event state check: retry player $pageIndex <= $maxRetries"
                        )

                        if (pageIndex <= maxRetries) {

                            pageIndex++
                            playerView?.hideController()
                            binding.textError.visibility = View.GONE

                            val contentUri = Uri.parse(this@ChannelDetailActivity.streamUrl)
                            val contentType = Util.inferContentType(contentUri, null)
                            val adaptiveMediaSourceType = Util.getAdaptiveMimeTypeForContentType(contentType)
                            val mediaItem = MediaItem.Builder()
                                .setUri(contentUri)
                                .setMediaMetadata(MediaMetadata.Builder().setTitle("tesss").build())
                                .setMimeType(adaptiveMediaSourceType)
                                .build()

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

        /**
         * An error re-prepares the current item; the toast shows the attempt number before the
         * count is raised.
         */
        override fun onPlayerError(error: PlaybackException) {

            if (pageIndex <= maxRetries) {

                this@ChannelDetailActivity.showToast("Please wait we are trying (${pageIndex}) to play channel")

                pageIndex++
                playerView?.hideController()
                binding.textError.visibility = View.GONE
                exoPlayer?.prepare()

            } else {
                binding.textError.visibility = View.VISIBLE
                playerView?.hideController()

            }
        }
    }

    // ---------------------------------------------------------------------------------------
    // Members the parts of this screen call under these names: the screen's start, the instance
    // forms of the companion accessors, and the small steps that join loading, paging, playback,
    // the guide and the panels.
    // ---------------------------------------------------------------------------------------

    private val TAG = "ChannelDetailActivity"

    /** Counts playback retries of the current stream (ended or failed), up to maxRetries. */
    private var pageIndex = 0

    private var selectionState = 0

    /**
     * Snapshot of whether any player is playing, read by the video tap handler.
     */
    private class PlaybackInfo(val isPlaying: Boolean)

    /**
     * Runs at construction, after the property initializers declared above it, so the handlers and
     * hide tasks exist before onCreate arms them; controllerHandler is replaced here by a
     * main-looper Handler. The channel-list task calls collapseChannelList, the overlay task
     * clearOverlayText, the controller task collapsePlayerControls, and the guide task collapses
     * the guide only if it is visible.
     */
    init {
        runnable = Runnable { }
        runnable2 = Runnable { }
        progressRunnable = Runnable { hideLeftArrow(this) }
        channelHandler = Handler(Looper.getMainLooper())
        channelHideRunnable = Runnable { collapseChannelList() }
        volumeHandler = Handler(Looper.getMainLooper())
        volumeHideRunnable = Runnable { clearOverlayText(this) }
        controllerHandler = Handler(Looper.getMainLooper())
        controllerHideRunnable = Runnable { collapsePlayerControls() }
        hideControllerRunnable = controllerHideRunnable
        epgHideRunnable = Runnable { if (binding.vgvEpgProgram.visibility == View.VISIBLE) collapseEpgPrograms() }
        epgHideTask = epgHideRunnable
        channelListHandler = Handler(Looper.getMainLooper())
        channelListHideTask = channelHideRunnable
        indexHandler = Handler(Looper.getMainLooper())
        mHandler = Handler(Looper.getMainLooper())
        secondaryHandler = Handler(Looper.getMainLooper())
    }

    /** Wires the observers, the controls and the player view, then asks for the data. */
    private fun startScreen() {
        // createPlayerView needs the player choice that initLayout read.
        setObserver()
        bindClickListeners()
        createPlayerView()
        setupChannelListScrollListener()
        binding.leftGrid.setVerticalGridColumns(1)
    }

    /**
     * Short names for the settings, analytics, view model and clock used in this class.
     */
    private fun settings() = appSettings
    @JvmName("appSettingsOf")
    private fun getAppSettings() = appSettings
    private val applicationSettings get() = appSettings
    private fun eventLogger() = analytics
    /**
     * The viewModel property already compiles to a getter named getViewModel, so this function
     * gets another JVM name.
     */
    @JvmName("viewModelOf")
    private fun getViewModel() = viewModel
    private val playerHelper get() = viewModel
    /**
     * Epoch milliseconds as a string, the format stored in history.
     */
    private fun getCurrentTime() = System.currentTimeMillis().toString()

    /**
     * Writes isSearchActive, the PIN-needed flag.
     */
    private fun setMenuShown(v: Boolean) = setMenuShown(this, v)
    /**
     * The setter's default JVM name, setMenuShown, would clash with the function above, so JvmName
     * renames it.
     */
    @set:JvmName("setIsMenuShown")
    private var isMenuShown: Boolean get() = isSearchActive; set(value) { isSearchActive = value }
    private val isParentalLockActive get() = isSearchActive
    private fun isPinRequired() = isSearchActive
    private fun isParentalLocked(a: ChannelDetailActivity) = a.isSearchActive

    /** The list shows the parental lock message: the category was not unlocked. */
    private fun isParentalLocked() = binding.txtNoDataforChannelVgv.visibility == View.VISIBLE &&
        binding.txtNoDataforChannelVgv.text == resources.getString(R.string.parental_lock_msg)
    private var parentalPasswordDialog: ParentalPasswordDialog? get() = dialogBuilder; set(value) { dialogBuilder = value }
    private fun setDataSource(v: ParentalPasswordDialog?) = setDataSource(this, v)
    private fun getFocusIndex() = getFocusIndex(this)
    private fun setFirstIndex(v: Int) = setFirstIndex(this, v)
    private fun getCurrentChannel() = getCurrentChannel(this)
    private fun getStreamType() = getStreamType(this)
    private fun getPlayerTypeName() = getPlayerTypeName(this)
    private fun setMuted(v: Boolean) = setMuted(this, v)
    private fun applyChannelList(v: List<LiveChannelModel>?) = applyChannelList(this, v)
    /**
     * Paging aliases over the fields the scroll listener reads: the isFirstLoad gate, the recorded
     * size in bufferCount, the threshold row in pendingCount, the next page in pageNumber, the
     * in-flight flag isLiveLoading, the category in searchQuery and the focused row in
     * focusedIndex.
     */
    private var isPlayerReady: Boolean get() = isFirstLoad; set(value) { isFirstLoad = value }
    private var highlightIndex: Int get() = bufferCount; set(value) { bufferCount = value }
    private var pendingIndex: Int get() = pendingCount; set(value) { pendingCount = value }
    private val playbackMode get() = pageNumber
    private var isLoading: Boolean get() = isLiveLoading; set(value) { isLiveLoading = value }
    private val orderBy get() = searchQuery
    private val scrollPosition get() = focusedIndex
    private var thirdIndex: Int get() = focusedIndex; set(value) { focusedIndex = value }
    /**
     * Clicks and keys are ignored while isAdsPlaying() is true.
     */
    private val isAdPlaying get() = isAdsPlaying()
    private val isLockVisible get() = isAdsPlaying()
    private fun isInteractionLocked() = isLockVisible

    /**
     * Every player check maps onto the three playerTypeName tests; isNativePlayer is the Purple
     * test.
     */
    private fun isExoEnabled() = isExoPlayer()
    private fun isVlcEnabled() = isVlcPlayer()
    private fun isExoActive() = isExoPlayer()
    private fun isVlcActive() = isVlcPlayer()
    private fun isPurpleActive() = isPurplePlayer()
    private fun isNativePlayer() = isPurplePlayer()

    private fun showToast(res: Int) = showToastRes(res)

    /**
     * Wraps the channel in a Ref.ObjectRef for the companion function.
     */
    private fun updateChannelSelection(index: Int, channel: LiveChannelModel?) =
        updateChannelSelection(this, index, Ref.ObjectRef<LiveChannelModel?>().apply { element = channel })

    /** Loads the guide of the channel bound last (or playing), 500 ms after the last move. */
    private fun runHideTask(a: ChannelDetailActivity) {
        // The bound channel takes priority over the playing one; with neither, no request is made.
        val channel = a.selectedChannel ?: a.currentChannel ?: return
        a.viewModel.loadEpg(channel.epg_channel_id ?: "")
    }

    private fun runDelayedTask(a: ChannelDetailActivity) = a.bindCurrentChannel(a.selectedIndex)

    private fun handleHideRunnable() = collapsePlayerControls()

    private fun handleEpgIndicatorRunnable() = bindCurrentChannel(selectedIndex)

    private fun scheduleAdsCountdown() = scheduleDelayedUpdate()

    private fun updatePlayerState() = bindCurrentChannel(selectedIndex)

    private fun updateViewState(state: Int) = setControllerState(state)

    /** Reloads the guide when the programme on show ends. */
    private fun scheduleProgressUpdate(delay: Long) {
        // Shares hideRunnable2 with the 500 ms guide debounce, so the newer of the two requests
        // replaces the other.
        mainHandler.removeCallbacks(hideRunnable2)
        mainHandler.postDelayed(hideRunnable2, delay)
    }

    private fun scheduleEpgUpdate(delay: Long) = scheduleProgressUpdate(delay)

    private fun handleExoPlayerMenu() = restartHideTimers()

    private fun handlePlayerMenu() = restartHideTimers()

    private fun handleSecondaryMenu() = restartHideTimers()

    private fun handleItemEvent(id: String, position: Int) = openCategory(id, position)

    private fun onChannelSelected(index: Int, channel: LiveChannelModel) = playChannel(index, channel)

    /** The search results, or an empty list to clear them. */
    private fun showChannelList(list: List<LiveChannelModel>?) = setSearchChannelAdapter(ArrayList(list ?: emptyList()))

    private fun showSearchChannels(list: List<LiveChannelModel>) = setSearchChannelAdapter(list.toMutableList())

    /**
     * Null entries are dropped before the page is shown.
     */
    private fun showSearchResults(list: List<LiveChannelModel?>) = onChannelsLoaded(list.filterNotNull())

    /**
     * Replaces channels and rebuilds the grid; the count observer uses it for an empty category.
     */
    private fun setChannelList(list: List<LiveChannelModel>) {
        channels = ArrayList(list)
        setupChannelAdapter(channels)
    }

    /**
     * Shows or hides the no-results text of the search panel.
     */
    private fun updateSearchState(isEmpty: Boolean, isLocked: Boolean = false) {
        binding.txtNoDataForSearch.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    /**
     * Despite the name, true shows the empty-list text and false hides it.
     */
    private fun setLoadingState(isEmpty: Boolean) = updateEmptyMessage(isEmpty, false)

    private fun hideLoading() {
        binding.progressLoadLiveTv.visibility = View.GONE
        dismissLoader()
    }

    /** A category from the category list: its channels are counted, then loaded page by page. */
    private fun openCategory(id: String?, index: Int) {
        // A row without an id does nothing.
        if (id == null) return
        updateEmptyMessage(false, false)
        binding.progressLoadLiveTv.visibility = View.VISIBLE
        selectChannel(id, index)
    }

    /** Focuses the category row; the first time, that category is opened too. */
    private fun requestCategoryFocus(index: Int) {
        binding.vgvChannelCategory.requestFocus()
        val list = channelAdapter2?.channelList ?: return
        // Runs only before any category opens. A CustomModel row opens by its title and a
        // LiveChannelModel row by its category_id, while a locked row stays closed when parental
        // control is on.
        if (selectedItem.isEmpty() && index in list.indices) {
            val model = list[index]
            val id = if (model is CustomModel) model.title else (model as? LiveChannelModel)?.category_id
            if (model is LiveChannelModel && model.parental_control && appSettings.isParentalEnabled()) return
            openCategory(id, index)
        }
    }

    /** Focus on a channel row binds it: its number, name, favourite state and guide. */
    private fun onChannelClicked(index: Int, model: BaseModel) = bindChannel(index, model)

    private fun onChannelViewClick(view: View, model: BaseModel) = showChannelOptions(view, model)

    /**
     * True when any of the three players reports playing.
     */
    private fun isPlayerActive(): Boolean =
        exoPlayer?.isPlaying == true || vlcPlayer?.isPlaying == true || purpleVideoView?.isPlaying == true

    /**
     * Rebuilds the URL and starts the current channel again.
     */
    private fun restartPlayer() = playMedia(2)

    /** A channel switch waits while an ad plays. */
    private fun isPlaybackBlocked(): Boolean {
        if (!isAdsPlaying()) return false
        showPleaseWaitToast(0)
        return true
    }

    /** After a page is shown: the loader goes, the empty text follows, and the last channel is restored once. */
    private fun refreshPageState() {
        binding.progressLoadLiveTv.visibility = View.GONE
        updateEmptyMessage(channels.isEmpty(), false)
        // Restores the last channel only until the first updateChannelSelection clears
        // autoPlayEnabled.
        if (autoPlayEnabled) restoreLastChannel()
    }

    private fun zapChannel(forward: Boolean) = switchChannel(forward)

    private fun handleDpadLeft() = requestChannelListFocus()

    /**
     * Only hiding is handled; true leaves the controller as it is.
     */
    private fun setControllerVisible(visible: Boolean) {
        if (!visible) collapsePlayerControls()
    }

    /**
     * Any positive state re-arms the hide timers; 0 or less does nothing.
     */
    private fun setControllerState(state: Int) {
        if (state > 0) restartHideTimers()
    }

    /**
     * Requests the playing channel's guide; the epg observer fills the views.
     */
    private fun refreshEpgState() {
        val channel = currentChannel ?: return
        viewModel.loadEpg(channel.epg_channel_id ?: "")
    }

    private fun showChannelInfo() = refreshChannelInfo()

    private fun getPlaybackInfo() = PlaybackInfo(isPlayerActive())

    /**
     * Status and guide updates both end in a header rebind for selectedIndex.
     */
    private fun onSelectionChanged(state: Int) = bindCurrentChannel(selectedIndex)

    private fun onEpgLoaded(state: Int) = bindCurrentChannel(selectedIndex)

    private fun onIndexChanged(state: Int) = restartPlayer()

    /** The ad is over (or none came): the player is shown and heard again. */
    private fun endAd() {
        // setPlayerVisible(false) restores the volume, shows the player and focuses the channel
        // grid.
        adsPlaying = false
        binding.dummyViewVastLiveTv.visibility = View.GONE
        setPlayerVisible(false)
    }

    private fun handleAdPreloaded() {
        binding.dummyViewVastLiveTv.visibility = View.GONE
    }

    /** The guide progress bars only show the programme's progress; touching them changes nothing. */
    private fun onBrightnessSeekBarTouch(view: View, event: android.view.MotionEvent) = true

    private fun onVolumeSeekBarTouch(view: View, event: android.view.MotionEvent) = true

    /**
     * Any editor action runs the search and is consumed.
     */
    private fun onSearchEditorAction(activity: ChannelDetailActivity, view: android.widget.TextView, actionId: Int, event: KeyEvent?): Boolean {
        activity.hideKeyboardAndSearch()
        return true
    }

    /**
     * The guide grid has a single column.
     */
    private fun initBottomList() {
        binding.bottomGrid.setVerticalGridColumns(1)
    }

    private fun releaseResources() = releasePlayers()

    /** After the first layout the side panels are placed off-screen, ready to slide in. */
    private fun handleImageVisibility() = initViews()

    /**
     * The controller container becomes visible; initViews has already moved it down, off the
     * screen.
     */
    private fun handleConstraintVisibility() {
        binding.constraintContainer.visibility = View.VISIBLE
    }

    // The search (frameFour) and guide (bottomGrid) panels stay INVISIBLE until opened: the open
    // animations, Back and the D-pad's channel zapping all read them as closed while not VISIBLE.
    private fun handleArrowVisibility() {
    }

    /**
     * Shows the left panel and the arrow hint; the hint hides after 5 seconds.
     */
    private fun handleLeftArrowVisibility() {
        binding.constraintLeft.visibility = View.VISIBLE
        binding.leftArrowLayout.visibility = View.VISIBLE
        leftArrowHandler.postDelayed(hideLeftArrowRunnable, 5000)
    }

    /**
     * The channel list starts open and on screen. With the flag set, DPAD_LEFT leaves the list as
     * it is, and Back or the auto-hide closes it.
     */
    private fun handleInfoVisibilityChange() {
        channelListVisible = true
        binding.layoutChannelList.visibility = View.VISIBLE
        binding.layoutChannelList.translationX = 0f
    }
}
