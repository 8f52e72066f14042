package com.cylalix.stream.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Because autoGenerate is set, a uid left at 0 counts as unset, so Room assigns a new id on
 * insert.
 */
@Entity(tableName = "AppDesignModel")
data class AppDesignModel(
    @PrimaryKey(autoGenerate = true)
    var uid:Long=0,
    @ColumnInfo(name = "type")
    var type:String?=null,
    @ColumnInfo(name = "media_type")
    var media_type:String?=null,
    @ColumnInfo(name = "urls")
    var urls:String?=null,
    @ColumnInfo(name = "byteArray")
    var byteArray:ByteArray?=null
) {
    // byteArray is compared and hashed by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AppDesignModel
        if (uid != other.uid) return false
        if (type != other.type) return false
        if (media_type != other.media_type) return false
        if (urls != other.urls) return false
        val byteArray = this.byteArray
        val otherByteArray = other.byteArray
        // Two null payloads count as equal, but a null payload never equals a non-null one.
        if (byteArray != null) {
            if (otherByteArray == null) return false
            if (!byteArray.contentEquals(otherByteArray)) return false
        } else if (otherByteArray != null) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the same five fields as equals, and each null field adds 0, so equal instances
        // always hash alike.
        var result = uid.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (media_type?.hashCode() ?: 0)
        result = 31 * result + (urls?.hashCode() ?: 0)
        result = 31 * result + (byteArray?.contentHashCode() ?: 0)
        return result
    }
}
