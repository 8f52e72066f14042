/*
 * Runs history table reads and writes as coroutines on the supplied scope, then passes each result
 * to a callback through launchOnMain. The connection model's uid filters getAllHistory,
 * getHistoryBySeriesId, getHistoryByStreamId and getLastPlayedList. getLastPlayedLiveTv and the
 * two update methods use a uid argument instead. Every method returns at once and its callback
 * fires later. Each call launches its own coroutine, so nothing here orders the callbacks of
 * separate calls.
 */
package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

import com.cylalix.stream.purplesdk.sdkcore.launchOnMain
import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.HistoryModel
import com.cylalix.stream.purplesdk.sdknums.PSStreamType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HistoryDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {
    fun getAllHistory(onDbOperation: (List<HistoryModel>) -> Unit) {
        scope.launch {
            val history =
                psDatabase.getHistoryDao().getHistoryByConnection(connectionModel.uid)
            // The callback is queued only after the DAO call has returned, so it always sees the
            // finished query result.
            launchOnMain {
                onDbOperation(history)
            }
        }
    }

    fun getHistoryBySeriesId(sid: String, onDbOperation: (HistoryModel?) -> Unit) {
        scope.launch {
            val historyModel =
                psDatabase.getHistoryDao().getSeriesHistory(connectionModel.uid, sid)
            launchOnMain {
                onDbOperation(historyModel)
            }
        }
    }

    fun getHistoryByStreamId(sid: String, onDbOperation: (HistoryModel?) -> Unit) {
        scope.launch {
            val historyModel =
                psDatabase.getHistoryDao().getStreamHistory(connectionModel.uid, sid)
            launchOnMain {
                onDbOperation(historyModel)
            }
        }
    }

    /**
     * The noOfRecord argument, 20 unless given, is passed unchanged to getHistoryByStreamType
     * along with streamType.
     */
    fun getLastPlayedList(
        streamType: PSStreamType,
        noOfRecord: Int = 20,
        onDbOperation: (List<HistoryModel>) -> Unit
    ) {
        scope.launch {
            val history = psDatabase.getHistoryDao()
                .getHistoryByStreamType(connectionModel.uid, streamType, noOfRecord)
            launchOnMain {
                onDbOperation(history)
            }
        }
    }

    fun getLastPlayedLiveTv(
        uid: Long,
        onDbOperation: (HistoryModel?) -> Unit
    ) {
        scope.launch {
            // Uses the uid argument, not connectionModel.uid, for this lookup.
            val history = psDatabase.getHistoryDao().getLatestLiveHistory(uid)
            launchOnMain {
                onDbOperation(history)
            }
        }
    }

    /**
     * The callback receives no value; it only signals that insertHistory has returned.
     */
    fun insert(historyModel: HistoryModel, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.getHistoryDao().insertHistory(historyModel)
            launchOnMain {
                onDbOperation()
            }
        }
    }

    fun updateLiveTvHistory(
        uid: Long,
        lastWatchAt: String,
        onDbOperation: () -> Unit
    ) {
        scope.launch {
            // The uid argument and the lastWatchAt string go to the DAO without any checks or
            // formatting.
            psDatabase.getHistoryDao().updateLastWatchAt(uid, lastWatchAt)
            launchOnMain {
                onDbOperation()
            }
        }
    }

    fun updateMovieSeriesHistory(
        uid: Long,
        currentLength: String,
        lastWatchAt: String,
        onDbOperation: () -> Unit
    ) {
        scope.launch {
            // currentLength and lastWatchAt are written in one DAO call, both as strings.
            psDatabase.getHistoryDao()
                .updateCurrentLength(uid, currentLength, lastWatchAt)
            launchOnMain {
                onDbOperation()
            }
        }
    }
}
