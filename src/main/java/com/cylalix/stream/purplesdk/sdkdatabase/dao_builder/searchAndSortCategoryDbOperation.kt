/*
 * The callback runs synchronously, before the function returns, with the movie list unchanged and
 * null passed through.
 */
package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.VodModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.searchAndSortCategoryDbOperation(
    onDbOperation: (entity: List<VodModel>?) -> Unit,
    entity: List<VodModel>?
) {
    onDbOperation.invoke(entity)
}
