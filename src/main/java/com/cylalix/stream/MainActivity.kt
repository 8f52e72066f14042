/*
 * Hosts a one-screen video player. An edit field supplies the path that the submit button starts
 * in the PurpleVideoView, and other buttons switch aspect, render mode, media info, the
 * audio-track picker, play/pause and 30-second skips. The time labels and seek bar are kept
 * current by a polling loop, in which a main-thread Handler runnable and an RxJava interval keep
 * restarting each other while playback runs. onPrepared sets the seek bar range, and onStart and
 * onStop start and tear down the loop. Touch gestures reach brightness and music volume through
 * touchCallback, which forwards them to touchImpl.
 */
package com.cylalix.stream

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TableLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.fragment.app.FragmentTransaction

import com.cylalix.stream.application.Settings
import com.cylalix.stream.application.TracksFragment
import com.cylalix.stream.media.AndroidMediaController
import com.cylalix.stream.media.PurpleVideoView
import com.cylalix.stream.playercontrol.AdjustInfo
import com.cylalix.stream.playercontrol.ITouchSystemExecute
import com.cylalix.stream.playercontrol.IVideoTouchCallback
import com.cylalix.stream.playercontrol.MediaLightUtils
import com.cylalix.stream.playercontrol.TouchController

import io.reactivex.rxjava3.core.Observable

import java.util.Formatter
import java.util.Locale
import java.util.Objects
import java.util.concurrent.TimeUnit

import io.reactivex.rxjava3.disposables.Disposable

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer
import tv.danmaku.ijk.media.player.IjkTimedText

import com.cylalix.stream.R

/**
 * onCreate registers this activity as the player's error, prepared, timed-text and info listener.
 */
class MainActivity : AppCompatActivity(), IMediaPlayer.OnErrorListener, IMediaPlayer.OnPreparedListener, IMediaPlayer.OnTimedTextListener, IMediaPlayer.OnInfoListener {
    /**
     * Set in onBackPressed before super runs, so the onStop that follows releases the player
     * instead of sending it to the background.
     */
    private var mBackPressed: Boolean = false

    /**
     * Holds this activity once onCreate runs; touchImpl reads the context through it and skips
     * brightness changes while it is null.
     */
    var mContext: MainActivity? = null
    private var mVideoView: PurpleVideoView? = null
    private var mHudView: TableLayout? = null
    private var et: EditText? = null
    var cnt: Int = 0
    internal var seekPositionPlayerExtra: TextView? = null
    internal var seekDurationPlayerExtra: TextView? = null
    internal var seekerPlayerExtra: AppCompatSeekBar? = null
    private var btnSubmit: Button? = null
    private var btnAspect: Button? = null
    private var btnRender: Button? = null
    private var btnFwd: Button? = null
    private var btnBwd: Button? = null
    private var btnPlayPause: Button? = null
    private var btnAudio: Button? = null
    private var btnInfo: Button? = null
    private var mMediaController : AndroidMediaController? = null
    private var mSettings: Settings? = null
    /**
     * getFormattedTime shows this sentinel as zero seconds instead of formatting it.
     */
    val TIME_UNSET: Long = -9223372036854775807L
    /**
     * Rounds to the nearest second and leaves out the hour field when it is zero: 65000 ms becomes
     * 65 s and "01:05", 3723400 ms becomes "1:02:03", 1499 ms gives "00:01" and 1500 ms gives
     * "00:02".
     */
    internal fun getFormattedTime(timeMs: Long): String? {
        var totalSeconds: Long = if (timeMs == TIME_UNSET) 0 else (timeMs + 500) / 1000

        val seconds = totalSeconds % 60
        totalSeconds /= 60
        val minutes = totalSeconds % 60
        totalSeconds /= 60
        val hours = totalSeconds

        return if (hours > 0) {
            Formatter(StringBuilder(), Locale.getDefault()).format("%d:%02d:%02d", hours, minutes, seconds).toString()
        } else {
            Formatter(StringBuilder(), Locale.getDefault()).format("%02d:%02d", minutes, seconds).toString()
        }
    }





