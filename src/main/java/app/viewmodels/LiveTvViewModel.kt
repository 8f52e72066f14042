/*
 * Serves the catch-up screen: it lists channel categories, counts and pages the channels of a
 * category, and fetches one channel's archived programmes. Every query goes to the live TV DAO
 * with isCatchup = true, except loadCatchup, which uses a separate PurpleSDK request. Each result
 * is posted to a LiveData that the screen observes. The count and page loads share the same
 * category keys: "Recently Added", "Favorites" and "All" are special, and any other string is
 * treated as a category id. The functions at the end only forward to these loads or return their
 * LiveData under other names.
 */
package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.extensions.pageOffset
import com.cylalix.stream.purplesdk.sdkcore.PurpleSDK
import com.cylalix.stream.purplesdk.sdkmodels.BaseModel
import com.cylalix.stream.purplesdk.sdkmodels.CatchupShowModel
import ui.base.BaseViewModel

class LiveTvViewModel : BaseViewModel() {

    private val pageSize = 50
    /**
     * Cap on recently added channels. loadCategoryCount reports this number directly as that
     * category's count.
     */
    private val recentLimit = 50

    /**
     * Obtained once, when the view model is built, so PurpleSDK's database must be available by
     * then.
     */
    private val liveTvDao = PurpleSDK.getDb().liveTv()

    private val catchupMutable = MutableLiveData<HashMap<String, ArrayList<CatchupShowModel>>?>()
    val catchupData: LiveData<HashMap<String, ArrayList<CatchupShowModel>>?> = catchupMutable

    private val channelsMutable = MutableLiveData<List<BaseModel>>()
    val channelsData: LiveData<List<BaseModel>> = channelsMutable

    private val countMutable = MutableLiveData<Long>()
    val countData: LiveData<Long> = countMutable

    private val pageMutable = MutableLiveData<List<BaseModel>>()
    val pageData: LiveData<List<BaseModel>> = pageMutable

    /**
     * Posts the catch-up categories, filtered by the search text, to channelsData. The default
     * empty string is passed on as is.
     */
    fun searchChannels(search: String = "") {
        liveTvDao.searchAndSortCategory(
            search,
            isCatchup = true
        ) {
            channelsMutable.value = it
        }
    }

    fun loadCatchup(streamId: String) {
        // Both handlers are attached before execute() starts the request. An error posts null, so
        // observers can tell a failed load from a map of programmes.
        PurpleSDK.getCatchup(streamId)
            .onCatchupResponse {
                catchupMutable.value = it
            }
            .onError { catchupMutable.value = null }
            .execute()
    }

    /**
     * For example, "Favorites" with search "news" counts through searchAndSortByFavoriteCount,
     * while "42" falls to the else branch and goes to searchAndSortByCategoryCount as a category
     * id.
     */
    fun loadCategoryCount(categoryId: String, search: String = "") {
        when (categoryId) {
            "Recently Added" -> {
                // No query is made here: the count is always recentLimit, 50, even when fewer
                // recent channels exist.
                countMutable.value = recentLimit.toLong()
            }
            "Favorites" -> {
                liveTvDao.searchAndSortByFavoriteCount(
                    search,
                    isCatchup = true
                ) { countMutable.value = it }
            }
            "All" -> {
                liveTvDao.searchAndSortCount(
                    search,
                    isCatchup = true
                ) { countMutable.value = it }
            }
            else -> {
                liveTvDao.searchAndSortByCategoryCount(
                    categoryId,
                    search,
                    isCatchup = true
                ) { countMutable.value = it }
            }
        }
    }

    fun loadCategoryPage(categoryId: String, page: Int, search: String = "") {
        // Whole lists when enabled, otherwise one page at a time
        if (appSettings.isLoadAllEnabled()) {
            when (categoryId) {
                "Recently Added" -> {
                    // Fetches at most recentLimit channels, the number loadCategoryCount reports
                    // for this key.
                    liveTvDao.getRecentlyAdded(recentLimit, true) {
                        pageMutable.value = it
                    }
                }
                "Favorites" -> {
                    liveTvDao.searchAndSortByFavorite(
                        search,
                        isCatchup = true
                    ) { pageMutable.value = it }
                }
                "All" -> {
                    liveTvDao.searchAndSort(
                        search,
                        isCatchup = true
                    ) { pageMutable.value = it }
                }
                else -> {
                    liveTvDao.searchAndSortByCategory(
                        categoryId,
                        search,
                        isCatchup = true
                    ) { pageMutable.value = it }
                }
            }
        } else {
            when (categoryId) {
                "Recently Added" -> {
                    liveTvDao.getRecentlyAdded(recentLimit, true) {
                        pageMutable.value = it
                    }
                }
                "Favorites" -> {
                    liveTvDao.searchAndSortByFavorite(
                        search,
                        isCatchup = true
                    ) { pageMutable.value = it }
                }
                "All" -> {
                    // The paged calls take the same search text as the count call, so count and
                    // pages describe the same filtered set.
                    liveTvDao.searchAndSortPage(
                        pageSize,
                        page.pageOffset(),
                        search,
                        isCatchup = true
                    ) { pageMutable.value = it }
                }
                else -> {
                    liveTvDao.searchAndSortByCategoryPage(
                        categoryId,
                        pageSize,
                        page.pageOffset(),
                        search,
                        isCatchup = true
                    ) { pageMutable.value = it }
                }
            }
        }
    }

    // The catch-up screen's names for the loads above: categories and channels with an archive,
    // their count and pages, and the programmes (by date) of one channel.

    fun loadCategories() = searchChannels()

    /**
     * Returns the LiveData that loadCategories and searchChannels() fill.
     */
    fun getCategoryList(): LiveData<List<BaseModel>> = channelsData

    /** Counts the channels of a category (all when none is given) whose name holds the search text. */
    fun searchChannels(categoryId: String, search: String) = loadCategoryCount(categoryId.ifEmpty { "All" }, search)

    /**
     * Unlike the searchChannels overload, this passes an empty categoryId unchanged, so it reaches
     * the else branch as a category id rather than "All".
     */
    fun loadChannelCount(categoryId: String) = loadCategoryCount(categoryId)

    fun getChannelCount(): LiveData<Long> = countData

    /**
     * Same as loadSearchedChannels with an empty search.
     */
    fun loadChannels(categoryId: String, page: Int) = loadCategoryPage(categoryId, page)

    fun loadSearchedChannels(categoryId: String, page: Int, search: String) = loadCategoryPage(categoryId, page, search)

    fun getChannelList(): LiveData<List<BaseModel>> = pageData

    fun fetchCatchupEPG(streamId: String) = loadCatchup(streamId)

    /**
     * Without this name, the function's JVM signature would clash with the getCatchupData getter
     * generated for the catchupData property.
     */
    @JvmName("catchupDataOf")
    fun getCatchupData(): LiveData<HashMap<String, ArrayList<CatchupShowModel>>?> = catchupData

}
