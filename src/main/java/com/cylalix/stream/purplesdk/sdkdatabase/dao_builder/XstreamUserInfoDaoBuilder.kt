/*
 * Runs user-info database reads and writes on the given coroutine scope, then reports back through
 * callbacks run via launchOnMain. Each method gets the DAO from psDatabase.getCategoryDao(), makes
 * one DAO call, and schedules its callback only after that call returns, so callers see finished
 * work.
 */
package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

import app.db.XstreamUserInfoDao
import com.cylalix.stream.purplesdk.sdkcore.launchOnMain
import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The scope sets where DAO calls run, and cancelling it drops pending work along with its
 * callbacks; connectionModel is used only for the uid lookup.
 */
class XstreamUserInfoDaoBuilder(private val scope: CoroutineScope,
                                private val psDatabase: PSDatabase,
                                private val connectionModel: ConnectionInfoModel
) {

    fun insertAll(xstreamUserInfoModels: Array<XstreamUserInfoModel>, onDbOperation: () -> Unit) {
        scope.launch {
            val xstreamUserInfoDao: XstreamUserInfoDao = psDatabase.getCategoryDao()
            xstreamUserInfoDao.insertAll(xstreamUserInfoModels)

            launchOnMain {
                onDbOperation.invoke()
            }

        }
    }

    fun getXstreamUserInfo(onDbOperation: (XstreamUserInfoModel?) -> Unit) {
        scope.launch {
            val xstreamUserInfoDao: XstreamUserInfoDao = psDatabase.getCategoryDao()
            // Only the record for this connection's uid is fetched; null reaches the callback when
            // none is stored.
            val id = connectionModel.uid
            val xstreamUserInfoModel: XstreamUserInfoModel? = xstreamUserInfoDao.findByConnectionId(id)

            launchOnMain {
                onDbOperation.invoke(xstreamUserInfoModel)
            }
        }
    }

    fun getAllXstreamUserInfo(onDbOperation: (List<XstreamUserInfoModel>) -> Unit) {
        scope.launch {
            val xstreamUserInfoDao: XstreamUserInfoDao = psDatabase.getCategoryDao()
            // No uid filter applies here, unlike getXstreamUserInfo, so the DAO query alone
            // decides which rows return.
            val xstreamUserInfoModels: List<XstreamUserInfoModel> = xstreamUserInfoDao.getAll()

            launchOnMain {
                onDbOperation.invoke(xstreamUserInfoModels)
            }
        }
    }

    fun deleteAll(onDbOperation: () -> Unit) {
        scope.launch {
            val dao: XstreamUserInfoDao = psDatabase.getCategoryDao()
            dao.deleteAll()

            launchOnMain {
                onDbOperation.invoke()
            }

        }
    }

}
