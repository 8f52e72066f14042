/*
 * Forwards a movie list to the caller's callback.
 */
package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.VodModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.randomMoviesDbOperation(
    onDbOperation: (entities: List<VodModel>) -> Unit,
    entities: List<VodModel>?
) {
    // A null list becomes emptyList(), so the callback never receives null.
    onDbOperation.invoke(entities ?: emptyList())
}
