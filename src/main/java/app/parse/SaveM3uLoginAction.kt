/*
 * Saves an M3U playlist login by writing a new connection model through the VOD DAO and then
 * reading the row back by type, playlist name and domain URL. If a row is found, it is stored as
 * JSON in preferences and set as the repository's current connection. onComplete always runs
 * through launchOnMain afterwards.
 */
package app.parse

import prefs.PrefKey
import prefs.PrefsHolder
import app.welnotia.PsConfigurations
import com.cylalix.stream.purplesdk.sdkcore.launchOnMain
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.cylalix.stream.purplesdk.sdknums.PSConnectionType
import com.cylalix.stream.purplesdk.sdknums.PSLoginType
import com.cylalix.stream.purplesdk.sdknums.PSPlaylistType
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

suspend fun saveM3uLoginAction(
    playlistInput: PsConfigurations,
    repository: PsAuthData,
    onComplete:()->Unit
) {
    // Only the name, base URL, EPG URL and the three M3U type fields are set here; every other
    // field keeps the ConnectionInfoModel default.
    val connectionModel = ConnectionInfoModel()
    connectionModel.playlistName = playlistInput.playlistName
    connectionModel.domainUrl = playlistInput.baseUrl
    connectionModel.epgUrl = playlistInput.epgUrl
    connectionModel.type = PSConnectionType.PLAYLIST
    connectionModel.loginType = PSLoginType.M3U
    connectionModel.playlistType = PSPlaylistType.M3U


    repository.database.getVodDao().updateM3uConnection(connectionModel)

    // Read the stored row back to get the connection as saved in the database
    val connectionId =repository.database.getVodDao().findConnectionByTypeAndPlaylist(
        connectionModel.type, connectionModel.playlistName, connectionModel.domainUrl
    )

    // If the lookup returns null, preferences and the current connection stay as they were, but
    // onComplete still runs below.
    if (connectionId != null) {
        PrefsHolder.prefEditor.putString(PrefKey.PS_KEY_CONNECTION_INFO_MODEL.name, Gson().toJson(connectionId))
        PrefsHolder.prefEditor.commit()
        repository.connection.connectionInfo = connectionId
    }
    launchOnMain {
        onComplete()
    }
}

/** saveM3uLoginAction as a job that the SDK's Java requests launch. */
class SaveM3uLoginAction(
    private val playlistInput: PsConfigurations,
    private val repository: PsAuthData,
    private val onComplete: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used, so the save runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = saveM3uLoginAction(playlistInput, repository, onComplete)
}
