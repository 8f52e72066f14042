/*
 * Calls the callback once with the given Long, adding no logic of its own.
 */
package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

fun getTotalFavouriteLiveTvCount(onDbOperation: (Long) -> Unit, temp: Long) {
    onDbOperation(temp)
}
