package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

/**
 * Runs the callback once, in the caller's coroutine; a thrown exception reaches the caller.
 */
suspend fun updateHiddenBlock(
    onDbOperation: () -> Unit

) {
    onDbOperation()
}
