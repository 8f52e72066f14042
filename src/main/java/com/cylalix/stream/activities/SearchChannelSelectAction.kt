/*
 * Handles a search result pick: clears the overlay, stores the model as both the search model and
 * the current channel, shows panel 4, and moves the search adapter's selection to that channel.
 */
package com.cylalix.stream.activities

import com.cylalix.stream.purplesdk.sdkmodels.BaseModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel

class SearchChannelSelectAction(
    private val activity: ChannelDetailActivity,
    private val baseModel: BaseModel,
) : () -> Unit {
    override fun invoke() {
        activity.setOverlayVisible(null)
        activity.searchModel = baseModel
        // A model that is not a LiveChannelModel leaves currentChannel null, so the selection
        // below is cleared.
        activity.currentChannel = baseModel as? LiveChannelModel
        activity.showPanel(4)
        activity.searchChannelAdapter?.apply {
            // Highlight the current channel in the search results, or clear the selection if absent
            channelList.indexOfFirst { activity.currentChannel != null && (it as? LiveChannelModel)?.uid == activity.currentChannel?.uid }
                .takeIf { it != -1 }
                ?.let { selectPosition(it) } ?: clearSelection()
        }
    }
}
