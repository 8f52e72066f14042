/*
 * Room entity for a programme-guide entry that also carries a date and a description. It is tied
 * to a ConnectionInfoModel row through connectionId and is removed when that row is deleted. As a
 * Parcelable, writeToParcel emits the eight column values and then the selection flag as one byte,
 * and the Parcel constructor reads them back in that same order.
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
    tableName = "EPGModelDescription", foreignKeys = [ForeignKey(
        parentColumns = ["uid"], childColumns = ["connectionId"], entity = ConnectionInfoModel::class,
        onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.NO_ACTION
    )]
)
data class EPGModelDescription(
    @PrimaryKey(autoGenerate = true)
    var uid:Long=0,
    @ColumnInfo("connectionId")
    var connectionId:Long=0,
    @ColumnInfo(name = "epg_channel_id")
    var epg_channel_id:String? = null,
    @ColumnInfo(name = "programme_date")
    var programme_date:String? = null,
    @ColumnInfo(name = "start_time")
    var start_time:Long=0L,
    @ColumnInfo(name = "end_time")
    var end_time:Long=0L,
    @ColumnInfo(name = "programme_title")
    var programme_title: String? = null,
    @ColumnInfo(name = "programme_desc")
    var programme_desc:String? = null,
):Parcelable{
    /**
     * Not stored in the table, so loaded rows start false; only parcels carry this flag.
     */
    @Ignore
    var selected:Boolean=false

    /**
     * Prints the eight stored columns and leaves out selected, so two instances that differ only
     * in selection print alike.
     */
    override fun toString(): String {
        return "EPGModelDescription(uid=$uid, connectionId=$connectionId, epg_channel_id=$epg_channel_id, " +
                "programme_date=$programme_date, start_time=$start_time, end_time=$end_time, " +
                "programme_title=$programme_title, programme_desc=$programme_desc)"
    }

    /**
     * The read order is long, long, string, string, long, long, string, string, then the flag
     * byte, matching writeToParcel. A mismatch silently puts values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString()
    ) {
        selected= parcel.readByte() != 0.toByte()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uid)
        parcel.writeLong(connectionId)
        parcel.writeString(epg_channel_id)
        parcel.writeString(programme_date)
        parcel.writeLong(start_time)
        parcel.writeLong(end_time)
        parcel.writeString(programme_title)
        parcel.writeString(programme_desc)
        // Writes 1 or 0; the reader treats any nonzero byte as true.
        parcel.writeByte(if (selected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EPGModelDescription> = object : Parcelable.Creator<EPGModelDescription> {
            override fun createFromParcel(parcel: Parcel): EPGModelDescription {
                return EPGModelDescription(parcel)
            }

            override fun newArray(size: Int): Array<EPGModelDescription?> {
                return arrayOfNulls(size)
            }
        }
    }
}
