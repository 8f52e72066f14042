/*
 * Prepares an EpgParseState for a programme-guide download and starts it through
 * parser.downloadEpg, choosing the source URL from the stored login. The state is reset and three
 * day labels are filled in first, so the parser has fresh dates before any download begins. The
 * source comes from the code-login JSON when isCodeLogin is set, and otherwise from the connection
 * type. A path that finds no URL, or any Exception thrown inside the try, ends in
 * setStatus(ParseStatus.FAILED). EpgDownloadCoroutine wraps the function as a suspend lambda
 * object.
 */
package app.parse

import app.json.models.UrlBuilder
import app.json.models.isEmptyOrNull
import prefs.PrefKey
import prefs.PrefsHolder
import app.welnotia.DeviceTimeZone
import com.cylalix.stream.purplesdk.sdkcore.PurpleSDK
import com.cylalix.stream.purplesdk.sdkmodels.mode_code.ModelServerInfo
import com.cylalix.stream.purplesdk.sdknums.PSConnectionType
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun downloadGuide(parser: EpgParseState, listener: EpgListener){
    parser.progress = 0
    parser.listener = listener
    parser.dates.clear()

    parser.nowMillis = System.currentTimeMillis()
    // Labels use day-month-year with English month abbreviations, in the time zone read from
    // preferences, with DeviceTimeZone.timeZoneId passed as the default to PrefsHolder.getString.
    parser.dateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.US).apply {
        timeZone = TimeZone.getTimeZone(
            PrefsHolder.getString(
                PrefKey.PS_KEY_SETTINGS_TIME_ZONE,
                DeviceTimeZone.timeZoneId
            )
        )
    }

    // today, tomorrow and yesterday
    parser.dates.add(parser.dateFormat!!.format(parser.nowMillis))
    // Tomorrow is a fresh clock reading plus 86,400,000 ms, which is one day.
    parser.dates.add(parser.dateFormat!!.format((86400L * 1) * 1000 + System.currentTimeMillis()))
    // Yesterday truncates the clock to whole seconds before subtracting 86,400 s. For example,
    // 1,000,000,000,500 ms becomes 1,000,000,000 s, then 999,913,600 s, then 999,913,600,000 ms.
    parser.dates.add(parser.dateFormat!!.format(((System.currentTimeMillis() / 1000) - 86400L * 1) * 1000))

    // Without an SDK context no download starts, and the state goes straight to FAILED.
    if (PurpleSDK.sdkContext!=null&& parser.dates.isNotEmpty()) {
        try {
            if (parser.authHolder.isCodeLogin) {
                // Code logins carry their server details as JSON. A malformed payload throws into
                // the catch below and marks the parse FAILED.
                val model = Gson().fromJson(parser.authHolder.connectionInfo.codeLoginData, ModelServerInfo::class.java)
                if (model.serverInfo.livetv.type.equals(
                        PSConnectionType.PORTAL.name,
                        ignoreCase = true
                    )) {
                    // Portal sources build the XMLTV endpoint from the server URL and hand the
                    // login credentials to the parser before downloading. The second downloadEpg
                    // argument is 1 only on portal branches and 0 elsewhere.
                    val url=model.serverInfo.livetv.url + "/xmltv.php?"
                    parser.username=model.serverInfo.livetv.username
                    parser.password=model.serverInfo.livetv.password
                    parser.downloadEpg(url,1)
                } else {
                    val liveTvEPGURL=model.serverInfo.livetv.epgurl

                    if (!isEmptyOrNull(liveTvEPGURL)) {
                        if(liveTvEPGURL.endsWith(".gz")) {
                            // Compressed .gz guides are downloaded inside Dispatchers.IO, while
                            // other URLs run on the caller's dispatcher.
                            withContext(Dispatchers.IO){
                                parser.downloadEpg(liveTvEPGURL, 0)
                            }
                        } else {
                            parser.downloadEpg(liveTvEPGURL, 0)
                        }
                    } else {
                        parser.setStatus(ParseStatus.FAILED)
                    }
                }
            }else {
                // Without code login, the saved connection type picks the source: portal and
                // ONESTREAM URLs are built here, and any other type needs a stored epgUrl.
                when (parser.authHolder.connectionInfo.type) {
                    PSConnectionType.PORTAL -> {
                        val url = parser.authHolder.connectionInfo.domainUrl + "/xmltv.php?"
                        parser.username=parser.authHolder.connectionInfo.username?: ""
                        parser.password=parser.authHolder.connectionInfo.password?: ""
                        parser.downloadEpg(url, 1)
                    }

                    PSConnectionType.ONESTREAM -> {
                        // A missing domain or token becomes an empty string rather than null
                        // before UrlBuilder.xmlEpgUrl forms the address.
                        val url =
                            UrlBuilder.xmlEpgUrl(parser.authHolder.connectionInfo.domainUrl?: "",
                            parser.authHolder.connectionInfo.codeModeToken?: "")
                        parser.username=parser.authHolder.connectionInfo.username?: ""
                        parser.password=parser.authHolder.connectionInfo.password?: ""
                        parser.downloadEpg(url, 0)
                    }

                    else -> {
                        val url = parser.authHolder.connectionInfo.epgUrl?: ""
                        if (!isEmptyOrNull(url)) {

                            if (url.endsWith(".gz")) {
                                withContext(Dispatchers.IO) {
                                    parser.downloadEpg(url, 0)
                                }
                            } else {
                                parser.downloadEpg(url, 0)
                            }
                        } else {
                            parser.setStatus(ParseStatus.FAILED)
                        }
                    }
                }
            }
        }catch (e:Exception){
            // Any failure during URL choice or download is reported to the listener side only as a
            // FAILED status.
            e.printStackTrace()
            parser.setStatus(ParseStatus.FAILED)
        }
    } else {
        parser.setStatus(ParseStatus.FAILED)
    }
}

/** downloadGuide as a job that the SDK's Java requests launch. */
class EpgDownloadCoroutine(
    private val parser: EpgParseState,
    private val listener: EpgListener,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs downloadGuide, and the scope parameter is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = downloadGuide(parser, listener)
}
