/*
 * Forwards one possibly-null movie model to the caller's callback unchanged, so a null model
 * reaches the callback as null.
 */
package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.VodModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.movieByStreamIdDbOperation(
    onDbOperation: (model: VodModel?) -> Unit,
    model: VodModel?
) {
    onDbOperation.invoke(model)
}
