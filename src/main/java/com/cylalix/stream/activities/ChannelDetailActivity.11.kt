package com.cylalix.stream.activities

import android.os.Handler
import android.view.View
import android.view.ViewTreeObserver
import ui.base.BaseActivity
import com.cylalix.stream.R
import com.cylalix.stream.dialogs.TrackSelectionDialog
import com.cylalix.stream.media.PurpleVideoView
import com.cylalix.stream.purplesdk.sdkmodels.BaseModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.cylalix.stream.purplesdk.sdknums.PSEventName
import com.cylalix.stream.purplesdk.sdknums.PSPlayerType
import com.cylalix.stream.purplesdk.sdknums.PSStreamType
import com.cylalix.stream.utils.AppConstants
import com.gms.ads.vsdk.AdsPlayerVast
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.StyledPlayerView
import app.databinding.ChannelsDetailsBinding
import app.extensions.setMarginEndScaled
import app.extensions.setMarginStartScaled
import app.extensions.setTopMarginScaled
import app.settings.PrefKeys
import app.player.AppPrefs

class ChannelDetailActivity : BaseActivity(), View.OnClickListener,
    View.OnFocusChangeListener,
    StyledPlayerView.ControllerVisibilityListener, AdsPlayerVast.OnPlayerEventChangeListener {
    companion object {
        var epgDescription: EPGModelDescription? = null
    }

    private var epgDescriptions: List<EPGModelDescription>? = null
    private var isScrolling: Boolean = false
    private var isLoaded: Boolean = false
    private var isDialogShowing = false
    private var adsPlayer: AdsPlayerVast? = null
    private lateinit var binding: ChannelsDetailsBinding
    private lateinit var mainHandler: Handler
    private lateinit var hideRunnable2: Runnable
    private var adsPlayerSecond: AdsPlayerVast? = null
    private var purpleVideoView: PurpleVideoView? = null
    private var exoPlayer: ExoPlayer? = null
    private var playerView: StyledPlayerView? = null
    private var trackSelector: DefaultTrackSelector? = null
    private var streamUrl: String? = null
    private var selectedChannel: LiveChannelModel? = null
    private var selectedIndex = -1
    private var searchQuery = ""
    private var playerType = AppConstants.defaultPlayerName
    private var currentEpgIndex = 0
    private lateinit var playerTypeName: String

    override fun onResume() {
        super.onResume()
        playMedia(3)
        adsPlayer?.resumeAds()
    }

    override fun onStart() {
        super.onStart()
        eventLogger().logEvent(PSEventName.PLAYER.name)
    }

    override fun onStop() {
        // playerTypeName is lateinit and only loadPlayerSettings sets it, so that must have run
        // before onStop. An empty name from an unrecognised setting falls through to DEFAULT here.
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
            // The player is released and the selector nulled here so showTrackSelector returns
            // early once playback has stopped.
            exoPlayer?.release()
            exoPlayer = null
            trackSelector = null
        }
        releasePlayer()
        super.onStop()
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        if (isControllerVisible) {
            setControllerState(2)
        }
        restartHideTimers()
    }

    fun bindChannel(index: Int, model: BaseModel?) {
        // Binding the same channel again does nothing, so favourite state and EPG are not
        // refreshed for it.
        if (model is LiveChannelModel && model != selectedChannel) {
            selectedIndex = index
            selectedChannel = model
            binding.includeFooter.constraintContainer3.isSelected = model.favourite
            // A literal "null" string, in any case, counts as no EPG id. While scrolling, EPG
            // loading is skipped and the shown descriptions are cleared.
            if (!isScrolling && model.epg_channel_id != null && !model.epg_channel_id.equals("null", ignoreCase = true)) {
                viewModel.loadingState.value = true
                // Removing the pending callback first means fast selection changes trigger only
                // one load, 500 ms after the last channel is bound.
                mainHandler.removeCallbacks(hideRunnable2)
                mainHandler.postDelayed(hideRunnable2, 500)
            } else {
                binding.groupEpgDescription.visibility = View.GONE
                epgDescriptions = null
                // This companion field is shared by every instance, so clearing it also clears
                // what other code reads through the class.
                epgDescription = null
                binding.groupSchedule.visibility = View.GONE
                releaseDisposable(4)
            }
        }
    }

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

    override fun pauseLivePlayer(pause: Boolean) {
        setPlayerVisible(pause)
    }

    fun loadPlayerSettings() {
        viewModel.refresh()
        binding.groupSchedule.visibility = if (isScrolling) View.GONE else View.VISIBLE
        playerType = AppPrefs.instance.getString(
            PrefKeys.KEY_SETTINGS_PLAYER_FOR_LIVE_TV,
            AppConstants.defaultPlayerName
        )
        // Stored names other than the three known players become "", which onStop reports as
        // DEFAULT.
        playerTypeName = when (playerType) {
            PSPlayerType.VLC.name -> PSPlayerType.VLC.name
            PSPlayerType.EXO.name -> PSPlayerType.EXO.name
            PSPlayerType.PURPLE.name -> PSPlayerType.PURPLE.name
            else -> ""
        }
    }

    fun updateEmptyMessage(isEmpty: Boolean, isLocked: Boolean) {
        binding.txtNoDataforChannelVgv.visibility = if (isEmpty) View.VISIBLE else View.GONE
        // The lock message takes priority over the empty messages, but visibility follows isEmpty
        // only. A locked, non-empty list sets the text and keeps it hidden.
        if (isLocked) {
            binding.txtNoDataforChannelVgv.text = resources.getString(R.string.parental_lock_msg)
        } else if (isEmpty) {
            // Exact, case-sensitive match on the search query.
            if (searchQuery == "Favorites") {
                binding.txtNoDataforChannelVgv.text =
                    resources.getString(R.string.no_favorite_channel_found)
            } else {
                binding.txtNoDataforChannelVgv.text =
                    resources.getString(R.string.no_channel_found)
            }
        }
    }

    fun initLayout() {
        AppPrefs.instance.put(PrefKeys.KEY_IS_LAUNCH_PLAYLIST, false)
        adsPlayer = AdsPlayerVast()
        adsPlayerSecond = AdsPlayerVast()
        loadPlayerSettings()
        // INVISIBLE rather than GONE keeps these views in the layout while they are hidden.
        binding.constraintContainer.visibility = View.INVISIBLE
        binding.constraintLeft.visibility = View.INVISIBLE
        binding.bottomGrid.visibility = View.INVISIBLE
        binding.frameFour.visibility = View.INVISIBLE
        binding.constraintRight.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself first, so the visibility handlers run once,
                    // after constraintRight has been laid out.
                    binding.constraintRight.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    handleImageVisibility()
                    handleConstraintVisibility()
                    handleArrowVisibility()
                    handleLeftArrowVisibility()
                    handleInfoVisibilityChange()
                }
            })
    }

    fun showTrackSelector() {
        // The isDialogShowing guard stops a second dialog from stacking. The dismiss callback
        // below resets it.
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
}
