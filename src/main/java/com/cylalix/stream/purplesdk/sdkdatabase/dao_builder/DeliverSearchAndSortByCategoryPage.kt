package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.SeriesModel

//GET A SPECIFIC PAGE FOR A CATEGORY LIST
internal fun deliverSearchAndSortByCategoryPage(onDbOperation: (categorySeries: List<SeriesModel>) -> Unit, result: List<SeriesModel>) {
    // Delivers the page unchanged; this function does no paging or bounds checks.
    onDbOperation(result)
}
