package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.SeriesModel

//GET ALL SERIES REQUEST WITH SEARCH PARAMS
internal fun deliverSearchAndSort(onDbOperation: (allSeries: List<SeriesModel>) -> Unit, result: List<SeriesModel>) {
    // Delivers the list unchanged; no filtering or sorting is applied here.
    onDbOperation(result)
}
