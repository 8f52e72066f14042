/*
 * Keeps stored connection profiles in step with connections the app receives, through a Room DAO.
 * The transactional sync methods first read stored rows with the query methods, then pair incoming
 * models with them. A paired model takes over the stored uid and profile colour and is written
 * back with an update. An unpaired incoming model gets a random colour and is inserted. In the
 * list variants, an unpaired stored row is flagged as deleted on the server, and the text column
 * deletedFromLocal separately hides rows locally.
 */
package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.json.models.PackageUtilsKt.randomColor
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.cylalix.stream.purplesdk.sdknums.PSConnectionType
import com.cylalix.stream.purplesdk.sdknums.PSLoginType

@Dao
interface ConnectionInfoDao {

    /**
     * Returns the rowid from the insert when no stored row has the same credentials, or -1 when an
     * existing row was overwritten instead.
     */
    @Transaction
    suspend fun updateConnection(connectionInfo: ConnectionInfoModel): Long {
        val existingConnection = getConnectionByCredentials(
            connectionInfo.type,
            connectionInfo.playlistName,
            connectionInfo.domainUrl,
            connectionInfo.password,
            connectionInfo.username
        )
        return if (existingConnection == null) {
            connectionInfo.profileColor = randomColor()
            saveConnection(connectionInfo)
        } else {
            // Copying the stored uid makes the update target that row, and keeping its colour
            // stops a profile from changing colour on every sync.
            connectionInfo.uid = existingConnection.uid
            connectionInfo.profileColor = existingConnection.profileColor
            updateConnectionInfo(connectionInfo)
            -1
        }
    }

    // Stored rows missing from the incoming list are flagged as deleted on the server,
    // matching ones are updated in place and the remaining incoming ones are inserted.
    @Transaction
    suspend fun updateConnectionList(list: List<ConnectionInfoModel>, loginType : PSLoginType?) {
        // The copy holds the same model objects, so removing matches leaves the caller's list
        // intact while its models still get their uid, colour and flag changed.
        val listClone = ArrayList(list)

        // A null loginType matches no row, since SQL = NULL is never true, so every incoming model
        // is then inserted as new.
        getConnectionsByLoginType(loginType)?.forEach { existingConnection->
            val sourceConnection = listClone.firstOrNull { it.type == existingConnection.type && it.playlistName == existingConnection.playlistName && it.domainUrl == existingConnection.domainUrl && it.username == existingConnection.username && it.password == existingConnection.password}
            val existingConnectionId = existingConnection.uid

            // Example: stored A and B, incoming A2 with A's credentials and C. A2 updates A's row
            // under A's uid and colour, B is flagged deleted, and C is inserted with a new colour.
            if (sourceConnection == null) {
                markDeletedFromServer(existingConnectionId)
            } else {
                sourceConnection.uid = existingConnectionId
                sourceConnection.profileColor = existingConnection.profileColor
                // Clears a flag left by an earlier markDeletedFromServer, so a connection that
                // reappears is live again.
                sourceConnection.isDeletedFromServer = false
                updateConnectionInfo(sourceConnection)

                // Removing the match keeps it from pairing with a second stored row and leaves
                // only new models for the insert loop. If the same credentials arrive twice, the
                // second copy is inserted as its own row.
                listClone.remove(sourceConnection)
            }
        }

        listClone.forEach { newIncomingConnection->
            newIncomingConnection.profileColor = randomColor()
            saveConnection(newIncomingConnection)
        }
    }

    /**
     * Same reconciliation as updateConnectionList, but over stored rows sharing the given login
     * code; a null code matches nothing, so every incoming model is inserted.
     */
    @Transaction
    suspend fun updateActivateCodeConnectionList(list: List<ConnectionInfoModel>, activateCode: String?) {
        val listClone = ArrayList(list)

        getConnectionByLoginCode(activateCode)?.forEach { existingConnection->
            val sourceConnection = listClone.firstOrNull { it.type == existingConnection.type && it.playlistName == existingConnection.playlistName && it.domainUrl == existingConnection.domainUrl && it.username == existingConnection.username && it.password == existingConnection.password}
            val existingConnectionId = existingConnection.uid

            if (sourceConnection == null) {
                markDeletedFromServer(existingConnectionId)
            } else {
                sourceConnection.uid = existingConnectionId
                sourceConnection.profileColor = existingConnection.profileColor
                sourceConnection.isDeletedFromServer = false
                updateConnectionInfo(sourceConnection)

                listClone.remove(sourceConnection)
            }
        }

        listClone.forEach { newIncomingConnection->
            newIncomingConnection.profileColor = randomColor()
            saveConnection(newIncomingConnection)
        }
    }

    /**
     * Pairs stored and incoming connections on type and playlistId only, so changed names, URLs or
     * credentials update the existing row instead of creating another.
     */
    @Transaction
    suspend fun updateFisnikConnectionList(list: List<ConnectionInfoModel>, activateCode: String?) {
        val listClone = ArrayList(list)

        getConnectionByLoginCode(activateCode)?.forEach { existingConnection->
            val sourceConnection = listClone.firstOrNull { it.type == existingConnection.type && it.playlistId == existingConnection.playlistId}
            val existingConnectionId = existingConnection.uid

            if (sourceConnection == null) {
                markDeletedFromServer(existingConnectionId)
            } else {
                sourceConnection.uid = existingConnectionId
                sourceConnection.profileColor = existingConnection.profileColor
                sourceConnection.isDeletedFromServer = false
                updateConnectionInfo(sourceConnection)

                listClone.remove(sourceConnection)
            }
        }

        listClone.forEach { newIncomingConnection->
            newIncomingConnection.profileColor = randomColor()
            saveConnection(newIncomingConnection)
        }
    }

