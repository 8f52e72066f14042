/*
 * Rx consumer that works out a duration from each tick and shows it after "~" in the activity's
 * secondary title.
 */
package com.cylalix.stream.activities

import app.extensions.formatShortDuration
import extensions.formatText
import io.reactivex.rxjava3.functions.Consumer

class TimeLabelUpdater(private val startTime: Long, private val activity: ChannelDetailActivity) :
    Consumer<Any> {
    private fun update(value: Long) {
        // Steps back one minute per tick, starting one minute before the start time
        val remainingMillis =
            startTime - (if (value == 0L) 60000L else (value + 1) * 60000L)
        // With startTime 600000, tick 0 gives 540000 and tick 2 gives 420000 before formatting.
        val formattedDuration = remainingMillis.formatShortDuration()

        activity.binding.titleSecondary.text = "~ $formattedDuration".formatText()

    }

    override fun accept(value: Any) {
        // A value that is not a Number fails the cast.
        update((value as Number).toLong())
    }
}
