/*
 * Reads and writes series rows in a Room database, each tied to one connectionId, and exposes
 * every operation as a suspending call that hands a Callable to CoroutinesRoom.execute. Deletes
 * and flag updates borrow prepared statements from helpers built once in the constructor and run
 * with the transaction flag set. Reads build a pooled RoomSQLiteQuery, bind its positional
 * arguments, and map cursor rows to SeriesModel either inline or in a separate callable. Most list
 * queries are built from a LIKE name pattern, an optional adult-title exclusion, a visibleOnly
 * switch on the hidden column and a sort key compared against fixed strings in ORDER BY. Inline
 * readers and writers free their cursor, query or statement in a finally block.
 */
package app.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.SeriesModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for {@link SeriesModel} rows.
 */
public final class SeriesDaoImpl implements SeriesDaoCalls {
    /**
     * Held as the base RoomDatabase type. Every cursor query, transaction call and
     * CoroutinesRoom.execute call in this class goes through this one instance, the same object
     * the constructor hands to each statement helper.
     */
    public final androidx.room.RoomDatabase database;
    /**
     * Created against the same database as the other helpers. insertSeries does not use it
     * directly; it passes this whole DAO, together with the list, to InsertListCallable.
     */
    public final SeriesInsertAdapter insertAdapter;
    /**
     * Supplies the prepared statement for deleteByConnectionId, which binds only index 1 (the
     * connection id) and hands the statement back through release once its transaction ends.
     */
    public final SeriesDeleteByConnection deleteAdapter;
    /**
     * The statement that setFavourite borrows. It is bound with the flag as 1 or 0 at index 1, the
     * connection id at 2 and the series id at 3.
     */
    public final SeriesFavouriteUpdateStatement archiveUpdater;
    /**
     * The statement that setParentalControl borrows. It is bound with the parental-control flag as
     * 1 or 0 at index 1, the connection id at 2 and the series id at 3.
     */
    public final UpdateSeriesParentalControlQuery favouriteUpdater;
    /**
     * The statement that setHiddenByCategory borrows. It is bound with the hidden flag as 1 or 0
     * at index 1, the connection id at 2 and the category id at 3.
     */
    public final SeriesHiddenUpdateQuery hiddenUpdater;

    /**
     * Builds each statement helper once, so the same helpers serve every later call. Each write
     * method pairs a helper's acquire with a release in a finally block, which hands the statement
     * back even when the update throws.
     */
    public SeriesDaoImpl(final PSDatabase psDatabase) {
        database = psDatabase;
        insertAdapter = new SeriesInsertAdapter(psDatabase);
        deleteAdapter = new SeriesDeleteByConnection(psDatabase);
        archiveUpdater = new SeriesFavouriteUpdateStatement(psDatabase);
        favouriteUpdater = new UpdateSeriesParentalControlQuery(psDatabase);
        hiddenUpdater = new SeriesHiddenUpdateQuery(psDatabase);
    }

    @Override
    public Object insertSeries(final ArrayList list, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The second argument, true, makes Room run the callable inside a transaction, so the list
        // is written as one unit: if the callable throws, rows already inserted during that call
        // are rolled back. The raw ArrayList is passed on unchanged, and how each element is
        // inserted is up to InsertListCallable.
        return androidx.room.CoroutinesRoom.execute(database, true, new InsertListCallable(this, list), continuation);
    }

