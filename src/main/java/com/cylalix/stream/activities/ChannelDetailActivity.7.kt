package com.cylalix.stream.activities

import android.content.Context
import android.os.Handler
import android.view.View
import android.view.animation.LayoutAnimationController
import android.view.inputmethod.InputMethodManager
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.recyclerview.widget.RecyclerView
import adapters.ChannelCategoryAdapter
import adapters.ChannelListAdapter
import base.UiChannelList
import com.bumptech.glide.Glide
import com.cylalix.stream.R
import app.databinding.ChannelsDetailsBinding
import app.dialog.ParentalPasswordDialog
import app.extensions.StringUtils
import app.extensions.formatTime
import app.extensions.setVerticalGridColumns
import app.extensions.showToastRes
import com.cylalix.stream.purplesdk.sdkcore.PurpleSDK
import com.cylalix.stream.purplesdk.sdkmodels.BaseModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.cylalix.stream.purplesdk.sdknums.PSStreamType
import com.cylalix.stream.purplesdk.sdknums.PSType
import com.jaldevan.android.vlcplayer.VLCPlayer
import com.gms.ads.vsdk.AdsPlayerVast
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.StyledPlayerView

class ChannelDetailActivity : UiChannelList(), View.OnClickListener,
    View.OnFocusChangeListener, StyledPlayerView.ControllerVisibilityListener,
    AdsPlayerVast.OnPlayerEventChangeListener {

    private lateinit var handler: Handler
    private lateinit var progressRunnable: Runnable
    private lateinit var epgHideTask: Runnable

    companion object {
        /**
         * Held in the companion, so every instance of this activity shares one current
         * description.
         */
        var currentEpgDescription: EPGModelDescription? = null
    }

    private var epgDescriptions: List<EPGModelDescription>? = null

    private var pageNumber: Int = 0
    private var channelCount: Int = 0
    private var isLiveLoading = false
    private var isRefreshing = false
    private var pendingCount: Int = 0
    private var counter: Int = 0
    private var isFirstLoad: Boolean = false
    private var bufferCount2: Int = 0
    private lateinit var streamType: PSStreamType
    private lateinit var channelType: PSType
    private var channelList: MutableList<LiveChannelModel>? = null
    private lateinit var playerTypeName: String
    private var vlcPlayer: VLCPlayer? = null
    private var channels: ArrayList<LiveChannelModel> = ArrayList()
    private lateinit var binding: ChannelsDetailsBinding
    private lateinit var adapterAnimation: LayoutAnimationController
    private var categoryAdapter: ChannelListAdapter? = null
    private var channelAdapter2: ChannelCategoryAdapter? = null
    private var selectedModel: BaseModel? = null
    private var trackSelector: DefaultTrackSelector? = null
    private var isExitPromptShown: Boolean = false
    private var trackParameters: DefaultTrackSelector.Parameters? = null

    private var searchQuery: String = ""
    private var currentChannel2: LiveChannelModel? = null
    private var searchQuery2: String = ""
    private val resultLimit: Int = 0
    private var currentEpgIndex: Int = 0
    private lateinit var volumeHandler: Handler
    private var lastPosition: Int = 0
    private var focusedIndex: Int = 0
    private lateinit var indexHandler: Handler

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
                // A locked parental view skips the menu and playback handling below; with preview
                // enabled, the channel has already been played by then.
                if (isParentalLocked()) return@ChannelListAdapter
                val menu = searchQuery
                // Only these categories, or an active search, show the menu for a
                // parental-controlled channel.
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

                // Selecting the playing channel again only restarts the player, and only if it is
                // active.
                if (getCurrentChannel() == model) {
                    if (isPlayerActive()) {
                        restartPlayer()
                    }
                } else {
                    // The PIN dialog is shown only when a PIN is required and parental control is
                    // enabled; cancelling it hides the menu.
                    if (isPinRequired() && getAppSettings().isParentalControlEnabled()) {
                        setDataSource(
                            ParentalPasswordDialog.Builder()
                                .withConfirmListener { playChannel(index, model as LiveChannelModel) }
                                .withCancelListener { setMenuShown(false) }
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
                // Remembers the focused row so it is known after focus moves elsewhere.
                focusedIndex = position
            }
        })
    }

    fun hideKeyboardAndSearch() {
        currentFocus?.let {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(it.windowToken, 0)
        }
        searchQuery2 = binding.searchInputText.text.trim().toString()

        if (searchQuery2.isNotEmpty()) {
            val category = searchQuery
            // In "Recently Added" the search is only counted here; other categories stop playback
            // and search every channel.
            if (category == "Recently Added") {
                getViewModel().countChannels("All", searchQuery2)
            } else {
                resetPlaybackState()
                getViewModel().loadChannels(-1, "All", searchQuery2)
            }
        } else {
            // An empty query clears the list instead of searching.
            applyChannelList(ArrayList())
        }
    }

    fun onChannelsLoaded(list: List<LiveChannelModel>) {
        binding.progressLoadLiveTv.visibility = View.GONE
        // An empty page only hides the spinner and leaves pageNumber unchanged.
        if (list.isNotEmpty()) {
            pageNumber++
            // A further page is appended to the list already shown
            if (isLiveLoading) {
                isLiveLoading = false
                isFirstLoad = false

                // The adapter was built from a copy of the list, so channels and the adapter's
                // list are appended separately to keep their positions in step.
                channels.addAll(list)
                val previousSize = categoryAdapter?.getChannelList()?.size ?: 0
                categoryAdapter?.getChannelList()?.addAll(list)
                val newSize = categoryAdapter?.getChannelList()?.size ?: 0
                // Range starts at the old end, so 50 rows plus a 50-row page inserts positions 50
                // to 99 without rebinding the rows already shown.
                categoryAdapter?.notifyItemRangeInserted(previousSize, newSize - previousSize)

                refreshPageState()
            } else {
                channelCount = list.size
                channels = ArrayList(list)

                // A search within "Recently Added" keeps the page and filters it rather than
                // showing every loaded channel.
                if (searchQuery == "Recently Added") {
                    if (searchQuery2.isNotEmpty()) {
                        channelList = ArrayList(list)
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

    fun toggleFavourite(isFavourite: Boolean, model: LiveChannelModel?) {
        // isFavourite is the state before the toggle: the footer, toast and model all take its
        // inverse. A null model does nothing.
        model?.let { channel ->
            binding.includeFooter.favouriteToggle.isSelected = !isFavourite

            if (isFavourite) {
                showToastRes(R.string.removed_from_favorite)
            } else {
                showToastRes(R.string.added_in_favorite)
            }

            channel.favourite = !isFavourite

            val adapterList = channels
            // The index found in channels is used as the adapter position, which relies on both
            // lists keeping the same order.
            val index = adapterList.indexOfFirst { it.uid == channel.uid }
            if (index != -1) {
                adapterList[index] = channel
                categoryAdapter?.notifyItemChanged(index, 700)
            }

            val dao = PurpleSDK.db.liveTv()
            // A missing stream_id or name is passed to the database as an empty string.
            val streamId = channel.stream_id ?: ""
            val isFav = channel.favourite
            val name: String = channel.name ?: ""
            dao.updateFavourite(streamId, isFav, name) {
                // The category adapter is refreshed only after the database update finishes and
                // the favourites are re-sorted.
                PurpleSDK.db.liveTv().searchAndSortByFavoriteCount {
                    channelAdapter2?.notifyDataSetChanged()
                }
            }
        }
    }

    fun getUiHandler(): Handler = handler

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
        // Programme details appear only while refreshing or once descriptions exist, and only if a
        // current description is set; otherwise the group is hidden.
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
                // Elapsed time is measured with System.currentTimeMillis, so start_time and
                // end_time must be epoch milliseconds. Example: a 10:00 to 11:00 programme gives
                // max 3,600,000, and at 10:15 progress is 900,000.
                val duration = (endTime - startTime)
                val elapsed = System.currentTimeMillis() - startTime
                binding.seekBarVolume.max = duration.toInt()
                binding.seekBarVolume.progress = elapsed.toInt()
            }
            return
        }
        binding.groupEpgDescription.visibility = View.GONE
    }

}
