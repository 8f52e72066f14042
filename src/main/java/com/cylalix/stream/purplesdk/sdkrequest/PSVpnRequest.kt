/*
 * Wraps PSApiRepository.callVpnApi in a builder: VpnBuilder holds the url and the two optional
 * listeners, and execute() creates a request that hands the repository an SdkCallback together
 * with the url. Only the VPN and error callbacks act, and each reposts its result through a
 * main-looper Handler.
 */
package com.cylalix.stream.purplesdk.sdkrequest

import api.repository.PSApiRepository
import api.repository.SdkCallback
import api.repository.DnsInfoModel
import android.os.Handler
import android.os.Looper
import com.cylalix.stream.purplesdk.sdkmodels.CategoryModel
import com.cylalix.stream.purplesdk.sdkmodels.PSError
import com.cylalix.stream.purplesdk.sdkmodels.VpnModel
import com.cylalix.stream.purplesdk.sdknums.PSErrorCode
import java.io.InputStream
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** Fetches the VPN list at a url (PSApiRepository.callVpnApi): onResponse hears it, onError the failure. */
class PSVpnRequest private constructor(private val url: String) : KoinComponent {
    private val psApiRepository: PSApiRepository by inject()
    /**
     * Posting through this handler runs the listeners on the main thread, whatever thread the
     * repository calls back on.
     */
    private val main = Handler(Looper.getMainLooper())

    private fun init(onResponse: ((VpnModel) -> Unit)?, onError: ((PSError) -> Unit)?) {
        psApiRepository.callVpnApi(object : SdkCallback {
            override fun onSdkVpnResponse(vpnModel: VpnModel) {
                main.post { onResponse?.invoke(vpnModel) }
            }

            override fun onSdkError(t: Throwable) {
                // Any failure is wrapped as ERROR_FROM_API, with the Throwable kept in the
                // PSError.
                main.post { onError?.invoke(PSError(t, PSErrorCode.ERROR_FROM_API)) }
            }

            // Callbacks for other kinds of result are ignored by this request.
            override fun onSdkResponse(response: Any?) {}
            override fun onSdkResponseWithDns(result: Any?, extra: DnsInfoModel) {}
            override fun onSdkResponseInInputStream(inputStream: InputStream) {}
            override fun onSdkCategory(categories: ArrayList<CategoryModel>) {}
            override fun onSdkToken(token: String) {}
        }, url)
    }

    class VpnBuilder(private val url: String) {
        private var hSuccessListener: ((VpnModel) -> Unit)? = null
        private var hErrorListener: ((PSError) -> Unit)? = null

        fun onResponse(listener: (VpnModel) -> Unit): VpnBuilder {
            hSuccessListener = listener
            return this
        }

        fun onError(listener: (PSError) -> Unit): VpnBuilder {
            hErrorListener = listener
            return this
        }

        /**
         * Each call creates a new request; listeners left unset are null and their events are
         * dropped.
         */
        fun execute() = PSVpnRequest(url).init(hSuccessListener, hErrorListener)
    }
}
