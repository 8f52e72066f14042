/*
 * Defines a Room table holding one connection's account and server details as nullable text
 * columns. Each row is tied to a ConnectionInfoModel row through connectionId.
 */
package com.cylalix.stream.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * The foreign key requires a non-null connectionId to match an existing ConnectionInfoModel uid,
 * and deleting that connection makes the database delete its rows here too.
 */
@Entity(
    tableName = "XstreamUserInfoModel", foreignKeys = [ForeignKey(
        entity = ConnectionInfoModel::class, parentColumns =["uid"], childColumns = ["connectionId"],
        onDelete = ForeignKey.CASCADE
    )]
)
/**
 * uid stays null until insert so Room generates the key. Every other field, including ports,
 * connection counts and timestamps, is stored as nullable text, so callers parse numbers
 * themselves and a missing value stays null rather than zero.
 */
data class XstreamUserInfoModel(
    @PrimaryKey(autoGenerate = true)
    var uid: Int? = null,
    @ColumnInfo(name = "connectionId")
    var connectionId: Long? = null,
    @ColumnInfo(name = "username")
    var username: String? = null,
    @ColumnInfo(name = "password")
    var password: String? = null,
    @ColumnInfo(name = "account_status")
    var account_status: String? = null,
    @ColumnInfo(name = "expiry_date")
    var expiry_date: String? = null,
    @ColumnInfo(name = "set_is_trial")
    var set_is_trial: String? = null,
    @ColumnInfo(name = "active_connection")
    var active_connection: String? = null,
    @ColumnInfo(name = "created_at")
    var created_at: String? = null,
    @ColumnInfo(name = "max_connection")
    var max_connection: String? = null,
    @ColumnInfo(name = "timezone")
    var timezone: String? = null,
    @ColumnInfo(name = "port")
    var port: String? = null,
    @ColumnInfo(name = "https_port")
    var https_port: String? = null,
    @ColumnInfo(name = "server_protocol")
    var server_protocol: String? = null,
    @ColumnInfo(name = "rtmp_port")
    var rtmp_port: String? = null,
    @ColumnInfo(name = "timestamp_now")
    var timestamp_now: String? = null,
    @ColumnInfo(name = "time_now")
    var time_now: String? = null,
    @ColumnInfo(name = "url")
    var url: String? = null

)
