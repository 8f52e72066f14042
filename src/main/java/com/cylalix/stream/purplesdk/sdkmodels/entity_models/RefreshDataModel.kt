/*
 * Room table row that stores a nullable count for a connection and stream type, with created and
 * updated timestamps, and prints itself as JSON.
 */
package com.cylalix.stream.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cylalix.stream.purplesdk.sdkmodels.BaseModel
import com.cylalix.stream.purplesdk.sdknums.PSStreamType
import com.google.gson.Gson

/**
 * Leaving uid at its default of 0 lets Room assign the next key on insert.
 */
@Entity(tableName = "RefreshDataModel")
data class RefreshDataModel(
    @PrimaryKey(autoGenerate = true) var uid: Long = 0,
    @ColumnInfo(name = "connectionId") var connectionId: Long = 0,
    @ColumnInfo(name = "stream_type") var streamType: PSStreamType = PSStreamType.DEFAULT,
    @ColumnInfo(name = "created_at") var created_at: Long = 0,
    @ColumnInfo(name = "updated_at") var updated_at: Long = 0,
    @ColumnInfo(name = "count") var count: Int? = 0

) : BaseModel() {
    /**
     * Each call builds a new Gson, which serializes every field, including uid and streamType.
     */
    override fun toString(): String {
        return Gson().toJson(this).toString()
    }
}
