/*
 * Runs reminder-record database calls in coroutines on the given scope and reports each outcome
 * through a callback. Every method gets the dao from psDatabase, makes one call, then passes the
 * result or completion through launchOnMain to the callback. All lookups and the status update are
 * keyed by connectionModel.uid, so one builder serves one connection. If a dao call throws, the
 * callback is never reached. Each call launches its own coroutine, so callbacks need not arrive in
 * call order.
 */
package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

import com.cylalix.stream.purplesdk.sdkcore.launchOnMain
import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModelForSc
import com.cylalix.stream.purplesdk.sdknums.PSReminderStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LiveTvForScDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    /**
     * Only channelUid is passed, not the connection uid, so removal is not limited to this
     * connection.
     */
    fun delete(channelUid: Long, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.getRefreshDataDao()
                .deleteByChannelUid(channelUid)
            launchOnMain {
                onDbOperation()
            }
        }
    }

    /**
     * The dao result, which may be null, goes to the callback unchanged.
     */
    fun getAllScheduleReminderByConnectionId(onDbOperation: (List<LiveChannelModelForSc>?) -> Unit) {
        scope.launch {
            val temp = psDatabase.getRefreshDataDao()
                .getAllByConnectionId(connectionModel.uid)
            launchOnMain {
                onDbOperation(temp)
            }
        }
    }

    fun getReminderModel(streamId: String?, title: String?, startTime: Long, endTime: Long, onDbOperation: (LiveChannelModelForSc?) -> Unit) {
        scope.launch {
            val temp = psDatabase.getRefreshDataDao()
                .getReminderModel(connectionModel.uid, streamId, title, startTime, endTime)
            launchOnMain {
                onDbOperation(temp)
            }
        }
    }

    fun getReminderUid(streamId: String?, title: String?, startTime: Long, endTime: Long, onDbOperation: (Long?) -> Unit) {
        scope.launch {
            val temp = psDatabase.getRefreshDataDao()
                .getReminderUid(connectionModel.uid, streamId, title, startTime, endTime)
            launchOnMain {
                onDbOperation(temp)
            }
        }
    }

    /**
     * The model is stored as given; this builder does not set its connection uid.
     */
    fun insert(liveChannelModelForSc: LiveChannelModelForSc, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.getRefreshDataDao().insert(liveChannelModelForSc)
            launchOnMain {
                onDbOperation()
            }
        }
    }

    /**
     * True whenever findReminder returns any non-null row for these keys within this connection.
     */
    fun isReminderAvailable(streamId: String?, title: String?, startTime: Long, endTime: Long, onDbOperation: (Boolean) -> Unit) {
        scope.launch {
            val temp = psDatabase.getRefreshDataDao()
                .findReminder(connectionModel.uid, streamId, title, startTime, endTime)
            launchOnMain {
                onDbOperation(temp != null)
            }
        }
    }

    /**
     * No reminder key is passed, so the update applies by connection rather than to one reminder.
     */
    fun updateScheduleStatus(status: PSReminderStatus, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.getRefreshDataDao().updateScheduleStatus(connectionModel.uid, status)
            launchOnMain {
                onDbOperation()
            }
        }
    }
}
