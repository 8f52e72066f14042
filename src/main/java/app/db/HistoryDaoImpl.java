/*
 * Reads and writes watch-history rows through Room, each method being a Kotlin suspend function.
 * Each one hands a Callable to CoroutinesRoom.execute and gets its result back through the
 * continuation. The three writes run with the transaction flag set and wrap their statement in
 * begin, set-successful and end, so a failure rolls back. They use either the insert adapter or
 * one of two shared statements that are acquired, bound and released per call. The five reads bind
 * their parameters first, then inside the Callable walk a cursor over the thirteen HistoryModel
 * columns and turn the stored stream-type name back into an enum through EnumConverters. Each read
 * closes its cursor and releases its query in a finally block.
 */
package app.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.HistoryModel;
import com.cylalix.stream.purplesdk.sdknums.PSStreamType;

import kotlin.coroutines.Continuation;
import converters.EnumConverters;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * The adapters and statements are created once in the constructor and reused by every call on this
 * instance.
 */
public final class HistoryDaoImpl implements HistoryDaoCalls {
    /**
     * The database every Callable runs against and opens its transactions on.
     */
    public final RoomDatabase database;
    /**
     * Used by the reads to rebuild stream types from stored names, and reachable by the insert
     * adapter through the DAO it is given.
     */
    public final EnumConverters converters = new EnumConverters();
    public final HistoryInsertAdapter historyInsertionAdapter;
    /**
     * Shared compiled statement for updateHistory; it takes two nullable strings and then a row
     * id, in that order.
     */
    public final HistoryUpdateStatement historyDeletionAdapter;
    /**
     * Shared compiled statement for updateLastWatchAt; it takes one nullable string and then the
     * row id.
     */
    public final UpdateLastWatchAtStatement historyUpdateAdapter;

    public HistoryDaoImpl(PSDatabase database) {
        this.database = database;
        // Field initialisers run before this body, so converters is already set when the adapter
        // receives this DAO.
        this.historyInsertionAdapter = new HistoryInsertAdapter(this, database);
        this.historyDeletionAdapter = new HistoryUpdateStatement(database);
        this.historyUpdateAdapter = new UpdateLastWatchAtStatement(database);
    }

