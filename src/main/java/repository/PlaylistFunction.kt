package repository

import api.repository.PSApiRepository
import api.repository.SdkCallback
import api.repository.SdkResponseHandler
import app.json.models.UrlBuilder
import app.welnotia.PsConfigurations
import com.cylalix.stream.purplesdk.sdknums.PSLoginType
import com.cylalix.stream.purplesdk.sdknums.PSStreamType
import okhttp3.MultipartBody

/**
 * The first step of a fetch: a stream type's categories. OneStream asks categories/<type> with
 * the connection's token, Xtream posts player_api.php with the type's category action. The answer
 * goes to SdkResponseHandler, which hands the categories on and then asks for the streams.
 */
class PlaylistFunction(
    private val callback: SdkCallback,
    private val repository: PSApiRepository,
    private val request: PsConfigurations,
) : (PSLoginType, String, PSStreamType, String, String) -> Any {
    /** Always Unit, which tells the Java caller that the request went out or its error was reported. */
    override fun invoke(loginType: PSLoginType, baseUrl: String, streamType: PSStreamType, username: String, password: String): Any {
        val handler = SdkResponseHandler(callback, repository, request)
        // Every login type other than ONESTREAM takes the Xtream form below.
        if (loginType == PSLoginType.ONESTREAM) {
            val token = request.token
            // Without the token nothing is requested, and the error goes to the callback instead.
            if (token == null) {
                callback.onSdkError(IllegalStateException("Do not forget to pass required credential"))
                return Unit
            }
            repository.commonGetApi(handler, UrlBuilder.categoriesUrl(baseUrl, token, streamType.osName))
        } else {
            // The form carries the credentials and the type's category action; actionUrl is built
            // from the same values.
            val form = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("username", username)
                .addFormDataPart("password", password)
                .addFormDataPart("action", streamType.category)
                .build()
            repository.postRequest(
                UrlBuilder.playerApiUrl(baseUrl), form,
                UrlBuilder.actionUrl(baseUrl, username, password, streamType.category), handler
            )
        }
        // Returned once the request is handed over. The outcome reaches the callback through the
        // handler, not this value.
        return Unit
    }
}
