package app.importer

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel
import java.io.InputStream

/** Stores an M3U playlist's live channels for a connection. */
object ChannelImporter {
    /**
     * Inserts the live entries of the playlist as the connection's channels and gives their count.
     * A channel whose name is in one of the lists gets that mark back: favourite, parental lock,
     * archive, channel archive. The stream url is the channel's stream id.
     */
    suspend fun importChannels(
        db: PSDatabase,
        stream: InputStream,
        connectionId: Long,
        favList: List<String>,
        parentList: List<String>,
        archiveList: List<String>,
        channelArchiveList: List<String>,
    ): Int {
        // Only LIVE entries become rows, so numbers and category indexes count live entries alone.
        val channels = stream.m3uRows(M3uEntry.Kind.LIVE) { entry, number, category, categoryIndex ->
            LiveChannelModel().apply {
                this.connectionId = connectionId
                num = number
                name = entry.name
                stream_type = "live"
                stream_id = entry.url
                stream_icon = entry.logo
                epg_channel_id = entry.tvgId
                category_name = category
                // The group title serves as both category name and id, so categories match by
                // name.
                category_id = category
                default_category_index = categoryIndex
                // name here is the channel's own name set above, so the marks must follow that
                // assignment.
                favourite = name in favList
                parental_control = name in parentList
                archive = name in archiveList
                channel_archive = name in channelArchiveList
            }
        }
        // One insert for all rows; the count returned is the rows built, not read back.
        db.getAppDesignDao().insertAll(channels)
        return channels.size
    }
}
