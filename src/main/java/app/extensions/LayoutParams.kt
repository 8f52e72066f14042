/*
 * Sizes and positions views using dimensions drawn for a 1920 by 1080 reference layout, scaled to
 * the AppConstants screen size by scaleWidth and scaleHeight. Horizontal values go through
 * scaleWidth and vertical ones through scaleHeight. Icon and square sizes are the exception: they
 * use scaleWidth on both axes so they stay square. Each helper edits the view's current layout
 * params in place, so the view must already have params. The helpers that cast also need
 * MarginLayoutParams, or the cast throws.
 */
package app.extensions

import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import android.widget.TextView
import com.cylalix.stream.utils.AppConstants

fun TextView.applyTitleLayout() {
    val layoutParams = layoutParams as MarginLayoutParams
    // Passing the edited params back through setLayoutParams makes the view request a new layout
    // with them.
    layoutParams.height = scaleHeight(170)
    
    layoutParams.marginStart = scaleWidth(30)
    layoutParams.marginEnd = scaleWidth(30)
    setLayoutParams(layoutParams)
}

fun TextView.applySubtitleLayout() {
    val layoutParams = layoutParams as MarginLayoutParams
    
    textSize = 9f
    layoutParams.marginStart = scaleWidth(30)
    layoutParams.bottomMargin = scaleHeight(25)
    setLayoutParams(layoutParams)
}

fun TextView.applyHeaderLayout(topMargin: Int = 0) {
    val layoutParams = layoutParams as MarginLayoutParams
    layoutParams.height = scaleHeight(130 )
    layoutParams.width = scaleWidth(750 )
    // A zero argument leaves the current top margin as it is, so this helper cannot set the margin
    // to zero.
    if (topMargin != 0) layoutParams.topMargin = topMargin
    // Left padding of 170 reference pixels, e.g. 113 on a 1280-wide screen.
    setPadding(scaleWidth(170) , 0, 0, 0)
    textSize = 13f
}

fun ImageView.applyIconLayout() {
    val layoutParams = layoutParams as MarginLayoutParams
    
    layoutParams.height = scaleWidth(80 )
    layoutParams.width = scaleWidth(80 )
    setPadding(scaleWidth(10 ), scaleWidth(10 ), scaleWidth(10 ), scaleWidth(10 ))
}

fun TextView.applyCaptionLayout() {
    val layoutParams = layoutParams as MarginLayoutParams
    
    layoutParams.topMargin = scaleHeight(9 )
    layoutParams.bottomMargin = scaleHeight(9 )
    textSize = 10f
}

fun View.setHeightScaled(height: Int) {
    layoutParams.height = scaleHeight(height )
}

fun View.setSizeScaled(size: Int) {
    layoutParams.height = scaleWidth(size )
    layoutParams.width = scaleWidth(size )
}

fun View.setBottomMarginScaled(bottomMargin: Int) {
    (layoutParams as MarginLayoutParams).bottomMargin = scaleHeight(bottomMargin )
}

fun View.setMarginEndScaled(marginEnd: Int) {
    (layoutParams as MarginLayoutParams).marginEnd = scaleWidth(marginEnd )
}

fun View.setMarginStartScaled(marginEnd: Int) {
    (layoutParams as MarginLayoutParams).marginStart = scaleWidth(marginEnd )
}

fun View.setTopMarginScaled(topMargin: Int) {
    (layoutParams as MarginLayoutParams).topMargin = scaleHeight(topMargin )
}

fun View.setHeightAndWidthScaled(height: Int, width: Int) {
    val layoutParams : LayoutParams = layoutParams
    layoutParams.height = scaleHeight(height )
    layoutParams.width = scaleWidth(width )
}

/**
 * The argument is used directly as the size in scaled-pixel units, with no screen scaling.
 */
fun TextView.setScaledTextSize(height: Int) {
    textSize = height.toFloat()
}

fun View.setWidthScaled(width: Int) {
    layoutParams.width = scaleWidth(width )
}

fun scaleHeight(distance: Int): Int {
    // Scales a value designed for a 1080-high layout by AppConstants.screenHeight, e.g. 540 on a
    // 720-high screen gives 360; integer division truncates.
    return (distance * AppConstants.screenHeight) / 1080
}

fun scaleWidth(distance: Int): Int {
    // Scales against a 1920 reference using AppConstants.screenWidth, e.g. 960 at 1280 gives 640.
    return (distance * AppConstants.screenWidth) / 1920
}
