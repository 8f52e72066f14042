/*
 * Defines the Room table of watch-history rows, each tied to one saved connection so that removing
 * the connection also removes its history.
 */
package com.cylalix.stream.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.cylalix.stream.purplesdk.sdknums.PSStreamType

/**
 * With foreign keys enforced, connectionId must equal the uid of an existing ConnectionInfoModel
 * row, and deleting that row cascades to delete every history row pointing at it.
 */
@Entity(
    foreignKeys = [ForeignKey(
        entity = ConnectionInfoModel::class,
        parentColumns = arrayOf("uid"),
        childColumns = arrayOf("connectionId"),
        onDelete = ForeignKey.CASCADE
    )],
    tableName = "HistoryModel"
)
data class HistoryModel(
    @PrimaryKey(autoGenerate = true)
    var uid: Long = 0,

    @ColumnInfo(name = "connectionId")
    var connectionId: Long = 0,

    @ColumnInfo(name = "stream_type")
    var stream_type : PSStreamType = PSStreamType.DEFAULT,

    @ColumnInfo(name = "stream_id")
    var stream_id: String? = null,

    @ColumnInfo(name = "series_id")
    var series_id: String? = null,

    @ColumnInfo(name = "play_name")
    var play_name: String? = null,

    @ColumnInfo(name = "first_watch_at")
    var first_watch_at: String? = null,

    @ColumnInfo(name = "last_watch_at")
    var last_watch_at: String? = null,

    @ColumnInfo(name = "total_length")
    var total_length: String? = null,

    @ColumnInfo(name = "current_length")
    var current_length: String? = null,

    @ColumnInfo(name = "playing_url")
    var playing_url: String? = null,

    @ColumnInfo(name = "player_type")
    var player_type: String? = null,

    @ColumnInfo(name = "category_id")
    var categoryId: String? = null
)
