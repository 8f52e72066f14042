package app.extensions

import android.view.View
import android.widget.TextView

// The scaled layout setters of LayoutParams.kt in the form the dashboard, category and setting
// screens call them: the view first.

fun setSizeScaled(view: View, size: Int) = view.setSizeScaled(size)
/**
 * Each form only forwards to the receiver extension of the same name, so both forms always scale
 * alike.
 */
fun setBottomMarginScaled(view: View, bottomMargin: Int) = view.setBottomMarginScaled(bottomMargin)
fun setMarginEndScaled(view: View, marginEnd: Int) = view.setMarginEndScaled(marginEnd)
fun setMarginStartScaled(view: View, marginStart: Int) = view.setMarginStartScaled(marginStart)
fun setTopMarginScaled(view: View, topMargin: Int) = view.setTopMarginScaled(topMargin)
fun setScaledTextSize(view: TextView, size: Int) = view.setScaledTextSize(size)
