/*
 * Applies a DNS configuration response to the current connection's config and reports an integer
 * result on the main thread: 1 once parsing finishes, 0 when the response is empty or anything
 * throws. DnsLoginCoroutine wraps the same call so it can be launched as a coroutine job.
 */
package app.parse

import app.json.models.ConfigParser
import app.json.models.isEmptyOrNull
import com.cylalix.stream.purplesdk.sdkcore.launchOnMain
import org.json.JSONObject
import app.welnotia.PsConfigurations
import app.welnotia.RemoteConfig
import kotlinx.coroutines.CoroutineScope

suspend fun dnsLogin(
    dnsResponse: String,
    loginResponse: PsConfigurations,
    authData: PsAuthData,
    notify: (Int) -> Unit
) {
    try {
        if (!isEmptyOrNull(dnsResponse)) {

            // The app code, application id and debug flag from the login response go into the
            // RemoteConfig that ConfigParser.parse receives.
            val remoteConfig = RemoteConfig().apply {
                appCode = loginResponse.appCode
                applicationId = loginResponse.applicationId
                isDebug = loginResponse.isDebug
            }

            val model = authData.connection.config
            model.loginCode = loginResponse.code ?: ""
            ConfigParser.parse(
                JSONObject(dnsResponse),
                model,
                remoteConfig
            )

            launchOnMain {
                notify(
                    1
                )
            }
            // Returning here keeps the 0 callback below from firing after a success.
            return
        }
        launchOnMain {
            notify(
                0
            )
        }
    } catch (ignore: Exception) {
        // Any exception, such as malformed JSON thrown by the JSONObject constructor, ends up here
        // and is reported as 0 rather than rethrown.
        launchOnMain {
            notify(
                0
            )
        }
    }

}

/** dnsLogin as a job that the SDK's Java requests launch. */
class DnsLoginCoroutine(
    private val dnsResponse: String,
    private val loginResponse: PsConfigurations,
    private val authData: PsAuthData,
    private val notify: (Int) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = dnsLogin(dnsResponse, loginResponse, authData, notify)
}
