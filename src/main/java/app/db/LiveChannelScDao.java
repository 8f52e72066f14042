/*
 * Room DAO for programme rows in LiveChannelModelForSc, identified by connection, stream id, title
 * and start and end times. Callers can look up a row or only its uid by that five-part key and
 * change a row's reminder status by uid. They can also insert rows, list all rows for one
 * connection, or delete rows by channel uid.
 */
package app.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModelForSc;
import com.cylalix.stream.purplesdk.sdknums.PSReminderStatus;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface LiveChannelScDao {
    @Query("DELETE From LiveChannelModelForSc WHERE channelUid = :channelUid")
    void deleteByChannelUid(long channelUid);

    @Query("SELECT * From LiveChannelModelForSc WHERE connection_id = :connectionId")
    @NotNull
    ArrayList findAllByConnection(long connectionId);

    /**
     * A null streamId or title never matches, because SQL equality with NULL is never true, so
     * this lookup then returns null.
     */
    @Query("SELECT * From LiveChannelModelForSc WHERE connection_id = :connectionId AND stream_id = :streamId AND programme_title = :title AND start_time = :startTime AND end_time = :endTime")
    @Nullable
    LiveChannelModelForSc findProgramme(long connectionId, @Nullable String streamId, @Nullable String title, long startTime, long endTime);

    /**
     * Runs the same five-part lookup as findProgramme; only the SQL spacing differs.
     */
    @Query("SELECT * FROM LiveChannelModelForSc WHERE connection_id =:connectionId AND stream_id =:streamId AND programme_title = :title AND start_time = :startTime AND end_time = :endTime")
    @Nullable
    LiveChannelModelForSc findProgrammeByKey(long connectionId, @Nullable String streamId, @Nullable String title, long startTime, long endTime);

    /**
     * Reads only the uid for the five-part key, giving the value that updateStatus takes.
     */
    @Query("SELECT uid From LiveChannelModelForSc WHERE connection_id = :connectionId AND stream_id = :streamId AND programme_title = :title AND start_time = :startTime AND end_time = :endTime")
    long findProgrammeUid(long connectionId, @Nullable String streamId, @Nullable String title, long startTime, long endTime);

    @Query("UPDATE LiveChannelModelForSc SET status = :status WHERE uid = :uid")
    void updateStatus(long uid, @NotNull PSReminderStatus status);

    @Insert
    void insert(@NotNull LiveChannelModelForSc liveChannelModelForSc);
}
