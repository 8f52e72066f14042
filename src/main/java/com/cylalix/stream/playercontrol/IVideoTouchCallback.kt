package com.cylalix.stream.playercontrol

/**
 * What TouchController reports from the player's surface: taps, and a horizontal drag as a seek
 * (before, the offset in ms while dragging, after). Vertical drags go to the volume and brightness
 * members of ITouchSystemExecute.
 */
interface IVideoTouchCallback : ITouchSystemExecute {
    fun onSingleTap()

    fun onDoubleTap()

    /**
     * The offset counts from the drag's start and is negative to the left; a full-width drag gives
     * SEEK_RANGE_MS.
     */
    fun onDroppingSeek(duration: Long)

    fun onBeforeDropSeek()

    fun onAfterDropSeek()
}
