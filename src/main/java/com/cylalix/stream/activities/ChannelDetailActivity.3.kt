package com.cylalix.stream.activities

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LayoutAnimationController
import android.widget.PopupWindow
import android.widget.Toast
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.ChannelCategoryAdapter
import adapters.ChannelListAdapter
import adapters.MenuAdapter
import ui.base.BaseActivity
import com.cylalix.stream.R
import com.cylalix.stream.purplesdk.sdkcore.PurpleSDK
import com.cylalix.stream.purplesdk.sdkmodels.BaseModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.HistoryModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.cylalix.stream.purplesdk.sdknums.PSPlayerType
import com.cylalix.stream.purplesdk.sdknums.PSStreamType
import com.cylalix.stream.utils.AppConstants
import com.jaldevan.android.vlcplayer.VLCPlayer
import com.gms.ads.vsdk.AdsPlayerVast
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.StyledPlayerView
import app.player.AppLogger
import app.player.AppPrefs
import app.databinding.ChannelsDetailsBinding
import app.dialog.ParentalPasswordDialog
import io.reactivex.rxjava3.disposables.Disposable
import app.extensions.openLayoutFromLeft
import app.extensions.setVerticalGridColumns
import app.settings.PrefKeys

class ChannelDetailActivity : BaseActivity(), View.OnClickListener, View.OnFocusChangeListener,
    StyledPlayerView.ControllerVisibilityListener, AdsPlayerVast.OnPlayerEventChangeListener {
    lateinit var binding: ChannelsDetailsBinding
    private var appVersion: String = AppConstants.getDefaultPlayerName()
    private var currentChannel2: LiveChannelModel? = null
    private var currentEpgIndex = 0
    private var pendingCount = 0
    private var categoryAdapter: ChannelCategoryAdapter? = null
    private var channelAdapter2: ChannelListAdapter? = null
    private var channels = ArrayList<LiveChannelModel>()
    private var searchQuery = ""
    private var channelList2: ArrayList<BaseModel>? = null
    private lateinit var adapterAnimation: LayoutAnimationController
    private var historyModel: HistoryModel? = null
    private var streamUrl: String? = null

    private val hideRunnable: Runnable
    private var handler: Handler
    private var mainHandler: Handler
    private var adsCountdown = 0
    private var adsProgress = 0

    private var trackSelector: DefaultTrackSelector? = null
    private var trackParameters: DefaultTrackSelector.Parameters? = null

    private var lastPosition = 0
    private var vlcPlayer: VLCPlayer? = null
    private var channelListVisible = false
    private var disposable: Disposable? = null
    private var playingChannel: LiveChannelModel? = null
    private var bufferCount2 = 0
    private var selectedModel: BaseModel? = null

    private var playerTypeName: String
    private val streamType: PSStreamType

    private var viewListLive = 0

    private var handler2: Handler
    private var runnable2: Runnable
    private var popupWindow: PopupWindow? = null
    private val hideRunnable2: Runnable

    companion object {
        var epgDescription: EPGModelDescription? = null
    }

    private fun setSearchChannelAdapter(liveChannelModels: MutableList<LiveChannelModel>) {
        // Display search results as flat list
        val searchChannelAdapter =
            ChannelListAdapter(this, ArrayList(liveChannelModels),applicationSettings.isClockShow(),
                selectedActionListener = {index, _ ->

                },
                itemClickListener = {_, liveChannel ->
                    selectedModel = liveChannel
                    if (isAdPlaying){
                        // While an ad plays, the click only records selectedModel. Playback,
                        // selection and the menu flag stay unchanged until the ad ends.
                        return@ChannelListAdapter
                    }
                    val channel = liveChannel as? LiveChannelModel
                    isMenuShown = channel?.parental_control ?: false
                    if (isParentalLockActive && applicationSettings.isEnableParentalPin2) {
                        // With the parental lock active and the PIN enabled, the selection below
                        // runs from the dialog's cancel callback. The confirm callback only clears
                        // the search text and closes the dialog.
                        parentalPasswordDialog = ParentalPasswordDialog.Builder()
                            .withConfirmListener { dialog, password ->
                                binding.searchEditText.setText("")
                                dialog?.dismiss()
                            }.withCancelListener {dialog, password ->
                                selectedModel = liveChannel
                                currentChannel = channel
                                selectionState = 4
                                // Try to find the channel index in current adapter for highlighting
                                val idx =
                                    channelAdapter2?.getChannelList()?.indexOfFirst { (it as? LiveChannelModel)?.uid == currentChannel?.uid }
                                        ?: -1
                                // indexOfFirst gives -1 when the picked search result is not in
                                // channelAdapter2's list, and the elvis gives -1 when the adapter
                                // is null. Either way the highlight is cleared and no stale row
                                // stays marked.
                                if (idx != -1) {
                                    channelAdapter2?.selectPosition(idx)
                                } else {
                                    channelAdapter2?.clearSelection()
                                }
                            }.create(this)
                    }else{
                        selectedModel = liveChannel
                        currentChannel = channel
                        selectionState = 4
                        // Try to find the channel index in current adapter for highlighting
                        val idx =
                            channelAdapter2?.getChannelList()?.indexOfFirst { (it as? LiveChannelModel)?.uid == currentChannel?.uid }
                                ?: -1
                        if (idx != -1) {
                            channelAdapter2?.selectPosition(idx)
                        } else {
                            channelAdapter2?.clearSelection()
                        }
                    }
                    isMenuShown = false
                },
                itemLongClickListener = {_, _ ->

                }
            )
        binding.rightGrid.setLayoutAnimation(adapterAnimation)
        binding.rightGrid.adapter = searchChannelAdapter
        binding.rightGrid.setVerticalGridColumns(1)
        binding.rightGrid.setOnChildViewHolderSelectedListener(object : OnChildViewHolderSelectedListener() {
            override fun a(
                parent: RecyclerView,
                child: RecyclerView.ViewHolder?,
                position: Int,
                subposition: Int
            ) {
                super.a(parent, child, position, subposition)
                // Keeps thirdIndex in step with the row focused in the one-column search list.
                thirdIndex = position
            }
        })
    }

    private fun isVlcPlayer(): Boolean {
        // The player name is compared with the VLC enum name ignoring case, so "vlc" and "VLC"
        // both match.
        return  appVersion.equals(PSPlayerType.VLC.name,true)
    }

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
                // Both branches yield the saved playing_url, so the stored live stream format does
                // not change the result here.
                streamUrl = when (AppPrefs.getString(PrefKeys.KEY_SETTINGS_STREAM_FORMAT_FOR_LIVE_TV,"ts")){
                    "ts" -> {
                        historyModel?.playing_url
                    }
                    else -> {
                        historyModel?.playing_url
                    }
                }
            }else{
                // Without resume, the URL is rebuilt from the saved stream_id as "ts". A missing
                // id becomes 0.
                streamUrl = PurpleSDK.getLiveTvUrl(historyModel?.stream_id ?: 0,"ts")
            }
        }
        // history stays null when no channel matches. indexOf then gives -1 and position falls
        // back to row 0.
        val channelIdIndex: Int = channels.indexOf(history);
        val position = if (channelIdIndex < 0) 0 else channelIdIndex
        // The URL is known but the channel is not in the list, so the playing channel is kept.
        // Removing the pending hideRunnable2 first means repeated calls leave only one post, due
        // in 500 ms.
        if (streamUrl != null && channelIdIndex == -1) {
            currentChannel2 = playingChannel
            mainHandler.removeCallbacks(hideRunnable2)
            mainHandler.postDelayed(hideRunnable2, 500)
        } else {
            // Selection is posted 500 ms later on leftGrid. With no history this selects row 0
            // with a null channel.
            binding.leftGrid.postDelayed({
                updateChannelSelection(position, history)
            }, 500)
        }
    }

    private fun showAdsCountdown() {
        collapsePlayerControls()
        // The countdown starts at 5 and progress at 100. scheduleDelayedUpdate drives both down
        // from here.
        adsCountdown = 5
        adsProgress = 100
        binding.includeAdsLayoutLiveTv.flAdsTimer.visibility = View.VISIBLE
        binding.includeAdsLayoutLiveTv.txtAdsMsg.visibility = View.GONE
        binding.includeAdsLayoutLiveTv.layoutAdsInfo.visibility = View.VISIBLE
        binding.includeAdsLayoutLiveTv.txtAdsCountdown.text = "$adsCountdown"
        binding.includeAdsLayoutLiveTv.circularProgressBar.setProgressMax(100f)
        binding.includeAdsLayoutLiveTv.circularProgressBar.setRoundBorder(true)
        binding.includeAdsLayoutLiveTv.circularProgressBar.setStartAngle(360f)
        // The ring fills to its maximum of 100 over 1000 ms.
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

    private fun showChannelOptions(
        anchorView: View,
        baseModel: BaseModel
    ) {
        // Any popup already open is closed first, so only one menu shows at a time.
        popupWindow?.dismiss()
        // Only live channels get the menu; other models return without showing anything.
        val categoryModel = baseModel as? LiveChannelModel ?: return
        AppLogger.logAd(TAG ,"open adapter option >> $categoryModel")
        val inflater = applicationContext.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView: View = inflater.inflate(R.layout.layout_popup, null)
        val layoutPopupRecycler = popupView.findViewById<RecyclerView>(R.id.layoutPopupRecycler)
        layoutPopupRecycler.layoutManager = LinearLayoutManager(this)
        // The popup is created focusable, so it takes key input while open.
        popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // The first entry depends on the channel's current favourite flag, giving either add or
        // remove. The second entry closes the menu.
        val menuList = listOf(if (categoryModel.favourite) resources.getString(R.string.remove_from_favorite) else resources.getString(R.string.add_to_favorite), resources.getString(R.string.close))
        layoutPopupRecycler.adapter = MenuAdapter(menuList, OptionSelectedHandler(menuList, this, categoryModel))
        popupWindow?.showAsDropDown(anchorView, 0, 0)
    }
    fun requestChannelListFocus():Boolean{
        // The list only opens when it is hidden. Focus moves to leftGrid once the slide-in
        // finishes.
        if (!channelListVisible){
            channelListVisible = true
            binding.layoutChannelList.openLayoutFromLeft {
                binding.leftGrid.requestFocus()
            }
        }
        // This always returns true, including when the list was already open.
        return true
    }
}
