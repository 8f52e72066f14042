/*
 * Room entity for one programme-guide entry, holding a channel id, a title and start and end
 * times. It belongs to a ConnectionInfoModel row through connectionId, so deleting that row also
 * deletes its entries. It implements Parcelable by hand: writeToParcel and the Parcel constructor
 * must handle the same fields in the same order, with the unstored selection flag last.
 */
package com.cylalix.stream.purplesdk.sdkmodels.entity_models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(
    tableName = "EPGModel", foreignKeys = [ForeignKey(
        parentColumns = ["uid"], childColumns = ["connectionId"], entity = ConnectionInfoModel::class,
        onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.NO_ACTION
    )]
)
data class EPGModel(
    @PrimaryKey(autoGenerate = true)
    var uid:Long=0,
    @ColumnInfo("connectionId")
    var connectionId:Long=0,
    @ColumnInfo(name = "epg_channel_id")
    var epg_channel_id:String? = null,
    @ColumnInfo(name = "programme_title")
    var programme_title:String?=null,
    @ColumnInfo(name = "start_time")
    var start_time:Long=0L,
    @ColumnInfo(name = "end_time")
    var end_time:Long=0L,
):Parcelable{
    /**
     * This flag is not a table column, so rows loaded from the database start unselected; it lives
     * only in memory and in parcels.
     */
    @Ignore
    var isSelected:Boolean=false
    /**
     * Reads six values in the exact order writeToParcel writes them. Reordering or adding a field
     * in one method but not the other shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
    ) {
        // Any nonzero byte reads as selected.
        isSelected = parcel.readByte() != 0.toByte()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uid)
        parcel.writeLong(connectionId)
        parcel.writeString(epg_channel_id)
        parcel.writeString(programme_title)
        parcel.writeLong(start_time)
        parcel.writeLong(end_time)
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EPGModel> = object : Parcelable.Creator<EPGModel> {
            override fun createFromParcel(parcel: Parcel): EPGModel {
                return EPGModel(parcel)
            }

            override fun newArray(size: Int): Array<EPGModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
