/*
 * Runs one prepared Room query against the database held by a SeriesDaoImpl and turns every row of
 * the result into a SeriesModel, returning them as an ArrayList in cursor order. The caller builds
 * and binds the RoomSQLiteQuery and hands it to the constructor, then runs call. When call
 * finishes, it closes the cursor and releases the query, so each instance is good for a single
 * call. Columns are located by name, so the SQL must return every column read here, in any order.
 */
package app.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.SeriesModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Raw Callable: call returns an ArrayList of SeriesModel typed as Object, so callers must cast the
 * result.
 */
public final class CategoryPageCallable implements Callable {
    /**
     * Only its database field is used, as the target of the query.
     */
    public final SeriesDaoImpl dao;

    /**
     * Bound by the caller before call runs; released back to Room's shared pool at the end of
     * call, after which it must not be used again.
     */
    public final RoomSQLiteQuery roomQuery;

    /**
     * Stores both references without checks; no database work happens until call.
     */
    public CategoryPageCallable(final SeriesDaoImpl dao, final RoomSQLiteQuery roomQuery) {
        this.dao = dao;
        this.roomQuery = roomQuery;
    }

    /**
     * Runs synchronously on whichever thread invokes it; choosing that thread is left to the
     * caller.
     */
    @Override
    public final Object call() {
        // Passes false so the cursor is not copied into memory first, and null so the query cannot
        // be cancelled through a signal.
        final Cursor query = DBUtil.query(this.dao.database, this.roomQuery, false, null);
        try {
            // Each lookup throws IllegalArgumentException if the named column is missing from the
            // result set, so a query that selects fewer columns fails here before any row is read,
            // and the cursor is still closed by the finally block.
            final int uidColumn = CursorUtil.getColumnIndexOrThrow(query, "uid");
            final int connectionIdColumn = CursorUtil.getColumnIndexOrThrow(query, "connectionId");
            final int numColumn = CursorUtil.getColumnIndexOrThrow(query, "num");
            final int channelCountPerGroupColumn = CursorUtil.getColumnIndexOrThrow(query, "channel_count_per_group");
            final int defaultCategoryIndexColumn = CursorUtil.getColumnIndexOrThrow(query, "default_category_index");
            final int categoryIdColumn = CursorUtil.getColumnIndexOrThrow(query, "category_id");
            final int categoryNameColumn = CursorUtil.getColumnIndexOrThrow(query, "category_name");
            final int nameColumn = CursorUtil.getColumnIndexOrThrow(query, "name");
            final int seriesIdColumn = CursorUtil.getColumnIndexOrThrow(query, "series_id");
            final int streamTypeColumn = CursorUtil.getColumnIndexOrThrow(query, "stream_type");
            final int plotColumn = CursorUtil.getColumnIndexOrThrow(query, "plot");
            final int castColumn = CursorUtil.getColumnIndexOrThrow(query, "cast");
            final int directorColumn = CursorUtil.getColumnIndexOrThrow(query, "director");
            final int genreColumn = CursorUtil.getColumnIndexOrThrow(query, "genre");
            final int releaseDateColumn = CursorUtil.getColumnIndexOrThrow(query, "releaseDate");
            final int lastModifiedColumn = CursorUtil.getColumnIndexOrThrow(query, "last_modified");
            final int yearColumn = CursorUtil.getColumnIndexOrThrow(query, "year");
            final int ratingColumn = CursorUtil.getColumnIndexOrThrow(query, "rating");
            final int rating5basedColumn = CursorUtil.getColumnIndexOrThrow(query, "rating_5based");
            final int backdropColumn = CursorUtil.getColumnIndexOrThrow(query, "backdrop");
            final int youtubeTrailerColumn = CursorUtil.getColumnIndexOrThrow(query, "youtube_trailer");
            final int episodeRunTimeColumn = CursorUtil.getColumnIndexOrThrow(query, "episode_run_time");
            final int coverColumn = CursorUtil.getColumnIndexOrThrow(query, "cover");
            final int userAgentColumn = CursorUtil.getColumnIndexOrThrow(query, "userAgent");
            final int parentalControlColumn = CursorUtil.getColumnIndexOrThrow(query, "parental_control");
            final int favouriteColumn = CursorUtil.getColumnIndexOrThrow(query, "favourite");
            final int hiddenColumn = CursorUtil.getColumnIndexOrThrow(query, "hidden");
            final int archiveColumn = CursorUtil.getColumnIndexOrThrow(query, "archive");
            final int tmdbIdColumn = CursorUtil.getColumnIndexOrThrow(query, "tmdb_id");
            final int tmdbLogoColumn = CursorUtil.getColumnIndexOrThrow(query, "tmdb_logo");
            final int tmdbBackdropColumn = CursorUtil.getColumnIndexOrThrow(query, "tmdb_backdrop");
            // Sized to the row count up front; an empty result gives an empty list, never null.
            final ArrayList list = new ArrayList(query.getCount());
            // moveToNext starts before the first row, so the first call lands on row one and the
            // loop ends once the rows are used up.
            while (query.moveToNext()) {
                // uid, connectionId and num are read as longs with no null check, unlike the text
                // columns below.
                final long uid = query.getLong(uidColumn);
                final long connectionId = query.getLong(connectionIdColumn);
                final long num = query.getLong(numColumn);
                // channel_count_per_group and default_category_index are read as int rather than
                // long, also without a null check.
                final int channelCountPerGroup = query.getInt(channelCountPerGroupColumn);
                final int defaultCategoryIndex = query.getInt(defaultCategoryIndexColumn);
                // Each text column goes through the same isNull test so that SQL NULL reaches the
                // model as a Java null.
                String categoryId;
                if (query.isNull(categoryIdColumn)) {
                    categoryId = null;
                } else {
                    categoryId = query.getString(categoryIdColumn);
                }
                String categoryName;
                if (query.isNull(categoryNameColumn)) {
                    categoryName = null;
                } else {
                    categoryName = query.getString(categoryNameColumn);
                }
                String name;
                if (query.isNull(nameColumn)) {
                    name = null;
                } else {
                    name = query.getString(nameColumn);
                }
                String seriesId;
                if (query.isNull(seriesIdColumn)) {
                    seriesId = null;
                } else {
                    seriesId = query.getString(seriesIdColumn);
                }
                String streamType;
                if (query.isNull(streamTypeColumn)) {
                    streamType = null;
                } else {
                    streamType = query.getString(streamTypeColumn);
                }
                String plot;
                if (query.isNull(plotColumn)) {
                    plot = null;
                } else {
                    plot = query.getString(plotColumn);
                }
                String cast;
                if (query.isNull(castColumn)) {
                    cast = null;
                } else {
                    cast = query.getString(castColumn);
                }
                String director;
                if (query.isNull(directorColumn)) {
                    director = null;
                } else {
                    director = query.getString(directorColumn);
                }
                String genre;
                if (query.isNull(genreColumn)) {
                    genre = null;
                } else {
                    genre = query.getString(genreColumn);
                }
                String releaseDate;
                if (query.isNull(releaseDateColumn)) {
                    releaseDate = null;
                } else {
                    releaseDate = query.getString(releaseDateColumn);
                }
                String lastModified;
                if (query.isNull(lastModifiedColumn)) {
                    lastModified = null;
                } else {
                    lastModified = query.getString(lastModifiedColumn);
                }
                String year;
                if (query.isNull(yearColumn)) {
                    year = null;
                } else {
                    year = query.getString(yearColumn);
                }
                String rating;
                if (query.isNull(ratingColumn)) {
                    rating = null;
                } else {
                    rating = query.getString(ratingColumn);
                }
                String rating5based;
                if (query.isNull(rating5basedColumn)) {
                    rating5based = null;
                } else {
                    rating5based = query.getString(rating5basedColumn);
                }
                String backdrop;
                if (query.isNull(backdropColumn)) {
                    backdrop = null;
                } else {
                    backdrop = query.getString(backdropColumn);
                }
                String youtubeTrailer;
                if (query.isNull(youtubeTrailerColumn)) {
                    youtubeTrailer = null;
                } else {
                    youtubeTrailer = query.getString(youtubeTrailerColumn);
                }
                String episodeRunTime;
                if (query.isNull(episodeRunTimeColumn)) {
                    episodeRunTime = null;
                } else {
                    episodeRunTime = query.getString(episodeRunTimeColumn);
                }
                String cover;
                if (query.isNull(coverColumn)) {
                    cover = null;
                } else {
                    cover = query.getString(coverColumn);
                }
                String userAgent;
                if (query.isNull(userAgentColumn)) {
                    userAgent = null;
                } else {
                    userAgent = query.getString(userAgentColumn);
                }
                // SQLite has no boolean type; any nonzero integer counts as true, so a stored 1
                // gives true and 0 gives false.
                final boolean parentalControl = query.getInt(parentalControlColumn) != 0;
                final boolean favourite = query.getInt(favouriteColumn) != 0;
                final boolean hidden = query.getInt(hiddenColumn) != 0;
                final boolean archive = query.getInt(archiveColumn) != 0;
                String tmdbId;
                if (query.isNull(tmdbIdColumn)) {
                    tmdbId = null;
                } else {
                    tmdbId = query.getString(tmdbIdColumn);
                }
                String tmdbLogo;
                if (query.isNull(tmdbLogoColumn)) {
                    tmdbLogo = null;
                } else {
                    tmdbLogo = query.getString(tmdbLogoColumn);
                }
                String tmdbBackdrop;
                if (query.isNull(tmdbBackdropColumn)) {
                    tmdbBackdrop = null;
                } else {
                    tmdbBackdrop = query.getString(tmdbBackdropColumn);
                }
                // Arguments follow the constructor's parameter order; since many neighbouring
                // parameters are Strings, swapping two would compile and put text in the wrong
                // field without any error.
                list.add(new SeriesModel(uid, connectionId, num, channelCountPerGroup, defaultCategoryIndex, categoryId, categoryName, name, seriesId, streamType, plot, cast, director, genre, releaseDate, lastModified, year, rating, rating5based, backdrop, youtubeTrailer, episodeRunTime, cover, userAgent, parentalControl, favourite, hidden, archive, tmdbId, tmdbLogo, tmdbBackdrop));
            }
            return list;
        } finally {
            query.close();
            // Closing comes first because the cursor was opened from this query; releasing it
            // returns it to Room's pool for reuse by other queries.
            this.roomQuery.release();
        }
    }
}
