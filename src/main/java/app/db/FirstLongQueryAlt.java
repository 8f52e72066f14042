package app.db;

import android.database.Cursor;

import java.util.concurrent.Callable;

/**
 * Same as FirstLongQuery, but against the VOD database: the first long, or 0 when there are no
 * rows.
 */
public final class FirstLongQueryAlt implements Callable<Long> {
    public final VodDatabase database;
    public final v4.g2_2 query;

    public FirstLongQueryAlt(VodDatabase vodDatabase, v4.g2_2 sqliteQuery) {
        database = vodDatabase;
        query = sqliteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Long call() {
        Cursor cursor = z4.b_2.f(database.db, query, false, null);
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
            // Releasing the query after closing the cursor lets it be reused; it must not be used
            // after this call.
            query.release();
        }
    }
}
