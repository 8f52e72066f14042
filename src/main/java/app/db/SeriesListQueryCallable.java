/*
 * Runs a prepared series query and turns every result row into a SeriesModel, returning them as an
 * ArrayList in cursor order. The caller supplies the DAO that owns the database and an
 * already-bound RoomSQLiteQuery. call() resolves each column index once by name, then walks the
 * cursor and reads each field with its matching type. The cursor and the query are both released
 * in a finally block, so a query object must not be reused after call.
 */
package app.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.SeriesModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SeriesListQueryCallable implements Callable {
    /**
     * Query with its arguments already bound. Ownership passes to this callable, which releases it
     * when call finishes.
     */
    public final RoomSQLiteQuery query;
    /**
     * Source of the database the query runs against.
     */
    public final SeriesDaoImpl seriesDatabase;

    public SeriesListQueryCallable(SeriesDaoImpl seriesDatabase, RoomSQLiteQuery query) {
        this.seriesDatabase = seriesDatabase;
        this.query = query;
    }

    @Override
    public final Object call() {
        // Locals for the nullable text fields are declared once and reassigned on every row before
        // the model is built.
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
        String rating5based;
        String backdrop;
        String youtubeTrailer;
        String episodeRunTime;
        String cover;
        String userAgent;
        // The false flag asks DBUtil not to copy the cursor into memory first, and null means no
        // cancellation signal is used.
        Cursor cursor = DBUtil.query(this.seriesDatabase.database, this.query, false, null);
        try {
            // getColumnIndexOrThrow throws if a name is absent, so the query must return all 31
            // columns looked up below. Looking them up before the loop lets every row reuse the
            // same indexes.
            int uidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int connectionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int numColumn = CursorUtil.getColumnIndexOrThrow(cursor, "num");
            int channelCountPerGroupColumn = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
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
            // Names must match the table exactly, including mixed styles such as releaseDate
            // beside last_modified and rating_5based.
            int releaseDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
            int lastModifiedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_modified");
            int yearColumn = CursorUtil.getColumnIndexOrThrow(cursor, "year");
            int ratingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
            int rating5basedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rating_5based");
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
            // getCount only sizes the list up front. An empty result still yields an empty list,
            // never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once and the
            // loop ends when it returns false.
            while (cursor.moveToNext()) {
                // The five numeric columns are read without null checks, so they are expected to
                // hold numbers on every row.
                long uid = cursor.getLong(uidColumn);
                long connectionId = cursor.getLong(connectionIdColumn);
                long num = cursor.getLong(numColumn);
                // These two columns are read as int to match the int constructor parameters, while
                // uid, connectionId and num use long.
                int channelCountPerGroup = cursor.getInt(channelCountPerGroupColumn);
                int defaultCategoryIndex = cursor.getInt(defaultCategoryIndexColumn);
                // Each text column is checked with isNull first so that SQL NULL becomes Java
                // null. The same check repeats for every string through userAgent.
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
                if (cursor.isNull(rating5basedColumn)) {
                    rating5based = null;
                } else {
                    rating5based = cursor.getString(rating5basedColumn);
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
                    cover = null;
                } else {
                    cover = cursor.getString(coverColumn);
                }
                if (cursor.isNull(userAgentColumn)) {
                    userAgent = null;
                } else {
                    userAgent = cursor.getString(userAgentColumn);
                }
                // Flags are stored as integers and any nonzero value reads as true: 1 or 2 gives
                // true, 0 gives false.
                boolean parentalControl = cursor.getInt(parentalControlColumn) != 0;
                boolean favourite = cursor.getInt(favouriteColumn) != 0;
                boolean hidden = cursor.getInt(hiddenColumn) != 0;
                boolean archive = cursor.getInt(archiveColumn) != 0;
                // Arguments follow the constructor's order, and the three tmdb fields are read
                // inline with the same null check. Swapping two neighbouring string arguments
                // would compile and silently mix up fields.
                arrayList.add(new SeriesModel(uid, connectionId, num, channelCountPerGroup, defaultCategoryIndex, categoryId, categoryName, name, seriesId, streamType, plot, cast, director, genre, releaseDate, lastModified, year, rating, rating5based, backdrop, youtubeTrailer, episodeRunTime, cover, userAgent, parentalControl, favourite, hidden, archive, cursor.isNull(tmdbIdColumn) ? null : cursor.getString(tmdbIdColumn), cursor.isNull(tmdbLogoColumn) ? null : cursor.getString(tmdbLogoColumn), cursor.isNull(tmdbBackdropColumn) ? null : cursor.getString(tmdbBackdropColumn)));
            }
            // Returned only after the whole cursor is consumed, so the caller receives the full
            // list.
            return arrayList;
        } finally {
            // These run even if a column lookup or a read throws. release hands the query back to
            // Room's shared pool, so it must happen after the last cursor use.
            cursor.close();
            this.query.release();
        }
    }
}
