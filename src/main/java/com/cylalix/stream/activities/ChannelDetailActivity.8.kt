package com.cylalix.stream.activities

import adapters.ChannelCategoryAdapter
import adapters.ChannelListAdapter
import adapters.EpgDescAdapter
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ui.base.BaseActivity
import com.cylalix.stream.media.PurpleVideoView
import com.cylalix.stream.models.CustomModel
import com.cylalix.stream.purplesdk.sdkmodels.BaseModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.cylalix.stream.purplesdk.sdknums.PSStatus
import com.cylalix.stream.purplesdk.sdknums.PSStreamType
import com.cylalix.stream.purplesdk.sdknums.PSType
import com.jaldevan.android.vlcplayer.VLCPlayer
import com.gms.ads.vsdk.AdsPlayerVast
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.StyledPlayerView
import app.databinding.ChannelsDetailsBinding
import app.dialog.CommonDialog
import app.dialog.ParentalPasswordDialog
import io.reactivex.rxjava3.disposables.Disposable
import app.extensions.setVerticalGridColumns
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodels.LiveTvViewModel2

class ChannelDetailActivity : BaseActivity(), View.OnClickListener, View.OnFocusChangeListener,
    StyledPlayerView.ControllerVisibilityListener, AdsPlayerVast.OnPlayerEventChangeListener {

    private val viewModel by viewModel<LiveTvViewModel2>()
    private var baseModel: BaseModel? = null
    private var channelAdapter: Disposable? = null

    private lateinit var binding: ChannelsDetailsBinding

    private var disposable: Disposable? = null
    private var adDisposable: Disposable? = null
    private var adsPlayer: AdsPlayerVast? = null
    private var dialogBuilder: ParentalPasswordDialog? = null

    private var categoryAdapter: ChannelListAdapter? = null

    private var alertDialogHelper: CommonDialog? = null

    private var currentChannel2: LiveChannelModel? =null
    private var streamUrl: String? = null

    var handler: Handler
    var runnable: Runnable
    private val delayedRunnable: Runnable

    private var selectedIndex2 = -1
    private var channelSwitchPending = false
    private var isExitPromptShown = false

    private var channelType: PSType
    private val streamType: PSStreamType

    /**
     * super is not called, so Back only releases the ad player and never finishes the activity by
     * itself.
     */
    override fun onBackPressed() {
        adsPlayer?.releaseAdPlayer()
    }

    private fun selectChannel(id: String, index: Int) {
        selectedIndex2 = index
        selectedItem = id

        // Throws if channelList2 is null or index is out of range; any element that is neither
        // LiveChannelModel nor CustomModel fails the cast.
        baseModel = if (channelList2!![index] is LiveChannelModel) {
            channelList2!![index] as LiveChannelModel
        } else {
            channelList2!![index] as CustomModel
        }
        resetPlaybackState()
        viewModel.loadChannelFromHistory(selectedItem)
        channelAdapter2?.let {
            // Re-selecting the current row rebinds nothing; otherwise only the old and new rows
            // get a partial rebind.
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

    private fun setLiveChannel(categoryPos: Int, channel: LiveChannelModel?) {
        isExitPromptShown = true
        currentChannel2 = channel
        categoryAdapter?.let {
            // A categoryPos of -1 leaves the category highlight unchanged, as does passing the row
            // that is already selected.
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

    fun setEpgPrograms(epgList: List<EPGModelDescription>) {
        // Yields -1 when no entry's uid matches currentDescription, and that -1 reaches the
        // adapter and the selection calls below.
        val index = epgList.indexOfFirst {
            it.uid == currentDescription?.uid
        }
        // A new adapter is built on every call, replacing the previous list.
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
            // Posting runs the scroll after the new adapter has had a layout pass, so the target
            // row exists.
            binding.vgvEpgProgram.post {
                binding.vgvEpgProgram.scrollToPosition(index)
            }
        }
        binding.vgvEpgProgram.setOnChildViewHolderSelectedListener(ScrollDispatchListener())
    }

    private var selectedItem: String = ""
    var listAdapter: EpgDescAdapter? = null
    private var currentEpgIndex: Int = 0
    private var streamChangeListener: DefaultTrackSelector.Parameters? = null
    var channelAdapter2: ChannelCategoryAdapter? = null
    private var channelList2: ArrayList<BaseModel>? = null
    var playerView: StyledPlayerView? = null
    private var trackSelector: DefaultTrackSelector? = null
    private var vlcPlayer: VLCPlayer? = null
    private var purpleVideoView: PurpleVideoView? = null

    /**
     * Dialogs are dismissed before the players are torn down.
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
        // The ad subscription is disposed before the ad player is destroyed.
        adDisposable?.dispose()
        adsPlayer?.onDestroy()
        // Nulling these fields after release makes a repeated call skip them through the ?. calls.
        // releasePlayer and releaseDisposable still run each time.
        adDisposable = null
        channelAdapter = null
        adsPlayer = null
        vlcPlayer = null
        purpleVideoView = null
        playerView = null
        alertDialogHelper = null
        dialogBuilder = null
    }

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
     * A solid black view covers the video area while the ad buffers or plays.
     */
    override fun onAdBufferingOrProgress(isBuffering: Boolean) {
        binding.dummyViewVastLiveTv.visibility = View.VISIBLE
        binding.dummyViewVastLiveTv.setBackgroundColor(Color.parseColor("#000000"))
    }

    override fun onAdError(error: String?) {
        // Failures are logged for every channelType, while onAdLoaded logs only for HIBEN.
        analytics.logAdEvent(streamType.name, channelType, PSStatus.BENFL)
    }

    override fun onAdLoaded() {
        if (channelType == PSType.HIBEN) {
            analytics.logAdEvent(streamType.name, channelType, PSStatus.BENLO)
        }
        binding.dummyViewVastLiveTv.visibility = View.VISIBLE
        binding.dummyViewVastLiveTv.setBackgroundColor(Color.parseColor("#000000"))

        // Both branches hide both players, so the ad view is the only visible surface during an
        // ad.
        if (isPurplePlayer()) {
            vlcPlayer?.visibility = View.GONE
            purpleVideoView?.visibility = View.GONE
        } else if (isExoPlayer()) {
            purpleVideoView?.visibility = View.GONE
            vlcPlayer?.visibility = View.GONE
        }
    }

    override fun onAdPreLoaded() {
        // Preload is logged with the same status for every channelType.
        analytics.logAdEvent(streamType.name, channelType, PSStatus.BENLO)
        handleAdPreloaded()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val window = window
        // Requests a 32-bit window surface, 8 bits per channel including alpha.
        window.setFormat(PixelFormat.RGBA_8888)
    }

    private fun setChannelSwitchPending(isPending: Boolean) {
        channelSwitchPending = isPending
    }

    companion object{
        /**
         * Shared by every instance and kept beyond one activity's lifetime. setEpgPrograms uses it
         * to find the entry to highlight.
         */
        var currentDescription: EPGModelDescription? = null
    }

}
