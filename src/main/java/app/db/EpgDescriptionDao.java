/*
 * Declares reads, writes and deletes for stored programme-guide description rows, with the SQL
 * given in annotations for Room to implement. Each method is a Kotlin suspending function seen
 * from Java: the final Continuation receives the result, and the returned Object is either that
 * result or the coroutine suspension marker. Callers clear rows per connection or all at once,
 * insert lists or single rows, and look rows up by channel id alone or with exact start and end
 * times.
 */
package app.db;

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.EPGModelDescription;

import java.util.List;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

@Dao
public interface EpgDescriptionDao {
    @Nullable
    @Query("DELETE From EPGModelDescription WHERE connectionId LIKE :connectionId")
    Object deleteByConnection(long connectionId, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    @Insert
    Object insertAll(@Nullable List<EPGModelDescription> list, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    @Insert
    Object insert(@Nullable EPGModelDescription description, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    @Update
    Object update(@Nullable EPGModelDescription description, @NotNull Continuation<? super Unit> continuation);

    /**
     * Sorting by uid descending and keeping one row yields the row with the largest uid, or null
     * when the table is empty.
     */
    @Nullable
    @Query("SELECT * From EPGModelDescription order by uid desc LIMIT 1")
    Object getLatest(@NotNull Continuation<? super EPGModelDescription> continuation);

    @Nullable
    @Query("SELECT * From EPGModelDescription WHERE epg_channel_id = :epgChannelId ")
    Object getByChannel(@Nullable String epgChannelId, @NotNull Continuation<? super List<EPGModelDescription>> continuation);

    /**
     * Without ORDER BY, which ten rows come back is left to SQLite; fewer arrive when the table
     * holds fewer.
     */
    @Nullable
    @Query("SELECT * From EPGModelDescription LIMIT 10")
    Object getFirstTen(@NotNull Continuation<? super List<EPGModelDescription>> continuation);

    @Nullable
    @Query("SELECT * From EPGModelDescription ")
    Object getAll(@NotNull Continuation<? super List<EPGModelDescription>> continuation);

    @Nullable
    @Query("SELECT * From EPGModelDescription WHERE epg_channel_id = :epgChannelId AND start_time= :startTime")
    Object getByChannelAndStart(long startTime, @Nullable String epgChannelId, @NotNull Continuation continuation);

    @Nullable
    @Query("DELETE FROM EPGModelDescription")
    Object deleteAll(@NotNull Continuation<? super Unit> continuation);

    /**
     * Both times must equal the stored start and end exactly; a programme that merely overlaps the
     * range is not returned.
     */
    @Nullable
    @Query("SELECT * From EPGModelDescription WHERE epg_channel_id = :epgChannelId AND start_time=:start AND end_time=:end")
    Object getByChannelAndTimeRange(@Nullable String epgChannelId, long start, long end, @NotNull Continuation<? super List<EPGModelDescription>> continuation);
}
