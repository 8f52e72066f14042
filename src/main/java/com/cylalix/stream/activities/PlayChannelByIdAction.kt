/*
 * Deferred call that plays a channel by its id and index on the activity.
 */
package com.cylalix.stream.activities

class PlayChannelByIdAction(
    private val activity: ChannelDetailActivity,
    private val id: String,
    private val index: Int,
) : () -> Unit {
    override fun invoke() = activity.playChannelById(id, index)
}
