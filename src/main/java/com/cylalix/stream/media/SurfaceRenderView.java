/*
 * Tracks whether the surface exists, plus its last format and size, so a callback registered late
 * gets the same created-then-changed pair the others saw. Measuring is handed to RenderMeasure.
 * The video size and sample aspect ratio are stored only when both parts are positive, and each
 * change requests a layout. Callbacks live in a concurrent map used as a set, so adding or
 * removing one while a surface event iterates them does not throw.
 */
package com.cylalix.stream.media;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * A SurfaceView render view: its SurfaceHolder goes to the player as the display, and its
 * surface's creation, change and destruction go to the render callbacks.
 */
public class SurfaceRenderView extends SurfaceView implements IRenderView {
    private final RenderMeasure mMeasure = new RenderMeasure();
    /**
     * The values are the callbacks themselves; only the keys are ever read.
     */
    private final Map<IRenderCallback, Object> mRenderCallbacks = new ConcurrentHashMap<>();
    private final ISurfaceHolder mSurfaceHolder = new ISurfaceHolder() {
        @Override
        public void bindToMediaPlayer(IMediaPlayer mp) {
            // Passes the SurfaceHolder itself, so the player draws into whatever surface the
            // holder has at the time.
            if (mp != null) mp.setDisplay(getHolder());
        }

        @NonNull
        @Override
        public IRenderView getRenderView() {
            return SurfaceRenderView.this;
        }
    };
    private boolean mSurfaceCreated;
    private int mFormat;
    private int mWidth;
    private int mHeight;

    public SurfaceRenderView(Context context) {
        super(context);
        getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                mSurfaceCreated = true;
                for (IRenderCallback callback : mRenderCallbacks.keySet()) {
                    // Reports 0x0 because no size is known yet; the size arrives with
                    // surfaceChanged, which follows.
                    callback.onSurfaceCreated(mSurfaceHolder, 0, 0);
                }
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
                mFormat = format;
                mWidth = width;
                mHeight = height;
                for (IRenderCallback callback : mRenderCallbacks.keySet()) {
                    callback.onSurfaceChanged(mSurfaceHolder, format, width, height);
                }
            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                // Clearing the flag keeps addRenderCallback from reporting a surface that is gone.
                mSurfaceCreated = false;
                for (IRenderCallback callback : mRenderCallbacks.keySet()) {
                    callback.onSurfaceDestroyed(mSurfaceHolder);
                }
            }
        });
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean shouldWaitForResize() {
        // setVideoSize resizes the buffer to the video, so the caller is asked to wait for that
        // resize before playing.
        return true;
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        if (videoWidth > 0 && videoHeight > 0) {
            mMeasure.setVideoSize(videoWidth, videoHeight);
            // Sizes the surface buffer to the video's pixels, apart from the view's laid-out size,
            // which the buffer is scaled to.
            getHolder().setFixedSize(videoWidth, videoHeight);
            requestLayout();
        }
    }

    @Override
    public void setVideoSampleAspectRatio(int videoSarNum, int videoSarDen) {
        if (videoSarNum > 0 && videoSarDen > 0) {
            mMeasure.setVideoSampleAspectRatio(videoSarNum, videoSarDen);
            requestLayout();
        }
    }

    /** A SurfaceView can't be turned, so the rotation is not applied. */
    @Override
    public void setVideoRotation(int degree) {
    }

    @Override
    public void setAspectRatio(ScaleType aspectRatio) {
        mMeasure.setScaleType(aspectRatio);
        requestLayout();
    }

    /** A callback added once the surface exists hears of it at once. */
    @Override
    public void addRenderCallback(@NonNull IRenderCallback callback) {
        mRenderCallbacks.put(callback, callback);
        if (mSurfaceCreated) {
            // Replays the last format and size that surfaceChanged stored.
            callback.onSurfaceCreated(mSurfaceHolder, mWidth, mHeight);
            callback.onSurfaceChanged(mSurfaceHolder, mFormat, mWidth, mHeight);
        }
    }

    @Override
    public void removeRenderCallback(@NonNull IRenderCallback callback) {
        mRenderCallbacks.remove(callback);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mMeasure.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(mMeasure.getMeasuredWidth(), mMeasure.getMeasuredHeight());
    }
}
