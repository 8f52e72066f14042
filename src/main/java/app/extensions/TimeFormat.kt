/*
 * Turns epoch-millisecond times and durations into display strings and parses one timestamp
 * pattern back into milliseconds. Absolute dates and clock times read the time zone, and the 12-
 * or 24-hour choice, from AppPrefs on each call, falling back to SettingsDefaults. Relative labels
 * compare Calendar day-of-year values and pass nearby days to formatTime or formatTimeAgo.
 */
package app.extensions

import android.annotation.SuppressLint
import android.app.Activity
import app.player.AppPrefs
import app.player.SettingsDefaults
import app.settings.PrefKeys
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Converts a time in milliseconds to a string in format: 'Today', 'Yesterday', 'Tomorrow' or Date
 */
@SuppressLint("SimpleDateFormat")
fun Long.formatRelativeDay(): String {
    // Calendar.getInstance finds the day in the device default time zone, not the preference zone
    // that formatTime and formatDateTime use.
    val specifiedDate = Calendar.getInstance()
    specifiedDate.timeInMillis = this

    val specifiedDateDayOfYear = specifiedDate[Calendar.DAY_OF_YEAR]
    val now = Calendar.getInstance()
    val systemDateDayOfYear = now[Calendar.DAY_OF_YEAR]

    // Only day-of-year is compared, so the year is ignored. Now on day 100 and a time on day 99
    // gives 1, Yesterday, while Jan 1 against Dec 31 gives -364 and falls to formatDateTime.
    return when (systemDateDayOfYear - specifiedDateDayOfYear) {
        0 -> String.format(Locale.ENGLISH, "Today %s", formatTime())
        1 -> String.format(Locale.ENGLISH, "Yesterday %s", formatTime())
        -1 -> String.format(Locale.ENGLISH,"Tomorrow %s", formatTime())
        else -> formatDateTime()
    }
}

fun Long.formatElapsedClock(): String {
    // For example, 3,725,000 ms is 3725 s, giving 01:02:05. 65,000 ms has no hours, so the hour
    // field is dropped, giving 01:05. Hours do not wrap at 24.
    val totalSeconds = this / 1000
    val hours = (totalSeconds / 3600).toInt()
    val minutes = ((totalSeconds % 3600) / 60).toInt()
    val seconds = (totalSeconds % 60).toInt()
    return if (hours == 0) {
        String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds)
    } else {
        String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, seconds)
    }
}

fun Long.formatUpdatedLabel(): String {
    val specifiedDate = Calendar.getInstance()
    specifiedDate.timeInMillis = this
    val specifiedDay = specifiedDate[Calendar.DAY_OF_YEAR]
    val now = Calendar.getInstance()
    val dayDiff = now[Calendar.DAY_OF_YEAR] - specifiedDay

    // The same day shows the age from formatTimeAgo, and a later day shows Hoje. An earlier day
    // shows the day count, e.g. 3 for a time three days back.
    return when {
        dayDiff == 0 -> String.format(Locale.ENGLISH, "Atualizado: %s", formatTimeAgo())
        dayDiff < 0 -> "Atualizado: Hoje"
        else -> String.format(Locale.ENGLISH, "Atualizado: %d dias atrás", dayDiff)
    }
}

@SuppressLint("SimpleDateFormat")
fun Long.formatDateTime(): String {
    val timeFormatSetting = AppPrefs.getString(PrefKeys.KEY_SETTINGS_TIME_FORMAT, SettingsDefaults.defaultTimeFormat)
    // Any stored setting containing 24 selects the 24-hour pattern; anything else gets the 12-hour
    // pattern with an AM/PM marker.
    val is24HourFormat = timeFormatSetting.contains("24")
    val pattern = if (is24HourFormat) "dd MMM | HH:mm" else "dd MMM | hh:mm aa"
    val format = SimpleDateFormat(pattern, Locale.US)
    format.timeZone = TimeZone.getTimeZone(AppPrefs.getString(PrefKeys.KEY_SETTINGS_TIME_ZONE, SettingsDefaults.defaultTimeZone))

    return format.format(this)
}

/**
 * Converts a time in milliseconds to the number of days
 */
fun Long.formatDays(): String {
    // toDays truncates, so 47 hours gives 1 day(s).
    val differentDays = TimeUnit.MILLISECONDS.toDays(this)
    return "%d day(s)".format(differentDays)
}

/**
 * Converts a duration in milliseconds to the number of hours or minutes
 */
