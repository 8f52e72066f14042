/*
 * Reads rows for one connection's uid from scChannelDao and hands each result to a caller's
 * callback. Every method launches a coroutine on the given scope, runs its query or queries there,
 * then invokes the callback inside launchOnMain. Each call is its own launch, so this code sets no
 * order between callbacks from separate calls.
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

/**
 * connectionModel.uid is the first argument of every query, so all results are limited to that one
 * connection.
 */
class ParentLockDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    /**
     * Merges live, VOD and series rows fetched with the flag set to true, in that order, into one
     * list typed as BaseModel.
     */
    fun getAllParentLockData(onDbOperation: (List<BaseModel>) -> Unit) {

        // The three queries run one after another in this single coroutine, so the callback fires
        // once with the combined list.
        scope.launch {
            val favouriteList = arrayListOf<BaseModel>()
            val parentLockLive  =
            psDatabase.scChannelDao.getLiveChannels(connectionModel.uid,true)
            val parentLockVod =  psDatabase.scChannelDao.getVods(
                connectionModel.uid,true)
            val parentLockSeries =  psDatabase.scChannelDao.getSeries(
                connectionModel.uid,true)
            favouriteList.addAll(parentLockLive)
            favouriteList.addAll(parentLockVod)
            favouriteList.addAll(parentLockSeries)
            // Runs only after all three lists have been added, so the callback never sees a
            // partial result.
            launchOnMain {
                onDbOperation.invoke(favouriteList)
            }
        }
    }
    /**
     * isFavourite goes straight through as the DAO's second argument; passing true gives the same
     * live rows that getAllParentLockData gathers.
     */
    fun getParentLockLive(isFavourite :Boolean,onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            val temp =  psDatabase.scChannelDao.getLiveChannels(
                connectionModel.uid, isFavourite)
            launchOnMain {
                onDbOperation.invoke(temp)
            }
        }
    }

    fun getParentLockSeries(isFavourite :Boolean,onDbOperation: (List<SeriesModel>) -> Unit) {
        scope.launch {
            val temp =  psDatabase.scChannelDao.getSeries(
                connectionModel.uid, isFavourite)
            launchOnMain {
                onDbOperation.invoke(temp)
            }
        }
    }

    fun getParentLockVod(isFavourite :Boolean, onDbOperation: (List<VodModel>) -> Unit) {
        scope.launch {
            val temp =  psDatabase.scChannelDao.getVods(
                connectionModel.uid, isFavourite)
            launchOnMain {
                onDbOperation.invoke(temp)
            }
        }
    }

    /**
     * Returns only category names, not channel models; the three name methods differ only in which
     * DAO query they call.
     */
    fun getParentalLockLiveTvName(isFavourite: Boolean, onDbOperation: (List<String>) -> Unit){
        scope.launch {
            val temp = psDatabase.scChannelDao.getLiveCategoryNames(connectionModel.uid,isFavourite)
            launchOnMain {
                onDbOperation.invoke(temp)
            }
        }
    }
    fun getParentalLockSeriesName(isFavourite: Boolean, onDbOperation: (List<String>) -> Unit){
        scope.launch {
            val temp = psDatabase.scChannelDao.getSeriesCategoryNames(connectionModel.uid,isFavourite)
            launchOnMain {
                onDbOperation.invoke(temp)
            }
        }
    }
    fun getParentalLockVodName(isFavourite: Boolean, onDbOperation: (List<String>) -> Unit){
        scope.launch {
            val temp = psDatabase.scChannelDao.getVodCategoryNames(connectionModel.uid,isFavourite)
            launchOnMain {
                onDbOperation.invoke(temp)
            }
        }
    }


}
