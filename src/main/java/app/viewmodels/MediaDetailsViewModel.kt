package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.player.AppLogger
import com.cylalix.stream.purplesdk.sdkcore.PurpleSDK
import com.cylalix.stream.purplesdk.sdkmodels.MediaInfoModel
import com.cylalix.stream.purplesdk.sdkmodels.tmdb_models.TmdbModel
import com.cylalix.stream.purplesdk.sdknums.PSStreamType
import ui.base.BaseViewModel

/**
 * MediaDetailsViewModel.kt
 *
 * ViewModel that loads and exposes detail data for VOD movies, Series, and TMDB metadata.
 *
 * Behaviour:
 *  - loadVodDetails(streamId): Calls SDK getVodDetails API and posts the result to vodDetails.
 *  - loadSeriesDetails(streamId): Calls SDK getSeriesDetails API and posts the result to seriesDetails.
 *  - loadTmdbDetails(tmdbId, streamType, movieName): Fetches TMDB metadata for the
 *    specified stream, using the Vod or Series TMDB endpoint based on [streamType].
 */
class MediaDetailsViewModel : BaseViewModel() {

    /**
     * Used as the log tag for the VOD details calls.
     */
    private val TAG = simpleName

    private val mutableVodDetails = MutableLiveData<MediaInfoModel?>()

    val vodDetails: LiveData<MediaInfoModel?> = mutableVodDetails

    private val mutableSeriesDetails = MutableLiveData<MediaInfoModel?>()

    val seriesDetails: LiveData<MediaInfoModel?> = mutableSeriesDetails

    private val mutableTmdbDetails = MutableLiveData<TmdbModel?>()

    val tmdbDetails: LiveData<TmdbModel?> = mutableTmdbDetails

    /**
     * Loads details for a VOD movie.
     *
     * @param streamId The stream ID of the VOD item.
     */
    fun loadVodDetails(streamId: String) {
        PurpleSDK.getVodDetails(streamId)
            .onDescriptionResponse { mediaInfo ->
                AppLogger.logWithTag(TAG, "description : mediaInfo= get reponse desc ")
                // setValue requires the main thread, so the SDK callback must deliver there.
                mutableVodDetails.value = mediaInfo
            }
            .onError { AppLogger.logWithTag(TAG,
                "description : mediaInfo= get reponse desc error"
            ); mutableVodDetails.value=null }
            .execute()
    }

    /**
     * Loads details for a Series.
     *
     * @param streamId The series ID to fetch details for.
     */
    fun loadSeriesDetails(streamId: String) {
        // Series details have their own holder, so a series load never overwrites vodDetails.
        PurpleSDK.getSeriesDetails(streamId)
            .onDescriptionResponse { mediaInfo ->
                    mutableSeriesDetails.value =
                        mediaInfo
                }
            .onError { mutableSeriesDetails.value=null }
            .execute()
    }

    /**
     * Loads TMDB metadata for a stream.
     *
     * @param tmdbId     The TMDB ID associated with the stream.
     * @param streamType The type of stream (VOD or SERIES) to select the correct TMDB endpoint.
     * @param movieName  Movie name passed to the TMDB request; empty by default.
     */
    fun loadTmdbDetails(tmdbId: String, streamType: PSStreamType, movieName: String = "") {
        val apiKey = "YOUR_TMDB_API_KEY"

        // VOD and Series results share tmdbDetails; when both are requested, the last response to
        // arrive wins.
        when (streamType) {
            PSStreamType.VOD -> {
                PurpleSDK.getVodTMDBDetails(apiKey, tmdbId, movieName)
                    .onTmdbResponse { tmdbModel ->
                        mutableTmdbDetails.value =
                            tmdbModel
                    }
                    .onError { mutableTmdbDetails.value=null }
                    .execute()
            }

            PSStreamType.SERIES -> {
                PurpleSDK.getSeriesTMDBDetails(apiKey, tmdbId, movieName)
                    .onTmdbResponse { tmdbModel ->
                        mutableTmdbDetails.value =
                            tmdbModel
                    }
                    .onError { mutableTmdbDetails.value=null }
                    .execute()
            }

            else -> {}
        }
    }
}
