/*
 * Rebuilds the current connection's live-TV channels from an M3U stream, then calls back on the
 * main thread. It first reads the previous favourites, parent locks, archive entries and live
 * channel names from the backup data. It then deletes the stored channels and imports the stream
 * through ChannelImporter with those lists. Last, it saves a refresh record holding the imported
 * count.
 */
package app.parse

import com.cylalix.stream.purplesdk.sdkcore.launchOnMain
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.cylalix.stream.purplesdk.sdknums.PSStreamType
import app.importer.ChannelImporter
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope

suspend fun parseM3uLiveTv(session: PsAuthData, stream: InputStream, callback: () -> Unit) {
    // These lists must be read before the delete below, so that ChannelImporter gets the state
    // from before this rebuild.
    val favList = session.backupDbData.getPreviousFavouriteList(
        session.connection.connectionInfo.uid,
        PSStreamType.LIVE,
        false
    )

    val parentList = session.backupDbData.getPreviousParentLockList(
        session.connection.connectionInfo.uid,
        PSStreamType.LIVE
    )

    val archiveList = session.backupDbData.getPreviousArchiveList(
        session.connection.connectionInfo.uid,
        PSStreamType.LIVE
    )

    val channelArchiveList = session.backupDbData.getLiveChannelNames(session.connection.connectionInfo.uid)

    // Clear existing channels
    session.database.getAppDesignDao().deleteChannels(session.connection.connectionInfo.uid)

    // Import channels
    val count = ChannelImporter.importChannels(
        session.database,
        stream,
        session.connection.connectionInfo.uid,
        favList,
        parentList,
        archiveList,
        channelArchiveList
    )

    // The refresh record ties the imported channel count to this connection and the LIVE stream
    // type.
    val refreshModel = RefreshDataModel().apply {
        connectionId = session.connection.connectionInfo.uid
        streamType = PSStreamType.LIVE
        this.count = count
    }
    session.database.getXstreamUserInfoDao().saveRefreshData(refreshModel)

    launchOnMain { callback() }
}

/** parseM3uLiveTv as a job that the SDK's Java requests launch. */
class ParseM3uLiveTv(
    private val session: PsAuthData,
    private val stream: InputStream,
    private val callback: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = parseM3uLiveTv(session, stream, callback)
}
