/*
 * Holds one catch-up programme entry: its channel, start and end times, and archive and
 * now-playing flags, built on BaseModel.
 */
package com.cylalix.stream.purplesdk.sdkmodels

/**
 * Every parameter has a default, so the class can be built with no arguments; text fields start as
 * null and numeric fields start as zero.
 */
data class CatchupShowModel(
    var connectionId: Long = 0,
    var id: String? = null,
    var epg_id: String? = null,
    var programTitle: String? = null,
    var lang: String? = null,
    var start: String? = null,
    var end: String? = null,
    var description: String? = null,
    var channel_id: String? = null,
    var channel_name: String? = null,
    var channel_icon: String? = null,
    var start_timestamp: Long = 0,
    var stop_timestamp: Long = 0,
    var stream_id: String? = null,
    var now_playing: Int = 0,
    var has_archive: Int = 0,
) : BaseModel()
