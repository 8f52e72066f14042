/*
 * Forwards the given Long to the callback unchanged, running the callback before returning.
 */
package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

fun getTotalFavouriteCatchupChannels(
    onDbOperation: (Long) -> Unit, temp: Long
) {
    onDbOperation(temp)
}