    @Override
    public final Object insertHistory(final HistoryModel model, Continuation<? super Unit> continuation) {
        // Passing true makes Room run the Callable as a write on its transaction dispatcher. The
        // Callable still opens its own transaction so the insert commits as one unit.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                HistoryDaoImpl.this.database.beginTransaction();

                Unit result;
                try {
                    // If insert throws, setTransactionSuccessful is skipped and endTransaction in
                    // the finally rolls the insert back. The exception then reaches the caller
                    // through the continuation.
                    HistoryDaoImpl.this.historyInsertionAdapter.insert(model);
                    HistoryDaoImpl.this.database.setTransactionSuccessful();
                    result = Unit.INSTANCE;
                } finally {
                    HistoryDaoImpl.this.database.endTransaction();
                }

                return result;
            }
        }, continuation);
    }

    @Override
    public final Object updateHistory(final long id, final String firstValue, final String secondValue, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // acquire hands out the shared compiled statement; the finally below gives it back
                // through release even when the update throws.
                SupportSQLiteStatement statement = HistoryDaoImpl.this.historyDeletionAdapter.acquire();
                // A null argument is bound as SQL NULL rather than skipped, so the statement
                // always gets a value at positions 1 and 2.
                if (firstValue == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, firstValue);
                }

                if (secondValue == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, secondValue);
                }

                // The id fills the third placeholder. The count of changed rows from
                // executeUpdateDelete is not used, so an id that matches no row still completes
                // with Unit.
                statement.bindLong(3, id);

                HistoryDaoImpl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    HistoryDaoImpl.this.database.setTransactionSuccessful();
                } finally {
                    // endTransaction runs before release, so the statement is handed back only
                    // after the transaction has committed or rolled back.
                    HistoryDaoImpl.this.database.endTransaction();
                    HistoryDaoImpl.this.historyDeletionAdapter.release(statement);
                }

                return Unit.INSTANCE;
            }
        }, continuation);
    }

    @Override
    public final Object updateLastWatchAt(final long id, final String lastWatchAt, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Same acquire, bind, transaction and release sequence as updateHistory, but on
                // the two-placeholder statement.
                SupportSQLiteStatement statement = HistoryDaoImpl.this.historyUpdateAdapter.acquire();
                if (lastWatchAt == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, lastWatchAt);
                }

                // The row id fills the second placeholder, after the lastWatchAt value.
                statement.bindLong(2, id);

                HistoryDaoImpl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    HistoryDaoImpl.this.database.setTransactionSuccessful();
                } finally {
                    HistoryDaoImpl.this.database.endTransaction();
                    HistoryDaoImpl.this.historyUpdateAdapter.release(statement);
                }

                return Unit.INSTANCE;
            }
        }, continuation);
    }

    @Override
    public final Object getHistoryByStreamId(long connectionId, String streamId, Continuation<? super HistoryModel> continuation) {
        // The query is acquired and bound on the caller's thread before the Callable runs; the 2
        // sizes it for its two placeholders. The Callable's finally releases it after reading.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * From HistoryModel WHERE connectionId=? AND stream_id=? LIMIT 1", 2);
        query.bindLong(1, connectionId);
        // A null streamId binds NULL. Since stream_id=NULL is never true in SQL, the call then
        // returns null even when rows without a stream id exist.
        if (streamId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, streamId);
        }

        // The signal goes to CoroutinesRoom.execute, which ties it to cancellation of the calling
        // coroutine.
        CancellationSignal signal = DBUtil.createCancellationSignal();
        // false marks this as a read, run without the transaction dispatcher.
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<HistoryModel>() {
            @Override
            public HistoryModel call() {
                Cursor cursor = DBUtil.query(HistoryDaoImpl.this.database, query, false, (CancellationSignal) null);

                HistoryModel result = null;
                try {
                    // Column indices are looked up by name once before any row is read. A missing
                    // column throws here, still inside the try, so the cursor is closed.
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    int streamTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
                    int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
                    int seriesIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "series_id");
                    int playNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "play_name");
                    int firstWatchAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "first_watch_at");
                    int lastWatchAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_watch_at");
                    int totalLengthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_length");
                    int currentLengthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "current_length");
                    int playingUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playing_url");
                    int playerTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "player_type");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                    // LIMIT 1 returns at most one row; if none matches, moveToFirst is false and
                    // the call returns null.
                    if (cursor.moveToFirst()) {
                        long uid = cursor.getLong(uidIndex);
                        long rowConnectionId = cursor.getLong(connectionIdIndex);
                        // Each nullable column is tested with isNull first, so SQL NULL becomes
                        // Java null instead of being read as text.
                        String streamTypeName = cursor.isNull(streamTypeIndex) ? null : cursor.getString(streamTypeIndex);
                        Objects.requireNonNull(HistoryDaoImpl.this.converters);
                        // The stored name, or null for a NULL cell, is handed to toStreamType to
                        // rebuild the enum.
                        PSStreamType streamType = EnumConverters.toStreamType(streamTypeName);
                        String rowStreamId = cursor.isNull(streamIdIndex) ? null : cursor.getString(streamIdIndex);
                        String seriesId = cursor.isNull(seriesIdIndex) ? null : cursor.getString(seriesIdIndex);
                        String playName = cursor.isNull(playNameIndex) ? null : cursor.getString(playNameIndex);
                        String firstWatchAt = cursor.isNull(firstWatchAtIndex) ? null : cursor.getString(firstWatchAtIndex);
                        String lastWatchAt = cursor.isNull(lastWatchAtIndex) ? null : cursor.getString(lastWatchAtIndex);
                        String totalLength = cursor.isNull(totalLengthIndex) ? null : cursor.getString(totalLengthIndex);
                        String currentLength = cursor.isNull(currentLengthIndex) ? null : cursor.getString(currentLengthIndex);
                        String playingUrl = cursor.isNull(playingUrlIndex) ? null : cursor.getString(playingUrlIndex);
                        String playerType = cursor.isNull(playerTypeIndex) ? null : cursor.getString(playerTypeIndex);
                        String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                        // Constructor order is uid, connectionId, stream type, stream id, series
                        // id, then the eight text columns in the order they were read.
                        result = new HistoryModel(uid, rowConnectionId, streamType, rowStreamId, seriesId, playName, firstWatchAt, lastWatchAt, totalLength, currentLength, playingUrl, playerType, categoryId);
                    }
                } finally {
                    // The cursor is closed and the pooled query released whether reading succeeded
                    // or threw.
                    cursor.close();
                    query.release();
                }

                return result;
            }
        }, continuation);
    }

    @Override
    public final Object getHistoryBySeriesId(long connectionId, String seriesId, Continuation<? super HistoryModel> continuation) {
        // Same shape as getHistoryByStreamId but matching series_id; a null seriesId likewise
        // matches nothing and gives null.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * From HistoryModel WHERE connectionId=? AND series_id=? LIMIT 1", 2);
        query.bindLong(1, connectionId);
        if (seriesId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, seriesId);
        }

        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<HistoryModel>() {
            @Override
            public HistoryModel call() {
                Cursor cursor = DBUtil.query(HistoryDaoImpl.this.database, query, false, (CancellationSignal) null);

                HistoryModel result = null;
                try {
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    int streamTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
                    int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
                    int seriesIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "series_id");
                    int playNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "play_name");
                    int firstWatchAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "first_watch_at");
                    int lastWatchAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_watch_at");
                    int totalLengthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_length");
                    int currentLengthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "current_length");
                    int playingUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playing_url");
                    int playerTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "player_type");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                    // When several rows share this series id, LIMIT 1 without ORDER BY leaves
                    // SQLite to pick which one is returned.
                    if (cursor.moveToFirst()) {
                        long uid = cursor.getLong(uidIndex);
                        long rowConnectionId = cursor.getLong(connectionIdIndex);
                        String streamTypeName = cursor.isNull(streamTypeIndex) ? null : cursor.getString(streamTypeIndex);
                        Objects.requireNonNull(HistoryDaoImpl.this.converters);
                        PSStreamType streamType = EnumConverters.toStreamType(streamTypeName);
                        String streamId = cursor.isNull(streamIdIndex) ? null : cursor.getString(streamIdIndex);
                        String rowSeriesId = cursor.isNull(seriesIdIndex) ? null : cursor.getString(seriesIdIndex);
                        String playName = cursor.isNull(playNameIndex) ? null : cursor.getString(playNameIndex);
                        String firstWatchAt = cursor.isNull(firstWatchAtIndex) ? null : cursor.getString(firstWatchAtIndex);
                        String lastWatchAt = cursor.isNull(lastWatchAtIndex) ? null : cursor.getString(lastWatchAtIndex);
                        String totalLength = cursor.isNull(totalLengthIndex) ? null : cursor.getString(totalLengthIndex);
                        String currentLength = cursor.isNull(currentLengthIndex) ? null : cursor.getString(currentLengthIndex);
                        String playingUrl = cursor.isNull(playingUrlIndex) ? null : cursor.getString(playingUrlIndex);
                        String playerType = cursor.isNull(playerTypeIndex) ? null : cursor.getString(playerTypeIndex);
                        String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                        result = new HistoryModel(uid, rowConnectionId, streamType, streamId, rowSeriesId, playName, firstWatchAt, lastWatchAt, totalLength, currentLength, playingUrl, playerType, categoryId);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }

                return result;
            }
        }, continuation);
    }

    @Override
    public final Object getLastLiveHistory(long connectionId, Continuation<? super HistoryModel> continuation) {
        // Only rows whose stream_type equals the literal text LIVE are considered, i.e. rows
        // written with a stream type named LIVE. Descending last_watch_at puts the highest value
        // first, and limit 1 keeps just that row.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from HistoryModel where connectionId = ? AND stream_type = 'LIVE' order by last_watch_at desc limit 1", 1);
        query.bindLong(1, connectionId);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<HistoryModel>() {
            @Override
            public HistoryModel call() {
                Cursor cursor = DBUtil.query(HistoryDaoImpl.this.database, query, false, (CancellationSignal) null);

                HistoryModel result = null;
                try {
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    int streamTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
                    int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
                    int seriesIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "series_id");
                    int playNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "play_name");
                    int firstWatchAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "first_watch_at");
                    int lastWatchAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_watch_at");
                    int totalLengthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_length");
                    int currentLengthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "current_length");
                    int playingUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playing_url");
                    int playerTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "player_type");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                    // A connection with no live history yields null rather than an exception.
                    if (cursor.moveToFirst()) {
                        long uid = cursor.getLong(uidIndex);
                        long rowConnectionId = cursor.getLong(connectionIdIndex);
                        String streamTypeName = cursor.isNull(streamTypeIndex) ? null : cursor.getString(streamTypeIndex);
                        Objects.requireNonNull(HistoryDaoImpl.this.converters);
                        PSStreamType streamType = EnumConverters.toStreamType(streamTypeName);
                        String streamId = cursor.isNull(streamIdIndex) ? null : cursor.getString(streamIdIndex);
                        String seriesId = cursor.isNull(seriesIdIndex) ? null : cursor.getString(seriesIdIndex);
                        String playName = cursor.isNull(playNameIndex) ? null : cursor.getString(playNameIndex);
                        String firstWatchAt = cursor.isNull(firstWatchAtIndex) ? null : cursor.getString(firstWatchAtIndex);
                        String lastWatchAt = cursor.isNull(lastWatchAtIndex) ? null : cursor.getString(lastWatchAtIndex);
                        String totalLength = cursor.isNull(totalLengthIndex) ? null : cursor.getString(totalLengthIndex);
                        String currentLength = cursor.isNull(currentLengthIndex) ? null : cursor.getString(currentLengthIndex);
                        String playingUrl = cursor.isNull(playingUrlIndex) ? null : cursor.getString(playingUrlIndex);
                        String playerType = cursor.isNull(playerTypeIndex) ? null : cursor.getString(playerTypeIndex);
                        String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                        result = new HistoryModel(uid, rowConnectionId, streamType, streamId, seriesId, playName, firstWatchAt, lastWatchAt, totalLength, currentLength, playingUrl, playerType, categoryId);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }

                return result;
            }
        }, continuation);
    }

    @Override
    public final Object getAllHistory(long connectionId, Continuation<? super List<HistoryModel>> continuation) {
        // Returns every row for the connection, with no ORDER BY, so SQLite decides the order.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * From HistoryModel WHERE connectionId=?", 1);
        query.bindLong(1, connectionId);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<List<HistoryModel>>() {
            @Override
            public List<HistoryModel> call() {
                Cursor cursor = DBUtil.query(HistoryDaoImpl.this.database, query, false, (CancellationSignal) null);

                List<HistoryModel> list;
                try {
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    int streamTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
                    int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
                    int seriesIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "series_id");
                    int playNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "play_name");
                    int firstWatchAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "first_watch_at");
                    int lastWatchAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_watch_at");
                    int totalLengthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_length");
                    int currentLengthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "current_length");
                    int playingUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playing_url");
                    int playerTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "player_type");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                    // The list is presized to the row count. With no rows the loop never runs and
                    // an empty list, not null, is returned.
                    list = new ArrayList<>(cursor.getCount());

                    // The cursor starts before the first row, so the first moveToNext lands on row
                    // one and the loop stops after the last.
                    while (cursor.moveToNext()) {
                        long uid = cursor.getLong(uidIndex);
                        long rowConnectionId = cursor.getLong(connectionIdIndex);
                        String streamTypeName = cursor.isNull(streamTypeIndex) ? null : cursor.getString(streamTypeIndex);
                        Objects.requireNonNull(HistoryDaoImpl.this.converters);
                        PSStreamType streamType = EnumConverters.toStreamType(streamTypeName);
                        String streamId = cursor.isNull(streamIdIndex) ? null : cursor.getString(streamIdIndex);
                        String seriesId = cursor.isNull(seriesIdIndex) ? null : cursor.getString(seriesIdIndex);
                        String playName = cursor.isNull(playNameIndex) ? null : cursor.getString(playNameIndex);
                        String firstWatchAt = cursor.isNull(firstWatchAtIndex) ? null : cursor.getString(firstWatchAtIndex);
                        String lastWatchAt = cursor.isNull(lastWatchAtIndex) ? null : cursor.getString(lastWatchAtIndex);
                        String totalLength = cursor.isNull(totalLengthIndex) ? null : cursor.getString(totalLengthIndex);
                        String currentLength = cursor.isNull(currentLengthIndex) ? null : cursor.getString(currentLengthIndex);
                        String playingUrl = cursor.isNull(playingUrlIndex) ? null : cursor.getString(playingUrlIndex);
                        String playerType = cursor.isNull(playerTypeIndex) ? null : cursor.getString(playerTypeIndex);
                        String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                        list.add(new HistoryModel(uid, rowConnectionId, streamType, streamId, seriesId, playName, firstWatchAt, lastWatchAt, totalLength, currentLength, playingUrl, playerType, categoryId));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }

                return list;
            }
        }, continuation);
    }

    @Override
    public final Object getRecentHistory(long connectionId, PSStreamType type, int limit, Continuation<? super List<HistoryModel>> continuation) {
        // Three placeholders in order: connection id, stream-type name, row limit.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM HistoryModel WHERE connectionId = ? AND stream_type = ? ORDER BY last_watch_at DESC LIMIT ?", 3);
        query.bindLong(1, connectionId);
        // the stream type is stored by its enum name
        Objects.requireNonNull(this.converters);
        // A null type throws here, before the query is handed to Room.
        Intrinsics.checkNotNullParameter(type, "value");
        String typeName = type.name();
        if (typeName == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, typeName);
        }

        // For example, limit 5 gives at most the five rows with the highest last_watch_at, and 0
        // gives an empty list. Under SQLite's LIMIT rules a negative value removes the cap.
        query.bindLong(3, limit);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<List<HistoryModel>>() {
            @Override
            public List<HistoryModel> call() {
                Cursor cursor = DBUtil.query(HistoryDaoImpl.this.database, query, false, (CancellationSignal) null);

                List<HistoryModel> list;
                try {
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    int streamTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
                    int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
                    int seriesIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "series_id");
                    int playNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "play_name");
                    int firstWatchAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "first_watch_at");
                    int lastWatchAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_watch_at");
                    int totalLengthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_length");
                    int currentLengthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "current_length");
                    int playingUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playing_url");
                    int playerTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "player_type");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                    list = new ArrayList<>(cursor.getCount());

                    // Rows arrive in the query's descending last_watch_at order and are appended
                    // in that order.
                    while (cursor.moveToNext()) {
                        long uid = cursor.getLong(uidIndex);
                        long rowConnectionId = cursor.getLong(connectionIdIndex);
                        String streamTypeName = cursor.isNull(streamTypeIndex) ? null : cursor.getString(streamTypeIndex);
                        Objects.requireNonNull(HistoryDaoImpl.this.converters);
                        PSStreamType streamType = EnumConverters.toStreamType(streamTypeName);
                        String streamId = cursor.isNull(streamIdIndex) ? null : cursor.getString(streamIdIndex);
                        String seriesId = cursor.isNull(seriesIdIndex) ? null : cursor.getString(seriesIdIndex);
                        String playName = cursor.isNull(playNameIndex) ? null : cursor.getString(playNameIndex);
                        String firstWatchAt = cursor.isNull(firstWatchAtIndex) ? null : cursor.getString(firstWatchAtIndex);
                        String lastWatchAt = cursor.isNull(lastWatchAtIndex) ? null : cursor.getString(lastWatchAtIndex);
                        String totalLength = cursor.isNull(totalLengthIndex) ? null : cursor.getString(totalLengthIndex);
                        String currentLength = cursor.isNull(currentLengthIndex) ? null : cursor.getString(currentLengthIndex);
                        String playingUrl = cursor.isNull(playingUrlIndex) ? null : cursor.getString(playingUrlIndex);
                        String playerType = cursor.isNull(playerTypeIndex) ? null : cursor.getString(playerTypeIndex);
                        String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                        list.add(new HistoryModel(uid, rowConnectionId, streamType, streamId, seriesId, playName, firstWatchAt, lastWatchAt, totalLength, currentLength, playingUrl, playerType, categoryId));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }

                // An empty list when no row of that type exists for the connection.
                return list;
            }
        }, continuation);
    }
}
