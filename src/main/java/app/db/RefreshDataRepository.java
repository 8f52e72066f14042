/*
 * Reads and writes RefreshDataModel rows through Room from coroutines. Reads acquire a pooled
 * RoomSQLiteQuery, bind it on the calling thread, and map the cursor inside
 * CoroutinesRoom.execute. Writes go through RefreshDataInsertTask and RefreshUpdateTask, which
 * borrow this object's database and adapters. Stream types are stored as the enum's name() string
 * and read back through EnumConverters.toStreamType. saveRefreshData wraps the interface's default
 * logic in one Room transaction.
 */
package app.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.RefreshDataModel;
import com.cylalix.stream.purplesdk.sdknums.PSStreamType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import converters.EnumConverters;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
public final class RefreshDataRepository implements RefreshRepository {
    public final androidx.room.RoomDatabase database;
    /**
     * Used by RefreshDataInsertTask. It receives this repository as well as the database.
     */
    public final RefreshDataModelInserter insertAdapter;
    public final EnumConverters converter = new EnumConverters();
    /**
     * Shared compiled update used by RefreshUpdateTask, which acquires it and releases it on every
     * call.
     */
    public final RefreshDataUpdateStatement updateAdapter;

    public RefreshDataRepository(PSDatabase pSDatabase) {
        this.database = pSDatabase;
        this.insertAdapter = new RefreshDataModelInserter(this, pSDatabase);
        this.updateAdapter = new RefreshDataUpdateStatement(pSDatabase);
    }

    @Override
    public final Object getRefreshModel(Long connectionId, PSStreamType pSStreamType, kotlin.coroutines.Continuation<? super RefreshDataModel> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * From RefreshDataModel WHERE connectionId = ? AND stream_type = ?", 2);
        // A null connectionId binds SQL NULL. Since connectionId = NULL is never true in SQL, the
        // lookup then yields null.
        if (connectionId == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, connectionId.longValue());
        }
        this.converter.getClass();
        // Rows are matched on the exact name() text. Renaming a PSStreamType constant therefore
        // stops rows saved under the old name from matching.
        String name = pSStreamType == null ? null : pSStreamType.name();
        if (name == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, name);
        }
        // Lets Room cancel the running query when the calling coroutine is cancelled.
        final CancellationSignal signal = androidx.room.util.DBUtil.createCancellationSignal();
        // inTransaction is false, so this is a plain read: the caller suspends until the Callable
        // returns.
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<RefreshDataModel>() {
            @Override
            public final RefreshDataModel call() {
                androidx.room.RoomDatabase db = RefreshDataRepository.this.database;
                RoomSQLiteQuery roomQuery = statement;
                Cursor query = androidx.room.util.DBUtil.query(db, roomQuery, false, null);
                try {
                    // Each lookup throws if the column is absent, instead of silently reading a
                    // wrong position.
                    int columnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "uid");
                    int columnIndex2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "connectionId");
                    int columnIndex3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "stream_type");
                    int columnIndex4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "created_at");
                    int columnIndex5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "updated_at");
                    int columnIndex6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "count");
                    RefreshDataModel refreshDataModel = null;
                    // Only the first matching row is mapped. With no row, the result stays null.
                    if (query.moveToFirst()) {
                        // count keeps SQL NULL as a null Integer. The long columns read NULL as 0.
                        refreshDataModel = new RefreshDataModel(query.getLong(columnIndex), query.getLong(columnIndex2), EnumConverters.toStreamType(query.isNull(columnIndex3) ? null : query.getString(columnIndex3)), query.getLong(columnIndex4), query.getLong(columnIndex5), query.isNull(columnIndex6) ? null : Integer.valueOf(query.getInt(columnIndex6)));
                    }
                    return refreshDataModel;
                } finally {
                    // Runs whether mapping succeeds or throws. Once released, the pooled query
                    // must not be bound or run again.
                    query.close();
                    roomQuery.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object getRefreshModelList(Long connectionId, kotlin.coroutines.Continuation<? super List<RefreshDataModel>> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * From RefreshDataModel WHERE connectionId = ?", 1);
        if (connectionId == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, connectionId.longValue());
        }
        final CancellationSignal signal = androidx.room.util.DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<List<RefreshDataModel>>() {
            @Override
            public final List<RefreshDataModel> call() {
                Cursor query = androidx.room.util.DBUtil.query(RefreshDataRepository.this.database, statement, false, null);
                try {
                    int columnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "uid");
                    int columnIndex2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "connectionId");
                    int columnIndex3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "stream_type");
                    int columnIndex4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "created_at");
                    int columnIndex5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "updated_at");
                    int columnIndex6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "count");
                    // The list is presized from getCount. No matching rows gives an empty list,
                    // not null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new RefreshDataModel(query.getLong(columnIndex), query.getLong(columnIndex2), EnumConverters.toStreamType(query.isNull(columnIndex3) ? null : query.getString(columnIndex3)), query.getLong(columnIndex4), query.getLong(columnIndex5), query.isNull(columnIndex6) ? null : Integer.valueOf(query.getInt(columnIndex6))));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object insertRefreshData(RefreshDataModel refreshDataModel, kotlin.coroutines.Continuation<? super Long> continuation) {
        // inTransaction is true, so Room runs the task on its transaction path. The task also
        // opens its own transaction around the insert.
        return CoroutinesRoom.execute(this.database, true, new RefreshDataInsertTask(this, refreshDataModel), continuation);
    }

    @Override
    public final Object saveRefreshData(RefreshDataModel refreshDataModel, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Whatever the default implementation writes through this database commits or rolls back
        // as one unit.
        return RoomDatabaseKt.withTransaction(this.database, transactionContinuation -> this.callDefaultSave(refreshDataModel, transactionContinuation), continuation);
    }

    // Runs the interface's default save logic inside the transaction above.
    private Object callDefaultSave(RefreshDataModel refreshDataModel, kotlin.coroutines.Continuation continuation) {
        return RefreshRepository.DefaultImpls.saveRefreshData(this, refreshDataModel, continuation);
    }

    @Override
    public final Object updateCountForType(Long key, PSStreamType pSStreamType, Integer count, Long connectionId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Arguments are handed over in the task constructor's order: connectionId, count, key,
        // stream type. That is also the task's bind order.
        return CoroutinesRoom.execute(this.database, true, new RefreshUpdateTask(this, connectionId, count, key, pSStreamType), continuation);
    }
}
