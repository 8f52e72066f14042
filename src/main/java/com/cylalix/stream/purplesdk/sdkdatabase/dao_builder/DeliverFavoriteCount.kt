package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

//DELIVER TOTAL AMOUNT OF FAVORITE SERIES
internal fun deliverFavoriteCount(onDbOperation: (favoriteCount: Long) -> Unit, result: Long) {
    // Passes the count unchanged to the callback, once, on the calling thread.
    onDbOperation(result)
}
