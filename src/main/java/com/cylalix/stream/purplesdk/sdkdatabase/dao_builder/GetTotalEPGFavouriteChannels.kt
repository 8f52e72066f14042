/*
 * Hands the given Long to the callback as is, within the same call.
 */
package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

fun getTotalEPGFavouriteChannels(onDbOperation: (Long) -> Unit, temp: Long) {
    onDbOperation(temp)
}
