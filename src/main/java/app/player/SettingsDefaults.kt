package app.player

import player.TimeSettings

/** What the time settings read when nothing is stored: the 12-hour format and the device's zone. */
object SettingsDefaults {
    const val defaultTimeFormat = TimeSettings.timeFormat12H
    /**
     * A getter, so the zone is read from TimeSettings on every access, not fixed when the object
     * loads.
     */
    val defaultTimeZone: String get() = TimeSettings.defaultTimeZone
}
