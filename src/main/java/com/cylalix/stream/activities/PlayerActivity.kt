/*
 * Plays a VOD title, series episode or catch-up show in one of three engines: ExoPlayer, a
 * VLC-based view or an IJK-based PurpleVideoView, chosen by the "which_player" intent extra.
 * onCreate runs initPlayback, which reads the intent and the session's current model, builds the
 * chosen engine view and then looks up watch history by stream id. That lookup calls
 * loadHistoryAndPlay, which either resumes two seconds before the saved position or starts over.
 * Engine callbacks feed the current position and duration into currentLength and totalLength, and
 * saveHistoryThenRun writes them to the history table before exiting, switching engine or changing
 * episode. VAST ad callbacks pause and hide the active engine while an ad shows, and key, click
 * and touch input drive a control bar and an episode panel that auto-hide through main-looper
 * handlers.
 */
package com.cylalix.stream.activities

import adapters.EpisodePlayerAdapter as EpisodeAdapter
import adapters.SeasonAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.SeekBar
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import download.FocusAnimator.animateScale as animateFocusScale
import ui.base.BaseActivity
import com.cylalix.stream.R
import com.cylalix.stream.dialogs.TrackSelectionDialog
import com.cylalix.stream.media.PurpleVideoView
import com.cylalix.stream.playercontrol.AdjustInfo
import com.cylalix.stream.playercontrol.ITouchSystemExecute
import com.cylalix.stream.playercontrol.IVideoTouchCallback
import com.cylalix.stream.playercontrol.MediaLightUtils
import com.cylalix.stream.playercontrol.TouchController
import com.cylalix.stream.purplesdk.sdkcore.PurpleSDK
import com.cylalix.stream.purplesdk.sdkmodels.CatchupShowModel
import com.cylalix.stream.purplesdk.sdkmodels.Episodes
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.HistoryModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.SeriesModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.VodModel
import com.cylalix.stream.purplesdk.sdknums.PSEventName
import com.cylalix.stream.purplesdk.sdknums.PSPlayerType
import com.cylalix.stream.purplesdk.sdknums.PSStatus
import com.cylalix.stream.purplesdk.sdknums.PSStreamType
import com.cylalix.stream.purplesdk.sdknums.PSType
import com.cylalix.stream.utils.AppConstants
import com.jaldevan.android.vlcplayer.VLCPlayer
import com.jaldevan.android.vlcplayer.common.CustomDialogs
import com.jaldevan.android.vlcplayer.models.MediaTrackModel
import com.jaldevan.android.vlcplayer.models.TrackModel
import com.gms.ads.vsdk.AdsPlayerVast
import com.gms.ads.vsdk.BluePlayer
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.util.Util
import app.databinding.ActivityPlayerBinding
import app.dialog.CommonDialog as ExitDialog
import app.extensions.closeLayoutToBottom
import app.extensions.closeLayoutToRight
import com.cylalix.stream.media.getFormattedTime as formatPlayTime
import app.extensions.setVerticalGridColumns as initVerticalGrid
import app.extensions.StringUtils.isEmptyText
import app.extensions.openLayoutFromBottom
import app.extensions.openLayoutFromRight
import app.extensions.setScaledTextSize
import app.extensions.setVerticalGridColumns
import app.extensions.showToast
import app.extensions.StringUtils.orEmpty as textOrEmpty
import app.player.AppPrefs
import helpers.DataSourceHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import app.settings.PrefKeys
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkTimedText
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The activity is itself the click, focus, controller-visibility and ad-event listener, so every
 * button and the VAST player report back to this one instance. Which engine is in use is decided
 * only by comparing the playerType string. setupPlayerViews creates a view for at most one engine.
 */
