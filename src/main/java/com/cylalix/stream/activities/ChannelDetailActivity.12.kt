package com.cylalix.stream.activities

import adapters.ChannelCategoryAdapter
import adapters.ChannelListAdapter
import adapters.EpgDescAdapter
import android.os.Handler
import android.view.View
import androidx.lifecycle.Observer
import ui.base.BaseActivity
import com.cylalix.stream.purplesdk.sdkcore.PurpleSDK
import com.cylalix.stream.purplesdk.sdkmodels.BaseModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.HistoryModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.cylalix.stream.purplesdk.sdknums.PSStreamType
import com.jaldevan.android.vlcplayer.VLCPlayer
import com.gms.ads.vsdk.AdsPlayerVast
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.StyledPlayerView
import app.databinding.ChannelsDetailsBinding
import app.dialog.CommonDialog
import app.extensions.formatShortDuration
import app.extensions.formatTime
import extensions.sanitize
import app.viewmodels.LiveTvViewModel2
import io.reactivex.rxjava3.disposables.Disposable
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList
import kotlin.math.ceil

class ChannelDetailActivity : BaseActivity(), View.OnClickListener, View.OnFocusChangeListener, StyledPlayerView.ControllerVisibilityListener, AdsPlayerVast.OnPlayerEventChangeListener {

    private var adapter: ChannelCategoryAdapter? = null

    private lateinit var streamType: PSStreamType

    companion object {
        // Shared epg description
        var currentDescription: EPGModelDescription? = null
    }
    private val viewModel: LiveTvViewModel2 by viewModel()
    private lateinit var binding: ChannelsDetailsBinding
    private var adsPlayer : AdsPlayerVast? = null

    private var lastPlayed : Disposable? = null
    private var viewModel2: Disposable? = null


    private var categoryAdapter: ChannelListAdapter? = null
    private var currentChannel: LiveChannelModel? = null
    private var channelAdapter2: EpgDescAdapter? = null
    private var channelControllerVisible: Boolean = false
    private var baseModel : BaseModel? = null
    private var channelCount = 0
    private var adDisposable: Disposable? = null
    private var adsPlayerSecond: AdsPlayerVast? = null
    private var displayCount: Int = 0
    private var lastClickTime = 0L
    private var alertDialogHelper: CommonDialog? = null
    private var channelList2: ArrayList<BaseModel>? = null
    private var historyModel: HistoryModel? = null
    var exoPlayer: ExoPlayer? = null
    private var playingChannel: LiveChannelModel? = null
    private var selectedModel: BaseModel? = null
    private var trackSelector: DefaultTrackSelector? = null
    private var isExitPromptShown = false
    private var trackParameters: DefaultTrackSelector.Parameters? = null
    var adsPlaying = false

    private var streamUrl: String? = null
    private var currentChannel3: LiveChannelModel? = null
    private var selectedIndex = -1

    var searchQuery = ""
    var autoPlay = true
    private var currentPage: Int = 1
    private val maxRows = 0
    private var epgDescriptions: List<EPGModelDescription>? = null
    private var currentEpgIndex: Int = 0

    private lateinit var mainHandler: Handler
    private lateinit var handler: Handler
    private lateinit var channelListHandler: Handler
    private lateinit var epgHandler: Handler
    private lateinit var volumeHandler: Handler
    private var vlcPlayer: VLCPlayer? = null
    private var controllerHandler = Handler()
    private var fullscreen = false



    private var adsProgress = 0
    private var bufferCount2 : Int = 0

    private lateinit var progressRunnable : Runnable

    fun setObserver() {

        // Both groups become visible only when the status is false, and only then is selection
        // index 2 applied.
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
                // Throws if either id is null, so history entries are expected to carry both.
                viewModel.loadChannelFromHistory(channel.stream_id!!, channel.categoryId!!)
            }else{
                viewModel.loadSearchResults()
            }

        })

        viewModel.searchResults.observe(this, Observer { results ->
            if (!results.isNullOrEmpty()) {
                // Copies the results so later changes to the list do not affect the LiveData
                // value.
                channelList2 = ArrayList(results)
                PurpleSDK.db.liveTv().getTotalLiveTvCount(FavouriteCountLoader(this))
            } else {
                setLoadingState(true)
                hideLoading()
            }
        })



        // A null count is treated as 0 outside search mode; in search mode a null count changes
        // nothing.
        viewModel.channelCount.observe(this, Observer { count ->
            val current = count ?: 0L
            if (searchQuery.isNotEmpty()){
                if (count != null) {
                    if (current > 0){
                        setLoadingState(false)
                        // Calculate display count based on 50 items per page
                        displayCount = ceil(count!!/50.toDouble()).toInt()
                        viewModel.loadChannels(currentPage, streamUrl, searchQuery)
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
                    viewModel.loadChannels(currentPage, streamUrl)
                }else{
                    setLoadingState(true)
                    displayCount = 0
                    setChannelList(ArrayList())
                }
            }
        })

        viewModel.channels.observe(this, Observer {
            // During a search an empty result still updates the list and shows the no-data text;
            // outside a search an empty result is ignored and loading is left as it was.
            if (searchQuery.isNotEmpty()) {
                binding.vgvChannelSearch.visibility = View.VISIBLE
                binding.txtNoDataForSearch.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
                applyChannelList(it as ArrayList<LiveChannelModel>)
                binding.searchField.requestFocus()
            } else if (!it.isNullOrEmpty()) {
                hideLoading()
                showSearchResults(it)
            }
        })

        viewModel.epg.observe(this, Observer { epgList ->
            viewModel.mutableStatus.value = false
            hideLoading()
            // Both are cleared before the list is checked, so an empty list or one where every
            // programme has ended leaves no stale description behind.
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
                    // Programmes that have already ended are skipped; if every programme has
                    // ended, nothing is shown and the schedule group is hidden below.
                    if (description.end_time > currentTime) {
                        val startTime = description.start_time
                        val endTime = description.end_time
                        currentDescription = description
                        currentEpgIndex = index

                        binding.textThirteen.text = description.programme_title.sanitize()
                        binding.textTwelve.text = formatTime(startTime, true)
                        binding.endTimeText.text = formatTime(endTime, true)
                        binding.textEleven.text = description.programme_desc.sanitize()

                        val remaining = String.format("~ %s", formatShortDuration(endTime - currentTime))
                        binding.titleSecondary.text = remaining.sanitize()

                        // This is always positive here, because end_time is greater than
                        // currentTime, so the update is scheduled for when the shown programme
                        // ends.
                        val delta = endTime - currentTime
                        scheduleEpgUpdate(delta)

                        val total = endTime - startTime
                        // If the chosen programme starts after the current time, this comes out
                        // negative.
                        val progress = currentTime - startTime
                        binding.seekBarBrightness.max = total.toInt()
                        binding.seekBarBrightness.progress = progress.toInt()
                        // The channel name is filled in only when the base model is a live
                        // channel.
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
            // Runs for empty and non-empty lists alike.
            onEpgLoaded(1)
        })
    }

}
