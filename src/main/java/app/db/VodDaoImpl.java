/*
 * Implements VodDaoCalls as a Room data-access object over the VodModel table, where each row
 * belongs to a connectionId. Read methods acquire a pooled RoomSQLiteQuery, bind positional
 * arguments, and hand a Callable to CoroutinesRoom.execute, which runs it away from the caller's
 * thread and resumes the given continuation with its result. Several reads turn cursor rows into
 * VodModel objects inline, and others pass the bound query to helper callables. Write methods
 * reuse the prepared statements held in the adapter fields and execute them inside a transaction.
 * Most list and count queries share one hidden-flag filter and one sort scheme keyed by a
 * sortOrder string.
 */
package app.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.VodModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The only state is the database and five statement adapters, all final and assigned once in the
 * constructor. Each query method builds and binds its own RoomSQLiteQuery locally, so concurrent
 * calls share only these six objects. Every method except insertAll takes a connectionId and
 * limits its reads or writes to that connection's rows.
 */
public final class VodDaoImpl implements VodDaoCalls {
    /**
     * Typed as RoomDatabase, so the PSDatabase handed to the constructor must be a RoomDatabase
     * subtype for the assignment to compile. Every query, transaction and adapter in this class
     * goes through this one instance. The write methods call beginTransaction and endTransaction
     * on it directly, so the statements acquired from the adapters run inside those transactions.
     */
    public final androidx.room.RoomDatabase database;

    /**
     * Built from the same database as the other adapters. insertAll passes the whole DAO to
     * InsertChannelsInTransactionTask rather than this adapter, and the field is public, so
     * whatever that task needs from the DAO is reachable through this reference.
     */
    public final VodInsertAdapter insertAdapter;

    /**
     * Supplies the statement that deleteByConnectionId executes. That method binds exactly one
     * argument, the connection id at index 1, so the statement's placeholders must match that
     * single slot. Each use is bracketed by acquire and release.
     */
    public final VodDeleteByConnectionStatement deleteAdapter;

    /**
     * Supplies the statement for updateFavourite, which binds the flag as 1 or 0 at index 1, the
     * connection id at 2 and the stream id at 3. Any change to this statement's placeholder order
     * has to be mirrored in that method's binding sequence.
     */
    public final VodFavouriteUpdateStatement favouriteUpdateAdapter;

    /**
     * Supplies the statement for updateParentalControl, bound in the same three-slot order as the
     * other update adapters: flag, connection id, stream id.
     */
    public final VodParentalControlUpdate parentalControlUpdateAdapter;

    /**
     * Supplies the statement for updateHidden. The hidden column it writes is what the CASE filter
     * in the list and count queries reads, so a change here shows up in every hideHidden-aware
     * query.
     */
    public final VodHiddenUpdateStatement hiddenUpdateAdapter;

    /**
     * Creates each adapter against the same database instance that is stored in the database
     * field. This is why a transaction begun on database in a write method also covers the
     * statement that method acquires from an adapter. Nothing is queried here; the constructor
     * only wires the objects together.
     */
    public VodDaoImpl(PSDatabase database) {
        this.database = database;
        this.insertAdapter = new VodInsertAdapter(database);
        this.deleteAdapter = new VodDeleteByConnectionStatement(database);
        this.favouriteUpdateAdapter = new VodFavouriteUpdateStatement(database);
        this.parentalControlUpdateAdapter = new VodParentalControlUpdate(database);
        this.hiddenUpdateAdapter = new VodHiddenUpdateStatement(database);
    }

