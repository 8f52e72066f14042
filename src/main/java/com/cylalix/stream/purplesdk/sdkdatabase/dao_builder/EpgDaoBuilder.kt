/*
 * Runs EPG database work as coroutines in the supplied scope and reports back through callbacks.
 * Every method follows one path: it launches in scope, takes the DAO from
 * psDatabase.getSeriesDao(), makes one DAO call, then passes the callback, with any result, to
 * launchOnMain. Nothing here orders separate calls against each other, so their completion order
 * depends on the scope. If the DAO call throws, launchOnMain is never reached and the callback
 * does not run.
 */
package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

import com.cylalix.stream.purplesdk.sdkcore.launchOnMain
import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.EPGModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The scope decides where the DAO calls execute, and connectionModel is read only by
 * deleteAllEPGByConnectionId.
 */
class EpgDaoBuilder(private val scope: CoroutineScope,
                          private val psDatabase: PSDatabase,
                          private val connectionModel: ConnectionInfoModel) {

    /**
     * The callback carries no result, so it signals only that dao.insert returned, not what was
     * stored.
     */
    fun insert(epgList: EPGModel?, onDbOperation: () -> Unit) {
        scope.launch {
            val dao = psDatabase.getSeriesDao()
            dao.insert(epgList)
            launchOnMain {
                onDbOperation()
            }
        }
    }
    fun update(epgModel: EPGModel?, onDbOperation: () -> Unit) {
        scope.launch {
            val dao = psDatabase.getSeriesDao()
            dao.update(epgModel)
            launchOnMain {
                onDbOperation()
            }
        }
    }

    /**
     * A null list is handed unchanged to insertAll, and the callback still follows once that call
     * returns.
     */
    fun insert(epgList: List<EPGModel>?, onDbOperation: () -> Unit) {
        scope.launch {
            val dao = psDatabase.getSeriesDao()
            dao.insertAll(epgList)
            launchOnMain {
                onDbOperation()
            }
        }
    }

    fun getAllEPGS(onDbOperation: (List<EPGModel>) -> Unit) {
        scope.launch {
            val dao = psDatabase.getSeriesDao()
            val epgModels = dao.getAll()
            launchOnMain {
                onDbOperation(epgModels)
            }
        }
    }
    /**
     * Unlike getAllEPGS, this passes the callback only what dao.getFirstTen() returns.
     */
    fun getAllEPG(onDbOperation: (List<EPGModel>) -> Unit) {
        scope.launch {
            val dao = psDatabase.getSeriesDao()
            val epgModels = dao.getFirstTen()
            launchOnMain {
                onDbOperation(epgModels)
            }
        }
    }
    /**
     * The two bounds go to getByChannelBetween in the order given, with threeDayBefore first and
     * threeDayAfter second.
     */
    fun getEPGById(
        epgChannelId: String?,
        threeDayBefore: Long,
        threeDayAfter: Long,
        onDbOperation: (List<EPGModel>) -> Unit
    ) {
        scope.launch {
            val dao = psDatabase.getSeriesDao()
            val epgModel = dao.getByChannelBetween(epgChannelId, threeDayBefore, threeDayAfter)
            launchOnMain {
                onDbOperation(epgModel)
            }
        }
    }


    fun deleteAll(onDbOperation: () -> Unit) {
        scope.launch {
            val dao = psDatabase.getSeriesDao()
            dao.deleteAll()
            launchOnMain {
                onDbOperation()
            }
        }
    }

    /**
     * getByChannelAndStart takes startTime before the channel id, and the callback receives null
     * when it finds no row.
     */
    fun isEpgAvailable(epgChannelId: String?, startTime: Long, onDbOperation: (EPGModel?) -> Unit) {
        scope.launch {
            val dao = psDatabase.getSeriesDao()
            val epgModel = dao.getByChannelAndStart(startTime, epgChannelId)
            launchOnMain {
                onDbOperation(epgModel)
            }
        }
    }
    fun deleteAllEPGByConnectionId(onDbOperation: () -> Unit) {
        scope.launch {
            val dao = psDatabase.getSeriesDao()
            // The uid is read inside the coroutine, when it runs, not when this method is called.
            dao.deleteByConnectionId(connectionModel.uid)
            launchOnMain {
                onDbOperation()
            }
        }
    }

    /**
     * The callback receives whatever getLatest returns, including null.
     */
    fun getLastInsertedModel(onDbOperation: (EPGModel?) -> Unit) {
        scope.launch {
            val dao = psDatabase.getSeriesDao()
            val epgModel = dao.getLatest()
            launchOnMain {
                onDbOperation(epgModel)
            }
        }
    }

}
