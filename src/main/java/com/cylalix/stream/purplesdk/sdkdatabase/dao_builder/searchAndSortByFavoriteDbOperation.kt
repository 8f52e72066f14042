/*
 * Gives the callback the movie list exactly as received, null included; the callback runs before
 * this function returns.
 */
package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.VodModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.searchAndSortByFavoriteDbOperation(
    onDbOperation: (entity: List<VodModel>?) -> Unit,
    entity: List<VodModel>?
) {
    onDbOperation.invoke(entity)
}
