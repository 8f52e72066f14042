/*
 * Draws a dark grey full ring and, over it, a white arc whose sweep is progress as a share of 360
 * degrees. Every setter normalises its value and calls invalidate, so each change redraws.
 * setProgressWithAnimation drives progress through that same setter on each animation frame.
 */
package com.cylalix.stream.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Ring that fills clockwise from [startAngle] as [progress] goes from 0 to [progressMax]; the ad
 * screens count an ad's time down with it.
 */
class CircularProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = Color.DKGRAY }
    private val bar = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = Color.WHITE }
    private val oval = RectF()
    private var animator: ValueAnimator? = null

    /**
     * Clamped to 0..progressMax: with a max of 100, 150 stores 100 and -5 stores 0. A later change
     * of progressMax does not re-clamp the stored value.
     */
    var progress = 0f
        set(value) { field = value.coerceIn(0f, progressMax); invalidate() }
    /**
     * A zero or negative value falls back to 100, so the sweep in onDraw never divides by zero.
     */
    var progressMax = 100f
        set(value) { field = if (value > 0f) value else 100f; invalidate() }
    var roundBorder = false
        set(value) { field = value; bar.strokeCap = if (value) Paint.Cap.ROUND else Paint.Cap.BUTT; invalidate() }
    /**
     * 450 becomes 90, while -90 stays -90 because Kotlin's % keeps the sign.
     */
    var startAngle = 270f
        set(value) { field = value % 360f; invalidate() }

    // The setters in the form the live screen calls them.
    @JvmName("progressMaxTo")
    fun setProgressMax(value: Float) { progressMax = value }
    @JvmName("roundBorderTo")
    fun setRoundBorder(value: Boolean) { roundBorder = value }
    @JvmName("startAngleTo")
    fun setStartAngle(value: Float) { startAngle = value }

    /** Moves [progress] to [value] over [duration] ms (the system's default when null). */
    fun setProgressWithAnimation(value: Float, duration: Long? = null) {
        // Cancels a running animation first, so two animators do not both write progress.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(progress, value).apply {
            duration?.let { this.duration = it }
            addUpdateListener { progress = it.animatedValue as Float }
            start()
        }
    }

    fun animateProgress(value: Number, duration: Long? = null) = setProgressWithAnimation(value.toFloat(), duration)

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        // The stroke is a tenth of the shorter side, so a 200×100 view gets 10 px. The oval is
        // inset by half the stroke, keeping the stroke inside the view.
        val stroke = minOf(width, height) / 10f
        track.strokeWidth = stroke
        bar.strokeWidth = stroke
        oval.set(stroke / 2, stroke / 2, width - stroke / 2, height - stroke / 2)
        canvas.drawOval(oval, track)
        // 25 of 100 sweeps 90 degrees clockwise from startAngle, where 270 is the top.
        canvas.drawArc(oval, startAngle, 360f * progress / progressMax, false, bar)
    }
}
