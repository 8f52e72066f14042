/*
 * Runs an already bound query against the series DAO's database and turns each cursor row into a
 * SeriesModel, returning them as a list in cursor order. The DAO and the query are fixed at
 * construction, and call uses both once: the cursor is closed and the query released in a finally
 * block, so each instance is good for a single call. Text columns map SQL NULL to null, and the
 * four integer flag columns map any non-zero value to true.
 */
package app.db;

import android.database.Cursor;

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.SeriesModel;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SeriesQueryCallable implements Callable<List<SeriesModel>> {
    /**
     * Only its database field is used, as the database the query runs against.
     */
    public final SeriesDaoImpl dao;
    /**
     * Bound by the caller before this callable is built; it becomes the callable's to release,
     * since call releases it when done.
     */
    public final RoomSQLiteQuery statement;

    public SeriesQueryCallable(SeriesDaoImpl dao, RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
    }

    @Override
    public final List<SeriesModel> call() {
      SeriesDaoImpl owner = this.dao;
      RoomSQLiteQuery query = this.statement;
      // The false argument reads rows straight from the database cursor instead of an in-memory
      // copy, and null passes no cancellation signal to the query.
      Cursor _cursor = DBUtil.query(owner.database, query, false, null);
      try {
        // All thirty-one column indexes are resolved by name before any row is read, so a renamed
        // or missing column throws here.
        int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
        int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
        int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
        int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
        int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
        int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
        int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
        int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
        int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
        int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
        int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
        int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
        int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
        int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
        int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
        int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
        int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
        int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_5based");
        int _cursorIndexOfBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
        int _cursorIndexOfYoutubeTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_trailer");
        int _cursorIndexOfEpisodeRunTime = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_run_time");
        int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
        int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
        int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
        int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
        int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
        int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
        int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_id");
        int _cursorIndexOfTmdbLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_logo");
        int _cursorIndexOfTmdbBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_backdrop");
        // A raw ArrayList sized from the row count; an empty result skips the loop and returns an
        // empty list, not null.
        ArrayList _result = new ArrayList(_cursor.getCount());
        while (_cursor.moveToNext()) {
          String _tmpDirector;
          boolean _tmpParentalControl;
          boolean _tmpFavourite;
          boolean _tmpHidden;
          boolean _tmpArchive;
          String _tmpTmdbBackdrop;
          // uid, connectionId and num are read as longs and the next two columns as ints, all
          // without a null check, unlike the text columns that follow.
          long _tmpUid = _cursor.getLong(_cursorIndexOfUid);
          long _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
          long _tmpNum = _cursor.getLong(_cursorIndexOfNum);
          int _tmpChannelCountPerGroup = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
          int _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
          // Each text column goes through isNull first so that an SQL NULL becomes a Java null.
          String _tmpCategoryId = _cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId);
          String _tmpCategoryName = _cursor.isNull(_cursorIndexOfCategoryName) ? null : _cursor.getString(_cursorIndexOfCategoryName);
          String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
          String _tmpSeriesId = _cursor.isNull(_cursorIndexOfSeriesId) ? null : _cursor.getString(_cursorIndexOfSeriesId);
          String _tmpStreamType = _cursor.isNull(_cursorIndexOfStreamType) ? null : _cursor.getString(_cursorIndexOfStreamType);
          String _tmpPlot = _cursor.isNull(_cursorIndexOfPlot) ? null : _cursor.getString(_cursorIndexOfPlot);
          String _tmpCast = _cursor.isNull(_cursorIndexOfCast) ? null : _cursor.getString(_cursorIndexOfCast);
          if (_cursor.isNull(_cursorIndexOfDirector)) {
            _tmpDirector = null;
          } else {
            _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
          }
          String _tmpGenre = _cursor.isNull(_cursorIndexOfGenre) ? null : _cursor.getString(_cursorIndexOfGenre);
          String _tmpReleaseDate = _cursor.isNull(_cursorIndexOfReleaseDate) ? null : _cursor.getString(_cursorIndexOfReleaseDate);
          String _tmpLastModified = _cursor.isNull(_cursorIndexOfLastModified) ? null : _cursor.getString(_cursorIndexOfLastModified);
          // year, rating, rating_5based and episode_run_time are read with getString and kept as
          // text, not parsed into numbers.
          String _tmpYear = _cursor.isNull(_cursorIndexOfYear) ? null : _cursor.getString(_cursorIndexOfYear);
          String _tmpRating = _cursor.isNull(_cursorIndexOfRating) ? null : _cursor.getString(_cursorIndexOfRating);
          String _tmpRating5based = _cursor.isNull(_cursorIndexOfRating5based) ? null : _cursor.getString(_cursorIndexOfRating5based);
          String _tmpBackdrop = _cursor.isNull(_cursorIndexOfBackdrop) ? null : _cursor.getString(_cursorIndexOfBackdrop);
          String _tmpYoutubeTrailer = _cursor.isNull(_cursorIndexOfYoutubeTrailer) ? null : _cursor.getString(_cursorIndexOfYoutubeTrailer);
          String _tmpEpisodeRunTime = _cursor.isNull(_cursorIndexOfEpisodeRunTime) ? null : _cursor.getString(_cursorIndexOfEpisodeRunTime);
          String _tmpCover = _cursor.isNull(_cursorIndexOfCover) ? null : _cursor.getString(_cursorIndexOfCover);
          String _tmpUserAgent = _cursor.isNull(_cursorIndexOfUserAgent) ? null : _cursor.getString(_cursorIndexOfUserAgent);
          // Flags are stored as integers: 0 gives false and any other value gives true, so a
          // stored 2 or -1 still reads as true.
          if (_cursor.getInt(_cursorIndexOfParentalControl) != 0) {
            _tmpParentalControl = true;
          } else {
            _tmpParentalControl = false;
          }
          if (_cursor.getInt(_cursorIndexOfFavourite) != 0) {
            _tmpFavourite = true;
          } else {
            _tmpFavourite = false;
          }
          if (_cursor.getInt(_cursorIndexOfHidden) != 0) {
            _tmpHidden = true;
          } else {
            _tmpHidden = false;
          }
          if (_cursor.getInt(_cursorIndexOfArchive) != 0) {
            _tmpArchive = true;
          } else {
            _tmpArchive = false;
          }
          String _tmpTmdbId = _cursor.isNull(_cursorIndexOfTmdbId) ? null : _cursor.getString(_cursorIndexOfTmdbId);
          String _tmpTmdbLogo = _cursor.isNull(_cursorIndexOfTmdbLogo) ? null : _cursor.getString(_cursorIndexOfTmdbLogo);
          if (_cursor.isNull(_cursorIndexOfTmdbBackdrop)) {
            _tmpTmdbBackdrop = null;
          } else {
            _tmpTmdbBackdrop = _cursor.getString(_cursorIndexOfTmdbBackdrop);
          }
          // Thirty-one positional arguments whose order must match SeriesModel's parameter list;
          // many neighbours are Strings, so a swap would still compile but put values in the wrong
          // fields.
          SeriesModel _item = new SeriesModel(_tmpUid, _tmpConnectionId, _tmpNum, _tmpChannelCountPerGroup, _tmpDefaultCategoryIndex, _tmpCategoryId, _tmpCategoryName, _tmpName, _tmpSeriesId, _tmpStreamType, _tmpPlot, _tmpCast, _tmpDirector, _tmpGenre, _tmpReleaseDate, _tmpLastModified, _tmpYear, _tmpRating, _tmpRating5based, _tmpBackdrop, _tmpYoutubeTrailer, _tmpEpisodeRunTime, _tmpCover, _tmpUserAgent, _tmpParentalControl, _tmpFavourite, _tmpHidden, _tmpArchive, _tmpTmdbId, _tmpTmdbLogo, _tmpTmdbBackdrop);
          _result.add(_item);
        }
        return _result;
      } finally {
        _cursor.close();
        // Released through the field rather than the local alias, both naming the same query;
        // after this the query is back in Room's pool and must not be reused here.
        this.statement.release();
      }
    }
}
