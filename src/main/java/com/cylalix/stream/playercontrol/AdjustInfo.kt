package com.cylalix.stream.playercontrol

/** A setting that a vertical drag changes (volume, brightness): its range and its value now. */
data class AdjustInfo(val min: Float, val max: Float, val current: Float)
