/*
 * Parses each HTTP response the flow emits and, when parsing yields a result, passes it with the
 * DNS info to the callback on the main thread, then cancels the repository scope's context. A
 * missing body or a null parse result goes to the error path, which reports only when
 * notifyOnEmpty is true.
 */
package api.repository

import com.cylalix.stream.purplesdk.sdkcore.launchOnMain
import okhttp3.ResponseBody
import java.util.concurrent.CancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import app.json.models.JsonExtKt.parseResponseBody
import retrofit2.Response

internal class DnsResponseCollector<T>(
    private val session: PSApiRepository,
    private val callback: SdkCallback,
    private val response: DnsInfoModel,
    private val notifyOnEmpty: Boolean,
) : FlowCollector<Response<ResponseBody>> {
    override suspend fun emit(value: Response<ResponseBody>) {
        val body = value.body() ?: return notifyErrorIfNeeded()
        // use closes the body after parsing, whether or not a result comes back.
        body.use { rsp ->
            parseResponseBody(rsp, value.code())?.let { result ->
                launchOnMain {
                    callback.onSdkResponseWithDns(result = result, extra = response)
                    session.scope.coroutineContext.cancel(
                        CancellationException("cancel scope manually when DNS login via GET")
                    )
                }
            } ?: notifyErrorIfNeeded()
        }
    }

    private suspend fun notifyErrorIfNeeded() {
        if (notifyOnEmpty) launchOnMain { callback.onSdkError(Throwable()) }
    }
}
