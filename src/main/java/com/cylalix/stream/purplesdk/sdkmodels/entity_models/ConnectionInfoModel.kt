/*
 * Defines the Room table that stores one saved playlist connection per row, extending BaseModel.
 * Each row keeps server URLs, login credentials, EPG and channel-numbering settings, creation,
 * last-login and expiry timestamps, and multi-profile flags and identifiers. Every property is a
 * mutable var with a default, so a row can be built empty and filled in step by step before it is
 * inserted or updated.
 */
package com.cylalix.stream.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cylalix.stream.purplesdk.sdkmodels.BaseModel
import com.cylalix.stream.purplesdk.sdknums.PSConnectionType
import com.cylalix.stream.purplesdk.sdknums.PSLoginType
import com.cylalix.stream.purplesdk.sdknums.PSPlaylistType

/**
 * Leaving uid at 0 lets Room assign a fresh key on insert, so an object must be reloaded, or have
 * the returned id written back, before it can update its own row. Because this is a data class,
 * equals compares uid too, so a copy from before insert and one after it are not equal. Only
 * createdDate and lastLoginDate declare a schema default of 0, which matters when rows are added
 * outside this class. Most String fields default to "", but loginCode, playlistId and profileColor
 * default to null, so callers must check for both.
 */
@Entity(tableName = "ConnectionInfoModel")
data class ConnectionInfoModel(
    @PrimaryKey(autoGenerate = true)
    var uid: Long = 0,
    @ColumnInfo(name = "playlistName")
    var playlistName: String? = "",
    @ColumnInfo(name = "type")
    var type: PSConnectionType = PSConnectionType.DEFAULT,
    @ColumnInfo(name = "online")
    var online: Boolean = false,
    @ColumnInfo(name = "domainUrl")
    var domainUrl: String? = "",
    @ColumnInfo(name = "epgUrl")
    var epgUrl: String? = "",
    @ColumnInfo(name = "vodUrl")
    var vodUrl: String? = "",
    @ColumnInfo(name = "username")
    var username: String? = "",
    @ColumnInfo(name = "password")
    var password: String? = "",
    @ColumnInfo(name = "epgMode")
    var epgMode: String? = "",
    @ColumnInfo(name = "createdDate", defaultValue = "0")
    var createdDate: Long = 0L,
    @ColumnInfo(name = "lastLoginDate", defaultValue = "0")
    var lastLoginDate: Long  = 0L,
    @ColumnInfo(name = "expireDate")
    var expireDate: Long = 0L,
    @ColumnInfo(name = "epgOffset")
    var epgOffset: String? = "",
    @ColumnInfo(name = "group_channel_numbering")
    var groupChannelNumbering: String? = "",
    @ColumnInfo(name = "lastLogin")
    var lastLogin: Boolean = false,
    @ColumnInfo(name = "userAgent")
    var userAgent: String? = "",
    @ColumnInfo(name = "resolveBeforeDomain")
    var resolveBeforeDomain: String? = "",
    @ColumnInfo(name = "codeLoginData")
    var codeLoginData: String? = "",
    @ColumnInfo(name = "codeModeToken")
    var codeModeToken: String? = "",

    // For Multiprofile
    @ColumnInfo(name = "isDefaultLoginProfile")
    var isDefaultLoginProfile: Boolean = false,
    @ColumnInfo(name = "isMainProfile")
    var isMainProfile: Boolean = false,
    @ColumnInfo(name = "isSubProfile")
    var isSubProfile: Boolean = false,
    @ColumnInfo(name = "parentProfileId")
    var parentProfileId: Long = 0L,
    @ColumnInfo(name = "subProfileId")
    var subProfileId: String? = "",
    @ColumnInfo(name = "subProfileName")
    var subProfileName: String? = "",
    @ColumnInfo(name = "isDefaultSubLoginProfile")
    var isDefaultSubLoginProfile: Boolean = false,
    @ColumnInfo(name = "lastSubProfileLogin")
    var lastSubProfileLogin: Boolean = false,

    @ColumnInfo(name = "subProfileIcName")
    var subProfileIcName: String? = "",

    @ColumnInfo(name = "deletedFromLocal")
    var deletedFromLocal: String? = "",
    @ColumnInfo(name = "isDeletedFromServer")
    var isDeletedFromServer: Boolean = false,

    @ColumnInfo(name = "loginType")
    var loginType: PSLoginType = PSLoginType.DEFAULT,
    @ColumnInfo(name = "playlistType")
    var playlistType: PSPlaylistType = PSPlaylistType.DEFAULT,
    @ColumnInfo(name = "loginCode")
    var loginCode: String? = null,
    @ColumnInfo(name = "playlistId")
    var playlistId: String? = null,
    @ColumnInfo(name = "profileColor")
    var profileColor: String? = null,
) : BaseModel() {
}
