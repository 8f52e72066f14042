/*
 * Sends one GET to the url and reports the body's text (null when there is no body) to
 * onSdkResponse, or any thrown failure to onSdkError.
 */
package api.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * common get api calling
 */
suspend fun CommonGetApiScope(
    callback: SdkCallback, repository: PSApiRepository,
    getUrl: String
) {
    // flowOn moves only the request onto IO, so the callbacks below run in the caller's context.
    flow { emit(repository.psApiInterface.getApi(getUrl)) }
        .flowOn(Dispatchers.IO)
        .catch {
            callback.onSdkError(it)
        }
        .collect { response ->
            response.body().use {
                callback.onSdkResponse(it?.string())
            }
        }
}
