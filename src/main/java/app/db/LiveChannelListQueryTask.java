/*
 * Runs a prepared query through the live channel DAO's database and maps every result row into a
 * live channel model, returning them as a list in cursor order. Column positions are looked up by
 * name first, then each row is read by position; the cursor is closed and the query object
 * released afterwards, so an instance serves one call.
 */
package app.db;

import android.database.Cursor;

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class LiveChannelListQueryTask implements Callable {
    public final LiveChannelDaoImpl database;
    public final RoomSQLiteQuery query;

    public LiveChannelListQueryTask(LiveChannelDaoImpl liveChannelDaoImpl2, RoomSQLiteQuery roomSQLiteQuery) {
        this.database = liveChannelDaoImpl2;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // false skips copying the cursor into memory and null passes no cancellation signal; the
        // query runs on the calling thread.
        Cursor query = DBUtil.query(this.database.db, this.query, false, null);
        try {
            // All 28 names must be present in the result; getColumnIndexOrThrow throws for any
            // missing column, so a SELECT that returns fewer columns cannot use this task.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "uid");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "connectionId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "num");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "channel_count_per_group");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "default_category_index");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "category_id");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "category_name");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "stream_type");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "stream_id");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "stream_icon");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "epg_channel_id");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "userAgent");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "added");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "custom_sid");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "direct_source");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "tv_archive");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "tv_archive_id");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "tv_archive_duration");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "is_adult");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "parental_control");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "favourite");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "set_as_default");
            int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "hidden");
            int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "archive");
            int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "channel_archive");
            int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query, "linkM3u8");
            int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query, "linkTS");
            // Presized to the row count; an empty result gives an empty list, never null.
            ArrayList arrayList = new ArrayList(query.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once, the
            // first included.
            while (query.moveToNext()) {
                // Arguments follow the model's constructor order: uid, connectionId and num are
                // read as long, the two counts as int, text columns as String with SQL NULL kept
                // as null, and the seven flags from is_adult to channel_archive as booleans. A
                // flag is true for any nonzero stored integer, so 0 gives false while both 1 and 2
                // give true. Columns such as added and tv_archive_duration stay as text and are
                // not parsed.
                arrayList.add(new LiveChannelModel(query.getLong(columnIndexOrThrow), query.getLong(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10), query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11), query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12), query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13), query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14), query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15), query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16), query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17), query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18), query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19), query.getInt(columnIndexOrThrow20) != 0, query.getInt(columnIndexOrThrow21) != 0, query.getInt(columnIndexOrThrow22) != 0, query.getInt(columnIndexOrThrow23) != 0, query.getInt(columnIndexOrThrow24) != 0, query.getInt(columnIndexOrThrow25) != 0, query.getInt(columnIndexOrThrow26) != 0, query.isNull(columnIndexOrThrow27) ? null : query.getString(columnIndexOrThrow27), query.isNull(columnIndexOrThrow28) ? null : query.getString(columnIndexOrThrow28)));
            }
            return arrayList;
        } finally {
            // Runs whether mapping succeeds or throws; after release the query object is no longer
            // usable by this task.
            query.close();
            this.query.release();
        }
    }
}
