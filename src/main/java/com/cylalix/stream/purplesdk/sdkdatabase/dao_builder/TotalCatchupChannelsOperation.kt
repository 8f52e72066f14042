package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

/**
 * This file provides a suspension function that provides the result of fetch for
 * Total Catchup Channel operation
 */

/**
 * Invoked on fetch for Total Catchup Channel operation
 * @param count a Long related to Total Catchup Channel operation
 * @param onDbOperation methods invoked to return the result for Total Catchup Channel operation
 */
suspend fun totalCatchupChannelsOperation(
    count: Long,
    onDbOperation: (Long) -> Unit
) {
    // The total is forwarded as received in one callback call; zero is passed on like any other
    // value.
    onDbOperation(count)
}
