package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.cylalix.stream.purplesdk.sdkcore.PurpleSDK
import com.cylalix.stream.purplesdk.sdkmodels.BaseModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.SeriesModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.VodModel
import com.cylalix.stream.purplesdk.sdknums.PSStreamType
import ui.base.BaseViewModel

/**
 * BrowseViewModel.kt
 *
 * Shared ViewModel for the Browse flow (Live TV, VOD, Series).
 *
 * Behaviour:
 *  - loadItems(streamType): Fetches and posts the list of items
 *    for the requested stream type.
 *  - updateParentalControl(baseModel): Saves the model's parental control state for its
 *    category via the SDK.
 */
class BrowseViewModel : BaseViewModel() {

    /**
     * Each load replaces the whole list; mCategoryEvent and mBrowseCategory read and write this
     * same holder.
     */
    val mutableItems =
        MutableLiveData<List<BaseModel?>?>()

    /**
     * Read-only view of mutableItems; the list and its entries may be null.
     */
    val items: LiveData<List<BaseModel?>?> = mutableItems

    val mutableItemCount =
        MutableLiveData<Int>()

    val itemCount: LiveData<Int> = mutableItemCount

    val mutableLoading =
        MutableLiveData<Boolean>()

    val loading: LiveData<Boolean> = mutableLoading

    val mutableRefreshing =
        MutableLiveData<Boolean>()

    val refreshing: LiveData<Boolean> = mutableRefreshing

    val mutableQuery =
        MutableLiveData<String>()

    val query: LiveData<String> = mutableQuery

    val mutableEmpty =
        MutableLiveData<Boolean>()

    val empty: LiveData<Boolean> = mutableEmpty

    /*
     * The names the parental control screens use: the category lists arrive on mBrowseCategory,
     * one stream type after another, and mCategoryEvent clears the last list before the next
     * load; mBrowseRefreshing marks a changed lock.
     */
    val mBrowseCategory: LiveData<List<BaseModel>?> = items.map { it?.filterNotNull() }

    /**
     * A getter over mutableItems, not a second holder: setting it to null clears items and
     * mBrowseCategory too.
     */
    val mCategoryEvent: MutableLiveData<List<BaseModel?>?> get() = mutableItems

    /**
     * The same holder as refreshing, so a write through either name reaches both observers.
     */
    val mBrowseRefreshing: MutableLiveData<Boolean> get() = mutableRefreshing

    fun loadCategories(streamType: PSStreamType) = loadItems(streamType)

    /**
     * Loads all categories (channels/movies/series) for the given [streamType] from the local SDK database.
     */
    fun loadItems(streamType: PSStreamType) {
        // setValue must run on the main thread, so each SDK callback below has to deliver there.
        when (streamType) {
            PSStreamType.LIVE -> {
                PurpleSDK.getDb().liveTv()
                    .searchAndSortCategory { t ->
                            mutableItems.value=
                                t
                        }
            }

            // VOD categories replace whatever list is posted, including Live ones; observers
            // cannot tell the types apart.
            PSStreamType.VOD -> {
                PurpleSDK.getDb().vod()
                    .searchAndSortCategory { t ->
                            mutableItems.value=
                                t
                        }
            }

            PSStreamType.SERIES -> {
                PurpleSDK.getDb().series()
                    .searchAndSortCategory { t ->
                            mutableItems.value=
                                t
                        }
            }

            else -> {}
        }
    }

    /**
     * Saves the parental control state of [baseModel] for its category.
     */
    fun updateParentalControl(baseModel: BaseModel) {
        // Only these three model types are saved; any other BaseModel is silently ignored.
        if (baseModel is LiveChannelModel) {
            PurpleSDK.getDb().liveTv().updateParentalControl(
                        baseModel.category_id ?: "",
                        baseModel.parental_control,
                ParentalControlLiveTvCallback
                    )
        } else if (baseModel is VodModel) {
            PurpleSDK.getDb().vod().updateParentalControl(
                        baseModel.category_id ?: "",
                        baseModel.parental_control,
                ParentalControlVodCallback
                    )
        } else if (baseModel is SeriesModel) {
            PurpleSDK.getDb().series().updateParentalControl(
                        baseModel.category_id ?: "",
                        baseModel.parental_control,
                ParentalControlSeriesCallback
                    )
        }
    }

    /**
     * Declared as objects, so these callbacks hold no reference to the ViewModel and are shared by
     * every instance.
     */
    private object ParentalControlLiveTvCallback : Function0<Unit> {
        override fun invoke() {
            onUpdated()
        }

        private fun onUpdated() {
            // no-op
        }
    }

    private object ParentalControlVodCallback : Function0<Unit> {
        override fun invoke() {
            onUpdated()
        }

        private fun onUpdated() {
            // no-op
        }
    }

    private object ParentalControlSeriesCallback : Function0<Unit> {
        override fun invoke() {
            onUpdated()
        }

        private fun onUpdated() {
            // no-op
        }
    }
}