    /**
     * Returns one page of a category's titles for a connection, filtered by name pattern and
     * hidden flag, and sorted by sortOrder. The continuation comes before hideHidden rather than
     * last, so the parameter order must keep matching the VodDaoCalls declaration exactly. The
     * bound statement is handed, along with this DAO, to VodLoader, whose call result is what the
     * continuation receives.
     */
    @Override
    public Object getCategoryPage(int limit, int offset, long connectionId, String categoryId, String nameQuery, String sortOrder, kotlin.coroutines.Continuation $completion, boolean hideHidden) {
        // Placeholder map: 1 connectionId, 2 category_id, 3 name pattern, 4 hide flag, 5 to 10 the
        // sortOrder, 11 LIMIT, 12 OFFSET. Each ORDER BY CASE yields NULL for every row unless its
        // key matches, and a column that is NULL for every row cannot change the order. For
        // example, with "RATING" the first five keys are NULL for all rows, and rating DESC alone
        // decides. In SQLite, NULL ratings sort last under DESC. The == comparison uses binary
        // collation, so "atoz" matches no key.
        String _sql = "SELECT * From VodModel WHERE connectionId = ? AND category_id = ? AND name LIKE ? AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN num END, CASE WHEN (? == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (? == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (? == 'AtoZ') THEN name END ASC, CASE WHEN (? == 'ZtoA') THEN name END DESC, CASE WHEN (? == 'RATING') THEN rating END DESC LIMIT ? OFFSET ?";
        // The argument count passed to acquire must equal the number of ? placeholders, here
        // twelve. acquire takes a query object from Room's shared pool, sized for that many
        // bindings.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 12);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        // A null categoryId binds NULL, and category_id = NULL is never true in SQL, so the page
        // comes back with no rows rather than ignoring the category filter.
        if (categoryId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, categoryId);
        }
        _argIndex = 3;
        // The value is used as a LIKE pattern as given, so the caller supplies any wildcards. For
        // example, "%star%" matches any name containing "star", while "star" matches only that
        // exact name. SQLite's LIKE ignores case for ASCII letters by default. A null pattern
        // makes name LIKE NULL evaluate to NULL, which excludes every row.
        if (nameQuery == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, nameQuery);
        }
        _argIndex = 4;
        // Feeds the CASE in the WHERE clause. With 1, only rows whose hidden column is 0 pass.
        // With 0, rows whose hidden is 0 or 1 pass, so hidden titles are included alongside
        // visible ones.
        _statement.bindLong(_argIndex, hideHidden ? 1 : 0);
        _argIndex = 5;
        // The same sortOrder is bound six times, at indexes 5 to 10, because SQLite numbers each ?
        // separately and each ORDER BY key compares against its own slot. If sortOrder is null,
        // every comparison evaluates to NULL, every key is NULL, and the rows come back in no
        // guaranteed order.
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        _argIndex = 6;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        _argIndex = 7;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        _argIndex = 8;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        _argIndex = 9;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        _argIndex = 10;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        _argIndex = 11;
        // LIMIT takes the page size and OFFSET the number of rows to skip in the sorted order. For
        // example, limit 20 with offset 40 returns rows 41 through 60. SQLite treats a negative
        // LIMIT as having no upper bound.
        _statement.bindLong(_argIndex, limit);
        _argIndex = 12;
        _statement.bindLong(_argIndex, offset);
        // When the calling coroutine is cancelled, CoroutinesRoom.execute cancels this signal so
        // the query can stop early instead of finishing unobserved.
        final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
        // The false argument means Room does not wrap the callable in a transaction. The query
        // runs on Room's query executor, and the suspended caller resumes with the callable's
        // return value or its exception.
        return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, new VodLoader(this, _statement), $completion);
    }

    /**
     * Runs InsertChannelsInTransactionTask, built from this DAO and the list, with the transaction
     * flag true, so Room wraps its work in one transaction. The raw ArrayList parameter means the
     * element type is not checked at compile time. The caller decides what the list holds.
     */
    @Override
    public Object insertAll(ArrayList vodList, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(database, true, new InsertChannelsInTransactionTask(VodDaoImpl.this, vodList), $completion);
    }

    /**
     * Executes deleteAdapter's statement with connectionId as its only argument, inside a
     * transaction. The continuation resumes with Unit once the work commits, or with the exception
     * if it fails.
     */
    @Override
    public Object deleteByConnectionId(long connectionId, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                // The statement comes from the adapter rather than being compiled here, so
                // repeated deletes can reuse one prepared statement. It is held from this acquire
                // until the release in the finally block.
                final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteAdapter.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, connectionId);
                // Arguments are bound before the transaction opens, and the statement runs inside
                // it. If executeUpdateDelete throws, setTransactionSuccessful is skipped, and the
                // endTransaction in finally rolls the change back.
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    // Returning Kotlin's Unit singleton lets this Java Callable complete a suspend
                    // function that Kotlin callers see as returning nothing.
                    return kotlin.Unit.INSTANCE;
                } finally {
                    // Runs on success and on failure. The transaction is closed first, then the
                    // statement is handed back to deleteAdapter so later calls can reuse it.
                    database.endTransaction();
                    deleteAdapter.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Returns every matching title in a category, with the same WHERE filter and ORDER BY scheme
     * as getCategoryPage but without LIMIT and OFFSET. That leaves ten placeholders. Unlike the
     * paged variant, this method reads the cursor into VodModel objects itself, inside the
     * anonymous Callable below.
     */
    @Override
    public Object getByCategorySorted(long connectionId, String categoryId, String nameQuery, boolean hideHidden, String sortOrder, kotlin.coroutines.Continuation<? super List<VodModel>> $completion) {
        String _sql = "SELECT * From VodModel WHERE connectionId = ? AND category_id = ? AND name LIKE ? AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN num END, CASE WHEN (? == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (? == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (? == 'AtoZ') THEN name END ASC, CASE WHEN (? == 'ZtoA') THEN name END DESC, CASE WHEN (? == 'RATING') THEN rating END DESC";
        // Ten placeholders: 1 connectionId, 2 category_id, 3 name pattern, 4 hide flag, and 5 to
        // 10 sortOrder. With no LIMIT or OFFSET, the count is two lower than in getCategoryPage.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 10);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        // A separately named index variable is used here, but binding stays strictly positional. A
        // value bound to the wrong index would silently filter on the wrong column.
        int _argIndex_1 = 2;
        if (categoryId == null)
            _statement.bindNull(_argIndex_1);
        else
            _statement.bindString(_argIndex_1, categoryId);
        _argIndex_1 = 3;
        if (nameQuery == null)
            _statement.bindNull(_argIndex_1);
        else
            _statement.bindString(_argIndex_1, nameQuery);
        // Index 4 is the hide flag. 1 keeps only rows with hidden = 0, and 0 keeps rows with
        // hidden 0 or 1.
        _argIndex = 4;
        _statement.bindLong(_argIndex, hideHidden ? 1 : 0);
        // Indexes 5 to 10 all receive the same sortOrder, one for each ORDER BY key. A null binds
        // NULL into all six, which leaves the result order unspecified.
        int _argIndex_2 = 5;
        if (sortOrder == null)
            _statement.bindNull(_argIndex_2);
        else
            _statement.bindString(_argIndex_2, sortOrder);
        _argIndex_2 = 6;
        if (sortOrder == null)
            _statement.bindNull(_argIndex_2);
        else
            _statement.bindString(_argIndex_2, sortOrder);
        _argIndex_2 = 7;
        if (sortOrder == null)
            _statement.bindNull(_argIndex_2);
        else
            _statement.bindString(_argIndex_2, sortOrder);
        _argIndex_2 = 8;
        if (sortOrder == null)
            _statement.bindNull(_argIndex_2);
        else
            _statement.bindString(_argIndex_2, sortOrder);
        _argIndex_2 = 9;
        if (sortOrder == null)
            _statement.bindNull(_argIndex_2);
        else
            _statement.bindString(_argIndex_2, sortOrder);
        _argIndex_2 = 10;
        if (sortOrder == null)
            _statement.bindNull(_argIndex_2);
        else
            _statement.bindString(_argIndex_2, sortOrder);
        final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
        return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() {
                // Runs the bound query directly against the database. The false flag asks for no
                // copy of the cursor, and no cancellation signal is passed at this level.
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are looked up once, before the loop, instead of once per
                    // row. getColumnIndexOrThrow throws IllegalArgumentException if a column is
                    // absent from the result, so a renamed or dropped column in the table fails
                    // the whole call rather than producing partial objects.
                    final int _cursorIndexOfUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfConnectionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                    final int _cursorIndexOfNum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "num");
                    final int _cursorIndexOfChannelCountPerGroup = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
                    final int _cursorIndexOfDefaultCategoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
                    final int _cursorIndexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    final int _cursorIndexOfCategoryName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
                    final int _cursorIndexOfStreamType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
                    final int _cursorIndexOfStreamId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
                    final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfStreamIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
                    final int _cursorIndexOfYear = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "year");
                    final int _cursorIndexOfRating = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfRating5based = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rating_5based");
                    final int _cursorIndexOfAdded = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "added");
                    final int _cursorIndexOfCustomSid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
                    final int _cursorIndexOfContainerExtension = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "container_extension");
                    final int _cursorIndexOfDirectSource = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
                    final int _cursorIndexOfUserAgent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
                    final int _cursorIndexOfIsAdult = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
                    final int _cursorIndexOfParentalControl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
                    final int _cursorIndexOfFavourite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
                    final int _cursorIndexOfHidden = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
                    final int _cursorIndexOfArchive = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
                    final int _cursorIndexOfTmdbId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_id");
                    final int _cursorIndexOfTmdbLogo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_logo");
                    final int _cursorIndexOfTmdbBackdrop = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_backdrop");
                    // The list is pre-sized to the cursor's row count. A query that matches
                    // nothing returns an empty list, never null.
                    final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
                    // The cursor starts before the first row, so the first moveToNext lands on row
                    // one. The loop ends when it returns false after the last row.
                    while (_cursor.moveToNext()) {
                        final VodModel _item;
                        final long _tmpUid;
                        // The long and int columns are read without a null check. The Android
                        // cursor returns 0 for a NULL in these getters, so a missing uid, num or
                        // index arrives as 0.
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        final long _tmpConnectionId;
                        _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                        final long _tmpNum;
                        _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                        final int _tmpChannelCountPerGroup;
                        _tmpChannelCountPerGroup = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
                        final int _tmpDefaultCategoryIndex;
                        _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
                        final String _tmpCategoryId;
                        // Each text column is tested with isNull first, so a SQL NULL becomes a
                        // Java null in the model rather than a string value.
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                        }
                        final String _tmpCategoryName;
                        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                            _tmpCategoryName = null;
                        } else {
                            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                        }
                        final String _tmpStreamType;
                        if (_cursor.isNull(_cursorIndexOfStreamType)) {
                            _tmpStreamType = null;
                        } else {
                            _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
                        }
                        final String _tmpStreamId;
                        if (_cursor.isNull(_cursorIndexOfStreamId)) {
                            _tmpStreamId = null;
                        } else {
                            _tmpStreamId = _cursor.getString(_cursorIndexOfStreamId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpStreamIcon;
                        if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                            _tmpStreamIcon = null;
                        } else {
                            _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
                        }
                        // year, rating and added are carried as strings here. Their stored values
                        // are also what the RELEASE_DATE, RATING and RECENTLY_ADDED sort keys
                        // compare.
                        final String _tmpYear;
                        if (_cursor.isNull(_cursorIndexOfYear)) {
                            _tmpYear = null;
                        } else {
                            _tmpYear = _cursor.getString(_cursorIndexOfYear);
                        }
                        final String _tmpRating;
                        if (_cursor.isNull(_cursorIndexOfRating)) {
                            _tmpRating = null;
                        } else {
                            _tmpRating = _cursor.getString(_cursorIndexOfRating);
                        }
                        final String _tmpRating5based;
                        if (_cursor.isNull(_cursorIndexOfRating5based)) {
                            _tmpRating5based = null;
                        } else {
                            _tmpRating5based = _cursor.getString(_cursorIndexOfRating5based);
                        }
                        final String _tmpAdded;
                        if (_cursor.isNull(_cursorIndexOfAdded)) {
                            _tmpAdded = null;
                        } else {
                            _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
                        }
                        final String _tmpCustomSid;
                        if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                            _tmpCustomSid = null;
                        } else {
                            _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
                        }
                        final String _tmpContainerExtension;
                        if (_cursor.isNull(_cursorIndexOfContainerExtension)) {
                            _tmpContainerExtension = null;
                        } else {
                            _tmpContainerExtension = _cursor.getString(_cursorIndexOfContainerExtension);
                        }
                        final String _tmpDirectSource;
                        if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                            _tmpDirectSource = null;
                        } else {
                            _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
                        }
                        final String _tmpUserAgent;
                        if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                            _tmpUserAgent = null;
                        } else {
                            _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
                        }
                        final boolean _tmpIsAdult;
                        // Flags are stored as integers, and any nonzero value maps to true: 1 or 2
                        // gives true, 0 gives false. A NULL reads as 0 through getInt, and
                        // therefore as false.
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
                        _tmpIsAdult = _tmp != 0;
                        final boolean _tmpParentalControl;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfParentalControl);
                        _tmpParentalControl = _tmp_1 != 0;
                        final boolean _tmpFavourite;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfFavourite);
                        _tmpFavourite = _tmp_2 != 0;
                        final boolean _tmpHidden;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfHidden);
                        _tmpHidden = _tmp_3 != 0;
                        final boolean _tmpArchive;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfArchive);
                        _tmpArchive = _tmp_4 != 0;
                        final String _tmpTmdbId;
                        if (_cursor.isNull(_cursorIndexOfTmdbId)) {
                            _tmpTmdbId = null;
                        } else {
                            _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
                        }
                        final String _tmpTmdbLogo;
                        if (_cursor.isNull(_cursorIndexOfTmdbLogo)) {
                            _tmpTmdbLogo = null;
                        } else {
                            _tmpTmdbLogo = _cursor.getString(_cursorIndexOfTmdbLogo);
                        }
                        final String _tmpTmdbBackdrop;
                        if (_cursor.isNull(_cursorIndexOfTmdbBackdrop)) {
                            _tmpTmdbBackdrop = null;
                        } else {
                            _tmpTmdbBackdrop = _cursor.getString(_cursorIndexOfTmdbBackdrop);
                        }
                        // Positional constructor with 27 arguments, in the same order as the 27
                        // column lookups above. Swapping two arguments of the same type, such as
                        // two strings, would compile and quietly put values in the wrong fields.
                        // Adding a column means updating the lookup, the temporary and this call
                        // in each inline mapping: getByCategorySorted, getRandom, getByStreamId
                        // and getSearchPage.
                        _item = new VodModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpStreamType,_tmpStreamId,_tmpName,_tmpStreamIcon,_tmpYear,_tmpRating,_tmpRating5based,_tmpAdded,_tmpCustomSid,_tmpContainerExtension,_tmpDirectSource,_tmpUserAgent,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpHidden,_tmpArchive,_tmpTmdbId,_tmpTmdbLogo,_tmpTmdbBackdrop);
                        _result.add(_item);
                    }
                    // Rows are added in cursor order, so the list keeps the order produced by the
                    // ORDER BY.
                    return _result;
                } finally {
                    // Runs even if a column lookup or the mapping throws. The cursor is closed and
                    // the pooled query released only after the mapping has finished reading.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns up to limit titles from the connection, chosen at random. There is no hidden, name
     * or category filter, so hidden titles can appear. ORDER BY RANDOM() makes SQLite compute a
     * random key for every row of the connection and sort them before LIMIT applies, so the work
     * grows with the number of rows.
     */
    @Override
    public Object getRandom(long connectionId, int limit, kotlin.coroutines.Continuation<? super List<VodModel>> $completion) {
        String _sql = "SELECT * FROM VodModel WHERE connectionId = ? ORDER BY RANDOM() LIMIT ?";
        // Two placeholders: 1 connectionId and 2 limit.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        // A limit of 0 yields an empty list. A negative limit has no upper bound in SQLite, so
        // every row of the connection would come back, shuffled.
        _statement.bindLong(_argIndex, limit);
        final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
        return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() {
                // Each call draws a fresh random order, so two calls with the same arguments can
                // return different titles. The column handling below repeats getByCategorySorted's
                // mapping, and changes to VodModel's columns must be repeated here too.
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    // The same 27 column lookups as the other inline mappings. A column missing
                    // from VodModel's table makes this throw before any row is read.
                    final int _cursorIndexOfUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfConnectionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                    final int _cursorIndexOfNum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "num");
                    final int _cursorIndexOfChannelCountPerGroup = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
                    final int _cursorIndexOfDefaultCategoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
                    final int _cursorIndexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    final int _cursorIndexOfCategoryName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
                    final int _cursorIndexOfStreamType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
                    final int _cursorIndexOfStreamId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
                    final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfStreamIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
                    final int _cursorIndexOfYear = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "year");
                    final int _cursorIndexOfRating = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfRating5based = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rating_5based");
                    final int _cursorIndexOfAdded = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "added");
                    final int _cursorIndexOfCustomSid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
                    final int _cursorIndexOfContainerExtension = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "container_extension");
                    final int _cursorIndexOfDirectSource = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
                    final int _cursorIndexOfUserAgent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
                    final int _cursorIndexOfIsAdult = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
                    final int _cursorIndexOfParentalControl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
                    final int _cursorIndexOfFavourite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
                    final int _cursorIndexOfHidden = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
                    final int _cursorIndexOfArchive = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
                    final int _cursorIndexOfTmdbId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_id");
                    final int _cursorIndexOfTmdbLogo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_logo");
                    final int _cursorIndexOfTmdbBackdrop = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_backdrop");
                    // Pre-sized by the cursor's count, which is at most limit when limit is
                    // non-negative.
                    final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final VodModel _item;
                        final long _tmpUid;
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        final long _tmpConnectionId;
                        _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                        final long _tmpNum;
                        _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                        final int _tmpChannelCountPerGroup;
                        _tmpChannelCountPerGroup = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
                        final int _tmpDefaultCategoryIndex;
                        _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
                        final String _tmpCategoryId;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                        }
                        final String _tmpCategoryName;
                        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                            _tmpCategoryName = null;
                        } else {
                            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                        }
                        final String _tmpStreamType;
                        if (_cursor.isNull(_cursorIndexOfStreamType)) {
                            _tmpStreamType = null;
                        } else {
                            _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
                        }
                        final String _tmpStreamId;
                        if (_cursor.isNull(_cursorIndexOfStreamId)) {
                            _tmpStreamId = null;
                        } else {
                            _tmpStreamId = _cursor.getString(_cursorIndexOfStreamId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpStreamIcon;
                        if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                            _tmpStreamIcon = null;
                        } else {
                            _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
                        }
                        final String _tmpYear;
                        if (_cursor.isNull(_cursorIndexOfYear)) {
                            _tmpYear = null;
                        } else {
                            _tmpYear = _cursor.getString(_cursorIndexOfYear);
                        }
                        final String _tmpRating;
                        if (_cursor.isNull(_cursorIndexOfRating)) {
                            _tmpRating = null;
                        } else {
                            _tmpRating = _cursor.getString(_cursorIndexOfRating);
                        }
                        final String _tmpRating5based;
                        if (_cursor.isNull(_cursorIndexOfRating5based)) {
                            _tmpRating5based = null;
                        } else {
                            _tmpRating5based = _cursor.getString(_cursorIndexOfRating5based);
                        }
                        final String _tmpAdded;
                        if (_cursor.isNull(_cursorIndexOfAdded)) {
                            _tmpAdded = null;
                        } else {
                            _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
                        }
                        final String _tmpCustomSid;
                        if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                            _tmpCustomSid = null;
                        } else {
                            _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
                        }
                        final String _tmpContainerExtension;
                        if (_cursor.isNull(_cursorIndexOfContainerExtension)) {
                            _tmpContainerExtension = null;
                        } else {
                            _tmpContainerExtension = _cursor.getString(_cursorIndexOfContainerExtension);
                        }
                        final String _tmpDirectSource;
                        if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                            _tmpDirectSource = null;
                        } else {
                            _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
                        }
                        final String _tmpUserAgent;
                        if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                            _tmpUserAgent = null;
                        } else {
                            _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
                        }
                        final boolean _tmpIsAdult;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
                        _tmpIsAdult = _tmp != 0;
                        final boolean _tmpParentalControl;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfParentalControl);
                        _tmpParentalControl = _tmp_1 != 0;
                        final boolean _tmpFavourite;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfFavourite);
                        _tmpFavourite = _tmp_2 != 0;
                        final boolean _tmpHidden;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfHidden);
                        _tmpHidden = _tmp_3 != 0;
                        final boolean _tmpArchive;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfArchive);
                        _tmpArchive = _tmp_4 != 0;
                        final String _tmpTmdbId;
                        if (_cursor.isNull(_cursorIndexOfTmdbId)) {
                            _tmpTmdbId = null;
                        } else {
                            _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
                        }
                        final String _tmpTmdbLogo;
                        if (_cursor.isNull(_cursorIndexOfTmdbLogo)) {
                            _tmpTmdbLogo = null;
                        } else {
                            _tmpTmdbLogo = _cursor.getString(_cursorIndexOfTmdbLogo);
                        }
                        final String _tmpTmdbBackdrop;
                        if (_cursor.isNull(_cursorIndexOfTmdbBackdrop)) {
                            _tmpTmdbBackdrop = null;
                        } else {
                            _tmpTmdbBackdrop = _cursor.getString(_cursorIndexOfTmdbBackdrop);
                        }
                        // Same 27-argument positional order as the other mappings. A new column
                        // must be added here in matching position.
                        _item = new VodModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpStreamType,_tmpStreamId,_tmpName,_tmpStreamIcon,_tmpYear,_tmpRating,_tmpRating5based,_tmpAdded,_tmpCustomSid,_tmpContainerExtension,_tmpDirectSource,_tmpUserAgent,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpHidden,_tmpArchive,_tmpTmdbId,_tmpTmdbLogo,_tmpTmdbBackdrop);
                        _result.add(_item);
                    }
                    // The list order is the random order SQLite produced.
                    return _result;
                } finally {
                    // Releases the pooled query after the cursor is closed, on both normal and
                    // exceptional exit.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Looks up one title by connection and stream id. The continuation receives the model, or null
     * when no row matches. The query has no ORDER BY, so if several rows share the same pair, only
     * the first row SQLite yields is returned.
     */
    @Override
    public Object getByStreamId(long connectionId, String streamId, kotlin.coroutines.Continuation<? super VodModel> $completion) {
        String _sql = "SELECT * FROM VodModel WHERE connectionId = ? AND stream_id = ?";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        // A null streamId binds NULL, and stream_id = NULL never matches, so the result is null
        // rather than some arbitrary row.
        if (streamId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, streamId);
        }
        final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
        return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<VodModel>() {
            @Override
            public VodModel call() {
                // The mapping below reads only the first row. Any further rows in the cursor are
                // ignored.
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfConnectionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                    final int _cursorIndexOfNum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "num");
                    final int _cursorIndexOfChannelCountPerGroup = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
                    final int _cursorIndexOfDefaultCategoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
                    final int _cursorIndexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    final int _cursorIndexOfCategoryName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
                    final int _cursorIndexOfStreamType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
                    final int _cursorIndexOfStreamId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
                    final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfStreamIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
                    final int _cursorIndexOfYear = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "year");
                    final int _cursorIndexOfRating = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfRating5based = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rating_5based");
                    final int _cursorIndexOfAdded = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "added");
                    final int _cursorIndexOfCustomSid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
                    final int _cursorIndexOfContainerExtension = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "container_extension");
                    final int _cursorIndexOfDirectSource = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
                    final int _cursorIndexOfUserAgent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
                    final int _cursorIndexOfIsAdult = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
                    final int _cursorIndexOfParentalControl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
                    final int _cursorIndexOfFavourite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
                    final int _cursorIndexOfHidden = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
                    final int _cursorIndexOfArchive = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
                    final int _cursorIndexOfTmdbId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_id");
                    final int _cursorIndexOfTmdbLogo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_logo");
                    final int _cursorIndexOfTmdbBackdrop = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_backdrop");
                    final VodModel _result;
                    // moveToFirst returns false on an empty cursor, which is the not-found path.
                    if (_cursor.moveToFirst()) {
                        final long _tmpUid;
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        final long _tmpConnectionId;
                        _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                        final long _tmpNum;
                        _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                        final int _tmpChannelCountPerGroup;
                        _tmpChannelCountPerGroup = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
                        final int _tmpDefaultCategoryIndex;
                        _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
                        final String _tmpCategoryId;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                        }
                        final String _tmpCategoryName;
                        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                            _tmpCategoryName = null;
                        } else {
                            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                        }
                        final String _tmpStreamType;
                        if (_cursor.isNull(_cursorIndexOfStreamType)) {
                            _tmpStreamType = null;
                        } else {
                            _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
                        }
                        final String _tmpStreamId;
                        if (_cursor.isNull(_cursorIndexOfStreamId)) {
                            _tmpStreamId = null;
                        } else {
                            _tmpStreamId = _cursor.getString(_cursorIndexOfStreamId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpStreamIcon;
                        if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                            _tmpStreamIcon = null;
                        } else {
                            _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
                        }
                        final String _tmpYear;
                        if (_cursor.isNull(_cursorIndexOfYear)) {
                            _tmpYear = null;
                        } else {
                            _tmpYear = _cursor.getString(_cursorIndexOfYear);
                        }
                        final String _tmpRating;
                        if (_cursor.isNull(_cursorIndexOfRating)) {
                            _tmpRating = null;
                        } else {
                            _tmpRating = _cursor.getString(_cursorIndexOfRating);
                        }
                        final String _tmpRating5based;
                        if (_cursor.isNull(_cursorIndexOfRating5based)) {
                            _tmpRating5based = null;
                        } else {
                            _tmpRating5based = _cursor.getString(_cursorIndexOfRating5based);
                        }
                        final String _tmpAdded;
                        if (_cursor.isNull(_cursorIndexOfAdded)) {
                            _tmpAdded = null;
                        } else {
                            _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
                        }
                        final String _tmpCustomSid;
                        if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                            _tmpCustomSid = null;
                        } else {
                            _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
                        }
                        final String _tmpContainerExtension;
                        if (_cursor.isNull(_cursorIndexOfContainerExtension)) {
                            _tmpContainerExtension = null;
                        } else {
                            _tmpContainerExtension = _cursor.getString(_cursorIndexOfContainerExtension);
                        }
                        final String _tmpDirectSource;
                        if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                            _tmpDirectSource = null;
                        } else {
                            _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
                        }
                        final String _tmpUserAgent;
                        if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                            _tmpUserAgent = null;
                        } else {
                            _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
                        }
                        final boolean _tmpIsAdult;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
                        _tmpIsAdult = _tmp != 0;
                        final boolean _tmpParentalControl;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfParentalControl);
                        _tmpParentalControl = _tmp_1 != 0;
                        final boolean _tmpFavourite;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfFavourite);
                        _tmpFavourite = _tmp_2 != 0;
                        final boolean _tmpHidden;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfHidden);
                        _tmpHidden = _tmp_3 != 0;
                        final boolean _tmpArchive;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfArchive);
                        _tmpArchive = _tmp_4 != 0;
                        final String _tmpTmdbId;
                        if (_cursor.isNull(_cursorIndexOfTmdbId)) {
                            _tmpTmdbId = null;
                        } else {
                            _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
                        }
                        final String _tmpTmdbLogo;
                        if (_cursor.isNull(_cursorIndexOfTmdbLogo)) {
                            _tmpTmdbLogo = null;
                        } else {
                            _tmpTmdbLogo = _cursor.getString(_cursorIndexOfTmdbLogo);
                        }
                        final String _tmpTmdbBackdrop;
                        if (_cursor.isNull(_cursorIndexOfTmdbBackdrop)) {
                            _tmpTmdbBackdrop = null;
                        } else {
                            _tmpTmdbBackdrop = _cursor.getString(_cursorIndexOfTmdbBackdrop);
                        }
                        // Built from the first row only, with the same argument order as the list
                        // mappings.
                        _result = new VodModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpStreamType,_tmpStreamId,_tmpName,_tmpStreamIcon,_tmpYear,_tmpRating,_tmpRating5based,_tmpAdded,_tmpCustomSid,_tmpContainerExtension,_tmpDirectSource,_tmpUserAgent,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpHidden,_tmpArchive,_tmpTmdbId,_tmpTmdbLogo,_tmpTmdbBackdrop);
                    } else {
                        // No matching row. Callers of getByStreamId must handle a null model.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the query released whether the row was found,
                    // missing, or failed to map.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns the connection's favourite titles, filtered by name pattern and hidden flag, and
     * ordered by the shared sort scheme. There is no category or paging. As in getCategoryPage,
     * the continuation precedes hideHidden in the parameter list.
     */
    @Override
    public Object getFavouritesSorted(long connectionId, String nameQuery, String sortOrder, kotlin.coroutines.Continuation $completion, boolean hideHidden) {
        // With no category condition, every placeholder shifts down by one compared with
        // getByCategorySorted: 1 connectionId, 2 name pattern, 3 hide flag, 4 to 9 sortOrder. The
        // favourite test compares against the literal '1', while updateFavourite writes true as 1
        // through bindLong.
        String _sql = "SELECT * From VodModel WHERE connectionId = ? AND favourite = '1' AND name LIKE ? AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN num END, CASE WHEN (? == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (? == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (? == 'AtoZ') THEN name END ASC, CASE WHEN (? == 'ZtoA') THEN name END DESC,CASE WHEN (? == 'RATING') THEN rating END DESC";
        // Nine placeholders, matching the map above. Adding a condition to the SQL requires
        // raising this count and renumbering every later bind.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 9);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        // A null pattern makes name LIKE NULL exclude every row, so the result is empty.
        if (nameQuery == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, nameQuery);
        }
        _argIndex = 3;
        // Index 3 here, not 4, because this query has no category slot.
        _statement.bindLong(_argIndex, hideHidden ? 1 : 0);
        _argIndex = 4;
        // Indexes 4 to 9 carry sortOrder, one for each ORDER BY key.
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        _argIndex = 5;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        _argIndex = 6;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        _argIndex = 7;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        _argIndex = 8;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        _argIndex = 9;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
        // The bound query goes to VodModelCallable together with this DAO, and
        // getSearchResultsSorted uses the same class. The continuation receives that callable's
        // result.
        return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, new VodModelCallable(this, _statement), $completion);
    }

    /**
     * Sets or clears the hidden flag for one stream of a connection, through hiddenUpdateAdapter's
     * statement, inside a transaction. After this commits, list and count queries called with
     * hideHidden true include or exclude that title accordingly.
     */
    @Override
    public Object updateHidden(long connectionId, String streamId, boolean hidden, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                final androidx.sqlite.db.SupportSQLiteStatement _stmt = hiddenUpdateAdapter.acquire();
                int _argIndex = 1;
                // The flag is bound at index 1, as 1 for true and 0 for false, followed by the
                // connection id and the stream id. These are the two values the hidden CASE filter
                // tests.
                _stmt.bindLong(_argIndex, hidden ? 1 : 0);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, connectionId);
                _argIndex = 3;
                // A null streamId binds NULL into the third slot. What that matches is decided by
                // the adapter's statement.
                if (streamId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, streamId);
                }
                // Binding happens before the transaction. A throw from executeUpdateDelete skips
                // setTransactionSuccessful, so endTransaction discards the change.
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    // The transaction is closed before the statement goes back to
                    // hiddenUpdateAdapter, on both success and failure.
                    database.endTransaction();
                    hiddenUpdateAdapter.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Returns the newest titles for a connection, with no name query and no sortOrder. It drops
     * names that contain any of three fixed substrings, applies the hidden filter, and caps the
     * result at limit. The parameter order must match VodDaoCalls, with the continuation before
     * hideHidden.
     */
    @Override
    public Object getRecentlyAdded(int limit, long connectionId, kotlin.coroutines.Continuation $completion, boolean hideHidden) {
        // The NOT LIKE tests match substrings anywhere in the name and ignore ASCII case, so a
        // name containing "Adult" in any casing is excluded. Ordering is by added descending only,
        // and rows with a NULL added come last.
        String _sql = "SELECT * From VodModel WHERE connectionId = ? AND name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY added DESC LIMIT ?";
        // Three placeholders: 1 connectionId, 2 hide flag, 3 limit.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, hideHidden ? 1 : 0);
        _argIndex = 3;
        // A negative limit means no cap in SQLite, and 0 returns nothing.
        _statement.bindLong(_argIndex, limit);
        final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
        // The statement goes to VodModelListQueryTask with this DAO, and that task's result
        // completes the continuation.
        return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, new VodModelListQueryTask(this, _statement), $completion);
    }

    /**
     * Returns one row per category of the connection, after applying the category-name pattern and
     * the hidden filter. Each row carries COUNT(*) under the alias channel_count_per_group, and
     * the categories are ordered by the sort scheme. The continuation again comes before
     * hideHidden.
     */
    @Override
    public Object getCategories(long connectionId, String nameQuery, String sortOrder, kotlin.coroutines.Continuation $completion, boolean hideHidden) {
        // The name pattern here filters on category_name, and AtoZ and ZtoA order by it too.
        String _sql = "SELECT *,COUNT(*) as channel_count_per_group From VodModel WHERE connectionId = ? AND category_name LIKE ? AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) GROUP BY category_id ORDER BY CASE WHEN (? == 'DEFAULT') THEN default_category_index END, CASE WHEN (? == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (? == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (? == 'AtoZ') THEN category_name END ASC, CASE WHEN (? == 'ZtoA') THEN category_name END DESC, CASE WHEN (? == 'RATING') THEN rating END DESC";
        // Nine placeholders: 1 connectionId, 2 category-name pattern, 3 hide flag, 4 to 9
        // sortOrder.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 9);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        if (nameQuery == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, nameQuery);
        }
        _argIndex = 3;
        // WHERE runs before GROUP BY, so the hidden filter also shapes the counts. For example, a
        // category with five rows, two of them hidden, counts 3 when hideHidden is true and 5 when
        // it is false. A category whose rows are all hidden drops out entirely when the flag is
        // true.
        _statement.bindLong(_argIndex, hideHidden ? 1 : 0);
        _argIndex = 4;
        // DEFAULT orders by default_category_index rather than num. For the non-aggregated columns
        // such as added, year and rating, SQLite takes each group's values from one of its rows,
        // so those sort keys rank categories by a single member's value.
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        _argIndex = 5;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        _argIndex = 6;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        _argIndex = 7;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        _argIndex = 8;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        _argIndex = 9;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
        // The statement goes to VodModelQueryTask with this DAO, and what that task returns
        // completes the continuation.
        return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, new VodModelQueryTask(this, _statement), $completion);
    }

    /**
     * Counts the rows that getSearchPage and getSearchResultsSorted would match for the same query
     * and hideHidden, ignoring sortOrder and paging. The count can be used to size a paged search.
     * The result is a boxed Long.
     */
    @Override
    public Object countSearchResults(long connectionId, String likeQuery, boolean hideHidden, kotlin.coroutines.Continuation<? super Long> $completion) {
        // Placeholder map: 1 connectionId, 2 name pattern, 3 the same pattern for the CASE test, 4
        // hide flag. A non-empty pattern such as "%car%" switches on the three NOT LIKE
        // exclusions. An empty pattern takes the ELSE branch, and since name LIKE '' matches only
        // empty names, which name != '' then removes, the count is 0. A null pattern makes the
        // LIKE NULL, which also counts 0.
        String _sql = "SELECT COUNT(*) From VodModel WHERE connectionId = ? AND name LIKE ? AND (CASE WHEN (? != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)";
        // Four placeholders, matching the map above.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        if (likeQuery == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, likeQuery);
        }
        // The query is bound a second time so the CASE can test whether it is empty. Both slots
        // must carry the same value for the two conditions to agree.
        _argIndex = 3;
        if (likeQuery == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, likeQuery);
        }
        _argIndex=4;
        // Index 4 is the hide flag, as in the other hidden-aware queries.
        _statement.bindLong(_argIndex, hideHidden?1:0);

        final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
        return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Long>() {
            @Override
            public Long call() {
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    final long _result;
                    // COUNT(*) without GROUP BY always yields exactly one row, so the 0L branch
                    // only covers a cursor that unexpectedly has no rows.
                    if (_cursor.moveToFirst()) {
                        // Index 0 is used because the query returns a single unnamed column.
                        _result = _cursor.getLong(0);
                    } else {
                        _result = 0L;
                    }
                    // The primitive is boxed into the Long that the continuation expects.
                    return _result;
                } finally {
                    _cursor.close();
                    // The cursor is closed and the query released on every exit path.
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Counts rows with the same WHERE clause as getCategoryPage, so the count matches the total
     * over all of that method's pages. As there, a null categoryId or a null pattern gives 0.
     * Unlike the search counts, no name-substring exclusion applies.
     */
    @Override
    public Object countByCategory(long connectionId, String categoryId, String nameQuery, kotlin.coroutines.Continuation $completion, boolean hideHidden) {
        // Four placeholders: 1 connectionId, 2 category_id, 3 name pattern, 4 hide flag.
        String _sql = "SELECT COUNT(*) From VodModel WHERE connectionId = ? AND category_id = ? AND name LIKE ? AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        if (categoryId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, categoryId);
        }
        _argIndex = 3;
        if (nameQuery == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, nameQuery);
        }
        _argIndex=4;
        // The hide flag goes into the last slot, and the CASE semantics match the list queries.
        _statement.bindLong(_argIndex, hideHidden?1:0);

        final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
        // The statement is executed through FirstLongQueryAlt with this DAO, and its result
        // completes the continuation.
        return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, new FirstLongQueryAlt(this, _statement), $completion);
    }

    /**
     * Counts the connection's favourites under the hidden filter. Unlike getFavouritesSorted, no
     * name pattern is applied, so this matches that method's full result only when it is called
     * with a pattern of "%".
     */
    @Override
    public Object countFavourites(long connectionId, boolean hideHidden, kotlin.coroutines.Continuation<? super Long> $completion) {
        // Two placeholders: 1 connectionId, 2 hide flag. The favourite test uses the same literal
        // '1' as getFavouritesSorted.
        String _sql = "SELECT COUNT(*) From VodModel WHERE connectionId = ? AND favourite = '1' AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex=2;
        _statement.bindLong(_argIndex,hideHidden?1:0);

        final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
        return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Long>() {
            @Override
            public Long call() {
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    final long _result;
                    // One row is always expected from COUNT(*), and 0L covers an empty cursor.
                    if (_cursor.moveToFirst()) {
                        _result = _cursor.getLong(0);
                    } else {
                        _result = 0L;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Releasing after closing returns the query to Room's pool for reuse.
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns one page of search results across all categories of a connection. It applies the
     * same name and exclusion logic as countSearchResults, then the hidden filter, the sort
     * scheme, and LIMIT and OFFSET. The parameters come in a different order from
     * getCategoryPage's: query, limit, offset, hideHidden, sortOrder, then the continuation last.
     */
    @Override
    public Object getSearchPage(long connectionId, String query, int limit, int offset, boolean hideHidden, String sortOrder, kotlin.coroutines.Continuation<? super List<VodModel>> $completion) {
        // Twelve placeholders: 1 connectionId, 2 pattern, 3 pattern again for the emptiness test,
        // 4 hide flag, 5 to 10 sortOrder, 11 LIMIT, 12 OFFSET. With sortOrder "AtoZ", only the
        // fourth ORDER BY key is non-NULL, so names sort ascending under binary collation, with
        // uppercase before lowercase.
        String _sql = "SELECT * From VodModel WHERE connectionId = ? AND name LIKE ? AND (CASE WHEN (? != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN num END, CASE WHEN (? == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (? == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (? == 'AtoZ') THEN name END ASC, CASE WHEN (? == 'ZtoA') THEN name END DESC, CASE WHEN (? == 'RATING') THEN rating END DESC LIMIT ? OFFSET ?";
        // Twelve slots, the same count as getCategoryPage, but slot 3 holds the repeated query
        // rather than a name pattern after a category.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 12);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        _argIndex = 3;
        // The second copy of the query feeds the CASE. A non-empty value enables the three
        // substring exclusions, and an empty one leaves only names that are not empty.
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        _argIndex=4;
        // The hide flag sits at index 4, after the two query slots.
        _statement.bindLong(_argIndex,hideHidden?1:0);
        _argIndex=5;
        // Indexes 5 to 10 carry sortOrder. An unrecognised value matches no key, and pages then
        // follow no guaranteed order.
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        _argIndex=6;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        _argIndex=7;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        _argIndex=8;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        _argIndex=9;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        _argIndex=10;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        _argIndex = 11;
        // The page bounds come last. For example, limit 25 with offset 50 returns the 51st through
        // 75th matches. Pair this with countSearchResults to tell when the final page has been
        // reached.
        _statement.bindLong(_argIndex, limit);
        _argIndex = 12;
        _statement.bindLong(_argIndex, offset);
        final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
        return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() {
                // This inline mapping repeats the one in getByCategorySorted and getRandom. Keep
                // all copies aligned with VodModel's columns.
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are resolved before iterating. A missing column throws and
                    // abandons the whole page.
                    final int _cursorIndexOfUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfConnectionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                    final int _cursorIndexOfNum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "num");
                    final int _cursorIndexOfChannelCountPerGroup = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
                    final int _cursorIndexOfDefaultCategoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
                    final int _cursorIndexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    final int _cursorIndexOfCategoryName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
                    final int _cursorIndexOfStreamType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
                    final int _cursorIndexOfStreamId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
                    final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfStreamIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
                    final int _cursorIndexOfYear = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "year");
                    final int _cursorIndexOfRating = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfRating5based = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rating_5based");
                    final int _cursorIndexOfAdded = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "added");
                    final int _cursorIndexOfCustomSid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
                    final int _cursorIndexOfContainerExtension = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "container_extension");
                    final int _cursorIndexOfDirectSource = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
                    final int _cursorIndexOfUserAgent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
                    final int _cursorIndexOfIsAdult = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
                    final int _cursorIndexOfParentalControl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
                    final int _cursorIndexOfFavourite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
                    final int _cursorIndexOfHidden = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
                    final int _cursorIndexOfArchive = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
                    final int _cursorIndexOfTmdbId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_id");
                    final int _cursorIndexOfTmdbLogo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_logo");
                    final int _cursorIndexOfTmdbBackdrop = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_backdrop");
                    // The list's capacity is the page's row count, at most limit when limit is
                    // non-negative.
                    final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final VodModel _item;
                        final long _tmpUid;
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        final long _tmpConnectionId;
                        _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                        final long _tmpNum;
                        _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                        final int _tmpChannelCountPerGroup;
                        // This count column is read as stored. The grouped alias of the same name
                        // appears only in getCategories' query.
                        _tmpChannelCountPerGroup = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
                        final int _tmpDefaultCategoryIndex;
                        _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
                        final String _tmpCategoryId;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                        }
                        final String _tmpCategoryName;
                        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                            _tmpCategoryName = null;
                        } else {
                            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                        }
                        final String _tmpStreamType;
                        if (_cursor.isNull(_cursorIndexOfStreamType)) {
                            _tmpStreamType = null;
                        } else {
                            _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
                        }
                        final String _tmpStreamId;
                        if (_cursor.isNull(_cursorIndexOfStreamId)) {
                            _tmpStreamId = null;
                        } else {
                            _tmpStreamId = _cursor.getString(_cursorIndexOfStreamId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpStreamIcon;
                        if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                            _tmpStreamIcon = null;
                        } else {
                            _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
                        }
                        final String _tmpYear;
                        if (_cursor.isNull(_cursorIndexOfYear)) {
                            _tmpYear = null;
                        } else {
                            _tmpYear = _cursor.getString(_cursorIndexOfYear);
                        }
                        final String _tmpRating;
                        if (_cursor.isNull(_cursorIndexOfRating)) {
                            _tmpRating = null;
                        } else {
                            _tmpRating = _cursor.getString(_cursorIndexOfRating);
                        }
                        final String _tmpRating5based;
                        if (_cursor.isNull(_cursorIndexOfRating5based)) {
                            _tmpRating5based = null;
                        } else {
                            _tmpRating5based = _cursor.getString(_cursorIndexOfRating5based);
                        }
                        final String _tmpAdded;
                        if (_cursor.isNull(_cursorIndexOfAdded)) {
                            _tmpAdded = null;
                        } else {
                            _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
                        }
                        final String _tmpCustomSid;
                        if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                            _tmpCustomSid = null;
                        } else {
                            _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
                        }
                        final String _tmpContainerExtension;
                        if (_cursor.isNull(_cursorIndexOfContainerExtension)) {
                            _tmpContainerExtension = null;
                        } else {
                            _tmpContainerExtension = _cursor.getString(_cursorIndexOfContainerExtension);
                        }
                        final String _tmpDirectSource;
                        if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                            _tmpDirectSource = null;
                        } else {
                            _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
                        }
                        final String _tmpUserAgent;
                        if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                            _tmpUserAgent = null;
                        } else {
                            _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
                        }
                        // The five flag columns below convert nonzero to true, and NULL reads as 0
                        // and so as false.
                        final boolean _tmpIsAdult;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
                        _tmpIsAdult = _tmp != 0;
                        final boolean _tmpParentalControl;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfParentalControl);
                        _tmpParentalControl = _tmp_1 != 0;
                        final boolean _tmpFavourite;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfFavourite);
                        _tmpFavourite = _tmp_2 != 0;
                        final boolean _tmpHidden;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfHidden);
                        _tmpHidden = _tmp_3 != 0;
                        final boolean _tmpArchive;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfArchive);
                        _tmpArchive = _tmp_4 != 0;
                        final String _tmpTmdbId;
                        if (_cursor.isNull(_cursorIndexOfTmdbId)) {
                            _tmpTmdbId = null;
                        } else {
                            _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
                        }
                        final String _tmpTmdbLogo;
                        if (_cursor.isNull(_cursorIndexOfTmdbLogo)) {
                            _tmpTmdbLogo = null;
                        } else {
                            _tmpTmdbLogo = _cursor.getString(_cursorIndexOfTmdbLogo);
                        }
                        final String _tmpTmdbBackdrop;
                        if (_cursor.isNull(_cursorIndexOfTmdbBackdrop)) {
                            _tmpTmdbBackdrop = null;
                        } else {
                            _tmpTmdbBackdrop = _cursor.getString(_cursorIndexOfTmdbBackdrop);
                        }
                        // Same 27-argument positional order as the other inline mappings.
                        _item = new VodModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpStreamType,_tmpStreamId,_tmpName,_tmpStreamIcon,_tmpYear,_tmpRating,_tmpRating5based,_tmpAdded,_tmpCustomSid,_tmpContainerExtension,_tmpDirectSource,_tmpUserAgent,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpHidden,_tmpArchive,_tmpTmdbId,_tmpTmdbLogo,_tmpTmdbBackdrop);
                        _result.add(_item);
                    }
                    // Results keep the ORDER BY order for the requested page.
                    return _result;
                } finally {
                    // Cleanup runs even when mapping fails partway through the page.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns all search matches for a connection, with no paging. The filter and sort are
     * identical to getSearchPage's, so slots 1 to 10 line up the same way. Mapping is delegated to
     * VodModelCallable, which getFavouritesSorted also uses.
     */
    @Override
    public Object getSearchResultsSorted(long connectionId, String query, String sortOrder, kotlin.coroutines.Continuation $completion, boolean hideHidden) {
        String _sql = "SELECT * From VodModel WHERE connectionId = ? AND name LIKE ? AND (CASE WHEN (? != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN num END, CASE WHEN (? == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (? == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (? == 'AtoZ') THEN name END ASC, CASE WHEN (? == 'ZtoA') THEN name END DESC, CASE WHEN (? == 'RATING') THEN rating END DESC";
        // Ten placeholders, getSearchPage's twelve minus LIMIT and OFFSET.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 10);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        _argIndex = 3;
        // The repeated query drives the exclusion CASE, as in countSearchResults, so the list
        // length matches that count for the same query and hide flag.
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        _argIndex=4;
        // Index 4 is the hide flag.
        _statement.bindLong(_argIndex,hideHidden?1:0);
        _argIndex=5;
        // Indexes 5 to 10 carry sortOrder, one for each ORDER BY key.
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        _argIndex=6;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        _argIndex=7;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        _argIndex=8;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        _argIndex=9;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        _argIndex=10;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
        // The statement is handed to VodModelCallable with this DAO, and its result completes the
        // continuation.
        return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, new VodModelCallable(this, _statement), $completion);
    }

    /**
     * Sets or clears the parental_control flag for one stream of a connection, using
     * parentalControlUpdateAdapter's statement inside a transaction. None of the queries in this
     * class filter on that column, but the inline mappings read it back as a boolean.
     */
    @Override
    public Object updateParentalControl(long connectionId, String streamId, boolean parentalControl, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                final androidx.sqlite.db.SupportSQLiteStatement _stmt = parentalControlUpdateAdapter.acquire();
                int _argIndex = 1;
                // true binds as 1 and false as 0, which the mappings turn back into true and false
                // through the nonzero test.
                _stmt.bindLong(_argIndex, parentalControl ? 1 : 0);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, connectionId);
                _argIndex = 3;
                if (streamId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    // The stream id goes into slot 3, after the flag and the connection id.
                    _stmt.bindString(_argIndex, streamId);
                }
                // Binding happens first, then the update runs in a transaction that rolls back if
                // executeUpdateDelete throws.
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    // The transaction ends first, then the statement returns to
                    // parentalControlUpdateAdapter for reuse.
                    database.endTransaction();
                    parentalControlUpdateAdapter.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Sets or clears the favourite flag for one stream of a connection, using
     * favouriteUpdateAdapter's statement inside a transaction. Writing true makes the title
     * eligible for getFavouritesSorted and countFavourites, both of which select rows whose
     * favourite matches '1'.
     */
    @Override
    public Object updateFavourite(long connectionId, String streamId, boolean favourite, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                final androidx.sqlite.db.SupportSQLiteStatement _stmt = favouriteUpdateAdapter.acquire();
                int _argIndex = 1;
                // Bound as 1 or 0. Those two queries test for 1, so only a true write brings a row
                // into them.
                _stmt.bindLong(_argIndex, favourite ? 1 : 0);
                _argIndex = 2;
                // The connection id at slot 2 keeps the update scoped to one connection's copy of
                // the stream.
                _stmt.bindLong(_argIndex, connectionId);
                _argIndex = 3;
                if (streamId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, streamId);
                }
                // The execution and its commit or rollback follow the same pattern as the other
                // update methods.
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    // On every exit, the transaction closes before the statement goes back to
                    // favouriteUpdateAdapter.
                    database.endTransaction();
                    favouriteUpdateAdapter.release(_stmt);
                }
            }
        }, $completion);
    }
}
