/*
 * Runs connection queries on the database's VOD DAO in coroutines launched on the given scope.
 * Reads hand their result to a callback through launchOnMain, while writes report nothing back.
 * Deletion is soft: a delete stamps a marker on the record and a restore clears it. This class
 * sets no order between separate calls.
 */
package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

import com.cylalix.stream.purplesdk.sdkcore.launchOnMain
import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.cylalix.stream.purplesdk.sdknums.PSLoginType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConnectionDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase : PSDatabase
) {

    fun countConnections(onDbOperation: (Long) -> Unit) {
        scope.launch {
            val count = psDatabase.getVodDao().getConnectionCount()
            // The DAO query runs in the scope's coroutine, and only the callback is switched to
            // launchOnMain.
            launchOnMain {
                onDbOperation.invoke(count)
            }
        }
    }

    fun deleteConnectionLocal(uid:Long) {
        scope.launch {
            // The deletion marker is the current epoch milliseconds stored as a string. No
            // callback fires, so callers cannot tell when the write has finished.
            psDatabase.getVodDao().updateDeletedFromLocal(uid, System.currentTimeMillis().toString())
        }
    }

    fun getActiveConnections(onDbOperation: (List<ConnectionInfoModel>)-> Unit){
        scope.launch {
            // Returns the records that the DAO does not treat as deleted, meaning those without
            // the local-deletion marker.
            val vodCats = psDatabase.getVodDao().getNotDeletedConnections()
            launchOnMain {
                onDbOperation.invoke(vodCats)
            }
        }
    }

    fun getAllConnections(onDbOperation: (List<ConnectionInfoModel>)-> Unit){
        scope.launch {
            val vodCats = psDatabase.getVodDao().getAllConnections()
            launchOnMain {
                onDbOperation.invoke(vodCats)
            }
        }
    }


    fun getDeletedConnections(onDbOperation: (List<ConnectionInfoModel>)-> Unit){
        scope.launch {
            val vodCats = psDatabase.getVodDao().getDeletedConnections()
            launchOnMain {
                onDbOperation.invoke(vodCats)
            }
        }
    }

    fun getLoginTypes(onDbOperation: (List<PSLoginType>)-> Unit){
        scope.launch {
            val vodCats = psDatabase.getVodDao().getLoginTypes()
            launchOnMain {
                onDbOperation.invoke(vodCats)
            }
        }
    }

    fun restoreConnection(uid:Long) {
        scope.launch {
            // Reverses deleteConnectionLocal for this uid by clearing its deletion marker.
            psDatabase.getVodDao().clearDeletedFromLocal(uid)
        }
    }


}