fun Long.formatShortDuration(): String {
    var mills = this
    // One minute is added before splitting, so 0 ms gives 01 min and 59 min 30 s gives 01:00
    // hour(s); toMinutes and toHours then truncate.
    mills += 60000
    val unit = TimeUnit.MILLISECONDS
    return if (unit.toHours(mills) == 0L) {
        val minutes = unit.toMinutes(mills) % TimeUnit.HOURS.toMinutes(1)
        "%02d min".format(minutes)
    } else {
        val hours = unit.toHours(mills)
        val minutes = unit.toMinutes(mills) % TimeUnit.HOURS.toMinutes(1)
        String.format(Locale.ENGLISH,"%02d:%02d hour(s)", hours, minutes)
    }
}

/**
 * Converts time in milliseconds to string 'hours:minutes AM`
 */
@SuppressLint("SimpleDateFormat")
fun Long.formatTime(streamTime: Boolean = false): String {
    val timeFormatSetting = AppPrefs.getString(PrefKeys.KEY_SETTINGS_TIME_FORMAT, SettingsDefaults.defaultTimeFormat)
    val is24HourFormat = timeFormatSetting.contains("24")
    val pattern = if (is24HourFormat) "HH:mm" else "hh:mm aa"
    val format = SimpleDateFormat(pattern, Locale.US)
    format.timeZone = TimeZone.getTimeZone(AppPrefs.getString(PrefKeys.KEY_SETTINGS_TIME_ZONE, SettingsDefaults.defaultTimeZone))


    // With streamTime, the AM and PM markers from the 12-hour pattern are lowercased; a 24-hour
    // result has none to change.
    return if (streamTime) format.format(this).replace("AM", "am").replace("PM", "pm") else format.format(this)
}

fun Long.formatTimeAgo(): String {
    val now = System.currentTimeMillis()
    val diffMillis = now - this
    val unit = TimeUnit.MILLISECONDS

    return if (unit.toHours(diffMillis) == 0L) {
        val minutes = unit.toMinutes(diffMillis) % TimeUnit.HOURS.toMinutes(1)
        // Under an hour, zero minutes is raised to 1, e.g. 20 s ago gives 01 min atrás.
        val displayMinutes = if (minutes == 0L) 1L else minutes
        String.format(Locale.ENGLISH, "%02d min atrás", displayMinutes)
    } else {
        val hours = unit.toHours(diffMillis)
        val minutes = unit.toMinutes(diffMillis) % TimeUnit.HOURS.toMinutes(1)
        String.format(Locale.ENGLISH, "%02d hora(s) atrás", hours, minutes)
    }
}

@SuppressLint("SimpleDateFormat")
@Throws(ParseException::class)
fun String?.parseTimestamp(): Long {
    // Null or empty input gives 0 without parsing; other text that does not fit the pattern makes
    // parse throw ParseException.
    if (this == null || this.isEmpty()) return 0

    // The trailing +00:00 is matched as literal text, so the parsed wall time is read in the
    // preference time zone rather than as UTC.
    val utcZoneFormat = "yyyy-MM-dd'T'HH:mm:ss+00:00"
    val format = SimpleDateFormat(utcZoneFormat, Locale.US)
    format.timeZone = TimeZone.getTimeZone(AppPrefs.getString(PrefKeys.KEY_SETTINGS_TIME_ZONE, SettingsDefaults.defaultTimeZone))

    return format.parse(this)?.time ?: 0
}

/**
 * Converts time in milliseconds to string `Day Month(Sep) Year`
 */
@SuppressLint("SimpleDateFormat")
fun Long.formatDate(): String {
    val format = SimpleDateFormat("dd MMM yyyy", Locale.US)
    format.timeZone = TimeZone.getTimeZone(AppPrefs.getString(PrefKeys.KEY_SETTINGS_TIME_ZONE, SettingsDefaults.defaultTimeZone))

    val date = Date(this)
    return format.format(date)
}

@SuppressLint("SimpleDateFormat")
fun Activity.formatTodayDate(): String {
    // No locale is given here or in formatTodayWeekday, so month and weekday names follow the
    // device default locale, unlike formatDate's Locale.US.
    val formatter = SimpleDateFormat("dd MMM")
    formatter.timeZone = TimeZone.getTimeZone(AppPrefs.getString(PrefKeys.KEY_SETTINGS_TIME_ZONE, SettingsDefaults.defaultTimeZone))

    val date = Date()
    return formatter.format(date)
}

@SuppressLint("SimpleDateFormat")
fun Activity.formatTodayWeekday(): String {
    val format = SimpleDateFormat("EEE")
    format.timeZone = TimeZone.getTimeZone(AppPrefs.getString(PrefKeys.KEY_SETTINGS_TIME_ZONE, SettingsDefaults.defaultTimeZone))
    return format.format(Calendar.getInstance().time)
}
