/*
 * Runs the M3U login flow on the IO dispatcher and streams the response body to the callback;
 * thrown errors and a null body go to onSdkError.
 */
package api.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

internal suspend fun CoroutineScope.m3uLogin(
    repository: PSApiRepository,
    path: String?,
    callback: SdkCallback
) {
    m3uLoginFlow(repository, path)
        .flowOn(Dispatchers.IO)
        .catch { e ->
            callback.onSdkError(e)
        }
        .collect { response ->
            val body = response.body()
            if (body == null) {
                callback.onSdkError(Throwable("Null response from API"))
            } else {
                // use closes the stream once the callback returns, so the callback must read it
                // within that call.
                body.byteStream().use { inputStream ->
                    callback.onSdkResponseInInputStream(inputStream)
                }
            }
        }
}
