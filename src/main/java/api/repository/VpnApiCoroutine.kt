/*
 * Runs the VPN call synchronously and emits the unchecked Response into the flow; exceptions from
 * execute propagate to the flow.
 */
package api.repository

import com.cylalix.stream.purplesdk.sdkmodels.VpnModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal suspend fun FlowCollector<Response<VpnModel>>.vpnApi(
    repository: PSApiRepository,
    path: String?
) {
    val response = repository.apiService.vpn(path).execute()
    emit(response)
}
