/*
 * Describes one series row in a local Room database, tied to a connection by connectionId. It
 * holds catalogue details as nullable strings and four user flags: parental control, favourite,
 * hidden and archive. The primary constructor can set every column. A second constructor builds a
 * row from only a connection id, a name and a count. Room assigns uid on insert while it is still
 * 0.
 */
package com.cylalix.stream.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cylalix.stream.purplesdk.sdkmodels.BaseModel
import com.cylalix.stream.purplesdk.sdknums.PSStreamType

/**
 * The secondary constructor copies the name into name, category_id and category_name. Its Int
 * parameter, though named category_id, is stored in channel_count_per_group. It sets stream_type
 * to PSStreamType.SERIES.nm and fills the other text columns with empty strings rather than null.
 * num and default_category_index stay 0, and the flags stay false. For example, SeriesModel(3,
 * "Drama", 12) gives connectionId 3, the text "Drama" in all three name and category fields, and
 * channel_count_per_group 12. Because this is a data class, equals and copy cover all the
 * constructor properties, uid included.
 */
@Entity(tableName = "SeriesModel")
data class SeriesModel(
    /*=================== PRIMARY ===================*/

    @PrimaryKey(autoGenerate = true)
    var uid: Long = 0,

    @ColumnInfo(name = "connectionId")
    var connectionId: Long = 0,


    @ColumnInfo(name = "num")
    var num: Long = 0,

    @ColumnInfo(name = "channel_count_per_group")
    var channel_count_per_group: Int = 0,

    @ColumnInfo(name = "default_category_index")
    var default_category_index: Int = 0,

    @ColumnInfo(name = "category_id")
    var category_id: String? = null,

    @ColumnInfo(name = "category_name")
    var category_name: String? = null,

    @ColumnInfo(name = "name")
    var name: String? = null,

    @ColumnInfo(name = "series_id")
    var series_id: String? = null,

    @ColumnInfo(name = "stream_type")
    var stream_type: String? = null,

    @ColumnInfo(name = "plot")
    var plot: String? = null,

    @ColumnInfo(name = "cast")
    var cast: String? = null,

    @ColumnInfo(name = "director")
    var director: String? = null,

    @ColumnInfo(name = "genre")
    var genre: String? = null,

    @ColumnInfo(name = "releaseDate")
    var releaseDate: String? = null,

    @ColumnInfo(name = "last_modified")
    var last_modified: String? = null,

    @ColumnInfo(name = "year")
    var year: String? = null,

    @ColumnInfo(name = "rating")
    var rating: String? = null,

    @ColumnInfo(name = "rating_5based")
    var rating_5based: String? = null,

    @ColumnInfo(name = "backdrop")
    var backdrop: String? = null,

    @ColumnInfo(name = "youtube_trailer")
    var youtube_trailer: String? = null,

    @ColumnInfo(name = "episode_run_time")
    var episode_run_time: String? = null,

    @ColumnInfo(name = "cover")
    var cover: String? = null,

    @ColumnInfo(name = "userAgent")
    var userAgent: String? = null,

    @ColumnInfo(name = "parental_control")
    var parental_control: Boolean = false,

    @ColumnInfo(name = "favourite")
    var favourite: Boolean = false,

    @ColumnInfo(name = "hidden")
    var hidden: Boolean = false,

    @ColumnInfo(name = "archive")
    var archive: Boolean = false,

    @ColumnInfo(name = "tmdb_id")
    var tmdb_id: String? = null,

    @ColumnInfo(name = "tmdb_logo")
    var tmdb_logo: String? = null,

    @ColumnInfo(name = "tmdb_backdrop")
    var tmdb_backdrop: String? = null

) : BaseModel() {

    // The given name is used as category id, category name and series name at once
    constructor(
        connId: Long,
        name: String?,
        category_id: Int,

        ) : this(
        connectionId = connId,
        name = name,
        category_id = name,
        stream_type = PSStreamType.SERIES.nm,
        plot = "",
        category_name = name,
        channel_count_per_group = category_id,

        series_id = "",
        cover = "",
        cast = "",
        director = "",
        genre = "",
        releaseDate = "",
        last_modified = "",
        year = "",
        rating = "",
        rating_5based = "",
        backdrop = "",
        youtube_trailer = "",
        episode_run_time = "",
        userAgent = "",
        tmdb_id = "",
        tmdb_logo = "",
        tmdb_backdrop = ""

    )
}
