package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

/**
 * Passes temp to the callback unchanged; the value is computed before this call.
 */
suspend fun SearchAndSortCount(
    onDbOperation: (Long) -> Unit, temp: Long
) {
    // Hand the count back to the caller's callback
    onDbOperation(temp)
}
