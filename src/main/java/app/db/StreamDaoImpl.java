/*
 * Loads live channels, VOD entries, series and the category names of each from a Room database,
 * each call filtered by a connection id and a parental-control flag. Every query method follows
 * the same path: acquire a pooled query with two placeholders, bind the id and the flag as an
 * integer, hand a Callable to CoroutinesRoom.execute, and return whatever that suspend-style call
 * returns. Inside each Callable a cursor is opened on the shared database, each row is turned into
 * a model object or a string, and the cursor is closed and the query released in a finally block.
 * The only shared state is the database field, which the constructor sets once, so the methods can
 * be called in any order.
 */
package app.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.SeriesModel;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.VodModel;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ContentDaoCalls by mapping cursor columns by hand, so the column names looked up
 * below must match the entity tables; a name that is missing from a result makes the lookup throw
 * when the query runs, not at build time.
 */
public final class StreamDaoImpl implements ContentDaoCalls {
    /**
     * Read by every query method, from inside each Callable through StreamDaoImpl.this, so it must
     * be set before any query starts; the constructor is the only place that assigns it.
     */
    public final RoomDatabase database;

    /**
     * Stores the given PSDatabase in a RoomDatabase field, which compiles only because PSDatabase
     * is a RoomDatabase subtype; nothing else is set up, so the object is ready for queries as
     * soon as this returns.
     */
    public StreamDaoImpl(PSDatabase psDataBase) {
        this.database = psDataBase;
    }

