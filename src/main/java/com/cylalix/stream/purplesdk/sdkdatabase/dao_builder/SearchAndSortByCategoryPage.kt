/*
 * Passes the given LiveChannelModel list straight to the callback, unchanged; an empty list is
 * forwarded too.
 */
package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel

fun searchAndSortByCategoryPage(
    onDbOperation: (List<LiveChannelModel>) -> Unit, temp: List<LiveChannelModel>
) {
    onDbOperation(temp)

}
