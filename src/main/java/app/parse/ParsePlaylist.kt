/*
 * Parses a JSON playlist response and turns its "data" array into connection entries for the given
 * login type. It stores them through the VOD DAO and reports how many there were to the caller on
 * the main thread. The class wraps this as a coroutine job.
 */
package app.parse

import com.cylalix.stream.purplesdk.sdkcore.launchOnMain
import com.cylalix.stream.purplesdk.sdknums.PSLoginType
import app.json.models.parsePlaylistConnections
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope

suspend fun parsePlaylist(
    jsonString: String,
    connectionType: PSLoginType,
    loginType: String,
    session: PsAuthData,
    callback: (Int) -> Unit
) {
    try {
        val json = JSONObject(jsonString)
        // A missing "data" array reports 0 and returns without touching the database.
        val dataArray = json.optJSONArray("data") ?: run {
            launchOnMain { callback(0) }
            return
        }

        val connections = dataArray.parsePlaylistConnections(
            connectionType,
            loginType
        )

        session.database.getVodDao().updateActivateCodeConnectionList(connections, loginType)

        launchOnMain { callback(connections.size) }
    } catch (e: Exception) {
        // Any parse or database error is reported as 0, the same as an empty result.
        launchOnMain { callback(0) }
    }
}

/** parsePlaylist as a job that the SDK's Java requests launch. */
class ParsePlaylist(
    private val jsonString: String,
    private val connectionType: PSLoginType,
    private val loginType: String,
    private val session: PsAuthData,
    private val callback: (Int) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = parsePlaylist(jsonString, connectionType, loginType, session, callback)
}
