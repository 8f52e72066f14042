package com.cylalix.stream.activities

import com.cylalix.stream.models.CustomModel

class CategoryListBuilder(
    private val activity: ChannelDetailActivity,
    private val count: Long,
) : Function1<Long, Unit> {
    /**
     * Prepends the three fixed categories, then copies the finished list into categoryList.
     */
    override fun invoke(favoriteCount: Long) {
        // Each entry goes to the front, so the final order is All, Favorites, Recently Added
        activity.channelList?.add(0, CustomModel("Recently Added", if (count > 50) "50" else count.toString()))
        activity.channelList?.add(0, CustomModel("Favorites", favoriteCount.toString()))

        activity.channelList?.add(0, CustomModel("All", count.toString()))
        activity.categoryList = ArrayList(activity.channelList)
    }
}
