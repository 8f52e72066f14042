/*
 * Runs reads and writes of EPG descriptions against the database's epgDao inside the supplied
 * coroutine scope, then passes each result, or just the fact of completion, to a callback through
 * launchOnMain. Every callback method returns at once. Its DAO call runs in a coroutine launched
 * on scope, and the callback is scheduled only after that call has finished. The connection model
 * is read only to delete rows by its uid. One suspend method skips the callback and returns the
 * list directly from Dispatchers.IO.
 */
package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

import com.cylalix.stream.purplesdk.sdkcore.launchOnMain
import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.EPGModelDescription
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class EpgDescDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    fun getAllEPG(onDbOperation: (list: List<EPGModelDescription>) -> Unit) {
        scope.launch {
            // Reads through getFirstTen, not getAll as getAllEPGS does, so the callback gets
            // whatever subset that query yields.
            val temp: List<EPGModelDescription> = psDatabase.epgDao.getFirstTen()
            // The list is held in temp first, so the query has already completed on the scope's
            // dispatcher before the callback is queued.
            launchOnMain {
                onDbOperation(temp)
            }
        }
    }
    fun getAllEPGS(onDbOperation: (list: List<EPGModelDescription>) -> Unit) {
        scope.launch {
            val temp: List<EPGModelDescription> = psDatabase.epgDao.getAll()
            launchOnMain {
                onDbOperation(temp)
            }
        }
    }

    fun update(epgModel: EPGModelDescription?, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.epgDao.update(epgModel)
            launchOnMain {
                onDbOperation()
            }
        }
    }

    fun deleteAll(onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.epgDao.deleteAll()
            launchOnMain {
                onDbOperation()
            }
        }
    }

    fun deleteAllEPGByConnectionId(onDbOperation: () -> Unit) {
        scope.launch {
            // Limits the delete to rows tied to this builder's connection uid. Rows for other
            // connections remain, unlike deleteAll.
            psDatabase.epgDao.deleteByConnection(connectionModel.uid)
            launchOnMain { onDbOperation() }
        }
    }

    fun insert(epgList: List<EPGModelDescription>?, onDbOperation: () -> Unit) {
        scope.launch {
            // A null list is handed to the DAO unchanged. The callback runs only if insertAll
            // returns without throwing.
            psDatabase.epgDao.insertAll(epgList)
            launchOnMain {
                onDbOperation()
            }
        }
    }

    /**
     * This overload takes a single model instead of a list and sends it to the DAO's single-row
     * insert.
     */
    fun insert(epgList: EPGModelDescription?, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.epgDao.insert(epgList)
            launchOnMain {
                onDbOperation()
            }
        }
    }

    fun getEPGById(epgChannelId: String?, onDbOperation: (list: List<EPGModelDescription>) -> Unit) {
        scope.launch {
            val temp: List<EPGModelDescription> = psDatabase.epgDao.getByChannel(epgChannelId)
            launchOnMain {
                onDbOperation(temp)
            }
        }
    }

    /**
     * Unlike the callback methods, this one runs on the dispatcher from Dispatchers.IO rather than on
     * scope, so it is cancelled with the caller's coroutine and not with scope.
     */
    suspend fun getEPGByIdThreadBlocking(epgChannelId: String?): List<EPGModelDescription> {
        return withContext(Dispatchers.IO) {
            psDatabase.epgDao.getByChannel(epgChannelId)
        }
    }

    /**
     * start and end are passed to the query unchanged. Whether the bounds are inclusive is decided
     * by getByChannelAndTimeRange.
     */
    fun getEPGByIdUsingTime(epgChannelId: String?, start: Long, end: Long, onDbOperation: (list: List<EPGModelDescription>) -> Unit) {
        scope.launch {
            val temp: List<EPGModelDescription> = psDatabase.epgDao.getByChannelAndTimeRange(epgChannelId, start, end)
            launchOnMain {
                onDbOperation(temp)
            }
        }
    }

    fun getLastInsertedModel(onDbOperation: (model: EPGModelDescription) -> Unit) {
        scope.launch {
            val temp = psDatabase.epgDao.getLatest()
            launchOnMain {
                onDbOperation(temp)
            }
        }
    }
    fun isEpgAvailable(
        epgChannelId: String?,
        startTime: Long,
        onDbOperation: (model: EPGModelDescription) -> Unit
    ) {
        scope.launch {
            // The arguments are given in the order startTime, then channel id, which is the
            // reverse of this method's own parameters.
            val temp = psDatabase.epgDao.getByChannelAndStart(startTime, epgChannelId)
            launchOnMain {
                onDbOperation(temp)
            }
        }
    }
}
