package api.repository

import android.os.Handler
import android.os.Looper
import com.cylalix.stream.purplesdk.sdkmodels.CategoryModel
import com.cylalix.stream.purplesdk.sdkmodels.VpnModel
import java.io.InputStream

/**
 * Hands each answer of a request to callback on the main thread, in the order they come, as the
 * parse jobs hand theirs (launchOnMain): the screens' listeners behind the SDK's requests touch
 * views and LiveData. An input stream must stay readable after the call that brings it returns.
 */
class MainThreadCallback(private val callback: SdkCallback) : SdkCallback {
    private val main = Handler(Looper.getMainLooper())

    override fun onSdkResponse(response: Any?) { main.post { callback.onSdkResponse(response) } }

    override fun onSdkResponseWithDns(result: Any?, extra: DnsInfoModel) { main.post { callback.onSdkResponseWithDns(result, extra) } }

    override fun onSdkResponseInInputStream(inputStream: InputStream) { main.post { callback.onSdkResponseInInputStream(inputStream) } }

    /**
     * The list is handed on as it is, not copied, so the listener sees any change the sender makes
     * before the post runs.
     */
    override fun onSdkCategory(categories: ArrayList<CategoryModel>) { main.post { callback.onSdkCategory(categories) } }

    override fun onSdkVpnResponse(vpnModel: VpnModel) { main.post { callback.onSdkVpnResponse(vpnModel) } }

    override fun onSdkToken(token: String) { main.post { callback.onSdkToken(token) } }

    /**
     * Errors go through the same main-thread queue as answers, so an error sent after an answer is
     * heard after it.
     */
    override fun onSdkError(t: Throwable) { main.post { callback.onSdkError(t) } }
}

/** This callback, answered on the main thread (MainThreadCallback). */
fun SdkCallback.onMain(): SdkCallback = this as? MainThreadCallback ?: MainThreadCallback(this)
