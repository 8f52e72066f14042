package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.VodModel

/**
 * Hands the finished page to the callback unchanged; an empty list is passed through as is.
 */
suspend fun searchAndSortPageBlock(
    onDbOperation: (List<VodModel>) -> Unit,
    temp: List<VodModel>
) {
    onDbOperation(temp)
}
