package api.repository

import com.cylalix.stream.purplesdk.sdkmodels.VpnModel
import com.cylalix.stream.purplesdk.sdkmodels.tmdb_models.TmdbModel
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The SDK's Retrofit service. Every call takes the full url, since the servers (config, panels,
 * playlists) differ per request.
 */
interface PsApiService {
    /**
     * With Response as the result, an error status code comes back as a Response instead of
     * throwing. Only a failed connection or a failed body conversion throws.
     */
    @GET
    suspend fun getApi(@Url url: String): Response<ResponseBody>

    @POST
    suspend fun postRequest(@Url url: String, @Body body: RequestBody): Response<ResponseBody>

    @GET
    suspend fun getVpnApi(@Url url: String): Response<VpnModel>

    /** A TMDB movie or series, with what the url appends (credits, images, videos). */
    @GET
    suspend fun getTmdb(@Url url: String): Response<TmdbModel>

    /** The blocking form of getApi, for code that already runs off the main thread. */
    @GET
    fun callGet(@Url url: String): Call<ResponseBody>

    /** The blocking form of getVpnApi. */
    @GET
    fun vpn(@Url url: String?): Call<VpnModel>
}
