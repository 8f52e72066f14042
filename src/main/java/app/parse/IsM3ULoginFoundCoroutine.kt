/*
 * Looks up an existing PLAYLIST connection with the same playlist name and domain through the VOD
 * DAO. It reports the result to onResult through launchOnMain: -1 when a match exists and 0
 * otherwise, so the callback never receives null.
 */
package app.parse

import com.cylalix.stream.purplesdk.sdkcore.launchOnMain
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.cylalix.stream.purplesdk.sdknums.PSConnectionType
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.IsM3ULoginFoundCoroutine(playlistName: String, domainUrl: String, authHolder:PsAuthData, onResult: (previousLoginUid: Long?) -> Unit){
    var into = ConnectionInfoModel()
    into.playlistName = playlistName
    into.domainUrl = domainUrl
    into.type = PSConnectionType.PLAYLIST
    // The query runs in the caller's context, and only the callback is moved through launchOnMain.
    val previousLoginUid = authHolder.database.getVodDao().getConnectionByTypeAndPlaylist(
        PSConnectionType.PLAYLIST,playlistName,domainUrl)
    if (previousLoginUid != null) {
        launchOnMain{onResult(-1L) }
    } else {
        launchOnMain{onResult(0L) }
    }

}

/** IsM3ULoginFoundCoroutine as a job that the SDK's Java requests launch. */
class IsM3ULoginFoundCoroutine(
    private val playlistName: String,
    private val domainUrl: String,
    private val authHolder: PsAuthData,
    private val onResult: (previousLoginUid: Long?) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Delegates to the extension function, with the supplied scope as its receiver.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.IsM3ULoginFoundCoroutine(playlistName, domainUrl, authHolder, onResult)
}