    /**
     * This attaches a fresh TracksFragment in fragmentContainer each time the audio button is
     * pressed.
     */
    private fun hand() {
        // Registers this activity for timed-text callbacks again before the track picker opens.
        mVideoView?.setOnTimedTextListener(this)
        var f: TracksFragment = TracksFragment.newInstance()
        var t: FragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment is already in the container, so only the newest picker
        // stays attached.
        t.replace(R.id.fragmentContainer, f);
        t.commit();

    }


    private fun setupAudioTracks() {
        hand()
    }

    /**
     * Created in onCreate only when the player's info layout exists; it turns gestures on that
     * layout into touchCallback calls.
     */
    var videoTouchController: TouchController? = null
    /**
     * Passes brightness and volume requests and ranges straight to touchImpl; the drop-seek hooks
     * and double tap are empty, so a seek gesture changes nothing here.
     */
    var touchCallback: IVideoTouchCallback = object : IVideoTouchCallback {
        override fun changeBrightnessImpl(brightness: Float) {
            touchImpl.changeBrightnessImpl(brightness)
        }

        override fun changeSystemVolumeImpl(volume: Float) {
            touchImpl.changeSystemVolumeImpl(volume)
        }

        override fun getBrightnessInfo(): AdjustInfo {
            return touchImpl.getBrightnessInfo()
        }

        override fun getVolumeInfo(): AdjustInfo {
            return touchImpl.getVolumeInfo()
        }

        override fun onBeforeDropSeek() {

        }

        override fun onDroppingSeek(position: Long) {

        }

        override fun onAfterDropSeek() {

        }

        // A tap toggles the controls only when the controls view is not visible, so a tap never
        // hides them from here.
        override fun onSingleTap() {
            if (mVideoView?.rl_info_purple_player?.findViewById<View?>(R.id.controls)!!.visibility == View.VISIBLE) {
               //do nothing
            } else
                togglecontrol()
        }

        override fun onDoubleTap() {

        }

    }
     /**
      * Works on the activity's window brightness and on the music stream volume, and reports each
      * one as an AdjustInfo of minimum, maximum and current value.
      */
     var touchImpl: ITouchSystemExecute = object : ITouchSystemExecute {
        override fun changeBrightnessImpl(brightness: Float) {
            if (mContext != null)
                MediaLightUtils.setAppBrightness(brightness, mContext!!)
        }

        override fun changeSystemVolumeImpl(volume: Float) {
            var mAudioManager = mContext?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // toInt truncates the gesture value to a whole volume step, so 7.9 sets step 7.
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume.toInt(), AudioManager.FLAG_VIBRATE)
        }

        override fun getBrightnessInfo(): AdjustInfo {
            var currentBrightness = MediaLightUtils.getActivityBrightness(mContext as Activity)
            // Brightness is reported on a 0 to 1 scale.
            return AdjustInfo(0.toFloat(), 1.toFloat(), currentBrightness)
        }

