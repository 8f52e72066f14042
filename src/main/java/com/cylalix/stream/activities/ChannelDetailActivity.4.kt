package com.cylalix.stream.activities

import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewAnimationUtils
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.cylalix.stream.R
import com.cylalix.stream.media.PurpleVideoView
import com.cylalix.stream.purplesdk.sdkmodels.BaseModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.HistoryModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.cylalix.stream.purplesdk.sdknums.PSStreamType
import com.cylalix.stream.purplesdk.sdknums.PSType
import com.cylalix.stream.utils.AppConstants
import com.jaldevan.android.vlcplayer.VLCPlayer
import com.gms.ads.vsdk.AdsPlayerVast
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.StyledPlayerView
import adapters.ChannelCategoryAdapter
import adapters.ChannelListAdapter
import adapters.EpgDescAdapter
import app.databinding.ChannelsDetailsBinding
import app.dialog.CommonDialog
import app.extensions.openLayoutFromBottom
import app.extensions.openLayoutFromRight
import extensions.toDisplayText
import io.reactivex.rxjava3.disposables.Disposable
import ui.base.BaseActivity

class ChannelDetailActivity : BaseActivity(),
    View.OnClickListener,
    View.OnFocusChangeListener,
    StyledPlayerView.ControllerVisibilityListener , AdsPlayerVast.OnPlayerEventChangeListener {

    private lateinit var binding: ChannelsDetailsBinding
    private var categoryAdapter: ChannelListAdapter? = null
    private var channelAdapter2: ChannelCategoryAdapter? = null
    private var channelViewModel: EpgDescAdapter? = null
    private var refreshTimer: Disposable? = null
    private var adDisposable: Disposable? = null
    private var commonDialog: CommonDialog? = null
    private var channelList2:ArrayList<BaseModel>? = null
    private var selectedIndex2 = -1
    private var currentChannel2: LiveChannelModel? = null
    private var baseModel : BaseModel? = null
    private var epgDescriptions: List<EPGModelDescription>? = null
    private var currentEpgIndex = 0
    private var searchQuery = ""
    private var bufferCount2 = 0
    private var isRefreshing = false
    private var isLoaded = false

    val streamType: PSStreamType = PSStreamType.LIVE

    private lateinit var psType: PSType
    private var categoryName = "All Category"
    private var categoryId = ""
    private var historyModel: HistoryModel? = null

    private var isVideoPrepared: Boolean = false
    private var playerView: StyledPlayerView? = null
    private var exoPlayer: ExoPlayer? = null

    private var isExitPromptShown = false

    private var purpleVideoView: PurpleVideoView? = null
    private var vlcPlayer: VLCPlayer? = null
    lateinit var mainHandler: Handler
    private val delayedRunnable = Runnable { }

    companion object {
        /**
         * Held in the companion object, so one value is shared by every instance of this activity
         * and outlives any single one.
         */
        private var currentEpgDescription: EPGModelDescription? = null

        fun getEpgDescription(): EPGModelDescription? {
            return currentEpgDescription
        }

        fun setEpgDescription(epgDescription: EPGModelDescription?) {
            currentEpgDescription = epgDescription
        }
    }

    private val pageLimit = 17

    private fun openSearch() {
        collapseChannelList()
        binding.searchField.setText("")
        binding.flSearch.openLayoutFromRight {
            binding.searchField.requestFocus()
            binding.searchOpenView.visibility = View.VISIBLE
            // Centre of imageView in its parent's coordinates; with left 100 and right 140, cx is
            // 120.
            val cx = (binding.imageView.right + binding.imageView.left) / 2
            val cy = (binding.imageView.bottom + binding.imageView.top) / 2
            val radius = 0f
            // The reveal grows from radius 0 to the full screen height, which is large enough to
            // cover the search view from that centre.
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

    fun refreshChannelInfo(): Boolean {
        // Every path returns true, so callers always see the event as handled, even when a refresh
        // or load is already under way.
        if (isRefreshing || isLoaded)
            return true
        // The channel info panel is filled and opened only while the EPG program view is hidden.
        if (!binding.vgvEpgProgram.isVisible) {
            val model = currentChannel2
            if (model != null) {
                // Old EPG data is cleared before the new load so the previous channel's
                // descriptions do not show while the new ones arrive.
                epgDescriptions = null
                currentEpgDescription = null
                // A channel with no EPG id is requested with an empty string rather than null.
                viewModel.loadEpg(model.epg_channel_id ?: "")
                Glide.with(binding.imageTwo)
                    .load(model.stream_icon)
                    .placeholder(R.drawable.ic_placeholder_livetv)
                    .into(binding.imageTwo)
                binding.textThree.text = model.num.toString()
                binding.summaryText.text = model.name.toDisplayText()
                binding.includeControllerBtn.imgFavourite.isSelected = model.favourite
                // The catch-up button appears only when tv_archive is exactly the string "1".
                binding.includeControllerBtn.imgEpgCatchup.visibility = if (model.tv_archive == "1") View.VISIBLE else View.GONE
            }
            binding.channelPlayerControllerLayout.openLayoutFromBottom {
                // Set inside the open callback, so the flag becomes true only once the controller
                // layout has opened.
                isExitPromptShown = true
                binding.includeControllerBtn.btnDefaultFocus.requestFocus()
                binding.constraintRight.requestLayout()
            }
        }
        return true
    }

    // While isVisible is true the active player is muted or hidden; otherwise the ad layout is reset
    fun setPlayerVisible(isVisible: Boolean) {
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
                    // Muting is posted to the player view's queue, so it runs after the current UI
                    // work rather than inline.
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

    private var streamUrl: String? = null
    private var selectedModel: BaseModel? = null
    fun scheduleDelayedUpdate() {
        // One-shot tick after 1000 ms on the main thread; every call posts its own tick, so two
        // calls give two ticks.
        Handler(Looper.getMainLooper()).postDelayed( {
            tickAdsCountdown(this)
        }, 1000)
    }

    fun startVlcPlayback(headers: Map<String, String>) {
        // The VLC view is created and added to frameThree only once; later calls reuse it and only
        // change the source.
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
        // Starts muted when the volume button is not selected; onStarted mutes again once playback
        // has begun, matching that state.
        if (!binding.includeControllerBtn.imgVolume.isSelected)
            vlcPlayer?.startwithmute()
        // streamUrl must be assigned before this is called.
        vlcPlayer!!.setSource(Uri.parse(streamUrl), headers, null)
        // The listener is replaced on every call, so only the callbacks for the latest source run.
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
}