    /**
     * Same lookup, insert-or-update and return values as updateConnection.
     */
    @Transaction
    suspend fun updateM3uConnection(connectionInfo: ConnectionInfoModel): Long {
        val existingConnection = getConnectionByCredentials(
            connectionInfo.type,
            connectionInfo.playlistName,
            connectionInfo.domainUrl,
            connectionInfo.password,
            connectionInfo.username
        )
        return if (existingConnection == null) {
            connectionInfo.profileColor = randomColor()
            saveConnection(connectionInfo)
        } else {
            connectionInfo.uid = existingConnection.uid
            connectionInfo.profileColor = existingConnection.profileColor
            updateConnectionInfo(connectionInfo)
            -1
        }
    }

    @Query(
        "UPDATE ConnectionInfoModel SET isDeletedFromServer = '1' WHERE uid = :uid"
    )
    suspend fun markDeletedFromServer(uid : Long)

    /**
     * password and username use IS, so null equals null there, but type, playlistName and
     * domainUrl use =, so a null in any of them finds nothing and the callers insert a new row.
     */
    @Query(
        "SELECT * From ConnectionInfoModel WHERE type = :type AND " +
                "playlistName = :playlistName AND domainUrl = :domainUrl AND " +
                "password IS :password AND username IS :username"
    )
    suspend fun getConnectionByCredentials(type: PSConnectionType?, playlistName: String?, domainUrl: String?, password: String?, username: String?) : ConnectionInfoModel?

    @Insert
    suspend fun saveConnection(connectionInfo: ConnectionInfoModel): Long

    @Query("SELECT COUNT(*) From ConnectionInfoModel")
    suspend fun getConnectionCount(): Long

    @Query("SELECT * From ConnectionInfoModel WHERE loginType = :loginType")
    suspend fun getConnectionsByLoginType(loginType: PSLoginType?): List<ConnectionInfoModel>?

    @Query("SELECT * From ConnectionInfoModel WHERE loginCode = :code")
    suspend fun getConnectionByLoginCode(code: String?): List<ConnectionInfoModel>?

    @Update
    suspend fun updateConnectionInfo(connectionInfo: ConnectionInfoModel)

    @Query("DELETE FROM ConnectionInfoModel WHERE uid = :uid")
    suspend fun deleteByUid(uid: Long)

    @Query("SELECT * From ConnectionInfoModel")
    suspend fun getAllConnections(): List<ConnectionInfoModel>

    @Query("SELECT * From ConnectionInfoModel WHERE uid = :uid")
    suspend fun getConnectionByUid(uid: Long): ConnectionInfoModel?

    @Query(
        "SELECT * From ConnectionInfoModel WHERE type = :type AND " +
                "playlistName = :playlistName AND domainUrl = :domainUrl"
    )
    suspend fun getConnectionByTypeAndPlaylist(type: PSConnectionType?, playlistName: String?, domainUrl: String?): ConnectionInfoModel?

    @Query(
        "SELECT * From ConnectionInfoModel WHERE type = :type AND " +
                "playlistName = :playlistName AND domainUrl = :domainUrl"
    )
    suspend fun findConnectionByTypeAndPlaylist(type: PSConnectionType?, playlistName: String?, domainUrl: String?): ConnectionInfoModel?

    @Query("UPDATE ConnectionInfoModel SET deletedFromLocal = :dateString WHERE uid = :uid")
    suspend fun updateDeletedFromLocal(uid: Long, dateString: String)

    /**
     * A row counts as present while deletedFromLocal is NULL or empty; updateDeletedFromLocal
     * fills it and clearDeletedFromLocal empties it again.
     */
    @Query("SELECT * From ConnectionInfoModel WHERE deletedFromLocal IS NULL OR deletedFromLocal == ''")
    suspend fun getNotDeletedConnections(): List<ConnectionInfoModel>

    @Query("UPDATE ConnectionInfoModel SET deletedFromLocal = '' WHERE uid = :uid")
    suspend fun clearDeletedFromLocal(uid: Long)

    /**
     * Rows whose deletedFromLocal is SQL NULL are not returned, because != against NULL is never
     * true; only non-empty text other than the literal 'null' qualifies.
     */
    @Query("SELECT * From ConnectionInfoModel WHERE deletedFromLocal != 'null' AND deletedFromLocal != ''")
    suspend fun getDeletedConnections(): List<ConnectionInfoModel>

    @Query("SELECT * From ConnectionInfoModel WHERE playlistName = :playlistName")
    suspend fun getConnectionByPlaylistName(playlistName: String?): ConnectionInfoModel?

    @Query("SELECT loginType FROM ConnectionInfoModel GROUP By loginType")
    suspend fun getLoginTypes(): List<PSLoginType>
}
