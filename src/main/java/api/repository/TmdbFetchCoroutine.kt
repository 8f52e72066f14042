/*
 * Fetches TMDB details for one title by filling the endpoint template, requesting the full URL
 * through the session as a flow on the IO dispatcher, and routing each response to onSuccess or
 * onError.
 */
package api.repository

import com.cylalix.stream.purplesdk.sdkmodels.tmdb_models.TmdbModel
import com.cylalix.stream.purplesdk.sdknums.PSStreamType
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

internal class TmdbFetchCoroutine(
    private val tmdbApiKey: String,
    private val tmdbId: String,
    private val streamType: PSStreamType,
    private val purpleSession: PSApiRepository,
    private val onError: (Throwable) -> Unit,
    private val onSuccess: (TmdbModel) -> Unit,
) {
    suspend fun run() {
        val baseUrl = tmdbServer()
        // The endpoint's placeholders are replaced with the request values
        val endPoint = "stream_type/tmdb_id?api_key=tmdb_api_key&append_to_response=videos,images,credits"
        // The replace chain applies to endPoint only, so the base URL is left unchanged; with
        // tmdbId 550, "tmdb_id" becomes "550".
        val constructedUrl = baseUrl + endPoint
            .replace("tmdb_api_key", tmdbApiKey)
            .replace("tmdb_id", tmdbId)
            .replace("stream_type", streamType.getTmdbName())
        val flows = purpleSession.fetchFromUrl(constructedUrl)
        // catch handles only upstream failures, so an exception thrown by onSuccess inside collect
        // is not passed to onError.
        flows.flowOn(kotlinx.coroutines.Dispatchers.IO).catch { onError.invoke(it) }.collect { response ->
            val notNullResponse = response.body()
            if (notNullResponse != null) {
                onSuccess.invoke(notNullResponse)
            } else
                onError.invoke(Throwable())
        }
    }
}
