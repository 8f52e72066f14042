/*
 * Loads VOD and series items from the SDK database and publishes them through three LiveData
 * streams: a sorted category list, the items of one chosen category, and a total count for that
 * same category. The literal ids All, Favorites and Recently Added map to their own queries, and
 * any other id is treated as a real category id. Results are set with setValue, so the database
 * callbacks must run on the main thread. Stream types other than VOD and SERIES match no branch
 * and publish nothing, leaving observers on their last value.
 */
package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cylalix.stream.purplesdk.sdkcore.PurpleSDK
import com.cylalix.stream.purplesdk.sdkmodels.BaseModel
import com.cylalix.stream.purplesdk.sdknums.PSStreamType

import app.extensions.pageOffset

import ui.base.BaseViewModel

class ContentSearchViewModel : BaseViewModel() {

    /**
     * Number of rows requested per page by the paged queries, together with the offset that
     * pageOffset derives from the page number.
     */
    private val pageSize = 50
    /**
     * Number of rows requested from getRecentlyAdded. loadCount also reports this same number as
     * the Recently Added total, so the list and its count stay consistent.
     */
    private val recentLimit = 50

    private val mutableResults = MutableLiveData<List<BaseModel>>()
    val results: LiveData<List<BaseModel>> = mutableResults

    private val mutableCategoryResults = MutableLiveData<List<BaseModel>>()
    val categoryResults: LiveData<List<BaseModel>> = mutableCategoryResults

    private val mutableCount = MutableLiveData<Long>()
    val count: LiveData<Long> = mutableCount

    /**
     * Runs searchAndSortCategory for the given type and publishes the result to results. No filter
     * or page is passed, so the whole result is emitted at once.
     */
    fun loadAllByType(streamType: PSStreamType) {
        when (streamType) {
            PSStreamType.VOD -> PurpleSDK.db.vod().searchAndSortCategory {
                mutableResults.setValue(it)
            }
            PSStreamType.SERIES -> PurpleSDK.db.series().searchAndSortCategory {
                mutableResults.setValue(it)
            }
            else -> {}
        }
    }

    /**
     * Each call replaces categoryResults rather than appending to it, so a caller paging through a
     * category must collect the pages itself. searchText defaults to empty and is passed only to
     * the All and real-category queries; Favorites and Recently Added ignore it.
     */
    fun loadCategoryPage(categoryId: String, streamType: PSStreamType, page: Int, searchText: String = "") {
        // Without paging the whole list is loaded at once
        if (appSettings.isPagingDisabled()) {
            when (streamType) {
                PSStreamType.VOD -> when (categoryId) {
                    "All" -> PurpleSDK.db.vod().searchAndSort(searchText) {
                        mutableCategoryResults.setValue(it)
                    }
                    "Favorites" -> PurpleSDK.db.vod().searchAndSortByFavorite {
                        mutableCategoryResults.setValue(it)
                    }
                    "Recently Added" -> PurpleSDK.db.vod().getRecentlyAdded(recentLimit) {
                        mutableCategoryResults.setValue(it)
                    }
                    else -> PurpleSDK.db.vod().searchAndSortByCategory(categoryId, searchText) {
                        mutableCategoryResults.setValue(it)
                    }
                }
                PSStreamType.SERIES -> when (categoryId) {
                    "All" -> PurpleSDK.db.series().searchAndSort(searchText) {
                        mutableCategoryResults.setValue(it)
                    }
                    "Favorites" -> PurpleSDK.db.series().searchAndSortByFavorite {
                        mutableCategoryResults.setValue(it)
                    }
                    "Recently Added" -> PurpleSDK.db.series().getRecentlyAdded(recentLimit) {
                        mutableCategoryResults.setValue(it)
                    }
                    else -> PurpleSDK.db.series().searchAndSortByCategory(categoryId, searchText) {
                        mutableCategoryResults.setValue(it)
                    }
                }
                else -> {}
            }
        } else {
            // In paged mode only All and real categories are paged: page is turned into an offset
            // by pageOffset and pageSize rows are fetched. Favorites still loads in full, and
            // Recently Added loads in full up to recentLimit.
            when (streamType) {
                PSStreamType.VOD -> when (categoryId) {
                    "All" -> PurpleSDK.db.vod().searchAndSortPage(
                        pageSize,
                        page.pageOffset(),
                        searchText
                    ) { mutableCategoryResults.setValue(it) }
                    "Favorites" -> PurpleSDK.db.vod().searchAndSortByFavorite {
                        mutableCategoryResults.setValue(it)
                    }
                    "Recently Added" -> PurpleSDK.db.vod().getRecentlyAdded(recentLimit) {
                        mutableCategoryResults.setValue(it)
                    }
                    else -> PurpleSDK.db.vod().searchAndSortByCategoryPage(
                        categoryId,
                        pageSize,
                        page.pageOffset(),
                        searchText
                    ) { mutableCategoryResults.setValue(it) }
                }
                PSStreamType.SERIES -> when (categoryId) {
                    "All" -> PurpleSDK.db.series().searchAndSortPage(
                        pageSize,
                        page.pageOffset(),
                        searchText
                    ) { mutableCategoryResults.setValue(it) }
                    "Favorites" -> PurpleSDK.db.series().searchAndSortByFavorite {
                        mutableCategoryResults.setValue(it)
                    }
                    "Recently Added" -> PurpleSDK.db.series().getRecentlyAdded(recentLimit) {
                        mutableCategoryResults.setValue(it)
                    }
                    else -> PurpleSDK.db.series().searchAndSortByCategoryPage(
                        categoryId,
                        pageSize,
                        page.pageOffset(),
                        searchText
                    ) { mutableCategoryResults.setValue(it) }
                }
                else -> {}
            }
        }
    }

    /**
     * Counts the same category choice that loadCategoryPage loads, and pairs with pageSize. For
     * example, 120 rows at pageSize 50 span three pages of 50, 50 and 20.
     */
    fun loadCount(categoryId: String, streamType: PSStreamType, searchText: String = "") {
        when (streamType) {
            PSStreamType.VOD -> when (categoryId) {
                "All" -> PurpleSDK.db.vod().searchAndSortCount(searchText) {
                    mutableCount.setValue(it)
                }
                "Favorites" -> PurpleSDK.db.vod().getFavoriteCount {
                    mutableCount.setValue(it)
                }
                "Recently Added" -> mutableCount.setValue(recentLimit.toLong())
                else -> PurpleSDK.db.vod().searchAndSortByCategoryCount(categoryId, searchText) {
                    mutableCount.setValue(it)
                }
            }
            PSStreamType.SERIES -> when (categoryId) {
                "All" -> PurpleSDK.db.series().searchAndSortCount(searchText) {
                    mutableCount.setValue(it)
                }
                "Favorites" -> PurpleSDK.db.series().getFavoriteCount {
                    mutableCount.setValue(it)
                }
                "Recently Added" -> mutableCount.setValue(recentLimit.toLong())
                else -> PurpleSDK.db.series().searchAndSortByCategoryCount(categoryId, searchText) {
                    mutableCount.setValue(it)
                }
            }
            else -> {}
        }
    }
}
