/*
 * Executes a prepared Room query on the series DAO's database and builds a SeriesModel for each
 * row, collecting them in a list. Column positions are found by name before the row loop. Each row
 * is then read into locals and handed to the SeriesModel constructor in one positional call. No
 * converters are involved: every value is a string, a number or an integer flag. The finally block
 * closes the cursor and releases the query, so each loader instance serves a single call.
 */
package app.db;

import android.database.Cursor;

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.SeriesModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
/**
 * Raw Callable: call() returns an ArrayList of SeriesModel, one per row, in cursor order.
 */
public final class SeriesLoader implements Callable {
    /**
     * Bound query owned by this loader from construction on; after call() it has been released, so
     * it must not be run again.
     */
    public final RoomSQLiteQuery query;

    /**
     * Only its database field is used here, to run the query.
     */
    public final SeriesDaoImpl dao;

    public SeriesLoader(SeriesDaoImpl dao, RoomSQLiteQuery query) {

        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        // The false flag asks DBUtil not to copy the cursor into memory, and null means the query
        // cannot be cancelled part-way.
        final Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // Each lookup throws if the column is absent from the result, so a query selecting
            // only some columns fails before any row is read.
            int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(cursor, "num");

            // These two are read as ints, not longs, further down; values outside the int range
            // would not survive that read.
            int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
            int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");


            // Category, name and descriptive columns are all text and may be NULL.
            int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(cursor, "series_id");
            int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
            int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(cursor, "plot");
            int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(cursor, "cast");
            int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(cursor, "director");
            int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
            // releaseDate is camel case while the columns around it use underscores; the string
            // must match the stored name exactly.
            int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
            int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(cursor, "last_modified");
            int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(cursor, "year");
            int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
            int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(cursor, "rating_5based");
            int _cursorIndexOfBackdrop = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop");
            int _cursorIndexOfYoutubeTrailer = CursorUtil.getColumnIndexOrThrow(cursor, "youtube_trailer");
            int _cursorIndexOfEpisodeRunTime = CursorUtil.getColumnIndexOrThrow(cursor, "episode_run_time");
            int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
            int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
            int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
            int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
            int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
            int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
            int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_id");
            int _cursorIndexOfTmdbLogo = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_logo");
            int _cursorIndexOfTmdbBackdrop = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_backdrop");

            // Presized to the row count; an empty result gives an empty list, not null.
            List arrayList = new ArrayList(cursor.getCount());
            while (true) {
                // The first moveToNext moves onto row one; the loop stops when it returns false.
                if (!cursor.moveToNext()) {
                    break;
                }
                // uid, connectionId and num have no null check, so a NULL in any of them reads as
                // 0.
                long _tmpUid = cursor.getLong(_cursorIndexOfUid);
                long _tmpConnectionId = cursor.getLong(_cursorIndexOfConnectionId);
                long _tmpNum = cursor.getLong(_cursorIndexOfNum);
                // A NULL count or index likewise reads as 0.
                int _tmpChannel_count_per_group = cursor.getInt(_cursorIndexOfChannelCountPerGroup);
                int _tmpDefault_category_index = cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
                String _tmpCategory_id;
                // Each text column is tested with isNull so a NULL stays null in the model.
                if (cursor.isNull(_cursorIndexOfCategoryId)) {
                    _tmpCategory_id = null;
                } else {
                    _tmpCategory_id = cursor.getString(_cursorIndexOfCategoryId);
                }
                String _tmpCategory_name;
                if (cursor.isNull(_cursorIndexOfCategoryName)) {
                    _tmpCategory_name = null;
                } else {
                    _tmpCategory_name = cursor.getString(_cursorIndexOfCategoryName);
                }
                String _tmpName;
                if (cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = cursor.getString(_cursorIndexOfName);
                }
                String _tmpSeries_id;
                if (cursor.isNull(_cursorIndexOfSeriesId)) {
                    _tmpSeries_id = null;
                } else {
                    _tmpSeries_id = cursor.getString(_cursorIndexOfSeriesId);
                }
                String _tmpStream_type;
                if (cursor.isNull(_cursorIndexOfStreamType)) {
                    _tmpStream_type = null;
                } else {
                    _tmpStream_type = cursor.getString(_cursorIndexOfStreamType);
                }
                String _tmpPlot;
                if (cursor.isNull(_cursorIndexOfPlot)) {
                    _tmpPlot = null;
                } else {
                    _tmpPlot = cursor.getString(_cursorIndexOfPlot);
                }
                String _tmpCast;
                if (cursor.isNull(_cursorIndexOfCast)) {
                    _tmpCast = null;
                } else {
                    _tmpCast = cursor.getString(_cursorIndexOfCast);
                }
                String _tmpDirector;
                if (cursor.isNull(_cursorIndexOfDirector)) {
                    _tmpDirector = null;
                } else {
                    _tmpDirector = cursor.getString(_cursorIndexOfDirector);
                }
                String _tmpGenre;
                if (cursor.isNull(_cursorIndexOfGenre)) {
                    _tmpGenre = null;
                } else {
                    _tmpGenre = cursor.getString(_cursorIndexOfGenre);
                }
                // The release date is kept as raw text; no parsing happens here.
                String _tmpReleaseDate;
                if (cursor.isNull(_cursorIndexOfReleaseDate)) {
                    _tmpReleaseDate = null;
                } else {
                    _tmpReleaseDate = cursor.getString(_cursorIndexOfReleaseDate);
                }
                String _tmpLast_modified;
                if (cursor.isNull(_cursorIndexOfLastModified)) {
                    _tmpLast_modified = null;
                } else {
                    _tmpLast_modified = cursor.getString(_cursorIndexOfLastModified);
                }
                String _tmpYear;
                if (cursor.isNull(_cursorIndexOfYear)) {
                    _tmpYear = null;
                } else {
                    _tmpYear = cursor.getString(_cursorIndexOfYear);
                }
                // Both rating columns stay as text, so a value such as 7.5 reaches the model as
                // the string "7.5".
                String _tmpRating;
                if (cursor.isNull(_cursorIndexOfRating)) {
                    _tmpRating = null;
                } else {
                    _tmpRating = cursor.getString(_cursorIndexOfRating);
                }
                String _tmpRating_5based;
                if (cursor.isNull(_cursorIndexOfRating5based)) {
                    _tmpRating_5based = null;
                } else {
                    _tmpRating_5based = cursor.getString(_cursorIndexOfRating5based);
                }
                String _tmpBackdrop;
                if (cursor.isNull(_cursorIndexOfBackdrop)) {
                    _tmpBackdrop = null;
                } else {
                    _tmpBackdrop = cursor.getString(_cursorIndexOfBackdrop);
                }
                String _tmpYoutube_trailer;
                if (cursor.isNull(_cursorIndexOfYoutubeTrailer)) {
                    _tmpYoutube_trailer = null;
                } else {
                    _tmpYoutube_trailer = cursor.getString(_cursorIndexOfYoutubeTrailer);
                }
                String _tmpEpisode_run_time;
                if (cursor.isNull(_cursorIndexOfEpisodeRunTime)) {
                    _tmpEpisode_run_time = null;
                } else {
                    _tmpEpisode_run_time = cursor.getString(_cursorIndexOfEpisodeRunTime);
                }
                String _tmpCover;
                if (cursor.isNull(_cursorIndexOfCover)) {
                    _tmpCover = null;
                } else {
                    _tmpCover = cursor.getString(_cursorIndexOfCover);
                }
                String _tmpUserAgent;
                if (cursor.isNull(_cursorIndexOfUserAgent)) {
                    _tmpUserAgent = null;
                } else {
                    _tmpUserAgent = cursor.getString(_cursorIndexOfUserAgent);
                }
                boolean _tmpParental_control;
                // Flags are integers: non-zero gives true, and 0 or NULL gives false.
                _tmpParental_control = cursor.getInt(_cursorIndexOfParentalControl) != 0 ? true : false;
                boolean _tmpFavourite;
                // Read as an integer, so the '1' and '0' that SeriesFavouriteReset writes come
                // back as true and false.
                _tmpFavourite = cursor.getInt(_cursorIndexOfFavourite) != 0 ? true : false;
                boolean _tmpHidden;
                _tmpHidden = cursor.getInt(_cursorIndexOfHidden) != 0 ? true : false;
                boolean _tmpArchive;
                _tmpArchive = cursor.getInt(_cursorIndexOfArchive) != 0 ? true : false;
                // The tmdb columns are optional text, kept null when absent.
                String _tmpTmdb_id;
                if (cursor.isNull(_cursorIndexOfTmdbId)) {
                    _tmpTmdb_id = null;
                } else {
                    _tmpTmdb_id = cursor.getString(_cursorIndexOfTmdbId);
                }
                String _tmpTmdb_logo;
                if (cursor.isNull(_cursorIndexOfTmdbLogo)) {
                    _tmpTmdb_logo = null;
                } else {
                    _tmpTmdb_logo = cursor.getString(_cursorIndexOfTmdbLogo);
                }
                String _tmpTmdb_backdrop;
                if (cursor.isNull(_cursorIndexOfTmdbBackdrop)) {
                    _tmpTmdb_backdrop = null;
                } else {
                    _tmpTmdb_backdrop = cursor.getString(_cursorIndexOfTmdbBackdrop);
                }
                // The arguments are positional and must track the SeriesModel constructor's order.
                // Most neighbours are Strings or booleans, so swapping two compiles and quietly
                // misplaces data.
                SeriesModel item = new SeriesModel(_tmpUid, _tmpConnectionId, _tmpNum, _tmpChannel_count_per_group, _tmpDefault_category_index, _tmpCategory_id, _tmpCategory_name, _tmpName, _tmpSeries_id, _tmpStream_type, _tmpPlot, _tmpCast, _tmpDirector, _tmpGenre, _tmpReleaseDate, _tmpLast_modified, _tmpYear, _tmpRating, _tmpRating_5based, _tmpBackdrop, _tmpYoutube_trailer, _tmpEpisode_run_time, _tmpCover, _tmpUserAgent, _tmpParental_control, _tmpFavourite, _tmpHidden, _tmpArchive, _tmpTmdb_id, _tmpTmdb_logo, _tmpTmdb_backdrop);
                arrayList.add(item);
            }
            // The list is handed back before cleanup runs, and it holds no reference to the
            // cursor.
            return arrayList;
        } finally {
            // Always runs, on success or on an exception: the cursor is closed, then the query is
            // returned to Room's pool.
            cursor.close();
            this.query.release();
        }
    }
}
