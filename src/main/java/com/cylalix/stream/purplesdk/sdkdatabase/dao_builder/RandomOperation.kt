package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel

/**
 * This file provides a suspension function that provides the result of fetch for
 * Random operation
 */

/**
 * Invoked on fetch for Random operation
 * @param channels a list of channels related to Random
 * @param onDbOperation methods invoked to return the result for Random operation
 */
suspend fun randomOperation(
    channels: List<LiveChannelModel>,
    onDbOperation: (List<LiveChannelModel>) -> Unit
) {
    // No shuffling happens here; the list keeps its incoming order, so any random selection must
    // come from the caller's query.
    onDbOperation(channels)
}
