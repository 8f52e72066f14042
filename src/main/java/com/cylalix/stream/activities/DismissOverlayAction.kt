/*
 * Clears the activity's overlay state by calling setOverlayVisible with null.
 */
package com.cylalix.stream.activities

class DismissOverlayAction(private val activity: ChannelDetailActivity) : () -> Unit {
    override fun invoke() = activity.setOverlayVisible(null)
}
