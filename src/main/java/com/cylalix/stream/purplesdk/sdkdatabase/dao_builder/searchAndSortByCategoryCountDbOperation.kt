/*
 * Hands a count to the caller's callback unchanged, the same way favoriteCountDbOperation does.
 */
package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.searchAndSortByCategoryCountDbOperation(
    onDbOperation: (count: Long) -> Unit,
    count: Long
) {
    onDbOperation.invoke(count)
}
