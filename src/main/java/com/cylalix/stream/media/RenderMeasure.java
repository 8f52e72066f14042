/*
 * The setters only store the video's facts. measure combines them with the parent's specs when a
 * view's onMeasure calls it, and caches the result for the getters, so each change shows only
 * after a new layout pass.
 */
package com.cylalix.stream.media;

import android.view.View;

/**
 * The size a render view takes inside the space its parent offers, for the video's size, sample
 * aspect ratio, rotation and the chosen ScaleType. Shared by SurfaceRenderView and
 * TextureRenderView.
 */
final class RenderMeasure {
    private int mVideoWidth;
    private int mVideoHeight;
    private int mVideoSarNum;
    private int mVideoSarDen;
    private int mVideoRotationDegree;
    private IRenderView.ScaleType mScaleType = IRenderView.ScaleType.AR_ASPECT_FIT_PARENT;
    private int mMeasuredWidth;
    private int mMeasuredHeight;

    void setVideoSize(int width, int height) {
        mVideoWidth = width;
        mVideoHeight = height;
    }

    void setVideoSampleAspectRatio(int num, int den) {
        mVideoSarNum = num;
        mVideoSarDen = den;
    }

    void setVideoRotation(int degree) {
        mVideoRotationDegree = degree;
    }

    void setScaleType(IRenderView.ScaleType scaleType) {
        mScaleType = scaleType;
    }

    int getMeasuredWidth() {
        return mMeasuredWidth;
    }

    int getMeasuredHeight() {
        return mMeasuredHeight;
    }

    /** Works out the size from the parent's measure specs; read it with getMeasured*. */
    void measure(int widthMeasureSpec, int heightMeasureSpec) {
        // At 90 or 270 degrees the view is drawn turned, so the specs are swapped and the size is
        // worked out in the unturned frame.
        boolean rotated = mVideoRotationDegree == 90 || mVideoRotationDegree == 270;
        int videoWidth = mVideoWidth;
        int videoHeight = mVideoHeight;
        if (rotated) {
            int spec = widthMeasureSpec;
            widthMeasureSpec = heightMeasureSpec;
            heightMeasureSpec = spec;
        }
        int width = View.getDefaultSize(videoWidth, widthMeasureSpec);
        int height = View.getDefaultSize(videoHeight, heightMeasureSpec);
        // Stretch, or a video size not yet known, takes the default size for the specs without
        // keeping any ratio.
        if (mScaleType == IRenderView.ScaleType.AR_MATCH_PARENT || videoWidth <= 0 || videoHeight <= 0) {
            mMeasuredWidth = width;
            mMeasuredHeight = height;
            return;
        }
        int specWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int specHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        float displayAspect;
        if (mScaleType == IRenderView.ScaleType.AR_16_9_FIT_PARENT) {
            displayAspect = rotated ? 9f / 16f : 16f / 9f;
        } else if (mScaleType == IRenderView.ScaleType.AR_4_3_FIT_PARENT) {
            displayAspect = rotated ? 3f / 4f : 4f / 3f;
        } else {
            displayAspect = (float) videoWidth / videoHeight;
            if (mVideoSarNum > 0 && mVideoSarDen > 0) {
                // The sample aspect ratio scales the pixel ratio, e.g. 720x576 with 16:15 gives
                // 1.25 × 16/15 ≈ 1.33.
                displayAspect = displayAspect * mVideoSarNum / mVideoSarDen;
            }
        }
        if (mScaleType == IRenderView.ScaleType.AR_ASPECT_WRAP_CONTENT) {
            // Wrap never grows past the video's own pixel size, then keeps the ratio inside that
            // box.
            width = Math.min(videoWidth, specWidth);
            height = Math.min(videoHeight, specHeight);
        } else {
            width = specWidth;
            height = specHeight;
        }
        // Fit shrinks the side that would overflow and Fill grows the other: in a 1000x1000 box a
        // 16:9 video fits as 1000x562 and fills as 1777x1000.
        boolean wider = displayAspect > (float) width / height;
        boolean fill = mScaleType == IRenderView.ScaleType.AR_ASPECT_FILL_PARENT;
        if (wider != fill) {
            height = (int) (width / displayAspect);
        } else {
            width = (int) (height * displayAspect);
        }
        mMeasuredWidth = width;
        mMeasuredHeight = height;
    }
}
