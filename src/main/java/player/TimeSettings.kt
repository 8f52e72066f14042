package player

import java.util.TimeZone

/**
 * The values the time settings store. The formatters show 24-hour time when the stored format
 * contains "24", so only timeFormat24H does; the zone is a TimeZone id, the device's by default.
 */
object TimeSettings {
    const val timeFormat12H = "12H"
    const val timeFormat24H = "24H"

    /**
     * The id is read on each access, so it follows a change of the device's zone.
     */
    val defaultTimeZone: String
        get() = TimeZone.getDefault().id
}
