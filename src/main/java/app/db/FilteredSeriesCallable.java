/*
 * Turns every row returned by a caller-supplied query into a SeriesModel, using the database of
 * the given SeriesDaoImpl. Thirty-one columns are found by name once, then each row's values are
 * read and passed positionally to the SeriesModel constructor. Nullable text becomes null, and
 * integer flags become booleans. The query is released in finally, so an instance is used for one
 * call. No rows give an empty list.
 */
package app.db;

import android.database.Cursor;

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.SeriesModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Implements the raw Callable, so call returns Object. The value is an ArrayList whose elements
 * are all SeriesModel.
 */
public final class FilteredSeriesCallable implements Callable {
    public final SeriesDaoImpl dao;
    public final androidx.room.RoomSQLiteQuery statement;

    @Override  // java.util.concurrent.Callable
    public final Object call() {
        // The query runs against the DAO's database field exactly as bound by the caller. Any
        // filtering comes from that query, not from this class.
        Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // If the query's SELECT leaves out any of these columns, getColumnIndexOrThrow throws
            // before any row is read.
            int uidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int connectionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int numIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "num");
            int channelCountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
            int defaultCategoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
            int categoryIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            int categoryNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
            int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int seriesIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "series_id");
            int streamTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
            int plotIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "plot");
            int castIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "cast");
            int directorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "director");
            int genreIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "genre");
            int releaseDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
            int lastModifiedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "last_modified");
            int yearIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "year");
            int ratingIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "rating");
            int rating5BasedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "rating_5based");
            int backdropIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "backdrop");
            int trailerIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "youtube_trailer");
            int runTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "episode_run_time");
            int coverIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "cover");
            int userAgentIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
            int parentalControlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
            int favouriteIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
            int hiddenIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
            int archiveIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "archive");
            int tmdbIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_id");
            int tmdbLogoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_logo");
            int tmdbBackdropIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_backdrop");
            // Sized to the row count, so an empty result still returns a list, with zero elements.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long uid = cursor.getLong(uidIndex);
                long connectionId = cursor.getLong(connectionIdIndex);
                // num is read as a long, while the two counters below are read as ints. The
                // SeriesModel constructor receives them in that order.
                long num = cursor.getLong(numIndex);
                int channelCount = cursor.getInt(channelCountIndex);
                int defaultCategory = cursor.getInt(defaultCategoryIndex);
                // Each text column is tested with isNull first, so a NULL in the table becomes a
                // Java null instead of a string.
                String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                String categoryName = cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String seriesId = cursor.isNull(seriesIdIndex) ? null : cursor.getString(seriesIdIndex);
                String streamType = cursor.isNull(streamTypeIndex) ? null : cursor.getString(streamTypeIndex);
                String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
                String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
                String director = cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex);
                String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
                String lastModified = cursor.isNull(lastModifiedIndex) ? null : cursor.getString(lastModifiedIndex);
                String year = cursor.isNull(yearIndex) ? null : cursor.getString(yearIndex);
                String rating = cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex);
                String rating5Based = cursor.isNull(rating5BasedIndex) ? null : cursor.getString(rating5BasedIndex);
                String backdrop = cursor.isNull(backdropIndex) ? null : cursor.getString(backdropIndex);
                String trailer = cursor.isNull(trailerIndex) ? null : cursor.getString(trailerIndex);
                String runTime = cursor.isNull(runTimeIndex) ? null : cursor.getString(runTimeIndex);
                String cover = cursor.isNull(coverIndex) ? null : cursor.getString(coverIndex);
                String userAgent = cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex);
                // Flags are stored as integers, and any nonzero value reads as true. So 1 and 2
                // both give true, and 0 gives false.
                boolean parentalControl = cursor.getInt(parentalControlIndex) != 0;
                boolean favourite = cursor.getInt(favouriteIndex) != 0;
                boolean hidden = cursor.getInt(hiddenIndex) != 0;
                boolean archive = cursor.getInt(archiveIndex) != 0;
                String tmdbId = cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex);
                String tmdbLogo = cursor.isNull(tmdbLogoIndex) ? null : cursor.getString(tmdbLogoIndex);
                String tmdbBackdrop = cursor.isNull(tmdbBackdropIndex) ? null : cursor.getString(tmdbBackdropIndex);
                // The argument order must match SeriesModel's constructor exactly. Swapping two
                // text columns would store each value in the other's field without any error.
                arrayList.add(new SeriesModel(uid, connectionId, num, channelCount, defaultCategory, categoryId, categoryName, name, seriesId, streamType, plot, cast, director, genre, releaseDate, lastModified, year, rating, rating5Based,
                        backdrop, trailer, runTime, cover, userAgent, parentalControl, favourite, hidden, archive, tmdbId, tmdbLogo, tmdbBackdrop));
            }
            return arrayList;
        } finally {
            // Both cleanup steps run even if a row fails to map, so the cursor and the query are
            // not left open.
            cursor.close();
            this.statement.release();
        }
    }

    /**
     * Stores the DAO for its database and the already-bound query. Nothing runs until call is
     * invoked.
     */
    public FilteredSeriesCallable(SeriesDaoImpl seriesDao2, androidx.room.RoomSQLiteQuery statement) {
        this.dao = seriesDao2;
        this.statement = statement;
    }
}
