/*
 * Integer and Long helpers for page offsets, rounded-down badge counts with a plus sign, and
 * one-decimal ratings halved from the stored value.
 */
package app.extensions

fun Int.pageOffset(): Int = (this - 1) * 50

fun Int.formatBadgeCount(): String = when {
    this < 10 -> this.toString()
    this < 100 -> "${(this / 10) * 10}+"
    this < 1000 -> "${(this / 50) * 50}+"
    else -> "${(this / 100) * 100}+"
}

fun Long?.formatRating(): String = this?.let { "%.1f".format(it / 2.0) } ?: ""
