/*
 * Forwards an already fetched list of series to the caller's callback.
 */
package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.SeriesModel

//DELIVER RANDOM SERIES REQUEST
internal fun deliverRandomSeries(onDbOperation: (randomSeries: List<SeriesModel>) -> Unit, result: List<SeriesModel>) {
    // Runs the callback once, on the calling thread, with the list unchanged.
    onDbOperation(result)
}
