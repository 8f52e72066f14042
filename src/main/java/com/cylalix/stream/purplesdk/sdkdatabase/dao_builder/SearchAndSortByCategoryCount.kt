/*
 * Calls the callback once with the given Long, unchanged, before returning.
 */
package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

fun searchAndSortByCategoryCount(
    onDbOperation: (Long) -> Unit, temp: Long
) {
    onDbOperation(temp)

}
