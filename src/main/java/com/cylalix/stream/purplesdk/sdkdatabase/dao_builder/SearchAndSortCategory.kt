package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel

/**
 * Forwards temp to the callback as is, with no filtering or sorting here; an empty list is passed
 * on too.
 */
suspend fun SearchAndSortCategory(
    onDbOperation: (List<LiveChannelModel>) -> Unit, temp: List<LiveChannelModel>
) {
    // Hand the channel list back to the caller's callback
    onDbOperation(temp)
}
