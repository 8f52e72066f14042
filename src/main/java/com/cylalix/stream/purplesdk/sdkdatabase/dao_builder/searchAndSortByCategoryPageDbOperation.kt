/*
 * Passes a movie list, possibly null, straight to the callback, with no filtering or paging done
 * here.
 */
package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.VodModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.searchAndSortByCategoryPageDbOperation(
    onDbOperation: (entity: List<VodModel>?) -> Unit,
    entity: List<VodModel>?
) {
    onDbOperation.invoke(entity)
}
