package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel

/**
 * This file provides a suspension function that provides the result of fetch for
 * Channel From History operation
 */

/**
 * Invoked on fetch for Channel From History operation
 * @param model a LiveChannelModel related to Channel From History operation
 * @param onDbOperation methods invoked to return the result for Channel From History operation
 */
suspend fun channelFromHistoryOperation(
    model: LiveChannelModel,
    onDbOperation: (LiveChannelModel) -> Unit
) {
    // The model is handed over unchanged in a single call; since the parameter is non-null, a
    // missing history entry must be handled before this point.
    onDbOperation(model)
}
