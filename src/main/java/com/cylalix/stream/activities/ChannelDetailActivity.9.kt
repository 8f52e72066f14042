package com.cylalix.stream.activities

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.LayoutAnimationController
import android.widget.PopupWindow
import android.widget.Toast
import adapters.ChannelListAdapter
import adapters.EpgDescAdapter
import io.reactivex.rxjava3.disposables.Disposable
import app.databinding.ChannelsDetailsBinding
import app.dialog.CommonDialog
import app.extensions.StringUtils
import app.extensions.openLayoutFromRight
import app.extensions.showToast
import app.player.AppPrefs
import app.settings.PrefKeys
import com.cylalix.stream.R
import com.cylalix.stream.media.PurpleVideoView
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.cylalix.stream.purplesdk.sdknums.PSType
import com.jaldevan.android.vlcplayer.VLCPlayer
import com.gms.ads.vsdk.AdsPlayerVast
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import ui.base.BaseActivity

// Live TV details screen: onClick routes taps on the player controls, the EPG and search
// widgets, and the exit dialog.
class ChannelDetailActivity : BaseActivity(),
    View.OnClickListener,
    View.OnFocusChangeListener,
    StyledPlayerView.ControllerVisibilityListener,
    AdsPlayerVast.OnPlayerEventChangeListener {
    private var exoPlayer: ExoPlayer? = null
    private var vlcPlayer: VLCPlayer? = null
    private var purpleVideoView: PurpleVideoView? = null
    private var playerView: StyledPlayerView? = null
    private lateinit var binding: ChannelsDetailsBinding
    private lateinit var layoutAnimationController: LayoutAnimationController
    private var trackSelector: DefaultTrackSelector? = null
    private var trackParameters: DefaultTrackSelector.Parameters? = null
    private var currentValue: String? = null
    /**
     * NONE skips locking, which assumes the provider is only touched from the main thread.
     */
    private val viewModelProvider by lazy(LazyThreadSafetyMode.NONE) {
        ActivityViewModelProvider(this)
    }
    private var recallEmulationDisposable: Disposable? = null
    private var channelsViewModel: ChannelListAdapter? = null
    private var epgAdapter: EpgDescAdapter? = null
    private var epgDescriptions: List<EPGModelDescription>? = null
    private var recordPopup: PopupWindow? = null
    /**
     * -1 means no category or channel is selected yet.
     */
    private var selectedCategoryIndex = -1
    private var categorySearchQuery = ""
    private var selectedChannelIndex = -1
    private var channelSearchQuery = ""
    private val selectedEpgIndex = -1
    private lateinit var channelType: PSType
    private val handler = Handler(Looper.getMainLooper())
    private var isControllerVisible = false
    private var currentEpgIndex: Int = 0
    private var currentChannel: LiveChannelModel? = null
    private var alertFragment: CommonDialog? = null
    private var lastClickTime = 0L;

    companion object {
        /**
         * A companion field is shared by every instance of this activity and outlives any one of
         * them.
         */
        @JvmStatic
        var epgDescription: EPGModelDescription? = null
    }

    override fun onClick(v: View?) {
        // The timestamp is stored before the lock check, so a tap swallowed by the lock still
        // starts a new one-second window.
        if ((System.currentTimeMillis() - lastClickTime) < 1000) return // block if clicked within 1s
        lastClickTime = System.currentTimeMillis()
        if (isInteractionLocked()) return
        when (v) {
            binding.includeToolbar.backButton, binding.imageOne -> {
                // The "%%" placeholder in the exit title is replaced with the Live TV label.
                alertFragment =
                    CommonDialog.Builder().withMessage(resources.getString(R.string.live_tv))
                        .withTitle(resources.getString(R.string.exit_msg_module)
                        .replace("%%", resources.getString(R.string.live_tv))).withPositiveButton(
                            resources.getString(R.string.exit)
                        ) {
                            // Both buttons clear the stored dialog before acting, so the field is
                            // only non-null while the dialog is unanswered.
                            alertFragment = null;
                            finish()
                        }.withNegativeButton(resources.getString(R.string.cancel)) {
                            alertFragment = null;
                            setControllerVisible(false)
                        }.create(this)
            }

            binding.imageBadge -> hideKeyboardAndSearch()

            binding.imageView -> openSearch()
            binding.imageIcon -> {
                // The first tap clears a non-empty query; a tap on an already empty field closes
                // the search view.
                if (binding.searchField.text.isEmpty()) {
                    closeSearchView()
                } else {
                    binding.searchField.setText("")
                    binding.searchField.text.clear()
                    channelSearchQuery = ""
                }
            }

            binding.includeFooter.favouriteButton -> {
                toggleFavourite(binding.includeFooter.favouriteButton.isSelected, currentChannel)
            }

            binding.includeFooter.volumeButton -> {
                // A selected volume button means muted, so each tap flips the state and passes the
                // new value to the player.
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

            binding.viewTop -> {
                closeSearchView()
                // Branch order sets priority, so one tap closes only the topmost layer: the EPG
                // grid, then the channel list, then the visible controls while playing, and
                // otherwise shows the channel info.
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
                // M3U logins are refused before any panel changes. The early return skips the rest
                // of onClick.
                if (AppPrefs.getBoolean(PrefKeys.KEY_IS_M3U_LOGIN)) {
                    Toast.makeText(
                        this, this.resources.getString(R.string.access_denied), Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                // An empty or null EPG list shows a toast and leaves the grid closed; the !! below
                // relies on this check.
                if (!epgDescriptions.isNullOrEmpty()) {
                    collapsePlayerControls()
                    setEpgPrograms(epgDescriptions!!)
                    // Posting defers the restore until after the grid has laid out the programs
                    // set on the line above.
                    binding.bottomGrid.post { restoreSelectedPosition(this) }
                    // Focus and relayout run in the completion callback, after the slide-in, not
                    // when the grid first appears.
                    openLayoutFromRight(binding.bottomGrid) {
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
                // Only the active playback engine gets the request, and it must also be non-null;
                // otherwise the fallback toast is shown.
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
                    // currentEpgIndex holds the aspect cycle state here: 1 sets Fill and moves to
                    // 2, 2 sets Fit and moves to 3, 3 sets Zoom and moves back to 1. Any other
                    // value matches no branch and leaves the mode unchanged.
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
                    // VLC and PurpleVideoView return the label of the ratio they switched to; a
                    // null or empty label shows nothing.
                    val ratio = vlcPlayer?.toggleVlcAspectRatio()
                    if (!StringUtils.isNullOrEmpty(ratio)) showAspectRatio(ratio!!)
                } else if (isPurpleActive()) {
                    val ratio = purpleVideoView?.toggleAspectRatio()
                    if (!StringUtils.isNullOrEmpty(ratio)) showAspectRatio(ratio!!)
                }
            }
        }
    }

}
