package com.cylalix.stream.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.VideoView

/**
 * VideoView that fills the space its parent gives it, whatever the video's own aspect ratio (the
 * splash screen's intro clip).
 */
class FullScreenVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : VideoView(context, attrs, defStyleAttr) {

    /**
     * The video's size is ignored. With a wanted size of 0, getDefaultSize returns the spec size
     * for AT_MOST and EXACTLY, and 0 only under UNSPECIFIED.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            View.getDefaultSize(0, widthMeasureSpec),
            View.getDefaultSize(0, heightMeasureSpec)
        )
    }
}
