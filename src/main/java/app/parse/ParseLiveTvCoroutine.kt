/*
 * Parses a JSON list of live channels, replaces this connection's stored channels with it and
 * records how many were parsed. parseLiveTv reads the favourite names and hidden category names
 * first, then maps each entry to a LiveChannelModel with its category, favourite and parental
 * flags, inserting them in batches. ParseLiveTvCoroutine wraps that call as a suspend function
 * taking a CoroutineScope. Both callbacks are posted through launchOnMain.
 */
package app.parse

import responses.LiveChannelDummy
import app.json.models.toLiveChannelModel
import app.json.models.toSafeString
import com.cylalix.stream.purplesdk.sdkcore.launchOnMain
import com.cylalix.stream.purplesdk.sdkmodels.CategoryModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.cylalix.stream.purplesdk.sdknums.PSLoginType
import com.cylalix.stream.purplesdk.sdknums.PSStreamType
import com.fasterxml.jackson.databind.ObjectMapper
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope

suspend fun parseLiveTv(
    authData: PsAuthData,
    loginType: PSLoginType,
    json: String,
    categories: ArrayList<CategoryModel>,
    onComplete: () -> Unit,
    onError: (Throwable) -> Unit
) {
    // Any failure calls onError on the main thread, so callers are never left waiting.
    try {

        val connectionId = authData.connection.connectionInfo.uid

        val favourites = authData.database.getConnectionInfoDao().getFavouriteLiveChannelNames(connectionId)
        // Mutable copy: a matched name is removed below, so each favourite name marks only the
        // first channel carrying it.
        val favouriteIds = ArrayList(favourites)
        val hiddenCats = authData.database.getScChannelDao().getLiveCategoryNames(connectionId, true)

        val channelDummies: Array<LiveChannelDummy> =
            if (loginType == PSLoginType.ONESTREAM) {
                val content = JSONObject(json).optJSONArray("content")
                // ONESTREAM responses hold the list under "content"; when that array is missing,
                // Jackson is given an empty string.
                ObjectMapper().readValue(content?.toString() ?: "", Array<LiveChannelDummy>::class.java)
            } else {
                ObjectMapper().readValue(json.toByteArray(), Array<LiveChannelDummy>::class.java)
            }

        // Drop the stored channels of this connection before inserting the fresh ones; a list
        // that cannot be read leaves them as they were
        authData.database.getAppDesignDao().deleteChannels(connectionId)

        val channels = ArrayList<LiveChannelModel>()

        for (dummy in channelDummies) {

            val channel = dummy.toLiveChannelModel()

            val category: String =
                if (loginType == PSLoginType.ONESTREAM &&
                    dummy.categoryIds.toSafeString().isNotEmpty()
                ) {
                    // For ONESTREAM, the first element of a non-empty categoryIds list is used, so
                    // [12, 40] gives "12". An empty list or a null first element gives "".
                    if (dummy.categoryIds is ArrayList<*>) {
                        val list = dummy.categoryIds as ArrayList<*>
                        if (list.isNotEmpty() && list[0] != null) list[0].toString() else ""
                    } else {
                        dummy.categoryId.toSafeString()
                    }
                } else {
                    dummy.categoryId.toSafeString()
                }

            val matchedCategory = categories.firstOrNull { it.categoryId == category }

            // An empty category is stored as "0", but the match above used the empty value.
            channel.category_id = category.ifEmpty { "0" }
            channel.connectionId = connectionId
            // Unmatched channels get an index one past the last category, so with 7 categories
            // they get 7.
            channel.default_category_index = matchedCategory?.categoryIndex ?: categories.size
            channel.category_name = matchedCategory?.categoryName ?: "Uncategorized"

            val favMatch =  favouriteIds.firstOrNull { it == channel.name }
            if (favMatch != null) favouriteIds.remove(favMatch)
            channel.favourite = favMatch != null

            // The match is by category name, so unmatched channels are hidden only when
            // "Uncategorized" is among the hidden names.
            channel.parental_control =
                hiddenCats.isNotEmpty() && hiddenCats.contains(channel.category_name)

            channels.add(channel)

            // Flushes every 5000 channels to keep the list small; 12000 channels give inserts of
            // 5000 and 5000, then 2000 after the loop.
            if (channels.size >= 5000) {
                authData.database.getAppDesignDao().insertAll(channels)
                channels.clear()
            }
        }

        // Insert remaining
        authData.database.getAppDesignDao().insertAll(channels)
        channels.clear()

        val refreshData = RefreshDataModel()
        refreshData.connectionId = connectionId
        refreshData.streamType = PSStreamType.LIVE
        // Counts every parsed entry, including those that were not matched to a category.
        refreshData.count = channelDummies.size
        authData.database.getXstreamUserInfoDao().saveRefreshData(refreshData)

        launchOnMain{
            onComplete()
        }

    } catch (e: Exception) {

        launchOnMain{
            onError(e)
        }
    }
}

/** parseLiveTv as a job that the SDK's Java requests launch. */
class ParseLiveTvCoroutine(
    private val authData: PsAuthData,
    private val loginType: PSLoginType,
    private val json: String,
    private val categories: ArrayList<CategoryModel>,
    private val onComplete: () -> Unit,
    private val onError: (Throwable) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs the whole parse inside the calling coroutine and returns once both the inserts and the
     * callback posting are done.
     */
    override suspend fun invoke(scope: CoroutineScope) = parseLiveTv(authData, loginType, json, categories, onComplete, onError)
}
