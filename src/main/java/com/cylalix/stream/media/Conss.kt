/*
 * Turns millisecond durations into clock-style text. One function truncates and zero-pads the
 * hours, and the other rounds and leaves the hours unpadded.
 */
package com.cylalix.stream.media

import java.util.Formatter
import java.util.Locale

/**
 * Marks an unknown time; getFormattedTime renders it as 00:00.
 */
val TIME_UNSET = Long.MIN_VALUE + 1

/**
 * Truncates to whole seconds. For example, 3_725_999 ms gives "01:02:05", and 59_999 ms gives
 * "00:59".
 */
fun convertMiliToTime(milliseconds: Long):String?{
    var seconds = milliseconds/1000

    val hour = (seconds/3600).toInt()

    seconds %= 3600
    val minute = (seconds / 60).toInt()

    seconds %= 60
    val second = seconds.toInt()

    return if(hour==0) String.format("%02d:%02d",minute,second)
    else String.format("%02d:%02d:%02d",hour,minute,second)


}

fun getFormattedTime(timeMs: Long): String {
    // Adding 500 rounds to the nearest second, so 1_499 gives 1 and 1_500 gives 2. An input of
    // 3_725_000 gives "1:02:05".
    val totalSeconds = (if (timeMs == TIME_UNSET) 0L else timeMs + 500) / 1000
    val seconds = totalSeconds % 60
    val minutes = totalSeconds / 60 % 60
    val hours = totalSeconds / 3600
    return if (hours > 0) Formatter(StringBuilder(), Locale.getDefault()).format(
        "%d:%02d:%02d",
        hours,
        minutes,
        seconds
    ).toString() else Formatter(StringBuilder(), Locale.getDefault()).format(
        "%02d:%02d",
        minutes,
        seconds
    ).toString()
}
