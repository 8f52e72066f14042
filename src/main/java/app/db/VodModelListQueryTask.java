/*
 * Runs a prepared RoomSQLiteQuery against the VodDaoImpl's database, maps every resulting row into
 * a VodModel, and returns them as an ArrayList. The caller acquires and binds the query. This
 * Callable takes ownership and releases it back to Room's pool when done, so after call returns
 * the query must not be bound or run again. Column positions are looked up by name first, so the
 * SELECT may list columns in any order as long as all 27 are present.
 */
package app.db;

import android.database.Cursor;

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.VodModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
public final class VodModelListQueryTask implements Callable {
    public final VodDaoImpl database;
    public final RoomSQLiteQuery statement;

    public VodModelListQueryTask(VodDaoImpl vodDaoImpl, RoomSQLiteQuery statement) {
        this.database = vodDaoImpl;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        // The cursor is not copied into memory and no cancellation signal is passed, so once
        // started the read runs to completion on the calling thread.
        Cursor query = androidx.room.util.DBUtil.query(this.database.database, this.statement, false, null);
        try {
            // Each lookup throws IllegalArgumentException if the column is missing. A query
            // selecting fewer columns therefore fails here, before any row is read.
            int columnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "uid");
            int columnIndex2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "connectionId");
            int columnIndex3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "num");
            int columnIndex4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "channel_count_per_group");
            int columnIndex5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "default_category_index");
            int columnIndex6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "category_id");
            int columnIndex7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "category_name");
            int columnIndex8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "stream_type");
            int columnIndex9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "stream_id");
            int columnIndex10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndex11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "stream_icon");
            int columnIndex12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "year");
            int columnIndex13 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "rating");
            int columnIndex14 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "rating_5based");
            int columnIndex15 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "added");
            int columnIndex16 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "custom_sid");
            int columnIndex17 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "container_extension");
            int columnIndex18 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "direct_source");
            int columnIndex19 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "userAgent");
            int columnIndex20 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "is_adult");
            int columnIndex21 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "parental_control");
            int columnIndex22 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "favourite");
            int columnIndex23 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "hidden");
            int columnIndex24 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "archive");
            int columnIndex25 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "tmdb_id");
            int columnIndex26 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "tmdb_logo");
            int columnIndex27 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "tmdb_backdrop");
            // Presized from getCount. An empty result yields an empty list, never null.
            ArrayList arrayList = new ArrayList(query.getCount());
            // The cursor starts before the first row, so moveToNext visits every row, including
            // the first, exactly once.
            while (query.moveToNext()) {
                // Only text columns are checked with isNull. A NULL in a long or int column reads
                // back as 0.
                long uid = query.getLong(columnIndex);
                long connectionId = query.getLong(columnIndex2);
                long num = query.getLong(columnIndex3);
                int channelCountPerGroup = query.getInt(columnIndex4);
                int defaultCategoryIndex = query.getInt(columnIndex5);
                // Text columns map SQL NULL to Java null.
                String categoryId = query.isNull(columnIndex6) ? null : query.getString(columnIndex6);
                String categoryName = query.isNull(columnIndex7) ? null : query.getString(columnIndex7);
                String streamType = query.isNull(columnIndex8) ? null : query.getString(columnIndex8);
                String streamId = query.isNull(columnIndex9) ? null : query.getString(columnIndex9);
                String name = query.isNull(columnIndex10) ? null : query.getString(columnIndex10);
                String streamIcon = query.isNull(columnIndex11) ? null : query.getString(columnIndex11);
                String year = query.isNull(columnIndex12) ? null : query.getString(columnIndex12);
                String rating = query.isNull(columnIndex13) ? null : query.getString(columnIndex13);
                String rating5Based = query.isNull(columnIndex14) ? null : query.getString(columnIndex14);
                String added = query.isNull(columnIndex15) ? null : query.getString(columnIndex15);
                String customSid = query.isNull(columnIndex16) ? null : query.getString(columnIndex16);
                String containerExtension = query.isNull(columnIndex17) ? null : query.getString(columnIndex17);
                String directSource = query.isNull(columnIndex18) ? null : query.getString(columnIndex18);
                String userAgent = query.isNull(columnIndex19) ? null : query.getString(columnIndex19);
                // Flags are stored as integers and any nonzero value means true: 1 or 2 gives
                // true, 0 gives false.
                boolean archive = false;
                boolean isAdult = query.getInt(columnIndex20) != 0;
                boolean parentalControl = query.getInt(columnIndex21) != 0;
                boolean favourite = query.getInt(columnIndex22) != 0;
                boolean hidden = query.getInt(columnIndex23) != 0;
                // archive follows the same nonzero rule, set through a branch instead of a direct
                // comparison.
                if (query.getInt(columnIndex24) != 0) {
                    archive = true;
                }
                // Arguments follow the VodModel constructor's positional order. The three tmdb
                // columns are read inline and may be null. Reordering here would swap same-typed
                // fields, such as name and stream_icon, without any compile error.
                VodModel vodModel = new VodModel(uid, connectionId, num, channelCountPerGroup, defaultCategoryIndex, categoryId, categoryName, streamType, streamId, name, streamIcon, year, rating, rating5Based, added, customSid, containerExtension, directSource, userAgent, isAdult, parentalControl, favourite, hidden, archive, query.isNull(columnIndex25) ? null : query.getString(columnIndex25), query.isNull(columnIndex26) ? null : query.getString(columnIndex26), query.isNull(columnIndex27) ? null : query.getString(columnIndex27));
                arrayList.add(vodModel);
            }
            return arrayList;
        } finally {
            // Runs on success and failure alike. The cursor is closed first, then the pooled query
            // is released so later acquire calls can reuse it.
            query.close();
            this.statement.release();
        }
    }
}
