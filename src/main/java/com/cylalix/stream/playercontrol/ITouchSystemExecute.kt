package com.cylalix.stream.playercontrol

/** Reads and sets the system volume and the window's brightness for the player's drag gestures. */
interface ITouchSystemExecute {
    /**
     * TouchController passes values already clamped to the range reported by the matching getter.
     */
    fun changeSystemVolumeImpl(value: Float)

    fun changeBrightnessImpl(value: Float)

    fun getBrightnessInfo(): AdjustInfo

    fun getVolumeInfo(): AdjustInfo
}
