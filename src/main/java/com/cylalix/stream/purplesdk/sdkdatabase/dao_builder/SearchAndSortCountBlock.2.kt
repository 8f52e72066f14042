package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

/**
 * Passes the already computed count straight to the callback, on the caller's coroutine, without
 * awaiting anything itself.
 */
suspend fun searchAndSortCountBlock(
    onDbOperation: (Long) -> Unit,
    temp: Long
) {
    onDbOperation(temp)
}
