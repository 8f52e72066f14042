/*
 * Turns a series-list response into SeriesModel rows for the current connection and replaces that
 * connection's stored series with them. Each parsed entry gets a category, a favourite flag and a
 * parental-control flag, drawn from the database and the given categories, and is written in
 * batches. A refresh record with the entry count is then saved. Success or any caught exception is
 * reported through the callbacks on the main thread. ParseSeriesCoroutine wraps the same call as a
 * suspend function of a CoroutineScope so it can be launched as a job.
 */
package app.parse

import com.cylalix.stream.purplesdk.sdkcore.launchOnMain
import com.cylalix.stream.purplesdk.sdkmodels.CategoryModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.SeriesModel
import com.cylalix.stream.purplesdk.sdknums.PSLoginType
import com.cylalix.stream.purplesdk.sdknums.PSStreamType
import responses.SeriesModelDummy
import app.json.models.toSafeString
import app.json.models.toSeriesModel
import json.JsonMapper
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope

suspend fun PsAuthData.parseSeries(
    connectionType: PSLoginType,
    response: String,
    categories: ArrayList<CategoryModel>,
    onLoadComplete: () -> Unit,
    onError: (Throwable) -> Unit
) {
    try {
        val connectionId = connection.connectionInfo.uid

        // Copied into a mutable list so that names can be removed as they are matched below.
        val favouritesAll =
            ArrayList(database.getConnectionInfoDao().getFavouriteSeriesNames(connectionId))

        val hiddenCategories =
            database.getScChannelDao().getSeriesCategoryNames(connectionId, true)

        val seriesList = arrayListOf<SeriesModel>()

        // ONESTREAM responses hold the series array under a "content" key of an object, while
        // other login types send the bare array.
        val seriesArray = if (connectionType == PSLoginType.ONESTREAM) {
            JsonMapper().readFromString(
                JSONObject(response).optJSONArray("content")?.toString() ?: "",
                Array<SeriesModelDummy>::class.java
            )
        } else {
            JsonMapper().readFromBytes(
                response.toByteArray(),
                Array<SeriesModelDummy>::class.java
            )
        }

        // Existing rows for this connection are deleted once the list is read, so a parse failure
        // above leaves the connection's series as they were.
        database.getSearchDao().deleteByConnectionId(connectionId)

        seriesArray.forEach { value ->

            val series = value.toSeriesModel(connectionType)

            val categoryId =
                if (connectionType == PSLoginType.ONESTREAM && value.categoryId.toSafeString()
                        .isNotEmpty()
                ) {
                    // A ONESTREAM category id may arrive as a list, and only its first element is
                    // used. For example, ["12","7"] gives "12", and an empty list or a null first
                    // element gives "".
                    if (value.categoryId is ArrayList<*>) {
                        val categoryList = value.categoryId as ArrayList<*>
                        if (categoryList.isNotEmpty() && categoryList[0] != null) {
                            categoryList[0].toString()
                        } else {
                            ""
                        }
                    } else {
                        value.categoryId.toSafeString()
                    }
                } else {
                    value.categoryId.toSafeString()
                }

            // The lookup uses the id before the "0" default below is applied.
            val categoryModel = categories.firstOrNull {
                it.categoryId == categoryId
            }

            series.category_id = categoryId.ifEmpty { "0" }
            series.connectionId = connectionId
            // A series with no matching category gets index categories.size, which places it after
            // every known category; with 8 categories its index is 8.
            series.default_category_index = categoryModel?.categoryIndex ?: categories.size
            series.category_name = categoryModel?.categoryName ?: "Uncategorized"


            val favourite = favouritesAll.firstOrNull {
                it == series.name
            }

            if (favourite != null) {
                // Removing the matched name means one favourite entry marks only the first series
                // with that name. A later series with the same name is marked only if the name
                // appears again in the list.
                favouritesAll.remove(favourite)
                series.favourite = true
            } else {
                series.favourite = false
            }

            // A series is flagged when its resolved category name is one of the names returned for
            // this connection's series categories.
            series.parental_control = hiddenCategories.isNotEmpty() &&
                    series.category_name in hiddenCategories

            seriesList.add(series)

            // Insert in batches of 5000
            if (seriesList.size >= 5000) {
                database.getSearchDao().insertSeries(seriesList)
                seriesList.clear()
            }
        }
        // Writes the last partial batch. For example, 12000 entries are written as 5000, 5000 and
        // then 2000 here.
        database.getSearchDao().insertSeries(seriesList)
        seriesList.clear()

        val refreshDataModel = RefreshDataModel()
        refreshDataModel.connectionId = connectionId
        refreshDataModel.streamType = PSStreamType.SERIES
        // Counts parsed entries, not rows matched to a category or marked as favourite.
        refreshDataModel.count = seriesArray.size
        database.getXstreamUserInfoDao().saveRefreshData(refreshDataModel)

        launchOnMain { onLoadComplete() }
    } catch (ex: Exception) {
        // Only Exception is caught here, so the error callback receives failures from reading,
        // parsing or database writes.
        launchOnMain { onError(ex) }
    }
}

/** parseSeries as a job that the SDK's Java requests launch. */
class ParseSeriesCoroutine(
    private val authData: PsAuthData,
    private val connectionType: PSLoginType,
    private val response: String,
    private val categories: ArrayList<CategoryModel>,
    private val onLoadComplete: () -> Unit,
    private val onError: (Throwable) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs parseSeries in the caller's coroutine with the stored arguments.
     */
    override suspend fun invoke(scope: CoroutineScope) = authData.parseSeries(connectionType, response, categories, onLoadComplete, onError)
}
