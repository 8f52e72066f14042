package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.SeriesModel

//GET THE RECENTLY ADDED SERIES REQUEST
internal fun deliverRecentlyAdded(onDbOperation: (recentlyAdded: List<SeriesModel>) -> Unit, result: List<SeriesModel>) {
    // Forwards the list unchanged, calling the callback exactly once on this thread.
    onDbOperation(result)
}
