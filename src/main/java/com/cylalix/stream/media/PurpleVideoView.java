/*
 * Hosts video playback in a FrameLayout by combining an IMediaPlayer, a swappable render view and
 * an inflated set of playback controls. setVideoPath or setVideoURI stores the source and calls
 * openVideo, which returns early until both a URI and a render surface exist; the render
 * callback's onSurfaceCreated calls it again once the surface arrives. openVideo builds the
 * player, wires every player listener and calls prepareAsync, and the prepared listener then
 * applies any pending seek, starts playback if mTargetState asks for it and schedules a 500 ms
 * RxJava poll that drives the seekbar, time labels and PurpleListener callbacks. mCurrentState
 * holds what the player is actually doing and mTargetState holds what callers asked for, so start
 * and pause requests made before preparation are honoured afterwards. Player events are forwarded
 * to PurpleListener and to the optional per-event listeners, and control buttons, keys and touch
 * gestures all end in the same start, pause and seekTo methods.
 */
package com.cylalix.stream.media;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.cylalix.stream.ITrackHolder.OnSwipeTouchListener;
import com.cylalix.stream.application.Settings;
import com.cylalix.stream.playercontrol.AdjustInfo;
import com.cylalix.stream.playercontrol.ITouchSystemExecute;
import com.cylalix.stream.playercontrol.IVideoTouchCallback;
import com.cylalix.stream.playercontrol.MediaLightUtils;
import com.cylalix.stream.playercontrol.TouchController;
import com.cylalix.stream.services.MediaPlayerService;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.disposables.Disposable;
import androidx.annotation.NonNull;
import com.cylalix.stream.R;

import tv.danmaku.ijk.media.player.AndroidMediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.IjkTimedText;
import tv.danmaku.ijk.media.player.TextureMediaPlayer;
import tv.danmaku.ijk.media.player.misc.IMediaFormat;
import tv.danmaku.ijk.media.player.misc.ITrackInfo;
import tv.danmaku.ijk.media.player.misc.IjkMediaFormat;

/**
 * Implements MediaController.MediaPlayerControl so an IMediaController can drive playback through
 * start, pause, seekTo, getDuration and the other methods below, which all check isInPlaybackState
 * before touching the player.
 */
public class PurpleVideoView extends FrameLayout implements MediaController.MediaPlayerControl, com.cylalix.stream.ITrackHolder {
    /**
     * Render kinds understood by setRender and getRenderText; initRenders puts them in the cycle
     * order surface, texture, none.
     */
    public static final int RENDER_NONE = 0;
    public static final int RENDER_SURFACE_VIEW = 1;

