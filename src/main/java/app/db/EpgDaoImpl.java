/*
 * Stores, updates, deletes and reads programme guide rows of EPGModel for the shared PSDatabase.
 * Each method hands a Callable to CoroutinesRoom.execute, which runs it off the caller's thread
 * and resumes the Continuation with its result. Writes use an explicit transaction that is
 * committed only when setTransactionSuccessful is reached before endTransaction, so a thrown
 * exception rolls back. Reads acquire a RoomSQLiteQuery, bind arguments, and then map the cursor's
 * columns by name into EPGModel objects. The query is released in the Callable's finally block.
 * Reusable statements and adapters are built once in the constructor and shared by every call.
 */
package app.db;

import android.database.Cursor;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.EPGModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements EpgDaoCalls. All database access goes through the single database field, so reads and
 * writes here act on the same connection pool and transaction state.
 */
public final class EpgDaoImpl implements EpgDaoCalls {

    /**
     * Handed to every CoroutinesRoom.execute and DBUtil.query call, and used to begin and end each
     * write transaction.
     */
    public final androidx.room.RoomDatabase database;
    /**
     * Used by insert for one model and by insertAll for a list. It is called only inside an open
     * transaction.
     */
    public final EpgInsertAdapter insertAdapter;
    /**
     * EpgUpdateAdapter binds the entity's fields and matches the row by uid. update calls it
     * through handle.
     */
    public final EpgUpdateAdapter updateAdapter;


    /**
     * Statement objects are reused across calls. Each user must acquire before binding and release
     * afterwards, or the shared statement stays held.
     */
    public final EpgDeleteAll clearAllStatement;
    public final EpgDeleteByConnection deleteByConnectionStatement;

    /**
     * Builds every adapter and statement over the same database. A PSDatabase must therefore exist
     * before this DAO, and all helpers share its lifetime.
     */
    public EpgDaoImpl(PSDatabase database) {
        this.database = database;
        this.insertAdapter = new EpgInsertAdapter(database);
        this.updateAdapter = new EpgUpdateAdapter(database);
        this.clearAllStatement = new EpgDeleteAll(database);
        this.deleteByConnectionStatement = new EpgDeleteByConnection(database);
    }

