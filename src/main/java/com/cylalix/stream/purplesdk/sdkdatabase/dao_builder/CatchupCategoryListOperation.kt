package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel

/**
 * This file provides a suspension function that provides the result of
 * catchup category list operation
 */

/**
 * Invoked on fetch for catchup category list operation
 * @param channels a list of channels related to catchup category list operation
 * @param onDbOperation methods invoked to return the result for catchup category list operation
 */
suspend fun catchupCategoryListOperation(
    channels: List<LiveChannelModel>,
    onDbOperation: (List<LiveChannelModel>) -> Unit
) {
    // The callback runs once, synchronously, with the same list, so an empty list is delivered as
    // is rather than skipped or treated as failure.
    onDbOperation(channels)
}
