/*
 * Takes the total channel count, queries the favourite live TV count and passes both to
 * CategoryListBuilder.
 */
package com.cylalix.stream.activities

import com.cylalix.stream.purplesdk.sdkcore.PurpleSDK

class FavouriteCountLoader(private val activity: ChannelDetailActivity) :
    Function1<Long, Unit> {
    override fun invoke(count: Long) {
        PurpleSDK.db.liveTv().getTotalFavouriteLiveTvCount(CategoryListBuilder(activity, count))
    }
}
