/*
 * Action that clears the overlay and then plays the given channel at its index.
 */
package com.cylalix.stream.activities

import com.cylalix.stream.purplesdk.sdkmodels.BaseModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel

class PlayChannelAction(
    private val activity: ChannelDetailActivity,
    private val index: Int,
    private val baseModel: BaseModel
) : () -> Unit {
    override fun invoke() {
        activity.setOverlayVisible(null)
        // The cast throws if the model is not a LiveChannelModel.
        activity.playChannel(index, baseModel as LiveChannelModel)
    }
}
