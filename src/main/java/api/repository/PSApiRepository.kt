package api.repository

import com.cylalix.stream.purplesdk.sdkmodels.tmdb_models.TmdbModel
import com.cylalix.stream.purplesdk.sdknums.PSLoginType
import app.welnotia.PsConfigurations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import retrofit2.Response
import java.io.ByteArrayInputStream
import java.io.InputStream
import app.json.models.UrlBuilder.credentialsUrl as getCredentialsUrl
import app.json.models.UrlBuilder.loginForm as getLoginForm
import app.json.models.UrlBuilder.playerApiUrl as getPlayerApiUrl

class PSApiRepository(val psApiInterface: PsApiService) {
    /**
     * SupervisorJob keeps one failed request from cancelling the scope, so later calls launched
     * here still run.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The Retrofit service, as the request helpers name it. */
    val apiService: PsApiService get() = psApiInterface

    suspend fun loginWithCredentials(
        userNameInfo: DnsInfoModel,
        isFromM3u: Boolean,
        callback: SdkCallback
    ) {
        // The first GET only fetches the base URL; the login itself goes through postRequest on
        // the repository scope, so this function returns before the login completes.
        flow { emit(psApiInterface.getApi(userNameInfo.url)) }
            .flowOn(Dispatchers.IO)
            .catch {
                // The caught exception is not passed on; the handler gets only the M3U flag and
                // the callback.
                DnsGetErrorHandler(isFromM3u, callback)
            }
            .collect { response ->
                // the response body holds the base url used for the actual login
                response.body().use { body ->
                    val baseUrl = body?.string()
                    // A missing body reports a generic error rather than trying a login against an
                    // empty base URL.
                    if (baseUrl != null) {
                        postRequest(
                            getPlayerApiUrl(baseUrl),
                            getLoginForm(
                                userNameInfo.username,
                                userNameInfo.password
                            ),
                            getCredentialsUrl(
                                baseUrl, userNameInfo.username,
                                userNameInfo.password
                            ),
                            callback
                        )
                    } else {
                        // The Throwable carries no message, so callers cannot tell this case apart
                        // from other bare errors by text.
                        callback.onSdkError(Throwable())
                    }
                }
            }
    }

    /**
     * Unlike getFromUrl, this runs the GET inline in the launched coroutine instead of delegating
     * to CommonGetApiScope; both report the body text or the failure.
     */
    fun commonGetAPIScope(callback: SdkCallback, getUrl: String) {
        scope.launch {
            flow { emit(psApiInterface.getApi(getUrl)) }
                .flowOn(Dispatchers.IO)
                .catch {
                    callback.onSdkError(it)
                }.collect { response ->
                    response.body().use {
                        // A response with no body is reported as a null string, not as an error.
                        callback.onSdkResponse(it?.string())
                    }
                }
        }
    }

    /**
     * The GET that the SDK requests use: the body's text, or null for an answer without one (an
     * error status), reaches onSdkResponse; a failed connection reaches onSdkError.
     */
    fun commonGetApi(callback: SdkCallback, url: String) = getFromUrl(callback, url)

    /**
     * common get api calling
     */
    fun getFromUrl(callback: SdkCallback, url: String) {
        scope.launch {
            CommonGetApiScope(callback.onMain(), this@PSApiRepository, url)
        }
    }

    /**
     * common post api calling
     */
    fun postRequest(
        postUrl: String,
        postBody: RequestBody,
        username: String?,
        callback: SdkCallback
    ) {
        // Fire-and-forget: the caller is never suspended, and any result or failure arrives only
        // through the callback.
        scope.launch {
            flow { emit(psApiInterface.postRequest(postUrl, postBody)) }
                .flowOn(Dispatchers.IO)
                .catch {
                    callback.onMain().onSdkError(it)
                }
                .collect { response ->
                    callback.onMain().onSdkResponse(getLoginModel(response.body(), username))
                }
        }
    }

    /**
     * call vpn api
     */
    fun callVpnApi(callback: SdkCallback, url: String) {
        scope.launch {
            flow { emit(psApiInterface.getVpnApi(url)) }
                .flowOn(Dispatchers.IO)
                .catch {
                    callback.onMain().onSdkError(it)
                }
                .collect { response ->
                    response.body()?.let { callback.onMain().onSdkVpnResponse(it) }
                        ?: run { callback.onMain().onSdkError(Throwable()) }
                }
        }
    }

    /**
     * The GET of an M3U playlist: the whole body reaches onSdkResponseInInputStream (on the main
     * thread) as a stream that stays readable after the callback returns, so a parse launched from
     * it can read it.
     */
    fun callM3uApi(callback: SdkCallback, url: String) {
        scope.launch {
            m3uLogin(this@PSApiRepository, url, object : SdkCallback by callback.onMain() {
                override fun onSdkResponseInInputStream(inputStream: InputStream) =
                    callback.onMain().onSdkResponseInInputStream(ByteArrayInputStream(inputStream.readBytes()))
            })
        }
    }

    /** The GET of a TMDB movie or series (TmdbFetchCoroutine), as a flow of its one answer. */
    fun fetchFromUrl(url: String): Flow<Response<TmdbModel>> = flow { emit(psApiInterface.getTmdb(url)) }

    /**
     * login using server url and username and password
     */
    fun login(psConfig: PsConfigurations, callback: SdkCallback) {
        val loginType = psConfig.loginType
        val baseUrl = psConfig.baseUrl
        val userName = psConfig.username
        val pwd = psConfig.password
        // All four settings are required; any null fails fast through the callback and no request
        // is made.
        if (loginType == null || baseUrl == null || userName == null || pwd == null)
            callback.onSdkError(IllegalStateException("Do not forget to pass required credential"))
        else if (loginType == PSLoginType.ONESTREAM)
            // ONESTREAM resolves the base URL first, so it needs a coroutine for the suspending
            // lookup; other types post straight to the configured URL.
            scope.launch {
                // The device's auth token (onSdkToken) comes first: every OneStream request after
                // the login carries it.
                CallAuthApiCoroutine(this@PSApiRepository, baseUrl, userName, pwd, callback).run()
            }
        else
            postRequest(
                getPlayerApiUrl(baseUrl),
                getLoginForm(
                    userName,
                    pwd
                ),
                getCredentialsUrl(
                    baseUrl, userName,
                    pwd
                ),
                callback
            )
    }
}
