/*
 * Converts between dp and pixels using the system Resources display density.
 */
package app.extensions

import android.content.res.Resources

fun Float.dpToPx(): Float {
    return this * Resources.getSystem().displayMetrics.density
}

fun Float.pxToDp(): Float {
    return this / Resources.getSystem().displayMetrics.density
}
