package com.cylalix.stream.purplesdk.sdkmodels

/**
 * One episode of a series' details answer. season is the season number it belongs to;
 * episodeNameTitle is the title shortened for display, seriesName the series' title.
 */
data class Episodes(
    var id: String? = null,
    var episode_num: String? = null,
    var title: String? = null,
    var episodeNameTitle: String? = null,
    var seriesName: String? = null,
    var series_id: String? = null,
    var series_name: String? = null,
    var category_id: String? = null,
    var container_extension: String? = null,
    var custom_sid: String? = null,
    var added: String? = null,
    var direct_source: String? = null,
    var season: String = "",
    var movie_image: String? = null,
    var plot: String? = null,
    var releasedate: String? = null,
    var rating: String? = null,
    var duration_secs: String? = null,
    var duration: String? = null,
    var bitrate: String? = null,
    var playingLinkList: ArrayList<OSLinkMovieSeriesModel>? = null
) : BaseModel()
