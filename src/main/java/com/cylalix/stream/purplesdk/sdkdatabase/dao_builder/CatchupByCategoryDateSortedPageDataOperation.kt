package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel

/**
 * This file provides a suspension function that provides the result of fetch for
 * Catchup By Category Date Sorted Page Data operation
 */

/**
 * Invoked on fetch for Catchup By Category Date Sorted Page Data operation
 * @param channels a list of channels related to Catchup By Category Date Sorted Page Data operation
 * @param onDbOperation methods invoked to return the result for Catchup By Category Date Sorted Page Data operation
 */
suspend fun catchupByCategoryDateSortedPageDataOperation(
    channels: List<LiveChannelModel>,
    onDbOperation: (List<LiveChannelModel>) -> Unit
) {
    // The list is passed to the callback as it was given, with no filtering, sorting or paging
    // here, so any date order or page bounds must already hold in the caller's query result.
    onDbOperation(channels)
}
