/*
 * Holds one media item's metadata as nullable, mutable fields, along with its playable links as
 * OSLinkMovieSeriesModel entries and an optional SeriesInfoModel.
 */
package com.cylalix.stream.purplesdk.sdkmodels

/**
 * duration_sec defaults to 0, while every other field defaults to null; the generated equals,
 * hashCode and copy cover only these constructor properties.
 */
data class MediaInfoModel(

    var media_type: String? = null,
    var name: String? = null,
    var title: String? = null,
    var genre: String? = null,
    var casts: String? = null,
    var release_date: String? = null,
    var plot: String? = null,
    var backdrop_path: String? = null,
    var poster_image: String? = null,
    var youtube_trailer: String? = null,
    var tmdb_id: String? = null,
    var director: String? = null,
    var duration_sec: Long? = 0,
    var duration: String? = null,
    var rating: String? = null,
    var playingLinkList: ArrayList<OSLinkMovieSeriesModel>?=null,
    var seriesInfoModel: SeriesInfoModel?=null
) : BaseModel()
