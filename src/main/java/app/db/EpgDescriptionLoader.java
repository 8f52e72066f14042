/*
 * Reads at most one EPGModelDescription from a query supplied by the caller. It takes the database
 * from the given EpgDescriptionDaoImpl and maps the first cursor row's eight columns, including
 * the programme date and description, into the model. When the cursor has no rows it returns null.
 * The query is released in finally after one call, so each instance is meant to run once.
 */
package app.db;

import android.database.Cursor;

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.EPGModelDescription;

import java.util.concurrent.Callable;

public final class EpgDescriptionLoader implements Callable {
    public final EpgDescriptionDaoImpl dao;
    public final androidx.room.RoomSQLiteQuery statement;

    @Override  // java.util.concurrent.Callable
    public final EPGModelDescription call() {
        // The cursor is not copied. All values are read while it is open, before close runs in
        // finally.
        Cursor cursor = androidx.room.util.DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            int uidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int connectionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int channelIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
            int dateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "programme_date");
            int startIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "start_time");
            int endIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "end_time");
            int titleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "programme_title");
            int descIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "programme_desc");
            EPGModelDescription ePGModelDescription = null;
            // Only the first row is used, and any further rows are ignored. Nullable text columns
            // become null, while the start and end times are read as longs.
            if (cursor.moveToFirst()) {
                long uid = cursor.getLong(uidIndex);
                long connectionId = cursor.getLong(connectionIdIndex);
                String channelId;
                if (cursor.isNull(channelIdIndex)) {
                    channelId = null;
                } else {
                    channelId = cursor.getString(channelIdIndex);
                }
                String programmeDate;
                if (cursor.isNull(dateIndex)) {
                    programmeDate = null;
                } else {
                    programmeDate = cursor.getString(dateIndex);
                }
                ePGModelDescription = new EPGModelDescription(uid, connectionId, channelId, programmeDate, cursor.getLong(startIndex), cursor.getLong(endIndex), cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.isNull(descIndex) ? null : cursor.getString(descIndex));
            }
            return ePGModelDescription;
        } finally {
            // The cursor is closed and then the query is released, even if mapping throws. Calling
            // call again afterwards would reuse a released query.
            cursor.close();
            this.statement.release();
        }
    }

    public EpgDescriptionLoader(EpgDescriptionDaoImpl epgDescriptionDaoImpl, androidx.room.RoomSQLiteQuery statement) {
        this.dao = epgDescriptionDaoImpl;
        this.statement = statement;
    }
}
