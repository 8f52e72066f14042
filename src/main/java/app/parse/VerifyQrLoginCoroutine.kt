/*
 * Parses a JSON login payload, saves the connections it yields and reports a status code to
 * onResult through launchOnMain. The codes used here are 0 for an input that is not a String or
 * for any exception, 8 when the payload lacks usable xstream/m3u data or yields no connections,
 * and 1 when at least one connection was parsed.
 */
package app.parse

import app.json.models.parseXstreamAndM3uConnections
import app.welnotia.PsConfigurations
import com.cylalix.stream.purplesdk.sdkcore.launchOnMain
import kotlinx.coroutines.coroutineScope
import org.json.JSONArray
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope

class VerifyQrLoginCoroutine(
    private val authData: PsAuthData,
    private val request: PsConfigurations,
    private val input: Any?,
    private val onResult: (Int) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Lets an instance be passed where a suspend (CoroutineScope) -> Unit is expected; the scope
     * argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke(): Unit = coroutineScope {
        try {
            val jsonString = input as? String
            when {
                jsonString == null -> launchOnMain {
                    onResult(0)
                }

                else -> {
                    val jsonResponse = JSONObject(jsonString)
                    when {
                        jsonResponse.has("xstream") && jsonResponse.has("m3u") -> {
                            val xstreamObject = jsonResponse.get("xstream")
                            val m3uString = jsonResponse.get("m3u")
                            when {
                                // Only one of the two values needs to be a JSONArray; for example,
                                // xstream as an array with m3u as a string still gets parsed.
                                xstreamObject is JSONArray || m3uString is JSONArray -> {
                                    val verifiedInfoList = jsonResponse.parseXstreamAndM3uConnections(request)
                                    authData.database.getVodDao().updateConnectionList(verifiedInfoList, request.loginType)

                                    launchOnMain { onResult(if (verifiedInfoList.size > 0) 1 else 8) }
                                }

                                else -> launchOnMain { onResult(8) }
                            }
                        }

                        else -> launchOnMain { onResult(8) }
                    }
                }
            }


        } catch (e: Exception) {
            // Covers malformed JSON and failures while parsing or storing the connections.
            launchOnMain {
                onResult(0)
            }
        }
    }
}
