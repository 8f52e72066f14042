/*
 * Wraps a search DAO from PSDatabase in callback-style calls for series data tied to one
 * connection. Each public method launches a coroutine in the injected scope and runs one DAO call
 * that carries connectionModel.uid. It then hands the result to its callback through launchOnMain;
 * the three update methods hand over nothing. Text filters become %query% patterns and sort
 * choices become the enum constant's name before they reach the DAO. No state is kept between
 * calls, and nothing here orders the callbacks of separate calls.
 */
package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

import com.cylalix.stream.purplesdk.sdkcore.launchOnMain
import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.SeriesModel
import com.cylalix.stream.purplesdk.sdknums.PSSortOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The three constructor values stay fixed for the builder's life. Scope owns every launched job,
 * so if it is cancelled before a job finishes, that job's callback is not called. The uid of
 * connectionModel limits every query and update to one connection.
 */
class SeriesDaoBuilder (
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    /**
     * Returns the total number of series marked as favourites.
     */
    fun getFavoriteCount(
        isExcludeHidden: Boolean = false,
        onDbOperation: (Long) -> Unit
    ) {
        // The DAO call runs inside the launched coroutine, so this method returns at once and the
        // count arrives only through onDbOperation. If the DAO throws, the callback is never
        // called and the exception goes to the scope's handling.
        scope.launch {
            val result = psDatabase.getSearchDao().countFavourites(connectionModel.uid, isExcludeHidden)
            // Only the finished result is passed to launchOnMain, so the callback itself does no
            // database work.
            launchOnMain{onDbOperation(result)}
        }
    }

    /**
     * Returns a random selection of series for the connection.
     */
    fun getRandomSeries(
        limit: Int = 10,
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {
        scope.launch {
            // The limit is passed as given; this code does not check for zero or negative values.
            val result = psDatabase.getSearchDao().getRandomSeries(connectionModel.uid, limit)
            launchOnMain{onDbOperation(result)}
        }
    }

    /**
     * Returns the most recently added series.
     */
    fun getRecentlyAdded(
        limit: Int = 50,
        isExcludeHidden: Boolean = false,
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {
        scope.launch {
            // Unlike the other calls, limit comes before the uid here. Arguments are positional,
            // so this order must match the DAO signature.
            val result = psDatabase.getSearchDao().getRecentlyAdded(limit, connectionModel.uid, isExcludeHidden)
            launchOnMain{onDbOperation(result)}
        }
    }

    /**
     * Returns a series by seriesId
     */
    fun getSeriesBySeriesId(
        seriesId: String,
        onDbOperation: (SeriesModel?) -> Unit
    ) {
        scope.launch {
            // The callback takes SeriesModel?, so callers must handle a null result.
            val result = psDatabase.getSearchDao().findBySeriesId(connectionModel.uid, seriesId)
            launchOnMain{onDbOperation(result)}
        }
    }

    /**
     * Returns the series matching the search query, sorted by the given option
     */
    fun searchAndSort(
        searchQuery: String = "",
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false,
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {
        // The query is wrapped in % on both sides, the wildcard form a SQL LIKE match uses. For
        // example, "drama" becomes "%drama%", and the default empty query becomes "%". The pattern
        // is built before launch, on the caller's thread.
        val requestValue = "%$searchQuery%"
        scope.launch {
            // Passing sortOption.name sends the enum constant's name, such as "DEFAULT", so
            // renaming a PSSortOption constant changes the string the DAO receives.
            val result = psDatabase.getSearchDao().getSearchResults(
                connectionModel.uid,
                requestValue,
                sortOption.name,
                isExcludeHidden
            )
            launchOnMain{onDbOperation(result)}
        }
    }

    /**
     * Returns the series of a category with search query and sorting parameters
     */
    fun searchAndSortByCategory(
        categoryId: String,
        searchQuery: String = "",
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false,
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {
        val requestValue = "%$searchQuery%"
        scope.launch {
            // Here isExcludeHidden comes before the sort name, the reverse of getSearchResults, so
            // the order must stay matched to this DAO method.
            val result = psDatabase.getSearchDao().getSeriesByCategory(
                connectionModel.uid,
                categoryId,
                requestValue,
                isExcludeHidden,
                sortOption.name
            )
            launchOnMain { onDbOperation(result) }
        }
    }

    /**
     * Returns the total series count for the provided category and search criteria.
     */
    fun searchAndSortByCategoryCount(
        categoryId: String,
        searchQuery: String = "",
        isExcludeHidden: Boolean = false,
        onDbOperation: (Long) -> Unit
    ) {
        val requestValue = "%$searchQuery%"
        scope.launch {
            // Takes no sort option. It uses the same categoryId, pattern and hidden flag as
            // searchAndSortByCategoryPage, so a caller can size that method's pages from this
            // count.
            val result = psDatabase.getSearchDao().countByCategory(connectionModel.uid,categoryId, requestValue, isExcludeHidden)
            launchOnMain{onDbOperation(result)}
        }
    }

    /**
     * Returns a page of the series of a category with search query and sorting parameters
     */
    fun searchAndSortByCategoryPage(
        categoryId: String,
        pageSize: Int,
        pageIndex: Int,
        searchQuery: String = "",
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false,
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {
        val requestValue = "%$searchQuery%"
        scope.launch {
            // Page arguments come first here, while getSeriesPageList takes them after the
            // pattern. How pageIndex maps to rows is left to the DAO.
            val result = psDatabase.getSearchDao().getSeriesPage(
                pageSize,
                pageIndex,
                connectionModel.uid,
                categoryId,
                requestValue,
                sortOption.name,
                isExcludeHidden
            )
            launchOnMain{onDbOperation(result)}
        }
    }

    /**
     * Returns the favourite series with search query and sorting parameters
     */
    fun searchAndSortByFavorite(
        searchQuery: String = "",
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false,
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {
        val requestValue = "%$searchQuery%"
        scope.launch {
            // Same pattern and sort handling as searchAndSort, but the rows are read through
            // getFavouriteSeries.
            val result = psDatabase.getSearchDao().getFavouriteSeries(
                connectionModel.uid,
                requestValue,
                sortOption.name,
                isExcludeHidden
            )
            launchOnMain{onDbOperation(result)}
        }
    }

    /**
     * Returns the series list with search query and sorting parameters
     */
    fun searchAndSortCategory(
        searchQuery: String = "",
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false,
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {
        val requestValue = "%$searchQuery%"
        scope.launch {
            // Reads through getSortedCategories and passes its List<SeriesModel> result to the
            // callback unchanged.
            val result = psDatabase.getSearchDao().getSortedCategories(
                connectionModel.uid, requestValue,
                sortOption.name,
                isExcludeHidden
            )
            launchOnMain{onDbOperation(result)}
        }
    }

    /**
     * Returns the number of stored series matching the provided query text.
     */
    fun searchAndSortCount(
        searchQuery: String = "",
        isExcludeHidden: Boolean = false,
        onDbOperation: (Long) -> Unit
    ) {
        val requestValue = "%$searchQuery%"
        scope.launch {
            // Counts with the same uid, pattern and hidden flag that searchAndSortPage uses, so
            // totals and pages line up.
            val result = psDatabase.getSearchDao().countSearchResults(connectionModel.uid, requestValue, isExcludeHidden)
            launchOnMain{onDbOperation(result)}
        }
    }

    /**
     * Returns a page of the series list with search query and sorting parameters
     */
    fun searchAndSortPage(
        pageSize: Int,
        pageIndex: Int,
        searchQuery: String = "",
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false,
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {
        val requestValue = "%$searchQuery%"
        scope.launch {
            // Here pageSize and pageIndex follow the pattern, and the sort name comes last. The
            // positional order must stay matched to getSeriesPageList.
            val result = psDatabase.getSearchDao().getSeriesPageList(
                connectionModel.uid,
                requestValue,
                pageSize,
                pageIndex,
                isExcludeHidden,
                sortOption.name
            )
            launchOnMain{onDbOperation(result)}
        }
    }

    /**
     * Updates the favorite flag for a series.
     */
    fun updateFavourite(
        seriesId: String,
        isFavourite: Boolean, onDbOperation: () -> Unit
    ) {
        scope.launch {
            // The DAO call returns before the callback is queued. The callback only signals
            // completion and carries no result.
            psDatabase.getSearchDao().setFavourite(connectionModel.uid, seriesId, isFavourite)
            launchOnMain {onDbOperation()}
        }
    }

    /**
     * Updates the hidden state for categories.
     */
    fun updateHidden(
        categoryId: String,
        isHidden: Boolean, onDbOperation: () -> Unit
    ) {
        scope.launch {
            // Keyed by categoryId, so it acts on a whole category of this connection rather than
            // on one seriesId as updateFavourite does.
            psDatabase.getSearchDao().setHiddenByCategory(connectionModel.uid, categoryId, isHidden)
            launchOnMain {onDbOperation()}
        }
    }

    /**
     * Updates the parental control state for categories.
     */
    fun updateParentalControl(
        categoryId: String,
        isParentalControlOn: Boolean, onDbOperation: () -> Unit
    ) {
        scope.launch {
            // Same flow as updateHidden: one DAO write keyed by uid and categoryId, then a
            // callback with no arguments.
            psDatabase.getSearchDao().setParentalControl(connectionModel.uid, categoryId, isParentalControlOn)
            launchOnMain { onDbOperation() }
        }
    }
}
