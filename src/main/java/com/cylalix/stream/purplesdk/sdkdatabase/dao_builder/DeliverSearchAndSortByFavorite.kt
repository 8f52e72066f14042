package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.SeriesModel

//GET THE SEARCHED AND SORTED DATA FOR A LIST OF FAVORITES
internal fun deliverSearchAndSortByFavorite(onDbOperation: (favoriteSeries: List<SeriesModel>) -> Unit, result: List<SeriesModel>) {
    // Forwards favorites unchanged; an empty list still reaches the callback exactly once.
    onDbOperation(result)
}
