package app.parse

import com.cylalix.stream.purplesdk.sdkcore.launchOnMain
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.cylalix.stream.purplesdk.sdknums.PSStreamType
import app.importer.ChannelImporter
import java.io.InputStream

/**
 * Backup names are read before the channel table is cleared, so favourites, locks and archive
 * flags can be reapplied to the freshly imported channels.
 */
suspend fun parseM3uLiveTv(session: PsAuthData, stream: InputStream, callback: () -> Unit) {
    val favList = session.backupDb.getFavouriteNames(
        session.connectionInfo.info.uid,
        PSStreamType.LIVE,
        false
    )

    val parentList = session.backupDb.getParentalLockNames(
        session.connectionInfo.info.uid,
        PSStreamType.LIVE
    )

    val archiveList = session.backupDb.getArchiveNames(
        session.connectionInfo.info.uid,
        PSStreamType.LIVE
    )

    val channelArchiveList = session.backupDb.getLiveChannelNames(session.connectionInfo.info.uid)

    // Clear existing channels
    session.database.getAppDesignDao().deleteChannels(session.connectionInfo.info.uid)

    // Import channels
    val count = ChannelImporter.importChannels(
        session.database,
        stream,
        session.connectionInfo.info.uid,
        favList,
        parentList,
        archiveList,
        channelArchiveList
    )

    // The refresh record stores how many channels the importer reported for this connection and
    // the live stream type.
    val refreshModel = RefreshDataModel().apply {
        connectionId = session.connectionInfo.info.uid
        streamType = PSStreamType.LIVE
        this.count = count
    }
    session.database.getXstreamUserInfoDao().saveRefreshData(refreshModel)

    // The callback always runs on the main thread, after the refresh data is saved.
    launchOnMain { callback() }
}
