/*
 * Reads favourite-flagged rows from three SQLite tables and runs three prepared write statements
 * through AndroidX Room. Each method is the Java form of a Kotlin suspend function: it returns
 * either its result or a suspension marker, and the real value arrives through the Continuation.
 * Read methods bind their arguments to a pooled RoomSQLiteQuery and hand a Callable to
 * CoroutinesRoom.execute. That Callable walks a Cursor, turns each row into a String or a model
 * object, and then closes the cursor and releases the query. Write methods borrow a statement from
 * one of three adapters built in the constructor, run it inside an explicit transaction and hand
 * it back.
 */
package app.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.SeriesModel;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.VodModel;

import kotlin.coroutines.Continuation;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Nine overrides of FavouriteQueryDaoCalls: three name readers and three full-row readers, one of
 * each for VodModel, LiveChannelModel and SeriesModel, plus three writes. The database reference
 * and the three adapters are the only state, and all four are fixed at construction, so the
 * methods can be called in any order and from any coroutine.
 */
public final class FavouriteDaoImpl implements FavouriteQueryDaoCalls {
   /**
    * Typed as RoomDatabase while the constructor takes a PSDatabase, so PSDatabase must be a
    * RoomDatabase subtype for the assignment to compile. Every query, transaction and adapter in
    * this class goes through this one instance.
    */
   public final androidx.room.RoomDatabase __db;
   /**
    * Each adapter wraps one prepared write statement bound to the same database, and is reused
    * across calls through acquire and release rather than rebuilt per call. This one serves
    * clearFavouriteSeries.
    */
   public final SeriesFavouriteReset __deleteAdapterOfSeriesFavouriteReset;
   /**
    * Serves clearFavouriteVod; the SQL it runs lives in its own class, not here.
    */
   public final VodFavouriteResetStatement __deleteAdapterOfVodFavouriteResetStatement;
   /**
    * Serves clearFavouriteLiveChannels.
    */
   public final LiveChannelFavouriteResetStatement __deleteAdapterOfLiveChannelFavouriteResetStatement;

   /**
    * Builds the three adapters eagerly from the given database, so a DAO is ready to use as soon
    * as it exists. The adapters share that database and must not outlive it.
    */
   public FavouriteDaoImpl(PSDatabase __db){
      this.__db = __db;
      // The order of these three assignments does not matter, because each adapter only keeps the
      // database and none depends on another.
      this.__deleteAdapterOfVodFavouriteResetStatement = new VodFavouriteResetStatement(__db);
      this.__deleteAdapterOfLiveChannelFavouriteResetStatement = new LiveChannelFavouriteResetStatement(__db);
      this.__deleteAdapterOfSeriesFavouriteReset = new SeriesFavouriteReset(__db);
   }

