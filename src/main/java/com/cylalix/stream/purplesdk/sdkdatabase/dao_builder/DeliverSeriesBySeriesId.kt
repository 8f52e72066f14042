/*
 * Forwards one looked-up series to the caller's callback.
 */
package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.SeriesModel

//GET SERIES DATA
internal fun deliverSeriesBySeriesId(onDbOperation: (series: SeriesModel?) -> Unit, result: SeriesModel?) {
    // A null result is passed through unchanged.
    onDbOperation(result)
}
