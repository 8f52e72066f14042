/*
 * Wraps favourite queries and clears on the connection-info DAO in callback style: each public
 * method launches a coroutine in the supplied scope, runs its DAO call or calls there, then passes
 * the callback to launchOnMain with the result, or with nothing for the clears. The scope's
 * dispatcher and lifetime govern where the DAO work runs and whether it finishes. Results reach
 * callers only through the lambda, and nothing here orders separate calls against each other.
 */
package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

import com.cylalix.stream.purplesdk.sdkcore.launchOnMain
import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase
import com.cylalix.stream.purplesdk.sdkmodels.BaseModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.SeriesModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.VodModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FavoriteDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel,
) {
    /**
     * Merges live, VOD and series favourites for one connection into a single list, in that order,
     * with each group keeping the order its DAO query returned; isExcludeHidden is forwarded
     * unchanged to all three queries.
     */
    fun getAllFavouriteData(
        connectionId: Long,
        isExcludeHidden: Boolean = false,
        onDbOperation: (List<out BaseModel>) -> Unit
    ) {
        scope.launch {
            val favouriteList = mutableListOf<BaseModel>()
            // The three queries run one after another in the same coroutine, not in parallel; if
            // any of them throws, the coroutine ends before the callback is reached.
            val favouriteLive = psDatabase.getConnectionInfoDao().getFavouriteLiveChannels(connectionId,isExcludeHidden)
            val favouriteVod = psDatabase.getConnectionInfoDao().getFavouriteVod(connectionId,isExcludeHidden)
            val favouriteSeries = psDatabase.getConnectionInfoDao().getFavouriteSeries(connectionId,isExcludeHidden)

            favouriteList.addAll(favouriteLive)
            favouriteList.addAll(favouriteVod)
            favouriteList.addAll(favouriteSeries)

            // The callback receives the mutable list itself; for example, 2 live channels, 1 VOD
            // and 0 series yield a list of size 3 with the live items at indexes 0 and 1.
            launchOnMain {
                onDbOperation(favouriteList)
            }
        }
    }

    fun getFavouriteLive(
        connectionId: Long,
        isExcludeHidden: Boolean = false,
        onDbOperation: (List<LiveChannelModel>) -> Unit,
    ) {
        scope.launch {
            val temp = psDatabase.getConnectionInfoDao().getFavouriteLiveChannels(connectionId,isExcludeHidden)
            launchOnMain {
                onDbOperation(temp)
            }
        }
    }

    /**
     * This name query takes no hidden-item flag, so no exclusion choice is passed to the DAO.
     */
    fun getFavouriteLiveTvName(
        connectionId: Long,
        onDbOperation: (List<String>) -> Unit,
    ) {
        scope.launch {
            val temp = psDatabase.getConnectionInfoDao().getFavouriteLiveChannelNames(connectionId)
            launchOnMain {
                onDbOperation(temp)
            }
        }
    }

    /**
     * Unlike the live and VOD getters, isExcludeHidden has no default here, so every caller must
     * pass it.
     */
    fun getFavouriteSeries(
        connectionId: Long,
        isExcludeHidden: Boolean,
        onDbOperation: (List<SeriesModel>) -> Unit,
    ) {
        scope.launch {
            val temp = psDatabase.getConnectionInfoDao().getFavouriteSeries(connectionId,isExcludeHidden)
            launchOnMain {
                onDbOperation(temp)
            }
        }
    }


    fun getFavouriteSeriesName(
        connectionId: Long,
        onDbOperation: (List<String>) -> Unit,
    ) {
        scope.launch {
            val temp = psDatabase.getConnectionInfoDao().getFavouriteSeriesNames(connectionId)
            launchOnMain {
                onDbOperation(temp)
            }
        }
    }

    fun getFavouriteVod(
        connectionId: Long,
        isExcludeHidden: Boolean = false,
        onDbOperation: (List<VodModel>) -> Unit
    ) {
        scope.launch {
            val temp = psDatabase.getConnectionInfoDao().getFavouriteVod(connectionId,isExcludeHidden)
            launchOnMain {
                onDbOperation(temp)
            }
        }
    }

    fun getFavouriteVodName(
        connectionId: Long,
        onDbOperation: (List<String>) -> Unit,
    ) {
        scope.launch {
            val temp = psDatabase.getConnectionInfoDao().getFavouriteVodNames(connectionId)
            launchOnMain {
                onDbOperation(temp)
            }
        }
    }

    /**
     * The clear methods take no connectionId, so this call passes no connection to the DAO; the
     * callback runs only after the DAO call returns.
     */
    fun removeAllFavoriteLiveTv(onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.getConnectionInfoDao().clearFavouriteLiveChannels()
            launchOnMain {
                onDbOperation()
            }
        }
    }

    fun removeAllFavoriteMovie(onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.getConnectionInfoDao().clearFavouriteVod()
            launchOnMain {
                onDbOperation()
            }
        }
    }

    fun removeAllFavoriteSeries(onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.getConnectionInfoDao().clearFavouriteSeries()
            launchOnMain {
                onDbOperation()
            }
        }
    }
}
