package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.SeriesModel

//DELIVER CATEGORY SERIES REQUEST WITH TEXT AND SORTING
internal fun deliverSearchAndSortCategory(onDbOperation: (categorySeries: List<SeriesModel>) -> Unit, result: List<SeriesModel>) {
    // Passes the list unchanged to the callback, synchronously and exactly once here.
    onDbOperation(result)
}
