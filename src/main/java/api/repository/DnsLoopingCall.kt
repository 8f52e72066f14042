package api.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * Logs in to each server of a DNS-code list in turn (the GET form of the login) until one answers
 * with a usable login: that answer and its server go to onSdkResponseWithDns, and no further server
 * is asked. When none does, onSdkError hears it after the last.
 */
class DnsLoopingCall(
    private val dnsList: ArrayList<DnsInfoModel>,
    private val repository: PSApiRepository,
    private val callback: SdkCallback,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // DnsResponseCollector cancels the scope of the repository it is given once a login is
        // delivered: the loop runs in a scope of its own, so the shared repository's stays open.
        val loop = PSApiRepository(repository.psApiInterface)
        withContext(loop.scope.coroutineContext) {
            dnsList.forEachIndexed { i, dns ->
                val last = i == dnsList.lastIndex
                // An entry without a GET url is asked at its login url, also by GET.
                flow { emit(repository.apiService.getApi(dns.getUrl ?: dns.url)) }
                    .catch { if (last) callback.onMain().onSdkError(it) }
                    .collect(DnsResponseCollector<Unit>(loop, callback, dns, last))
            }
        }
    }
}
