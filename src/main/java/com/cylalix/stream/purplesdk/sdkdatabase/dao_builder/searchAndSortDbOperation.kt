/*
 * Passes a possibly-null movie list to the caller's callback unchanged; a null list is not turned
 * into an empty one.
 */
package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.VodModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.searchAndSortDbOperation(
    onDbOperation: (entity: List<VodModel>?) -> Unit,
    entity: List<VodModel>?
) {
    onDbOperation.invoke(entity)
}
