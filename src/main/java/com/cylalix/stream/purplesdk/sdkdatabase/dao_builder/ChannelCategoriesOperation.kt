package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel

/**
 * This file provides a suspension function that provides the result of
 * channel categories operation
 */

/**
 * Invoked on fetch for channel categories operation
 * @param channels a list of channels related to channel categories operation
 * @param onDbOperation methods invoked to return the result for channel categories operation
 */
suspend fun channelCategoriesOperation(
    channels: List<LiveChannelModel>,
    onDbOperation: (List<LiveChannelModel>) -> Unit
) {
    // Nothing here groups channels into categories; the callback receives the input list unchanged
    // and runs once on the caller's coroutine.
    onDbOperation(channels)
}