    public static final int RENDER_TEXTURE_VIEW = 2;
    /**
     * Lifecycle states. isInPlaybackState rejects ERROR, IDLE and PREPARING, so player queries and
     * start or pause calls only reach the player in PREPARED, PLAYING, PAUSED or
     * PLAYBACK_COMPLETED.
     */
    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_PLAYBACK_COMPLETED = 5;
    /**
     * toggleAspectRatio steps through these six scale types in array order and wraps, and element
     * 0 is the starting value of mCurrentAspectRatio.
     */
    private static final IRenderView.ScaleType[] s_allAspectRatio = {IRenderView.ScaleType.AR_ASPECT_FIT_PARENT, IRenderView.ScaleType.AR_ASPECT_FILL_PARENT, IRenderView.ScaleType.AR_ASPECT_WRAP_CONTENT, IRenderView.ScaleType.AR_MATCH_PARENT, IRenderView.ScaleType.AR_16_9_FIT_PARENT, IRenderView.ScaleType.AR_4_3_FIT_PARENT};
    private final String TAG = "IjkVideoView";
    private final boolean mCanSeekForward = true;
    private final long mSeekStartTime = 0;
    /**
     * Created with the no-argument Handler constructor, so it runs on the looper of the thread
     * that builds the view. It holds runnableforprepare, which the error listener posts to reopen
     * the stream and which release removes.
     */
    private final Handler mRetryHandler = new Handler();
    private final Runnable runnableforprepare = new Runnable() {
        @Override
        public void run() {
            resume();
        }
    };
    private final Handler handlerForSeekbarPlayVideo = new Handler(Looper.getMainLooper());
    // Restarts playback after a seekbar drag and applies the pending seek position
    private final Runnable runnableForSeekbarPlayVideo = new Runnable() {
        @Override
        public void run() {
            // myI3 of -1 means no seek is pending; the seekbar handlers store the dragged position
            // there, and it is reset to -1 once applied so a later run does not seek again.
            if (mMediaPlayer != null) {
                mMediaPlayer.start();
                if (myI3 != -1) {
                    seekTo(myI3);
                    myI3 = -1;
                }
                // Schedules progressUpdate one second later, because onProgressChanged cancelled
                // the progress runnable while the user was dragging.
                startHandler();
            }
        }
    };
    /**
     * Root of the controls layout that receives taps and gestures; its click toggles the controls
     * and setupTouch attaches a TouchController to it.
     */
    public View rl_info_purple_player;
    public boolean isSeekPlaying = false;
    public String userAgent = "";
    /**
     * Together with runnable, hidewithdelayed uses this handler to auto-hide the controls five
     * seconds after the last seekbar release.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Runs runnableSeek 200 ms after the user lets go of the seekbar, which repeats the final seek
     * and refreshes the duration label.
     */
    public Handler seekHandler = new Handler(Looper.getMainLooper());
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            hideControl();
        }
    };
    public Runnable runnableSeek = new Runnable() {
        @Override
        public void run() {
            // Only a positive seekTime triggers the repeat seek, and it is set back to -1
            // afterwards; a drag to position 0 relies on the seekTo already made in
            // onStopTrackingTouch.
            if (seekTime > 0) {
                seekTo((int) seekTime);
                seekTime = -1;
            }
            seek_duration.setText("" + ConssKt.getFormattedTime(getDuration()));
        }
    };
    private ImageView mAspect;
    private IRenderView mRenderView;
    private IRenderView.ISurfaceHolder mSurfaceHolder = null;
    private IMediaPlayer mMediaPlayer = null;
    /**
     * Receives forwarded player events and control actions; every call site checks it for null, so
     * the view works with no listener set.
     */
    public PurpleListener purpleListener;
    /**
     * The current 500 ms interval subscription from progressUpdate; it is disposed and replaced on
     * each progressUpdate call and disposed by release and stopPlayback.
     */
    private Disposable playbackObservable;
    private int mVideoWidth;
    private int mVideoHeight;
    private int mSurfaceWidth;
    private int mSurfaceHeight;
    private int mVideoRotationDegree;
    private IMediaController mMediaController;
    private IMediaPlayer.OnCompletionListener mOnCompletionListener;
    private IMediaPlayer.OnPreparedListener mOnPreparedListener;
    private int mCurrentBufferPercentage;
    private int mSeekWhenPrepared;  // recording the seek position while preparing
    private int mVideoSarNum;
    private int mVideoSarDen;
    private final boolean mCanPause = true;
    private final boolean mCanSeekBack = true;
    private boolean isLiveContent = false;
    public StringBuilder stringBuilder;
    public Formatter formatter;
    /**
     * Starts at 1, appears in the retry toast text and grows by one each time the error listener
     * schedules a retry.
     */
    private int retryCount = 1;
    private final View.OnLayoutChangeListener mOnLayoutChangeListener = null;
    private InfoHudViewHolder mHudViewHolder;
    private View mControlsFrame;
    private boolean isControllerShown = true;
    /**
     * Read in createPlayer: when true the ijkplayer "subtitle" option is enabled for the next
     * player that is created.
     */
    private boolean isSubtitleShown = true;
    private FrameLayout mSubtitleTrack;
    private FrameLayout mAudioTrack;
    private FrameLayout mVideoTrack;
    private TextView txt_castplay;
    public ProgressBar loadingBar;
    private FrameLayout btn_switchtoplayer;
    private final boolean isRenderShown = false;
    public View cl_navigation_control;
    private ImageView mBtnPlayPause;
    public AppCompatSeekBar mSeekBar;

    private TextView subtitleDisplay;
    private ImageView mBtnRewind, mBtnFastForward;
    private ImageView mBtnPrevious, mBtnNext;
    private FrameLayout mBtnAspectRatio;
    private TextView text_media_name_vlc, text_media_info_vlc;

    private TextView seek_position, seek_duration, txt_aspect_ratio,text_media_type_vlc;
    private PopupWindow popupWindow;
    private final Handler handlerForFwd = new Handler(Looper.getMainLooper());

    private final Handler handlerForBwd = new Handler(Looper.getMainLooper());
    /**
     * Accumulated seek offset in milliseconds from repeated rewind or fast-forward taps; the
     * matching runnable applies it once taps stop and then resets it to 0.
     */
    public int JUMP_CURRENT = 0;
    /**
     * Step for fast-forward taps and for moveForward and moveBackward, 30000 ms unless
     * setJumpInterval changes it; rewind taps use a fixed 10000 ms instead.
     */
    private int JUMP_INTERVAL = 30000;
    private final Runnable runnableForFwd = new Runnable() {
        @Override
        public void run() {
            // Three fast-forward taps within a second at the default interval leave JUMP_CURRENT
            // at 90000, so this performs one seek to the current position plus 90000 ms.
            seekTo(getCurrentPosition() + JUMP_CURRENT);
            JUMP_CURRENT = 0;
        }
    };
    private final Runnable runnableForBwd = new Runnable() {
        @Override
        public void run() {
            // Clamps at the start: at position 5000 after two rewind taps the offset is -20000,
            // the sum -15000 is not above 0, so the seek goes to 0.
            if (getCurrentPosition() + JUMP_CURRENT > 0)
                seekTo(getCurrentPosition() + JUMP_CURRENT);
            else {
                seekTo(0);
            }
            JUMP_CURRENT = 0;
        }
    };

    public TouchController videoTouchController = null;
    /**
     * Handed to TouchController in setupTouch; taps toggle the controls and the brightness and
     * volume requests are passed straight to touchImpl.
     */
    public IVideoTouchCallback touchCallback = new IVideoTouchCallback() {
        @Override
        public void onSingleTap() {
            View view = rl_info_purple_player.findViewById(R.id.rll_gesture_lock);
            Objects.toString(view);
            // When the gesture-lock view exists and is visible, a single tap is ignored so the
            // controls stay as they are.
            if (view != null && view.getVisibility() == VISIBLE) {
                return;
            }
            PurpleVideoView.this.toggleControls();
        }

        @Override
        public void onDoubleTap() {
        }

        @Override
        public void onDroppingSeek(long newSeekTime) {

        }

        @Override
        public void onBeforeDropSeek() {

        }

        @Override
        public void onAfterDropSeek() {

        }

        @Override
        public void changeBrightnessImpl(final float newBrightness) {
            touchImpl.changeBrightnessImpl(newBrightness);
        }

        @Override
        @org.jetbrains.annotations.NotNull
        public AdjustInfo getVolumeInfo() {
            return touchImpl.getVolumeInfo();
        }

        @Override
        public void changeSystemVolumeImpl(final float newVolume) {
            touchImpl.changeSystemVolumeImpl(newVolume);
        }

        @Override
        @org.jetbrains.annotations.NotNull
        public AdjustInfo getBrightnessInfo() {
            return touchImpl.getBrightnessInfo();
        }
    };

    /**
     * Performs the brightness and volume changes that gestures request. Brightness calls cast
     * getContext() to Activity, so the view must be created with an Activity context or those
     * calls throw ClassCastException.
     */
    public ITouchSystemExecute touchImpl = new ITouchSystemExecute() {
        @Override
        public void changeBrightnessImpl(final float newBrightness) {
            MediaLightUtils.setAppBrightness(newBrightness, (Activity) getContext());
        }

        @Override
        public void changeSystemVolumeImpl(final float newVolume) {
            AudioManager audManager = (AudioManager) mAppContext.getSystemService(Context.AUDIO_SERVICE);
            if (audManager != null) {
                // The float volume is truncated to a stream index, so a request of 7.8 sets volume
                // 7 on the music stream.
                audManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) newVolume, AudioManager.FLAG_VIBRATE);
            }
        }

        @Override
        @org.jetbrains.annotations.NotNull
        public AdjustInfo getBrightnessInfo() {
            // Brightness is reported on a 0 to 1 range with the Activity's current value.
            return new AdjustInfo(0.0F, 1.0F, MediaLightUtils.getActivityBrightness((Activity) getContext()));
        }

        @Override
        @org.jetbrains.annotations.NotNull
        public AdjustInfo getVolumeInfo() {
            AudioManager audManager = (AudioManager) mAppContext.getSystemService(Context.AUDIO_SERVICE);

            // getStreamMinVolume exists only from API 28, so older devices report a minimum of 0;
            // with no AudioManager all three values are 0.
            float min = Build.VERSION.SDK_INT >= 28 && audManager != null
                    ? audManager.getStreamMinVolume(AudioManager.STREAM_MUSIC) : 0.0F;
            float max = audManager != null ? audManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) : 0.0F;
            float current = audManager != null ? audManager.getStreamVolume(AudioManager.STREAM_MUSIC) : 0.0F;

            return new AdjustInfo(min, max, current);
        }
    };

    /**
     * Forwards the event first, then reads the size and sample aspect ratio from the player
     * itself. The render view and layout are only updated when both dimensions are nonzero, so an
     * audio-only or unknown size leaves the previous values on screen.
     */
    public IMediaPlayer.OnVideoSizeChangedListener mSizeChangedListener = new IMediaPlayer.OnVideoSizeChangedListener() {
        public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen) {
            if (purpleListener != null) {
                purpleListener.onVideoSizeChanged(mp, width, height, sarNum, sarDen);
            }
            mVideoWidth = mp.getVideoWidth();
            mVideoHeight = mp.getVideoHeight();
            mVideoSarNum = mp.getVideoSarNum();
            mVideoSarDen = mp.getVideoSarDen();
            if (mVideoWidth != 0 && mVideoHeight != 0) {
                if (mRenderView != null) {
                    mRenderView.setVideoSize(mVideoWidth, mVideoHeight);
                    mRenderView.setVideoSampleAspectRatio(mVideoSarNum, mVideoSarDen);
                }
                requestLayout();
            }
        }
    };
    /**
     * Completes asynchronous preparation. The state becomes PREPARED before any listener runs, so
     * listeners that call getDuration or isPlaying get real answers instead of -1 or false.
     */
    public IMediaPlayer.OnPreparedListener mPreparedListener = new IMediaPlayer.OnPreparedListener() {
        public void onPrepared(IMediaPlayer mp) {
            mPrepareEndTime = System.currentTimeMillis();
            if (mHudViewHolder != null) {
                // The elapsed time between prepareAsync in openVideo and this callback is shown as
                // the load cost on the HUD, if one was set.
                mHudViewHolder.updateLoadCost(mPrepareEndTime - mPrepareStartTime);
            }
            mCurrentState = STATE_PREPARED;
            if (mOnPreparedListener != null) {
                mOnPreparedListener.onPrepared(mMediaPlayer);
            }
            if (purpleListener != null) {
                purpleListener.onPrepared(mMediaPlayer);
            }

            if (mMediaController != null) {
                mMediaController.setEnabled(true);
            }
            mVideoWidth = mp.getVideoWidth();
            mVideoHeight = mp.getVideoHeight();
            int seekToPosition = mSeekWhenPrepared;
            // A nonzero pending seek is applied before playback starts; setVideoURI resets
            // mSeekWhenPrepared to 0 for each new source.
            if (seekToPosition != 0) {
                seekTo(seekToPosition);
            }
            if (mVideoWidth != 0 && mVideoHeight != 0) {
                if (mRenderView != null) {
                    mRenderView.setVideoSize(mVideoWidth, mVideoHeight);
                    mRenderView.setVideoSampleAspectRatio(mVideoSarNum, mVideoSarDen);
                    // Playback only starts here when the render view does not need to wait for a
                    // resize or the surface already matches the video size; otherwise
                    // onSurfaceChanged repeats this check with the new surface size and starts
                    // there.
                    if (!mRenderView.shouldWaitForResize() || mSurfaceWidth == mVideoWidth && mSurfaceHeight == mVideoHeight) {

                        if (mTargetState == STATE_PLAYING) {
                            start();
                            if (mMediaController != null) {
                                mMediaController.show();
                            }
                        } else if (!isPlaying() && (seekToPosition != 0 || getCurrentPosition() > 0)) {
                            if (mMediaController != null) {
                                mMediaController.show(0);
                            }
                        }
                    }
                }
            } else if (mTargetState == STATE_PLAYING) {
                start();
            }
            // Fills the time labels and schedules progressUpdate one second later; the progress
            // poll only runs if the player is playing at that moment.
            startTimerHandler();
        }
    };

    public Handler handlerForProgress = new Handler(Looper.getMainLooper());
    /**
     * Posted by startHandler, and cancelled while the user drags the seekbar so the poll does not
     * overwrite the dragged position.
     */
    public Runnable runnableForProgress = new Runnable() {
        @Override
        public void run() {
            progressUpdate();

        }
    };

    private final IMediaPlayer.OnCompletionListener mCompletionListener = new IMediaPlayer.OnCompletionListener() {
        public void onCompletion(IMediaPlayer mp) {
            // Both states become PLAYBACK_COMPLETED, which still counts as a playback state, so
            // start() can replay and getDuration keeps working after the end.
            mCurrentState = STATE_PLAYBACK_COMPLETED;
            mTargetState = STATE_PLAYBACK_COMPLETED;
            if (mMediaController != null) mMediaController.hide();
            if (mOnCompletionListener != null) mOnCompletionListener.onCompletion(mMediaPlayer);
            if (purpleListener != null) {
                purpleListener.onCompletion(mMediaPlayer);
            }
        }
    };
    private final IMediaPlayer.OnInfoListener mInfoListener = new IMediaPlayer.OnInfoListener() {
        // Always returns true after forwarding. Buffering start and input opening show the loading
        // spinner and buffering end hides it; a rotation change is stored and passed to the render
        // view so later render views get it too.
        public boolean onInfo(IMediaPlayer mp, int arg1, int arg2) {
            if (mOnInfoListener != null) {
                mOnInfoListener.onInfo(mp, arg1, arg2);
            }
            if (purpleListener != null) {
                purpleListener.onInfo(mp, arg1, arg2);
            }
            switch (arg1) {
                case IjkMediaPlayer.MEDIA_INFO_VIDEO_ROTATION_CHANGED:
                    mVideoRotationDegree = arg2;
                    if (mRenderView != null) {
                        mRenderView.setVideoRotation(arg2);
                    }
                    break;
                case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                    showProgress(true);
                    break;
                case IjkMediaPlayer.MEDIA_INFO_OPEN_INPUT:
                    showProgress(true);
                    break;
                case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                    showProgress(false);
                    break;
            }

            return true;
        }
    };

    private final IMediaPlayer.OnErrorListener mErrorListener = new IMediaPlayer.OnErrorListener() {
        // Moves to STATE_ERROR and notifies PurpleListener first. A custom error listener
        // returning true stops handling there; otherwise, while the view is attached to a window,
        // a toast is shown and resume is posted three seconds later, which reopens the source with
        // a new player. The result is true in every branch.
        public boolean onError(IMediaPlayer mp, int framework_err, int impl_err) {
            showProgress(false);
            mCurrentState = STATE_ERROR;
            mTargetState = STATE_ERROR;
            if (mMediaController != null) {
                mMediaController.hide();
            }

            if (purpleListener != null) {
                purpleListener.onError(mMediaPlayer, framework_err, impl_err);
            }
            if (mOnErrorListener != null &&
                    mOnErrorListener.onError(mMediaPlayer, framework_err, impl_err)) {
                return true;
            }
            // getWindowToken is null while the view is detached, so no toast is shown and no retry
            // is scheduled for a view that is off screen.
            if (getWindowToken() != null) {
                mAppContext.getResources();
                String s = "Please wait we are trying (" + retryCount + ") to play ";
                Toast.makeText(mContext, s, Toast.LENGTH_SHORT).show();
                retryCount = retryCount + 1;
                mRetryHandler.postDelayed(runnableforprepare, 3000);
            }
            return true;
        }
    };

    private final IMediaPlayer.OnBufferingUpdateListener mBufferingUpdateListener = new IMediaPlayer.OnBufferingUpdateListener() {
        public void onBufferingUpdate(IMediaPlayer mp, int percent) {
            if (purpleListener != null) {
                purpleListener.onBufferingUpdate(mp, percent);
            }
            // Stored as 0 to 100; progressUpdate multiplies it by 10 for the seekbar's 0 to 1000
            // scale, so 45 percent becomes a secondary progress of 450.
            mCurrentBufferPercentage = percent;
        }
    };
    private final IMediaPlayer.OnSeekCompleteListener mSeekCompleteListener = new IMediaPlayer.OnSeekCompleteListener() {
        public void onSeekComplete(IMediaPlayer mp) {
            if (purpleListener != null) {
                purpleListener.onSeekComplete(mp);
            }
            mSeekEndTime = System.currentTimeMillis();
            if (mHudViewHolder != null) {
                mHudViewHolder.updateSeekCost(mSeekEndTime - mSeekStartTime);
            }
        }
    };

    /**
     * Writes each subtitle cue into subtitleDisplay; a null cue leaves the previous text showing.
     * setOnTimedTextListener replaces this field, and openVideo registers whatever the field holds
     * at that time, so a replacement set before opening no longer updates subtitleDisplay.
     */
    private IMediaPlayer.OnTimedTextListener mOnTimedTextListener = new IMediaPlayer.OnTimedTextListener() {
        public void onTimedText(IMediaPlayer mp, IjkTimedText text) {
            if (purpleListener != null) {
                purpleListener.onTimedText(mp, text);
            }

            if (text != null) {
                subtitleDisplay.setText(text.getText());
            }

        }
    };
    /**
     * Callbacks whose holder belongs to a render view other than mRenderView are ignored, so
     * surface events from a view that setRenderView has just removed cannot rebind or open the
     * player.
     */
    public IRenderView.IRenderCallback mSHCallback = new IRenderView.IRenderCallback() {
        public void onSurfaceChanged(@NonNull IRenderView.ISurfaceHolder holder, int format, int w, int h) {
            if (holder.getRenderView() != mRenderView) {

            } else {
                mSurfaceWidth = w;
                mSurfaceHeight = h;
                // Starts playback once the surface is usable, after the prepared listener deferred
                // it to wait for a resize; the pending seek is applied first.
                boolean isValidState = mTargetState == STATE_PLAYING;
                boolean hasValidSize = !mRenderView.shouldWaitForResize() || mVideoWidth == w && mVideoHeight == h;
                if (mMediaPlayer != null && isValidState && hasValidSize) {
                    if (mSeekWhenPrepared != 0) {
                        seekTo(mSeekWhenPrepared);
                    }

                    start();
                }
            }
        }

        public void onSurfaceCreated(@NonNull IRenderView.ISurfaceHolder holder, int width, int height) {
            if (holder.getRenderView() != mRenderView) {

            } else {
                // The holder is stored before openVideo, which needs it, so a URI set before the
                // surface existed gets opened at this point.
                mSurfaceHolder = holder;
                if (mMediaPlayer != null) {
                    bindSurfaceHolder(mMediaPlayer, holder);
                } else {
                    openVideo();
                }
            }
        }

        public void onSurfaceDestroyed(@NonNull IRenderView.ISurfaceHolder holder) {
            if (holder.getRenderView() != mRenderView) {

            } else {

                // Clearing the holder stops openVideo from opening anything until a new surface
                // arrives, and releaseWithoutStop only detaches the display, so the player keeps
                // its state and position.
                mSurfaceHolder = null;
                releaseWithoutStop();
            }
        }
    };
    public int myI3 = -1;
    private Uri mUri;
    private String mManifestString;
    private Context mContext;
    private Map<String, String> mHeaders;
    /**
     * mCurrentState mirrors the player and mTargetState records the caller's request; they differ
     * while preparing or waiting for a surface.
     */
    private int mCurrentState = STATE_IDLE;
    private int mTargetState = STATE_IDLE;
    private long mPrepareStartTime = 0;
    private long mPrepareEndTime = 0;
    private long mSeekEndTime = 0;
    private int mCurrentAspectRatioIndex = 0;
    private IRenderView.ScaleType mCurrentAspectRatio = s_allAspectRatio[0];
    private final List<Integer> mAllRenders = new ArrayList<>();
    private int mCurrentRenderIndex = 0;
    private int mCurrentRender = 0;
    private boolean mEnableBackgroundPlay = false;

    private IMediaPlayer.OnInfoListener mOnInfoListener;

    private IMediaPlayer.OnErrorListener mOnErrorListener;

    private Context mAppContext;
    private Settings mSettings;
    /**
     * Installed by setLiveContent(false) as the view's touch listener; a click toggles the
     * controls.
     */
    private final OnSwipeTouchListener mTouchListener = new OnSwipeTouchListener(false) {
        public final float diffTime = -1;
        public final float finalTime = -1;
        public int maxVolume;
        public int startVolume;
        public int maxBrightness;
        public int startBrightness;

        @Override
        public void onClick(View v) {

            toggleControls();

        }

        @Override
        public void onBeforeMove(Direction direction) {


        }

        @Override
        public void onMove(Direction direction, final float eventPosition) {

        }

        @Override
        public void onAfterMove() {

        }

        @Override
        public void onDoubleTap(MotionEvent e) {

        }
    };
    public long seekTime = -1;

    /**
     * Every constructor ends in initVideoView, which builds all child views and reads settings, so
     * the view is complete as soon as it is constructed.
     */
    public PurpleVideoView(Context context) {
        super(context);
        mContext = context;
        initVideoView(context);
    }

    public PurpleVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initVideoView(context);
    }

    public PurpleVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initVideoView(context);
    }

    @TargetApi(21)
    public PurpleVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        initVideoView(context);
    }

    /**
     * Maps the player setting to its label: 1 Android player, 2 ijk, 3 ijk exo, anything else an
     * invalid-option label. createPlayer uses AndroidMediaPlayer only for 1 and ijkplayer for any
     * other value.
     */
    @NonNull
    public static String getPlayerText(Context context, int player) {
        String text;
        switch (player) {
            case 3:
                text = context.getString(R.string.player_ijk_exo);
                break;
            case 1:
                text = context.getString(R.string.player_android);
                break;
            case 2:
                text = context.getString(R.string.player_ijk);
                break;
            default:
                text = context.getString(R.string.invalid_option);
        }
        return text;
    }

    @NonNull
    public static String getRenderText(Context context, int render) {
        String text;
        switch (render) {
            case RENDER_NONE:
                text = context.getString(R.string.render_none);
                break;
            case RENDER_SURFACE_VIEW:
                text = context.getString(R.string.render_surface_view);
                break;
            case RENDER_TEXTURE_VIEW:
                text = context.getString(R.string.render_texture_view);
                break;
            default:
                text = context.getString(R.string.invalid_option);
        }
        return text;
    }

    /**
     * A null player is ignored; a null holder clears the display so the player has no output
     * surface but is not released.
     */
    private void bindSurfaceHolder(IMediaPlayer mp, IRenderView.ISurfaceHolder holder) {
        if (mp == null)
            return;

        if (holder == null) {
            mp.setDisplay(null);
            return;
        }

        holder.bindToMediaPlayer(mp);
    }

    private void showControl(View defaultView) {
    }

    /**
     * The list is filled with three entries, and mCurrentRenderIndex starts at 0, so the first
     * render view is a SurfaceRenderView; toggleRender later cycles through the list.
     */
    private void initRenders() {
        mAllRenders.clear();
        mAllRenders.add(RENDER_SURFACE_VIEW);
        mAllRenders.add(RENDER_TEXTURE_VIEW);
        mAllRenders.add(RENDER_NONE);
        if (mAllRenders.isEmpty()) {
            mAllRenders.add(RENDER_SURFACE_VIEW);
        }
        mCurrentRender = mAllRenders.get(mCurrentRenderIndex);
        setRender(mCurrentRender);
    }

    public void enableSubTitle(boolean subtitle) {
        isSubtitleShown = subtitle;
    }

    public void enableController(boolean showcontroller) {
        isControllerShown = showcontroller;
    }

    public void setJumpInterval(final int time) {
        JUMP_INTERVAL = time;
    }

    /**
     * Shows or hides the loading spinner; the null check matters because createPlayer calls this
     * and initVideoView builds the spinner only after initBackground and initRenders.
     */
    public void showProgress(boolean showorhide) {
        if (loadingBar != null) {
            loadingBar.setVisibility(showorhide ? VISIBLE : GONE);
        }
    }

    /**
     * When background play is enabled in settings, starts the service and adopts its player, so
     * playback can survive the view being recreated.
     */
    private void initBackground() {
        mEnableBackgroundPlay = mSettings.getEnableBackgroundPlay();
        if (mEnableBackgroundPlay) {
            MediaPlayerService.intentToStart(getContext());
            mMediaPlayer = MediaPlayerService.getMediaPlayer();
            if (mHudViewHolder != null) {
                mHudViewHolder.setMediaPlayer(mMediaPlayer);
            }
        }
    }

    /**
     * Order matters: settings are created before initBackground reads them, and initRenders adds
     * the render view before the subtitle, cast text and spinner views, so those are added later
     * and drawn on top of the video.
     */
    private void initVideoView(Context context) {
        mContext = context;
        mAppContext = context.getApplicationContext();
        mSettings = new Settings(mAppContext);

        setBackgroundColor(Color.parseColor("#000000"));
        initBackground();
        initRenders();
        mVideoWidth = 0;
        mVideoHeight = 0;
        mCurrentState = STATE_IDLE;
        mTargetState = STATE_IDLE;
        subtitleDisplay = new TextView(context);
        subtitleDisplay.setTextSize(24);
        subtitleDisplay.setTextColor(Color.parseColor("#ffffff"));
        subtitleDisplay.setGravity(Gravity.CENTER);
        LayoutParams layoutParams_txt = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        addView(subtitleDisplay, layoutParams_txt);

        txt_castplay = new TextView(context);
        txt_castplay.setTextSize(24);
        txt_castplay.setTextColor(Color.parseColor("#ffffff"));
        txt_castplay.setGravity(Gravity.CENTER);
        LayoutParams layoutParams_txt1 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        addView(txt_castplay, layoutParams_txt1);

        loadingBar = new ProgressBar(getContext());
        loadingBar.setIndeterminate(false);
        loadingBar.setVisibility(GONE);
        // The spinner is 75 by 75 pixels, centred over the video.
        LayoutParams layoutParams_pb = new LayoutParams(75, 75, Gravity.CENTER);
        addView(loadingBar, layoutParams_pb);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Native libraries are loaded once with the default loader before any IjkMediaPlayer is
        // constructed in createPlayer.
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");

        // the controls layout is inflated without being attached to this view
        mControlsFrame = inflater.inflate(R.layout.purple_ijk_control_custom, this, false);
        rl_info_purple_player = mControlsFrame.findViewById(R.id.rl_info_purple_player);
        rl_info_purple_player.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleControls();
            }
        });
        cl_navigation_control = mControlsFrame.findViewById(R.id.cl_navigation_control);
        mBtnPlayPause = (ImageView) mControlsFrame.findViewById(R.id.btn_play_pause);
        mBtnRewind = (ImageView) mControlsFrame.findViewById(R.id.btn_rewind);
        mBtnFastForward = (ImageView) mControlsFrame.findViewById(R.id.btn_fast_forward);
        mBtnPrevious = (ImageView) mControlsFrame.findViewById(R.id.btn_previous);
        mBtnNext = (ImageView) mControlsFrame.findViewById(R.id.btn_next);
        mBtnAspectRatio = (FrameLayout) mControlsFrame.findViewById(R.id.btn_aspect_ratio);
        mSeekBar = (AppCompatSeekBar) mControlsFrame.findViewById(R.id.seekbar_media);
        text_media_name_vlc = (TextView) mControlsFrame.findViewById(R.id.text_media_name_vlc);
        text_media_type_vlc = (TextView) mControlsFrame.findViewById(R.id.text_media_type_vlc);

        text_media_info_vlc = (TextView) mControlsFrame.findViewById(R.id.text_media_info_vlc);
        seek_position = (TextView) mControlsFrame.findViewById(R.id.seek_position);
        seek_duration = (TextView) mControlsFrame.findViewById(R.id.seek_duration);
        txt_aspect_ratio = (TextView) mControlsFrame.findViewById(R.id.txt_aspect_ratio);

        // The aspect-ratio text starts hidden, and the navigation controls below start invisible;
        // hideControl at the end of this method fades the rest of the control tree.
        txt_aspect_ratio.setVisibility(View.GONE);

        mAudioTrack = (FrameLayout) mControlsFrame.findViewById(R.id.btn_audio_track);

        mVideoTrack = (FrameLayout) mControlsFrame.findViewById(R.id.btn_video_track);
        mSubtitleTrack = (FrameLayout) mControlsFrame.findViewById(R.id.btn_subtitle_track);
        btn_switchtoplayer = (FrameLayout) mControlsFrame.findViewById(R.id.btn_switch_player);
        btn_switchtoplayer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (purpleListener != null)
                    purpleListener.onSwitchPlayer();

            }
        });
        cl_navigation_control.setVisibility(View.INVISIBLE);

        // Listeners are attached only after every control has been looked up, since each step
        // dereferences those fields.
        setupClickListener();
        handleFocus();
        setupTouch();
        hideControl();
    }

    /**
     * Gives each of the seven controls the same focus handler, so moving D-pad focus onto any of
     * them calls showControl.
     */
    private void handleFocus() {
        mBtnFastForward.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showControl(null);
                }
            }
        });
        mBtnRewind.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showControl(null);
                }
            }
        });
        mBtnAspectRatio.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showControl(null);
                }
            }
        });
        mBtnPlayPause.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showControl(null);
                }
            }
        });
        mSubtitleTrack.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showControl(null);
                }
            }
        });
        mAudioTrack.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showControl(null);
                }
            }
        });
        mVideoTrack.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showControl(null);
                }
            }
        });
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * Removing the callback first keeps one pending hide, so the five-second timer restarts from
     * the latest call.
     */
    private void hidewithdelayed() {
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 5000);
    }

    public void setPlayerListener(PurpleListener listener) {

        purpleListener = listener;


    }

    /**
     * Needs both a URI and a surface holder; without either it returns and is called again from
     * setVideoURI or onSurfaceCreated. An existing player is released first with release(false),
     * which keeps mTargetState so a start requested before reopening still takes effect once the
     * new player is prepared.
     */
    @TargetApi(23)
    private void openVideo() {
        if (mUri == null || mSurfaceHolder == null) {
            // not ready for playback just yet, will try again later
            return;
        }

        release(false);


        ((AudioManager) mAppContext.getSystemService(Context.AUDIO_SERVICE))
                .requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        try {
            mMediaPlayer = createPlayer(mSettings.getPlayer());
            getContext();
            mMediaPlayer.setOnPreparedListener(mPreparedListener);
            mMediaPlayer.setOnVideoSizeChangedListener(mSizeChangedListener);
            mMediaPlayer.setOnCompletionListener(mCompletionListener);
            mMediaPlayer.setOnErrorListener(mErrorListener);
            mMediaPlayer.setOnInfoListener(mInfoListener);
            mMediaPlayer.setOnBufferingUpdateListener(mBufferingUpdateListener);
            mMediaPlayer.setOnSeekCompleteListener(mSeekCompleteListener);
            mMediaPlayer.setOnTimedTextListener(mOnTimedTextListener);
            // Reset so a buffered percentage from the previous stream is not shown for the new
            // one.
            mCurrentBufferPercentage = 0;
            String scheme = mUri.getScheme();
            // On API 23 and later, with the setting enabled, a URI with no scheme or a "file"
            // scheme is read through FileMediaDataSource. Its path is the whole URI string when
            // there is no scheme, and the URI path otherwise.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    mSettings.getUsingMediaDataSource() &&
                    (TextUtils.isEmpty(scheme) || scheme.equalsIgnoreCase("file"))) {
                FileMediaDataSource dataSource = new FileMediaDataSource(new File(TextUtils.isEmpty(scheme) ? mUri.toString() : mUri.getPath()));
                mMediaPlayer.setDataSource(dataSource);
            } else {
                // Any other scheme or setting goes through the player's URI data source with the
                // stored headers; setVideoURI(Uri) passes null headers.
                mMediaPlayer.setDataSource(mAppContext, mUri, mHeaders);
            }
            // The surface is bound before prepareAsync so the first decoded frames have a target;
            // when mSurfaceHolder is null nothing is bound yet.
            bindSurfaceHolder(mMediaPlayer, mSurfaceHolder);

            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setScreenOnWhilePlaying(true);

            // Start time for the load cost that the prepared listener reports to the HUD.
            mPrepareStartTime = System.currentTimeMillis();
            mMediaPlayer.prepareAsync();
            if (mHudViewHolder != null) {
                mHudViewHolder.setMediaPlayer(mMediaPlayer);
            }
            mCurrentState = STATE_PREPARING;
            // The seekbar runs from 0 to 1000, and each key press moves it by 5, or 0.5 percent:
            // 3000 ms on a 600000 ms video.
            mSeekBar.setMax(1000);
            mSeekBar.setKeyProgressIncrement(5);
            // formatTime writes through this builder and formatter, so it can only be called after
            // openVideo has reached this point at least once.
            stringBuilder = new StringBuilder();
            formatter = new Formatter(stringBuilder, Locale.getDefault());
            attachMediaController();
        } catch (IOException ex) {
            Objects.toString(mUri);
            mCurrentState = STATE_ERROR;
            mTargetState = STATE_ERROR;
            mErrorListener.onError(mMediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        } catch (IllegalArgumentException ex) {
            Objects.toString(mUri);
            mCurrentState = STATE_ERROR;
            mTargetState = STATE_ERROR;
            mErrorListener.onError(mMediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    /**
     * Hides the previous controller before replacing it, then attaches the new one if a player
     * already exists.
     */
    public void setMediaController(IMediaController controller) {
        if (mMediaController != null) {
            mMediaController.hide();
        }
        mMediaController = controller;
        attachMediaController();
    }

    private void attachMediaController() {
        if (mMediaPlayer != null && mMediaController != null) {
            mMediaController.setMediaPlayer(this);
            // The controller anchors to the parent view when there is one, and to this view
            // otherwise; it starts disabled until a playback state is reached.
            View anchorView = this.getParent() instanceof View ? (View) this.getParent() : this;
            mMediaController.setAnchorView(anchorView);
            mMediaController.setEnabled(isInPlaybackState());
        }
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        mOnInfoListener = listener;
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void setOnTimedTextListener(IMediaPlayer.OnTimedTextListener listener) {
        mOnTimedTextListener = listener;
    }

    public void setVideoPath(String path) {
        // A path containing "adaptationSet" is kept whole in mManifestString and the player is
        // opened with the fixed "ijklas:" URI instead of parsing the path.
        if (path.contains("adaptationSet")) {
            mManifestString = path;
            setVideoURI(Uri.parse("ijklas:"));
        } else {
            setVideoURI(Uri.parse(path));
        }
    }

    public void setVideoPath(String path, String userAgent) {
        // The user agent is stored before setVideoURI because openVideo may create the player
        // immediately and createPlayer reads this field.
        this.userAgent = userAgent;
        if (path.contains("adaptationSet")) {
            mManifestString = path;
            setVideoURI(Uri.parse("ijklas:"));
        } else {
            setVideoURI(Uri.parse(path));
        }
    }

    public void setVideoURI(Uri uri) {
        setVideoURI(uri, null);
    }

    /**
     * Replacing the source clears any pending seek; openVideo may return early, in which case
     * onSurfaceCreated opens the stream later.
     */
    private void setVideoURI(Uri uri, Map<String, String> headers) {
        mUri = uri;
        mHeaders = headers;
        mSeekWhenPrepared = 0;
        openVideo();
        requestLayout();
        invalidate();
    }

    public void showMediaInfo() {
        if (mMediaPlayer == null)
            return;

        // The track-type numbers follow buildTrackType's mapping: 1 video, 2 audio, 3 timed text.
        int selectedVideoTrack = MediaPlayerCompat.getSelectedTrack(mMediaPlayer, 1);
        int selectedAudioTrack = MediaPlayerCompat.getSelectedTrack(mMediaPlayer, 2);
        int selectedSubtitleTrack = MediaPlayerCompat.getSelectedTrack(mMediaPlayer, 3);

        TableLayoutBinder builder = new TableLayoutBinder(getContext());
        builder.appendSection(R.string.media_info_player);
        builder.appendRow2(R.string.media_info_player, MediaPlayerCompat.getName(mMediaPlayer));

        builder.appendSection(R.string.media_info_media);
        builder.appendRow2(R.string.media_info_resolution, buildResolution(mVideoWidth, mVideoHeight, mVideoSarNum, mVideoSarDen));
        builder.appendRow2(R.string.media_info_length, buildTimeMilli(mMediaPlayer.getDuration()));

        String type = "";
        ITrackInfo[] trackInfos = mMediaPlayer.getTrackInfo();
        if (trackInfos != null) {
            int index = -1;
            // Indexes count from 0 in getTrackInfo order, the same indexing the selected-track
            // queries use, so a selected stream gets a suffix on its section title.
            for (ITrackInfo trackInfo : trackInfos) {
                index++;

                int trackType = trackInfo.getTrackType();
                if (index == selectedVideoTrack) {
                    type = " " + getContext().getString(R.string.media_info_selected_video);
                    builder.appendSection(getContext().getString(R.string.media_info_stream, index) + type);
                } else if (index == selectedAudioTrack) {
                    type = " " + getContext().getString(R.string.media_info_selected_audio);
                    builder.appendSection(getContext().getString(R.string.media_info_stream, index) + type);
                } else if (index == selectedSubtitleTrack) {
                    type = " " + getContext().getString(R.string.media_info_selected_subtitle);
                    builder.appendSection(getContext().getString(R.string.media_info_stream, index) + type);
                } else {
                    builder.appendSection(getContext().getString(R.string.media_info_stream, index));
                }

                builder.appendRow2(R.string.media_info_type, buildTrackType(trackType));
                builder.appendRow2(R.string.media_info_language, buildLanguage(trackInfo.getLanguage()));

                IMediaFormat mediaFormat = trackInfo.getFormat();
                // Codec, profile and rate rows are only added for IjkMediaFormat video and audio
                // tracks; other formats and track types show just type and language.
                if (mediaFormat == null) {
                } else if (mediaFormat instanceof IjkMediaFormat) {
                    switch (trackType) {
                        case ITrackInfo.MEDIA_TRACK_TYPE_VIDEO:
                            builder.appendRow2(R.string.media_info_codec, mediaFormat.getString("ijk-codec-long-name-ui"));
                            builder.appendRow2(R.string.media_info_profile_level, mediaFormat.getString("ijk-profile-level-ui"));
                            builder.appendRow2(R.string.media_info_pixel_format, mediaFormat.getString("ijk-pixel-format-ui"));
                            builder.appendRow2(R.string.media_info_resolution, mediaFormat.getString("ijk-resolution-ui"));
                            builder.appendRow2(R.string.media_info_frame_rate, mediaFormat.getString("ijk-frame-rate-ui"));
                            builder.appendRow2(R.string.media_info_bit_rate, mediaFormat.getString("ijk-bit-rate-ui"));
                            break;
                        case ITrackInfo.MEDIA_TRACK_TYPE_AUDIO:
                            builder.appendRow2(R.string.media_info_codec, mediaFormat.getString("ijk-codec-long-name-ui"));
                            builder.appendRow2(R.string.media_info_profile_level, mediaFormat.getString("ijk-profile-level-ui"));
                            builder.appendRow2(R.string.media_info_sample_rate, mediaFormat.getString("ijk-sample-rate-ui"));
                            builder.appendRow2(R.string.media_info_channels, mediaFormat.getString("ijk-channel-ui"));
                            builder.appendRow2(R.string.media_info_bit_rate, mediaFormat.getString("ijk-bit-rate-ui"));
                            break;
                    }
                }
            }
        }

        AlertDialog.Builder adb = builder.buildAlertDialogBuilder();
        adb.setTitle(R.string.media_info_title);
        adb.setNegativeButton(R.string.close, null);
        adb.show();
    }

    private String buildResolution(int width, int height, int sarNum, int sarDen) {
        StringBuilder sb = new StringBuilder();
        sb.append(width);
        sb.append(" x ");
        sb.append(height);

        // The sample aspect ratio is appended when either part is above 1: 720, 576, 16, 15 gives
        // "720 x 576[16:15]", while 1:1 or 0:0 adds nothing.
        if (sarNum > 1 || sarDen > 1) {
            sb.append("[");
            sb.append(sarNum);
            sb.append(":");
            sb.append(sarDen);
            sb.append("]");
        }

        return sb.toString();
    }

    /**
     * 3725000 ms is 3725 s, that is 1 h 2 min 5 s, giving "01:02:05"; under an hour only minutes
     * and seconds appear, 100 hours or more drops the hour padding, and a zero or negative
     * duration gives "--:--".
     */
    private String buildTimeMilli(long duration) {
        long total_seconds = duration / 1000;
        long hours = total_seconds / 3600;
        long minutes = (total_seconds % 3600) / 60;
        long seconds = total_seconds % 60;

        if (duration <= 0)
            return "--:--";
        if (hours >= 100) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        } else if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format(Locale.US, "%02d:%02d", minutes, seconds);
        }
    }

    private String buildTrackType(int type) {
        Context context = getContext();
        switch (type) {
            case 1:
                return context.getString(R.string.track_video);
            case 2:
                return context.getString(R.string.track_audio);
            case 3:
                return context.getString(R.string.track_timed_text);
            case 4:
                return context.getString(R.string.track_subtitle);
            case 5:
                return context.getString(R.string.track_metadata);
            default:
                return context.getString(R.string.track_other);
        }
    }

    private String buildLanguage(String language) {
        // A null or empty language is reported as "und".
        if (TextUtils.isEmpty(language))
            return "und";
        return language;
    }

    /**
     * Collects leaf views depth first; ViewGroups themselves are not included and an empty
     * ViewGroup adds nothing, while a non-group argument returns a list holding only itself.
     */
    private List<View> getAllChildren(View view) {
        if (!(view instanceof ViewGroup)) {
            ArrayList<View> viewList = new ArrayList<>();
            viewList.add(view);
            return viewList;
        }
        ArrayList<View> result = new ArrayList<>();
        ViewGroup viewGroup = (ViewGroup) view;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            result.addAll(getAllChildren(viewGroup.getChildAt(i)));
        }
        return result;
    }

    private void setupTouch() {
        videoTouchController = new TouchController(touchCallback, rl_info_purple_player);
    }

    private void setupClickListener() {
        // The three track buttons start hidden; enableAudioTracks and enableSubtitle reveal the
        // audio and subtitle ones.
        mAudioTrack.setVisibility(View.GONE);
        mVideoTrack.setVisibility(View.GONE);
        mSubtitleTrack.setVisibility(View.GONE);


        mBtnPlayPause.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showControl(null);
                // The icon is switched from the state before toggling: playing shows the play icon
                // and pauses, anything else starts and shows the pause icon.
                if (isPlaying()) {
                    mBtnPlayPause.setImageResource(R.drawable.ic_play);
                    pause();
                } else {
                    start();
                    mBtnPlayPause.setImageResource(R.drawable.ic_pause);
                }
            }
        });
        mBtnRewind.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Removing the pending runnable before posting debounces taps: each tap adds
                // -10000 ms and the seek happens one second after the last tap, not once per tap.
                handlerForBwd.removeCallbacks(runnableForBwd);
                JUMP_CURRENT -= 10000;
                // The spinner shown here is hidden by the next progress poll tick that finds the
                // player playing.
                showProgress(true);
                showControl(null);
                handlerForBwd.postDelayed(runnableForBwd, 1000);
            }
        });
        mBtnFastForward.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                handlerForFwd.removeCallbacks(runnableForFwd);
                showProgress(true);
                showControl(null);
                JUMP_CURRENT += JUMP_INTERVAL;
                handlerForFwd.postDelayed(runnableForFwd, 1000);
            }
        });
        mBtnAspectRatio.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showControl(null);
                toggleAspectRatio();
            }
        });
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar s, int progress, boolean fromUser) {
                // Only user drags are handled; programmatic setProgress calls from progressUpdate
                // arrive with fromUser false and are ignored.
                isSeekPlaying = fromUser;
                if (isSeekPlaying) {
                    // Progress maps linearly onto the duration: 250 of 1000 on a 200000 ms video
                    // gives 50000 ms.
                    int newPosition = (int) ((progress / 1000.0) * getDuration());
                    seekTime = newPosition;
                    myI3 = newPosition;
                    // For non-live content playback pauses during the drag, polling is cancelled,
                    // and runnableForSeekbarPlayVideo is rescheduled on every change so it fires
                    // 500 ms after the last one to seek to myI3 and resume; live content only
                    // pauses and updates the label.
                    if (!isLiveContent) {
                        seek_position.setText(formatTime(newPosition));
                        if (isPlaying()) {
                            pause();
                        }
                        handlerForProgress.removeCallbacks(runnableForProgress);
                        handlerForSeekbarPlayVideo.removeCallbacks(runnableForSeekbarPlayVideo);
                        handlerForSeekbarPlayVideo.postDelayed(runnableForSeekbarPlayVideo, 500);
                        showControl(null);
                    } else {
                        if (isPlaying()) {
                            pause();
                        }

                        seek_position.setText(formatTime((int) seekTime));
                    }
                    seek_duration.setText(formatTime(getDuration()));
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar s) {
                showControl(null);
            }

            @Override
            public void onStopTrackingTouch(SeekBar s) {
                // Converts the final seekbar value to milliseconds in double arithmetic, seeks,
                // and resumes; runnableSeek then repeats the seek 200 ms later and the controls
                // auto-hide after five seconds. The 500 ms runnable posted from onProgressChanged
                // is not cancelled here, so it can still fire and seek to myI3.
                double duration = getDuration();
                double pos = s.getProgress();
                pos = (pos * 1.0 / 1000.0) * duration;

                seekTo((int) pos);
                // Calls the player directly, so mCurrentState and mTargetState are not updated
                // here. Nothing is started while mMediaPlayer is null.
                if (mMediaPlayer != null) {
                    mMediaPlayer.start();
                }
                seekHandler.removeCallbacks(runnableSeek);
                seekHandler.postDelayed(runnableSeek, 200);
                hidewithdelayed();
            }
        });
        mAudioTrack.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {

            }
        });
        mVideoTrack.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {

            }
        });
        mSubtitleTrack.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {

            }
        });
        mBtnPrevious.setOnClickListener(new OnClickListener() {
            // Previous and next only notify the listener; choosing and opening another source is
            // left to it.
            public void onClick(View view) {
                if (purpleListener != null)
                    purpleListener.onPrevious();
            }
        });
        mBtnNext.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                if (purpleListener != null)
                    purpleListener.onNext();
            }
        });
    }

    /**
     * Toggles the external IMediaController, used by the touch and trackball handlers below.
     */
    private void toggleMediaControlsVisiblity() {
        if (mMediaController != null) {
            if (mMediaController.isShowing()) {
                mMediaController.hide();
            } else {
                mMediaController.show();
            }
        }
    }




    /**
     * Setting 1 creates an AndroidMediaPlayer; any other value creates an IjkMediaPlayer, but only
     * when mUri is set, otherwise the base player stays null. With the detached texture setting
     * the result is wrapped in TextureMediaPlayer. The spinner is shown first so it covers the
     * whole preparation.
     */
    public IMediaPlayer createPlayer(int playerType) {
        showProgress(true);
        IMediaPlayer mediaPlayer = null;
        if (playerType == 1) {
            mediaPlayer = new AndroidMediaPlayer();
        } else if (mUri != null) {
            IjkMediaPlayer ijkMediaPlayer = new IjkMediaPlayer();
            mediaPlayer = ijkMediaPlayer;
            IjkMediaPlayer.native_setLogLevel(IjkMediaPlayer.IJK_LOG_DEBUG);
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "protocol_whitelist", "async,cache,crypto,file,http,https,ijkhttphook,ijkinject,ijklivehook,ijklongurl,ijksegment,ijktcphook,pipe,rtp,tcp,tls,udp,ijkurlhook,data");
            if (isSubtitleShown) {
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "subtitle", 1);
            }
            // Enables hardware decoding including HEVC, OpenSL ES audio, RV32 overlay output and
            // frame dropping when decoding falls behind.
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1);
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-hevc", 1);
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 1);
            mSettings.getPixelFormat();
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", IjkMediaPlayer.SDL_FCC_RV32);
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1);
            // Lets ijkplayer begin playback as soon as preparation finishes, without waiting for a
            // start() call.
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 1);
            // A null or empty userAgent both fall back to a fixed default agent string; only a
            // non-empty value from setVideoPath is sent as given.
            if (userAgent != null) {
                if (userAgent.isEmpty()) {
                    ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "user_agent", "Purple IJK Player");
                } else {
                    ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "user_agent", userAgent);
                }
            } else {
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "user_agent", "Purple IJK Player");
            }


            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 1);
        }

        if (mSettings.getEnableDetachedSurfaceTextureView()) {
            mediaPlayer = new TextureMediaPlayer(mediaPlayer);
        }

        return mediaPlayer;
    }

    public void setRender(int render) {
        switch (render) {
            case RENDER_NONE:
                setRenderView(null);
                break;
            // A texture view can bind the existing player right away, so a player change or render
            // switch keeps its size, sample ratio and aspect settings without waiting for a
            // surface callback.
            case RENDER_TEXTURE_VIEW: {
                TextureRenderView renderView = new TextureRenderView(getContext());
                if (mMediaPlayer != null) {
                    renderView.getSurfaceHolder().bindToMediaPlayer(mMediaPlayer);
                    renderView.setVideoSize(mMediaPlayer.getVideoWidth(), mMediaPlayer.getVideoHeight());
                    renderView.setVideoSampleAspectRatio(mMediaPlayer.getVideoSarNum(), mMediaPlayer.getVideoSarDen());
                    renderView.setAspectRatio(mCurrentAspectRatio);
                }
                setRenderView(renderView);
                break;
            }
            case RENDER_SURFACE_VIEW: {
                // A surface view is bound later, when its onSurfaceCreated reaches mSHCallback.
                SurfaceRenderView renderView = new SurfaceRenderView(getContext());
                setRenderView(renderView);
                break;
            }
            // An unknown render value only formats a message; the current render view stays in
            // place.
            default: {
                String msg = String.format(Locale.getDefault(), "invalid render %d\n", render);
            }
            break;
        }
    }

    public void setRenderView(IRenderView renderView) {
        // The old view's display is detached from the player and its callback removed before
        // removal, so its surface destruction cannot reach mSHCallback and release the display
        // again.
        if (mRenderView != null) {
            if (mMediaPlayer != null) {
                mMediaPlayer.setDisplay(null);
            }

            View renderUIView = mRenderView.getView();
            mRenderView.removeRenderCallback(mSHCallback);
            mRenderView = null;
            removeView(renderUIView);
        }

        if (renderView == null) {
            return;
        }

        mRenderView = renderView;
        // Known aspect mode, video size, sample ratio and rotation are reapplied, so switching
        // render views mid-playback keeps the picture geometry; zero or negative sizes are
        // skipped.
        renderView.setAspectRatio(mCurrentAspectRatio);
        if (mVideoWidth > 0 && mVideoHeight > 0) {
            renderView.setVideoSize(mVideoWidth, mVideoHeight);
        }
        if (mVideoSarNum > 0 && mVideoSarDen > 0) {
            renderView.setVideoSampleAspectRatio(mVideoSarNum, mVideoSarDen);
        }

        View renderUIView = mRenderView.getView();
        // WRAP_CONTENT with centred gravity lets the render view size itself from the video aspect
        // and scale type inside this frame.
        LayoutParams lp = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                Gravity.CENTER);
        renderUIView.setLayoutParams(lp);
        addView(renderUIView);

        // The callback is registered after the view is added; surface creation happens later and
        // then reaches onSurfaceCreated.
        mRenderView.addRenderCallback(mSHCallback);
        mRenderView.setVideoRotation(mVideoRotationDegree);
    }

    public String toggleAspectRatio() {

        // From index 5 the next value is 6 % 6 = 0, so the cycle returns to fit-parent; the
        // returned enumName identifies the new mode.
        mCurrentAspectRatioIndex++;
        mCurrentAspectRatioIndex %= s_allAspectRatio.length;

        mCurrentAspectRatio = s_allAspectRatio[mCurrentAspectRatioIndex];
        if (mRenderView != null) {
            mRenderView.setAspectRatio(mCurrentAspectRatio);
        }
        return mCurrentAspectRatio.enumName;
    }

    public int toggleRender() {
        // Cycles surface, texture, none and back to surface; choosing none removes the render view
        // so there is no picture until the next toggle.
        mCurrentRenderIndex++;
        mCurrentRenderIndex %= mAllRenders.size();
        mCurrentRender = mAllRenders.get(mCurrentRenderIndex);
        setRender(mCurrentRender);
        return mCurrentRender;
    }

    /**
     * Releases the current player and opens again with whatever player the settings hold now, so
     * the caller must change that setting first to switch engines. Without a surface holder
     * openVideo returns early and the player stays null until a surface appears.
     */
    public int togglePlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mRenderView != null) {
            mRenderView.getView().invalidate();
        }
        openVideo();
        return mSettings.getPlayer();
    }

    /**
     * Shows or hides the centred cast text, and hides the spinner in both cases.
     */
    public void playingoncast(boolean ishow) {

        if (ishow)
            txt_castplay.setVisibility(VISIBLE);
        else
            txt_castplay.setVisibility(GONE);

        loadingBar.setVisibility(GONE);

    }

    public void playpauseonclick() {
        showControl(null);
        if (isPlaying()) {
            pause();
        } else {
            start();
        }
    }

    public TextView getMediaInfoTextView() {
        return text_media_info_vlc;
    }

    public TextView getMediaNameTextView() {
        return text_media_name_vlc;
    }

    public TextView getMediaTypeTextView() {
        return text_media_type_vlc;
    }

    public IMediaPlayer getMediaPLayer() {
        return mMediaPlayer;
    }

    /**
     * Index of the selected track of the given type, using the same type numbers as showMediaInfo.
     */
    public int getSelectedTrack(int trackType) {
        return MediaPlayerCompat.getSelectedTrack(mMediaPlayer, trackType);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setLiveContent(boolean isLiveContent) {
        this.isLiveContent = isLiveContent;
        if (isLiveContent) {
            setFocusable(false);
            this.setOnTouchListener(null);
            cl_navigation_control.setVisibility(View.GONE);
            rl_info_purple_player.setFocusable(false);
        } else {
            setFocusable(true);
            if (mAspect != null) {
                mAspect.setVisibility(View.GONE);
            }
            this.setOnTouchListener(mTouchListener);
            rl_info_purple_player.setFocusable(true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = false;
        if (isInPlaybackState() && mMediaController != null) {
            toggleMediaControlsVisiblity();
        }
        return handled;
    }

    @Override
    public boolean onTrackballEvent(MotionEvent ev) {
        if (isInPlaybackState() && mMediaController != null) {
            toggleMediaControlsVisiblity();
        }
        return false;
    }

    /**
     * True when the position is within the last 3000 ms: with a total of 600000, position 597500
     * counts and 597000 does not, since the comparison is strict.
     */
    private boolean checkTimes(int currentTime, int totalTime) {
        if (currentTime == totalTime) {
            return true;
        } else {
            return currentTime > totalTime - 3000 ? true : false;
        }

    }


    /**
     * Disposes any earlier subscription so only one poll runs at a time, and subscribes only if
     * the player is playing at call time; each 500 ms tick is observed on the main thread, and
     * exceptions inside a tick are caught so the poll keeps running.
     */
    private void progressUpdate() {
        if (playbackObservable != null) {
            playbackObservable.dispose();
            playbackObservable = null;
        }

        if (isPlaying()) {
            playbackObservable = Observable
                    .interval(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(value -> {
                        try {

                            if (isPlaying()) {
                                showProgress(false);
                                mBtnPlayPause.setImageResource(R.drawable.ic_pause);
                                seek_position.setText("" + formatTime(getCurrentPosition()));
                                seek_duration.setText("" + formatTime(getDuration()));
                                int pos = getCurrentPosition();
                                int duration = getDuration();
                                if (duration > 0) {
                                    // use long to avoid overflow
                                    long postion = pos * 1000L;
                                    // At 90000 ms of a 600000 ms video the product is 90000000,
                                    // and dividing by the duration gives seekbar progress 150.
                                    mSeekBar.setProgress((int) (postion / duration));
                                }
                                mSeekBar.setSecondaryProgress(getBufferPercentage() * 10);

                                if (purpleListener != null) {
                                    purpleListener.SeekbarProgress((int) ((pos * 1000L) / duration));
                                    purpleListener.TotalTime(getDuration());
                                    purpleListener.RunningTime(getCurrentPosition());
                                    purpleListener.onPlaying();
                                }

                                String currentTime = ConssKt.getFormattedTime(getCurrentPosition());
                                String totalTime = ConssKt.getFormattedTime(getDuration());
                                // Near-end detection is skipped while the formatted total is
                                // "00:00"; within the last three seconds the listener gets
                                // onCompletion and the poll disposes itself, so no further ticks
                                // arrive until progressUpdate runs again.
                                if (totalTime != null && !totalTime.equalsIgnoreCase("00:00")) {

                                    if (checkTimes(getCurrentPosition(), getDuration())) {
                                        if (purpleListener != null) {
                                            purpleListener.onCompletion(mMediaPlayer);
                                        }
                                        if (playbackObservable != null)
                                            playbackObservable.dispose();
                                    }

                                }


                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
        }
    }


    private void startHandler() {
        // Removing first keeps a single pending progressUpdate, delayed one second.
        handlerForProgress.removeCallbacks(runnableForProgress);
        handlerForProgress.postDelayed(runnableForProgress, 1000);
    }

    private void startTimerHandler() {
        // Fills the labels and reports total and running time once right after preparation, before
        // the first poll tick.
        seek_position.setText(String.format("%s", ConssKt.getFormattedTime(getCurrentPosition())));
        seek_duration.setText(String.format("%s", ConssKt.getFormattedTime(getDuration())));
        if (purpleListener != null) {
            purpleListener.TotalTime(getDuration());
            purpleListener.RunningTime(getCurrentPosition());
        }
        startHandler();
    }

    /**
     * Reuses the shared builder, cleared each call: 3725000 ms gives "1:02:05" and 65000 ms gives
     * "01:05"; unlike buildTimeMilli the hour is never zero-padded, and -1 from getDuration gives
     * "00:00".
     */
    public String formatTime(int timeMs) {
        int totalSeconds = timeMs / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        try {
            stringBuilder.setLength(0);
            return hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString() : formatter.format("%02d:%02d", minutes, seconds).toString();
        } catch (Exception e) {
            return formatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }

    public void hideShowPlayer(boolean ishide) {
        if (ishide) {
            setVisibility(View.INVISIBLE);
        } else {
            setVisibility(View.VISIBLE);
        }
    }

    public void showControllerForMobile() {
        showControl(mBtnPlayPause);
    }

    public void toggleControls() {

        // The navigation container's visibility decides the direction: visible hides, anything
        // else shows.
        if (cl_navigation_control.getVisibility() == View.VISIBLE) {
            hideControl();
        } else {
            showControl(mBtnPlayPause);
        }

    }

    public void hideControl() {

        // Fades every leaf of the navigation controls to alpha 0 over 400 ms; each animation's end
        // action hides that view, except previous and next, then makes the container invisible and
        // calls onHideController, so the listener is called once per leaf. Alpha stays at 0, so
        // revealing these views again needs alpha restored as well as visibility.
        final List<View> viewList = getAllChildren(cl_navigation_control);
        for (View view : viewList) {
            if (view == null) {
                continue;
            }
            ViewPropertyAnimator animator = view.animate();
            if (animator != null) {
                ViewPropertyAnimator fadeAnimator = animator.alpha(0.0F);
                if (fadeAnimator != null) {
                    ViewPropertyAnimator timedAnimator = fadeAnimator.setDuration(400L);
                    if (timedAnimator != null) {
                        timedAnimator.withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                if (view.getId() != R.id.btn_previous && view.getId() != R.id.btn_next) {
                                    if (view.getVisibility() == View.VISIBLE) {
                                        view.setVisibility(View.INVISIBLE);
                                    }
                                }

                                cl_navigation_control.setVisibility(View.INVISIBLE);
                                if (purpleListener != null) {
                                    purpleListener.onHideController();
                                }
                            }
                        });
                    }
                }
            }
        }
        if (popupWindow != null)
            popupWindow.dismiss();

        // Focus returns to this view so D-pad and media keys reach onKeyDown while the controls
        // are hidden.
        requestFocus();
    }

    public boolean isBackgroundPlayEnabled() {
        return mEnableBackgroundPlay;
    }

    public boolean isControllerShown() {
        return cl_navigation_control.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isPlaying() {
        // The state check comes first, so the player is never queried before preparation completes
        // or after an error.
        return isInPlaybackState() && mMediaPlayer.isPlaying();
    }

    public void showexitalertpopup() {
        // custom dialog
        final Dialog dialog = new Dialog(mContext, R.style.ExitAlertDialog);
        dialog.setContentView(R.layout.exit_alert_popup);

        TextView error_msg = (TextView) dialog.findViewById(R.id.error_msg);
        TextView txt_yes = (TextView) dialog.findViewById(R.id.txt_yes);
        TextView txt_no = (TextView) dialog.findViewById(R.id.txt_no);
        txt_no.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        txt_yes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (purpleListener != null) {
                    purpleListener.onExit(true);
                }

            }
        });

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    public void releaseWithoutStop() {
        // Only detaches the display; the player keeps its position and can be rebound when a new
        // surface arrives.
        if (mMediaPlayer != null) {
            mMediaPlayer.setDisplay(null);
        }
    }

    public void enableVolume() {
        if (mMediaPlayer != null) {
            mMediaPlayer.setVolume(1f, 1f);
        }
    }

    public void disableVolume() {
        if (mMediaPlayer != null) {
            mMediaPlayer.setVolume(0f, 0f);
        }
    }

    /**
     * Cancels the pending retry and the progress poll, then resets and releases the player. With
     * false the target state survives so the next openVideo resumes what was requested; audio
     * focus is abandoned only when a player existed.
     */
    public void release(boolean cleartargetstate) {
        mRetryHandler.removeCallbacks(runnableforprepare);
        if (playbackObservable != null)
            playbackObservable.dispose();
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
            mCurrentState = STATE_IDLE;
            if (cleartargetstate) {
                mTargetState = STATE_IDLE;
            }
            ((AudioManager) mAppContext.getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(null);
        }
    }

    public void resume() {
        // Both resume and the error retry go through openVideo, which releases and recreates the
        // player.
        openVideo();
    }

    public void suspend() {
        release(false);
    }

    @Override
    public void start() {
        // Before preparation only the target is recorded, and the prepared listener or
        // onSurfaceChanged calls start again later; the listener gets onPausePlaying from both
        // start and pause.
        if (isInPlaybackState()) {
            mMediaPlayer.start();
            mCurrentState = STATE_PLAYING;
        }
        if (purpleListener != null) {
            purpleListener.onPausePlaying();
        }
        mTargetState = STATE_PLAYING;
    }

    @Override
    public void pause() {
        // Pauses only a player that is actually playing, but the target becomes PAUSED in every
        // case so a still-preparing stream does not auto-start through mTargetState.
        if (isInPlaybackState() && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            mCurrentState = STATE_PAUSED;
        }
        if (purpleListener != null) {
            purpleListener.onPausePlaying();
        }
        mTargetState = STATE_PAUSED;
    }

    public void stopPlayback() {
        // Cancels the debounced rewind, fast-forward and seekbar runnables so none fires against
        // the released player, then stops and releases it and returns both states to IDLE.
        if (playbackObservable != null)
            playbackObservable.dispose();
        if (mMediaPlayer != null) {
            handlerForBwd.removeCallbacks(runnableForBwd);
            handlerForFwd.removeCallbacks(runnableForFwd);
            handlerForSeekbarPlayVideo.removeCallbacks(runnableForSeekbarPlayVideo);
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
            if (mHudViewHolder != null) {
                mHudViewHolder.setMediaPlayer(null);
            }
            mCurrentState = STATE_IDLE;
            mTargetState = STATE_IDLE;
            ((AudioManager) mAppContext.getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(null);
        }
    }

    /**
     * Shows or hides previous and next together.
     */
    public void setPrevNextButton(boolean isPrevNext) {
        mBtnPrevious.setVisibility(isPrevNext ? View.VISIBLE : View.GONE);
        mBtnNext.setVisibility(isPrevNext ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getDuration() {
        // -1 outside playback states; the player's long duration is cast to int, which holds up to
        // 2147483647 ms.
        if (isInPlaybackState()) {
            return (int) mMediaPlayer.getDuration();
        }

        return -1;
    }

    @Override
    public int getCurrentPosition() {
        if (isInPlaybackState()) {
            return (int) mMediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public void seekTo(int msec) {
        // Forwards to any existing player, including one still preparing, without a state check.
        if (mMediaPlayer != null) {
            mMediaPlayer.seekTo(msec);
        }
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }

    @Override
    public int getBufferPercentage() {
        if (mMediaPlayer != null) {
            return mCurrentBufferPercentage;
        }
        return 0;
    }

    /**
     * The enable methods only change button visibility, each with a null check.
     */
    public void enableAudioTracks(boolean isshow) {
        if (mAudioTrack != null) {
            mAudioTrack.setVisibility(isshow ? View.VISIBLE : View.GONE);
        }
    }

    public void enableSubtitle(boolean isshow) {
        if (mSubtitleTrack != null) {
            mSubtitleTrack.setVisibility(isshow ? View.VISIBLE : View.GONE);
        }
    }

    public void enableAspectButton(boolean isShow) {
        if (mBtnAspectRatio != null) {
            mBtnAspectRatio.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    public void enableSwitchPlayer(boolean isShow) {
        if (btn_switchtoplayer != null) {
            btn_switchtoplayer.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    public void enableRenderButton(boolean isshow) {
    }

    public void enableForwardButton(boolean isShow) {
        if (mBtnFastForward != null) {
            mBtnFastForward.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    public void enableBackwardButton(boolean isShow) {
        if (mBtnRewind != null) {
            mBtnRewind.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }

    }

    public void setVideoScale(IRenderView.ScaleType scale) {
        // The scale is applied to the current render view only, without changing
        // mCurrentAspectRatio, so the next toggleAspectRatio or render switch goes back to the
        // cycled value.
        if (mRenderView != null) {
            mRenderView.setAspectRatio(scale);
        }
    }

    /**
     * True once preparation has finished and no error is recorded, including PLAYBACK_COMPLETED.
     */
    private boolean isInPlaybackState() {
        return (mMediaPlayer != null &&
                mCurrentState != STATE_ERROR &&
                mCurrentState != STATE_IDLE &&
                mCurrentState != STATE_PREPARING);
    }

    public void deselectTrack(int trackIndex) {
        MediaPlayerCompat.deselectTrack(mMediaPlayer, trackIndex);
    }

    public void selectTrack(int trackIndex) {
        MediaPlayerCompat.selectTrack(mMediaPlayer, trackIndex);
    }

    public ITrackInfo[] getTrackInfo() {
        if (mMediaPlayer == null)
            return null;

        return mMediaPlayer.getTrackInfo();
    }

    /**
     * The HUD receives the player in openVideo and initBackground, so it must be set before
     * opening to show load and seek costs.
     */
    public void setHudView(TableLayout tableLayout) {
        mHudViewHolder = new InfoHudViewHolder(getContext(), tableLayout);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // D-pad and confirm keys show the controls on key down; the play/pause keys toggle, pause
        // and stop only pause, play only starts, and fast-forward and rewind jump by
        // JUMP_INTERVAL. Every key is then passed to super, whose result is returned.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BUTTON_A:
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {

                    showControl(mBtnPlayPause);
                }
                break;
            case KeyEvent.KEYCODE_HEADSETHOOK:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (isPlaying()) {
                        pause();

                    } else {
                        start();

                    }
                }
                break;
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
            case KeyEvent.KEYCODE_MEDIA_STOP:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (isPlaying()) {
                        pause();

                    }
                }
                break;
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    moveForward();
                }
                break;
            case KeyEvent.KEYCODE_MEDIA_REWIND:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    moveBackward();
                }
                break;

            case KeyEvent.KEYCODE_MEDIA_PLAY:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {


                    if (!isPlaying()) {
                        start();

                    }
                }
                break;

            default:
                break;
        }

        return super.onKeyDown(keyCode, event);
    }

    public void moveBackward() {
        // Uses mMediaPlayer directly, so it needs a player to exist, and unlike the rewind button
        // it does not clamp the target at 0.
        mMediaPlayer.seekTo(getCurrentPosition() - JUMP_INTERVAL);
    }

    public void moveForward() {
        mMediaPlayer.seekTo(getCurrentPosition() + JUMP_INTERVAL);
    }

    /**
     * Hands the current player to the background service; stopBackgroundPlay clears it again.
     */
    public void enterBackground() {
        MediaPlayerService.setMediaPlayer(mMediaPlayer);
    }

    /**
     * Counterpart of the seekbar's onProgressChanged for callers that supply progress themselves:
     * 500 of 1000 on a 120000 ms video gives 60000 ms. It also reports the new running time and
     * the total time to the listener.
     */
    public void handleSeekbarListener(int progress) {
        int newPosition = (int) ((progress / 1000.0) * getDuration());
        seekTime = newPosition;
        myI3 = newPosition;
        if (!isLiveContent) {
            seek_position.setText(formatTime(newPosition));
            if (isPlaying()) {
                pause();
            }
            handlerForProgress.removeCallbacks(runnableForProgress);
            handlerForSeekbarPlayVideo.removeCallbacks(runnableForSeekbarPlayVideo);
            handlerForSeekbarPlayVideo.postDelayed(runnableForSeekbarPlayVideo, 500);
            showControl(null);
            if (purpleListener != null) {
                purpleListener.RunningTime(newPosition);
            }
        } else {
            if (isPlaying()) {
                pause();
            }

            seek_position.setText(formatTime((int) seekTime));
            if (purpleListener != null) {
                purpleListener.RunningTime(seekTime);
            }
        }

        if (purpleListener != null) {
            purpleListener.TotalTime(getDuration());
        }

        seek_duration.setText(formatTime(getDuration()));

    }

    public void stopBackgroundPlay() {
        MediaPlayerService.setMediaPlayer(null);
    }

    /**
     * Callbacks to the host: SeekbarProgress uses the 0 to 1000 seekbar scale, RunningTime and
     * TotalTime are in milliseconds, and onPausePlaying is called from both start and pause.
     */
    public interface PurpleListener {
        void SeekbarProgress(int progress);

        void onPrepared(IMediaPlayer player);

        void onCompletion(IMediaPlayer player);

        void onPlaying(Object... args);

        void onBufferingUpdate(IMediaPlayer player, int percent);

        void onSeekComplete(IMediaPlayer player);

        boolean onError(IMediaPlayer player, int what, int extra);

        boolean onInfo(IMediaPlayer player, int what, int extra);

        void onVideoSizeChanged(IMediaPlayer player, int width, int height, int sarNum, int sarDen);

        void onNext();

        void onPrevious();

        void onTimedText(IMediaPlayer player, IjkTimedText text);

        void RunningTime(long time);

        void TotalTime(long time);

        void onSwitchPlayer();

        void onHideController();

        void onExit(Boolean exit);

        void onPausePlaying();
    }
}
