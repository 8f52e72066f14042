/*
 * Sorts items by ascending start_time; every item must be an EPGModelDescription or the cast
 * throws.
 */
package com.cylalix.stream.activities

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.EPGModelDescription

class StartTimeComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as EPGModelDescription).start_time, (b as EPGModelDescription).start_time)
}
