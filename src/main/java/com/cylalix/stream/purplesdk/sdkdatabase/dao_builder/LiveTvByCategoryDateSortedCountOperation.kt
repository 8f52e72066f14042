package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

/**
 * This file provides a suspension function that provides the result of fetch for
 * Live TV By Category Date Sorted Count operation
 */

/**
 * Invoked on fetch for Live TV By Category Date Sorted Count operation
 * @param count a Long related to Live TV By Category Date Sorted Count operation
 * @param onDbOperation methods invoked to return the result for
 * Live TV By Category Date Sorted Count operation
 */
suspend fun liveTvByCategoryDateSortedCountOperation(
    count: Long,
    onDbOperation: (Long) -> Unit
) {
    // The count reaches the callback unchanged, with zero delivered like any other value, so a
    // caller cannot tell an empty category from a failure here.
    onDbOperation(count)
}
