package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel

/**
 * Forwards temp to the callback as is; no paging happens here, and an empty page is passed on too.
 */
suspend fun SearchAndSortPage(
    onDbOperation: (List<LiveChannelModel>) -> Unit, temp: List<LiveChannelModel>
) {
    // Hand the channel page back to the caller's callback
    onDbOperation(temp)
}
