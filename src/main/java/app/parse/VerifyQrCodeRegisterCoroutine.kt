/*
 * Checks a QR registration response and reports the result on the main thread through a callback:
 * 1 when the JSON has both "url" and "code", 2 when either is missing, 0 when the response is not
 * a String or handling throws. On success both values go into the connection config, which is then
 * serialized with Gson and committed to preferences.
 */
package app.parse

import prefs.PrefKey
import prefs.PrefsHolder
import app.json.models.getStringOrEmpty
import com.cylalix.stream.purplesdk.sdkcore.launchOnMain
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

//0 fail
//1 success
//2 not found
internal suspend fun verifyQrCodeRegister(
    scope: CoroutineScope,
    response: Any?,
    psAuthentication: PsAuthData,
    callback: (Int) -> Unit
) {
    try {
        if (response is String) {
            val jsonObject = JSONObject(response)
            if (jsonObject.has("url") && jsonObject.has(
                    "code"
                )
            ) {

                // Set before serializing so the saved config includes the new values.
                psAuthentication.connection.config.qrUrl = jsonObject.getStringOrEmpty("url")
                psAuthentication.connection.config.qrCode = jsonObject.getStringOrEmpty("code")

                PrefsHolder.prefEditor.putString(
                    PrefKey.PS_KEY_REMOTE_CONFIG.name,
                    Gson().toJson(psAuthentication.connection.config)
                )
                // Written before the success callback is queued, so the callback sees the config
                // already saved.
                PrefsHolder.prefEditor.commit()
                launchOnMain {
                    callback.invoke(1)
                }

            } else {
                launchOnMain {
                    callback.invoke(2)
                }

            }
        } else launchOnMain {
            callback.invoke(0)
        }
    } catch (e: Exception) {
        // Malformed JSON thrown by the JSONObject constructor ends here and reports 0.
        launchOnMain {
            callback.invoke(0)
        }
    }
}

/** verifyQrCodeRegister as a job that the SDK's Java requests launch. */
class VerifyQrCodeRegisterCoroutine(
    private val response: Any?,
    private val psAuthentication: PsAuthData,
    private val callback: (Int) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = verifyQrCodeRegister(scope, response, psAuthentication, callback)
}