    /**
     * Suspends until every LiveChannelModel row for the given connection with the matching
     * parental flag is loaded; as with any Kotlin suspend function seen from Java, the returned
     * Object is either the finished list or the coroutine suspension marker, and the continuation
     * receives the list later in the second case.
     */
    @Override
    public final Object getLiveChannels(final long connectionId, final boolean parentalControl,
            Continuation<? super List<LiveChannelModel>> continuation) {
        // The 2 is the number of placeholders and has to equal the highest index bound below; the
        // query object comes from Room's shared pool and goes back to it only in the Callable's
        // finally block, so it must not be reused after that.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LiveChannelModel WHERE connectionId =? AND parental_control =?", 2);
        query.bindLong(1, connectionId);
        // SQLite has no boolean type, so the flag is bound as an integer: for example
        // getLiveChannels(7, true) binds 7 and 1 and matches only rows whose parental_control
        // column holds exactly 1.
        query.bindLong(2, parentalControl ? 1 : 0);
        // This signal lets CoroutinesRoom stop the running read when the calling coroutine is
        // cancelled.
        CancellationSignal signal = DBUtil.createCancellationSignal();
        // The false means no transaction is opened around this read; the Callable runs on Room's
        // query executor and the list it returns resumes the suspended caller.
        return CoroutinesRoom.execute(this.database, false, signal, new Callable() {
            @Override
            public List<LiveChannelModel> call() {
                int channelCount;
                String userAgent;
                String directSource;
                String tvArchiveDuration;
                // The false asks for the live cursor rather than a copied one; it stays open until
                // the finally block below closes it.
                Cursor cursor = DBUtil.query(StreamDaoImpl.this.database, query, false, null);
                try {
                    // Every column index is looked up once per query rather than once per row, and
                    // each lookup throws if the name is not among the SELECT * columns, so
                    // renaming an entity column breaks this method when it runs.
                    int uidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int connectionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    int numColumn = CursorUtil.getColumnIndexOrThrow(cursor, "num");
                    int channelCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
                    int defaultCategoryIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
                    int categoryIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                    int categoryNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int streamTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
                    int streamIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
                    int streamIconColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stream_icon");
                    int epgChannelIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
                    int userAgentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
                    int addedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "added");
                    int customSidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "custom_sid");
                    int directSourceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "direct_source");
                    int tvArchiveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive");
                    int tvArchiveIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive_id");
                    int tvArchiveDurationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive_duration");
                    int isAdultColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_adult");
                    int parentalControlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
                    int favouriteColumn = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
                    int setAsDefaultColumn = CursorUtil.getColumnIndexOrThrow(cursor, "set_as_default");
                    int hiddenColumn = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
                    int archiveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
                    int channelArchiveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "channel_archive");
                    int linkM3u8Column = CursorUtil.getColumnIndexOrThrow(cursor, "linkM3u8");
                    int linkTsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "linkTS");
                    // Sized from the row count so the list never has to grow while filling; an
                    // empty result gives an empty list, never null.
                    ArrayList list = new ArrayList(cursor.getCount());
                    // The cursor starts before the first row, so each pass reads exactly one row
                    // and the loop ends after the last one.
                    while (cursor.moveToNext()) {
                        long uid = cursor.getLong(uidColumn);
                        long rowConnectionId = cursor.getLong(connectionIdColumn);
                        long num = cursor.getLong(numColumn);
                        int channelCountRead = cursor.getInt(channelCountColumn);
                        int defaultCategoryIndex = cursor.getInt(defaultCategoryIndexColumn);
                        // Each nullable text column is checked with isNull first, so a SQL NULL is
                        // passed on to the model as a Java null explicitly.
                        String categoryId = cursor.isNull(categoryIdColumn) ? null : cursor.getString(categoryIdColumn);
                        String categoryName = cursor.isNull(categoryNameColumn) ? null : cursor.getString(categoryNameColumn);
                        String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                        String streamType = cursor.isNull(streamTypeColumn) ? null : cursor.getString(streamTypeColumn);
                        String streamId = cursor.isNull(streamIdColumn) ? null : cursor.getString(streamIdColumn);
                        String streamIcon = cursor.isNull(streamIconColumn) ? null : cursor.getString(streamIconColumn);
                        String epgChannelId = cursor.isNull(epgChannelIdColumn) ? null : cursor.getString(epgChannelIdColumn);
                        // Both branches copy the same channel count; only whether userAgent
                        // becomes null or the stored text depends on the NULL check.
                        if (cursor.isNull(userAgentColumn)) {
                            channelCount = channelCountRead;
                            userAgent = null;
                        } else {
                            userAgent = cursor.getString(userAgentColumn);
                            channelCount = channelCountRead;
                        }
                        String added = cursor.isNull(addedColumn) ? null : cursor.getString(addedColumn);
                        String customSid = cursor.isNull(customSidColumn) ? null : cursor.getString(customSidColumn);
                        String directSourceRead = cursor.isNull(directSourceColumn) ? null : cursor.getString(directSourceColumn);
                        String tvArchive = cursor.isNull(tvArchiveColumn) ? null : cursor.getString(tvArchiveColumn);
                        String tvArchiveId = cursor.isNull(tvArchiveIdColumn) ? null : cursor.getString(tvArchiveIdColumn);
                        // As with userAgent above, directSource is the same value in both
                        // branches; only tvArchiveDuration depends on whether its column is NULL.
                        if (cursor.isNull(tvArchiveDurationColumn)) {
                            directSource = directSourceRead;
                            tvArchiveDuration = null;
                        } else {
                            tvArchiveDuration = cursor.getString(tvArchiveDurationColumn);
                            directSource = directSourceRead;
                        }
                        // Integer flag columns become booleans by comparing with zero, so a stored
                        // 1 or 2 gives true and 0 gives false. The arguments must stay in the
                        // LiveChannelModel constructor's order; most neighbours are Strings, so
                        // swapping two of them would still compile and silently mix up fields.
                        list.add(new LiveChannelModel(uid, rowConnectionId, num, channelCount, defaultCategoryIndex, categoryId, categoryName, name, streamType, streamId, streamIcon, epgChannelId, userAgent, added, customSid, directSource, tvArchive, tvArchiveId, tvArchiveDuration, cursor.getInt(isAdultColumn) != 0, cursor.getInt(parentalControlColumn) != 0, cursor.getInt(favouriteColumn) != 0, cursor.getInt(setAsDefaultColumn) != 0, cursor.getInt(hiddenColumn) != 0, cursor.getInt(archiveColumn) != 0, cursor.getInt(channelArchiveColumn) != 0, cursor.isNull(linkM3u8Column) ? null : cursor.getString(linkM3u8Column), cursor.isNull(linkTsColumn) ? null : cursor.getString(linkTsColumn)));
                    }
                    return list;
                } finally {
                    // Runs after success and after any exception while mapping, so the cursor is
                    // never left open; the query is released only after the cursor is closed,
                    // returning it to Room's pool.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Suspends until the distinct category names of the matching live channels are loaded, using
     * the same acquire, bind, execute and release steps as getLiveChannels but reading a single
     * column.
     */
    @Override
    public final Object getLiveCategoryNames(final long connectionId, final boolean parentalControl,
            Continuation<? super List<String>> continuation) {
        // GROUP BY folds repeated names into one row each: names A, B, A give two rows, A and B.
        // All rows with a NULL category_name form one group, so the list may hold one null; there
        // is no ORDER BY, so the query itself fixes no order.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT category_name FROM LiveChannelModel WHERE connectionId =? AND parental_control=? GROUP BY category_name",
                2);
        // The same two values as in getLiveChannels, so a name is listed only if some channel with
        // this connection and exact parental value carries it.
        query.bindLong(1, connectionId);
        query.bindLong(2, parentalControl ? 1 : 0);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        // Read outside a transaction on Room's query executor, like every other method here.
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<List<String>>() {

            @Override // java.util.concurrent.Callable
            public List<String> call() {
                // Only category_name is selected, so no column lookup by name is needed.
                Cursor cursor = DBUtil.query(StreamDaoImpl.this.database, query, false, null);
                try {
                    // An empty result gives an empty list rather than null.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The only column sits at position 0; a NULL group is kept as a null
                        // entry, not skipped.
                        list.add(cursor.isNull(0) ? null : cursor.getString(0));
                    }
                    return list;
                } finally {
                    // Closing the cursor and then releasing the query happens whether the loop
                    // finished or threw.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Works exactly like getLiveCategoryNames, but groups the rows of the VodModel table.
     */
    @Override
    public final Object getVodCategoryNames(final long connectionId, final boolean parentalControl,
            Continuation<? super List<String>> continuation) {
        // Two placeholders again: the connection id first, then the parental flag as 0 or 1.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT category_name FROM VodModel WHERE connectionId =? AND parental_control=? GROUP BY category_name",
                2);
        // The connection id fills placeholder 1 and the flag, turned into 0 or 1, fills
        // placeholder 2.
        query.bindLong(1, connectionId);
        query.bindLong(2, parentalControl ? 1 : 0);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        // Suspends the caller while the Callable below reads on Room's executor.
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<List<String>>() {

            @Override // java.util.concurrent.Callable
            public List<String> call() {
                // Opens the cursor on the same shared database field every method uses.
                Cursor cursor = DBUtil.query(StreamDaoImpl.this.database, query, false, null);
                try {
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Position 0 is the only selected column; a NULL category name stays in
                        // the list as null.
                        list.add(cursor.isNull(0) ? null : cursor.getString(0));
                    }
                    return list;
                } finally {
                    // The query goes back to Room's pool here, after the cursor is closed, so it
                    // must not be touched afterwards.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Suspends until every SeriesModel row for the connection with the matching parental flag is
     * loaded; the result object follows the same suspend convention as getLiveChannels.
     */
    @Override
    public final Object getSeries(final long connectionId, final boolean parentalControl,
            Continuation<? super List<SeriesModel>> continuation) {
        // Same filter as the live-channel query, applied to the SeriesModel table.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SeriesModel WHERE connectionId =? AND parental_control =?", 2);
        query.bindLong(1, connectionId);
        query.bindLong(2, parentalControl ? 1 : 0);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        // Runs the mapping below off the caller's thread, outside a transaction.
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<List<SeriesModel>>() {

            @Override // java.util.concurrent.Callable
            public List<SeriesModel> call() {
                // These locals are declared once and reassigned on every row; each if/else below
                // assigns every one of them, so no value carries over from the previous row.
                String categoryId;
                String categoryName;
                String name;
                String seriesId;
                String streamType;
                String plot;
                String cast;
                String director;
                String genre;
                String releaseDate;
                String lastModified;
                String year;
                String rating;
                String rating5Based;
                String backdrop;
                String youtubeTrailer;
                String episodeRunTime;
                String coverRead;
                String userAgentRead;
                String userAgent;
                String cover;
                String tmdbId;
                String tmdbLogo;
                String tmdbBackdrop;
                // The live cursor is read directly and closed in the finally block.
                Cursor cursor = DBUtil.query(StreamDaoImpl.this.database, query, false, null);
                try {
                    // Series rows carry series_id, plot, cast, director and similar columns but no
                    // is_adult, unlike the VOD query; every name must exist in the result or the
                    // lookup throws.
                    int uidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int connectionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    int numColumn = CursorUtil.getColumnIndexOrThrow(cursor, "num");
                    int channelCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
                    int defaultCategoryIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
                    int categoryIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                    int categoryNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int seriesIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "series_id");
                    int streamTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
                    int plotColumn = CursorUtil.getColumnIndexOrThrow(cursor, "plot");
                    int castColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cast");
                    int directorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "director");
                    int genreColumn = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
                    int releaseDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
                    int lastModifiedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_modified");
                    int yearColumn = CursorUtil.getColumnIndexOrThrow(cursor, "year");
                    int ratingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                    int rating5BasedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rating_5based");
                    int backdropColumn = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop");
                    int youtubeTrailerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "youtube_trailer");
                    int episodeRunTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "episode_run_time");
                    int coverColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
                    int userAgentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
                    int parentalControlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
                    int favouriteColumn = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
                    int hiddenColumn = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
                    int archiveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
                    int tmdbIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_id");
                    int tmdbLogoColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_logo");
                    int tmdbBackdropColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_backdrop");
                    // An empty table slice gives an empty list, never null.
                    ArrayList list = new ArrayList(cursor.getCount());
                    // One SeriesModel per row, in the order the cursor returns them.
                    while (cursor.moveToNext()) {
                        long uid = cursor.getLong(uidColumn);
                        long rowConnectionId = cursor.getLong(connectionIdColumn);
                        long num = cursor.getLong(numColumn);
                        // Integer columns are read without a NULL check, so a NULL stored there
                        // would come back as 0.
                        int channelCount = cursor.getInt(channelCountColumn);
                        int defaultCategoryIndex = cursor.getInt(defaultCategoryIndexColumn);
                        // Each nullable text column gets an explicit if/else so SQL NULL reaches
                        // the model as Java null.
                        if (cursor.isNull(categoryIdColumn)) {
                            categoryId = null;
                        } else {
                            categoryId = cursor.getString(categoryIdColumn);
                        }
                        if (cursor.isNull(categoryNameColumn)) {
                            categoryName = null;
                        } else {
                            categoryName = cursor.getString(categoryNameColumn);
                        }
                        if (cursor.isNull(nameColumn)) {
                            name = null;
                        } else {
                            name = cursor.getString(nameColumn);
                        }
                        if (cursor.isNull(seriesIdColumn)) {
                            seriesId = null;
                        } else {
                            seriesId = cursor.getString(seriesIdColumn);
                        }
                        if (cursor.isNull(streamTypeColumn)) {
                            streamType = null;
                        } else {
                            streamType = cursor.getString(streamTypeColumn);
                        }
                        if (cursor.isNull(plotColumn)) {
                            plot = null;
                        } else {
                            plot = cursor.getString(plotColumn);
                        }
                        if (cursor.isNull(castColumn)) {
                            cast = null;
                        } else {
                            cast = cursor.getString(castColumn);
                        }
                        if (cursor.isNull(directorColumn)) {
                            director = null;
                        } else {
                            director = cursor.getString(directorColumn);
                        }
                        if (cursor.isNull(genreColumn)) {
                            genre = null;
                        } else {
                            genre = cursor.getString(genreColumn);
                        }
                        if (cursor.isNull(releaseDateColumn)) {
                            releaseDate = null;
                        } else {
                            releaseDate = cursor.getString(releaseDateColumn);
                        }
                        if (cursor.isNull(lastModifiedColumn)) {
                            lastModified = null;
                        } else {
                            lastModified = cursor.getString(lastModifiedColumn);
                        }
                        if (cursor.isNull(yearColumn)) {
                            year = null;
                        } else {
                            year = cursor.getString(yearColumn);
                        }
                        if (cursor.isNull(ratingColumn)) {
                            rating = null;
                        } else {
                            rating = cursor.getString(ratingColumn);
                        }
                        if (cursor.isNull(rating5BasedColumn)) {
                            rating5Based = null;
                        } else {
                            rating5Based = cursor.getString(rating5BasedColumn);
                        }
                        if (cursor.isNull(backdropColumn)) {
                            backdrop = null;
                        } else {
                            backdrop = cursor.getString(backdropColumn);
                        }
                        if (cursor.isNull(youtubeTrailerColumn)) {
                            youtubeTrailer = null;
                        } else {
                            youtubeTrailer = cursor.getString(youtubeTrailerColumn);
                        }
                        if (cursor.isNull(episodeRunTimeColumn)) {
                            episodeRunTime = null;
                        } else {
                            episodeRunTime = cursor.getString(episodeRunTimeColumn);
                        }
                        if (cursor.isNull(coverColumn)) {
                            coverRead = null;
                        } else {
                            coverRead = cursor.getString(coverColumn);
                        }
                        // The raw user agent and cover are kept in the Read locals and copied into
                        // userAgent and cover in the branch below.
                        if (cursor.isNull(userAgentColumn)) {
                            userAgentRead = null;
                        } else {
                            userAgentRead = cursor.getString(userAgentColumn);
                        }
                        // Starts true and is cleared only when the stored value is 0: a stored 1
                        // keeps true, a stored 0 sets false; cover and userAgent receive the same
                        // read values in both branches.
                        boolean parental = true;
                        if (cursor.getInt(parentalControlColumn) != 0) {
                            userAgent = userAgentRead;
                            cover = coverRead;
                        } else {
                            cover = coverRead;
                            userAgent = userAgentRead;
                            parental = false;
                        }
                        // Flag columns turn into booleans by comparing with zero.
                        boolean favourite = cursor.getInt(favouriteColumn) != 0;
                        boolean hidden = cursor.getInt(hiddenColumn) != 0;
                        boolean archive = cursor.getInt(archiveColumn) != 0;
                        // The three tmdb columns are optional text and pass on as null when empty
                        // in the database.
                        if (cursor.isNull(tmdbIdColumn)) {
                            tmdbId = null;
                        } else {
                            tmdbId = cursor.getString(tmdbIdColumn);
                        }
                        if (cursor.isNull(tmdbLogoColumn)) {
                            tmdbLogo = null;
                        } else {
                            tmdbLogo = cursor.getString(tmdbLogoColumn);
                        }
                        if (cursor.isNull(tmdbBackdropColumn)) {
                            tmdbBackdrop = null;
                        } else {
                            tmdbBackdrop = cursor.getString(tmdbBackdropColumn);
                        }
                        // Arguments must follow the SeriesModel constructor's order, with cover
                        // before userAgent and parental before favourite; most are Strings, so a
                        // swap would compile and misplace data.
                        list.add(new SeriesModel(uid, rowConnectionId, num, channelCount, defaultCategoryIndex, categoryId, categoryName, name, seriesId, streamType, plot, cast, director, genre, releaseDate, lastModified, year, rating, rating5Based, backdrop, youtubeTrailer, episodeRunTime, cover, userAgent, parental, favourite, hidden, archive, tmdbId, tmdbLogo, tmdbBackdrop));
                    }
                    return list;
                } finally {
                    // Closes the cursor and releases the pooled query even when a column lookup or
                    // row mapping throws.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Suspends until the distinct category names of the matching series are loaded, in the same
     * way as the live and VOD name queries.
     */
    @Override
    public final Object getSeriesCategoryNames(final long connectionId, final boolean parentalControl,
            Continuation<? super List<String>> continuation) {
        // GROUP BY returns one row per distinct name, with all NULL names collapsed into a single
        // null; no ORDER BY is given.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT category_name FROM SeriesModel WHERE connectionId =? AND parental_control=? GROUP BY category_name",
                2);
        // Binds the connection id to placeholder 1 and the parental flag as 0 or 1 to placeholder
        // 2.
        query.bindLong(1, connectionId);
        query.bindLong(2, parentalControl ? 1 : 0);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        // Runs outside a transaction on Room's query executor.
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<List<String>>() {

            @Override // java.util.concurrent.Callable
            public List<String> call() {
                // The cursor has just the single category_name column.
                Cursor cursor = DBUtil.query(StreamDaoImpl.this.database, query, false, null);
                try {
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Position 0 is that column; a NULL name becomes a null list entry.
                        list.add(cursor.isNull(0) ? null : cursor.getString(0));
                    }
                    return list;
                } finally {
                    // Cursor closed first, then the query returned to the pool.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Suspends until every VodModel row for the connection with the matching parental flag is
     * loaded; the returned object follows the same suspend convention as the other list queries.
     */
    @Override
    public final Object getVods(final long connectionId, final boolean parentalControl,
            Continuation<? super List<VodModel>> continuation) {
        // Same two-placeholder filter as the other entity queries, applied to VodModel.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM VodModel WHERE connectionId =? AND parental_control =?", 2);
        query.bindLong(1, connectionId);
        query.bindLong(2, parentalControl ? 1 : 0);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        // Runs the row mapping below off the caller's thread without a transaction.
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<List<VodModel>>() {

            @Override // java.util.concurrent.Callable
            public List<VodModel> call() {
                // Declared once and reassigned on every row; the Read locals hold raw column
                // values that are copied into the final locals just before the model is built.
                String categoryId;
                int channelCount;
                String categoryName;
                String streamTypeRead;
                String streamIdRead;
                String nameRead;
                String streamIconRead;
                String yearRead;
                String ratingRead;
                String rating5BasedRead;
                String added;
                String customSid;
                String containerExtension;
                String directSource;
                String userAgent;
                String rating;
                String rating5Based;
                String tmdbId;
                String tmdbLogo;
                String year;
                String streamIcon;
                String name;
                String streamId;
                String streamType;
                String tmdbBackdrop;
                // The live cursor is read directly until the finally block closes it.
                Cursor cursor = DBUtil.query(StreamDaoImpl.this.database, query, false, null);
                try {
                    // VOD rows carry container_extension and is_adult, which the series query does
                    // not read, and no plot or cast; any missing column makes its lookup throw.
                    int uidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int connectionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    int numColumn = CursorUtil.getColumnIndexOrThrow(cursor, "num");
                    int channelCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
                    int defaultCategoryIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
                    int categoryIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                    int categoryNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
                    int streamTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
                    int streamIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int streamIconColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stream_icon");
                    int yearColumn = CursorUtil.getColumnIndexOrThrow(cursor, "year");
                    int ratingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                    int rating5BasedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rating_5based");
                    int addedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "added");
                    int customSidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "custom_sid");
                    int containerExtensionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "container_extension");
                    int directSourceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "direct_source");
                    int userAgentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
                    int isAdultColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_adult");
                    int parentalControlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
                    int favouriteColumn = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
                    int hiddenColumn = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
                    int archiveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
                    int tmdbIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_id");
                    int tmdbLogoColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_logo");
                    int tmdbBackdropColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_backdrop");
                    // Sized from the row count; an empty result yields an empty list.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long uid = cursor.getLong(uidColumn);
                        long rowConnectionId = cursor.getLong(connectionIdColumn);
                        long num = cursor.getLong(numColumn);
                        // Read without a NULL check, so a NULL there would come through as 0; it
                        // becomes channelCount in the year branch below.
                        int channelCountRead = cursor.getInt(channelCountColumn);
                        int defaultCategoryIndex = cursor.getInt(defaultCategoryIndexColumn);
                        // Reset to null at the start of each row and set only when tmdb_backdrop
                        // holds text, so a previous row's value never leaks in.
                        String tmdbBackdropRead = null;
                        // Each nullable text column is turned into null or its stored string by an
                        // explicit check.
                        if (cursor.isNull(categoryIdColumn)) {
                            categoryId = null;
                        } else {
                            categoryId = cursor.getString(categoryIdColumn);
                        }
                        if (cursor.isNull(categoryNameColumn)) {
                            categoryName = null;
                        } else {
                            categoryName = cursor.getString(categoryNameColumn);
                        }
                        if (cursor.isNull(streamTypeColumn)) {
                            streamTypeRead = null;
                        } else {
                            streamTypeRead = cursor.getString(streamTypeColumn);
                        }
                        if (cursor.isNull(streamIdColumn)) {
                            streamIdRead = null;
                        } else {
                            streamIdRead = cursor.getString(streamIdColumn);
                        }
                        if (cursor.isNull(nameColumn)) {
                            nameRead = null;
                        } else {
                            nameRead = cursor.getString(nameColumn);
                        }
                        if (cursor.isNull(streamIconColumn)) {
                            streamIconRead = null;
                        } else {
                            streamIconRead = cursor.getString(streamIconColumn);
                        }
                        // Both branches copy the same channel count; only whether yearRead is null
                        // depends on the NULL check.
                        if (cursor.isNull(yearColumn)) {
                            channelCount = channelCountRead;
                            yearRead = null;
                        } else {
                            yearRead = cursor.getString(yearColumn);
                            channelCount = channelCountRead;
                        }
                        if (cursor.isNull(ratingColumn)) {
                            ratingRead = null;
                        } else {
                            ratingRead = cursor.getString(ratingColumn);
                        }
                        if (cursor.isNull(rating5BasedColumn)) {
                            rating5BasedRead = null;
                        } else {
                            rating5BasedRead = cursor.getString(rating5BasedColumn);
                        }
                        if (cursor.isNull(addedColumn)) {
                            added = null;
                        } else {
                            added = cursor.getString(addedColumn);
                        }
                        if (cursor.isNull(customSidColumn)) {
                            customSid = null;
                        } else {
                            customSid = cursor.getString(customSidColumn);
                        }
                        if (cursor.isNull(containerExtensionColumn)) {
                            containerExtension = null;
                        } else {
                            containerExtension = cursor.getString(containerExtensionColumn);
                        }
                        if (cursor.isNull(directSourceColumn)) {
                            directSource = null;
                        } else {
                            directSource = cursor.getString(directSourceColumn);
                        }
                        if (cursor.isNull(userAgentColumn)) {
                            userAgent = null;
                        } else {
                            userAgent = cursor.getString(userAgentColumn);
                        }
                        // Starts true and is cleared only when is_adult is 0; rating and
                        // rating5Based get the same read values in both branches.
                        boolean isAdult = true;
                        if (cursor.getInt(isAdultColumn) != 0) {
                            rating5Based = rating5BasedRead;
                            rating = ratingRead;
                        } else {
                            rating = ratingRead;
                            rating5Based = rating5BasedRead;
                            isAdult = false;
                        }
                        // Flag columns become booleans by comparing with zero, so a stored 0 gives
                        // false and any other value true.
                        boolean parental = cursor.getInt(parentalControlColumn) != 0;
                        boolean favourite = cursor.getInt(favouriteColumn) != 0;
                        boolean hidden = cursor.getInt(hiddenColumn) != 0;
                        boolean archive = cursor.getInt(archiveColumn) != 0;
                        // The tmdb columns are optional text, passed on as null when empty.
                        if (cursor.isNull(tmdbIdColumn)) {
                            tmdbId = null;
                        } else {
                            tmdbId = cursor.getString(tmdbIdColumn);
                        }
                        if (cursor.isNull(tmdbLogoColumn)) {
                            tmdbLogo = null;
                        } else {
                            tmdbLogo = cursor.getString(tmdbLogoColumn);
                        }
                        // Both branches pass on the same year, name, streamId, streamType and
                        // streamIcon; only tmdbBackdrop depends on the NULL check, taking the
                        // stored text or null.
                        if (cursor.isNull(tmdbBackdropColumn)) {
                            tmdbBackdrop = null;
                            year = yearRead;
                            streamIcon = streamIconRead;
                            name = nameRead;
                            streamId = streamIdRead;
                            streamType = streamTypeRead;
                        } else {
                            year = yearRead;
                            tmdbBackdropRead = cursor.getString(tmdbBackdropColumn);
                            streamType = streamTypeRead;
                            tmdbBackdrop = tmdbBackdropRead;
                            name = nameRead;
                            streamId = streamIdRead;
                            streamIcon = streamIconRead;
                        }
                        // Arguments must stay in the VodModel constructor's order, which differs
                        // from the series order (streamType before streamId and name here); a swap
                        // between String fields would still compile.
                        list.add(new VodModel(uid, rowConnectionId, num, channelCount, defaultCategoryIndex, categoryId, categoryName, streamType, streamId, name, streamIcon, year, rating, rating5Based, added, customSid, containerExtension, directSource, userAgent, isAdult, parental, favourite, hidden, archive, tmdbId, tmdbLogo, tmdbBackdrop));
                    }
                    return list;
                } finally {
                    // Closes the cursor and releases the pooled query whether mapping finished or
                    // threw.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }
}
