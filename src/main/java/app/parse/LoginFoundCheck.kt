/*
 * Looks up a stored connection whose playlist name equals the login key and reports the outcome as
 * a Long on the main thread; the class lets this run as a coroutine job.
 */
package app.parse

import com.cylalix.stream.purplesdk.sdkcore.launchOnMain
import kotlinx.coroutines.CoroutineScope

suspend fun loginFoundCheck(
    session: PsAuthData,
    loginKey: String,
    callback: (Long) -> Unit
) {
    val existingConnection = session.database.getVodDao().getConnectionByPlaylistName(loginKey)
    // The result is -1 when a connection with that name already exists and 0 when none is found.
    val result = if (existingConnection != null) -1L else 0L

    launchOnMain {
        callback(result)
    }
}

/** loginFoundCheck as a job that the SDK's Java requests launch. */
class LoginFoundCheck(
    private val session: PsAuthData,
    private val loginKey: String?,
    private val callback: (Long) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loginFoundCheck(session, loginKey ?: "", callback)
}
