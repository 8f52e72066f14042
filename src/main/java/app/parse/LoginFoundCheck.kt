package app.parse

import com.cylalix.stream.purplesdk.sdkcore.launchOnMain

suspend fun loginFoundCheck(
    session: PsAuthData,
    loginKey: String,
    callback: (Long) -> Unit
) {
    val existingConnection = session.database.getVodDao().getConnectionByPlaylistName(loginKey)
    // A matching playlist name yields -1, otherwise 0; the callback never receives any other
    // value.
    val result = if (existingConnection != null) -1L else 0L

    launchOnMain {
        callback(result)
    }
}
