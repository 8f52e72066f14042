package com.cylalix.stream.playercontrol

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * The player's touch gestures on [view]: a tap and a double tap, a horizontal drag that seeks
 * (the whole width is [SEEK_RANGE_MS]), and a vertical drag that changes the brightness on the left
 * half and the volume on the right half (the whole height is the full range). Taps still reach the
 * view's own click listener; a drag does not.
 */
class TouchController(private val callback: IVideoTouchCallback, private val view: View) {
    /**
     * Set by the first scroll of a gesture and kept until the finger lifts, so a drag that changes
     * direction never switches between seeking and volume.
     */
    private enum class Mode { NONE, SEEK, BRIGHTNESS, VOLUME }

    private var mode = Mode.NONE
    private var startInfo: AdjustInfo? = null

    private val detector = GestureDetector(view.context, object : GestureDetector.SimpleOnGestureListener() {
        // Answering true to the down event lets the detector go on to report the scrolls and taps
        // that follow.
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            callback.onSingleTap()
            return false
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            callback.onDoubleTap()
            return false
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // Without the down event there is no start to measure from, so the scroll is ignored.
            val start = e1 ?: return false
            val dx = e2.x - start.x
            val dy = e2.y - start.y
            if (mode == Mode.NONE) {
                mode = when {
                    // Ties go to seeking. The side is judged by where the drag began, not by where
                    // the finger is now.
                    abs(dx) >= abs(dy) -> Mode.SEEK
                    start.x < view.width / 2f -> Mode.BRIGHTNESS
                    else -> Mode.VOLUME
                }
                // Read once per drag: each move applies the whole offset from this value rather
                // than adding steps, so no rounding builds up.
                startInfo = when (mode) {
                    Mode.BRIGHTNESS -> callback.getBrightnessInfo()
                    Mode.VOLUME -> callback.getVolumeInfo()
                    else -> null
                }
                if (mode == Mode.SEEK) callback.onBeforeDropSeek()
            }
            when (mode) {
                // For example, a 480 px drag to the right on a 1920 px wide view gives 480 / 1920
                // × 120000 = 30000 ms. A view with no width is skipped, because the division would
                // give an infinite offset.
                Mode.SEEK -> if (view.width > 0) callback.onDroppingSeek((dx / view.width * SEEK_RANGE_MS).toLong())
                Mode.BRIGHTNESS -> adjust(dy)?.let { callback.changeBrightnessImpl(it) }
                Mode.VOLUME -> adjust(dy)?.let { callback.changeSystemVolumeImpl(it) }
                Mode.NONE -> {}
            }
            return true
        }
    })

    init {
        view.setOnTouchListener { _, event ->
            val wasDragging = mode != Mode.NONE
            // The mode is read before and after the detector runs, to catch the one move on which
            // a drag starts.
            detector.onTouchEvent(event)
            val dragging = mode != Mode.NONE
            if (dragging && !wasDragging) {
                // The view saw the drag's first touch as a press: cancel it, so no click follows.
                val cancel = MotionEvent.obtain(event)
                cancel.action = MotionEvent.ACTION_CANCEL
                view.onTouchEvent(cancel)
                cancel.recycle()
            }
            // Both ending actions reset the state. onAfterDropSeek pairs with the onBeforeDropSeek
            // sent when the seek began.
            if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
                if (mode == Mode.SEEK) callback.onAfterDropSeek()
                mode = Mode.NONE
                startInfo = null
            }
            // Events are consumed only while dragging, so a tap still reaches the view's own
            // handling.
            dragging
        }
    }

    /** The value for a drag of [dy] px from the start; up raises it. */
    private fun adjust(dy: Float): Float? {
        val info = startInfo ?: return null
        if (view.height <= 0) return null
        // For example, brightness from 0 to 1 at 0.5 on a 1000 px tall view: a 250 px move up (dy
        // = -250) gives 0.5 + 0.25 = 0.75. A move down lowers the value.
        val value = info.current - dy / view.height * (info.max - info.min)
        return value.coerceIn(info.min, info.max)
    }

    companion object {
        /**
         * Two minutes, the offset for a drag across the whole width.
         */
        const val SEEK_RANGE_MS = 120_000L
    }
}
