/*
 * Declares read queries that select archive-flagged rows from three media tables, each filtered by
 * connection id and a boolean. Each method is the Java form of a Kotlin suspend function: the list
 * arrives through the Continuation, and the returned Object is either that list or the suspension
 * marker.
 */
package app.db;

import androidx.room.Dao;
import androidx.room.Query;

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.SeriesModel;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.VodModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface ArchiveDao {
    /**
     * Room binds the boolean p as 1 or 0, so passing false returns that connection's rows whose
     * archive column is 0.
     */
    @Nullable
    @Query(value = "SELECT * FROM VodModel WHERE connectionId =:connectionId AND archive =:p")
    Object getArchivedVods(long connectionId, boolean p, @NotNull Continuation<? super List<VodModel>> $completion);

    /**
     * Filters on channel_archive, a different column from the archive column that
     * getArchivedLiveChannels uses.
     */
    @Nullable
    @Query(value = "SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND channel_archive =:p")
    Object getLiveChannelsWithChannelArchive(long connectionId, boolean p, @NotNull Continuation<? super List<LiveChannelModel>> $completion);

    @Nullable
    @Query(value = "SELECT * FROM SeriesModel WHERE connectionId =:connectionId AND archive =:p")
    Object getArchivedSeries(long connectionId, boolean p, @NotNull Continuation<? super List<SeriesModel>> $completion);

    @Nullable
    @Query(value = "SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND archive =:p")
    Object getArchivedLiveChannels(long connectionId, boolean p, @NotNull Continuation<? super List<LiveChannelModel>> $completion);
}
