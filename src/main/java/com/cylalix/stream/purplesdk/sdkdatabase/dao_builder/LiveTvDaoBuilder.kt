/*
 * Runs live-channel reads and writes for one connection against the DAO from PSDatabase, off the
 * caller's thread, and returns each result through a callback. Every public method launches a
 * coroutine on the supplied scope, makes exactly one DAO call keyed by connectionModel.uid, then
 * passes the result to launchOnMain, which calls the callback. The class holds only its three
 * constructor values, so separate calls share no state. Each call runs in its own coroutine, so
 * callbacks from different calls can arrive in any order.
 */
package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

import com.cylalix.stream.purplesdk.sdkcore.launchOnMain
import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.cylalix.stream.purplesdk.sdknums.PSSortOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every method follows the same pattern: getAppDesignDao() is fetched fresh on each call, and
 * connectionModel.uid limits the query or update to this connection's rows. If the DAO call
 * throws, or the coroutine is cancelled with scope before it reaches launchOnMain, the callback is
 * never invoked, so callers must not wait on it unconditionally.
 */
class LiveTvDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    // ================================
    // Single entity operations
    // ================================
    fun getLiveTvByStreamId(
        streamId: String,
        onDbOperation: (channel: LiveChannelModel?) -> Unit,
    ) {
        // Looks up a single channel by stream id within this connection; the callback parameter is
        // nullable, so callers must handle a missing channel.
        scope.launch {
            val dbResult = psDatabase.getAppDesignDao()
                .getChannelByStreamId(uid = connectionModel.uid, streamId = streamId)

            // The callback runs inside launchOnMain rather than directly in this coroutine; every
            // method below ends the same way.
            launchOnMain { onDbOperation(dbResult) }
        }
    }

    fun getChannelFromHistory(
        streamId: String,
        categoryId: String,
        onDbOperation: (channel: LiveChannelModel?) -> Unit
    ) {
        // Matches on stream id and category id together, so the same stream listed in two
        // categories can give a different row for each category.
        scope.launch {
            val dbResult = psDatabase.getAppDesignDao()
                .getChannelByStreamAndCategory(
                    uid = connectionModel.uid,
                    streamId = streamId,
                    categoryId = categoryId
                )

            launchOnMain { onDbOperation(dbResult) }
        }
    }

    /**
     * Update favorite status
     */
    fun updateFavourite(
        streamId: String,
        isFavourite: Boolean,
        names: String,
        onDbOperation: () -> Unit
    ) {
        // The write finishes before the callback fires, because the callback follows the DAO call
        // in the same coroutine. The callback carries no result, only that the call returned. The
        // names argument is forwarded unchanged.
        scope.launch {
            psDatabase.getAppDesignDao()
                .setFavourite(
                    uid = connectionModel.uid,
                    streamId = streamId,
                    names = names,
                    isFavourite = isFavourite
                )

            launchOnMain { onDbOperation() }
        }
    }
    // ================================
    // Category-level queries
    // ================================

    @Deprecated("Deprecated after v-1.1.99 : Use {@link #searchAndSortCategory}")
    fun getChannelCategories(
        onDbOperation: (channels: List<LiveChannelModel>) -> Unit
    ) {
        // Takes no search, sort, hidden or catchup options; it passes only the uid.
        scope.launch {
            val dbResult = psDatabase.getAppDesignDao()
                .getCategoriesWithCounts(connectionModel.uid)

            launchOnMain { onDbOperation(dbResult) }
        }
    }

    fun searchAndSortCategory(
        searchQuery: String = "",
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false,
        isCatchup: Boolean = false,
        onDbOperation: (channels: List<LiveChannelModel>) -> Unit
    ) {

        // The search text is sent as %query%: "news" becomes "%news%", and the default empty query
        // becomes "%%". The same wrapping is used by every search method below.
        scope.launch {
            // The sort option is passed as its enum constant name, so PSSortOption.DEFAULT arrives
            // as "DEFAULT". Renaming a PSSortOption constant changes the string the DAO receives.
            val dbResult = psDatabase.getAppDesignDao()
                .getFilteredCategories(
                    connectionModel.uid,
                    "%$searchQuery%", isExcludeHidden = isExcludeHidden,
                    sortOption = sortOption.name,
                    isCatchup = isCatchup
                )

            launchOnMain { onDbOperation(dbResult) }
        }
    }

    @Deprecated("Deprecated after v-1.1.99 : Use {@link #searchAndSortCategoryCatchup}")
    fun getCatchupCategoryList(onDbOperation: (channels: List<LiveChannelModel>) -> Unit) {

        // Takes only the uid, with no search, sort or hidden filters.
        scope.launch {
            val dbResult = psDatabase.getAppDesignDao()
                .getCatchupCategories(connectionModel.uid)

            launchOnMain { onDbOperation(dbResult) }
        }
    }

    /**
     * Most recently added channels
     */
    fun getRecentlyAdded(
        limit: Int = 50,
        isCatchup: Boolean = false,
        isExcludeHidden: Boolean = false,
        onDbOperation: (channels: List<LiveChannelModel>) -> Unit
    ) {
        // Arguments are passed by position in the order uid, isCatchup, isExcludeHidden, limit. If
        // the DAO ever reorders its two Boolean parameters, they would swap silently with no
        // compile error.
        scope.launch {
            val dbResult = psDatabase.getAppDesignDao()
                .getLatestChannels(connectionModel.uid, isCatchup, isExcludeHidden, limit)

            launchOnMain { onDbOperation(dbResult) }
        }
    }

    fun getRandom(
        limit: Int = 10,
        isCatchup: Boolean = false,
        onDbOperation: (channels: List<LiveChannelModel>) -> Unit
    ) {
        // Forwards isCatchup as given, so with the default false the call still goes through
        // getRandomCatchupChannels. The limit defaults to 10.
        scope.launch {
            val dbResult = psDatabase.getAppDesignDao()
                .getRandomCatchupChannels(limit = limit, uid = connectionModel.uid, isCatchup = isCatchup)

            launchOnMain { onDbOperation(dbResult) }
        }
    }

    // ================================
    // Channel list and pagination queries
    // ================================
    fun searchAndSort(
        searchQuery: String = "",
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false,
        isCatchup: Boolean = false,
        onDbOperation: (channels: List<LiveChannelModel>) -> Unit
    ) {
        // Searches across every category of the connection and returns the whole matching list in
        // one callback; use searchAndSortPage for large result sets.
        scope.launch {
            val dbResult = psDatabase.getAppDesignDao()
                .searchChannelsExcludingAdult(
                    uid = connectionModel.uid,
                    searchQuery = "%$searchQuery%", isExcludeHidden = isExcludeHidden,
                    sortOption = sortOption.name,
                    isCatchup = isCatchup
                )

            launchOnMain { onDbOperation(dbResult) }
        }
    }

    fun searchAndSortByCategory(
        categoryId: String,
        searchQuery: String = "",
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false,
        isCatchup: Boolean = false,
        onDbOperation: (channels: List<LiveChannelModel>) -> Unit
    ) {
        // Same filters as searchAndSort, narrowed to one category id.
        scope.launch {
            val dbResult = psDatabase.getAppDesignDao()
                .getChannelsInCategory(
                    uid = connectionModel.uid,
                    searchQuery = "%$searchQuery%",
                    categoryId = categoryId,
                    isExcludeHidden = isExcludeHidden,
                    sortOption = sortOption.name,
                    isCatchup = isCatchup
                )

            launchOnMain { onDbOperation(dbResult) }
        }
    }

    fun searchAndSortByCategoryPage(
        categoryId: String,
        pageSize: Int,
        pageIndex: Int,
        searchQuery: String = "",
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false,
        isCatchup: Boolean = false,
        onDbOperation: (channels: List<LiveChannelModel>) -> Unit
    ) {
        // pageIndex is forwarded as page and pageSize as given, with no range check here, so zero,
        // negative or past-the-end values reach the DAO unchanged. To work out the page count,
        // call searchAndSortByCategoryCount with the same categoryId, searchQuery, isExcludeHidden
        // and isCatchup. For example, a count of 95 with pageSize 20 gives 5 pages.
        scope.launch {
            val dbResult = psDatabase.getAppDesignDao()
                .getChannelsPageInCategory(
                    uid = connectionModel.uid,
                    searchQuery = "%$searchQuery%",
                    categoryId = categoryId,
                    pageSize = pageSize,
                    page = pageIndex,
                    isExcludeHidden = isExcludeHidden,
                    sortOption = sortOption.name,
                    isCatchup = isCatchup
                )

            launchOnMain { onDbOperation(dbResult) }
        }
    }

    fun searchAndSortPage(
        pageSize: Int,
        pageIndex: Int,
        searchQuery: String = "",
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false,
        isCatchup: Boolean = false,
        onDbOperation: (channels: List<LiveChannelModel>) -> Unit
    ) {
        // Paged form of searchAndSort; searchAndSortCount with the same filters gives the total
        // for sizing pages. The same pageIndex rule as the category page applies.
        scope.launch {
            val dbResult = psDatabase.getAppDesignDao()
                .getChannelsPage(
                    uid = connectionModel.uid,
                    searchQuery = "%$searchQuery%", pageSize = pageSize,
                    page = pageIndex,
                    isExcludeHidden = isExcludeHidden,
                    sortOption = sortOption.name,
                    isCatchup = isCatchup
                )

            launchOnMain { onDbOperation(dbResult) }
        }
    }


    @Deprecated("Deprecated after v-1.1.99 : Use {@link #searchCategoryCatchupChannelPage}")
    fun getCatchupByCategoryDateSortedPageData(
        category_id: String,
        pageSize: Int,
        pageIndex: Int,
        onDbOperation: (channels: List<LiveChannelModel>) -> Unit
    ) {
        // Deprecated paged catchup listing for one category; it takes no search, sort or hidden
        // filters. The snake_case category_id parameter is passed under the same name to the DAO.
        scope.launch {
            val dbResult = psDatabase.getAppDesignDao()
                .getCatchupChannelsPage(
                    uid = connectionModel.uid,
                    category_id = category_id,
                    pageSize = pageSize,
                    page = pageIndex
                )

            launchOnMain { onDbOperation(dbResult) }
        }
    }

    fun searchAndSortByFavorite(
        searchQuery: String = "",
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false,
        isCatchup: Boolean = false,
        onDbOperation: (channels: List<LiveChannelModel>) -> Unit
    ) {
        // Favourites are returned as one unpaged list, with the same search, sort, hidden and
        // catchup filters as searchAndSort.
        scope.launch {
            val dbResult = psDatabase.getAppDesignDao()
                .getFavouriteChannels(
                    uid = connectionModel.uid,
                    searchQuery = "%$searchQuery%",
                    isExcludeHidden = isExcludeHidden,
                    sortOption = sortOption.name,
                    isCatchup = isCatchup
                )

            launchOnMain { onDbOperation(dbResult) }
        }
    }

    // ================================
    // Count queries
    // ================================
    fun searchAndSortCount(
        searchQuery: String = "",
        isExcludeHidden: Boolean = false,
        isCatchup: Boolean = false,
        onDbOperation: (count: Long) -> Unit
    ) {
        // Takes no sortOption, unlike the category and favourite counts below, which accept one
        // and forward its name. The count arrives as a Long.
        scope.launch {
            val dbResult = psDatabase.getAppDesignDao()
                .countSearchedChannels(
                    uid = connectionModel.uid,
                    searchQuery = "%$searchQuery%",
                    isExcludeHidden = isExcludeHidden,
                    isCatchup = isCatchup
                )

            launchOnMain { onDbOperation(dbResult) }
        }
    }

    fun searchAndSortByCategoryCount(
        categoryId: String,
        searchQuery: String = "",
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false,
        isCatchup: Boolean = false,
        onDbOperation: (count: Long) -> Unit
    ) {
        scope.launch {
            // Uses the same filters as searchAndSortByCategoryPage, so with matching arguments its
            // count lines up with the pages that method returns.
            val dbResult = psDatabase.getAppDesignDao()
                .countChannelsInCategorySearch(
                    uid = connectionModel.uid,
                    searchQuery = "%$searchQuery%",
                    categoryId = categoryId,
                    isExcludeHidden = isExcludeHidden,
                    sortOption = sortOption.name,
                    isCatchup = isCatchup
                )

            launchOnMain { onDbOperation(dbResult) }
        }
    }

    fun searchAndSortByFavoriteCount(
        searchQuery: String = "",
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false,
        isCatchup: Boolean = false,
        onDbOperation: (count: Long) -> Unit
    ) {
        scope.launch {
            // Counterpart to searchAndSortByFavorite; pass it the same filter values so the count
            // matches the list.
            val dbResult = psDatabase.getAppDesignDao()
                .countSearchedFavourites(
                    uid = connectionModel.uid,
                    searchQuery = "%$searchQuery%",
                    isExcludeHidden = isExcludeHidden,
                    sortOption = sortOption.name,
                    isCatchup = isCatchup
                )

            launchOnMain { onDbOperation(dbResult) }
        }
    }

    @Deprecated("Deprecated after v-1.1.99 : Use {@link #searchAndSortCount}")
    fun getTotalLiveTvCount(onDbOperation: (count: Long) -> Unit) {
        // Deprecated unfiltered total for the connection, with only the uid passed.
        scope.launch {
            val dbResult = psDatabase.getAppDesignDao()
                .countChannels(connectionModel.uid)

            launchOnMain { onDbOperation(dbResult) }
        }
    }

    @Deprecated("Deprecated after v-1.1.99 : Use {@link #searchAndSortByCategoryCount}")
    fun getLiveTvByCategoryDateSortedCount(
        category_id: String,
        onDbOperation: (count: Long) -> Unit
    ) {
        // Deprecated unfiltered count for one category, with the uid and category id passed by
        // position.
        scope.launch {
            val dbResult = psDatabase.getAppDesignDao()
                .countChannelsInCategory(connectionModel.uid, category_id)

            launchOnMain { onDbOperation(dbResult) }
        }
    }

    fun getTotalEPGChannels(onDbOperation: (count: Long) -> Unit) {
        // Counts the connection's channels through countChannelsWithEpg. It takes no search or
        // hidden filters.
        scope.launch {
            val dbResult = psDatabase.getAppDesignDao()
                .countChannelsWithEpg(connectionModel.uid)

            launchOnMain { onDbOperation(dbResult) }
        }
    }

    fun getTotalEPGFavouriteChannels(onDbOperation: (count: Long) -> Unit) {
        // Same as getTotalEPGChannels, restricted through countFavouritesWithEpg.
        scope.launch {
            val dbResult = psDatabase.getAppDesignDao()
                .countFavouritesWithEpg(connectionModel.uid)

            launchOnMain { onDbOperation(dbResult) }
        }
    }



    @Deprecated("Deprecated after v-1.1.99 : Use {@link #searchAndSortByFavorite}")
    fun getTotalFavouriteLiveTvCount(onDbOperation: (count: Long) -> Unit) {
        // Deprecated unfiltered favourite count, with only the uid passed.
        scope.launch {
            val dbResult = psDatabase.getAppDesignDao()
                .countFavourites(connectionModel.uid)

            launchOnMain { onDbOperation(dbResult) }
        }
    }

    @Deprecated("Deprecated after v-1.1.99 : Use {@link #searchAndSortCountCatchup}")
    fun getTotalCatchupChannels(onDbOperation: (count: Long) -> Unit) {
        // Deprecated catchup total for the connection, with only the uid passed.
        scope.launch {
            val dbResult = psDatabase.getAppDesignDao()
                .countCatchupChannels(connectionModel.uid)

            launchOnMain { onDbOperation(dbResult) }
        }
    }

    @Deprecated("Deprecated after v-1.1.99 : Use {@link #searchAndSortCategoryCatchup} - category listing with total count of channels in 'channel_count_per_group' field")
    fun getTotalCatchupChannelsForCategory(
        category_id: String,
        onDbOperation: (count: Long) -> Unit
    ) {
        // Deprecated catchup count for one category. Its deprecation message directs callers to
        // the channel_count_per_group field of a category listing instead.
        scope.launch {
            val dbResult = psDatabase.getAppDesignDao()
                .countCatchupInCategory(connectionModel.uid, category_id)

            launchOnMain { onDbOperation(dbResult) }
        }
    }

    @Deprecated("Deprecated after v-1.1.99 : Use {@link #searchAndSortByFavoriteCatchup} - removed pagination for favorite as it not required")
    fun getTotalFavouriteCatchupChannels(onDbOperation: (count: Long) -> Unit) {
        // Deprecated catchup favourite count, with only the uid passed.
        scope.launch {
            val dbResult = psDatabase.getAppDesignDao()
                .countCatchupFavourites(connectionModel.uid)

            launchOnMain { onDbOperation(dbResult) }
        }
    }

    // ================================
    // Modify operations
    // ================================


    fun updateHidden(
        categoryId: String,
        isHidden: Boolean,
        onDbOperation: () -> Unit
    ) {
        // Changes a category, not a single channel. Because each call runs in its own coroutine, a
        // query started right after this one may run before the write. Wait for the callback
        // before re-reading lists that use isExcludeHidden = true.
        scope.launch {
            psDatabase.getAppDesignDao()
                .setCategoryHidden(
                    uid = connectionModel.uid,
                    categoryId = categoryId,
                    isHidden = isHidden
                )

            launchOnMain { onDbOperation() }
        }
    }

    fun updateParentalControl(
        categoryID: String,
        isParentalControlOn: Boolean,
        onDbOperation: () -> Unit
    ) {
        // The categoryID parameter is forwarded as the DAO's categoryId. As with updateHidden,
        // wait for the callback before re-reading data that depends on this flag.
        scope.launch {
            psDatabase.getAppDesignDao()
                .setCategoryParentalControl(
                    uid = connectionModel.uid,
                    categoryId = categoryID,
                    isParentalControlOn = isParentalControlOn
                )

            launchOnMain { onDbOperation() }
        }
    }

}
