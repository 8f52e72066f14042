/*
 * Runs a blocking GET via execute() and emits its single response to the collector; exceptions
 * propagate uncaught.
 */
package api.repository

class GetApiCoroutine(
    private val repository: ApiRepository,
    private val url: String
) {
    suspend fun run(collector: kotlinx.coroutines.flow.FlowCollector<retrofit2.Response<okhttp3.ResponseBody>>) {
        val response = repository.apiService.callGet(url).execute()
        collector.emit(response)
    }
}
