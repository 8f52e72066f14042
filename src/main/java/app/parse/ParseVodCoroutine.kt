/*
 * Reads a VOD list JSON for a login type and turns each entry into a VodModel tagged with the
 * connection, category, favourite and parental flags. The models are stored in batches, a refresh
 * record with the item count is saved, and callback runs on the main thread; any exception goes to
 * onError instead.
 */
package app.parse

import app.json.models.toSafeString
import app.json.models.toVodModel
import com.cylalix.stream.purplesdk.sdkcore.launchOnMain
import com.cylalix.stream.purplesdk.sdkmodels.CategoryModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.VodModel
import com.cylalix.stream.purplesdk.sdknums.PSLoginType
import com.cylalix.stream.purplesdk.sdknums.PSStreamType
import com.fasterxml.jackson.databind.ObjectMapper
import responses.VodModelDummy
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope

suspend fun parseVodCoroutine(
    session: PsAuthData,
    loginType: PSLoginType,
    json: String,
    categories: ArrayList<CategoryModel>,
    callback: () -> Unit,
    onError: (Throwable) -> Unit
) {
    try {
        // All reads, deletes and the refresh record below are keyed by this connection uid.
        val connectionId = session.connection.connectionInfo.uid

        // This is copied into a mutable list because matched names are removed as items are
        // tagged.
        val favouriteNames = ArrayList(
            session.database.getConnectionInfoDao().getFavouriteVodNames(connectionId)
        )
        val restrictedCategoryNames =
            session.database.getScChannelDao().getVodCategoryNames(connectionId, true)
        val vodModels = ArrayList<VodModel>()

        // ONESTREAM bodies are an object holding the list under "content"; other login types send
        // a bare array.
        val vodDummies = when (loginType) {
            PSLoginType.ONESTREAM -> {
                val array = JSONObject(json).optJSONArray("content")
                // A missing "content" array yields an empty string, which makes readValue throw
                // and ends in the catch with the stored items kept.
                ObjectMapper().readValue(array?.toString() ?: "", Array<VodModelDummy>::class.java)
            }
            else -> {
                ObjectMapper().readValue(json.toByteArray(), Array<VodModelDummy>::class.java)
            }
        }

        // Existing rows for this connection are deleted once the list is read, so a parse failure
        // above leaves the connection's stored items as they were.
        session.database.getFavouriteDao().deleteByConnectionId(connectionId)

        vodDummies.forEach { dummy ->
            val model = dummy.toVodModel(loginType)

            // ONESTREAM items take the first entry of categoryIds when it is a list, so [7, 9]
            // gives "7". An empty list or a null first entry gives "", and a non-list falls back
            // to categoryId.
            val rawCategoryId = if (
                loginType == PSLoginType.ONESTREAM &&
                dummy.categoryIds.toSafeString().isNotEmpty()
            ) {
                val list = dummy.categoryIds as? ArrayList<*>
                if (list == null) {
                    dummy.categoryId.toString()
                } else if (list.isEmpty() || list[0] == null) "" else list[0].toString()
            } else {
                dummy.categoryId.toString()
            }

            // Matching uses the raw id, so an empty id matches only a category whose id is empty,
            // while the stored id becomes "0".
            val matchedCategory = categories.firstOrNull { it.categoryId == rawCategoryId }

            model.category_id = rawCategoryId.ifEmpty { "0" }
            model.connectionId = connectionId
            // Unmatched items get the category count as their index, so there are 12 with 12
            // categories, and the name "Uncategorized".
            model.default_category_index = matchedCategory?.categoryIndex ?: categories.size
            model.category_name = matchedCategory?.categoryName ?: "Uncategorized"

            // Each stored name marks one item: with favourites ["A"] and two items named "A", the
            // first is a favourite and the second is not, because remove drops the name.
            val favouriteMatch = favouriteNames.firstOrNull { it == model.name }
            model.favourite = favouriteMatch != null && favouriteNames.remove(favouriteMatch)
            model.parental_control =
                restrictedCategoryNames.isNotEmpty() &&
                        restrictedCategoryNames.contains(model.category_name)

            vodModels.add(model)

            // Write in batches so the pending list stays bounded
            if (vodModels.size >= 5000) {
                session.database.getFavouriteDao().insertAll(vodModels)
                vodModels.clear()
            }
        }

        // This flushes the remainder under 5000, which is empty when the total is a multiple of
        // 5000.
        session.database.getFavouriteDao().insertAll(vodModels)
        vodModels.clear()

        session.database.getXstreamUserInfoDao().saveRefreshData(
            RefreshDataModel().apply {
                this.connectionId = connectionId
                streamType = PSStreamType.VOD
                // The count is the number of parsed entries, which matches the number of models
                // inserted above.
                count = vodDummies.size
            }
        )

        launchOnMain { callback() }

    } catch (e: Exception) {
        launchOnMain { onError(e) }
    }
}

/** parseVodCoroutine as a job that the SDK's Java requests launch. */
class ParseVodCoroutine(
    private val session: PsAuthData,
    private val loginType: PSLoginType,
    private val json: String,
    private val categories: ArrayList<CategoryModel>,
    private val callback: () -> Unit,
    private val onError: (Throwable) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /**
     * This ignores the given scope and runs parseVodCoroutine with the stored arguments.
     */
    override suspend fun invoke(scope: CoroutineScope) = parseVodCoroutine(session, loginType, json, categories, callback, onError)
}