   /**
    * Returns up to 500 name strings for one connection, in whatever order SQLite yields them,
    * since the query has no ORDER BY. Rows whose name is NULL still produce a list entry, null in
    * this case, and duplicate names are kept, so the list size equals the number of matching rows.
    */
   @Override
   public Object getFavouriteVodNames(long connectionId, Continuation<? super List<String>> $completion) {
      // The string concatenation with 500 is resolved at compile time to a fixed "LIMIT 500", so
      // at most 500 rows come back. The connection id is passed as a bound argument, not spliced
      // into the text.
      final String _sql = "SELECT name FROM VodModel WHERE connectionId =? AND favourite ='1' LIMIT "+500;
      // Takes a query object from Room's shared pool, sized for one bound argument; it has to be
      // released afterwards or the pooled object is never reused.
      final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      // SQLite placeholders are numbered from 1. This binds connectionId to the single "?" in the
      // WHERE clause.
      _statement.bindLong(_argIndex, connectionId);
      // Created before the coroutine starts so CoroutinesRoom.execute can cancel it if the calling
      // coroutine is cancelled.
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      // The false flag means the read is not wrapped in a transaction. The Callable runs on Room's
      // query executor, and the result list resumes the caller through $completion.
      return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
         @Override
         public List<String> call() throws Exception {
            // The cursor is opened inside the Callable, so the query runs on the background
            // executor and not on the caller's thread.
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
               // getCount is used only to size the list up front; the loop below still decides how
               // many entries are added. For example, 3 matching rows give an initial capacity of
               // 3 and three adds.
               final List<String> _result = new ArrayList<String>(_cursor.getCount());
               while (_cursor.moveToNext()) {
                  final String _item;
                  // Column 0 is the only column the SELECT returns. The isNull check maps SQL NULL
                  // to a Java null instead of relying on getString's behaviour for a NULL cell.
                  if (_cursor.isNull(0)) {
                     _item = null;
                  } else {
                     _item = _cursor.getString(0);
                  }
                  _result.add(_item);
               }
               return _result;
            } finally {
               _cursor.close();
               _statement.release();
            }
         }
      }, $completion);
   }

   /**
    * Runs the VOD adapter's statement once inside its own transaction and completes with Unit. The
    * number of affected rows is dropped, so callers cannot tell whether anything changed.
    */
   @Override
   public Object clearFavouriteVod(Continuation<? super kotlin.Unit> $completion) {
      // The true flag routes the Callable to Room's transaction dispatcher. No CancellationSignal
      // is passed here, because this overload takes none.
      return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
         @Override
         public kotlin.Unit call() throws Exception {
            // The statement is taken before the transaction begins, so a failure in
            // beginTransaction still reaches the finally block only if it happens after this line.
            // The adapter gets the statement back in the finally block.
            final androidx.sqlite.db.SupportSQLiteStatement _stmt = __deleteAdapterOfVodFavouriteResetStatement.acquire();
            __db.beginTransaction();
            try {
               // executeUpdateDelete returns the affected row count, which is ignored here. An
               // exception skips setTransactionSuccessful, which leads to a rollback.
               _stmt.executeUpdateDelete();
               // Marks the transaction for commit. It must come after the write and before
               // endTransaction, or the change is rolled back.
               __db.setTransactionSuccessful();
               return kotlin.Unit.INSTANCE;
            } finally {
               // Commits if the transaction was marked successful, and otherwise rolls back. It
               // sits in finally so the transaction is closed on both the normal path and the
               // exception path.
               __db.endTransaction();
               // Released after endTransaction, so the statement is never handed back while its
               // write is still uncommitted.
               __deleteAdapterOfVodFavouriteResetStatement.release(_stmt);
            }
         }
      }, $completion);
   }

   /**
    * Loads up to 500 full VodModel rows for one connection, optionally dropping hidden ones, and
    * maps each column by name into the model's constructor. Because the query uses SELECT *, a
    * column the model reads that is missing from the table makes the whole call fail.
    */
   @Override
   public Object getFavouriteVod(long connectionId, boolean excludeHidden,
                                 Continuation<? super List<VodModel>> $completion) {
      // a bound 1 keeps only rows that are not hidden, 0 keeps all rows
      final String _sql = "SELECT * FROM VodModel WHERE connectionId =? AND favourite ='1' AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) LIMIT "+500;
      // Two bound arguments: position 1 is the connection id and position 2 is the flag that the
      // CASE expression tests.
      final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, connectionId);
      _argIndex = 2;
      // The boolean becomes 1 or 0 because SQLite has no boolean type. With 0 bound, the ELSE
      // branch keeps rows whose hidden is 0 or 1, but a row with hidden NULL still drops out,
      // because NULL = 1 OR NULL = 0 is NULL and not true.
      _statement.bindLong(_argIndex, excludeHidden ? 1L:0L);
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
         @Override
         public List<VodModel> call() throws Exception {
            // Same cursor pattern as the name readers; the difference is that a row here becomes a
            // VodModel instead of one String.
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
               // Indexes are looked up once per query, not once per row, because SELECT * gives no
               // fixed column order. getColumnIndexOrThrow raises IllegalArgumentException if a
               // name is absent.
               final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
               final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
               final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
               final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
               final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
               final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
               final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
               final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
               final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
               final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
               final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
               final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
               final int _cursorIndexOfRating5Based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_5based");
               final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
               final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
               final int _cursorIndexOfContainerExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "container_extension");
               final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
               final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
               final int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
               final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
               final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
               final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
               final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
               final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_id");
               final int _cursorIndexOfTmdbLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_logo");
               final int _cursorIndexOfTmdbBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_backdrop");
               // Sized from the row count, which with the LIMIT above is at most 500.
               final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
               while (_cursor.moveToNext()) {
                  final VodModel _item;
                  final long _tmpUid;
                  // uid, connectionId and num are read as plain longs with no isNull check, so
                  // these columns are treated as always holding a value.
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
                  // Nullable text columns use this isNull-then-getString pattern, so a NULL in the
                  // database reaches the model as null and not as some substitute value.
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
                  final String _tmpRating5Based;
                  if (_cursor.isNull(_cursorIndexOfRating5Based)) {
                     _tmpRating5Based = null;
                  } else {
                     _tmpRating5Based = _cursor.getString(_cursorIndexOfRating5Based);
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
                  // Flag columns are stored as integers and read as booleans: 0 gives false, and
                  // any other value gives true. For example, 1 or 2 both produce true.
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
                  // When excludeHidden is true, the WHERE clause only lets rows with hidden = 0
                  // through, so this value is false for every item returned in that mode.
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
                  // Arguments are passed by position, so this order must match the VodModel
                  // constructor exactly. Here name comes after stream_type and stream_id, which
                  // differs from the other two models below.
                  _item = new VodModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpStreamType,_tmpStreamId,_tmpName,_tmpStreamIcon,_tmpYear,_tmpRating,_tmpRating5Based,_tmpAdded,_tmpCustomSid,_tmpContainerExtension,_tmpDirectSource,_tmpUserAgent,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpHidden,_tmpArchive,_tmpTmdbId,_tmpTmdbLogo,_tmpTmdbBackdrop);
                  _result.add(_item);
               }
               // An empty list is returned, not null, when no row matches.
               return _result;
            } finally {
               _cursor.close();
               _statement.release();
            }
         }
      }, $completion);
   }

   /**
    * Same as getFavouriteVodNames, but against LiveChannelModel: up to 500 names, null entries
    * kept for NULL names, and no ordering guarantee.
    */
   @Override
   public Object getFavouriteLiveChannelNames(long connectionId,
                                       Continuation<? super List<String>> $completion) {
      // Same fixed LIMIT 500 and same favourite ='1' comparison as the other readers, so changing
      // the limit or the flag test means editing each reader.
      final String _sql = "SELECT name FROM LiveChannelModel WHERE connectionId =? AND favourite ='1' LIMIT "+500;
      final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, connectionId);
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
         @Override
         public List<String> call() throws Exception {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
               final List<String> _result = new ArrayList<String>(_cursor.getCount());
               while (_cursor.moveToNext()) {
                  final String _item;
                  if (_cursor.isNull(0)) {
                     _item = null;
                  } else {
                     _item = _cursor.getString(0);
                  }
                  _result.add(_item);
               }
               return _result;
            } finally {
               _cursor.close();
               _statement.release();
            }
         }
      }, $completion);
   }

   /**
    * Runs the live-channel adapter's statement once in a transaction, with the same commit and
    * rollback rules as clearFavouriteVod; the affected row count is discarded.
    */
   @Override
   public Object clearFavouriteLiveChannels(Continuation<? super kotlin.Unit> $completion) {
      return androidx.room.CoroutinesRoom.execute(__db, true,  new Callable<kotlin.Unit>() {
         @Override
         public kotlin.Unit call() throws Exception {
            final androidx.sqlite.db.SupportSQLiteStatement _stmt = __deleteAdapterOfLiveChannelFavouriteResetStatement.acquire();
            __db.beginTransaction();
            try {
               // A failure here leaves the transaction unmarked, so endTransaction in the finally
               // block rolls it back.
               _stmt.executeUpdateDelete();
               __db.setTransactionSuccessful();
               return kotlin.Unit.INSTANCE;
            } finally {
               // endTransaction comes before the release, in the same order as in the other two
               // write methods.
               __db.endTransaction();
               __deleteAdapterOfLiveChannelFavouriteResetStatement.release(_stmt);
            }
         }
      }, $completion);
   }

   /**
    * Loads up to 500 full LiveChannelModel rows for one connection, with the same hidden filter as
    * getFavouriteVod, and builds one model per row from 28 columns looked up by name.
    */
   @Override
   public Object getFavouriteLiveChannels(long connectionId, boolean excludeHidden, Continuation<? super List<LiveChannelModel>> $completion) {
      // a bound 1 keeps only rows that are not hidden, 0 keeps all rows
      final String _sql = "SELECT * FROM LiveChannelModel WHERE connectionId =? AND favourite ='1' AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) LIMIT "+500;
      // Pooled query sized for two arguments; the size must match the number of "?" placeholders
      // in the SQL.
      final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, connectionId);
      _argIndex = 2;
      // With true bound, only rows with hidden = 0 pass. With false, rows with hidden 0 or 1 pass,
      // while NULL or any other value is still filtered out.
      _statement.bindLong(_argIndex, excludeHidden ? 1L : 0L);
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
         @Override
         public List<LiveChannelModel> call() throws Exception {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
               // Column positions are resolved by name, so the order of the table's columns does
               // not affect the mapping; only the names must exist.
               final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
               final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
               final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
               final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
               final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
               final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
               final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
               // In this model name is read right after category_name, before stream_type, and the
               // constructor call below follows the same order.
               final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
               final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
               final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
               final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
               final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
               final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
               final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
               final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
               final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
               final int _cursorIndexOfTvArchiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_id");
               final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
               final int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
               final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
               final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
               final int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
               final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
               final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
               final int _cursorIndexOfChannelArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_archive");
               final int _cursorIndexOfLinkM3u8 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
               final int _cursorIndexOfLinkTS = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTS");
                // Holds at most 500 models because of the LIMIT; it is filled only inside the
                // loop.
                final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
               while (_cursor.moveToNext()) {
                  final LiveChannelModel _item;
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
                  final String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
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
                  final String _tmpStreamIcon;
                  if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                     _tmpStreamIcon = null;
                  } else {
                     _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
                  }
                  final String _tmpEpgChannelId;
                  if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                     _tmpEpgChannelId = null;
                  } else {
                     _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
                  }
                  final String _tmpUserAgent;
                  if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                     _tmpUserAgent = null;
                  } else {
                     _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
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
                  final String _tmpDirectSource;
                  if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                     _tmpDirectSource = null;
                  } else {
                     _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
                  }
                  // tv_archive, tv_archive_id and tv_archive_duration are read as nullable text,
                  // while archive and channel_archive further down are read as integer flags.
                  final String _tmpTvArchive;
                  if (_cursor.isNull(_cursorIndexOfTvArchive)) {
                     _tmpTvArchive = null;
                  } else {
                     _tmpTvArchive = _cursor.getString(_cursorIndexOfTvArchive);
                  }
                  final String _tmpTvArchiveId;
                  if (_cursor.isNull(_cursorIndexOfTvArchiveId)) {
                     _tmpTvArchiveId = null;
                  } else {
                     _tmpTvArchiveId = _cursor.getString(_cursorIndexOfTvArchiveId);
                  }
                  final String _tmpTvArchiveDuration;
                  if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
                     _tmpTvArchiveDuration = null;
                  } else {
                     _tmpTvArchiveDuration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
                  }
                  // Seven integer columns become booleans by testing for nonzero: is_adult,
                  // parental_control, favourite, set_as_default, hidden, archive and
                  // channel_archive.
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
                  final boolean _tmpSetAsDefault;
                  final int _tmp_3;
                  _tmp_3 = _cursor.getInt(_cursorIndexOfSetAsDefault);
                  _tmpSetAsDefault = _tmp_3 != 0;
                  final boolean _tmpHidden;
                  final int _tmp_4;
                  _tmp_4 = _cursor.getInt(_cursorIndexOfHidden);
                  _tmpHidden = _tmp_4 != 0;
                  final boolean _tmpArchive;
                  final int _tmp_5;
                  _tmp_5 = _cursor.getInt(_cursorIndexOfArchive);
                  _tmpArchive = _tmp_5 != 0;
                  final boolean _tmpChannelArchive;
                  final int _tmp_6;
                  _tmp_6 = _cursor.getInt(_cursorIndexOfChannelArchive);
                  _tmpChannelArchive = _tmp_6 != 0;
                  final String _tmpLinkM3u8;
                  if (_cursor.isNull(_cursorIndexOfLinkM3u8)) {
                     _tmpLinkM3u8 = null;
                  } else {
                     _tmpLinkM3u8 = _cursor.getString(_cursorIndexOfLinkM3u8);
                  }
                  final String _tmpLinkTS;
                  if (_cursor.isNull(_cursorIndexOfLinkTS)) {
                     _tmpLinkTS = null;
                  } else {
                     _tmpLinkTS = _cursor.getString(_cursorIndexOfLinkTS);
                  }
                  // The 28 constructor arguments are positional, so adding or reordering a column
                  // in LiveChannelModel means changing both the index lookups and this call in
                  // step.
                  _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpHidden,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
                  _result.add(_item);
               }
               return _result;
            } finally {
               // Closing the cursor and releasing the pooled query happen here even if a column
               // lookup above threw.
               _cursor.close();
               _statement.release();
            }
         }
      }, $completion);
   }



   /**
    * Runs the series adapter's statement once inside a transaction and completes with Unit. It
    * follows the same acquire, begin, execute, mark, end and release order as the other two
    * writes.
    */
   @Override
   public Object clearFavouriteSeries(Continuation<? super kotlin.Unit> $completion) {
      return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
         @Override
         public kotlin.Unit call() throws Exception {
            // Borrowed from the adapter created in the constructor; the finally block gives it
            // back after the transaction ends.
            final androidx.sqlite.db.SupportSQLiteStatement _stmt = __deleteAdapterOfSeriesFavouriteReset.acquire();
            __db.beginTransaction();
            try {
               _stmt.executeUpdateDelete();
               __db.setTransactionSuccessful();
               return kotlin.Unit.INSTANCE;
            } finally {
               __db.endTransaction();
               __deleteAdapterOfSeriesFavouriteReset.release(_stmt);
            }
         }
      }, $completion);
   }


   /**
    * Loads up to 500 full SeriesModel rows for one connection, with the same hidden filter as the
    * other full-row readers, mapping 31 columns into the model.
    */
   @Override
   public Object getFavouriteSeries(long connectionId, boolean excludeHidden, Continuation<? super List<SeriesModel>> $completion) {
      // a bound 1 keeps only rows that are not hidden, 0 keeps all rows
      final String _sql = "SELECT * FROM SeriesModel WHERE connectionId =? AND favourite ='1' AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) LIMIT "+500;
      // Bound in the same two positions as in the VOD and live readers: connection id first, then
      // the hidden flag.
      final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, connectionId);
      _argIndex = 2;
      _statement.bindLong(_argIndex, excludeHidden ? 1L : 0L);
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesModel>>() {
         @Override
         public List<SeriesModel> call() throws Exception {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
               // Unlike the VOD and live mappings, no is_adult column is looked up here, so a
               // table without one still maps.
               final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
               final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
               final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
               final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
               final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
               final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
               final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
               final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
               final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
               final int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
               final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
               final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
               final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
               final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
               final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
               final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
               final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
               final int _cursorIndexOfRating5Based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_5based");
               final int _cursorIndexOfBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
               final int _cursorIndexOfYoutubeTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_trailer");
               final int _cursorIndexOfEpisodeRunTime = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_run_time");
               final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
               final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
               final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
               final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
               final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
               final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
               final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_id");
               final int _cursorIndexOfTmdbLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_logo");
               final int _cursorIndexOfTmdbBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_backdrop");
               // Pre-sized from the cursor's row count; an empty result gives an empty list.
               final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
               while (_cursor.moveToNext()) {
                  final SeriesModel _item;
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
                  final String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }
                  final String _tmpSeriesId;
                  if (_cursor.isNull(_cursorIndexOfSeriesId)) {
                     _tmpSeriesId = null;
                  } else {
                     _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId);
                  }
                  final String _tmpStreamType;
                  if (_cursor.isNull(_cursorIndexOfStreamType)) {
                     _tmpStreamType = null;
                  } else {
                     _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
                  }
                  final String _tmpPlot;
                  if (_cursor.isNull(_cursorIndexOfPlot)) {
                     _tmpPlot = null;
                  } else {
                     _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
                  }
                  final String _tmpCast;
                  if (_cursor.isNull(_cursorIndexOfCast)) {
                     _tmpCast = null;
                  } else {
                     _tmpCast = _cursor.getString(_cursorIndexOfCast);
                  }
                  final String _tmpDirector;
                  if (_cursor.isNull(_cursorIndexOfDirector)) {
                     _tmpDirector = null;
                  } else {
                     _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
                  }
                  final String _tmpGenre;
                  if (_cursor.isNull(_cursorIndexOfGenre)) {
                     _tmpGenre = null;
                  } else {
                     _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
                  }
                  final String _tmpReleaseDate;
                  if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
                     _tmpReleaseDate = null;
                  } else {
                     _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
                  }
                  final String _tmpLastModified;
                  if (_cursor.isNull(_cursorIndexOfLastModified)) {
                     _tmpLastModified = null;
                  } else {
                     _tmpLastModified = _cursor.getString(_cursorIndexOfLastModified);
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
                  final String _tmpRating5Based;
                  if (_cursor.isNull(_cursorIndexOfRating5Based)) {
                     _tmpRating5Based = null;
                  } else {
                     _tmpRating5Based = _cursor.getString(_cursorIndexOfRating5Based);
                  }
                  final String _tmpBackdrop;
                  if (_cursor.isNull(_cursorIndexOfBackdrop)) {
                     _tmpBackdrop = null;
                  } else {
                     _tmpBackdrop = _cursor.getString(_cursorIndexOfBackdrop);
                  }
                  final String _tmpYoutubeTrailer;
                  if (_cursor.isNull(_cursorIndexOfYoutubeTrailer)) {
                     _tmpYoutubeTrailer = null;
                  } else {
                     _tmpYoutubeTrailer = _cursor.getString(_cursorIndexOfYoutubeTrailer);
                  }
                  final String _tmpEpisodeRunTime;
                  if (_cursor.isNull(_cursorIndexOfEpisodeRunTime)) {
                     _tmpEpisodeRunTime = null;
                  } else {
                     _tmpEpisodeRunTime = _cursor.getString(_cursorIndexOfEpisodeRunTime);
                  }
                  final String _tmpCover;
                  if (_cursor.isNull(_cursorIndexOfCover)) {
                     _tmpCover = null;
                  } else {
                     _tmpCover = _cursor.getString(_cursorIndexOfCover);
                  }
                  final String _tmpUserAgent;
                  if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                     _tmpUserAgent = null;
                  } else {
                     _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
                  }
                  // Only four integer flags are read for series: parental_control, favourite,
                  // hidden and archive. Each is true when the stored value is nonzero.
                  final boolean _tmpParentalControl;
                  final int _tmp;
                  _tmp = _cursor.getInt(_cursorIndexOfParentalControl);
                  _tmpParentalControl = _tmp != 0;
                  final boolean _tmpFavourite;
                  final int _tmp_1;
                  _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
                  _tmpFavourite = _tmp_1 != 0;
                  final boolean _tmpHidden;
                  final int _tmp_2;
                  _tmp_2 = _cursor.getInt(_cursorIndexOfHidden);
                  _tmpHidden = _tmp_2 != 0;
                  final boolean _tmpArchive;
                  final int _tmp_3;
                  _tmp_3 = _cursor.getInt(_cursorIndexOfArchive);
                  _tmpArchive = _tmp_3 != 0;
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
                  // The SeriesModel constructor takes 31 positional arguments, with name before
                  // series_id and stream_type; any reordering in the model must be mirrored here.
                  _item = new SeriesModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpSeriesId,_tmpStreamType,_tmpPlot,_tmpCast,_tmpDirector,_tmpGenre,_tmpReleaseDate,_tmpLastModified,_tmpYear,_tmpRating,_tmpRating5Based,_tmpBackdrop,_tmpYoutubeTrailer,_tmpEpisodeRunTime,_tmpCover,_tmpUserAgent,_tmpParentalControl,_tmpFavourite,_tmpHidden,_tmpArchive,_tmpTmdbId,_tmpTmdbLogo,_tmpTmdbBackdrop);
                  _result.add(_item);
               }
               return _result;
            } finally {
               // Runs on both the success path and the exception path, so neither the cursor nor
               // the pooled query leaks.
               _cursor.close();
               _statement.release();
            }
         }
      }, $completion);
   }

   /**
    * Reads up to 500 names from SeriesModel for one connection. It does not apply the hidden
    * filter, so hidden favourites appear here even though getFavouriteSeries can exclude them.
    */
   @Override
   public Object getFavouriteSeriesNames(long connectionId,
                                  Continuation<? super List<String>> $completion) {
      // Selects only the name column, so the loop below reads it at index 0 rather than looking it
      // up by name.
      final String _sql = "SELECT name FROM SeriesModel WHERE connectionId =? AND favourite ='1' LIMIT "+500;
      final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, connectionId);
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
         @Override
         public List<String> call() throws Exception {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
               // A list sized to the number of rows; one entry is added per row, whether or not
               // its name is null.
               final List<String> _result = new ArrayList<String>(_cursor.getCount());
               while (_cursor.moveToNext()) {
                  final String _item;
                  if (_cursor.isNull(0)) {
                     _item = null;
                  } else {
                     // getString is reached only for non-NULL cells; a NULL name becomes a null
                     // entry just above.
                     _item = _cursor.getString(0);
                  }
                  _result.add(_item);
               }
               return _result;
            } finally {
               _cursor.close();
               _statement.release();
            }
         }
      }, $completion);
   }



}
