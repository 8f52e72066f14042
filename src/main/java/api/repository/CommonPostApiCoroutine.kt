package api.repository

import app.json.models.JsonExtKt.parseResponseBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import okhttp3.RequestBody

internal suspend fun CoroutineScope.commonPostApi(
    repository: PSApiRepository,
    path: String?,
    body: RequestBody,
    token: String?,
    callback: SdkCallback
) {
    // Upstream work runs on Dispatchers.IO while collect and the callbacks run in the caller's
    // context; catch only sees upstream failures, not ones thrown by the callbacks.
    authRequestBlock(repository, path, body)
        .flowOn(Dispatchers.IO)
        .catch { e ->
            // network error: try token fallback, or deliver error
            if (token != null) {
                repository.getFromUrl(callback, token)
            } else {
                callback.onSdkError(e)
            }
        }.collect { response ->
            // helper: attempt token fallback or emit generic error
            suspend fun fallback() {
                if (token != null) {
                    repository.getFromUrl(callback, token)
                } else {
                    callback.onSdkError(Throwable())
                }
            }

            // Guard: null body
            val body = response.body() ?: return@collect fallback()

            // Now parseResponseBody can assume non-null input
            body.use { safeBody ->
                val sdkModel = parseResponseBody(safeBody, response.code())

                // If parsing failed or the body couldn't be converted, fallback
                sdkModel?.let { callback.onSdkResponse(it) } ?: fallback()
            }
        }
}
