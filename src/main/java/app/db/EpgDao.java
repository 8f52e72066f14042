/*
 * Room DAO for EPGModel rows with Kotlin-style suspend signatures. Each method takes a
 * Continuation, and Room generates the body and delivers the result through it. Inserts and
 * updates take single models or lists, deletes clear one connection or the whole table, and the
 * lookups match on channel id with an exact or ranged start_time.
 */
package app.db;

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.EPGModel;

import java.util.List;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Insert;
import androidx.room.Update;
@Dao
public interface EpgDao {
    @Insert
    @Nullable
    Object insertAll(@Nullable List<EPGModel> list, @NotNull Continuation<? super Unit> continuation);

    /**
     * connectionID is compared with LIKE; a number with no wildcard matches only rows whose
     * connectionId has the same text.
     */
    @Query("DELETE From EPGModel WHERE connectionId LIKE :connectionID")
    @Nullable
    Object deleteByConnectionId(long connectionID, @NotNull Continuation<? super Unit> continuation);

    @Insert
    @Nullable
    Object insert(@Nullable EPGModel model, @NotNull Continuation<? super Unit> continuation);

    /**
     * Room binds by the :names, so the Java order (startTime first) need not match the SQL order.
     */
    @Query("SELECT * From EPGModel WHERE epg_channel_id = :epg_channel_id AND start_time= :startTime")
    @Nullable
    Object getByChannelAndStart(long startTime, @Nullable String epg_channel_id, @NotNull Continuation continuation);

    @Query("SELECT * From EPGModel ")
    @Nullable
    Object getAll(@NotNull Continuation<? super List<EPGModel>> continuation);

    /**
     * There is no ORDER BY, so SQLite decides which ten rows come back.
     */
    @Query("SELECT * From EPGModel LIMIT 10")
    @Nullable
    Object getFirstTen(@NotNull Continuation<? super List<EPGModel>> continuation);

    /**
     * BETWEEN includes both bounds: with bounds 100 and 200, start times of exactly 100 and 200
     * both match.
     */
    @Query("SELECT * From EPGModel WHERE epg_channel_id = :epg_channel_id AND start_time BETWEEN :threeDayBefore AND :threeDayAfter ")
    @Nullable
    Object getByChannelBetween(@Nullable String epg_channel_id, long threeDayBefore, long threeDayAfter, @NotNull Continuation<? super List<EPGModel>> continuation);

    @Query("DELETE FROM EPGModel")
    @Nullable
    Object deleteAll(@NotNull Continuation<? super Unit> continuation);

    /**
     * Sorts by highest uid and returns at most one row.
     */
    @Query("SELECT * From EPGModel order by uid desc LIMIT 1")
    @Nullable
    Object getLatest(@NotNull Continuation<? super EPGModel> continuation);

    @Update
    @Nullable
    Object update(@Nullable EPGModel model, @NotNull Continuation<? super Unit> continuation);
}
