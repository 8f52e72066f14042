/*
 * Runs one prepared query on the database held by the EPG DAO and turns the first result row into
 * a programme-guide model, or null when there is none. As a Callable it can run on a background
 * executor; each instance holds one query object and frees it when done, so it serves a single
 * call.
 */
package app.db;

import android.database.Cursor;

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.EPGModel;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.concurrent.Callable;

public final class EpgModelQueryTask implements Callable {
    public final EpgDaoImpl database;
    public final RoomSQLiteQuery query;

    public EpgModelQueryTask(EpgDaoImpl epgDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.database = epgDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDatabase roomDatabase = this.database.database;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        // false skips copying the cursor into memory and null passes no cancellation signal.
        Cursor query = DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
        try {
            // Indexes are resolved by column name once; a result missing any of these columns
            // throws here, before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "uid");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "connectionId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "epg_channel_id");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "programme_title");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "start_time");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "end_time");
            EPGModel ePGModel = null;
            if (query.moveToFirst()) {
                ePGModel = new EPGModel(query.getLong(columnIndexOrThrow), query.getLong(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6));
            }
            return ePGModel;
        } finally {
            // Cursor close and query release sit in finally so they happen even when mapping
            // throws; release hands the query object back for reuse.
            query.close();
            this.query.release();
        }
    }
}
