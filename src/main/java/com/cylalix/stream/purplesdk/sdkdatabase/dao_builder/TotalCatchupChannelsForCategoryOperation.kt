package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

/**
 * This file provides a suspension function that provides the result of fetch for
 * Total Catchup Channels For Category operation
 */

/**
 * Invoked on fetch for Total Catchup Channels For Category operation
 * @param count a long related to Total Catchup Channels For Category operation
 * @param onDbOperation methods invoked to return the result for
 * Total Catchup Channels For Category operation
 */
suspend fun totalCatchupChannelsForCategoryOperation(
    count: Long,
    onDbOperation: (Long) -> Unit
) {
    // Count reaches the callback unchanged; no category check happens here, so the caller must
    // already have applied the category filter.
    onDbOperation(count)
}
