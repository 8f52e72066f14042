/*
 * Passes the given Long straight to the callback, unchanged, before returning.
 */
package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

fun getTotalEPGChannels(onDbOperation: (Long) -> Unit, temp: Long) {
    onDbOperation(temp)
}
