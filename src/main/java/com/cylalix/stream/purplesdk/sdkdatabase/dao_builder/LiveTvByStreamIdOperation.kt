package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel

/**
 * This file provides a suspension function that provides the result of fetch for
 * Live Tv By StreamId operation
 */

/**
 * Invoked on fetch for Live Tv By StreamId operation
 * @param model a LiveChannelModel related to Live Tv By StreamId operation
 * @param onDbOperation methods invoked to return the result for
 * Live Tv By StreamId operation
 */
suspend fun liveTvByStreamIdOperation(
    model: LiveChannelModel,
    onDbOperation: (LiveChannelModel) -> Unit
) {
    // The model is forwarded unchanged in one call; the lookup by stream id, and any not-found
    // case, must be settled before this function is called.
    onDbOperation(model)
}
