/*
 * Imports VOD entries from an M3U stream into the database for the current connection, then saves
 * how many were imported and notifies the caller on the main thread. The earlier favourite,
 * parental-lock and archive lists are read from backup data before this connection's favourites
 * are deleted, and all three go to the importer. M3uVodParseCoroutine wraps the same call as a
 * launchable job.
 */
package app.parse

import com.cylalix.stream.purplesdk.sdkcore.launchOnMain
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.cylalix.stream.purplesdk.sdknums.PSStreamType
import java.io.InputStream
import app.importer.M3uVodImporter
import kotlinx.coroutines.CoroutineScope

suspend fun parseM3UVod(
    authData: PsAuthData,
    inputStream: InputStream,
    notify: () -> Unit
) {


        val uid = authData.connection.connectionInfo.uid
        val preNames = authData.backupDbData
        val preFavNames = preNames.getPreviousFavouriteList(uid, PSStreamType .VOD, false)
        val preParNames = preNames.getPreviousParentLockList(uid, PSStreamType .VOD)
        val preArcNames = preNames.getPreviousArchiveList(uid, PSStreamType .VOD)

        authData.database.getFavouriteDao()
            .deleteByConnectionId(uid)

        // import the VOD entries, passing the earlier favourite, parental and archive lists
        val totalEntries = M3uVodImporter.importVod(
            authData.database,
            inputStream,
            uid,
            preFavNames,
            preParNames,
            preArcNames,
            true
        )

        // The refresh record stores the importer's returned total under the VOD stream type for
        // this connection.
        val refreshData = RefreshDataModel().apply {
            connectionId = authData.connection.connectionInfo.uid
            streamType = PSStreamType.VOD
            count = totalEntries
        }

        authData.database.getXstreamUserInfoDao()
            .saveRefreshData(refreshData)

    // Nothing here catches exceptions, so a failure in any step above propagates and the callback
    // is never invoked.
    launchOnMain {
        notify()
    }

}

/** parseM3UVod as a job that the SDK's Java requests launch. */
class M3uVodParseCoroutine(
    private val authData: PsAuthData,
    private val inputStream: InputStream,
    private val notify: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = parseM3UVod(authData, inputStream, notify)
}
