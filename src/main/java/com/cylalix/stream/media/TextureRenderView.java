/*
 * Keeps the last texture size from the listener, so a callback added later gets a
 * created-then-changed pair with it, while getSurfaceTexture tells whether a texture exists now.
 * Sizing runs through RenderMeasure. The video size and sample aspect ratio are stored only when
 * both parts are positive, and each setter requests a layout. The rotation goes both to the
 * measure, which swaps the specs, and to the view's own rotation, so the turned view fills the
 * space.
 */
package com.cylalix.stream.media;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * A TextureView render view: a Surface made on its SurfaceTexture goes to the player, and the
 * texture's availability, size changes and destruction go to the render callbacks. Unlike a
 * SurfaceView it can be turned, so it applies the video's rotation.
 */
public class TextureRenderView extends TextureView implements IRenderView {
    private final RenderMeasure mMeasure = new RenderMeasure();
    /**
     * Used as a set of callbacks; a concurrent map lets the set change while an event iterates it.
     */
    private final Map<IRenderCallback, Object> mRenderCallbacks = new ConcurrentHashMap<>();
    private final TextureSurfaceHolder mSurfaceHolder = new TextureSurfaceHolder();
    private int mWidth;
    private int mHeight;

    public TextureRenderView(Context context) {
        super(context);
        setSurfaceTextureListener(new SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                mWidth = width;
                mHeight = height;
                for (IRenderCallback callback : mRenderCallbacks.keySet()) {
                    callback.onSurfaceCreated(mSurfaceHolder, width, height);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
                mWidth = width;
                mHeight = height;
                for (IRenderCallback callback : mRenderCallbacks.keySet()) {
                    // The texture listener gives no pixel format, so 0 is passed.
                    callback.onSurfaceChanged(mSurfaceHolder, 0, width, height);
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                for (IRenderCallback callback : mRenderCallbacks.keySet()) {
                    callback.onSurfaceDestroyed(mSurfaceHolder);
                }
                // Returning true lets the TextureView release the SurfaceTexture itself once the
                // callbacks have run.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
            }
        });
    }

    /** The holder that binds this view's texture to a player. */
    public ISurfaceHolder getSurfaceHolder() {
        return mSurfaceHolder;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean shouldWaitForResize() {
        // No fixed buffer size is set here, so playback need not wait for a resize.
        return false;
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        if (videoWidth > 0 && videoHeight > 0) {
            mMeasure.setVideoSize(videoWidth, videoHeight);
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

    @Override
    public void setVideoRotation(int degree) {
        mMeasure.setVideoRotation(degree);
        // E.g. 90 turns the view a quarter turn, and measure then swaps the specs so the turned
        // view's width and height match the parent's height and width.
        setRotation(degree);
        requestLayout();
    }

    @Override
    public void setAspectRatio(ScaleType aspectRatio) {
        mMeasure.setScaleType(aspectRatio);
        requestLayout();
    }

    /** A callback added once the texture exists hears of it at once. */
    @Override
    public void addRenderCallback(@NonNull IRenderCallback callback) {
        mRenderCallbacks.put(callback, callback);
        // Whether the texture exists, not a flag, decides if a late callback is told at once.
        if (getSurfaceTexture() != null) {
            callback.onSurfaceCreated(mSurfaceHolder, mWidth, mHeight);
            callback.onSurfaceChanged(mSurfaceHolder, 0, mWidth, mHeight);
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

    private final class TextureSurfaceHolder implements ISurfaceHolder {
        @Override
        public void bindToMediaPlayer(IMediaPlayer mp) {
            if (mp == null) return;
            SurfaceTexture texture = getSurfaceTexture();
            // Each bind wraps a new Surface around the current texture; before the texture exists
            // the player gets null.
            mp.setSurface(texture != null ? new Surface(texture) : null);
        }

        @NonNull
        @Override
        public IRenderView getRenderView() {
            return TextureRenderView.this;
        }
    }
}
