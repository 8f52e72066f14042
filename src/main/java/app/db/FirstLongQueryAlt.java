/*
 * Same scalar read as the series variant, but against the VOD DAO's database: the first row's
 * first column as a Long, or 0 when empty.
 */
package app.db;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class FirstLongQueryAlt implements Callable<Long> {
    public final VodDaoImpl database;
    public final androidx.room.RoomSQLiteQuery query;

    public FirstLongQueryAlt(VodDaoImpl vodDatabase, androidx.room.RoomSQLiteQuery sqliteQuery) {
        database = vodDatabase;
        query = sqliteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Long call() {
        Cursor cursor = androidx.room.util.DBUtil.query(database.database, query, false, null);
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } finally {
            // Releasing in finally returns the pooled query even when reading fails, so the query
            // must not be used again after call.
            cursor.close();
            query.release();
        }
    }
}
