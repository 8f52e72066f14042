package app.extensions

// The screens' text helpers in the forms they call them (receivers and Int scaling).

/** Null-safe text for a view: the value, or "" for null. */
fun String?.toDisplayText(): String = StringUtils.toDisplayText(this)

/** Guide text as shown: without surrounding blanks, "" for null. */
fun String?.sanitize(): String = this?.trim() ?: ""

/** A label as shown: without surrounding blanks. */
fun String.formatText(): String = trim()

/** A playback position or duration in milliseconds as a clock ("02:05", "01:02:05"). */
fun formatPlayTime(millis: Long): String = millis.formatElapsedClock()

/** A horizontal distance of the 1920×1080 design scaled to this screen. */
fun Int.horizontalSdp(): Int = scaleWidth(this)

/** A vertical distance of the 1920×1080 design scaled to this screen. */
fun Int.bottomSdp(): Int = scaleHeight(this)
