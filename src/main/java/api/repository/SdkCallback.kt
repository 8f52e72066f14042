package api.repository

import com.cylalix.stream.purplesdk.sdkmodels.CategoryModel
import com.cylalix.stream.purplesdk.sdkmodels.VpnModel
import java.io.InputStream

/**
 * What an SDK request hears back from PSApiRepository: the answer in the form the request gave,
 * or the failure. PSApiRepository calls it on the main thread (MainThreadCallback).
 */
interface SdkCallback {
    /** A body's text (or a parsed value); null when the server answered without a body. */
    fun onSdkResponse(response: Any?)

    /** A login answer, with the DNS entry it came from. */
    fun onSdkResponseWithDns(result: Any?, extra: DnsInfoModel)

    /** A body to read as a stream (an M3U playlist); it is closed when this returns. */
    fun onSdkResponseInInputStream(inputStream: InputStream)

    /**
     * This arrives as the very list the request built. MainThreadCallback hands it on without
     * copying, so a listener that keeps it shares it with the sender.
     */
    fun onSdkCategory(categories: ArrayList<CategoryModel>)

    fun onSdkVpnResponse(vpnModel: VpnModel)

    /** The auth token of a OneStream login. */
    fun onSdkToken(token: String)

    /** The request failed: no connection, no answer or an answer that could not be used. */
    fun onSdkError(t: Throwable)
}
