/*
 * Runs the given Room query on the series DAO's database and returns the first row's first column
 * as a Long.
 */
package app.db;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class FirstLongQuery implements Callable<Long> {
    public final SeriesDaoImpl database;
    public final androidx.room.RoomSQLiteQuery query;

    public FirstLongQuery(SeriesDaoImpl seriesDatabase, androidx.room.RoomSQLiteQuery sqliteQuery) {
        database = seriesDatabase;
        query = sqliteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Long call() {
        Cursor cursor = androidx.room.util.DBUtil.query(database.database, query, false, null);
        try {
            // An empty result gives 0, so callers cannot tell "no rows" apart from a stored 0.
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
