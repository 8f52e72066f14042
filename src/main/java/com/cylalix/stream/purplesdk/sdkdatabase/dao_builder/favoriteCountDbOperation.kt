/*
 * Passes a favorite count, unchanged, straight to the caller's callback.
 */
package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.favoriteCountDbOperation(
    onDbOperation: (count: Long) -> Unit,
    count: Long
) {
    onDbOperation.invoke(count)
}
