package com.cylalix.stream.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cylalix.stream.purplesdk.sdknums.PSReminderStatus

/**
 * A live channel copied with one of its programmes for a schedule reminder (table created by
 * PSDatabase.MIGRATION_2_3); channelUid points back at the LiveChannelModel row.
 */
@Entity(tableName = "LiveChannelModelForSc")
data class LiveChannelModelForSc(
    @PrimaryKey(autoGenerate = true) var uid: Long = 0,
    @ColumnInfo(name = "channelUid") var channelUid: Long = 0,
    @ColumnInfo(name = "connection_id") var connection_id: Long = 0,
    @ColumnInfo(name = "category_id") var category_id: String? = null,
    @ColumnInfo(name = "channel_count_per_group") var channel_count_per_group: Int = 0,
    @ColumnInfo(name = "category_name") var category_name: String? = null,
    @ColumnInfo(name = "num") var num: Long = 0,
    @ColumnInfo(name = "name") var name: String? = null,
    @ColumnInfo(name = "stream_type") var stream_type: String? = null,
    @ColumnInfo(name = "stream_id") var stream_id: String? = null,
    @ColumnInfo(name = "stream_icon") var stream_icon: String? = null,
    @ColumnInfo(name = "epg_channel_id") var epg_channel_id: String? = null,
    @ColumnInfo(name = "user_agent") var user_agent: String? = null,
    @ColumnInfo(name = "added") var added: String? = null,
    @ColumnInfo(name = "custom_sid") var custom_sid: String? = null,
    @ColumnInfo(name = "tv_archive") var tv_archive: String? = null,
    @ColumnInfo(name = "direct_source") var direct_source: String? = null,
    @ColumnInfo(name = "tv_archive_duration") var tv_archive_duration: String? = null,
    @ColumnInfo(name = "parental_control") var parental_control: Boolean = false,
    @ColumnInfo(name = "favourite") var favourite: Boolean = false,
    @ColumnInfo(name = "default_category_index") var default_category_index: Int = 0,
    @ColumnInfo(name = "set_as_default") var set_as_default: Boolean = false,
    @ColumnInfo(name = "archive") var archive: Boolean = false,
    @ColumnInfo(name = "channelarchive") var channelarchive: Boolean = false,
    @ColumnInfo(name = "programme_title") var programme_title: String? = null,
    @ColumnInfo(name = "programme_desc") var programme_desc: String? = null,
    @ColumnInfo(name = "start_time") var start_time: Long = 0,
    @ColumnInfo(name = "end_time") var end_time: Long = 0,
    @ColumnInfo(name = "status") var status: PSReminderStatus = PSReminderStatus.DEFAULT
)
