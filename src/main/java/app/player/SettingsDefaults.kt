package app.player

import java.util.TimeZone

/** What the time settings read when nothing is stored: the format and the zone. */
object SettingsDefaults {
    const val timeFormat12H = "12 Hour"
    const val timeFormat24H = "24 Hour"
    const val defaultTimeFormat = timeFormat12H
    val defaultTimeZone: String get() = TimeZone.getDefault().id
}
