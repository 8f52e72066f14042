package extensions

import app.extensions.StringUtils

// Text of a channel or programme as the Live TV screen shows it: null becomes empty.
fun String?.toDisplayText(): String = StringUtils.toDisplayText(this)

/**
 * Same as toDisplayText; it adds no cleaning of its own.
 */
fun String?.sanitize(): String = StringUtils.toDisplayText(this)
