package app.parse

import com.cylalix.stream.purplesdk.sdkcore.launchOnMain
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.cylalix.stream.purplesdk.sdknums.PSStreamType
import java.io.InputStream
import app.importer.M3uSeriesParser
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the M3U (non-Xtream) SERIES parse off a stream source:
 *
 *   1. read the favourite / parental-lock / archive name sets from Backup,
 *   2. wipe the connection's cached search rows,
 *   3. parse the stream into the database,
 *   4. record the post-refresh count,
 *   5. notify the caller on the Main dispatcher ([launchOnMain]).
 */
internal class M3uSeriesParseTask(
    private val outer: PsAuthData,
    private val stream: InputStream,
    private val callback: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val uid = outer.connection.connectionInfo.uid
        val type = PSStreamType.SERIES

        // The name sets are read before the cached rows are touched, so the parse can reapply them
        // to freshly inserted entries.
        val favNames = outer.backupDbData.getPreviousFavouriteList(uid, type, false)
        val parentNames = outer.backupDbData.getPreviousParentLockList(uid, type)
        val archiveNames = outer.backupDbData.getPreviousArchiveList(uid, type)

        // Search rows are wiped for this connection only; if the parse throws, they stay deleted
        // and no refresh is recorded.
        outer.database.getSearchDao().deleteByConnectionId(uid)

        val counts = M3uSeriesParser.parse(
            db = outer.database,
            inputStream = stream,
            connectionId = uid,
            favNames = favNames,
            parentNames = parentNames,
            archiveNames = archiveNames,
            forAllContent = false,
        )

        // The count returned by the parse is stored as this connection's series total for the
        // refresh.
        outer.database.getXstreamUserInfoDao().saveRefreshData(
            RefreshDataModel().apply {
                connectionId = uid
                streamType = type
                count = counts
            }
        )

        // Fired only after the database work finishes; the caller runs on the Main dispatcher.
        launchOnMain { callback() }
    }
}
