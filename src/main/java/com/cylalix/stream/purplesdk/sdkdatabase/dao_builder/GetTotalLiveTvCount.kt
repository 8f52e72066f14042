/*
 * Passes the given Long straight to the callback, unchanged, before this returns.
 */
package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

fun getTotalLiveTvCount(onDbOperation: (Long) -> Unit, temp: Long) {
    onDbOperation(temp)
}
