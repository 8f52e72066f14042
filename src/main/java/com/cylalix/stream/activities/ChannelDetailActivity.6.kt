package com.cylalix.stream.activities

import adapters.ChannelCategoryAdapter
import adapters.ChannelListAdapter
import adapters.EpgDescAdapter
import android.os.Handler
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.animation.LayoutAnimationController
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChannelsDetailsBinding
import app.dialog.ParentalPasswordDialog
import app.extensions.setVerticalGridColumns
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
import com.gms.ads.vsdk.BluePlayer
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.StyledPlayerView
import io.reactivex.rxjava3.disposables.Disposable
import ui.base.BaseActivity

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
class ChannelDetailActivity : BaseActivity(), View.OnClickListener, View.OnFocusChangeListener, StyledPlayerView.ControllerVisibilityListener, AdsPlayerVast.OnPlayerEventChangeListener {
    var HistoryModel: HistoryModel? = null
    lateinit var binding: ChannelsDetailsBinding
    var categoryAdapter: ChannelListAdapter? = null
    var channelAdapter: ChannelCategoryAdapter? = null
    var LiveChannelModel: List<LiveChannelModel>? = null
    var channelViewModel: EpgDescAdapter? = null
    var appendPending = false
    var channelAdapter2: Disposable? = null
    var EPGModelDescription: List<EPGModelDescription>? = null
    /**
     * This value lives in the companion object, so every instance of the activity shares it for
     * the life of the process.
     */
    companion object {
        private var epgDescription: EPGModelDescription? = null

        fun getEpgDescription() = epgDescription

        fun setEpgDescription(epgDescription: EPGModelDescription?) {
            Companion.epgDescription = epgDescription
        }
    }

    var selectedModel: BaseModel? = null
    val streamType: PSStreamType = PSStreamType.LIVE
    var autoPlay: Boolean = true
    var streamUrl: String? = null
    var currentEpgIndex = 0
    lateinit var adapterAnimation: LayoutAnimationController
    var focusedIndexFirst = 0
    var focusedIndex: Int = 0
    lateinit var mainHandler: Handler
    /**
     * A single fixed Runnable instance lets removeCallbacks cancel a pending post.
     */
    val hideRunnable: Runnable = Runnable {handleHideRunnable()}
    lateinit var handler: Handler
    val epgIndicatorRunnable: Runnable = object : Runnable{
        override fun run() {
            handleEpgIndicatorRunnable()
        }
    }
    lateinit var PSType: PSType
    var refreshTimer: Disposable? = null
    var fullscreen = false
    val retryCount = 0
    lateinit var aspectRunnable: Runnable
    var exoPlayer: ExoPlayer? = null
    var vlcPlayer: VLCPlayer? = null
    var trackSelector: DefaultTrackSelector? = null
    var trackParameters: DefaultTrackSelector.Parameters? = null
    var playerView: StyledPlayerView? = null
    var purpleVideoView: PurpleVideoView? = null
    var searchQuery = ""
    var searchQuery2 = ""
    lateinit var playerTypeName: String
    lateinit var channelListHandler: Handler
    lateinit var channelListHideTask: Runnable
    var channelListVisible = false
    var adsCountdown = 0
    var channelControllerVisible = false
    var channelListFocused = false
    var adsPlayer: AdsPlayerVast? = null
    var isM3uLogin = false
    var dialogBuilder: ParentalPasswordDialog? = null
    var lastPosition = 0
    lateinit var volumeHandler: Handler

    var appVersion = AppConstants.getDefaultPlayerName()

