package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

/**
 * Runs the callback once and does no database work itself.
 */
suspend fun UpdateParentalControl(onDbOperation: () -> Unit) {
    // Notify the caller that the update is done
    onDbOperation()
}
