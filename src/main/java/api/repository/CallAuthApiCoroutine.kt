/*
 * Runs a two-step login: a request built from the login input, device id and app key runs on the
 * IO dispatcher, and its response goes to AuthResponseCollector. The collector extracts an auth
 * token, passes it to the callback, then asks the repository to fetch the credentials URL with the
 * same callback. Each failure is reported through onSdkError.
 */
package api.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.json.JSONObject
import app.json.models.UrlBuilder

class CallAuthApiCoroutine(
    private val repository: ApiRepository,
    private val loginInput: String,
    private val deviceId: String,
    private val appKey: String,
    callback: SdkCallback
) {
    private val callback = callback.onMain()

    suspend fun run() {
        val authUrl = UrlBuilder.authUrl(loginInput)
        val form = UrlBuilder.loginForm(deviceId, appKey)
        // flowOn moves only the upstream request onto Dispatchers.IO; catch sees only upstream
        // failures, so errors raised inside the collector are handled there instead.
        flow<retrofit2.Response<okhttp3.ResponseBody>> { AuthRequestBlock(repository, authUrl, form).run(this) }
            .flowOn(Dispatchers.IO)
            .catch { e: Throwable -> callback.onSdkError(e) }
            .collect(CallAuthApiCoroutine.AuthResponseCollector(callback, repository, loginInput, deviceId, appKey))
    }

    // Reads the auth token from the response, then requests the credentials URL.
    class AuthResponseCollector(
        private val callback: SdkCallback,
        private val repository: ApiRepository,
        private val loginInput: String,
        private val deviceId: String,
        private val appKey: String
    ) : kotlinx.coroutines.flow.FlowCollector<retrofit2.Response<okhttp3.ResponseBody>> {
        override suspend fun emit(value: retrofit2.Response<okhttp3.ResponseBody>) {
            parseAuthResponse(value)
        }

        private suspend fun parseAuthResponse(response: retrofit2.Response<okhttp3.ResponseBody>) {
            val bodyResp: okhttp3.ResponseBody? = response.body()
            // A missing body reports a bare error and stops before any credentials request.
            if (bodyResp == null) {
                callback.onSdkError(Throwable())
                return
            }
            // use closes the body even when parsing or the follow-up request fails.
            bodyResp.use { body ->
                try {
                    val jObj = JSONObject(body.string())
                    // Only a string auth_token continues; if it is absent or another type, an
                    // error is sent and the method returns.
                    val token = when {
                        jObj.has("auth_token") && jObj.get("auth_token") is String -> jObj.getString("auth_token")
                        else -> {
                            val err = when {
                                jObj.has("errors") && jObj.get("errors") is JSONObject -> Throwable()
                                else -> Throwable()
                            }
                            callback.onSdkError(err); return
                        }
                    }
                    callback.onSdkToken(token)
                    repository.getFromUrl(callback, UrlBuilder.credentialsUrl(loginInput, deviceId, appKey))
                } catch (e: Exception) { callback.onSdkError(Throwable()) }
            }
        }
    }
}
