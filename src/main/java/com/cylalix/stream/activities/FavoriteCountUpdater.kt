/*
 * Sets the count on the "Favorites" entry in both the activity's category list and the adapter's
 * list, then rebinds that row; if there is no such entry, nothing changes.
 */
package com.cylalix.stream.activities

import com.cylalix.stream.models.CustomModel

class FavoriteCountUpdater(private val activity: ChannelDetailActivity) :
    Function1<Long, Unit> {
    override fun invoke(favoriteCount: Long) {
        activity.channelList?.apply {
            // The entry is found by title; -1 means there is no Favorites entry and skips the
            // update.
            indexOfFirst { ((it as? CustomModel)?.title == "Favorites") }.takeIf { it != -1 }
                ?.let { index ->
                    (activity.channelList?.get(index) as? CustomModel)?.let {
                        it.count = favoriteCount.toString()
                    }
                    // The adapter's list is read at the same index, so both lists must keep the
                    // same order.
                    with(activity.binding.centerGrid) {
                        (activity.categoryAdapter?.channelList?.get(index) as? CustomModel)
                            ?.let {
                                it.count = favoriteCount.toString()
                            }
                        // 500 is the payload for a partial rebind of the item
                        activity.categoryAdapter?.notifyItemChanged(index, 500)
                    }
                }
        }
    }
}
