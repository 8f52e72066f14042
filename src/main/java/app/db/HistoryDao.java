/*
 * Room DAO for watch history scoped by connection: it reads the newest or most recent entries,
 * looks up one entry by stream or series id, inserts new entries and rewrites watch time and
 * progress by uid. Every method is a Kotlin suspend function, so the trailing Continuation carries
 * the result and Room runs the SQL as a coroutine instead of blocking the caller.
 */
package app.db;

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.HistoryModel;
import com.cylalix.stream.purplesdk.sdknums.PSStreamType;

import java.util.List;

import androidx.room.Dao;
@Dao
public interface HistoryDao {
    /**
     * Only rows whose stream_type is the text 'LIVE' count, which must match how stream_type is
     * stored, e.g. the enum name the insert adapter binds; the result is null when the connection
     * has no live history.
     */
    @androidx.room.Query("select * from HistoryModel where connectionId = :uid AND stream_type = 'LIVE' order by last_watch_at desc limit 1")
    @org.jetbrains.annotations.Nullable
    Object getLastLiveHistory(long uid, @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super HistoryModel> continuation);

    @androidx.room.Query("UPDATE HistoryModel SET last_watch_at = :lastWatchAt WHERE uid = :uid")
    @org.jetbrains.annotations.Nullable
    Object updateLastWatchAt(long uid, @org.jetbrains.annotations.NotNull String lastWatchAt, @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * LIMIT 1 with no ORDER BY: if several rows share a series_id, which one comes back is not
     * defined.
     */
    @androidx.room.Query("SELECT * From HistoryModel WHERE connectionId=:connectionId AND series_id=:sid LIMIT 1")
    @org.jetbrains.annotations.Nullable
    Object getHistoryBySeriesId(long connectionId, @org.jetbrains.annotations.NotNull String sid, @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super HistoryModel> continuation);

    @androidx.room.Query("SELECT * From HistoryModel WHERE connectionId=:connectionId")
    @org.jetbrains.annotations.Nullable
    Object getAllHistory(long connectionId, @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super List<HistoryModel>> continuation);

    /**
     * Progress and watch time change together in one statement; a uid with no row changes nothing.
     */
    @androidx.room.Query("UPDATE HistoryModel SET current_length = :currentLength, last_watch_at = :lastWatchAt  WHERE uid = :uid")
    @org.jetbrains.annotations.Nullable
    Object updateHistory(long uid, @org.jetbrains.annotations.NotNull String currentLength, @org.jetbrains.annotations.NotNull String lastWatchAt, @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    @androidx.room.Query("SELECT * From HistoryModel WHERE connectionId=:connectionId AND stream_id=:sid LIMIT 1")
    @org.jetbrains.annotations.Nullable
    Object getHistoryByStreamId(long connectionId, @org.jetbrains.annotations.NotNull String sid, @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super HistoryModel> continuation);

    /**
     * Newest first by last_watch_at; limit caps the row count, e.g. 10 returns at most ten entries
     * of that stream type.
     */
    @androidx.room.Query("SELECT * FROM HistoryModel WHERE connectionId = :connectionId AND stream_type = :streamType ORDER BY last_watch_at DESC LIMIT :limit")
    @org.jetbrains.annotations.Nullable
    Object getRecentHistory(long connectionId, @org.jetbrains.annotations.NotNull PSStreamType streamType, int limit, @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super List<HistoryModel>> continuation);

    @androidx.room.Insert
    @org.jetbrains.annotations.Nullable
    Object insertHistory(@org.jetbrains.annotations.NotNull HistoryModel historyModel, @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
