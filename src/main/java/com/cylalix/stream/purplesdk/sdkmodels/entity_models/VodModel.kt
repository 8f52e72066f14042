/*
 * Defines the Room table row for one video-on-demand item tied to a connection, holding catalog
 * fields, user flags (adult, parental control, favourite, hidden, archive) and TMDB metadata. The
 * primary constructor maps every column, with nullable strings defaulting to null and flags to
 * false. A secondary constructor builds a row for a given category and per-group count with most
 * text columns empty.
 */
package com.cylalix.stream.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cylalix.stream.purplesdk.sdkmodels.BaseModel
import com.cylalix.stream.purplesdk.sdknums.PSStreamType

@Entity(tableName = "VodModel")
data class VodModel(
    @PrimaryKey(autoGenerate = true)  var uid :Long = 0
    ,@ColumnInfo(name = "connectionId") var connectionId :Long = 0
    ,@ColumnInfo(name = "num") var num :Long = 0
    ,@ColumnInfo(name = "channel_count_per_group") var channel_count_per_group :Int = 0
    ,@ColumnInfo(name = "default_category_index") var default_category_index :Int = 0
    ,@ColumnInfo(name = "category_id") var category_id :String? = null
    ,@ColumnInfo(name = "category_name") var category_name :String? = null
    ,@ColumnInfo(name = "stream_type") var stream_type :String? = null
    ,@ColumnInfo(name = "stream_id") var stream_id:String? = null
    ,@ColumnInfo(name = "name") var name:String? = null
    ,@ColumnInfo(name = "stream_icon") var stream_icon:String? = null
    ,@ColumnInfo(name = "year") var year :String? = null
    ,@ColumnInfo(name = "rating") var rating:String? = null
    ,@ColumnInfo(name = "rating_5based") var rating_5based:String? = null
    ,@ColumnInfo(name = "added") var added:String? = null
    ,@ColumnInfo(name = "custom_sid") var custom_sid:String? = null
    ,@ColumnInfo(name = "container_extension") var container_extension:String? = null
    ,@ColumnInfo(name = "direct_source") var direct_source:String? = null
    ,@ColumnInfo(name = "userAgent") var userAgent :String? = null
    ,@ColumnInfo(name = "is_adult") var is_adult :Boolean = false
    ,@ColumnInfo(name = "parental_control")  var parental_control :Boolean = false
    ,@ColumnInfo(name = "favourite")  var favourite :Boolean = false
    ,@ColumnInfo(name = "hidden") var hidden :Boolean = false
    ,@ColumnInfo(name = "archive") var archive :Boolean = false
    ,@ColumnInfo(name = "tmdb_id") var tmdb_id:String? = null
    ,@ColumnInfo(name = "tmdb_logo") var tmdb_logo:String? = null
    ,@ColumnInfo(name = "tmdb_backdrop") var tmdb_backdrop:String? = null

): BaseModel(
) {
        // The category argument fills category_id and category_name, and channelCountPerGroup
        // fills channel_count_per_group. Text columns get "" rather than null, so readers of rows
        // built here see empty strings. The unset columns keep their defaults: uid 0 (new key on
        // insert), num 0 and every flag false.
        constructor(connectionId: Long, category : String?, channelCountPerGroup: Int) : this(
                connectionId = connectionId
                ,category_id =category
                ,category_name = category
                ,channel_count_per_group = channelCountPerGroup
                ,stream_type = category
                ,stream_id = PSStreamType.VOD.nm
                ,name =""
                ,stream_icon =""
                ,year =""
                ,rating =""
                ,rating_5based =""
                ,added =""
                ,custom_sid =""
                ,container_extension =""
                ,direct_source =""
                ,userAgent =""
                ,tmdb_id =""
                ,tmdb_logo =""
                ,tmdb_backdrop =""

        )

}
