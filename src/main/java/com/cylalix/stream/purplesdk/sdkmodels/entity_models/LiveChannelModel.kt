/*
 * Defines how one live-channel record is stored as a row of the Room table "LiveChannelModel",
 * with one column per property. A record carries its connection id, category, stream details,
 * archive fields, display and parental flags, and two stream links. The primary constructor can
 * fill every field. The secondary constructor builds a live-typed row for a category from just the
 * connection id, the category name and a per-group count. That row's text fields are empty strings
 * rather than null, so code reading those fields sees "" for such rows and null for fields a
 * caller left unset in the primary constructor.
 */
package com.cylalix.stream.purplesdk.sdkmodels.entity_models

import com.cylalix.stream.purplesdk.sdkmodels.BaseModel
import com.cylalix.stream.purplesdk.sdknums.PSStreamType
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "LiveChannelModel")
data class LiveChannelModel(
    @PrimaryKey(autoGenerate = true) var uid:Long=0,
    @ColumnInfo(name = "connectionId") var connectionId:Long = 0,
    @ColumnInfo(name = "num") var num:Long = 0,
    @ColumnInfo(name = "channel_count_per_group") var channel_count_per_group:Int = 0,
    @ColumnInfo(name = "default_category_index") var default_category_index:Int = 0,

    @ColumnInfo(name = "category_id") var category_id:String? = null,
    @ColumnInfo(name = "category_name") var category_name:String? = null,
    @ColumnInfo(name = "name") var name:String? = null,
    @ColumnInfo(name = "stream_type") var stream_type:String? = null,
    @ColumnInfo(name = "stream_id") var stream_id:String? =null,
    @ColumnInfo(name = "stream_icon") var stream_icon:String? =null,
    @ColumnInfo(name = "epg_channel_id") var epg_channel_id:String? =null,
    @ColumnInfo(name = "userAgent") var userAgent:String? = null,
    @ColumnInfo(name = "added") var added:String? = null,
    @ColumnInfo(name = "custom_sid") var custom_sid:String? = null,
    @ColumnInfo(name = "direct_source") var direct_source:String? = null,
    @ColumnInfo(name = "tv_archive") var tv_archive:String? = null,
    @ColumnInfo(name = "tv_archive_id") var tv_archive_id:String? = null,
    @ColumnInfo(name = "tv_archive_duration") var tv_archive_duration:String? = null,
    @ColumnInfo(name = "is_adult") var is_adult:Boolean = false,
    @ColumnInfo(name = "parental_control") var parental_control:Boolean = false,
    @ColumnInfo(name = "favourite") var favourite:Boolean = false,
    @ColumnInfo(name = "set_as_default") var set_as_default:Boolean = false,
    @ColumnInfo(name = "hidden") var hidden:Boolean = false,
    @ColumnInfo(name = "archive") var archive:Boolean = false,
    @ColumnInfo(name = "channel_archive") var channel_archive:Boolean = false,
    @ColumnInfo(name = "linkM3u8") var linkM3u8:String? = null,
    @ColumnInfo(name = "linkTS") var linkTS:String? = null
):BaseModel() {
    // Live entry whose category id, category name and name all take the given name; other texts are empty
    constructor(connectionId: Long, category_name: String?, channel_count_per_group: Int)
            : this(
        uid = 0,
        connectionId = connectionId,
        num = 0,
        channel_count_per_group = channel_count_per_group,
        default_category_index = 0,
        category_id = category_name,
        category_name = category_name,
        name = category_name,
        stream_type = PSStreamType.LIVE.nm,
        stream_id = "",
        stream_icon = "",
        epg_channel_id = "",
        userAgent = "",
        added = "",
        custom_sid = "",
        direct_source = "",
        tv_archive = "",
        tv_archive_id = "",
        tv_archive_duration = "",
        is_adult = false,
        parental_control = false,
        favourite = false,
        set_as_default = false,
        hidden = false,
        archive = false,
        channel_archive = false,
        linkM3u8 = "",
        linkTS = ""
    )

}
