package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

//GET THE SEARCHED AND SORTED CATEGORY SERIES TOTAL AMOUNT
internal fun deliverSearchAndSortByCategoryCount(onDbOperation: (categoryCount: Long) -> Unit, result: Long) {
    // Passes the count straight through, so zero reaches the callback as is.
    onDbOperation(result)
}