    @Override
    public Object deleteByConnectionId(final long connectionId, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Runs the delete on Room's coroutine path with the transaction flag set. The explicit
        // begin and end inside the callable nest within that outer transaction, and the callable
        // resolves to Unit once the delete commits.
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                // Borrows the prepared statement from the helper. It must be handed back with
                // release, which the finally block does after the transaction closes.
                final androidx.sqlite.db.SupportSQLiteStatement acquire = deleteAdapter.acquire();
                // The connection id is the only argument given to this statement.
                acquire.bindLong(1, connectionId);
                // Binding only sets arguments on the statement, so it can happen before the
                // transaction opens; the database work itself falls between begin and end.
                database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    // Marking the transaction successful before endTransaction is what commits it.
                    // If executeUpdateDelete throws, this line is skipped and endTransaction rolls
                    // the delete back. The affected-row count that executeUpdateDelete returns is
                    // discarded.
                    database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    // Ends the transaction first and only then releases the statement, so the
                    // statement goes back to the helper only after its work is committed or rolled
                    // back. Both steps run on success and on failure.
                    database.endTransaction();
                    deleteAdapter.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Looks up one series by its series_id within a connection and resolves to the matching
     * SeriesModel, or to null when nothing matches. The read runs without a transaction.
     */
    @Override
    public Object findBySeriesId(final long connectionId, final String seriesId, final kotlin.coroutines.Continuation<? super SeriesModel> continuation) {
        final androidx.room.RoomSQLiteQuery roomSQLiteQuery = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM SeriesModel WHERE connectionId = ? AND series_id = ?", 2);
        roomSQLiteQuery.bindLong(1, connectionId);
        // A null seriesId is bound as SQL NULL. Because series_id = NULL is never true in SQL,
        // such a call always resolves to null, even for rows whose series_id is null.
        if (seriesId == null) {
            roomSQLiteQuery.bindNull(2);
        } else {
            roomSQLiteQuery.bindString(2, seriesId);
        }
        // Room cancels this signal when the calling coroutine is cancelled.
        final CancellationSignal cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
        // false means the read runs outside a transaction. The value the callable returns becomes
        // the result of the suspending call.
        return androidx.room.CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<SeriesModel>() {
            @Override
            public SeriesModel call() {
                final int columnIndex;
                final int columnIndexOrThrow2;
                final int columnIndexOrThrow3;
                final int columnIndexOrThrow4;
                final int columnIndexOrThrow5;
                final int columnIndexOrThrow6;
                final int columnIndexOrThrow7;
                final int columnIndexOrThrow8;
                final int columnIndexOrThrow9;
                final int columnIndexOrThrow10;
                final int columnIndexOrThrow11;
                final int columnIndexOrThrow12;
                final int columnIndexOrThrow13;
                final int columnIndexOrThrow14;
                final int columnIndexOrThrow15;
                final int columnIndexOrThrow16;
                final int columnIndexOrThrow17;
                final int columnIndexOrThrow18;
                final int columnIndexOrThrow19;
                final int columnIndexOrThrow20;
                final int columnIndexOrThrow21;
                final int columnIndexOrThrow22;
                final int columnIndexOrThrow23;
                final int columnIndexOrThrow24;
                final int columnIndexOrThrow25;
                final int columnIndexOrThrow26;
                final int columnIndexOrThrow27;
                final int columnIndexOrThrow28;
                final int columnIndexOrThrow29;
                final int columnIndexOrThrow30;
                final int columnIndexOrThrow31;
                final SeriesModel seriesModel;
                // Runs the bound query. The finally block below closes the cursor whatever happens
                // during mapping.
                final Cursor query = androidx.room.util.DBUtil.query(database, roomSQLiteQuery, false, null);
                try {
                    // Each column is found by name once, before any row is read, so the mapping
                    // does not depend on the column order that SELECT * produces.
                    // getColumnIndexOrThrow throws IllegalArgumentException when a column is
                    // missing, which aborts the read before any SeriesModel is built.
                    columnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "uid");
                    columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "connectionId");
                    columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "num");
                    columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "channel_count_per_group");
                    columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "default_category_index");
                    columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "category_id");
                    columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "category_name");
                    columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "name");
                    columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "series_id");
                    columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "stream_type");
                    columnIndexOrThrow11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "plot");
                    columnIndexOrThrow12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "cast");
                    columnIndexOrThrow13 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "director");
                    columnIndexOrThrow14 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "genre");
                    columnIndexOrThrow15 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "releaseDate");
                    columnIndexOrThrow16 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "last_modified");
                    columnIndexOrThrow17 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "year");
                    columnIndexOrThrow18 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "rating");
                    columnIndexOrThrow19 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "rating_5based");
                    columnIndexOrThrow20 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "backdrop");
                    columnIndexOrThrow21 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "youtube_trailer");
                    columnIndexOrThrow22 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "episode_run_time");
                    columnIndexOrThrow23 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "cover");
                    columnIndexOrThrow24 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "userAgent");
                    columnIndexOrThrow25 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "parental_control");
                    columnIndexOrThrow26 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "favourite");
                    columnIndexOrThrow27 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "hidden");
                    columnIndexOrThrow28 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "archive");
                    columnIndexOrThrow29 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "tmdb_id");
                    columnIndexOrThrow30 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "tmdb_logo");
                    columnIndexOrThrow31 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "tmdb_backdrop");
                    // Only the first row is used. If several rows share the same connectionId and
                    // series_id, the others are ignored, and an empty result leaves seriesModel
                    // null.
                    if (query.moveToFirst()) {
                        // Arguments are positional and must follow SeriesModel's constructor:
                        // three longs (uid, connectionId, num), two ints, nineteen nullable
                        // strings from category_id to userAgent, four flags, then the three tmdb
                        // strings. A flag is true for any non-zero stored integer, so 1 and 2 both
                        // read as true and only 0 reads as false.
                        seriesModel = new SeriesModel(
                            query.getLong(columnIndex),
                            query.getLong(columnIndexOrThrow2),
                            query.getLong(columnIndexOrThrow3),
                            query.getInt(columnIndexOrThrow4),
                            query.getInt(columnIndexOrThrow5),
                            query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6),
                            query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7),
                            query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8),
                            query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9),
                            query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10),
                            query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11),
                            query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12),
                            query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13),
                            query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14),
                            query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15),
                            query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16),
                            query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17),
                            query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18),
                            query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19),
                            query.isNull(columnIndexOrThrow20) ? null : query.getString(columnIndexOrThrow20),
                            query.isNull(columnIndexOrThrow21) ? null : query.getString(columnIndexOrThrow21),
                            query.isNull(columnIndexOrThrow22) ? null : query.getString(columnIndexOrThrow22),
                            query.isNull(columnIndexOrThrow23) ? null : query.getString(columnIndexOrThrow23),
                            query.isNull(columnIndexOrThrow24) ? null : query.getString(columnIndexOrThrow24),
                            query.getInt(columnIndexOrThrow25) != 0,
                            query.getInt(columnIndexOrThrow26) != 0,
                            query.getInt(columnIndexOrThrow27) != 0,
                            query.getInt(columnIndexOrThrow28) != 0,
                            query.isNull(columnIndexOrThrow29) ? null : query.getString(columnIndexOrThrow29),
                            query.isNull(columnIndexOrThrow30) ? null : query.getString(columnIndexOrThrow30),
                            query.isNull(columnIndexOrThrow31) ? null : query.getString(columnIndexOrThrow31)
                        );
                    } else {
                        seriesModel = null;
                    }
                    return seriesModel;
                } finally {
                    // Closing the cursor and releasing the query in finally frees both even if a
                    // column lookup throws. release returns the RoomSQLiteQuery to Room's pool, so
                    // the query must not be used after this point.
                    query.close();
                    roomSQLiteQuery.release();
                }
            }
        }, continuation);
    }

    /**
     * Lists one row per category whose name matches the pattern, carrying the number of matching
     * series in that category. The parameters put the continuation before visibleOnly, and callers
     * have to keep that order.
     */
    @Override
    public Object getSortedCategories(final long connectionId, final String categoryName, final String sortType, final kotlin.coroutines.Continuation continuation, final boolean visibleOnly) {
        // GROUP BY category_id folds each category's series into a single row, and COUNT(*) counts
        // them after the name and hidden filters, so hidden series drop out of the count when
        // visibleOnly is true. Under SQLite rules, the other columns from SELECT * come from one
        // arbitrary row of each group. DEFAULT orders by default_category_index, and the two
        // alphabetical keys order by category_name.
        final androidx.room.RoomSQLiteQuery roomSQLiteQuery = androidx.room.RoomSQLiteQuery.acquire("SELECT *,COUNT(*) as channel_count_per_group From SeriesModel WHERE connectionId = ? AND category_name LIKE ? AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) GROUP BY category_id ORDER BY CASE WHEN (? == 'DEFAULT') THEN default_category_index END, CASE WHEN (? == 'RECENTLY_ADDED') THEN last_modified END DESC, CASE WHEN (? == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (? == 'AtoZ') THEN category_name END ASC, CASE WHEN (? == 'ZtoA') THEN category_name END DESC, CASE WHEN (? == 'RATING') THEN rating END DESC", 9);
        roomSQLiteQuery.bindLong(1, connectionId);
        // The category name is a LIKE pattern, so callers supply the wildcards themselves, for
        // example '%' to keep every category. A null pattern makes LIKE yield NULL, and the query
        // then returns no rows.
        if (categoryName == null) {
            roomSQLiteQuery.bindNull(2);
        } else {
            roomSQLiteQuery.bindString(2, categoryName);
        }
        // The visibility switch: bound as 1, the CASE keeps only rows with hidden = 0; bound as 0,
        // it keeps rows whose hidden value is 0 or 1.
        roomSQLiteQuery.bindLong(3, visibleOnly ? 1L : 0L);
        // The same sortType fills placeholders 4 to 9 because each ? in the ORDER BY is a separate
        // positional argument. Each CASE yields NULL unless its key matches, so only one term
        // orders the rows. For example, with 'RATING' the first five terms are NULL for every row
        // and rating DESC decides the order. A null or unrecognised key makes every term NULL and
        // leaves the order to SQLite.
        if (sortType == null) {
            roomSQLiteQuery.bindNull(4);
        } else {
            roomSQLiteQuery.bindString(4, sortType);
        }
        if (sortType == null) {
            roomSQLiteQuery.bindNull(5);
        } else {
            roomSQLiteQuery.bindString(5, sortType);
        }
        if (sortType == null) {
            roomSQLiteQuery.bindNull(6);
        } else {
            roomSQLiteQuery.bindString(6, sortType);
        }
        if (sortType == null) {
            roomSQLiteQuery.bindNull(7);
        } else {
            roomSQLiteQuery.bindString(7, sortType);
        }
        if (sortType == null) {
            roomSQLiteQuery.bindNull(8);
        } else {
            roomSQLiteQuery.bindString(8, sortType);
        }
        if (sortType == null) {
            roomSQLiteQuery.bindNull(9);
        } else {
            roomSQLiteQuery.bindString(9, sortType);
        }
        final CancellationSignal cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
        // SeriesListQueryCallable receives this DAO and the already bound query, and it produces
        // the mapped result.
        return androidx.room.CoroutinesRoom.execute(database, false, cancellationSignal, new SeriesListQueryCallable(this, roomSQLiteQuery), continuation);
    }

    /**
     * Counts the favourite series of one connection, optionally leaving out hidden ones, and
     * resolves to a Long.
     */
    @Override
    public Object countFavourites(final long connectionId, final boolean visibleOnly, final kotlin.coroutines.Continuation<? super Long> continuation) {
        // Uses the same favourite = '1' test and visibility switch as getFavouriteSeries, without
        // that method's name pattern. Placeholder 1 is the connection id and placeholder 2 is the
        // visibility flag.
        final androidx.room.RoomSQLiteQuery roomSQLiteQuery = androidx.room.RoomSQLiteQuery.acquire("SELECT COUNT(*) From SeriesModel WHERE connectionId = ? AND favourite = '1' AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)", 2);
        roomSQLiteQuery.bindLong(1, connectionId);
        roomSQLiteQuery.bindLong(2, visibleOnly ? 1L : 0L);
        final CancellationSignal cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
        return androidx.room.CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<Long>() {
            @Override
            public Long call() {
                final Cursor query = androidx.room.util.DBUtil.query(database, roomSQLiteQuery, false, null);
                try {
                    // COUNT(*) with no GROUP BY always yields exactly one row, so the 0L branch
                    // only covers a cursor with no rows. The count is read from column 0 and boxed
                    // as a Long.
                    return query.moveToFirst() ? Long.valueOf(query.getLong(0)) : 0L;
                } finally {
                    query.close();
                    roomSQLiteQuery.release();
                }
            }
        }, continuation);
    }

    /**
     * Counts the series whose names match the pattern, using the same WHERE clause as
     * getSearchResults: connection, name pattern, the adult-title test and the visibility switch.
     */
    @Override
    public Object countSearchResults(final long connectionId, final String seriesName, final boolean visibleOnly, final kotlin.coroutines.Continuation<? super Long> continuation) {
        // A non-empty name pattern also leaves out adult titles
        final androidx.room.RoomSQLiteQuery roomSQLiteQuery = androidx.room.RoomSQLiteQuery.acquire("SELECT COUNT(*) From SeriesModel WHERE connectionId = ? AND name LIKE ? AND (CASE WHEN (? != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)", 4);
        // Placeholder order: 1 is the connection id, 2 the name pattern for LIKE, 3 the same
        // pattern for the emptiness test, and 4 the visibility flag. Example: '%' matches every
        // non-null name and, being non-empty, turns on the adult-title exclusion. An empty string
        // matches only empty names, which the ELSE branch then rejects, giving 0. A null pattern
        // makes LIKE yield NULL, which also gives 0.
        roomSQLiteQuery.bindLong(1, connectionId);
        if (seriesName == null) {
            roomSQLiteQuery.bindNull(2);
        } else {
            roomSQLiteQuery.bindString(2, seriesName);
        }
        // The pattern has to be bound a second time because the CASE reads its own placeholder.
        // SQLite's LIKE ignores ASCII case by default, so the exclusion also drops names
        // containing 'XXX' or 'Adult'.
        if (seriesName == null) {
            roomSQLiteQuery.bindNull(3);
        } else {
            roomSQLiteQuery.bindString(3, seriesName);
        }
        // Bound as 1, the count leaves out rows with hidden set. Bound as 0, it counts rows whose
        // hidden value is 0 or 1.
        roomSQLiteQuery.bindLong(4, visibleOnly ? 1L : 0L);
        final CancellationSignal cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
        return androidx.room.CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<Long>() {
            @Override
            public Long call() {
                final Cursor query = androidx.room.util.DBUtil.query(database, roomSQLiteQuery, false, null);
                try {
                    // Reads the single aggregate value the same way countFavourites does. The
                    // fallback keeps the result non-null.
                    return query.moveToFirst() ? Long.valueOf(query.getLong(0)) : 0L;
                } finally {
                    // Freed in finally, so a failing read still returns the query to Room's pool.
                    query.close();
                    roomSQLiteQuery.release();
                }
            }
        }, continuation);
    }

    /**
     * Writes the hidden flag for one category of one connection through hiddenUpdater's statement.
     * The write runs with Room's transaction flag set and an explicit inner transaction.
     */
    @Override
    public Object setHiddenByCategory(final long connectionId, final String categoryId, final boolean hidden, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                final androidx.sqlite.db.SupportSQLiteStatement acquire = hiddenUpdater.acquire();
                // Booleans go in as 1 or 0, the same encoding the readers turn back into flags
                // with getInt != 0. The argument positions must match the placeholders of the
                // helper's statement: flag first, then connection id, then category id.
                acquire.bindLong(1, hidden ? 1L : 0L);
                acquire.bindLong(2, connectionId);
                if (categoryId == null) {
                    acquire.bindNull(3);
                } else {
                    acquire.bindString(3, categoryId);
                }
                // Same commit pattern as deleteByConnectionId: without setTransactionSuccessful,
                // endTransaction rolls the update back.
                database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    // The transaction closes before the statement goes back to hiddenUpdater, and
                    // both steps also run when executeUpdateDelete throws.
                    database.endTransaction();
                    hiddenUpdater.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Returns the most recently modified series of one connection, up to limit rows. Names
     * containing xxx, adult or porn are always left out here, because the exclusion does not
     * depend on a pattern.
     */
    @Override
    public Object getRecentlyAdded(final int limit, final long connectionId, final kotlin.coroutines.Continuation continuation, final boolean visibleOnly) {
        // Placeholders: 1 is the connection id, 2 the visibility flag and 3 the row limit. The
        // results are ordered by last_modified, largest value first.
        final androidx.room.RoomSQLiteQuery roomSQLiteQuery = androidx.room.RoomSQLiteQuery.acquire("SELECT * From SeriesModel WHERE connectionId = ? AND name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY last_modified DESC LIMIT ?", 3);
        roomSQLiteQuery.bindLong(1, connectionId);
        roomSQLiteQuery.bindLong(2, visibleOnly ? 1L : 0L);
        // In SQLite a negative LIMIT removes the cap and a LIMIT of 0 returns no rows. With a
        // limit of 10, at most the ten rows with the highest last_modified come back.
        roomSQLiteQuery.bindLong(3, limit);
        final CancellationSignal cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
        // SeriesLoader receives this DAO and the bound query, and it turns the rows into the
        // result.
        return androidx.room.CoroutinesRoom.execute(database, false, cancellationSignal, new SeriesLoader(this, roomSQLiteQuery), continuation);
    }

    /**
     * Lists the favourite series of one connection that match a name pattern, sorted by the chosen
     * key. There is no adult-title exclusion in this query, and DEFAULT orders by num.
     */
    @Override
    public Object getFavouriteSeries(final long connectionId, final String searchQuery, final String sortType, final kotlin.coroutines.Continuation continuation, final boolean visibleOnly) {
        // Placeholders: 1 is the connection id, 2 the name pattern, 3 the visibility flag, and 4
        // to 9 the sort key. A null searchQuery returns no rows because LIKE NULL is never true,
        // while '%' keeps every favourite whose name is not null.
        final androidx.room.RoomSQLiteQuery roomSQLiteQuery = androidx.room.RoomSQLiteQuery.acquire("SELECT * From SeriesModel WHERE connectionId = ? AND favourite = '1' AND name LIKE ? AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN num END, CASE WHEN (? == 'RECENTLY_ADDED') THEN last_modified END DESC, CASE WHEN (? == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (? == 'AtoZ') THEN name END ASC, CASE WHEN (? == 'ZtoA') THEN name END DESC, CASE WHEN (? == 'RATING') THEN rating END DESC", 9);
        roomSQLiteQuery.bindLong(1, connectionId);
        if (searchQuery == null) {
            roomSQLiteQuery.bindNull(2);
        } else {
            roomSQLiteQuery.bindString(2, searchQuery);
        }
        // Bound as 1, favourites with hidden set are left out. Bound as 0, favourites whose hidden
        // value is 0 or 1 are kept.
        roomSQLiteQuery.bindLong(3, visibleOnly ? 1L : 0L);
        // Six binds of the same key, one for each CASE term. Here AtoZ and ZtoA order by the
        // series name rather than by the category name.
        if (sortType == null) {
            roomSQLiteQuery.bindNull(4);
        } else {
            roomSQLiteQuery.bindString(4, sortType);
        }
        if (sortType == null) {
            roomSQLiteQuery.bindNull(5);
        } else {
            roomSQLiteQuery.bindString(5, sortType);
        }
        if (sortType == null) {
            roomSQLiteQuery.bindNull(6);
        } else {
            roomSQLiteQuery.bindString(6, sortType);
        }
        if (sortType == null) {
            roomSQLiteQuery.bindNull(7);
        } else {
            roomSQLiteQuery.bindString(7, sortType);
        }
        if (sortType == null) {
            roomSQLiteQuery.bindNull(8);
        } else {
            roomSQLiteQuery.bindString(8, sortType);
        }
        if (sortType == null) {
            roomSQLiteQuery.bindNull(9);
        } else {
            roomSQLiteQuery.bindString(9, sortType);
        }
        final CancellationSignal cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
        // SeriesQueryCallable receives the bound query and this DAO, and it produces the list.
        return androidx.room.CoroutinesRoom.execute(database, false, cancellationSignal, new SeriesQueryCallable(this, roomSQLiteQuery), continuation);
    }

    /**
     * Searches one connection's series by name pattern, applying the adult-title test, the
     * visibility switch and the sort key, and returns every match without paging.
     */
    @Override
    public Object getSearchResults(final long connectionId, final String seriesName, final String sortType, final kotlin.coroutines.Continuation continuation, final boolean visibleOnly) {
        // 10 placeholders: 1 is the connection id, 2 and 3 the name pattern (for LIKE and for the
        // emptiness test), 4 the visibility flag, and 5 to 10 the sort key. The count passed to
        // acquire must equal the highest index bound, so adding a condition means renumbering
        // every later bind.
        final androidx.room.RoomSQLiteQuery roomSQLiteQuery = androidx.room.RoomSQLiteQuery.acquire("SELECT * From SeriesModel WHERE connectionId = ? AND name LIKE ? AND (CASE WHEN (? != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN num END, CASE WHEN (? == 'RECENTLY_ADDED') THEN last_modified END DESC, CASE WHEN (? == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (? == 'AtoZ') THEN name END ASC, CASE WHEN (? == 'ZtoA') THEN name END DESC, CASE WHEN (? == 'RATING') THEN rating END DESC", 10);
        roomSQLiteQuery.bindLong(1, connectionId);
        if (seriesName == null) {
            roomSQLiteQuery.bindNull(2);
        } else {
            roomSQLiteQuery.bindString(2, seriesName);
        }
        // This second copy of the pattern feeds only the CASE test. A non-empty pattern such as
        // '%drama%' turns on the exclusion of names containing xxx, adult or porn.
        if (seriesName == null) {
            roomSQLiteQuery.bindNull(3);
        } else {
            roomSQLiteQuery.bindString(3, seriesName);
        }
        roomSQLiteQuery.bindLong(4, visibleOnly ? 1L : 0L);
        // Example: with sortType 'RELEASE_DATE', only the third CASE term is non-NULL, so rows
        // come back ordered by year, highest first. Rows with the same year have no defined order
        // among themselves, since every later term is NULL.
        if (sortType == null) {
            roomSQLiteQuery.bindNull(5);
        } else {
            roomSQLiteQuery.bindString(5, sortType);
        }
        if (sortType == null) {
            roomSQLiteQuery.bindNull(6);
        } else {
            roomSQLiteQuery.bindString(6, sortType);
        }
        if (sortType == null) {
            roomSQLiteQuery.bindNull(7);
        } else {
            roomSQLiteQuery.bindString(7, sortType);
        }
        if (sortType == null) {
            roomSQLiteQuery.bindNull(8);
        } else {
            roomSQLiteQuery.bindString(8, sortType);
        }
        if (sortType == null) {
            roomSQLiteQuery.bindNull(9);
        } else {
            roomSQLiteQuery.bindString(9, sortType);
        }
        if (sortType == null) {
            roomSQLiteQuery.bindNull(10);
        } else {
            roomSQLiteQuery.bindString(10, sortType);
        }
        final CancellationSignal cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
        // FilteredSeriesCallable receives the bound query and this DAO, and it maps the rows.
        return androidx.room.CoroutinesRoom.execute(database, false, cancellationSignal, new FilteredSeriesCallable(this, roomSQLiteQuery), continuation);
    }

    /**
     * Counts the series in one category of a connection that match a name pattern. It uses the
     * same WHERE clause as getSeriesPage and getSeriesByCategory, so a count and a fetch with the
     * same arguments agree on which rows qualify.
     */
    @Override
    public Object countByCategory(final long connectionId, final String categoryId, final String seriesName, final kotlin.coroutines.Continuation continuation, final boolean visibleOnly) {
        // The placeholder order differs from the parameter order: 1 is the connection id, 2 the
        // name pattern, 3 the category id, 4 the name pattern again for the emptiness test, and 5
        // the visibility flag.
        final androidx.room.RoomSQLiteQuery roomSQLiteQuery = androidx.room.RoomSQLiteQuery.acquire("SELECT COUNT(*) From SeriesModel WHERE connectionId = ? AND name LIKE ? AND category_id = ? AND (CASE WHEN (? != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)", 5);
        roomSQLiteQuery.bindLong(1, connectionId);
        if (seriesName == null) {
            roomSQLiteQuery.bindNull(2);
        } else {
            roomSQLiteQuery.bindString(2, seriesName);
        }
        // A null category id binds NULL, and since category_id = NULL never matches, the count is
        // then 0.
        if (categoryId == null) {
            roomSQLiteQuery.bindNull(3);
        } else {
            roomSQLiteQuery.bindString(3, categoryId);
        }
        if (seriesName == null) {
            roomSQLiteQuery.bindNull(4);
        } else {
            roomSQLiteQuery.bindString(4, seriesName);
        }
        // The visibility flag goes last here, after both copies of the pattern.
        roomSQLiteQuery.bindLong(5, visibleOnly ? 1L : 0L);
        final CancellationSignal cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
        // FirstLongQuery receives the bound query and this DAO, and it produces the count.
        return androidx.room.CoroutinesRoom.execute(database, false, cancellationSignal, new FirstLongQuery(this, roomSQLiteQuery), continuation);
    }

    /**
     * Returns one page of a category's series. It applies the same filters as countByCategory,
     * sorts by the chosen key, and then cuts the result with LIMIT and OFFSET.
     */
    @Override
    public Object getSeriesPage(final int limit, final int offset, final long connectionId, final String categoryId, final String seriesName, final String sortType, final kotlin.coroutines.Continuation continuation, final boolean visibleOnly) {
        // 13 placeholders, of which the last two are limit and offset. Example: a limit of 20 and
        // an offset of 40 skip the first 40 sorted rows and return rows 41 to 60, or fewer near
        // the end of the results.
        final androidx.room.RoomSQLiteQuery roomSQLiteQuery = androidx.room.RoomSQLiteQuery.acquire("SELECT * From SeriesModel WHERE connectionId = ? AND name LIKE ? AND category_id = ? AND (CASE WHEN (? != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN num END, CASE WHEN (? == 'RECENTLY_ADDED') THEN last_modified END DESC, CASE WHEN (? == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (? == 'AtoZ') THEN name END ASC, CASE WHEN (? == 'ZtoA') THEN name END DESC, CASE WHEN (? == 'RATING') THEN rating END DESC LIMIT ? OFFSET ?", 13);
        roomSQLiteQuery.bindLong(1, connectionId);
        if (seriesName == null) {
            roomSQLiteQuery.bindNull(2);
        } else {
            roomSQLiteQuery.bindString(2, seriesName);
        }
        // The category id sits at index 3, between the LIKE pattern and its copy for the emptiness
        // test.
        if (categoryId == null) {
            roomSQLiteQuery.bindNull(3);
        } else {
            roomSQLiteQuery.bindString(3, categoryId);
        }
        if (seriesName == null) {
            roomSQLiteQuery.bindNull(4);
        } else {
            roomSQLiteQuery.bindString(4, seriesName);
        }
        roomSQLiteQuery.bindLong(5, visibleOnly ? 1L : 0L);
        // Positions 6 to 11 carry the sort key. Pages line up across calls only when the key gives
        // a definite order; with a null or unknown key every ORDER BY term is NULL, so successive
        // pages may repeat or skip rows.
        if (sortType == null) {
            roomSQLiteQuery.bindNull(6);
        } else {
            roomSQLiteQuery.bindString(6, sortType);
        }
        if (sortType == null) {
            roomSQLiteQuery.bindNull(7);
        } else {
            roomSQLiteQuery.bindString(7, sortType);
        }
        if (sortType == null) {
            roomSQLiteQuery.bindNull(8);
        } else {
            roomSQLiteQuery.bindString(8, sortType);
        }
        if (sortType == null) {
            roomSQLiteQuery.bindNull(9);
        } else {
            roomSQLiteQuery.bindString(9, sortType);
        }
        if (sortType == null) {
            roomSQLiteQuery.bindNull(10);
        } else {
            roomSQLiteQuery.bindString(10, sortType);
        }
        if (sortType == null) {
            roomSQLiteQuery.bindNull(11);
        } else {
            roomSQLiteQuery.bindString(11, sortType);
        }
        // The limit is bound at 12 and the offset at 13, after every sort binding, matching the
        // order of LIMIT ? OFFSET ? at the end of the SQL.
        roomSQLiteQuery.bindLong(12, limit);
        roomSQLiteQuery.bindLong(13, offset);
        final CancellationSignal cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
        // CategoryPageCallable receives this DAO and the bound query, and it maps the page.
        return androidx.room.CoroutinesRoom.execute(database, false, cancellationSignal, new CategoryPageCallable(this, roomSQLiteQuery), continuation);
    }

    /**
     * Pages through every series of a connection that matches a name pattern, across all
     * categories, and maps the rows inline. Its parameters come in the order name, limit, offset,
     * visibility, sort, which differs from getSeriesPage.
     */
    @Override
    public Object getSeriesPageList(final long connectionId, final String seriesName, final int limit, final int offset, final boolean visibleOnly, final String sortType, final kotlin.coroutines.Continuation<? super List<SeriesModel>> continuation) {
        // 12 placeholders: 1 is the connection id, 2 and 3 the name pattern, 4 the visibility
        // flag, 5 to 10 the sort key, 11 the limit and 12 the offset.
        final androidx.room.RoomSQLiteQuery roomSQLiteQuery = androidx.room.RoomSQLiteQuery.acquire("SELECT * From SeriesModel WHERE connectionId = ? AND name LIKE ? AND (CASE WHEN (? != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN num END, CASE WHEN (? == 'RECENTLY_ADDED') THEN last_modified END DESC, CASE WHEN (? == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (? == 'AtoZ') THEN name END ASC, CASE WHEN (? == 'ZtoA') THEN name END DESC, CASE WHEN (? == 'RATING') THEN rating END DESC LIMIT ? OFFSET ?", 12);
        roomSQLiteQuery.bindLong(1, connectionId);
        if (seriesName == null) {
            roomSQLiteQuery.bindNull(2);
        } else {
            roomSQLiteQuery.bindString(2, seriesName);
        }
        if (seriesName == null) {
            roomSQLiteQuery.bindNull(3);
        } else {
            roomSQLiteQuery.bindString(3, seriesName);
        }
        // Bound as 1, rows with hidden set are left out. Bound as 0, rows whose hidden value is 0
        // or 1 are kept.
        roomSQLiteQuery.bindLong(4, visibleOnly ? 1L : 0L);
        if (sortType == null) {
            roomSQLiteQuery.bindNull(5);
        } else {
            roomSQLiteQuery.bindString(5, sortType);
        }
        if (sortType == null) {
            roomSQLiteQuery.bindNull(6);
        } else {
            roomSQLiteQuery.bindString(6, sortType);
        }
        if (sortType == null) {
            roomSQLiteQuery.bindNull(7);
        } else {
            roomSQLiteQuery.bindString(7, sortType);
        }
        if (sortType == null) {
            roomSQLiteQuery.bindNull(8);
        } else {
            roomSQLiteQuery.bindString(8, sortType);
        }
        if (sortType == null) {
            roomSQLiteQuery.bindNull(9);
        } else {
            roomSQLiteQuery.bindString(9, sortType);
        }
        if (sortType == null) {
            roomSQLiteQuery.bindNull(10);
        } else {
            roomSQLiteQuery.bindString(10, sortType);
        }
        // Example: a limit of 50 and an offset of 0 return the first 50 matches in sort order, and
        // the next page uses an offset of 50.
        roomSQLiteQuery.bindLong(11, limit);
        roomSQLiteQuery.bindLong(12, offset);
        final CancellationSignal cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
        // Unlike findBySeriesId, this callable collects every row the cursor yields into a list.
        return androidx.room.CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<List<SeriesModel>>() {
            @Override
            public List<SeriesModel> call() {
                final int columnIndex;
                final int columnIndexOrThrow2;
                final int columnIndexOrThrow3;
                final int columnIndexOrThrow4;
                final int columnIndexOrThrow5;
                final int columnIndexOrThrow6;
                final int columnIndexOrThrow7;
                final int columnIndexOrThrow8;
                final int columnIndexOrThrow9;
                final int columnIndexOrThrow10;
                final int columnIndexOrThrow11;
                final int columnIndexOrThrow12;
                final int columnIndexOrThrow13;
                final int columnIndexOrThrow14;
                final int columnIndexOrThrow15;
                final int columnIndexOrThrow16;
                final int columnIndexOrThrow17;
                final int columnIndexOrThrow18;
                final int columnIndexOrThrow19;
                final int columnIndexOrThrow20;
                final int columnIndexOrThrow21;
                final int columnIndexOrThrow22;
                final int columnIndexOrThrow23;
                final int columnIndexOrThrow24;
                final int columnIndexOrThrow25;
                final int columnIndexOrThrow26;
                final int columnIndexOrThrow27;
                final int columnIndexOrThrow28;
                final int columnIndexOrThrow29;
                final int columnIndexOrThrow30;
                final int columnIndexOrThrow31;
                // The cursor is closed in the finally block below, even when a column lookup
                // throws.
                final Cursor query = androidx.room.util.DBUtil.query(database, roomSQLiteQuery, false, null);
                try {
                    // Column positions are found by name once, before the loop, and reused for
                    // every row. A missing column throws here, before the list is built.
                    columnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "uid");
                    columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "connectionId");
                    columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "num");
                    columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "channel_count_per_group");
                    columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "default_category_index");
                    columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "category_id");
                    columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "category_name");
                    columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "name");
                    columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "series_id");
                    columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "stream_type");
                    columnIndexOrThrow11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "plot");
                    columnIndexOrThrow12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "cast");
                    columnIndexOrThrow13 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "director");
                    columnIndexOrThrow14 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "genre");
                    columnIndexOrThrow15 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "releaseDate");
                    columnIndexOrThrow16 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "last_modified");
                    columnIndexOrThrow17 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "year");
                    columnIndexOrThrow18 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "rating");
                    columnIndexOrThrow19 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "rating_5based");
                    columnIndexOrThrow20 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "backdrop");
                    columnIndexOrThrow21 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "youtube_trailer");
                    columnIndexOrThrow22 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "episode_run_time");
                    columnIndexOrThrow23 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "cover");
                    columnIndexOrThrow24 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "userAgent");
                    columnIndexOrThrow25 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "parental_control");
                    columnIndexOrThrow26 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "favourite");
                    columnIndexOrThrow27 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "hidden");
                    columnIndexOrThrow28 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "archive");
                    columnIndexOrThrow29 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "tmdb_id");
                    columnIndexOrThrow30 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "tmdb_logo");
                    columnIndexOrThrow31 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "tmdb_backdrop");
                    // Pre-sizing with getCount fits the list to the number of rows the cursor
                    // reports. An empty result returns an empty list, never null.
                    final ArrayList list = new ArrayList(query.getCount());
                    // The cursor starts before the first row, so moveToNext both moves forward and
                    // reports when the rows run out.
                    while (query.moveToNext()) {
                        // uid, connectionId and num are read as longs, and the next two columns as
                        // ints. These are passed straight to the constructor without a null check.
                        final long long1 = query.getLong(columnIndex);
                        final long long2 = query.getLong(columnIndexOrThrow2);
                        final long long3 = query.getLong(columnIndexOrThrow3);
                        final int int1 = query.getInt(columnIndexOrThrow4);
                        final int int2 = query.getInt(columnIndexOrThrow5);
                        // Each nullable text column is checked with isNull first and becomes Java
                        // null when the stored value is NULL.
                        String string;
                        if (query.isNull(columnIndexOrThrow6)) {
                            string = null;
                        } else {
                            string = query.getString(columnIndexOrThrow6);
                        }
                        String string2;
                        if (query.isNull(columnIndexOrThrow7)) {
                            string2 = null;
                        } else {
                            string2 = query.getString(columnIndexOrThrow7);
                        }
                        String string3;
                        if (query.isNull(columnIndexOrThrow8)) {
                            string3 = null;
                        } else {
                            string3 = query.getString(columnIndexOrThrow8);
                        }
                        String string4;
                        if (query.isNull(columnIndexOrThrow9)) {
                            string4 = null;
                        } else {
                            string4 = query.getString(columnIndexOrThrow9);
                        }
                        String string5;
                        if (query.isNull(columnIndexOrThrow10)) {
                            string5 = null;
                        } else {
                            string5 = query.getString(columnIndexOrThrow10);
                        }
                        String string6;
                        if (query.isNull(columnIndexOrThrow11)) {
                            string6 = null;
                        } else {
                            string6 = query.getString(columnIndexOrThrow11);
                        }
                        String string7;
                        if (query.isNull(columnIndexOrThrow12)) {
                            string7 = null;
                        } else {
                            string7 = query.getString(columnIndexOrThrow12);
                        }
                        final String string8;
                        if (query.isNull(columnIndexOrThrow13)) {
                            string8 = null;
                        } else {
                            string8 = query.getString(columnIndexOrThrow13);
                        }
                        String string9;
                        if (query.isNull(columnIndexOrThrow14)) {
                            string9 = null;
                        } else {
                            string9 = query.getString(columnIndexOrThrow14);
                        }
                        String string10;
                        if (query.isNull(columnIndexOrThrow15)) {
                            string10 = null;
                        } else {
                            string10 = query.getString(columnIndexOrThrow15);
                        }
                        String string11;
                        if (query.isNull(columnIndexOrThrow16)) {
                            string11 = null;
                        } else {
                            string11 = query.getString(columnIndexOrThrow16);
                        }
                        String string12;
                        if (query.isNull(columnIndexOrThrow17)) {
                            string12 = null;
                        } else {
                            string12 = query.getString(columnIndexOrThrow17);
                        }
                        String string13;
                        if (query.isNull(columnIndexOrThrow18)) {
                            string13 = null;
                        } else {
                            string13 = query.getString(columnIndexOrThrow18);
                        }
                        String string14;
                        if (query.isNull(columnIndexOrThrow19)) {
                            string14 = null;
                        } else {
                            string14 = query.getString(columnIndexOrThrow19);
                        }
                        String string15;
                        if (query.isNull(columnIndexOrThrow20)) {
                            string15 = null;
                        } else {
                            string15 = query.getString(columnIndexOrThrow20);
                        }
                        String string16;
                        if (query.isNull(columnIndexOrThrow21)) {
                            string16 = null;
                        } else {
                            string16 = query.getString(columnIndexOrThrow21);
                        }
                        String string17;
                        if (query.isNull(columnIndexOrThrow22)) {
                            string17 = null;
                        } else {
                            string17 = query.getString(columnIndexOrThrow22);
                        }
                        String string18;
                        if (query.isNull(columnIndexOrThrow23)) {
                            string18 = null;
                        } else {
                            string18 = query.getString(columnIndexOrThrow23);
                        }
                        String string19;
                        if (query.isNull(columnIndexOrThrow24)) {
                            string19 = null;
                        } else {
                            string19 = query.getString(columnIndexOrThrow24);
                        }
                        // The four flags, parental_control, favourite, hidden and archive, are
                        // true for any non-zero stored integer.
                        final boolean b = query.getInt(columnIndexOrThrow25) != 0;
                        final boolean b2 = query.getInt(columnIndexOrThrow26) != 0;
                        final boolean b3 = query.getInt(columnIndexOrThrow27) != 0;
                        final boolean b4 = query.getInt(columnIndexOrThrow28) != 0;
                        String string20;
                        if (query.isNull(columnIndexOrThrow29)) {
                            string20 = null;
                        } else {
                            string20 = query.getString(columnIndexOrThrow29);
                        }
                        String string21;
                        if (query.isNull(columnIndexOrThrow30)) {
                            string21 = null;
                        } else {
                            string21 = query.getString(columnIndexOrThrow30);
                        }
                        String string22;
                        if (query.isNull(columnIndexOrThrow31)) {
                            string22 = null;
                        } else {
                            string22 = query.getString(columnIndexOrThrow31);
                        }
                        // The 31 values go in column order: 3 longs, 2 ints, 19 strings, 4 flags,
                        // then 3 strings. Swapping two strings would still compile but would put
                        // values into the wrong fields.
                        final SeriesModel seriesModel = new SeriesModel(long1, long2, long3, int1, int2, string, string2, string3, string4, string5, string6, string7, string8, string9, string10, string11, string12, string13, string14, string15, string16, string17, string18, string19, b, b2, b3, b4, string20, string21, string22);
                        list.add(seriesModel);
                    }
                    // The list keeps the rows in the order the query sorted them.
                    return list;
                } finally {
                    // Closing the cursor and releasing the query here runs on both the normal
                    // return and an exception. The query goes back to Room's pool and must not be
                    // used afterwards.
                    query.close();
                    roomSQLiteQuery.release();
                }
            }
        }, continuation);
    }

    /**
     * Picks up to limit series of one connection in random order. There is no hidden filter and no
     * adult-title exclusion, so hidden series can appear in the results.
     */
    @Override
    public Object getRandomSeries(final long connectionId, final int limit, final kotlin.coroutines.Continuation<? super List<SeriesModel>> continuation) {
        // ORDER BY RANDOM() produces a fresh random order each time the query runs, so repeated
        // calls return different samples. LIMIT caps how many rows come back.
        final androidx.room.RoomSQLiteQuery roomSQLiteQuery = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM SeriesModel WHERE connectionId = ? ORDER BY RANDOM() LIMIT ?", 2);
        roomSQLiteQuery.bindLong(1, connectionId);
        // A negative limit returns every row of the connection in random order, and a limit of 0
        // returns none.
        roomSQLiteQuery.bindLong(2, limit);
        final CancellationSignal cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
        // Maps the rows inline, with the same column layout and constructor order as
        // getSeriesPageList.
        return androidx.room.CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<List<SeriesModel>>() {
            @Override
            public List<SeriesModel> call() {
                final int columnIndex;
                final int columnIndexOrThrow2;
                final int columnIndexOrThrow3;
                final int columnIndexOrThrow4;
                final int columnIndexOrThrow5;
                final int columnIndexOrThrow6;
                final int columnIndexOrThrow7;
                final int columnIndexOrThrow8;
                final int columnIndexOrThrow9;
                final int columnIndexOrThrow10;
                final int columnIndexOrThrow11;
                final int columnIndexOrThrow12;
                final int columnIndexOrThrow13;
                final int columnIndexOrThrow14;
                final int columnIndexOrThrow15;
                final int columnIndexOrThrow16;
                final int columnIndexOrThrow17;
                final int columnIndexOrThrow18;
                final int columnIndexOrThrow19;
                final int columnIndexOrThrow20;
                final int columnIndexOrThrow21;
                final int columnIndexOrThrow22;
                final int columnIndexOrThrow23;
                final int columnIndexOrThrow24;
                final int columnIndexOrThrow25;
                final int columnIndexOrThrow26;
                final int columnIndexOrThrow27;
                final int columnIndexOrThrow28;
                final int columnIndexOrThrow29;
                final int columnIndexOrThrow30;
                final int columnIndexOrThrow31;
                // The cursor is opened without a transaction and closed in the finally block.
                final Cursor query = androidx.room.util.DBUtil.query(database, roomSQLiteQuery, false, null);
                try {
                    // Resolving the names up front means a missing column fails before any random
                    // row is read.
                    columnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "uid");
                    columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "connectionId");
                    columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "num");
                    columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "channel_count_per_group");
                    columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "default_category_index");
                    columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "category_id");
                    columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "category_name");
                    columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "name");
                    columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "series_id");
                    columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "stream_type");
                    columnIndexOrThrow11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "plot");
                    columnIndexOrThrow12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "cast");
                    columnIndexOrThrow13 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "director");
                    columnIndexOrThrow14 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "genre");
                    columnIndexOrThrow15 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "releaseDate");
                    columnIndexOrThrow16 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "last_modified");
                    columnIndexOrThrow17 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "year");
                    columnIndexOrThrow18 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "rating");
                    columnIndexOrThrow19 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "rating_5based");
                    columnIndexOrThrow20 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "backdrop");
                    columnIndexOrThrow21 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "youtube_trailer");
                    columnIndexOrThrow22 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "episode_run_time");
                    columnIndexOrThrow23 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "cover");
                    columnIndexOrThrow24 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "userAgent");
                    columnIndexOrThrow25 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "parental_control");
                    columnIndexOrThrow26 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "favourite");
                    columnIndexOrThrow27 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "hidden");
                    columnIndexOrThrow28 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "archive");
                    columnIndexOrThrow29 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "tmdb_id");
                    columnIndexOrThrow30 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "tmdb_logo");
                    columnIndexOrThrow31 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "tmdb_backdrop");
                    // The list is sized to the cursor's row count, which is at most the bound
                    // limit when the limit is non-negative.
                    final ArrayList list = new ArrayList(query.getCount());
                    // Each step of the loop builds one SeriesModel from the current row.
                    while (query.moveToNext()) {
                        final long long1 = query.getLong(columnIndex);
                        final long long2 = query.getLong(columnIndexOrThrow2);
                        final long long3 = query.getLong(columnIndexOrThrow3);
                        final int int1 = query.getInt(columnIndexOrThrow4);
                        final int int2 = query.getInt(columnIndexOrThrow5);
                        // A stored NULL becomes Java null, so callers have to expect null for any
                        // of these text fields.
                        String string;
                        if (query.isNull(columnIndexOrThrow6)) {
                            string = null;
                        } else {
                            string = query.getString(columnIndexOrThrow6);
                        }
                        String string2;
                        if (query.isNull(columnIndexOrThrow7)) {
                            string2 = null;
                        } else {
                            string2 = query.getString(columnIndexOrThrow7);
                        }
                        String string3;
                        if (query.isNull(columnIndexOrThrow8)) {
                            string3 = null;
                        } else {
                            string3 = query.getString(columnIndexOrThrow8);
                        }
                        String string4;
                        if (query.isNull(columnIndexOrThrow9)) {
                            string4 = null;
                        } else {
                            string4 = query.getString(columnIndexOrThrow9);
                        }
                        String string5;
                        if (query.isNull(columnIndexOrThrow10)) {
                            string5 = null;
                        } else {
                            string5 = query.getString(columnIndexOrThrow10);
                        }
                        String string6;
                        if (query.isNull(columnIndexOrThrow11)) {
                            string6 = null;
                        } else {
                            string6 = query.getString(columnIndexOrThrow11);
                        }
                        String string7;
                        if (query.isNull(columnIndexOrThrow12)) {
                            string7 = null;
                        } else {
                            string7 = query.getString(columnIndexOrThrow12);
                        }
                        final String string8;
                        if (query.isNull(columnIndexOrThrow13)) {
                            string8 = null;
                        } else {
                            string8 = query.getString(columnIndexOrThrow13);
                        }
                        String string9;
                        if (query.isNull(columnIndexOrThrow14)) {
                            string9 = null;
                        } else {
                            string9 = query.getString(columnIndexOrThrow14);
                        }
                        String string10;
                        if (query.isNull(columnIndexOrThrow15)) {
                            string10 = null;
                        } else {
                            string10 = query.getString(columnIndexOrThrow15);
                        }
                        String string11;
                        if (query.isNull(columnIndexOrThrow16)) {
                            string11 = null;
                        } else {
                            string11 = query.getString(columnIndexOrThrow16);
                        }
                        String string12;
                        if (query.isNull(columnIndexOrThrow17)) {
                            string12 = null;
                        } else {
                            string12 = query.getString(columnIndexOrThrow17);
                        }
                        String string13;
                        if (query.isNull(columnIndexOrThrow18)) {
                            string13 = null;
                        } else {
                            string13 = query.getString(columnIndexOrThrow18);
                        }
                        String string14;
                        if (query.isNull(columnIndexOrThrow19)) {
                            string14 = null;
                        } else {
                            string14 = query.getString(columnIndexOrThrow19);
                        }
                        String string15;
                        if (query.isNull(columnIndexOrThrow20)) {
                            string15 = null;
                        } else {
                            string15 = query.getString(columnIndexOrThrow20);
                        }
                        String string16;
                        if (query.isNull(columnIndexOrThrow21)) {
                            string16 = null;
                        } else {
                            string16 = query.getString(columnIndexOrThrow21);
                        }
                        String string17;
                        if (query.isNull(columnIndexOrThrow22)) {
                            string17 = null;
                        } else {
                            string17 = query.getString(columnIndexOrThrow22);
                        }
                        String string18;
                        if (query.isNull(columnIndexOrThrow23)) {
                            string18 = null;
                        } else {
                            string18 = query.getString(columnIndexOrThrow23);
                        }
                        String string19;
                        if (query.isNull(columnIndexOrThrow24)) {
                            string19 = null;
                        } else {
                            string19 = query.getString(columnIndexOrThrow24);
                        }
                        // A non-zero integer reads as true. These four values fill the flag
                        // positions in the constructor.
                        final boolean b = query.getInt(columnIndexOrThrow25) != 0;
                        final boolean b2 = query.getInt(columnIndexOrThrow26) != 0;
                        final boolean b3 = query.getInt(columnIndexOrThrow27) != 0;
                        final boolean b4 = query.getInt(columnIndexOrThrow28) != 0;
                        String string20;
                        if (query.isNull(columnIndexOrThrow29)) {
                            string20 = null;
                        } else {
                            string20 = query.getString(columnIndexOrThrow29);
                        }
                        String string21;
                        if (query.isNull(columnIndexOrThrow30)) {
                            string21 = null;
                        } else {
                            string21 = query.getString(columnIndexOrThrow30);
                        }
                        String string22;
                        if (query.isNull(columnIndexOrThrow31)) {
                            string22 = null;
                        } else {
                            string22 = query.getString(columnIndexOrThrow31);
                        }
                        // The argument order has to match SeriesModel's constructor. Getting it
                        // wrong would compile and silently swap fields.
                        final SeriesModel seriesModel = new SeriesModel(long1, long2, long3, int1, int2, string, string2, string3, string4, string5, string6, string7, string8, string9, string10, string11, string12, string13, string14, string15, string16, string17, string18, string19, b, b2, b3, b4, string20, string21, string22);
                        list.add(seriesModel);
                    }
                    // An empty table for the connection gives an empty list.
                    return list;
                } finally {
                    // The cursor and the pooled query are freed whether the mapping succeeds or
                    // not.
                    query.close();
                    roomSQLiteQuery.release();
                }
            }
        }, continuation);
    }

    /**
     * Writes the favourite flag for one series of a connection through archiveUpdater's statement,
     * with Room's transaction flag set and an explicit inner transaction.
     */
    @Override
    public Object setFavourite(final long connectionId, final String seriesId, final boolean favourite, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                // The statement comes from archiveUpdater and goes back to the same helper in the
                // finally block.
                final androidx.sqlite.db.SupportSQLiteStatement acquire = archiveUpdater.acquire();
                // The flag goes in as 1 or 0. The readers' favourite = '1' conditions and getInt
                // != 0 interpret the stored value.
                acquire.bindLong(1, favourite ? 1L : 0L);
                acquire.bindLong(2, connectionId);
                // A null seriesId is bound as SQL NULL rather than being rejected.
                if (seriesId == null) {
                    acquire.bindNull(3);
                } else {
                    acquire.bindString(3, seriesId);
                }
                // Without setTransactionSuccessful, endTransaction would roll the update back. A
                // throwing update skips that call, so nothing is committed.
                database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    // Ends the transaction before handing the statement back, on both the success
                    // path and the exception path.
                    database.endTransaction();
                    archiveUpdater.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Returns every series in one category of a connection that matches a name pattern, sorted and
     * without paging. It uses the same WHERE clause and ORDER BY as getSeriesPage, without LIMIT
     * and OFFSET.
     */
    @Override
    public Object getSeriesByCategory(final long connectionId, final String categoryId, final String seriesName, final boolean visibleOnly, final String sortType, final kotlin.coroutines.Continuation<? super List<SeriesModel>> continuation) {
        // 11 placeholders: 1 is the connection id, 2 the name pattern, 3 the category id, 4 the
        // pattern again for the emptiness test, 5 the visibility flag, and 6 to 11 the sort key.
        final androidx.room.RoomSQLiteQuery roomSQLiteQuery = androidx.room.RoomSQLiteQuery.acquire("SELECT * From SeriesModel WHERE connectionId = ? AND name LIKE ? AND category_id = ? AND (CASE WHEN (? != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN num END, CASE WHEN (? == 'RECENTLY_ADDED') THEN last_modified END DESC, CASE WHEN (? == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (? == 'AtoZ') THEN name END ASC, CASE WHEN (? == 'ZtoA') THEN name END DESC, CASE WHEN (? == 'RATING') THEN rating END DESC", 11);
        roomSQLiteQuery.bindLong(1, connectionId);
        if (seriesName == null) {
            roomSQLiteQuery.bindNull(2);
        } else {
            roomSQLiteQuery.bindString(2, seriesName);
        }
        // A null category id binds NULL, which matches no row, so the list comes back empty.
        if (categoryId == null) {
            roomSQLiteQuery.bindNull(3);
        } else {
            roomSQLiteQuery.bindString(3, categoryId);
        }
        if (seriesName == null) {
            roomSQLiteQuery.bindNull(4);
        } else {
            roomSQLiteQuery.bindString(4, seriesName);
        }
        // Bound as 1, rows with hidden set are left out. Bound as 0, rows whose hidden value is 0
        // or 1 are kept.
        roomSQLiteQuery.bindLong(5, visibleOnly ? 1L : 0L);
        // The key is bound six times, once for each CASE term. Example: 'AtoZ' makes only the
        // fourth term non-NULL, so the rows are ordered by name in ascending order.
        if (sortType == null) {
            roomSQLiteQuery.bindNull(6);
        } else {
            roomSQLiteQuery.bindString(6, sortType);
        }
        if (sortType == null) {
            roomSQLiteQuery.bindNull(7);
        } else {
            roomSQLiteQuery.bindString(7, sortType);
        }
        if (sortType == null) {
            roomSQLiteQuery.bindNull(8);
        } else {
            roomSQLiteQuery.bindString(8, sortType);
        }
        if (sortType == null) {
            roomSQLiteQuery.bindNull(9);
        } else {
            roomSQLiteQuery.bindString(9, sortType);
        }
        if (sortType == null) {
            roomSQLiteQuery.bindNull(10);
        } else {
            roomSQLiteQuery.bindString(10, sortType);
        }
        if (sortType == null) {
            roomSQLiteQuery.bindNull(11);
        } else {
            roomSQLiteQuery.bindString(11, sortType);
        }
        final CancellationSignal cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
        // Maps the rows inline, using the same column layout as the other list readers.
        return androidx.room.CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<List<SeriesModel>>() {
            @Override
            public List<SeriesModel> call() {
                final int columnIndex;
                final int columnIndexOrThrow2;
                final int columnIndexOrThrow3;
                final int columnIndexOrThrow4;
                final int columnIndexOrThrow5;
                final int columnIndexOrThrow6;
                final int columnIndexOrThrow7;
                final int columnIndexOrThrow8;
                final int columnIndexOrThrow9;
                final int columnIndexOrThrow10;
                final int columnIndexOrThrow11;
                final int columnIndexOrThrow12;
                final int columnIndexOrThrow13;
                final int columnIndexOrThrow14;
                final int columnIndexOrThrow15;
                final int columnIndexOrThrow16;
                final int columnIndexOrThrow17;
                final int columnIndexOrThrow18;
                final int columnIndexOrThrow19;
                final int columnIndexOrThrow20;
                final int columnIndexOrThrow21;
                final int columnIndexOrThrow22;
                final int columnIndexOrThrow23;
                final int columnIndexOrThrow24;
                final int columnIndexOrThrow25;
                final int columnIndexOrThrow26;
                final int columnIndexOrThrow27;
                final int columnIndexOrThrow28;
                final int columnIndexOrThrow29;
                final int columnIndexOrThrow30;
                final int columnIndexOrThrow31;
                // No transaction is used. The finally block closes the cursor and releases the
                // query.
                final Cursor query = androidx.room.util.DBUtil.query(database, roomSQLiteQuery, false, null);
                try {
                    // Columns are looked up by name once, and a missing one throws before any row
                    // is read.
                    columnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "uid");
                    columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "connectionId");
                    columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "num");
                    columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "channel_count_per_group");
                    columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "default_category_index");
                    columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "category_id");
                    columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "category_name");
                    columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "name");
                    columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "series_id");
                    columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "stream_type");
                    columnIndexOrThrow11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "plot");
                    columnIndexOrThrow12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "cast");
                    columnIndexOrThrow13 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "director");
                    columnIndexOrThrow14 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "genre");
                    columnIndexOrThrow15 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "releaseDate");
                    columnIndexOrThrow16 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "last_modified");
                    columnIndexOrThrow17 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "year");
                    columnIndexOrThrow18 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "rating");
                    columnIndexOrThrow19 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "rating_5based");
                    columnIndexOrThrow20 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "backdrop");
                    columnIndexOrThrow21 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "youtube_trailer");
                    columnIndexOrThrow22 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "episode_run_time");
                    columnIndexOrThrow23 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "cover");
                    columnIndexOrThrow24 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "userAgent");
                    columnIndexOrThrow25 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "parental_control");
                    columnIndexOrThrow26 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "favourite");
                    columnIndexOrThrow27 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "hidden");
                    columnIndexOrThrow28 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "archive");
                    columnIndexOrThrow29 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "tmdb_id");
                    columnIndexOrThrow30 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "tmdb_logo");
                    columnIndexOrThrow31 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "tmdb_backdrop");
                    // The list is pre-sized to the cursor's row count. No matches give an empty
                    // list.
                    final ArrayList list = new ArrayList(query.getCount());
                    // Walks the rows in the order that ORDER BY produced.
                    while (query.moveToNext()) {
                        final long long1 = query.getLong(columnIndex);
                        final long long2 = query.getLong(columnIndexOrThrow2);
                        final long long3 = query.getLong(columnIndexOrThrow3);
                        final int int1 = query.getInt(columnIndexOrThrow4);
                        final int int2 = query.getInt(columnIndexOrThrow5);
                        // NULL in a text column maps to Java null, here and in each of the
                        // following string reads.
                        String string;
                        if (query.isNull(columnIndexOrThrow6)) {
                            string = null;
                        } else {
                            string = query.getString(columnIndexOrThrow6);
                        }
                        String string2;
                        if (query.isNull(columnIndexOrThrow7)) {
                            string2 = null;
                        } else {
                            string2 = query.getString(columnIndexOrThrow7);
                        }
                        String string3;
                        if (query.isNull(columnIndexOrThrow8)) {
                            string3 = null;
                        } else {
                            string3 = query.getString(columnIndexOrThrow8);
                        }
                        String string4;
                        if (query.isNull(columnIndexOrThrow9)) {
                            string4 = null;
                        } else {
                            string4 = query.getString(columnIndexOrThrow9);
                        }
                        String string5;
                        if (query.isNull(columnIndexOrThrow10)) {
                            string5 = null;
                        } else {
                            string5 = query.getString(columnIndexOrThrow10);
                        }
                        String string6;
                        if (query.isNull(columnIndexOrThrow11)) {
                            string6 = null;
                        } else {
                            string6 = query.getString(columnIndexOrThrow11);
                        }
                        String string7;
                        if (query.isNull(columnIndexOrThrow12)) {
                            string7 = null;
                        } else {
                            string7 = query.getString(columnIndexOrThrow12);
                        }
                        final String string8;
                        if (query.isNull(columnIndexOrThrow13)) {
                            string8 = null;
                        } else {
                            string8 = query.getString(columnIndexOrThrow13);
                        }
                        String string9;
                        if (query.isNull(columnIndexOrThrow14)) {
                            string9 = null;
                        } else {
                            string9 = query.getString(columnIndexOrThrow14);
                        }
                        String string10;
                        if (query.isNull(columnIndexOrThrow15)) {
                            string10 = null;
                        } else {
                            string10 = query.getString(columnIndexOrThrow15);
                        }
                        String string11;
                        if (query.isNull(columnIndexOrThrow16)) {
                            string11 = null;
                        } else {
                            string11 = query.getString(columnIndexOrThrow16);
                        }
                        String string12;
                        if (query.isNull(columnIndexOrThrow17)) {
                            string12 = null;
                        } else {
                            string12 = query.getString(columnIndexOrThrow17);
                        }
                        String string13;
                        if (query.isNull(columnIndexOrThrow18)) {
                            string13 = null;
                        } else {
                            string13 = query.getString(columnIndexOrThrow18);
                        }
                        String string14;
                        if (query.isNull(columnIndexOrThrow19)) {
                            string14 = null;
                        } else {
                            string14 = query.getString(columnIndexOrThrow19);
                        }
                        String string15;
                        if (query.isNull(columnIndexOrThrow20)) {
                            string15 = null;
                        } else {
                            string15 = query.getString(columnIndexOrThrow20);
                        }
                        String string16;
                        if (query.isNull(columnIndexOrThrow21)) {
                            string16 = null;
                        } else {
                            string16 = query.getString(columnIndexOrThrow21);
                        }
                        String string17;
                        if (query.isNull(columnIndexOrThrow22)) {
                            string17 = null;
                        } else {
                            string17 = query.getString(columnIndexOrThrow22);
                        }
                        String string18;
                        if (query.isNull(columnIndexOrThrow23)) {
                            string18 = null;
                        } else {
                            string18 = query.getString(columnIndexOrThrow23);
                        }
                        String string19;
                        if (query.isNull(columnIndexOrThrow24)) {
                            string19 = null;
                        } else {
                            string19 = query.getString(columnIndexOrThrow24);
                        }
                        // parental_control, favourite, hidden and archive become true for any
                        // non-zero integer.
                        final boolean b = query.getInt(columnIndexOrThrow25) != 0;
                        final boolean b2 = query.getInt(columnIndexOrThrow26) != 0;
                        final boolean b3 = query.getInt(columnIndexOrThrow27) != 0;
                        final boolean b4 = query.getInt(columnIndexOrThrow28) != 0;
                        String string20;
                        if (query.isNull(columnIndexOrThrow29)) {
                            string20 = null;
                        } else {
                            string20 = query.getString(columnIndexOrThrow29);
                        }
                        String string21;
                        if (query.isNull(columnIndexOrThrow30)) {
                            string21 = null;
                        } else {
                            string21 = query.getString(columnIndexOrThrow30);
                        }
                        String string22;
                        if (query.isNull(columnIndexOrThrow31)) {
                            string22 = null;
                        } else {
                            string22 = query.getString(columnIndexOrThrow31);
                        }
                        // The values must follow SeriesModel's constructor order: 3 longs, 2 ints,
                        // 19 strings, 4 flags, then 3 strings.
                        final SeriesModel seriesModel = new SeriesModel(long1, long2, long3, int1, int2, string, string2, string3, string4, string5, string6, string7, string8, string9, string10, string11, string12, string13, string14, string15, string16, string17, string18, string19, b, b2, b3, b4, string20, string21, string22);
                        list.add(seriesModel);
                    }
                    // The returned list keeps the sorted order of the query.
                    return list;
                } finally {
                    // Freed in finally, so a failed mapping still closes the cursor and returns
                    // the query to the pool.
                    query.close();
                    roomSQLiteQuery.release();
                }
            }
        }, continuation);
    }

    /**
     * Writes the parental-control flag for one series of a connection through favouriteUpdater's
     * statement, with Room's transaction flag set and an explicit inner transaction.
     */
    @Override
    public Object setParentalControl(final long connectionId, final String seriesId, final boolean parentalControl, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                // Borrows the statement from favouriteUpdater, and the finally block returns it to
                // that same helper.
                final androidx.sqlite.db.SupportSQLiteStatement acquire = favouriteUpdater.acquire();
                // The flag is stored as 1 or 0, matching how the readers decode parental_control
                // with getInt != 0.
                acquire.bindLong(1, parentalControl ? 1L : 0L);
                acquire.bindLong(2, connectionId);
                if (seriesId == null) {
                    acquire.bindNull(3);
                } else {
                    acquire.bindString(3, seriesId);
                }
                // The update is committed only if executeUpdateDelete returns normally and
                // setTransactionSuccessful runs before endTransaction.
                database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    // The transaction closes first and the statement is released afterwards, on
                    // both normal and exceptional exit.
                    database.endTransaction();
                    favouriteUpdater.release(acquire);
                }
            }
        }, continuation);
    }
}