@SuppressLint("RestrictedApi")
class PlayerActivity : BaseActivity(), StyledPlayerView.ControllerVisibilityListener, View.OnClickListener,
    View.OnFocusChangeListener, AdsPlayerVast.OnPlayerEventChangeListener {

    /**
     * Holds the 500 ms Rx interval started by progressUpdate. It is disposed when ExoPlayer is
     * paused through togglePlayPause, and in finish and onDestroy.
     */
    private var progressDisposable: Disposable? = null
    lateinit var binding: ActivityPlayerBinding
    /**
     * Created only in setupPlayerViews when playerType names VLC. It is released and set to null
     * in finish and onDestroy.
     */
    private var vlcPlayer: VLCPlayer? = null
    /**
     * Holds the one-shot Rx timer from startAdsObservable. Each new call disposes of the previous
     * timer before replacing it.
     */
    private var adsDisposable: Disposable? = null
    /**
     * Created only in setupPlayerViews when playerType names PURPLE. It is released and set to
     * null in finish and onDestroy.
     */
    private var purplePlayer: PurpleVideoView? = null
    /**
     * Built by initExoPlayer and released and set to null by releaseExoPlayer. Most ExoPlayer
     * paths check it for null before use.
     */
    private var exoPlayer: ExoPlayer? = null
    private var playerView: StyledPlayerView? = null
    /**
     * Passed to the ExoPlayer builder and later handed to TrackSelectionDialog, so changes made in
     * the dialog apply to the playing media.
     */
    private var trackSelector: DefaultTrackSelector? = null
    private var trackSelectorParameters: DefaultTrackSelector.Parameters? = null
    private var mediaSource: MediaSource? = null
    /**
     * Index into the session's full episodesList rather than into a single season. It comes from
     * the "position" extra, is advanced by playNextEpisode, is set by an episode pick in the
     * panel, and is sent back out on relaunch.
     */
    private var episodeIndex = 0
    private var vastAds: AdsPlayerVast? = null
    /**
     * Makes sure the work inside onStarted runs only once per activity instance, no matter how
     * many engine start events arrive.
     */
    private var isStarted = false
    private var isAdPaused = false
    private var seasonAdapter: SeasonAdapter? = null
    private var episodeAdapter: EpisodeAdapter? = null
    /**
     * The episode whose titles, plot and season/episode label updateInfoViews shows.
     */
    private var selectedEpisode: Episodes? = null
    var trackDialog: TrackSelectionDialog? = null
    /**
     * Compared case-insensitively with PSPlayerType names to choose the engine. readIntentExtras
     * overwrites it with "" when extras exist but carry no "which_player".
     */
    private var playerType: String = AppConstants.defaultPlayerName
    /**
     * Stays -1 until an engine reports a positive duration through updateTotalDuration.
     * startAdsObservable branches on that -1.
     */
    private var durationMs = -1L
    /**
     * Seek steps in milliseconds: 30 s forward and 10 s back for the ExoPlayer buttons.
     */
    private val forwardSeekMs = 30_000
    private val backwardSeekMs = 10_000

    // Previous screen data
    private var streamType: PSStreamType = PSStreamType.VOD
    /**
     * Passed only to analytics.logAdStatus.
     */
    private var streamCategory: PSType = PSType.VABEN
    /**
     * Key for the history lookup. If it stays empty, loadHistoryForStream returns without starting
     * playback.
     */
    private var streamId: String = ""
    private var seriesId: String = ""
    private var playName: String = ""
    /**
     * Millisecond counts stored as decimal strings, "" until an engine reports a positive value.
     * An empty currentLength makes saveHistoryThenRun skip the database.
     */
    private var totalLength: String = ""
    private var currentLength: String = ""
    private var playingUrl: String = ""

    /**
     * Epoch milliseconds captured once when the activity is constructed. It is written as both
     * first and last watch time, and again on every update.
     */
    private val watchStartedAt = System.currentTimeMillis().toString()
    /**
     * True only after the lookup found a row with a nonzero uid. saveHistoryThenRun uses it to
     * choose between insert and update.
     */
    private var hasHistoryEntry = false
    /**
     * uid of the history row found for streamId. -1 means no row has been found in this activity.
     */
    private var movieSeriesHistoryId = -1L
    var requestCode = 1001

    // History model for resume playback
    var history: HistoryModel? = null
    /**
     * Limits the resume seek to once. Every engine callback that seeks checks it and sets it, and
     * an episode picked from the panel clears it so the new episode can seek.
     */
    private var hasResumeSeeked = false

    /**
     * Last formatted position label seen by updateWatchProgress. A change in the label is what
     * counts as more play time.
     */
    private var lastRunningTime = ""
    /**
     * ExoPlayer aspect cycle state. On each click, 1 applies Fill, 2 applies Fit and 3 applies
     * Zoom, and the value then moves on to the next step.
     */
    private var aspectRatioMode = 1
    /**
     * Non-null while the exit confirmation exists. Both dialog buttons and cancel reset it to
     * null.
     */
    var exitDialog: ExitDialog? = null
    /**
     * Starts at 1. onPlayerError retries while it is at most maxPlayRetries, so errors 1 to 5 each
     * re-prepare the player and the sixth shows the error text.
     */
    private var playRetryCount = 1

    // EpisodeNextPlay data
    private var selectedSeasonName = ""
    /**
     * Returned to the caller as "selectedEpisode" in the result intent built by finish for series.
     */
    private var selectedEpisodeId = ""
    /**
     * From the "Switch_Player" extra. When true, found history is resumed without the resume
     * prompt or the stored choice.
     */
    private var isSwitchingPlayer = false
    /**
     * Stops a second ExoPlayer track dialog from opening while one is showing.
     * setTrackDialogDismissed clears it.
     */
    private var isTrackDialogOpen = false
    /**
     * When true, the next-episode button is hidden. It is passed on relaunch as "ISLASTEPISODE".
     */
    var lastEpisode = false

    /**
     * Created in setupPlayerViews over dummyPlayerView. Its gestures reach the system only through
     * touchCallback.
     */
    private var touchController: TouchController? = null

    private val maxPlayRetries = 5

    /**
     * Posted 10 s after the controls open. It slides both the control bar and the episode panel
     * away.
     */
    private var hideControlsRunnable: Runnable = Runnable { hideControlsTick() }
    /**
     * Posted 3 s after an aspect-ratio label appears, to clear it.
     */
    var hideInfoRunnable: Runnable = Runnable { hideInfoText() }
    /**
     * Posted 200 ms after a seek to refresh the ExoPlayer position label.
     */
    private val progressRunnable: Runnable = Runnable { updateProgressLabels() }

    // Ad countdown state
    var adCountdown = 5
    var adProgress = 100

    /**
     * Created only in initExoPlayer. For VLC and Purple it stays null, so the seek-bar refresh
     * posts are skipped through ?.
     */
    private var playbackHandler: Handler? = null

    // Touch system control
    var touchImpl: ITouchSystemExecute = object : ITouchSystemExecute {
        override fun changeSystemVolumeImpl(value: Float) {
            // The gesture value is cut to an integer step. For example, 7.9 becomes volume 7.
            val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, value.toInt(), AudioManager.FLAG_VIBRATE)
        }

        override fun changeBrightnessImpl(value: Float) {
            // Brightness values are taken on a 0 to 1 scale, matching the AdjustInfo bounds
            // returned below.
            MediaLightUtils.setAppBrightness(value, this@PlayerActivity)
        }

        // AdjustInfo arguments are minimum, maximum and current, in the same order that
        // getVolumeInfo uses.
        override fun getBrightnessInfo(): AdjustInfo {
            return AdjustInfo(
                0f,
                1f,
                MediaLightUtils.getActivityBrightness(this@PlayerActivity)
            )
        }

        override fun getVolumeInfo(): AdjustInfo {
            val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // getStreamMinVolume exists only from API 28, so older devices report 0 as the floor.
            val minValue = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC).toFloat()
            } else 0f
            return AdjustInfo(
                minValue,
                audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat(),
                audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
            )
        }
    }

    /**
     * Tap and drag-seek gestures are ignored here. Only volume and brightness are passed through
     * to touchImpl.
     */
    var touchCallback: IVideoTouchCallback = object : IVideoTouchCallback {
        override fun onSingleTap() {}
        override fun onDoubleTap() {}
        override fun onDroppingSeek(duration: Long) {}
        override fun onBeforeDropSeek() {}
        override fun onAfterDropSeek() {}
        override fun getVolumeInfo(): AdjustInfo {
            return touchImpl.getVolumeInfo()
        }

        override fun changeSystemVolumeImpl(value: Float) {
            touchImpl.changeSystemVolumeImpl(value)
        }

        override fun getBrightnessInfo(): AdjustInfo {
            return touchImpl.getBrightnessInfo()
        }

        override fun changeBrightnessImpl(value: Float) {
            touchImpl.changeBrightnessImpl(value)
        }
    }

    /**
     * Both handlers run on the main looper, so their runnables can touch views directly.
     */
    var controlsHandler = Handler(Looper.getMainLooper())
    var infoHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Runs when the 10 s idle timer fires and closes both panels, whichever is open.
     */
    private fun hideControlsTick() {
        hideControls()
        hideEpisodePanel()
    }

    /**
     * Applies only to ExoPlayer. VLC and Purple update the label from their own RunningTime
     * callbacks.
     */
    private fun updateProgressLabels() {
        if (isExoPlayer() && exoPlayer != null) {
            binding.seekPosition.text = getFormattedTime(exoPlayer!!.currentPosition)
            updateWatchProgress(
                getFormattedTime(exoPlayer!!.currentPosition),
                exoPlayer!!.currentPosition,
                false
            )
        }
    }

    private fun hideInfoText() {
        binding.txtAspectRatioExo.text = ""
        binding.txtAspectRatioExo.visibility = View.INVISIBLE
    }

    private fun hideCurrentPlayerLabel() {
        binding.txtCurrentPlayer.text = ""
        binding.txtCurrentPlayer.visibility = View.GONE
    }

    /**
     * Used while an ad shows: the VLC view is hidden, paused if playing, painted black and muted.
     * It is posted to the view, not called inline.
     */
    private fun hideVlcView() {
        vlcPlayer!!.hideShowPlayer(true)
        vlcPlayer!!.visibility = View.GONE
        if (vlcPlayer!!.isPlaying) {
            vlcPlayer!!.pause()
        }
        vlcPlayer!!.setBackgroundColor(Color.BLACK)
        vlcPlayer!!.disableVolume()
    }

    /**
     * Purple counterpart of hideVlcView, used by setAdPlaybackState while an ad shows.
     */
    private fun hidePurpleView() {
        purplePlayer!!.hideShowPlayer(true)
        purplePlayer!!.visibility = View.GONE
        if (purplePlayer!!.isPlaying) {
            purplePlayer!!.pause()
        }
        purplePlayer!!.setBackgroundColor(Color.BLACK)
        purplePlayer!!.disableVolume()
    }

    /**
     * Dismiss callback of the ExoPlayer track dialog. It allows the dialog to be opened again and
     * returns focus to the touch layer.
     */
    private fun setTrackDialogDismissed(dialog: DialogInterface) {
        trackDialog = null
        isTrackDialogOpen = false
        binding.dummyPlayerView.requestFocus()
        binding.llControls.requestLayout()
    }

    /**
     * The position is cut to Int before the 30 s are added. For example, 60,000 ms becomes a seek
     * to 90,000 ms.
     */
    private fun fastForwardExo() {
        if (exoPlayer != null) {
            exoPlayer!!.seekTo((exoPlayer!!.currentPosition.toInt() + forwardSeekMs).toLong())
            binding.btnFastForward.requestFocus()
        }
    }

    /**
     * Only acts once the duration is nonzero. For example, 25,000 ms becomes a seek to 15,000 ms.
     */
    private fun rewindExoPlayer() {
        if (exoPlayer != null) {
            if (exoPlayer!!.duration != 0L) {
                exoPlayer!!.seekTo((exoPlayer!!.currentPosition.toInt() - backwardSeekMs).toLong())
                binding.btnRewind.requestFocus()
            }
        }
    }

    /**
     * Hides the ad placeholder and any VLC view, sets ExoPlayer playing again and restarts the 500
     * ms progress timer.
     */
    private fun resumeExoPlayer() {
        if (exoPlayer != null) {
            binding.dummyViewVast.visibility = View.GONE
            vlcPlayer?.visibility = View.GONE
            playerView!!.onResume()
            exoPlayer!!.playWhenReady = true
            progressUpdate()
            exoPlayer!!.playbackState
        }
    }

    /**
     * Pauses ExoPlayer by clearing playWhenReady. The prepared media is kept, so resumeExoPlayer
     * can continue from the same point.
     */
    private fun pauseExoPlayer() {
        if (exoPlayer != null) {
            exoPlayer!!.playWhenReady = false
            exoPlayer!!.playbackState
        }
    }

    /**
     * Releases the engine and clears both references, so later null checks treat ExoPlayer as
     * gone.
     */
    private fun releaseExoPlayer() {
        if (exoPlayer != null) {
            exoPlayer!!.release()
            exoPlayer = null
            mediaSource = null
        }
    }

    /**
     * Reads the current streamId and playingUrl fields, so those fields must be set before this is
     * called.
     */
    private fun loadCurrentHistory() {
        loadHistoryForStream(streamId, playingUrl)
    }

    /**
     * The player-type checks ignore case, so "exo" and "EXO" both select ExoPlayer.
     */
    private fun isExoPlayer(): Boolean {
        return playerType.equals(PSPlayerType.EXO.name, ignoreCase = true)
    }

    private fun isPurplePlayer(): Boolean {
        return playerType.equals(PSPlayerType.PURPLE.name, ignoreCase = true)
    }

    private fun isVlcPlayer(): Boolean {
        return playerType.equals(PSPlayerType.VLC.name, ignoreCase = true)
    }

    /**
     * Gives the engine to switch to next: EXO goes to PURPLE, PURPLE goes to VLC, and VLC or any
     * other value goes to EXO.
     */
    private fun selectedPlayerName(): String {
        return if (isExoPlayer()) {
            PSPlayerType.PURPLE.name
        } else if (isPurplePlayer()) {
            PSPlayerType.VLC.name
        } else {
            PSPlayerType.EXO.name
        }
    }

    fun logDebug(msg: String) {}

    /**
     * Resets the count to 5 and the ring to full, shows the timer and starts the one-second ticks
     * in onAdCountdownTick.
     */
    private fun showAdsLayout() {
        adCountdown = 5
        adProgress = 100
        binding.includeAdsLayout.flAdsTimer.visibility = View.VISIBLE
        binding.includeAdsLayout.txtAdsMsg.visibility = View.GONE
        binding.includeAdsLayout.layoutAdsInfo.visibility = View.VISIBLE
        binding.includeAdsLayout.txtAdsCount.text = adCountdown.toString()
        binding.includeAdsLayout.circularProgressBar.progressMax = 100f
        binding.includeAdsLayout.circularProgressBar.roundBorder = true
        binding.includeAdsLayout.circularProgressBar.startAngle = 360f
        // Fills the ring to 100 over one second before the first tick starts lowering it.
        binding.includeAdsLayout.circularProgressBar.setProgressWithAnimation(100f, 1000L)

        scheduleAdCountdown()
    }

    /**
     * Called when ExoPlayer becomes ready. It sets the seek bar maximum to the duration in ms and
     * records the total length.
     */
    private fun updateSeekBarDuration() {
        if (exoPlayer == null) {
            return
        }

        val duration = exoPlayer!!.duration
        binding.seekerExo.max = duration.toInt()
        binding.seekDuration.text = getFormattedTime(exoPlayer!!.duration)
        updateTotalDuration(getFormattedTime(exoPlayer!!.duration), exoPlayer!!.duration, false)

        if (isExoPlayer()) {
            progressUpdate()
        }
    }

    /**
     * A true value means an ad is buffering or playing: the active engine is paused, muted and
     * hidden. A false value hides the ad views and brings the engine back.
     */
    private fun setAdPlaybackState(show: Boolean) {
        if (!show) {
            binding.adsPlayerView.visibility = View.GONE
            binding.dummyViewVast.visibility = View.GONE
            binding.includeAdsLayout.txtAdsMsg.visibility = View.GONE
            binding.includeAdsLayout.layoutAdsInfo.visibility = View.VISIBLE
            binding.includeAdsLayout.flAdsTimer.visibility = View.GONE
        }
        if (isExoPlayer()) {
            pauseLivePlayerInternal()
            if (exoPlayer != null) {
                // ExoPlayer is muted and stopped during the ad, then unmuted and set playing when
                // it ends.
                exoPlayer!!.volume = if (show) 0f else 1f
                playerView!!.visibility = when {
                    show -> View.GONE
                    else -> View.VISIBLE
                }
                exoPlayer!!.playWhenReady = when {
                    show -> false
                    else -> true
                }
                if (!show) {
                    isAdPaused = true
                    vlcPlayer?.visibility = View.GONE
                }
            }
        } else if (isVlcPlayer()) {
            if (vlcPlayer != null) {
                pauseLivePlayerInternal()
                if (show) {
                    pauseLivePlayerInternal()
                    // Hiding is posted to the VLC view's queue rather than done inline.
                    vlcPlayer!!.post { hideVlcView() }
                } else {
                    isAdPaused = true
                    playerView?.visibility = View.GONE
                    pauseLivePlayerInternal()
                    vlcPlayer!!.visibility = View.VISIBLE
                    vlcPlayer!!.hideShowPlayer(false)
                    // Stops the resume and start below from running on a destroyed activity.
                    if (isDestroyed) {
                        return
                    }
                    // Calls this activity's own onResume, which resumes Purple and the ads and,
                    // for VLC, seeks to currentLength minus 2 s when its resume succeeds.
                    onResume()
                    vlcPlayer!!.start()
                    vlcPlayer!!.enableVolume()
                }
            } else {
                isAdPaused = true
                pauseLivePlayerInternal()
            }
            vlcPlayer?.hideControl(7)
        } else if (isPurplePlayer()) {
            if (purplePlayer != null) {
                if (show) {
                    pauseLivePlayerInternal()
                    purplePlayer!!.post { hidePurpleView() }
                } else {
                    isAdPaused = true
                    playerView?.visibility = View.GONE
                    pauseLivePlayerInternal()
                    purplePlayer!!.visibility = View.VISIBLE
                    purplePlayer!!.hideShowPlayer(false)
                    purplePlayer!!.start()
                    purplePlayer!!.enableVolume()
                }
            } else {
                isAdPaused = true
                pauseLivePlayerInternal()
            }
            purplePlayer?.hideControl()
        }
    }

    /**
     * Runs only for series. History is saved first, then the next index is tried. Out of range
     * finishes the activity: with 10 episodes, index 9 becomes 10 and that ends playback.
     */
    private fun playNextEpisode() {
        if (streamType != PSStreamType.SERIES) {
            return
        }
        saveHistoryThenRun {
            episodeIndex += 1
            val sessionModel = session.mediaInfo()
            sessionModel?.seriesInfoModel?.episodesList?.let { list ->
                if (list.size > episodeIndex && episodeIndex >= 0) {
                    val episodes = list[episodeIndex]
                    selectedEpisodeId = episodes.id ?: ""
                    // OS links play the first entry of the episode's link list, or "" when there
                    // is none. Otherwise the SDK builds the URL from the id and container
                    // extension.
                    val link = if (session.isOSLink()) {
                        episodes.playingLinkList?.let { links ->
                            (if (links.size > 0) links[0].link else "") ?: ""
                        } ?: ""
                    } else {
                        PurpleSDK.getSeriesEpisodeUrl(episodes.id, episodes.container_extension)
                            ?: ""
                    }
                    playingUrl = link
                    streamId = episodes.id ?: ""
                    // Compares against the last entry of the full list, so the next-episode button
                    // is hidden after relaunch.
                    lastEpisode = session.mediaInfo()?.seriesInfoModel?.episodesList?.last() == episodes
                    // false keeps the current playerType, so the next episode opens in the same
                    // engine.
                    relaunchActivity(false)
                } else {
                    finish()
                }
            } ?: finish()
        }
    }

    /**
     * ExoPlayer only, and it expects exoPlayer to be non-null. Pausing stops the progress timer,
     * and playing starts it again. Both show the matching icon and keep focus on the button.
     */
    private fun togglePlayPause() {
        if (exoPlayer!!.playWhenReady) {
            exoPlayer!!.playWhenReady = false
            keepScreenOn()
            disposeProgressTimer()
            binding.btnPlayPause.setImageResource(R.drawable.ic_player_play)
            binding.btnPlayPause.requestFocus()
        } else if (exoPlayer != null) {
            exoPlayer!!.playWhenReady = true
            progressUpdate()
            keepScreenOn()
            binding.btnPlayPause.setImageResource(R.drawable.ic_player_pause)
            binding.btnPlayPause.requestFocus()
        }
    }

    /**
     * Resume is offered only for a non-null history row with a nonzero uid. An empty URL returns
     * before any engine starts. The seek bar listener is installed again on each call.
     */
    private fun loadHistoryAndPlay(history: HistoryModel?) {
        binding.textError.visibility = View.GONE
        val isResumeAvailable = history != null && history.uid != 0L
        if (isEmptyText(playingUrl)) {
            return
        }
        updateInfoViews()
        val headers = HashMap<String, String>()
        // Only VLC receives the whole header map. Purple reads just the User-Agent entry from it.
        headers["User-Agent"] = "purpleiptv"
        if (isVlcPlayer()) {
            playWithVlc(isResumeAvailable, headers, playingUrl)
        } else if (isPurplePlayer()) {
            playWithPurple(isResumeAvailable, headers, playingUrl)
        } else {
            playWithExo(isResumeAvailable, headers, playingUrl)
        }
        // Only user drags seek. The progress value is in milliseconds for all three engines,
        // because each sets the bar's maximum to its duration in ms.
        binding.seekerExo.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    if (isVlcPlayer()) {
                        vlcPlayer?.mMediaPlayer?.setTime(progress.toLong())
                    } else if (isPurplePlayer()) {
                        purplePlayer?.seekTo(progress)
                    } else if (isExoPlayer()) {
                        exoPlayer?.seekTo(progress.toLong())
                    }
                    // Earlier pending refreshes are dropped, so a fast drag leaves one label
                    // update 200 ms after the last move.
                    playbackHandler?.removeCallbacks(progressRunnable)
                    playbackHandler?.postDelayed(progressRunnable, 200)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    /**
     * Shows the ExoPlayer view, creates the player if needed and loads the URL as a MediaItem. The
     * MIME type is mapped from the content type that Util infers for the URL.
     */
    private fun playWithExo(
        isResumeAvailable: Boolean,
        headers: HashMap<String, String>,
        url: String
    ) {
        vlcPlayer?.visibility = View.GONE
        purplePlayer?.visibility = View.GONE
        playerView?.visibility = View.VISIBLE
        if (exoPlayer == null) {
            initExoPlayer()
        }
        exoPlayer?.playWhenReady = true
        val uri = Uri.parse(url)
        val mime = Util.getAdaptiveMimeTypeForContentType(Util.inferContentTypeForExtension(url))
        val builder = MediaItem.Builder()
        builder.setUri(uri)
            .setMediaMetadata(MediaMetadata.Builder().setTitle("tesss").build())
            .setMimeType(mime)
        // The true argument resets the position to the start, so the resume seek below is applied
        // after loading.
        exoPlayer?.setMediaItem(builder.build(), true)
        exoPlayer?.prepare()
        playerView?.hideController()
        // Resumes 2 s before the saved point, for example saved "125000" gives a seek to 123000.
        // hasResumeSeeked keeps this to one seek.
        if (isResumeAvailable) {
            history?.current_length?.let { cur ->
                if (cur.isNotEmpty() && exoPlayer != null && !hasResumeSeeked) {
                    hasResumeSeeked = true
                    exoPlayer!!.seekTo(history!!.current_length!!.toLong() - 2000)
                    playbackHandler?.removeCallbacks(progressRunnable)
                    playbackHandler?.postDelayed(progressRunnable, 200)
                }
            }
        }
    }

    /**
     * Shows the Purple view and starts playback by URL and user agent. The rest of its state
     * arrives through the listener below.
     */
    private fun playWithPurple(
        isResumeAvailable: Boolean,
        headers: HashMap<String, String>,
        url: String
    ) {
        vlcPlayer?.visibility = View.GONE
        playerView?.visibility = View.GONE
        purplePlayer?.visibility = View.VISIBLE
        // A temporary 0 to 1000 range with step 5 is used until TotalTime replaces the maximum
        // with the duration in ms.
        binding.seekerExo.max = 1000
        binding.seekerExo.keyProgressIncrement = 5
        // "Purple IJK Player" is used only if the map has no User-Agent key.
        val userAgent = if (headers.containsKey("User-Agent")) headers["User-Agent"] else "Purple IJK Player"
        purplePlayer?.setVideoPath(url, userAgent)
        purplePlayer?.start()
        purplePlayer?.setPlayerListener(object : PurpleVideoView.PurpleListener {
            override fun onVideoSizeChanged(
                mp: IMediaPlayer?,
                width: Int,
                height: Int,
                sar_num: Int,
                sar_den: Int
            ) {
            }

            override fun onError(mp: IMediaPlayer?, what: Int, extra: Int): Boolean {
                return false
            }

            override fun onInfo(
                mp: IMediaPlayer?,
                what: Int,
                extra: Int
            ): Boolean {
                return false
            }

            override fun onSeekComplete(mp: IMediaPlayer?) {}
            override fun onBufferingUpdate(mp: IMediaPlayer?, percent: Int) {}
            override fun onTimedText(mp: IMediaPlayer?, text: IjkTimedText?) {}

            // Saves history, then reopens the activity with the next engine from
            // selectedPlayerName.
            override fun onSwitchPlayer() {
                saveHistoryThenRun { relaunchActivity(true) }
            }

            // Position in ms goes to the seek bar and label, and into the play-time counter and
            // currentLength.
            override fun RunningTime(currentPosition: Long) {
                binding.seekerExo.progress = currentPosition.toInt()
                val formattedTime: String = formatPlayTime(currentPosition)
                binding.seekPosition.text = formattedTime
                this@PlayerActivity.updateWatchProgress(
                    formattedTime, currentPosition, true
                )
            }

            override fun SeekbarProgress(progress: Int) {
                binding.seekerExo.progress = progress
            }

            // Sets the seek bar range and duration label in ms, and records durationMs and
            // totalLength.
            override fun TotalTime(totalDuration: Long) {
                binding.seekerExo.max = totalDuration.toInt()
                val formattedTime: String = formatPlayTime(totalDuration)
                binding.seekDuration.text = formattedTime
                this@PlayerActivity.updateTotalDuration(
                    formattedTime, totalDuration, true
                )
            }

            override fun onPlaying(vararg args: Any) {
                binding.btnPlayPause.setImageResource(R.drawable.ic_player_pause)
            }

            // Re-reads the engine's playing state to pick the play or pause icon.
            override fun onPausePlaying() {
                this@PlayerActivity.updatePlayPauseIcon()
            }

            // Both the previous and next controls call playNextEpisode, which moves episodeIndex
            // forward by one.
            override fun onPrevious() {
                this@PlayerActivity.playNextEpisode()
            }

            override fun onNext() {
                this@PlayerActivity.playNextEpisode()
            }

            // At the end of media, series continue to the next episode. Catch-up and all other
            // types close the player.
            override fun onCompletion(mp: IMediaPlayer?) {
                when (streamType) {
                    PSStreamType.SERIES -> {
                        this@PlayerActivity.playNextEpisode()
                    }

                    PSStreamType.CATCHUP -> {
                        this@PlayerActivity.finish()
                    }

                    else -> {
                        this@PlayerActivity.finish()
                    }
                }
            }

            // Saves history before closing.
            override fun onExit(param: Boolean?) {
                this@PlayerActivity.saveHistoryThenRun { finish() }
            }

            // On mobile the transparent touch layer is shown again once the engine's own
            // controller hides.
            override fun onHideController() {
                if (session.isMobile()) {
                    binding.dummyPlayerView.visibility = View.VISIBLE
                }
            }

            // Seeks to 2 s before the saved point once the media is prepared, and reports the
            // start only when that seek happens.
            override fun onPrepared(player: IMediaPlayer?) {
                if (isResumeAvailable && history != null) {
                    if (!history!!.current_length.isNullOrEmpty() && !hasResumeSeeked) {
                        hasResumeSeeked = true
                        purplePlayer?.mediaPLayer?.seekTo(history!!.current_length!!.toLong() - 2000)
                        this@PlayerActivity.onStarted("PURPLE")
                    }
                }
            }
        })
    }

    /**
     * Returns at once without a VLC view. The player is set up as non-live content, with the
     * catch-up controller and series prev/next buttons as needed. A failure in setSource closes
     * the activity.
     */
    private fun playWithVlc(
        isResumeAvailable: Boolean,
        headers: HashMap<String, String>,
        url: String
    ) {
        val player = vlcPlayer ?: return
        player.visibility = View.VISIBLE
        purplePlayer?.visibility = View.GONE
        playerView?.visibility = View.GONE
        player.initPlayer(player, null, false)
        player.setLiveContent(false)
        if (streamType == PSStreamType.CATCHUP) {
            player.hideControllerForCatchup()
        }
        player.setPrevNextButton(streamType == PSStreamType.SERIES)
        player.setIsCatchup(streamType == PSStreamType.CATCHUP)
        try {
            player.setSource(Uri.parse(url), headers, object : VLCPlayer.VlcEventChangeListener {
                override fun onVOut() {}

                // If more than 1 s remains between endtime and currentProgress, the end is treated
                // as early and the same stream is loaded again. For example, endtime 3,600,000 and
                // progress 1,200,000 reloads.
                override fun onEndReached() {
                    vlcPlayer?.let { current ->
                        if (current.endtime - current.currentProgress > 1000L) {
                            // The reload passes the same history, but the resume seek in onPlaying
                            // is skipped once hasResumeSeeked is set.
                            this@PlayerActivity.loadHistoryAndPlay(history)
                            return
                        }
                        when (streamType) {
                            PSStreamType.SERIES -> this@PlayerActivity.playNextEpisode()
                            PSStreamType.CATCHUP -> this@PlayerActivity.finish()
                            else -> this@PlayerActivity.finish()
                        }
                    }
                }

                // The resume seek waits until VLC reports playing, and uses setTime on its media
                // player.
                override fun onPlaying(vararg params: Any) {
                    if (isResumeAvailable && history != null) {
                        if (!history!!.current_length.isNullOrEmpty()
                            && player.mMediaPlayer != null && !hasResumeSeeked
                        ) {
                            hasResumeSeeked = true
                            player.mMediaPlayer.setTime(history!!.current_length!!.toLong() - 2000)
                        }
                    }
                }

                // Same bookkeeping as the Purple RunningTime: seek bar, label, play-time counter
                // and currentLength.
                override fun RunningTime(runningTime: Long) {
                    val formattedTime: String = formatPlayTime(runningTime)
                    binding.seekerExo.progress = runningTime.toInt()
                    binding.seekPosition.text = formattedTime
                    this@PlayerActivity.updateWatchProgress(
                        formattedTime, runningTime, true
                    )
                }

                override fun TotalTime(totalDuration: Long) {
                    val formattedTime: String = formatPlayTime(totalDuration)
                    binding.seekDuration.text = formattedTime
                    binding.seekerExo.max = totalDuration.toInt()
                    this@PlayerActivity.updateTotalDuration(
                        formattedTime, totalDuration, true
                    )
                }

                override fun onStarted() {
                    this@PlayerActivity.onStarted("VLC")
                }

                override fun onStopped() {}
                override fun onPausePlaying() {
                    this@PlayerActivity.updatePlayPauseIcon()
                }

                override fun onPrevious() {
                    this@PlayerActivity.playNextEpisode()
                }

                override fun onNext() {
                    this@PlayerActivity.playNextEpisode()
                }

                override fun onHideController() {
                    if (session.isMobile()) {
                        binding.dummyPlayerView.visibility = View.VISIBLE
                    }
                }

                override fun onSwitchPlayer() {
                    this@PlayerActivity.saveHistoryThenRun { relaunchActivity(true) }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
    }

    /**
     * Every call runs pauseLivePlayerInternal. The delayed block is posted only on the first start
     * in this activity.
     */
    private fun onStarted(player: String) {
        pauseLivePlayerInternal()
        if (!isStarted) {
            isStarted = true
            Handler(Looper.getMainLooper()).postDelayed({ logDebug("playOnVLCOrExo") }, 5000L)
        }
    }

    /**
     * Called before every exit, engine switch or episode change. Catch-up never writes history.
     * With no position reported yet the action runs at once. Otherwise it runs in the insert or
     * update callback.
     */
    private fun saveHistoryThenRun(action: () -> Unit) {
        if (streamType == PSStreamType.CATCHUP) {
            action.invoke()
            return
        }
        if (!isEmptyText(playingUrl)) {
            // The URL is stored in prefs even when no history row is written.
            AppPrefs.put(PrefKeys.KEY_DASHBOARD_VIDEO_URL, playingUrl)
        }
        if (currentLength.equals("", ignoreCase = true)) {
            action()
            return
        }

        // With no row found, a new one is inserted holding all current fields.
        if (!hasHistoryEntry) {
            val historyModel = HistoryModel()
            historyModel.apply {
                connectionId = session.connectionInfo().uid
                stream_type = streamType
                stream_id = streamId
                series_id = seriesId
                play_name = playName
                first_watch_at = watchStartedAt
                last_watch_at = watchStartedAt
                total_length = totalLength
                current_length = currentLength
                playing_url = playingUrl
                player_type = playerType
            }
            PurpleSDK.db.history().insert(historyModel) { action() }
        } else if (movieSeriesHistoryId != -1L) {
            // An existing row gets only the new current position and watch time.
            PurpleSDK.db.history().updateMovieSeriesHistory(
                movieSeriesHistoryId,
                currentLength,
                watchStartedAt
            ) {
                action()
            }
        } else {
            action()
        }
    }

    /**
     * Stops the ExoPlayer progress timer without clearing the reference.
     */
    private fun disposeProgressTimer() {
        progressDisposable?.dispose()
    }

    /**
     * The order matters: the ad player must exist before setupPlayerViews wires it, and the intent
     * must be read before setupPlayerViews picks the engine. The history lookup comes last because
     * it is what starts playback.
     */
    private fun initPlayback() {
        keepScreenOn()
        vastAds = AdsPlayerVast()
        readIntentExtras()

        setupPlayerViews()
        loadCurrentHistory()

        controlsHandler.removeCallbacks(hideControlsRunnable)
        // The controls auto-hide 10 s after launch unless user interaction reschedules it.
        controlsHandler.postDelayed(hideControlsRunnable, 10000)

        // ExoPlayer starts in fill mode, and aspectRatioMode 1 is the next click's state.
        playerView?.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL)
        exoPlayer?.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
    }

    /**
     * Adds exactly one engine view to flPlayerView when playerType matches an engine. It sets up
     * the panels, listeners, touch layer and ad players.
     */
    private fun setupPlayerViews() {
        val isMobileTablet = session.isMobile()

        binding.imgBackController.visibility = if (isMobileTablet) View.VISIBLE else View.GONE

        if (isExoPlayer()) {
            playerView = StyledPlayerView(this)
            binding.flPlayerView.addView(playerView)
            playerView?.setBackgroundColor(Color.BLACK)
            playerView?.setShowBuffering(StyledPlayerView.SHOW_BUFFERING_WHEN_PLAYING)
            playerView?.useController = false
            playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        } else if (isVlcPlayer()) {
            vlcPlayer = VLCPlayer(this)
            binding.flPlayerView.addView(vlcPlayer)
        } else if (isPurplePlayer()) {
            purplePlayer = PurpleVideoView(this)
            binding.flPlayerView.addView(purplePlayer)
        }
        binding.bluePlayerView.visibility = View.VISIBLE
        binding.clEpisode.visibility = View.INVISIBLE
        binding.clNavigationControlExo.visibility = View.INVISIBLE

        // Both panels start hidden and shifted off-screen by their own size, so the open
        // animations slide them in.
        binding.clEpisode.translationX = binding.clEpisode.width.toFloat()
        binding.clNavigationControlExo.translationY =
            binding.clNavigationControlExo.height.toFloat()
        binding.dummyPlayerView.requestFocus()
        binding.flAdsLayout.visibility = View.VISIBLE

        // The next-episode button is hidden for the last episode and for any non-series stream.
        binding.llNextEpisode.visibility =
            if (lastEpisode || streamType != PSStreamType.SERIES) View.GONE else View.VISIBLE
        binding.includeExoLayout.btnEpisode.visibility =
            if (streamType == PSStreamType.SERIES) View.VISIBLE else View.GONE

        setClickListeners()
        setFocusListeners()
        binding.txtCurrentPlayer.text = playerType
        binding.txtCurrentPlayer.visibility = View.VISIBLE
        // The engine name is shown for 3 s at start.
        Handler(Looper.getMainLooper()).postDelayed({ hideCurrentPlayerLabel() }, 3000)
        touchController = TouchController(touchCallback, binding.dummyPlayerView)
        // Any playerType other than VLC or PURPLE gets ExoPlayer, including an empty one.
        if (!isVlcPlayer() && !isPurplePlayer()) {
            initExoPlayer()
        }
        // The VAST listener reports to this activity, and BluePlayer gets a TV flag that is true
        // when the session is not mobile.
        val vast = vastAds
        if (vast != null) {
            vast.initListener(
                binding.adsPlayerView, this, resources.getString(R.string.app_name),
                "2.0", packageName, binding.dummyViewVast, this
            )
            val bluePlayer = BluePlayer(
                this,
                true,
                vastAds,
                "purple",
                resources.getString(R.string.app_name),
                !session.isMobile()
            )
            bluePlayer.initPlayer(binding.bluePlayerView)
        }
    }

    /**
     * EXTENSION_RENDERER_MODE_ON lets ExoPlayer use extension decoders when present, placing them
     * after its built-in renderers.
     */
    private fun createRenderersFactory(): RenderersFactory {
        return DefaultRenderersFactory(this)
            .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)
    }

    private fun setClickListeners() {
        binding.dummyPlayerView.setOnClickListener(this)
        binding.btnRewind.setOnClickListener(this)
        binding.btnPlayPause.setOnClickListener(this)
        binding.btnFastForward.setOnClickListener(this)
        binding.includeExoLayout.btnAvc.setOnClickListener(this)
        binding.includeExoLayout.btnSwitchPlayer.setOnClickListener(this)
        binding.includeExoLayout.btnAspectRatio.setOnClickListener(this)
        binding.includeExoLayout.btnEpisode.setOnClickListener(this)
        binding.llNextEpisode.setOnClickListener(this)
        binding.imgBackController.setOnClickListener(this)
    }

    private fun setFocusListeners() {
        binding.includeExoLayout.btnAvc.onFocusChangeListener = this
        binding.includeExoLayout.btnSwitchPlayer.onFocusChangeListener = this
        binding.includeExoLayout.btnAspectRatio.onFocusChangeListener = this
        binding.includeExoLayout.btnEpisode.onFocusChangeListener = this
        binding.btnPlayPause.onFocusChangeListener = this
        binding.btnFastForward.onFocusChangeListener = this
        binding.btnRewind.onFocusChangeListener = this
        binding.llNextEpisode.onFocusChangeListener = this
    }

    /**
     * Rebuilt for each season chosen in the panel, from that season's episodes only.
     */
    private fun setEpisodeAdapter(episodeList: ArrayList<Episodes>) {
        val layoutAnimationController =
            AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_fall_down)
        binding.vgvEpisodes.layoutAnimation = layoutAnimationController
        episodeAdapter = null

        episodeAdapter = EpisodeAdapter(session.isMobile(),
            episodeList,
            { },
            { episode, _ ->
                selectedEpisodeId = episode.id ?: ""
                hideEpisodePanel()
                // The index is looked up in the full episode list. indexOf gives -1 when the
                // episode is not in it.
                val index =
                    session.mediaInfo()?.seriesInfoModel?.episodesList?.indexOf(episode)
                if (index != null) {
                    episodeIndex = index
                }
                // The link is built the same way as in playNextEpisode.
                val link = if (session.isOSLink()) {
                    episode.playingLinkList?.let { links ->
                        (if (links.size > 0) links[0].link else "") ?: ""
                    } ?: ""
                } else {
                    PurpleSDK.getSeriesEpisodeUrl(
                        episode.id,
                        episode.container_extension
                    ) ?: ""
                }
                // For an episode picked from the panel, history is saved under the episode that
                // was playing. After that the picked episode's values are assigned, its own
                // history is loaded, and playback starts from there.
                saveHistoryThenRun {
                    playingUrl = link
                    playName = episode.title ?: ""
                    streamId = episode.id ?: ""
                    selectedEpisode = episode
                    lastEpisode = session.mediaInfo()?.seriesInfoModel?.episodesList?.lastOrNull() == episode
                    hasResumeSeeked = false
                    loadCurrentHistory()
                }
            })
        binding.vgvEpisodes.adapter = episodeAdapter
        binding.vgvEpisodes.initVerticalGrid()
    }

    /**
     * Sets the icon from whichever engine is active: playWhenReady for ExoPlayer, isPlaying for
     * VLC's media player and for Purple.
     */
    private fun updatePlayPauseIcon() {
        if (isExoPlayer() && exoPlayer != null) {
            if (exoPlayer!!.playWhenReady) {
                binding.btnPlayPause.setImageResource(R.drawable.ic_player_pause)
            } else if (!exoPlayer!!.playWhenReady) {
                binding.btnPlayPause.setImageResource(R.drawable.ic_player_play)
            }
        } else if (isVlcPlayer() && vlcPlayer != null && vlcPlayer!!.mMediaPlayer != null) {
            if (vlcPlayer!!.mMediaPlayer.isPlaying()) {
                binding.btnPlayPause.setImageResource(R.drawable.ic_player_pause)
            } else if (!vlcPlayer!!.mMediaPlayer.isPlaying()) {
                binding.btnPlayPause.setImageResource(R.drawable.ic_player_play)
            }
        } else if (isPurplePlayer() && purplePlayer != null) {
            if (purplePlayer!!.isPlaying) {
                binding.btnPlayPause.setImageResource(R.drawable.ic_player_pause)
            } else {
                binding.btnPlayPause.setImageResource(R.drawable.ic_player_play)
            }
        }
    }

    /**
     * The eight controls that grow on focus in onFocusChange.
     */
    private fun isControlView(param: View?): Boolean {
        return (param == binding.btnRewind
                || param == binding.btnPlayPause
                || param == binding.btnFastForward
                || param == binding.includeExoLayout.btnEpisode
                || param == binding.includeExoLayout.btnAspectRatio
                || param == binding.includeExoLayout.btnAvc
                || param == binding.includeExoLayout.btnSwitchPlayer
                || param == binding.llNextEpisode)
    }

    /**
     * Called on every ExoPlayer state change, and expects exoPlayer to be non-null.
     */
    private fun updateDurationLabel() {
        binding.seekDuration.text = getFormattedTime(exoPlayer!!.duration)
        updateTotalDuration(getFormattedTime(exoPlayer!!.duration), exoPlayer!!.duration, false)
    }

    /**
     * The season adapter is built on first open only. Later opens just focus the season grid.
     */
    private fun showSeasonPanel() {
        if (seasonAdapter == null) {
            val sessionModel = session.mediaInfo()
            if (sessionModel?.seriesInfoModel != null) {
                sessionModel.seriesInfoModel!!.seasonList?.let { seasonList ->
                    val layoutAnimationController = AnimationUtils.loadLayoutAnimation(
                        this@PlayerActivity, R.anim.layout_animation_fall_up
                    )
                    binding.vgvSeasons.layoutAnimation = layoutAnimationController
                    seasonAdapter = SeasonAdapter(this@PlayerActivity, true,
                        session.isMobile(),
                        seasonList,
                        { focusPosition, season ->
                            selectedSeasonName = season.name ?: ""
                            session.mediaInfo()?.seriesInfoModel?.let { seriesInfo ->
                                val episodes = ArrayList<Episodes>()
                                seriesInfo.episodesList?.let { eps ->
                                    for (episode in eps) {
                                        // Season numbers are matched case-sensitively against each
                                        // episode's season field.
                                        if (season.season_number.equals(episode.season, ignoreCase = false)) {
                                            episodes.add(episode)
                                        }
                                    }
                                }
                                setEpisodeAdapter(episodes)
                            }
                            // The scroll runs after the current layout pass.
                            binding.vgvSeasons.post { this@PlayerActivity.scrollToSeason(focusPosition) }
                        })
                    binding.vgvSeasons.adapter = seasonAdapter
                    binding.vgvSeasons.setVerticalGridColumns(1)
                    // Focus goes to the season grid 500 ms after the adapter is set.
                    binding.vgvSeasons.postDelayed(
                        Runnable { this@PlayerActivity.focusSeasonList() },
                        500
                    )
                }
            }
        } else {
            binding.vgvSeasons.requestFocus()
        }
    }

    private fun scrollToSeason(position: Int) {
        seasonAdapter?.updateFocus(position)
    }

    private fun focusSeasonList() {
        binding.vgvSeasons.requestFocus()
        if (session.isMobile()) {
            binding.vgvSeasons.post { refreshSeasonItem() }
        }
    }

    /**
     * Used on mobile only. It rebinds the first season item when the list has any.
     */
    private fun refreshSeasonItem() {
        if (seasonAdapter != null && seasonAdapter!!.itemCount > 0) {
            seasonAdapter?.notifyItemChanged(0, 300)
        }
    }

    /**
     * Slides the episode panel out to the right, then returns focus to the touch layer.
     */
    private fun hideEpisodePanel() {
        binding.clEpisode.closeLayoutToRight {
            binding.dummyPlayerView.requestFocus()
            binding.llControls.requestLayout()
        }
    }

    private fun hideControls() {
        binding.clNavigationControlExo.closeLayoutToBottom {
            binding.dummyPlayerView.requestFocus()
            binding.llControls.requestLayout()
        }
    }

    /**
     * Does nothing while either panel is visible. Opening the bar refreshes the icon, focuses
     * play/pause and restarts the 10 s auto-hide.
     */
    private fun showControls() {
        if (binding.clNavigationControlExo.visibility != View.VISIBLE &&
            binding.clEpisode.visibility != View.VISIBLE
        ) {
            updatePlayPauseIcon()
            binding.clNavigationControlExo.openLayoutFromBottom {
                binding.btnPlayPause.requestFocus()
                binding.llControls.requestLayout()
            }
            controlsHandler.removeCallbacks(hideControlsRunnable)
            controlsHandler.postDelayed(hideControlsRunnable, 10000)
        }
    }

    /**
     * The control bar closes first. The season list loads once the episode panel has finished
     * sliding in.
     */
    private fun showEpisodePanel() {
        hideControls()
        binding.clEpisode.openLayoutFromRight { showSeasonPanel() }
    }

    /**
     * Opens or closes the control bar depending on whether it is visible now.
     */
    private fun toggleControls() {
        if (binding.clNavigationControlExo.visibility == View.VISIBLE) {
            hideControls()
        } else {
            showControls()
        }
    }

    /**
     * With no extras the field defaults stay. The session's current model sets the stream type,
     * and any model type not matched below leaves the VOD default.
     */
    private fun readIntentExtras() {
        val extras = intent.extras
        if (extras != null) {
            lastEpisode = extras.getBoolean("ISLASTEPISODE")
            isSwitchingPlayer = if (extras.containsKey("Switch_Player")) {
                extras.getBoolean("Switch_Player", false)
            } else false
            playerType = if (extras.containsKey("which_player")) {
                extras.getString("which_player", PSPlayerType.VLC.name)
            } else ""
            episodeIndex = if (extras.containsKey("position")) {
                extras.getInt("position", 0)
            } else 0
            playingUrl = if (extras.containsKey("playing_url")) {
                extras.getString("playing_url", "")
            } else ""
        }

        when (val item = session.currentModel()) {
            is CatchupShowModel -> {
                streamType = PSStreamType.CATCHUP
                streamId = item.stream_id ?: ""
                playName = item.programTitle ?: ""
            }

            is VodModel -> {
                streamType = PSStreamType.VOD
                streamId = item.stream_id ?: ""
                playName = item.name ?: ""
            }

            is SeriesModel -> {
                streamType = PSStreamType.SERIES
                seriesId = item.series_id ?: ""
                // If "position" is past the end of the list, no episode is chosen, streamId stays
                // empty, and the history lookup then starts no playback.
                session.mediaInfo()?.seriesInfoModel?.episodesList?.let { episodesList ->
                    if (episodesList.size > episodeIndex) {
                        selectedEpisode = episodesList[episodeIndex]
                        selectedEpisodeId = selectedEpisode?.id ?: ""
                        playName = selectedEpisode?.title ?: ""
                        streamId = selectedEpisode?.id ?: ""
                    }
                }
                binding.llNextEpisode.visibility = if (lastEpisode) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Fills the title, subtitle and description views for the current stream type.
     */
    private fun updateInfoViews() {
        binding.txtMediaTitle.isSelected = true
        binding.txtMediaSeasonEpisodeTitle.isSelected = true
        binding.txtMediaType.text = streamType.name

        if (streamType == PSStreamType.SERIES) {
            binding.txtMediaSeasonEpisodeTitle.visibility = View.VISIBLE
            selectedEpisode?.let { episode ->
                binding.txtMediaTitle.text = textOrEmpty(episode.seriesName)
                // For example, season "1", episode 4 and title "Pilot" give "S1 E4: Pilot". A
                // blank title falls back to the series name.
                binding.txtMediaSeasonEpisodeTitle.text = String.format(
                    Locale.ENGLISH,
                    "S%s E%s: %s",
                    episode.season,
                    episode.episode_num,
                    textOrEmpty(episode.episodeNameTitle).trim()
                        .ifEmpty { textOrEmpty(episode.seriesName) }
                )
                binding.txtMediaDesc.text = episode.plot
                binding.txtSeriesTitle.text = textOrEmpty(episode.seriesName)
                binding.txtNextEpisode.text = String.format(
                    Locale.ENGLISH,
                    "S%s E%s",
                    episode.season,
                    episode.episode_num
                )
                binding.txtEpisodeTitle1.text =
                    String.format(
                        Locale.ENGLISH,
                        "%s",
                        textOrEmpty(episode.episodeNameTitle).trim()
                            .ifEmpty { textOrEmpty(episode.seriesName) })
            }
        } else {
            binding.txtMediaSeasonEpisodeTitle.visibility = View.GONE
            binding.txtMediaTitle.text = playName

            // Catch-up uses the show's description. Other non-series types use the session's media
            // plot, or "" when there is none.
            binding.txtMediaDesc.text =
                if (session.currentModel() != null && session.currentModel() is CatchupShowModel) {
                    (session.currentModel() as CatchupShowModel).description
                } else {
                    if (session.mediaInfo() != null) {
                        session.mediaInfo()!!.plot ?: ""
                    } else ""
                }
        }
    }

    /**
     * Buffering true hides and pauses the engine. The ad placeholder view is hidden either way.
     */
    override fun onAdBufferingOrProgress(isBuffering: Boolean) {
        setAdPlaybackState(isBuffering)
        binding.dummyViewVast.visibility = View.GONE
    }

    /**
     * After an ad, the timer in startAdsObservable is started again.
     */
    override fun onAdCompletion() {
        startAdsObservable("onAdCompletion")
    }

    /**
     * Logs an analytics status and restarts the ad timer, with the error text passed as its label.
     */
    override fun onAdError(errorMsg: String?) {
        pauseLivePlayerInternal()
        analytics.logAdStatus(streamType.name, streamCategory, PSStatus.BENFL)
        startAdsObservable("onAdError-->$errorMsg")
    }

    /**
     * Shows the ad placeholder and hides any VLC view while the ad is loaded.
     */
    override fun onAdLoaded() {
        pauseLivePlayerInternal()
        analytics.logAdStatus(streamType.name, streamCategory, PSStatus.BENLO)
        binding.dummyViewVast.visibility = View.VISIBLE
        vlcPlayer?.visibility = View.GONE
    }

    /**
     * Starts the visible countdown before the ad plays.
     */
    override fun onAdPreLoaded() {
        pauseLivePlayerInternal()
        analytics.logAdStatus(streamType.name, streamCategory, PSStatus.BENLO)
        showAdsLayout()
    }

    /**
     * Every click is ignored while an ad is playing.
     */
    override fun onClick(param: View?) {
        if (vastAds != null && vastAds!!.isAdsPlaying()) {
            return
        }
        when (param?.id) {
            R.id.imgBackController -> {
                // The first press shows the exit confirmation. A press while it exists saves
                // history and closes at once.
                if (exitDialog == null) {
                    exitDialog = ExitDialog.Builder()
                        .title(resources.getString(R.string.exit))
                        .message(resources.getString(R.string.exit_msg_player))
                        .positiveButton(resources.getString(R.string.exit)) {
                            exitDialog = null
                            saveHistoryThenRun { finish() }
                        }
                        .negativeButton(resources.getString(R.string.cancel)) { exitDialog = null }
                        .onCancel { exitDialog = null }
                        .show(this@PlayerActivity)
                } else {
                    saveHistoryThenRun { finish() }
                }
            }

            R.id.llNextEpisode -> playNextEpisode()
            R.id.btnEpisode -> showEpisodePanel()
            R.id.btnAvc -> showTrackSelector()
            R.id.btnSwitchPlayer -> switchPlayer()
            R.id.btnPlayPause -> {
                if (isExoPlayer()) {
                    togglePlayPause()
                } else if (isVlcPlayer()) {
                    vlcPlayer?.playpauseonclick()
                } else if (isPurplePlayer()) {
                    purplePlayer?.playpauseonclick()
                }
            }

            R.id.btnFastForward -> {
                if (isExoPlayer()) {
                    fastForwardExo()
                } else if (isVlcPlayer()) {
                    vlcPlayer?.moveForward()
                } else if (isPurplePlayer()) {
                    purplePlayer?.moveForward()
                }
            }

            R.id.btnRewind -> if (isExoPlayer()) {
                rewindExoPlayer()
            } else if (isVlcPlayer()) {
                vlcPlayer?.moveBackward()
            } else if (isPurplePlayer()) {
                purplePlayer?.moveBackward()
            }

            R.id.dummyPlayerView -> {
                hideEpisodePanel()
                toggleControls()
            }

            R.id.btnAspectRatio -> {
                if (isExoPlayer()) {
                    // Each click moves to the next mode and shows its name for 3 s. The video
                    // scaling mode stays the same in all three steps.
                    if (aspectRatioMode == 1) {
                        showAspectRatioLabel("Fill")
                        playerView!!.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL)
                        exoPlayer!!.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
                        aspectRatioMode = 2
                    } else if (aspectRatioMode == 2) {
                        showAspectRatioLabel("Fit")
                        playerView!!.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
                        exoPlayer!!.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
                        aspectRatioMode = 3
                    } else if (aspectRatioMode == 3) {
                        showAspectRatioLabel("Zoom")
                        playerView!!.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM)
                        exoPlayer!!.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
                        aspectRatioMode = 1
                    }
                } else if (isVlcPlayer()) {
                    // VLC and Purple step their own aspect modes and return a label. Nothing is
                    // shown for an empty label.
                    val label = vlcPlayer?.toggleVlcAspectRatio()
                    if (!isEmptyText(label)) {
                        showAspectRatioLabel(label!!)
                    }
                } else if (isPurplePlayer()) {
                    val label = purplePlayer?.toggleAspectRatio()
                    if (!isEmptyText(label)) {
                        showAspectRatioLabel(label!!)
                    }
                }
            }
        }
    }

    /**
     * The SDK connection, when present, is stored in the session before setup, since history
     * writes read its uid.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayerBinding.inflate(layoutInflater)
        val view = binding.root
        attachView(view)
        val connection = PurpleSDK.connection
        if (connection != null) {
            session.setConnectionInfo(connection)
        }
        // Mobile layouts use a smaller description text size.
        if (session.isMobile()) limitDescriptionLines()
        initPlayback()
    }

    /**
     * Releases every engine, timer and ad player before closing. For series, the chosen season and
     * episode are returned as the result.
     */
    override fun finish() {
        controlsHandler.removeCallbacks(hideControlsRunnable)
        infoHandler.removeCallbacks(hideInfoRunnable)
        vlcPlayer?.release()
        adsDisposable?.dispose()
        purplePlayer?.release(true)
        releaseExoPlayer()
        progressDisposable?.dispose()
        vastAds?.onDestroy()
        progressDisposable = null
        adsDisposable = null
        vastAds = null
        vlcPlayer = null
        purplePlayer = null
        playerView = null
        if (streamType == PSStreamType.SERIES) {
            val resultIntent = Intent()
            resultIntent.putExtra("selectedSeason", selectedSeasonName)
            resultIntent.putExtra("selectedEpisode", selectedEpisodeId)
            setResult(RESULT_OK, resultIntent)
        }
        super.finish()
    }

    /**
     * Repeats the release steps from finish. Fields that finish already set to null are skipped
     * through ?.
     */
    override fun onDestroy() {
        controlsHandler.removeCallbacks(hideControlsRunnable)
        infoHandler.removeCallbacks(hideInfoRunnable)
        vlcPlayer?.release()
        adsDisposable?.dispose()
        purplePlayer?.release(true)
        releaseExoPlayer()
        progressDisposable?.dispose()
        vastAds?.onDestroy()
        progressDisposable = null
        adsDisposable = null
        vastAds = null
        vlcPlayer = null
        purplePlayer = null
        playerView = null
        super.onDestroy()
    }

    /**
     * Only control views react: they scale to 1.1 on focus and back to 1.0 on blur.
     */
    override fun onFocusChange(param: View?, hasFocus: Boolean) {
        if (param != null && isControlView(param)) {
            val scale = if (hasFocus) 1.1f else 1.0f
            animateFocusScale(param, scale)
        }
    }

    /**
     * Only ACTION_DOWN events are handled here. Keys not handled below, and media keys with no
     * matching engine, go to the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val action = event!!.action
        if (action == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Back closes the episode panel first, then the control bar, and only then deals
                // with exit.
                if (binding.clEpisode.visibility == View.VISIBLE) {
                    hideEpisodePanel()
                } else if (binding.clNavigationControlExo.visibility == View.VISIBLE) {
                    hideControls()
                } else {
                    // Back while the dialog is showing dismisses it instead of exiting.
                    if (exitDialog != null && exitDialog!!.isShowing) {
                        exitDialog!!.dismissDialog()
                        exitDialog = null
                        return true
                    }
                    if (exitDialog == null) {
                        exitDialog = ExitDialog.Builder()
                            .title(resources.getString(R.string.exit))
                            .message(resources.getString(R.string.exit_msg_player))
                            .positiveButton(resources.getString(R.string.exit)) {
                                exitDialog = null
                                saveHistoryThenRun { finish() }
                            }
                            .negativeButton(resources.getString(R.string.cancel)) { exitDialog = null }
                            .onCancel { exitDialog = null }
                            .show(this@PlayerActivity)
                        return true
                    } else {
                        saveHistoryThenRun { finish() }
                    }
                }
                return true
            } else if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                // Media keys are consumed without effect while an ad plays.
                if (vastAds != null && vastAds!!.isAdsPlaying()) {
                    return true
                }
                if (isVlcPlayer()) {
                    vlcPlayer!!.playpauseonclick()
                    return true
                } else if (isPurplePlayer()) {
                    purplePlayer!!.playpauseonclick()
                    return true
                } else if (isExoPlayer()) {
                    togglePlayPause()
                    return true
                }
            } else if (keyCode == KeyEvent.KEYCODE_MEDIA_REWIND) {
                if (vastAds != null && vastAds!!.isAdsPlaying()) {
                    return true
                }
                if (isVlcPlayer()) {
                    vlcPlayer?.moveBackward()
                    return true
                } else if (isPurplePlayer()) {
                    purplePlayer?.moveBackward()
                    return true
                } else if (exoPlayer!!.duration != 0L) {
                    exoPlayer!!.seekTo(exoPlayer!!.contentPosition - forwardSeekMs)
                    return true
                }
            } else if (keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) {
                if (vastAds != null && vastAds!!.isAdsPlaying()) {
                    return true
                }
                if (isVlcPlayer()) {
                    vlcPlayer?.moveForward()
                    return true
                } else if (isPurplePlayer()) {
                    purplePlayer?.moveForward()
                    return true
                } else if (isExoPlayer() && playerView != null) {
                    exoPlayer!!.seekTo(exoPlayer!!.contentPosition + forwardSeekMs)
                    return true
                }
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP
                || keyCode == KeyEvent.KEYCODE_DPAD_DOWN
                || keyCode == KeyEvent.KEYCODE_DPAD_LEFT
                || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
                || keyCode == KeyEvent.KEYCODE_DPAD_CENTER
            ) {
                if (vastAds != null && vastAds!!.isAdsPlaying()) {
                    return true
                }
                // Left moves focus from the episode grid to the season grid, and right moves it
                // back.
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT
                    && binding.clEpisode.visibility == View.VISIBLE
                    && binding.vgvEpisodes.hasFocus()
                ) {
                    return binding.vgvSeasons.requestFocus()
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
                    && binding.clEpisode.visibility == View.VISIBLE
                    && binding.vgvSeasons.hasFocus()
                ) {
                    return binding.vgvEpisodes.requestFocus()
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER
                    && binding.clNavigationControlExo.visibility != View.VISIBLE
                ) {
                    showControls()
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * VLC is stopped and reset rather than paused. Purple, ExoPlayer and the ads are only paused.
     */
    override fun onPause() {
        super.onPause()
        purplePlayer?.pause()
        if (vlcPlayer != null) {
            vlcPlayer!!.stop()
            vlcPlayer?.reset()
        }
        pauseExoPlayer()
        vastAds?.pauseAds()
    }

    /**
     * Resumes Purple and the ads, then ExoPlayer when both its view and player exist.
     */
    override fun onResume() {
        super.onResume()
        purplePlayer?.resume()
        vastAds?.resumeAds()
        if (vlcPlayer != null) {
            // After VLC resumes, it seeks 2 s before the last reported position. For example,
            // currentLength "90000" gives setTime(88000).
            if (vlcPlayer!!.onResume() && currentLength.length > 0) {
                vlcPlayer!!.mMediaPlayer.setTime(currentLength.toLong() - 2000)
            }
        }
        if (playerView != null && exoPlayer != null) {
            resumeExoPlayer()
        }
    }

    override fun onStart() {
        super.onStart()
        analytics.logEvent(PSEventName.PLAYER.name)
    }

    /**
     * Maps playerType to an enum for analytics by exact, case-sensitive match. Any other value,
     * including "", is logged as DEFAULT.
     */
    override fun onStop() {
        super.onStop()
        val psPlayer = when {
            playerType == PSPlayerType.VLC.name
                    || playerType == PSPlayerType.VLC.toString() -> PSPlayerType.VLC

            playerType == PSPlayerType.EXO.name
                    || playerType == PSPlayerType.EXO.toString() -> PSPlayerType.EXO

            playerType == PSPlayerType.PURPLE.name
                    || playerType == PSPlayerType.PURPLE.toString() -> PSPlayerType.PURPLE

            else -> PSPlayerType.DEFAULT
        }
        analytics.logPlayer(streamType, psPlayer)
        if (vlcPlayer != null) {
            vlcPlayer?.stop()
            vlcPlayer?.reset()
        }
        if (exoPlayer != null) {
            pauseExoPlayer()
        }
    }

    /**
     * Any input while a panel is open restarts the 10 s auto-hide. With both panels hidden,
     * nothing is rescheduled.
     */
    override fun onUserInteraction() {
        super.onUserInteraction()

        if (binding.clNavigationControlExo.visibility != View.VISIBLE
            && binding.clEpisode.visibility != View.VISIBLE
        ) {
            return
        }

        controlsHandler.removeCallbacks(hideControlsRunnable)
        controlsHandler.postDelayed(hideControlsRunnable, 10000)
    }

    override fun onVisibilityChanged(visibility: Int) {}

    private fun limitDescriptionLines() {
        binding.txtMediaDesc.setScaledTextSize(10)
    }

    /**
     * Ad-player callback that forwards to setAdPlaybackState.
     */
    override fun pauseLivePlayer(isAdPlaying: Boolean) {
        setAdPlaybackState(isAdPlaying)
    }

    /**
     * Registered on ExoPlayer by initExoPlayer.
     */
    inner class PlayerEventListener : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            // On ready, the start is reported and the seek bar range is set, and the progress
            // timer starts as well.
            if (playbackState == Player.STATE_READY) {
                onStarted("EXO")
                updateSeekBarDuration()
            }
            updateDurationLabel()
        }

        override fun onIsLoadingChanged(isLoading: Boolean) {
            playerView?.hideController()
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {}

        /**
         * Each error up to the retry limit shows a toast with the attempt number and prepares the
         * same media again.
         */
        override fun onPlayerError(error: PlaybackException) {
            error.printStackTrace()
            if (playRetryCount <= maxPlayRetries) {
                showToast("Please wait we are trying ($playRetryCount) to play channel")
                playRetryCount++
                playerView?.hideController()
                binding.textError.visibility = View.GONE
                exoPlayer?.prepare()
            } else {
                binding.textError.visibility = View.VISIBLE
                playerView?.hideController()
            }
        }
    }

    /**
     * While the duration is unknown, it re-arms itself every 5 s. Once the duration is known, a
     * single timer fires after a quarter of it, for example 600,000 ms for a 2,400,000 ms title.
     */
    private fun startAdsObservable(param: String) {
        adsDisposable?.dispose()
        if (durationMs != -1L) {
            adsDisposable = Observable.timer(durationMs / 4, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    try {
                        logDebug("initAdsObservable")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
        } else {
            adsDisposable = Observable.timer(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    try {
                        startAdsObservable("initAdsobservable -1 duration")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
        }
    }

    /**
     * Restarts the ExoPlayer progress timer, and only while playWhenReady is set.
     */
    fun progressUpdate() {
        if (progressDisposable != null) {
            progressDisposable!!.dispose()
            progressDisposable = null
        }
        if (exoPlayer != null && exoPlayer!!.playWhenReady) {
            // A periodic 500 ms timer, so the seek bar and labels update twice a second. Each new
            // call disposes of any earlier timer first, so at most one timer runs.
            progressDisposable = Observable.interval(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    try {
                        if (exoPlayer != null && exoPlayer!!.playWhenReady) {
                            binding.btnPlayPause.setImageResource(R.drawable.ic_player_pause)
                            // TIME_UNSET or a missing player gives 0 rather than a bad maximum.
                            binding.seekerExo.max = exoPlayer?.duration?.toInt() ?: 0
                            binding.seekerExo.progress = exoPlayer!!.currentPosition.toInt()
                            binding.seekPosition.text = getFormattedTime(exoPlayer!!.currentPosition)
                            updateWatchProgress(
                                getFormattedTime(exoPlayer!!.currentPosition),
                                exoPlayer!!.currentPosition,
                                false
                            )
                            // A VOD whose position label reached its duration label is done
                            if (exoPlayer!!.currentPosition.toInt() != 0) {
                                // Labels are compared at whole-second precision, so a VOD closes
                                // once its rounded position equals its rounded duration.
                                if (getFormattedTime(exoPlayer!!.currentPosition) == getFormattedTime(exoPlayer!!.duration)
                                    && streamType == PSStreamType.VOD
                                ) {
                                    finish()
                                }
                            }
                            val position = getFormattedTime(exoPlayer!!.currentPosition)
                            val duration = getFormattedTime(exoPlayer!!.duration)
                            // "00:00" rules out an unknown duration. A series then moves to the
                            // next episode and catch-up closes.
                            if (!duration.equals("00:00", ignoreCase = true) && duration.equals(position, ignoreCase = true)) {
                                progressDisposable?.dispose()
                                if (exoPlayer != null) {
                                    togglePlayPause()
                                    if (streamType == PSStreamType.SERIES) {
                                        playNextEpisode()
                                    } else if (streamType == PSStreamType.CATCHUP) {
                                        finish()
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
        }
    }

    /**
     * Rounds to the nearest second, and TIME_UNSET becomes 0. For example, 3,725,600 ms gives
     * "1:02:06", 59,499 gives "00:59" and 59,500 gives "01:00".
     */
    fun getFormattedTime(timeMs: Long): String {
        val totalSeconds = ((if (timeMs == C.TIME_UNSET) 0L else timeMs) + 500) / 1000
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600

        return if (hours > 0) {
            String.format(Locale.ENGLISH, "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds)
        }
    }

    // Each change of the position label counts one more unit of VOD play time for the VAST schedule
    private fun updateWatchProgress(currentLengthText: String, runningTime: Long, isPurplePlayer: Boolean) {
        // Non-positive positions are ignored. The counter's default of -1 makes the first counted
        // label store 0, and currentLength follows every positive position.
        if (runningTime > 0) {
            if (lastRunningTime.length > 0) {
                if (!lastRunningTime.equals(currentLengthText, ignoreCase = true)) {
                    lastRunningTime = currentLengthText
                    AppPrefs.put(
                        PrefKeys.KEY_VAST_VOD_PLAY_DURATION,
                        AppPrefs.getInt(PrefKeys.KEY_VAST_VOD_PLAY_DURATION, -1) + 1
                    )
                }
            } else {
                lastRunningTime = currentLengthText
                AppPrefs.put(
                    PrefKeys.KEY_VAST_VOD_PLAY_DURATION,
                    AppPrefs.getInt(PrefKeys.KEY_VAST_VOD_PLAY_DURATION, -1) + 1
                )
            }
            currentLength = runningTime.toString()
        }
    }

    /**
     * Non-positive values, including ExoPlayer's negative TIME_UNSET, leave durationMs and
     * totalLength unchanged.
     */
    private fun updateTotalDuration(formattedTime: String, duration: Long, s: Boolean) {
        if (duration > 0) {
            durationMs = duration
            totalLength = duration.toString()
        }
    }

    /**
     * The control bar closes first. ExoPlayer opens its track dialog only when it would have
     * content, VLC lists tracks or shows a toast, and Purple always shows the not-found toast.
     */
    private fun showTrackSelector() {
        hideControls()
        if (isExoPlayer()) {
            if (!isTrackDialogOpen) {
                if (trackSelector != null && TrackSelectionDialog.willHaveContent(trackSelector!!)) {
                    isTrackDialogOpen = true
                    trackDialog = TrackSelectionDialog.createForTrackSelector(trackSelector) { dialog ->
                        setTrackDialogDismissed(dialog)
                    }
                    trackDialog?.show(supportFragmentManager, null)
                }
            }
        } else if (isVlcPlayer()) {
            val trackArrayListVlc: ArrayList<MediaTrackModel>? =
                vlcPlayer?.getTrackInfo(supportFragmentManager)
            if (trackArrayListVlc == null || trackArrayListVlc.isEmpty()) {
                Toast.makeText(
                    this,
                    resources.getString(R.string.avc_not_found),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                showVlcTrackDialog(trackArrayListVlc, this.supportFragmentManager)
            }
        } else if (isPurplePlayer()) {
            Toast.makeText(this, resources.getString(R.string.avc_not_found), Toast.LENGTH_SHORT)
                .show()
        } else {
            Toast.makeText(this, resources.getString(R.string.coming_soon), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Opens the VLC track dialog only while VLC and its media player exist.
     */
    private fun showVlcTrackDialog(
        trackInfo: ArrayList<MediaTrackModel>?,
        supportFragmentManager: FragmentManager
    ) {
        if (trackInfo != null && vlcPlayer != null && vlcPlayer!!.mMediaPlayer != null) {
            val dialog = CustomDialogs.createForTrackSelector(
                trackInfo
            ) { track, selectedPosition ->
                this.selectTrack(track, selectedPosition)
            }
            if (dialog != null) {
                dialog.show(supportFragmentManager, null)
            }
        }
    }

    /**
     * The dialog's section position chooses the track kind: 0 is subtitles, 1 is audio and 2 is
     * video. Any other position does nothing.
     */
    private fun selectTrack(track: TrackModel, selectedPosition: Int) {
        if (vlcPlayer != null) {
            when (selectedPosition) {
                0 -> {
                    this.vlcPlayer!!.mMediaPlayer.setSpuTrack(track.id)
                    return
                }

                1 -> {
                    this.vlcPlayer!!.mMediaPlayer.setAudioTrack(track.id)
                    return
                }

                2 -> {
                    this.vlcPlayer!!.mMediaPlayer.setVideoTrack(track.id)
                    return
                }

                else -> {}
            }
        }
    }

    /**
     * The track selector must exist before the builder uses it. Passing true to setAudioAttributes
     * lets ExoPlayer manage audio focus, and the seek-refresh handler is created here.
     */
    private fun initExoPlayer() {
        binding.textError.visibility = View.GONE
        playerView?.setControllerVisibilityListener(this)
        val renderersFactory = createRenderersFactory()
        trackSelector = DefaultTrackSelector(this)
        trackSelectorParameters = DefaultTrackSelector.Parameters.Builder(this).build()
        trackSelector!!.setParameters(trackSelectorParameters!!)
        val dataSourceFactory = DataSourceHelper.buildDataSourceFactory(this, null)
        val mediaSourceFactory =
            DefaultMediaSourceFactory(dataSourceFactory)
        exoPlayer = ExoPlayer.Builder(this, renderersFactory)
            .setMediaSourceFactory(mediaSourceFactory)
            .setTrackSelector(trackSelector!!)
            .build()
        exoPlayer?.addListener(PlayerEventListener())
        exoPlayer?.setAudioAttributes(AudioAttributes.DEFAULT, true)
        exoPlayer?.playWhenReady = true
        exoPlayer?.volume = 1f

        playerView?.player = exoPlayer
        playerView?.hideController()
        playerView?.player?.prepare()
        playbackHandler = Handler(Looper.getMainLooper())
    }

    /**
     * Saves history, then reopens with the next engine in the EXO, PURPLE, VLC cycle.
     */
    private fun switchPlayer() {
        saveHistoryThenRun { relaunchActivity(true) }
    }

    /**
     * true switches to the next engine, and false keeps the current one. The URL, episode index
     * and last-episode flag carry over, and this instance closes after starting the new one.
     */
    private fun relaunchActivity(fromStartup: Boolean) {
        val switchIntent = Intent(this, PlayerActivity::class.java)
        switchIntent.putExtra("whatfrom", streamType)
        switchIntent.putExtra("Stream_ids", streamId)
        switchIntent.putExtra("Switch_Player", fromStartup)
        if (fromStartup) {
            switchIntent.putExtra("which_player", selectedPlayerName())
        } else {
            switchIntent.putExtra("which_player", playerType)
        }
        switchIntent.putExtra("playing_url", playingUrl)
        switchIntent.putExtra("position", episodeIndex)
        switchIntent.putExtra("ISLASTEPISODE", lastEpisode)
        startActivity(switchIntent)
        finish()
    }

    /**
     * Clears the found flag first. Empty URL or id starts nothing. For a found row, a player
     * switch resumes directly, and otherwise the stored choice resumes, starts over or asks the
     * user.
     */
    private fun loadHistoryForStream(streamId: String, playingUrl: String) {
        hasHistoryEntry = false
        if (playingUrl.isEmpty()) {
            return
        }
        if (streamId.isEmpty()) {
            return
        }
        PurpleSDK.db.history().getHistoryByStreamId(streamId) { historyModel ->
            history = historyModel
            if (history != null && history!!.uid != 0L) {
                movieSeriesHistoryId = history!!.uid
                hasHistoryEntry = true
                if (isSwitchingPlayer) {
                    loadHistoryAndPlay(history)
                    return@getHistoryByStreamId
                }
                val choice = AppPrefs.getString(
                    PrefKeys.KEY_USER_REMEMBERED_CHOICE,
                    "ask at video startup"
                )
                // A stored value other than the three listed starts no playback.
                when (choice) {
                    "resume" -> loadHistoryAndPlay(history)
                    "startover" -> loadHistoryAndPlay(null)
                    "ask at video startup" -> {
                        ExitDialog.Builder()
                            .title(resources.getString(R.string.resume))
                            .message(resources.getString(R.string.resume_player_msg))
                            .positiveButton(resources.getString(R.string.yes)) {
                                loadHistoryAndPlay(history)
                            }
                            .negativeButton(resources.getString(R.string.no)) {
                                loadHistoryAndPlay(null)
                            }
                            .onCancel {
                                // Cancelling the resume prompt closes the player.
                                finish()
                            }
                            .show(this@PlayerActivity)
                    }
                }
                return@getHistoryByStreamId
            }
            hasHistoryEntry = false
            // With no usable row, playback starts from the beginning.
            loadHistoryAndPlay(null)
        }
    }

    /**
     * Shows the label and restarts its 3 s hide timer, so quick clicks keep it visible.
     */
    private fun showAspectRatioLabel(text: String) {
        binding.txtAspectRatioExo.visibility = View.VISIBLE
        binding.txtAspectRatioExo.text = text
        infoHandler.removeCallbacks(hideInfoRunnable)
        infoHandler.postDelayed(hideInfoRunnable, 3000)
    }

    private fun scheduleAdCountdown() {
        Handler(Looper.getMainLooper()).postDelayed({ onAdCountdownTick() }, 1000)
    }

    // One countdown step per second until the ad message is shown
    private fun onAdCountdownTick() {
        // After four ticks the ring goes 100, 75, 50, 25, 0. The fifth tick's -25 is skipped by
        // the guard, and the count reaches 0 there, showing the message and stopping the ticks.
        adCountdown--
        binding.includeAdsLayout.txtAdsCount.text = adCountdown.toString()
        adProgress -= 25
        if (adProgress >= 0) {
            binding.includeAdsLayout.circularProgressBar.setProgressWithAnimation(adProgress.toFloat())
        }
        if (adCountdown == 0) {
            binding.includeAdsLayout.txtAdsMsg.visibility = View.VISIBLE
            binding.includeAdsLayout.layoutAdsInfo.visibility = View.GONE
            return
        }
        scheduleAdCountdown()
    }

    /**
     * The body is empty. Back is handled in onKeyDown, which consumes KEYCODE_BACK.
     */
    override fun onBackPressed() {}
}
