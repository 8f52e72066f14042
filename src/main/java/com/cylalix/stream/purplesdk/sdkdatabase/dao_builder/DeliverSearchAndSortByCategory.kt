package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.SeriesModel

//GET SEARCHED AND SORTED SERIES FOR A SPECIFIC CATEGORY
internal fun deliverSearchAndSortByCategory(onDbOperation: (categorySeries: List<SeriesModel>) -> Unit, result: List<SeriesModel>) {
    // Forwards the category list unchanged; an empty result still reaches the callback once.
    onDbOperation(result)
}
