package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel

/**
 * This file provides a suspension function that provides the result of fetch for
 * Recently Added operation
 */

/**
 * Invoked on fetch for Recently Added operation
 * @param channels a list of channels related to Recently Added operation
 * @param onDbOperation methods invoked to return the result for Recently Added operation
 */
suspend fun recentlyAddedOperation(
    channels: List<LiveChannelModel>,
    onDbOperation: (List<LiveChannelModel>) -> Unit
) {
    // Order and length are passed through untouched, so recency sorting and any limit on how many
    // items appear belong to the caller.
    onDbOperation(channels)
}