        override fun getVolumeInfo(): AdjustInfo {
            var mAudioManager = mContext?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            var minVol =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    mAudioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC).toFloat()
                } else {
                    0.0F
                }
            var maxVol = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
            var currentVol = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()

            return AdjustInfo(minVol, maxVol, currentVol)
        }

    }

    /**
     * The running 500 ms interval; progressUpdate and onStop dispose it and set it back to null.
     */
    internal var playbackObservable: Disposable? = null
    var bb = true
    var handler: Handler = Handler(Looper.getMainLooper())
    /**
     * startHandler schedules this runnable one second ahead on the main looper.
     */
    var runnable: Runnable = Runnable { progressUpdate() }
    /**
     * Drops any earlier interval, then starts a new one only if the player is playing. Each tick
     * that sees playback calls startHandler, which pushes the pending runnable another second out.
     * The runnable therefore fires only once ticks stop rescheduling it, for example after a
     * pause, and the loop then ends until startHandler runs again.
     */
    private fun progressUpdate(){
        if (playbackObservable != null) {
            playbackObservable?.dispose()
            playbackObservable = null
        }
        if (mVideoView != null) {
            if (mVideoView?.isPlaying!!) {
                playbackObservable = Observable.interval(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        try {
                            if (mVideoView?.isPlaying!!) {
                                // Progress is in milliseconds, which matches the max that
                                // startTimerHandler takes from the duration; fromUser is false
                                // here, so the listener does not seek.
                                seekerPlayerExtra?.progress = mVideoView!!.currentPosition
                                // seekDuration shows the current position and seekPosition shows
                                // the total duration.
                                seekDurationPlayerExtra?.text = getFormattedTime(mVideoView!!.currentPosition.toLong())
                                seekPositionPlayerExtra?.text = getFormattedTime(mVideoView!!.duration.toLong())
                                var cp = getFormattedTime(mVideoView!!.currentPosition.toLong())
                                var ap = getFormattedTime(mVideoView!!.duration.toLong())
                                if (ap != null && cp != null) {
                                    // When the rounded position text equals the duration text, for
                                    // example "04:10" and "04:10", the interval is disposed; a
                                    // zero duration is skipped so that polling does not stop at
                                    // once.
                                    if (!ap.equals("00:00", true)) {
                                        if (ap.equals(cp, true)) {
                                            playbackObservable?.dispose()
                                        }
                                    }
                                }
                                // Runs even after the dispose above, so one second later the
                                // runnable restarts the interval if the player still reports it is
                                // playing.
                                startHandler()
                            }
                        } catch (e: Exception) {
                            // An exception from the player calls only skips this tick, and the
                            // interval keeps running.
                            e.printStackTrace()
                        }

                    }
            }

        }
    }

    internal fun startHandler() {
        // Removing it first keeps at most one pending runnable, whichever caller schedules it.
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, 1000)
    }
    private val runnableSeek: Runnable = Runnable {
        if (mVideoView != null) {
            if (seekPositionPlayerExtra != null) {
                seekPositionPlayerExtra?.setText(getFormattedTime(mVideoView!!.currentPosition.toLong()))
            }
        }
    }

    private var seekHandler: Handler? = null
    /**
     * Called from onPrepared, once the duration is known: it sets the seek bar max in milliseconds
     * and fills both labels before polling starts.
     */
    private fun startTimerHandler() {
        if (mVideoView != null) {
            if (seekPositionPlayerExtra != null) {
                seekPositionPlayerExtra?.setText(getFormattedTime(mVideoView!!.duration.toLong()))
            }
            if (seekDurationPlayerExtra != null) {
                seekDurationPlayerExtra?.setText(getFormattedTime(mVideoView!!.currentPosition.toLong()))
            }
            if (seekerPlayerExtra != null) {
                seekerPlayerExtra?.max = mVideoView!!.duration

            }
        }
        startHandler()
    }

    private fun togglecontrol() {
        if (mVideoView != null)
            mVideoView?.toggleControls()
    }

    override fun onBackPressed() {
        mBackPressed = true
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        setContentView(R.layout.activity_main)
        mMediaController = AndroidMediaController(this, false)
        mSettings = Settings(this)

        // init player
        IjkMediaPlayer.loadLibrariesOnce(null)
        // The native libraries are loaded once above, before this native call; onStop ends the
        // profile on both of its branches.
        IjkMediaPlayer.native_profileBegin("libijkplayer.so")

        mVideoView = findViewById(R.id.videoView)
        mHudView = findViewById(R.id.hudView)
        btnSubmit = findViewById(R.id.submit)
        btnAspect = findViewById(R.id.aspect)
        btnRender = findViewById(R.id.render)
        btnFwd = findViewById(R.id.forward)
        btnBwd = findViewById(R.id.backward)
        btnPlayPause = findViewById(R.id.playPause)
        btnAudio = findViewById(R.id.audio)
        btnInfo = findViewById(R.id.info)
        seekPositionPlayerExtra = findViewById(R.id.seekPosition)
        seekDurationPlayerExtra = findViewById(R.id.seekDuration)
        seekerPlayerExtra = findViewById(R.id.seeker)
        et = findViewById(R.id.et)

            // Wires the controller, the HUD table and this activity's listeners into the player
            // before any path is set.
            mVideoView?.apply {
                setMediaController(mMediaController)
                setHudView(mHudView)
                setOnErrorListener(this@MainActivity)
                setOnPreparedListener(this@MainActivity)
                setOnTimedTextListener(this@MainActivity)
                setOnInfoListener(this@MainActivity)
            }
        et?.setText("http://commondatastorage.googleapis.com/gtv-videos-bucket/sample/BigBuckBunny.mp4")
        // This second setText replaces the first, so the field starts with this path.
        et?.setText("https://stream.example/movie/jum/quin/497422.mp4")

        // Reads the field when clicked, so editing the text and pressing submit again loads the
        // new path.
        btnSubmit?.setOnClickListener {
            mVideoView?.apply {
                setVideoPath(et?.text.toString())


                start()
            }
        }

        btnAspect?.setOnClickListener { mVideoView?.apply { toggleAspectRatio() } }
        btnRender?.setOnClickListener {  mVideoView?.apply { toggleRender() }  }
        btnInfo?.setOnClickListener { mVideoView?.apply { showMediaInfo() } }

        // Skips are relative to the current position: at 45000 ms, forward seeks to 75000 and
        // backward to 15000, and results below zero go to seekTo unchanged.
        btnFwd?.setOnClickListener { mVideoView?.apply { seekTo(currentPosition + 30000) } } //(msec)
        btnBwd?.setOnClickListener { mVideoView?.apply { seekTo(currentPosition - 30000) } } //(msec)
        // Toggles playback and then schedules the poll, so updates resume after play and the loop
        // winds down after pause.
        btnPlayPause?.setOnClickListener {  if (mVideoView != null) {
            if (mVideoView!!.isPlaying()) mVideoView!!.pause() else mVideoView!!.start()
            startHandler()
        } }
        seekerPlayerExtra?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                // Only the user's drags seek; progress set by the polling loop arrives with
                // fromUser false.
                if (fromUser) {
                    if(mVideoView != null) {
                        mVideoView!!.seekTo(progress)
                        seekHandler?.removeCallbacks(runnableSeek)
                        seekHandler?.postDelayed(runnableSeek, 200)
                    }
                }
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

        })
        btnAudio?.setOnClickListener { if (mVideoView != null) setupAudioTracks() }

        // Gesture handling is set up only when the player exposes its info layout.
        if (mVideoView?.rl_info_purple_player != null)
            videoTouchController = TouchController(touchCallback, mVideoView?.rl_info_purple_player!!)
    }

    /**
     * Returns true for every info event.
     */
    override fun onInfo(mp: IMediaPlayer?, what: Int, extra: Int): Boolean {
        Objects.toString(mp)
        return true
    }

    override fun onPrepared(mp: IMediaPlayer?) {
        Objects.toString(mp)
        // Playback is ready here, so the duration is available for the seek bar range and the
        // labels.
        startTimerHandler()
    }

    override fun onStart() {
        super.onStart()
        // Polling starts one second after the activity becomes visible, and progressUpdate does
        // nothing unless the player is playing.
        startHandler()
    }

    override fun onStop() {
        super.onStop()
        // Polling stops first, so no tick reaches the player after it is released below.
        handler.removeCallbacks(runnable)
        playbackObservable?.dispose()
        playbackObservable = null
        // Needs mVideoView set by onCreate; the background branch is taken only when back was not
        // pressed and the view allows background play.
        if (!mBackPressed && mVideoView!!.isBackgroundPlayEnabled) {
            mVideoView!!.enterBackground()
            IjkMediaPlayer.native_profileEnd()
        } else {
            mVideoView!!.stopPlayback()
            mVideoView!!.release(true)
            mVideoView!!.stopBackgroundPlay()
            IjkMediaPlayer.native_profileEnd()
        }
    }
    override fun onTimedText(mp: IMediaPlayer?, text: IjkTimedText?) {
        Objects.toString(text)
        Objects.toString(mp)
    }

    override fun onError(mp: IMediaPlayer?, what: Int, extra: Int): Boolean {
        // Returns false for every error.
        return false
    }

    companion object{
        const val TAG = "MainActivity"
    }
}
