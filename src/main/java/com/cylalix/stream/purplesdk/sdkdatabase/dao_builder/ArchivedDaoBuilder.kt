/*
 * Reads archive-related rows for one connection from the live channel DAO and hands the results to
 * caller-supplied callbacks. Every query is keyed by the uid of the connection given at
 * construction. Each method launches on the injected scope and returns immediately. Results are
 * delivered later through launchOnMain, so callers must work from the callback rather than a
 * return value.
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

class ArchivedDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    /**
     * Runs the three archived queries one after another with the flag fixed to true. It
     * concatenates them as live, then VOD, then series, and invokes the callback once with the
     * combined list.
     */
    fun getAllArchived(onDbOperation: (List<BaseModel>) -> Unit) {
        scope.launch {
            val favouriteList = ArrayList<BaseModel>()
            val archivedLive = psDatabase.liveChannelDao
                .getArchivedLiveChannels(connectionModel.uid, true)
            val archivedVod = psDatabase.liveChannelDao
                .getArchivedVods(connectionModel.uid, true)
            val archivedSeries = psDatabase.liveChannelDao
                .getArchivedSeries(connectionModel.uid, true)
            favouriteList.addAll(archivedLive)
            favouriteList.addAll(archivedVod)
            favouriteList.addAll(archivedSeries)
            // The callback runs only after all three queries have finished, never with a partial
            // list.
            launchOnMain {
                onDbOperation(favouriteList)
            }
        }
    }

    /**
     * Uses getLiveChannelsWithChannelArchive instead of getArchivedLiveChannels and passes the
     * archived flag straight through.
     */
    fun getArchivedChannleLive(archived: Boolean, onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            val liveChannels =
                psDatabase.liveChannelDao.getLiveChannelsWithChannelArchive(connectionModel.uid, archived)
            launchOnMain { onDbOperation(liveChannels) }
        }
    }

    /**
     * Unlike getAllArchived, the caller chooses the archived flag here.
     */
    fun getArchivedLive(archived: Boolean, onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            val liveChannels = psDatabase.liveChannelDao.getArchivedLiveChannels(connectionModel.uid, archived)
            launchOnMain { onDbOperation(liveChannels) }
        }
    }

    fun getArchivedSeries(archived: Boolean, onDbOperation: (List<SeriesModel>) -> Unit) {
        scope.launch {
            val seriesList = psDatabase.liveChannelDao.getArchivedSeries(connectionModel.uid, archived)
            launchOnMain { onDbOperation(seriesList) }
        }
    }

    /**
     * Same pattern as getArchivedSeries: one DAO call, then a launchOnMain hand-off.
     */
    fun getArchivedVod(archived: Boolean, onDbOperation: (List<VodModel>) -> Unit) {
        scope.launch {
            val vodList = psDatabase.liveChannelDao.getArchivedVods(connectionModel.uid, archived)
            launchOnMain { onDbOperation(vodList) }
        }
    }

}