    /**
     * Removes every EPG row in one transaction. If executeUpdateDelete throws,
     * setTransactionSuccessful is skipped and endTransaction rolls the delete back.
     */
    @Override
    public final Object deleteAll(final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                // The statement is acquired before the transaction begins. If acquiring fails,
                // there is no open transaction left to end.
                final androidx.sqlite.db.SupportSQLiteStatement stmt = EpgDaoImpl.this.clearAllStatement.acquire();
                EpgDaoImpl.this.database.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    // Marks the transaction for commit. The commit itself happens in
                    // endTransaction inside the finally block, after the return value is computed.
                    EpgDaoImpl.this.database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    // endTransaction runs first, then the statement is released. Releasing in
                    // finally returns the shared statement even when the delete fails.
                    EpgDaoImpl.this.database.endTransaction();
                    EpgDaoImpl.this.clearAllStatement.release(stmt);
                }
            }
        }, $completion);
    }

    /**
     * Deletes only rows of one connection. It follows the same acquire, transaction and release
     * order as deleteAll.
     */
    @Override
    public final Object deleteByConnectionId(final long connectionId, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                final androidx.sqlite.db.SupportSQLiteStatement stmt = EpgDaoImpl.this.deleteByConnectionStatement.acquire();
                // Placeholder indexes start at 1. The connection id is bound before the
                // transaction opens, and the statement holds it until release.
                stmt.bindLong(1, connectionId);
                EpgDaoImpl.this.database.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    EpgDaoImpl.this.database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    EpgDaoImpl.this.database.endTransaction();
                    EpgDaoImpl.this.deleteByConnectionStatement.release(stmt);
                }
            }
        }, $completion);
    }

    /**
     * Loads the whole EPGModel table into a list. An empty table gives an empty list, not null.
     */
    @Override
    public final Object getAll(final kotlin.coroutines.Continuation<? super List<EPGModel>> $completion) {
        // The query takes zero arguments. It is acquired on the caller's side, but its release
        // happens inside the Callable after the cursor is read.
        final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * From EPGModel ", 0);
        // Reads pass false and androidx.room.util.DBUtil.createCancellationSignal(), while writes go through androidx.room.CoroutinesRoom.execute with true. Keep the
        // two paths separate when adding methods.
        return androidx.room.CoroutinesRoom.execute(this.database, false, androidx.room.util.DBUtil.createCancellationSignal(), new Callable<List<EPGModel>>() {
            @Override
            public List<EPGModel> call() {
                // The false argument asks DBUtil not to copy the cursor. Rows are read directly
                // while the cursor is open.
                final Cursor cursor = androidx.room.util.DBUtil.query(EpgDaoImpl.this.database, statement, false, null);
                try {
                    // Column positions are looked up once by name before the loop. A missing
                    // column makes getColumnIndexOrThrow throw instead of reading the wrong field.
                    final int epg_id = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    final int connection_id_col = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    final int ch_id_col = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
                    final int title_col = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "programme_title");
                    final int start_col = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "start_time");
                    final int end_col = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "end_time");
                    // The list is sized to the cursor's row count, so adding every row does not
                    // grow it.
                    final List<EPGModel> result = new ArrayList<EPGModel>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final long _tmpEpg_id;
                        _tmpEpg_id = cursor.getLong(epg_id);
                        final long _tmpConnection_id;
                        _tmpConnection_id = cursor.getLong(connection_id_col);
                        final String _tmpEpg_channel_id;
                        // Text columns can be NULL. Each one is checked with isNull so a NULL
                        // becomes a Java null. The long columns are read without such a check.
                        if (cursor.isNull(ch_id_col)) {
                            _tmpEpg_channel_id = null;
                        } else {
                            _tmpEpg_channel_id = cursor.getString(ch_id_col);
                        }
                        final String _tmpProgramme_title;
                        if (cursor.isNull(title_col)) {
                            _tmpProgramme_title = null;
                        } else {
                            _tmpProgramme_title = cursor.getString(title_col);
                        }
                        final long _tmpStart_time;
                        _tmpStart_time = cursor.getLong(start_col);
                        final long _tmpEnd_time;
                        _tmpEnd_time = cursor.getLong(end_col);
                        // The six values are passed in the EPGModel constructor's order: uid,
                        // connectionId, channel id, title, start, end. Reordering columns here
                        // must keep that order.
                        final EPGModel _item = new EPGModel(_tmpEpg_id, _tmpConnection_id, _tmpEpg_channel_id, _tmpProgramme_title, _tmpStart_time, _tmpEnd_time);
                        result.add(_item);
                    }
                    return result;
                } finally {
                    cursor.close();
                    // The cursor is closed before the query is released. Both happen in finally,
                    // so an exception while mapping still frees them.
                    statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Same row mapping as getAll, but at most ten rows are read.
     */
    @Override
    public final Object getFirstTen(final kotlin.coroutines.Continuation<? super List<EPGModel>> $completion) {
        // LIMIT 10 has no ORDER BY, so which ten rows come back is not fixed by the query.
        final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * From EPGModel LIMIT 10", 0);
        return androidx.room.CoroutinesRoom.execute(this.database, false, androidx.room.util.DBUtil.createCancellationSignal(), new Callable<List<EPGModel>>() {
            @Override
            public List<EPGModel> call() {
                final Cursor cursor = androidx.room.util.DBUtil.query(EpgDaoImpl.this.database, statement, false, null);
                try {
                    final int epg_id = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    final int connection_id_col = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    final int ch_id_col = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
                    final int title_col = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "programme_title");
                    final int start_col = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "start_time");
                    final int end_col = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "end_time");
                    final List<EPGModel> result = new ArrayList<EPGModel>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final long _tmpEpg_id;
                        _tmpEpg_id = cursor.getLong(epg_id);
                        final long _tmpConnection_id;
                        _tmpConnection_id = cursor.getLong(connection_id_col);
                        final String _tmpEpg_channel_id;
                        if (cursor.isNull(ch_id_col)) {
                            _tmpEpg_channel_id = null;
                        } else {
                            _tmpEpg_channel_id = cursor.getString(ch_id_col);
                        }
                        final String _tmpProgramme_title;
                        if (cursor.isNull(title_col)) {
                            _tmpProgramme_title = null;
                        } else {
                            _tmpProgramme_title = cursor.getString(title_col);
                        }
                        final long _tmpStart_time;
                        _tmpStart_time = cursor.getLong(start_col);
                        final long _tmpEnd_time;
                        _tmpEnd_time = cursor.getLong(end_col);
                        final EPGModel _item = new EPGModel(_tmpEpg_id, _tmpConnection_id, _tmpEpg_channel_id, _tmpProgramme_title, _tmpStart_time, _tmpEnd_time);
                        result.add(_item);
                    }
                    return result;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Finds programmes of one channel whose start_time lies in a closed range. Only the start is
     * tested, so a programme that starts before startTime but runs into the range is not returned.
     */
    @Override
    public final Object getByChannelBetween(final String channelId, final long startTime, final long endTime, final kotlin.coroutines.Continuation<? super List<EPGModel>> $completion) {
        // BETWEEN includes both ends. With startTime 100 and endTime 200, rows starting at 100,
        // 150 or 200 match, while 99 and 201 do not.
        final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * From EPGModel WHERE epg_channel_id = ? AND start_time BETWEEN ? AND ? ", 3);
        // A null channelId is bound as NULL. In SQL, epg_channel_id = NULL is never true, so that
        // call returns an empty list.
        if (channelId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, channelId);
        }
        statement.bindLong(2, startTime);
        statement.bindLong(3, endTime);
        return androidx.room.CoroutinesRoom.execute(this.database, false, androidx.room.util.DBUtil.createCancellationSignal(), new Callable<List<EPGModel>>() {
            @Override
            public List<EPGModel> call() {
                final Cursor cursor = androidx.room.util.DBUtil.query(EpgDaoImpl.this.database, statement, false, null);
                try {
                    final int epg_id = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    final int connection_id_col = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    final int ch_id_col = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
                    final int title_col = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "programme_title");
                    final int start_col = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "start_time");
                    final int end_col = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "end_time");
                    final List<EPGModel> result = new ArrayList<EPGModel>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final long _tmpEpg_id;
                        _tmpEpg_id = cursor.getLong(epg_id);
                        final long _tmpConnection_id;
                        _tmpConnection_id = cursor.getLong(connection_id_col);
                        final String _tmpEpg_channel_id;
                        if (cursor.isNull(ch_id_col)) {
                            _tmpEpg_channel_id = null;
                        } else {
                            _tmpEpg_channel_id = cursor.getString(ch_id_col);
                        }
                        final String _tmpProgramme_title;
                        if (cursor.isNull(title_col)) {
                            _tmpProgramme_title = null;
                        } else {
                            _tmpProgramme_title = cursor.getString(title_col);
                        }
                        final long _tmpStart_time;
                        _tmpStart_time = cursor.getLong(start_col);
                        final long _tmpEnd_time;
                        _tmpEnd_time = cursor.getLong(end_col);
                        final EPGModel _item = new EPGModel(_tmpEpg_id, _tmpConnection_id, _tmpEpg_channel_id, _tmpProgramme_title, _tmpStart_time, _tmpEnd_time);
                        result.add(_item);
                    }
                    return result;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Matches one channel and an exact start_time. Row mapping is delegated to EpgModelQueryTask,
     * which receives this DAO and the bound statement.
     */
    @Override
    public final Object getByChannelAndStart(final long startTime, final String channelId, final kotlin.coroutines.Continuation $completion) {
        // Two placeholders are used: index 1 is the channel id and index 2 is the start time. The
        // argument order of the method is the reverse of the binding order.
        final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * From EPGModel WHERE epg_channel_id = ? AND start_time= ?", 2);
        if (channelId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, channelId);
        }
        statement.bindLong(2, startTime);
        return androidx.room.CoroutinesRoom.execute(this.database, false, androidx.room.util.DBUtil.createCancellationSignal(), new EpgModelQueryTask(this, statement), $completion);
    }

    /**
     * Returns the single row with the largest uid, or null when the table is empty.
     */
    @Override
    public final Object getLatest(final kotlin.coroutines.Continuation<? super EPGModel> $completion) {
        // Sorting by uid descending and taking one row picks the highest uid. For uids 3, 7 and 5
        // the row with uid 7 is returned.
        final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * From EPGModel order by uid desc LIMIT 1", 0);
        return androidx.room.CoroutinesRoom.execute(this.database, false, androidx.room.util.DBUtil.createCancellationSignal(), new Callable<EPGModel>() {
            @Override
            public EPGModel call() {
                final Cursor cursor = androidx.room.util.DBUtil.query(EpgDaoImpl.this.database, statement, false, null);
                try {
                    final int epg_id = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    final int connection_id_col = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    final int ch_id_col = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
                    final int title_col = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "programme_title");
                    final int start_col = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "start_time");
                    final int end_col = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "end_time");
                    EPGModel result = null;
                    // moveToFirst is false on an empty cursor. In that case result stays null, and
                    // that null is what the Continuation receives.
                    if (cursor.moveToFirst()) {
                        final long _tmpEpg_id;
                        _tmpEpg_id = cursor.getLong(epg_id);
                        final long _tmpConnection_id;
                        _tmpConnection_id = cursor.getLong(connection_id_col);
                        final String _tmpEpg_channel_id;
                        if (cursor.isNull(ch_id_col)) {
                            _tmpEpg_channel_id = null;
                        } else {
                            _tmpEpg_channel_id = cursor.getString(ch_id_col);
                        }
                        final String _tmpProgramme_title;
                        if (cursor.isNull(title_col)) {
                            _tmpProgramme_title = null;
                        } else {
                            _tmpProgramme_title = cursor.getString(title_col);
                        }
                        final long _tmpStart_time;
                        _tmpStart_time = cursor.getLong(start_col);
                        final long _tmpEnd_time;
                        _tmpEnd_time = cursor.getLong(end_col);
                        result = new EPGModel(_tmpEpg_id, _tmpConnection_id, _tmpEpg_channel_id, _tmpProgramme_title, _tmpStart_time, _tmpEnd_time);
                    }
                    return result;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Inserts one model inside its own transaction. A failure in the adapter skips
     * setTransactionSuccessful, so nothing is stored.
     */
    @Override
    public final Object insert(final EPGModel epgModel, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                EpgDaoImpl.this.database.beginTransaction();
                try {
                    EpgDaoImpl.this.insertAdapter.insert(epgModel);
                    EpgDaoImpl.this.database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    EpgDaoImpl.this.database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * The whole list is inserted in one transaction. If any item fails, none of the list is kept.
     * An empty list commits a transaction that changes nothing.
     */
    @Override
    public final Object insertAll(final List<EPGModel> items, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                EpgDaoImpl.this.database.beginTransaction();
                try {
                    EpgDaoImpl.this.insertAdapter.insert(items);
                    EpgDaoImpl.this.database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    EpgDaoImpl.this.database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Updates the row whose uid equals epgModel's uid. If no such row exists, nothing changes.
     */
    @Override
    public final Object update(final EPGModel epgModel, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                EpgDaoImpl.this.database.beginTransaction();
                try {
                    // handle runs EpgUpdateAdapter's UPDATE with the entity's fields bound by its
                    // bind method.
                    EpgDaoImpl.this.updateAdapter.handle(epgModel);
                    EpgDaoImpl.this.database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    EpgDaoImpl.this.database.endTransaction();
                }
            }
        }, $completion);
    }
}