    fun initViews() {
        // The back button on the controller shows only in touch mode.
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
        // The EPG button is hidden for M3U logins.
        if(isM3uLogin){
            binding.includeControllerBtn.imgEpg.visibility = GONE
        }
        // Each panel is moved off-screen by its own size. Before layout, width and height are 0,
        // so no offset is applied.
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

        // The ads player views are set up only when an ads player exists.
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

    fun filterChannels() {
        var filteredList = ArrayList<LiveChannelModel>()
        val list = LiveChannelModel
        // With no channel list loaded, the method returns without changing any view.
        if (list != null) {
            filteredList = when {
                // Matching is case-sensitive and channels with a null name are dropped. The result
                // also replaces LiveChannelModel, so a later query searches within this result,
                // not the full list.
                searchQuery2.isNotBlank() -> ArrayList(list.filter { it.name?.contains(searchQuery2) == true }).also { LiveChannelModel = it }
                else -> list as ArrayList<LiveChannelModel>
            }
            // An empty result hides the search grid and shows the no-data text instead.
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

    fun showAspectRatio(aspectRatio: String) {
        binding.txtAspectRatioExo.visibility = VISIBLE
        binding.txtAspectRatioExo.text = aspectRatio
        // Removing the pending callback before posting restarts the 3-second timer on each call
        // instead of stacking hides. aspectRunnable must already be assigned.
        handler.removeCallbacks(aspectRunnable)
        handler.postDelayed(aspectRunnable, 3000)
    }

    fun createRenderersFactory(): RenderersFactory {
        // With the mode ON, extension renderers are used when present, ranked after the built-in
        // renderers of the same type.
        return DefaultRenderersFactory(this)
            .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)
    }

    fun setPlayerVolume(on: Boolean) {
        // Only the first matching player type is handled. If none matches, the volume stays
        // unchanged.
        when {
            // 1f is full volume and 0f is mute.
            isExoPlayer() -> exoPlayer?.volume = if (on) 1f else 0f
            isVlcPlayer() -> if (on) vlcPlayer?.enableVolume() else vlcPlayer?.disableVolume()
            isNativePlayer() -> if (on) purpleVideoView?.enableVolume() else purpleVideoView?.disableVolume()
        }
    }

    fun cancelHideCallbacks() {
        // Both handlers and channelListHideTask are lateinit and must be set before this call.
        mainHandler.removeCallbacks(hideRunnable)
        channelListHandler.removeCallbacks(channelListHideTask)
    }

    fun setupCategoryList(epgModel: ArrayList<BaseModel>) {
        // Focus starts on the first LiveChannelModel whose category matches the history entry.
        // Without history or a match, it starts at index 0.
        val channelCategoryModel = HistoryModel?.let { history ->
            epgModel.firstOrNull { it is LiveChannelModel && it.category_id == history.categoryId } as? LiveChannelModel
        }

        var focusedIndex = channelCategoryModel?.let { epgModel.indexOf(it) } ?: 0
        // Keeps the index at 0 or above if indexOf returns -1.
        if (focusedIndex < 0) focusedIndex = 0
        binding.vgvChannelCategory.layoutAnimation = adapterAnimation
        dismissLoader()

        val listener: (Int, String, String, BaseModel) -> Unit = listener@{ affectedIndex, actionType, id, baseModel ->
            if (getFocusIndex() == affectedIndex) return@listener
            // The three fixed entries never set the menu's parental flag. Other entries take it
            // from the model, but only when the model is a LiveChannelModel.
            if (id == "All" || id == "Favorites" || id == "Recently Added") {
                setMenuShown(false)
            } else {
                if (baseModel is LiveChannelModel) {
                    setMenuShown(baseModel.parental_control)
                }
            }
            // When parental control is on and locked, the category opens only after the password
            // is confirmed. Cancelling leaves the current category open.
            if(appSettings.isParentalEnabled() && isParentalLocked(this@ChannelDetailActivity)){
                ParentalPasswordDialog.Builder()
                    .withConfirmListener { openCategory(id, affectedIndex) }
                    .withCancelListener { }
                    .create(this@ChannelDetailActivity)
            } else {
                openCategory(id, affectedIndex)
            }
        }
        channelAdapter = ChannelCategoryAdapter(
            context = this@ChannelDetailActivity,
            dataList = epgModel,
            focusable = appSettings.isTouchMode(),
            CatListener = { },
            contentListener = listener,
            streamType = PSStreamType.LIVE
        )
        binding.vgvChannelCategory.adapter = channelAdapter
        binding.vgvChannelCategory.setVerticalGridColumns(1)
        binding.vgvChannelCategory.G1(focusedIndex)
        // Focus is requested 500 ms later, using the same index the grid was set to.
        binding.vgvChannelCategory.postDelayed({
            requestCategoryFocus(focusedIndex)
        }, 500)

        binding.vgvChannelCategory.setOnChildViewHolderSelectedListener(object : OnChildViewHolderSelectedListener() {
            override fun a(parent: RecyclerView, child: RecyclerView.ViewHolder?, position: Int, subposition: Int) {
                super.a(parent, child, position, subposition)
                // The selected row is recorded every time the grid selection changes.
                setFirstIndex(position)
            }
        })
    }

    fun releaseDisposable(fromPos: Int) {
        // Setting the timer to null after disposing makes a repeated call do nothing.
        refreshTimer?.dispose()
        refreshTimer = null
    }

    override fun finish() {
        // Resources are released before the activity finishes.
        releaseResources()
        super.finish()
    }
}
