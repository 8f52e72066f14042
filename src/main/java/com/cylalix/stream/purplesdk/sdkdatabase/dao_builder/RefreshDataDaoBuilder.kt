/*
 * Reads refresh records for one connection from PSDatabase within the given scope, then passes
 * each result to a caller's callback through launchOnMain, so results arrive asynchronously rather
 * than as return values.
 */
package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

import com.cylalix.stream.purplesdk.sdkcore.launchOnMain
import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.cylalix.stream.purplesdk.sdknums.PSStreamType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every query is filtered by connectionModel.uid, so one builder only serves the connection it was
 * built with.
 */
class RefreshDataDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel,
) {
    fun getRefreshModelList(
        onDbOperation: (List<RefreshDataModel>) -> Unit
    ) {
        scope.launch {
            psDatabase.getXstreamUserInfoDao().apply {
                // Inside apply, this call resolves to the DAO's getRefreshModelList, which takes a
                // uid, not to this class's method of the same name.
                val modList = getRefreshModelList(connectionModel.uid)
                launchOnMain {
                    onDbOperation(modList)
                }
            }
        }
    }

    fun isRefreshModelAvailable(
        streamType: PSStreamType,
        onDbOperation: (RefreshDataModel?) -> Unit
    ) {
        scope.launch {
            psDatabase.getXstreamUserInfoDao().apply {
                // The callback takes a nullable model, so callers must handle null as well as a
                // found record for this stream type.
                val refreshModel =
                    getRefreshModel(connectionModel.uid, streamType)
                launchOnMain {
                    onDbOperation(refreshModel)
                }
            }
        }
    }
}
