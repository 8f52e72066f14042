/*
 * Loads the dashboard's content from the PurpleSDK database and publishes each result through its
 * own LiveData pair: a private mutable source, exposed read-only. Each load method starts one
 * asynchronous query whose callback sets the matching value. A screen observes the LiveData and
 * can call the loads in any order, since they share no state. The random loads pick one item to
 * feature, refresh data is passed through as received, and loadRecentByStream reports whether a
 * stream type has recent content by posting that type to one of two outputs.
 */
package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.extensions.StringUtils
import com.cylalix.stream.purplesdk.sdkcore.PurpleSDK
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.SeriesModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.VodModel
import com.cylalix.stream.purplesdk.sdknums.PSStreamType
import ui.base.BaseViewModel

class DashboardViewModel : BaseViewModel() {

    /**
     * Size of each recently-added query. Only whether the result is empty is used, so any positive
     * value gives the same outcome.
     */
    private val pageSize = 50

    /**
     * Receives a stream type string when its recently-added query returned items.
     * fallbackStreamMutable receives the string instead when the query returned none.
     */
    private val streamTypeMutable = MutableLiveData<String>()
    val streamTypeData: LiveData<String> = streamTypeMutable
    private val fallbackStreamMutable = MutableLiveData<String>()
    val fallbackStreamData: LiveData<String> = fallbackStreamMutable
    private val refreshMutable = MutableLiveData<List<RefreshDataModel>?>()
    val refreshData: LiveData<List<RefreshDataModel>?> = refreshMutable
    private val liveMutable = MutableLiveData<LiveChannelModel>()
    val liveData: LiveData<LiveChannelModel> = liveMutable
    private val vodMutable = MutableLiveData<VodModel?>()
    val vodData: LiveData<VodModel?> = vodMutable
    private val seriesMutable = MutableLiveData<SeriesModel?>()
    val seriesData: LiveData<SeriesModel?> = seriesMutable

    fun loadRefreshData() {
        PurpleSDK.getDb().refreshData()
            .getRefreshModelList {
                // Posted as received, so a null list reaches observers as null.
                refreshMutable.value = it
            }
    }

    fun loadRandomLive() {
        PurpleSDK.getDb().liveTv()
            .getRandom(1) {
                // A null or empty result leaves liveData unchanged, so any earlier channel is
                // kept.
                if (!it.isNullOrEmpty()) {
                    liveMutable.value = it[0]
                }
            }
    }

    fun loadRandomMovie() {
        PurpleSDK.getDb().vod()
            .getRandomMovies { list ->
                val item = list?.firstOrNull {item ->
                    !StringUtils.isNullOrEmpty(item.stream_icon)
                }
                // Unlike loadRandomLive, this always posts. A null list, or one with no movie for
                // which StringUtils.isNullOrEmpty(stream_icon) is false, posts null and clears the
                // earlier movie.
                vodMutable.value = item
            }
    }

    fun loadRandomSeries() {
        PurpleSDK.getDb().series()
            .getRandomSeries {
                // This follows the same rule as loadRandomMovie, applied to cover: it posts the
                // first series with a cover, or null.
                val item = it?.find { series ->
                    !StringUtils.isNullOrEmpty(series.cover)
                }
                seriesMutable.value = item
            }
    }

    /**
     * Only the strings of LIVE, VOD, SERIES and CATCHUP start a query, and any other string posts
     * nothing. For example, VOD with no recent movies posts the VOD string to fallbackStreamData,
     * while 12 recent movies post it to streamTypeData.
     */
    fun loadRecentByStream(streamType: String) {
        var count = 0
        if (streamType == PSStreamType.LIVE.toString()) {
            PurpleSDK.getDb().liveTv()
                .getRecentlyAdded(pageSize) {
                    // A null list counts as 0, so it takes the fallback branch just as an empty
                    // one does.
                    count = it?.size ?: 0
                    when {
                        count == 0 -> {
                            fallbackStreamMutable.value = streamType
                        }
                        else -> {
                            streamTypeMutable.value = streamType
                        }
                    }
                }
        } else if (streamType == PSStreamType.VOD.toString()) {
            PurpleSDK.getDb().vod()
                .getRecentlyAdded(pageSize) {
                    count = it?.size ?: 0
                    when {
                        count == 0 -> {
                            fallbackStreamMutable.value = streamType
                        }
                        else -> {
                            streamTypeMutable.value = streamType
                        }
                    }
                }
        } else if (streamType == PSStreamType.SERIES.toString()) {
            PurpleSDK.getDb().series()
                .getRecentlyAdded(pageSize) {
                    count = it?.size ?: 0
                    when {
                        count == 0 -> {
                            fallbackStreamMutable.value = streamType
                        }
                        else -> {
                            streamTypeMutable.value = streamType
                        }
                    }
                }
        } else if (streamType == PSStreamType.CATCHUP.toString()) {
            // Catch-up has no DAO of its own. It queries the live TV DAO with isCatchup = true.
            PurpleSDK.getDb().liveTv()
                .getRecentlyAdded(pageSize, isCatchup = true) {
                    count = it?.size ?: 0
                    when {
                        count == 0 -> {
                            fallbackStreamMutable.value = streamType
                        }
                        else -> {
                            streamTypeMutable.value = streamType
                        }
                    }
                }
        }
    }

}
