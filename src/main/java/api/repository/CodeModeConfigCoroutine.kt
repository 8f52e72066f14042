/*
 * Fetches configuration for the given mode on the IO dispatcher and hands the body text to the
 * callback, or null when the response has no body; upstream failures go to onSdkError.
 */
package api.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CodeModeConfigCoroutine(
    private val repository: ApiRepository,
    private val mode: String,
    callback: SdkCallback
) {
    private val callback = callback.onMain()

    suspend fun run() {
        flow<retrofit2.Response<okhttp3.ResponseBody>> { CodeModeConfigBlock(repository, mode).run(this) }
            .flowOn(Dispatchers.IO)
            .catch { e: Throwable -> callback.onSdkError(e) }
            .collect { resp -> callback.onSdkResponse(resp.body()?.use { it.string() }) }
    }
}
