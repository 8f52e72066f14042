package api.repository

import app.json.models.JsonExtKt.parseResponseBody
import com.cylalix.stream.purplesdk.sdkcore.launchOnMain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

/** Posts the OneStream auth form and hands the answer to the collector. */
class AuthRequestBlock(
    private val repository: ApiRepository,
    private val url: String,
    private val form: RequestBody
) {
    /**
     * The answer is emitted whatever its status code; judging it is left to the collector.
     */
    suspend fun run(collector: FlowCollector<Response<ResponseBody>>) {
        collector.emit(repository.apiService.postRequest(url, form))
    }
}

/** The POST of a form, as a flow of its one answer. */
internal fun authRequestBlock(repository: PSApiRepository, path: String?, body: RequestBody): Flow<Response<ResponseBody>> =
    flow { emit(repository.apiService.postRequest(path!!, body)) }

/** The GET of an M3U playlist, as a flow of its one answer. */
internal fun m3uLoginFlow(repository: PSApiRepository, path: String?): Flow<Response<ResponseBody>> =
    flow { emit(repository.apiService.getApi(path!!)) }

/**
 * A DNS login whose first GET failed: the caller hears of it as an error. The cause is not
 * passed on.
 */
internal suspend fun DnsGetErrorHandler(isFromM3u: Boolean, callback: SdkCallback) {
    launchOnMain { callback.onSdkError(Throwable(if (isFromM3u) "M3U login failed" else "DNS login failed")) }
}

/**
 * The login answer of a POST: the body's text when it is a usable login (parseResponseBody),
 * else the answer of the same login sent as a GET to fallbackUrl, else null.
 */
internal suspend fun PSApiRepository.getLoginModel(body: ResponseBody?, fallbackUrl: String?): String? {
    // The POST body is parsed as if its status were 200, whatever code the server sent, and use
    // closes the body once it is parsed.
    body?.use { parseResponseBody(it, 200) }?.let { return it }
    // With no fallback url, an unusable POST answer ends as null, without a second request.
    if (fallbackUrl == null) return null
    val answer = apiService.getApi(fallbackUrl)
    // The GET answer is parsed with its real status code. An answer without a body gives null.
    return answer.body()?.use { parseResponseBody(it, answer.code()) }
}
