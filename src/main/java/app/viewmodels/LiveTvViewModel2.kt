/*
 * Loads live TV data from the PurpleSDK database and hands it to the screen through LiveData. Each
 * loader starts one database query, and its callback posts the result into a private mutable
 * holder that is exposed read-only. The category argument picks the query: "All", "Favorites" and
 * "Recently Added" have their own queries, and any other value is treated as a category id. The
 * count and list loaders share the same category and search inputs, so calling both with the same
 * arguments keeps them in step.
 */
package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData as p0_2

import app.extensions.pageOffset

import com.cylalix.stream.purplesdk.sdkcore.PurpleSDK
import com.cylalix.stream.purplesdk.sdkmodels.BaseModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.HistoryModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel

import ui.base.BaseViewModel

class LiveTvViewModel2 : BaseViewModel() {

    /**
     * Used as the page limit, together with page.pageOffset(), for paged "All" and category
     * queries only.
     */
    val pageSize = 50

    /**
     * Used for "Recently Added" as the fetch limit and as the reported count, so the count is 50
     * whatever the database holds.
     */
    val recentLimit = 50

    private val mutableSearchResults = p0_2<List<BaseModel?>?>()
    val searchResults: LiveData<List<BaseModel?>?> get() = mutableSearchResults

    private val mutableChannelCount = p0_2<Long>()
    val channelCount: LiveData<Long> get() = mutableChannelCount

    private val mutableChannels = p0_2<List<LiveChannelModel>?>()
    val channels: LiveData<List<LiveChannelModel>?> get() = mutableChannels

    private val mutableEpg = p0_2<List<EPGModelDescription>?>()
    val epg: LiveData<List<EPGModelDescription>?> get() = mutableEpg

    private val mutableLastPlayed = p0_2<HistoryModel?>()
    val lastPlayed: LiveData<HistoryModel?> get() = mutableLastPlayed

    private val mutableChannelFromHistory = p0_2<LiveChannelModel?>()
    val channelFromHistory: LiveData<LiveChannelModel?> get() = mutableChannelFromHistory

    /**
     * Nothing shown posts to this holder, and it is public and mutable, so callers may set it
     * directly.
     */
    val mutableStatus = p0_2<Boolean>()
    val status: LiveData<Boolean> get() = mutableStatus

    /** The screen's name for these two: the loading state is the guide status, the history channel the channel from history. */
    val loadingState get() = mutableStatus
    /**
     * Returns the same LiveData object as channelFromHistory, so observers of either see the same
     * values.
     */
    val channelFromHistory2 get() = channelFromHistory

    // ------------------- loaders -------------------

    /** Starts the screen's data: the last channel played, then (through the screen's observers) the categories. */
    fun refresh() = loadLastPlayedChannel()

    /**
     * Looks up history by the current user's uid. The posted value may be null, because the
     * holder's type allows it.
     */
    fun loadLastPlayedChannel() {
        PurpleSDK.db.history().getLastPlayedLiveTv(appSettings.currentUser().uid) { data ->
            mutableLastPlayed.postValue(data)
        }
    }

    /**
     * Both ids are passed to the query unchanged, and whatever channel it returns, null included,
     * is posted.
     */
    fun loadChannelFromHistory(id: String, cId: String) {
        PurpleSDK.db.liveTv().getChannelFromHistory(id, cId) { data ->
            mutableChannelFromHistory.postValue(data)
        }
    }

    /**
     * Posts the categories from searchAndSortCategory. The channel loaders below take their
     * category ids or names from the screen.
     */
    fun loadSearchResults() {
        PurpleSDK.db.liveTv().searchAndSortCategory { categories ->
            mutableSearchResults.postValue(categories)
        }
    }

    /**
     * The empty default matches no named case, so it queries category "" with the search text.
     * "Recently Added" posts recentLimit at once, 50 for example, without a query.
     */
    fun countChannels(categoryId: String = "", searchText: String = "") {
        when (categoryId) {
            "All" -> PurpleSDK.db.liveTv().searchAndSortCount(searchText) { count ->
                mutableChannelCount.postValue(count)
            }
            "Favorites" -> PurpleSDK.db.liveTv().searchAndSortByFavoriteCount(searchText) { count ->
                mutableChannelCount.postValue(count)
            }
            "Recently Added" -> mutableChannelCount.postValue(recentLimit.toLong())
            else -> PurpleSDK.db.liveTv().searchAndSortByCategoryCount(categoryId, searchText) { count ->
                mutableChannelCount.postValue(count)
            }
        }
    }

    fun loadChannels(page: Int, categoryId: String = "", searchText: String = "") {
        // With paging off, each case fetches its full result. The page argument is then ignored.
        if (appSettings.isPagingDisabled()) {
            when (categoryId) {
                "All" -> PurpleSDK.db.liveTv().searchAndSort(searchText) { channels ->
                    mutableChannels.postValue(channels)
                }
                "Favorites" -> PurpleSDK.db.liveTv().searchAndSortByFavorite(searchText) { channels ->
                    mutableChannels.postValue(channels)
                }
                "Recently Added" -> PurpleSDK.db.liveTv().getRecentlyAdded(recentLimit) { channels ->
                    mutableChannels.postValue(channels)
                }
                else -> PurpleSDK.db.liveTv().searchAndSortByCategory(categoryId, searchText) { channels ->
                    mutableChannels.postValue(channels)
                }
            }
        } else {
            // Only "All" and plain category ids are paged here. "Favorites" and "Recently Added"
            // run the same full queries as the unpaged branch, so every page returns the same
            // list.
            when (categoryId) {
                "All" -> PurpleSDK.db.liveTv().searchAndSortPage(pageSize, page.pageOffset(), searchText) { channels ->
                    mutableChannels.postValue(channels)
                }
                "Favorites" -> PurpleSDK.db.liveTv().searchAndSortByFavorite(searchText) { channels ->
                    mutableChannels.postValue(channels)
                }
                "Recently Added" -> PurpleSDK.db.liveTv().getRecentlyAdded(recentLimit) { channels ->
                    mutableChannels.postValue(channels)
                }
                else -> PurpleSDK.db.liveTv().searchAndSortByCategoryPage(categoryId, pageSize, page.pageOffset(), searchText) { channels ->
                    mutableChannels.postValue(channels)
                }
            }
        }
    }

    // ------------------- epg -------------------

    fun loadEpg(id: String) {
        // postValue can be called from any thread. If several posts arrive before the main thread
        // handles them, observers see only the last one.
        PurpleSDK.db.epgDesc().getEPGById(id) { epgs ->
            mutableEpg.postValue(epgs)
        }
    }

}
