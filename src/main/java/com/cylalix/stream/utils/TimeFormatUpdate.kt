package com.cylalix.stream.utils

/**
 * Shows a newly chosen time format at once (SettingActivity imports it under this name): the
 * member AppConfig.updateTimeFormat() redraws the headers' clock, then their date and weekday.
 */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun AppConfig.updateTimeFormat() = updateTimeFormat()
