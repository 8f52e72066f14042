package com.cylalix.stream.media;

import android.view.View;

import androidx.annotation.NonNull;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * A view that PurpleVideoView draws its player into: it hands its surface on to the player
 * through ISurfaceHolder and reports the surface's life to IRenderCallback.
 */
public interface IRenderView {
    /**
     * The view to place in the layout; both implementations return themselves.
     */
    View getView();

    /** True when playback should start only once the surface has the video's size. */
    boolean shouldWaitForResize();

    void setVideoSize(int videoWidth, int videoHeight);

    /**
     * A ratio of num to den. Both implementations ignore zero or negative values.
     */
    void setVideoSampleAspectRatio(int videoSarNum, int videoSarDen);

    /**
     * 90 or 270 makes measuring swap width and height; SurfaceRenderView ignores rotation.
     */
    void setVideoRotation(int degree);

    void setAspectRatio(ScaleType aspectRatio);

    void addRenderCallback(@NonNull IRenderCallback callback);

    void removeRenderCallback(@NonNull IRenderCallback callback);

    interface ISurfaceHolder {
        /**
         * Both implementations ignore a null player.
         */
        void bindToMediaPlayer(IMediaPlayer mp);

        @NonNull
        IRenderView getRenderView();
    }

    interface IRenderCallback {
        /**
         * SurfaceRenderView passes 0 for width and height here; the real size follows in
         * onSurfaceChanged.
         */
        void onSurfaceCreated(@NonNull ISurfaceHolder holder, int width, int height);

        /**
         * TextureRenderView always passes 0 as format.
         */
        void onSurfaceChanged(@NonNull ISurfaceHolder holder, int format, int width, int height);

        void onSurfaceDestroyed(@NonNull ISurfaceHolder holder);
    }

    /** How the video fills the view; enumName is the label shown when it is chosen. */
    enum ScaleType {
        AR_ASPECT_FIT_PARENT("Fit"),
        AR_ASPECT_FILL_PARENT("Fill"),
        AR_ASPECT_WRAP_CONTENT("Wrap"),
        AR_MATCH_PARENT("Stretch"),
        AR_16_9_FIT_PARENT("16:9"),
        AR_4_3_FIT_PARENT("4:3");

        public final String enumName;

        ScaleType(String enumName) {
            this.enumName = enumName;
        }
    }
}
