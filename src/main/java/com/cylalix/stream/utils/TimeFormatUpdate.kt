package com.cylalix.stream.utils

import app.extensions.formatTime
import app.player.PlayerConstants

/**
 * Shows a newly chosen time format at once: the headers that follow timeTicks get the current
 * time in that format, then the signal to write their date and weekday again.
 */
fun AppConfig.updateTimeFormat() {
    timeTicks.onNext(System.currentTimeMillis().formatTime())
    timeTicks.onNext(PlayerConstants.updateTimeFormatSettingKey)
}
