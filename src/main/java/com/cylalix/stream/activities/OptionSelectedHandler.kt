/*
 * Turns a popup option pick into a favourite toggle for the channel by comparing the option's
 * label with the add and remove strings, then dismisses the popup.
 */
package com.cylalix.stream.activities

import android.widget.PopupWindow
import com.cylalix.stream.R
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel

class OptionSelectedHandler(
    private val optionList: List<String>,
    private val activity: ChannelDetailActivity,
    private val liveTv: LiveChannelModel
) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        if ((optionList)[position] == activity.resources.getString(R.string.add_to_favorite)){
           activity.toggleFavourite(false,liveTv
             )
        }else if ((optionList)[position] == activity.resources.getString(R.string.remove_from_favorite)){
            activity.toggleFavourite(true,liveTv
            )
        }
       // This runs for any option, including options that match neither string.
       activity.popupWindow?.dismiss()

    }
}
