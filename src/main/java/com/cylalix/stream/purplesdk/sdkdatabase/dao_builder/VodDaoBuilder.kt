/*
 * Runs read and update queries against the DAO returned by psDatabase.getFavouriteDao(), each
 * limited to the uid of the connection given at construction. Every public method follows the same
 * path: it launches a coroutine in the caller's scope, runs one DAO call, then hands the result to
 * launchOnMain, which invokes the callback. Search methods first wrap the query text as '%query%'
 * and pass the PSSortOption by its enum name. Count methods and page methods take the same
 * filters, so a caller can pair a count with a page request. Calls are not ordered against one
 * another, so callbacks from separate calls may arrive in any order.
 */
package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

import com.cylalix.stream.purplesdk.sdkcore.launchOnMain
import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.VodModel
import com.cylalix.stream.purplesdk.sdknums.PSSortOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * VodDaoBuilder - runs VOD database operations in the given scope
 * and delivers each result through its callback on the main thread.
 */

class VodDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel,
) {

    /**
     * Counts favourites for this connection's uid, and passes isExcludeHidden straight to the DAO.
     * The method returns at once; the Long arrives later through onDbOperation.
     */
    fun getFavoriteCount(
        isExcludeHidden : Boolean = false,
        onDbOperation: (Long) -> Unit
    ) {
        // Launching in the supplied scope ties the query to that scope's lifetime: if the scope is
        // cancelled first, the callback never runs. An exception thrown by the DAO goes to the
        // scope's handler, and the callback is skipped.
        scope.launch {
            val result = psDatabase.getFavouriteDao()
                .countFavourites(connectionModel.uid, isExcludeHidden)

            // This runs only after the DAO call above has returned, so the callback always
            // receives the finished result.
            launchOnMain {
                onDbOperation(result)
            }
        }
    }

    /**
     * The result is nullable. The callback gets null when the DAO finds no row for this uid and
     * streamId.
     */
    fun getMovieByStreamId(
        streamId: String,
        onDbOperation: (VodModel?) -> Unit
    ) {
        scope.launch {
            val result = psDatabase.getFavouriteDao()
                .getByStreamId(connectionModel.uid, streamId)

            launchOnMain {
                onDbOperation(result)
            }
        }
    }


    /**
     * The limit defaults to 10 and goes to the DAO unchanged. Which rows come back is up to the
     * DAO query.
     */
    fun getRandomMovies(
        limit: Int = 10,
        onDbOperation: (List<VodModel>) -> Unit
    ) {
        scope.launch {
            val result = psDatabase.getFavouriteDao()
                .getRandom(connectionModel.uid, limit)

            launchOnMain {
                onDbOperation(result)
            }
        }
    }

    /**
     * The limit defaults to 50. userId is passed by name here and the other two arguments by
     * position, so their order must match the DAO signature.
     */
    fun getRecentlyAdded(
        limit: Int = 50,
        isExcludeHidden : Boolean = false,
        onDbOperation: (List<VodModel>) -> Unit
    ) {
        scope.launch {
            val result = psDatabase
                .getFavouriteDao()
                .getRecentlyAdded(limit, userId = connectionModel.uid, isExcludeHidden)

            launchOnMain {
                onDbOperation(result)
            }
        }
    }


    /* ============================================================================================
        VOD LIST QUERY SECTION
        Search queries are wrapped as '%query%' patterns; sort options are passed by name
     ============================================================================================ */

    /**
     * Search and sort across all stored VOD items
     */
    fun searchAndSort(
        searchQuery: String = "",
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        isExcludeHidden : Boolean = false,
        onDbOperation: (List<VodModel>) -> Unit
    ) {
        scope.launch {
            // For example, searchQuery "star" becomes "%star%". The text is inserted as-is, and no
            // characters in it are escaped here.
            val pattern = buildString {
                append('%')
                append(searchQuery)
                append('%')
            }

            // sortOption.name is the enum constant's name, so renaming a PSSortOption constant
            // changes the value the DAO receives. isExcludeHidden reaches the DAO as
            // forceFiltered.
            val movies = psDatabase
                .getFavouriteDao()
                .getSearchResultsSorted(
                    userId = connectionModel.uid,
                    query = pattern,
                    orderBy = sortOption.name,
                    forceFiltered = isExcludeHidden
                )

            launchOnMain {
                onDbOperation(movies)
            }
        }
    }

/**
 * Search and sort within a single category
 */

    fun searchAndSortByCategory(
        categoryId : String,
        searchQuery: String = "",
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        isExcludeHidden : Boolean = false,
        onDbOperation: (List<VodModel>) -> Unit
    ) {
        // This works like searchAndSort, but the DAO call also receives categoryId.
        scope.launch {
            val pattern = buildString {
                append('%')
                append(searchQuery)
                append('%')
            }

            val movies = psDatabase
                .getFavouriteDao()
                .getByCategorySorted(
                    userId = connectionModel.uid,
                    categoryId = categoryId,
                    query = pattern,
                    forceFiltered = isExcludeHidden,
                    orderBy = sortOption.name)

            launchOnMain {
                onDbOperation(movies)
            }
        }
    }

    /**
     * Number of search results within a category, for paging
     */
    fun searchAndSortByCategoryCount(
        categoryId: String,
        searchQuery: String = "",
        isExcludeHidden : Boolean = false,
        onDbOperation: (Long) -> Unit
    ) {
        // No sort option is taken here, because ordering does not change a count. The filters
        // match searchAndSortByCategoryPage, so the count and the pages describe the same result
        // set.
        scope.launch {

            val pattern = buildString {
                append('%')
                append(searchQuery)
                append('%')
            }

            val countItems = psDatabase
                .getFavouriteDao()
                .countByCategory(
                    userId = connectionModel.uid,
                    categoryId = categoryId,
                    query = pattern,
                    forceFiltered = isExcludeHidden
                )

            launchOnMain {
                onDbOperation(countItems)
            }
        }
    }

    /**
     * Paged search within a category
     */
    fun searchAndSortByCategoryPage(
        categoryId: String,
        pageSize: Int,
        pageIndex: Int,
        searchQuery: String = "",
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        isExcludeHidden : Boolean = false,
        onDbOperation: (List<VodModel>) -> Unit
    ) {
        scope.launch {

            val pattern = buildString {
                append('%')
                append(searchQuery)
                append('%')
            }

            // pageIndex goes to the DAO unchanged as its offset argument, and pageSize goes as its
            // limit. No arithmetic happens between them in this class.
            val categoryPage = psDatabase
                .getFavouriteDao()
                .getCategoryPage(
                    limit = pageSize,
                    offset = pageIndex,
                    userId = connectionModel.uid,
                    categoryId = categoryId,
                    query = pattern,
                    orderBy = sortOption.name,
                    forceFiltered = isExcludeHidden
                )

            launchOnMain {
                onDbOperation(categoryPage)
            }
        }
    }


    /**
     * Search and sort among favourites
     */

    fun searchAndSortByFavorite(
        searchQuery: String = "",
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        isExcludeHidden : Boolean = false,
        onDbOperation: (List<VodModel>) -> Unit
    ) {
        // Same pattern and sort handling as searchAndSort, but through the DAO's favourites query.
        scope.launch {
            val pattern = buildString {
                append('%')
                append(searchQuery)
                append('%')
            }

            val favourites = psDatabase
                .getFavouriteDao()
                .getFavouritesSorted(
                    userId = connectionModel.uid,
                    query = pattern,
                    orderBy = sortOption.name,
                    forceFiltered = isExcludeHidden)

            launchOnMain {
                onDbOperation(favourites)
            }
        }
    }


    /**
     * Search and sort through the category query
     */

    fun searchAndSortCategory(
        searchQuery: String = "",
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        isExcludeHidden : Boolean = false,
        onDbOperation: (List<VodModel>) -> Unit
    ) {
        scope.launch {

            val pattern = buildString {
                append('%')
                append(searchQuery)
                append('%')
            }

            // getCategories is called with the same uid, pattern, sort name and filter flag. Its
            // result is delivered as a List of VodModel.
            val categories = psDatabase
                .getFavouriteDao()
                .getCategories(
                    userId = connectionModel.uid,
                    query = pattern,
                    orderBy = sortOption.name,
                    forceFiltered = isExcludeHidden
                )

            launchOnMain {
                onDbOperation(categories)
            }
        }
    }


    /**
     * Total number of search results
     */

    fun searchAndSortCount(
        searchQuery: String = "",
        isExcludeHidden : Boolean = false,
        onDbOperation : (Long) -> Unit
    ) {
        // This takes the same query and filter as searchAndSort and searchAndSortPage, so its Long
        // matches their combined result size for the same inputs.
        scope.launch {
            val pattern = buildString {
                append('%')
                append(searchQuery)
                append('%')
            }
            val result = psDatabase
                .getFavouriteDao()
                .countSearchResults(
                    userId = connectionModel.uid,
                    query = pattern,
                    forceFiltered = isExcludeHidden
                )

            launchOnMain {
                onDbOperation(result)
            }
        }
    }

    /**
     * Paged variant of searchAndSort
     */

    fun searchAndSortPage(
        pageSize: Int,
        pageIndex: Int,
        searchQuery: String = "",
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        isExcludeHidden : Boolean = false,
        onDbOperation: (List<VodModel>) -> Unit
    ) {
        scope.launch {
            val pattern = buildString {
                append('%')
                append(searchQuery)
                append('%')
            }

            // Combines the searchAndSort filters with pageSize as the limit and pageIndex as the
            // offset. Each page is a separate DAO call, so rows that change between calls can
            // shift from one page to another.
            val searchPage = psDatabase
                .getFavouriteDao()
                .getSearchPage(
                    userId = connectionModel.uid,
                    query = pattern,
                    limit = pageSize,
                    offset = pageIndex,
                    forceFiltered = isExcludeHidden,
                    orderBy = sortOption.name
                )

            launchOnMain {
                onDbOperation(searchPage)
            }
        }
    }


    /**
     * Update the favourite, hidden and parental control flags
     */

    fun updateFavourite(
        streamId: String,
        isFavourite : Boolean,
        onDbOperation: () -> Unit,
    ) {
        // Write operations return nothing to the caller. The empty callback only signals that the
        // DAO update has finished.
        scope.launch {
            psDatabase
                .getFavouriteDao()
                .updateFavourite(
                    userId = connectionModel.uid,
                    streamId = streamId,
                    isFavourite = isFavourite
                )

            launchOnMain {
                onDbOperation()
            }
        }
    }

    fun updateHidden(
        categoryId: String,
        isHidden : Boolean,
        onDbOperation: () -> Unit,
    ) {
        scope.launch {
            // The categoryId argument is passed to the DAO under its streamId parameter name. The
            // uid still limits the change to this connection.
            psDatabase
                .getFavouriteDao()
                .updateHidden(
                    userId = connectionModel.uid,
                    streamId = categoryId,
                    isHidden = isHidden
                )

            launchOnMain {
                onDbOperation()
            }
        }
    }

    fun updateParentalControl(
        categoryId: String,
        isParentalControlOn : Boolean,
        onDbOperation: () -> Unit,
    ) {
        scope.launch {
            // Same flow as updateHidden: categoryId is passed as streamId, and the callback fires
            // once the write returns.
            psDatabase
                .getFavouriteDao()
                .updateParentalControl(
                    userId = connectionModel.uid,
                    streamId = categoryId,
                    isParentalControlOn = isParentalControlOn
                )

            launchOnMain {
                onDbOperation()
            }
        }
    }


}
