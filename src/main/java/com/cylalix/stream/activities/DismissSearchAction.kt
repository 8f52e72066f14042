/*
 * Also calls setOverlayVisible(null) on the activity when invoked.
 */
package com.cylalix.stream.activities

class DismissSearchAction(private val activity: ChannelDetailActivity) : () -> Unit {
    override fun invoke() = activity.setOverlayVisible(null)
}
