package app.parse

import app.json.models.loginResultCode
import com.cylalix.stream.purplesdk.sdkcore.launchOnMain
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * Parses a pin registration response and reports its login result code through [callback].
 */
 suspend fun CoroutineScope.verifyPinJob(
    result: Any?,
    callback: (Int) -> Unit
) {
    // A result that is null or not a String reports zero without parsing.
    val jsonStr = result as? String ?: run {
        launchOnMain { callback(0) }
        return
    }

    try {
        // The text is parsed with Gson before it is read with JSONObject.
        val element = com.google.gson.JsonParser().parse(jsonStr)
        if (element != null) {
            if (element.isJsonObject) {
                val jsonObject = JSONObject(jsonStr)
                val loginCode = jsonObject.loginResultCode()
                launchOnMain { callback(loginCode) }
            } else {
                launchOnMain { callback(0) }
            }
        } else {
            launchOnMain { callback(0) }
        }
    } catch (_: Exception) { /* malformed JSON -> 0 */
        // Any parse failure reports zero.
        launchOnMain { callback(0) }
    }
}

/** verifyPinJob as a job that the SDK's Java requests launch. */
class PinVerifyJob(
    private val result: Any?,
    private val callback: (Int) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.verifyPinJob(result, callback)
}
