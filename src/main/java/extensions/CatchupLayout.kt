package extensions

import android.view.View
import android.widget.TextView
import androidx.leanback.widget.VerticalGridView
import app.extensions.scaleHeight
import app.extensions.scaleWidth
import app.extensions.setHeightScaled
import app.extensions.setScaledTextSize
import app.extensions.setVerticalGridColumns

// Layout and text helpers of the catch-up screen, in the scaled units of app.extensions.

/** One column, focus kept on the selected row while it scrolls. */
fun VerticalGridView.applyGridDefaults() {
    // A single column makes each row take the grid's full width.
    setVerticalGridColumns(1)
    // NO_EDGE keeps the focused row at the alignment point even at the first and last rows.
    windowAlignment = VerticalGridView.WINDOW_ALIGN_NO_EDGE
}

fun Int.horizontalSdp(): Int = scaleWidth(this)

fun Int.bottomSdp(): Int = scaleHeight(this)

/**
 * These three setters are the same scaled-height call under different names.
 */
fun View.setHeightWeightOfView(height: Int) = setHeightScaled(height)

fun View.setHeightWeightOfLinearLayout(height: Int) = setHeightScaled(height)

fun View.setHeightWeightOfRecyclerView(height: Int) = setHeightScaled(height)

fun TextView.setTextSizeOfTextView(size: Int) = setScaledTextSize(size)

/** A category name as the header shows it: trimmed, empty when absent. */
fun formatCategoryName(name: String?): String = name?.trim().orEmpty()

/**
 * Null becomes empty. Only the ends are trimmed; inner spaces stay.
 */
fun formatTitle(title: String?): String = title?.trim().orEmpty()
