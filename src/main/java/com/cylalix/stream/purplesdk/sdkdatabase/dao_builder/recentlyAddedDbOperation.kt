/*
 * Passes a possibly-null movie list to the callback as is, without randomMoviesDbOperation's
 * null-to-empty substitution.
 */
package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.VodModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.recentlyAddedDbOperation(
    onDbOperation: (entity: List<VodModel>?) -> Unit,
    entity: List<VodModel>?
) {
    onDbOperation.invoke(entity)
}
