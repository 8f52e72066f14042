package app.parse

import app.json.models.parseMacConnections
import com.cylalix.stream.purplesdk.sdkcore.launchOnMain
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * Stores the connections of a playlist response and reports how many were found through [callback].
 */
suspend fun CoroutineScope.parsePlaylistJob(
    playlistJson: String?,
    service: PsAuthData,
    callback: (Int) -> Unit
) {
    try {
        if (playlistJson == null) {
            launchOnMain { callback(0) }
            return
        }
        val jsonObject = JSONObject(playlistJson)
        // A response without a "data" array counts as zero connections, the same as a null
        // response.
        val dataJsonArray = jsonObject.optJSONArray("data") ?: run {
            launchOnMain { callback(0) }
            return
        }

        val connectionList = dataJsonArray.parseMacConnections()

        if (connectionList.isNotEmpty()) {
            val dao = service.database.getVodDao()
            // The first connection's login code is passed for the whole list, so the list is
            // assumed to share one code. Nothing is written when the list is empty.
            dao.updateFisnikConnectionList(
                connectionList,
                connectionList[0].loginCode
            )
        }

        // Switch back to Main thread
        launchOnMain {
            callback(connectionList.size)
        }
    } catch (e: Exception) {
        // Malformed JSON and failures while parsing or inserting all report zero.
        launchOnMain { callback(0) }
    }
}

/** parsePlaylistJob as a job that the SDK's Java requests launch. */
class PlaylistParseJob(
    private val service: PsAuthData,
    private val playlistJson: String?,
    private val callback: (Int) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.parsePlaylistJob(playlistJson, service, callback)
}
