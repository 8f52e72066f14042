package repository

import api.repository.PSApiRepository
import api.repository.TmdbFetchCoroutine
import com.cylalix.stream.purplesdk.sdkmodels.tmdb_models.TmdbModel
import com.cylalix.stream.purplesdk.sdknums.PSStreamType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Fetches a movie's or a series' TMDB details (TmdbFetchCoroutine) with the given API key. */
class TmdbInfoFunction(
    private val repository: PSApiRepository,
    private val onError: (Throwable) -> Unit,
    private val onResponse: (TmdbModel) -> Unit,
) : (String, String, PSStreamType) -> Any {
    /** Always Unit: the fetch is launched, and its answer or error reaches the listeners on the main thread. */
    override fun invoke(tmdbApiKey: String, tmdbId: String, streamType: PSStreamType): Any {
        // run starts on the main thread. The fetch lives only as long as repository.scope and
        // stops when that scope is cancelled.
        repository.scope.launch(Dispatchers.Main) { TmdbFetchCoroutine(tmdbApiKey, tmdbId, streamType, repository, onError, onResponse).run() }
        // Returns before the fetch has finished.
        return Unit
    }
}
