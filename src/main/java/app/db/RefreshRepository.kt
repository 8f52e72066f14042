package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.cylalix.stream.purplesdk.sdknums.PSStreamType

/**
 * When each stream type of a connection was first and last fetched, and how many rows it brought;
 * RefreshDataRepository implements it.
 */
@Dao
interface RefreshRepository {
    /**
     * A null connectionId or streamType is bound as NULL. Since "= NULL" is never true, the lookup
     * then finds no row.
     */
    @Query("SELECT * From RefreshDataModel WHERE connectionId = :connectionId AND stream_type = :streamType")
    suspend fun getRefreshModel(connectionId: Long?, streamType: PSStreamType?): RefreshDataModel?

    @Query("SELECT * From RefreshDataModel WHERE connectionId = :connectionId")
    suspend fun getRefreshModelList(connectionId: Long?): List<RefreshDataModel>

    @Insert
    suspend fun insertRefreshData(refreshDataModel: RefreshDataModel): Long

    @Query("UPDATE RefreshDataModel set updated_at = :updatedAt, count = :count WHERE connectionId = :connectionId AND stream_type = :streamType")
    suspend fun updateCountForType(connectionId: Long?, streamType: PSStreamType?, count: Int?, updatedAt: Long?)

    /**
     * The first fetch of a type inserts its row, stamped created and updated now; later fetches
     * update the count and the updated time of that row.
     */
    @Transaction
    suspend fun saveRefreshData(refreshDataModel: RefreshDataModel) {
        // The clock is read once, so a newly inserted row has created_at equal to updated_at.
        val now = System.currentTimeMillis()
        // Because of that null rule, a null connectionId or streamType always takes the insert
        // branch.
        if (getRefreshModel(refreshDataModel.connectionId, refreshDataModel.streamType) == null) {
            refreshDataModel.created_at = now
            refreshDataModel.updated_at = now
            insertRefreshData(refreshDataModel)
        } else {
            // This path keeps the stored created_at and does not set the timestamps on the passed
            // model.
            updateCountForType(refreshDataModel.connectionId, refreshDataModel.streamType, refreshDataModel.count, now)
        }
    }
}
