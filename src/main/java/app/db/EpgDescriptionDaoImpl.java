/*
 * Reads and writes rows of one SQLite table of programme descriptions as EPGModelDescription
 * objects, filtered by channel id and start and end times, or deleted in full or by uid. Each
 * write runs a helper built in the constructor inside an explicit begin, mark-successful, end
 * sequence, so a throw before the mark rolls the change back. Most reads acquire a pooled
 * RoomSQLiteQuery and bind its arguments on the caller's thread before execute. Inside the
 * callable they resolve each column index once and copy every cursor row into a new model, closing
 * the cursor and releasing the query in a finally block. All of this work shares the one database
 * held in __db.
 */
package app.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.EPGModelDescription;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Database access for EPGModelDescription rows. Every method hands its work to CoroutinesRoom and
 * returns whatever that returns, so callers get the list, the row or Unit through the
 * continuation, not from the return value.
 */
public final class EpgDescriptionDaoImpl implements EpgDescriptionDaoCalls {
  /**
   * The one database that every callable below opens transactions on and queries; it is the
   * PSDatabase passed to the constructor, held through its RoomDatabase type.
   */
  public final RoomDatabase __db;

  /**
   * Built once and shared by insert and insertAll, which call its insert with a single model and
   * with a list respectively.
   */
  public final EpgDescriptionInsertAdapter __insertionAdapterOfEPGModelDescription;

  /**
   * Used only by update, through handle; the DAO passes the whole model and no separate key of its
   * own.
   */
  public final EpgDescriptionUpdater __updateAdapterOfEPGModelDescription;

  /**
   * Reusable delete statement; deleteAll acquires it on each call and must hand it back with
   * release once the transaction has ended.
   */
  public final DeleteEpgDescriptionStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable delete statement whose first placeholder deleteByConnection fills with bindLong
   * before running it.
   */
  public final EpgDescriptionDeleteStatement __preparedStmtOfDeleteByUid;

  /**
   * Each helper is created once against the same database as __db, so the transactions begun on
   * __db in the methods below enclose the writes the helpers make.
   */
  public EpgDescriptionDaoImpl(PSDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEPGModelDescription = new EpgDescriptionInsertAdapter(__db);
    this.__updateAdapterOfEPGModelDescription = new EpgDescriptionUpdater(__db);
    this.__preparedStmtOfDeleteAll = new DeleteEpgDescriptionStatement(__db);
    this.__preparedStmtOfDeleteByUid = new EpgDescriptionDeleteStatement(__db);
  }

  /**
   * Stores one model; the true flag tells CoroutinesRoom the callable writes, and the explicit
   * transaction inside still decides whether the insert commits.
   */
  @Override
  public Object insert(final EPGModelDescription model,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEPGModelDescription.insert(model);
          // Reached only when the insert returned normally; if it threw, endTransaction in the
          // finally block rolls the insert back and the exception passes out of call to the
          // continuation.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on both the commit and the rollback path, so no transaction is left open on __db.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Same shape as insert, but the whole list goes to one adapter call inside a single transaction,
   * so if the adapter throws partway, the rows already written are rolled back with the rest.
   */
  @Override
  public Object insertAll(final List<EPGModelDescription> model,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEPGModelDescription.insert(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Hands the model to the update adapter inside its own transaction; the result is Unit either
   * way, so the caller cannot tell from it whether any row matched.
   */
  @Override
  public Object update(final EPGModelDescription model,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfEPGModelDescription.handle(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before beginTransaction and outside the try, so a failure here leaves no
        // transaction open and nothing to release; from the try onward the finally block gives the
        // statement back.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The number of deleted rows that executeUpdateDelete returns is dropped; callers only
          // get Unit.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction, so the statement goes back only once the delete has
          // been committed or rolled back.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Same flow as deleteAll apart from the bind, which happens inside the callable on the thread
   * CoroutinesRoom runs it on.
   */
  @Override
  public Object deleteByConnection(final long uid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUid.acquire();
        // SQLite placeholders are numbered from 1, so index 1 is the statement's first question
        // mark.
        _stmt.bindLong(1, uid);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByUid.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Reads every row with no ORDER BY, so the list comes back in whatever order SQLite yields; an
   * empty table gives an empty list, not null.
   */
  @Override
  public Object getAll(final Continuation<? super List<EPGModelDescription>> $completion) {
    final String _sql = "SELECT * From EPGModelDescription ";
    // The 0 is the number of bind arguments; the query comes from Room's shared pool and goes back
    // through release in the callable's finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag marks this as a read, not a write transaction, unlike the five write methods
    // above.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EPGModelDescription>>() {
      @Override
      public List<EPGModelDescription> call() throws Exception {
        // The false argument skips copying the cursor into memory, so rows are read straight from
        // the database cursor while the callable runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once before the loop, so a missing column fails here
          // with an exception instead of reading the wrong data; every read that maps rows inline
          // here uses these same eight names.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
          final int _cursorIndexOfProgrammeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_date");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
          final int _cursorIndexOfProgrammeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_desc");
          // getCount sizes the list up front; with zero rows the loop never runs and the empty
          // list is returned.
          final List<EPGModelDescription> _result = new ArrayList<EPGModelDescription>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EPGModelDescription _item;
            final long _tmpUid;
            // uid, connectionId, start_time and end_time are read as plain longs with no null
            // check, while the four text columns go through isNull first so that an SQL NULL
            // becomes a Java null.
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final String _tmpEpgChannelId;
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpEpgChannelId = null;
            } else {
              _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            }
            final String _tmpProgrammeDate;
            if (_cursor.isNull(_cursorIndexOfProgrammeDate)) {
              _tmpProgrammeDate = null;
            } else {
              _tmpProgrammeDate = _cursor.getString(_cursorIndexOfProgrammeDate);
            }
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final String _tmpProgrammeTitle;
            if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
              _tmpProgrammeTitle = null;
            } else {
              _tmpProgrammeTitle = _cursor.getString(_cursorIndexOfProgrammeTitle);
            }
            final String _tmpProgrammeDesc;
            if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
              _tmpProgrammeDesc = null;
            } else {
              _tmpProgrammeDesc = _cursor.getString(_cursorIndexOfProgrammeDesc);
            }
            // Arguments go in the constructor's positional order: uid, connection id, channel id,
            // programme date, start, end, title, description; swapping two of the same type would
            // still compile but mix up fields.
            _item = new EPGModelDescription(_tmpUid,_tmpConnectionId,_tmpEpgChannelId,_tmpProgrammeDate,_tmpStartTime,_tmpEndTime,_tmpProgrammeTitle,_tmpProgrammeDesc);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Both are released in finally, so the pooled query is freed even when mapping throws.
          // Because of this, one RoomSQLiteQuery can't be run twice.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Same as getAll except for LIMIT 10; with no ORDER BY, SQLite decides which ten rows come back,
   * and a smaller table returns all of its rows, e.g. 4 stored rows give a list of 4.
   */
  @Override
  public Object getFirstTen(final Continuation<? super List<EPGModelDescription>> $completion) {
    final String _sql = "SELECT * From EPGModelDescription LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EPGModelDescription>>() {
      @Override
      public List<EPGModelDescription> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
          final int _cursorIndexOfProgrammeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_date");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
          final int _cursorIndexOfProgrammeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_desc");
          // LIMIT 10 caps the row count, so this initial capacity never exceeds 10.
          final List<EPGModelDescription> _result = new ArrayList<EPGModelDescription>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EPGModelDescription _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final String _tmpEpgChannelId;
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpEpgChannelId = null;
            } else {
              _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            }
            final String _tmpProgrammeDate;
            if (_cursor.isNull(_cursorIndexOfProgrammeDate)) {
              _tmpProgrammeDate = null;
            } else {
              _tmpProgrammeDate = _cursor.getString(_cursorIndexOfProgrammeDate);
            }
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final String _tmpProgrammeTitle;
            if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
              _tmpProgrammeTitle = null;
            } else {
              _tmpProgrammeTitle = _cursor.getString(_cursorIndexOfProgrammeTitle);
            }
            final String _tmpProgrammeDesc;
            if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
              _tmpProgrammeDesc = null;
            } else {
              _tmpProgrammeDesc = _cursor.getString(_cursorIndexOfProgrammeDesc);
            }
            _item = new EPGModelDescription(_tmpUid,_tmpConnectionId,_tmpEpgChannelId,_tmpProgrammeDate,_tmpStartTime,_tmpEndTime,_tmpProgrammeTitle,_tmpProgrammeDesc);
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
   * start_time and end_time must match exactly, not as a range: a programme stored with start 1000
   * and end 2000 is found only for arguments 1000 and 2000, not for 1000 and 1500.
   */
  @Override
  public Object getByChannelAndTimeRange(final String channelId, final long startTime, final long endTime,
      final Continuation<? super List<EPGModelDescription>> $completion) {
    final String _sql = "SELECT * From EPGModelDescription WHERE epg_channel_id = ? AND start_time=? AND end_time=?";
    // The 3 reserves one bind slot for each question mark; slots are filled in the order the
    // placeholders appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null channelId binds SQL NULL, and because epg_channel_id = NULL is never true in SQL, the
    // query then returns an empty list.
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    // Indexes 2 and 3 follow the placeholder order in the SQL: start_time first, then end_time.
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EPGModelDescription>>() {
      @Override
      public List<EPGModelDescription> call() throws Exception {
        // All three arguments were bound before execute, so only the read and the mapping run
        // inside the callable.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
          final int _cursorIndexOfProgrammeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_date");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
          final int _cursorIndexOfProgrammeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_desc");
          final List<EPGModelDescription> _result = new ArrayList<EPGModelDescription>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EPGModelDescription _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final String _tmpEpgChannelId;
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpEpgChannelId = null;
            } else {
              _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            }
            final String _tmpProgrammeDate;
            if (_cursor.isNull(_cursorIndexOfProgrammeDate)) {
              _tmpProgrammeDate = null;
            } else {
              _tmpProgrammeDate = _cursor.getString(_cursorIndexOfProgrammeDate);
            }
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final String _tmpProgrammeTitle;
            if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
              _tmpProgrammeTitle = null;
            } else {
              _tmpProgrammeTitle = _cursor.getString(_cursorIndexOfProgrammeTitle);
            }
            final String _tmpProgrammeDesc;
            if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
              _tmpProgrammeDesc = null;
            } else {
              _tmpProgrammeDesc = _cursor.getString(_cursorIndexOfProgrammeDesc);
            }
            _item = new EPGModelDescription(_tmpUid,_tmpConnectionId,_tmpEpgChannelId,_tmpProgrammeDate,_tmpStartTime,_tmpEndTime,_tmpProgrammeTitle,_tmpProgrammeDesc);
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
   * The Continuation is raw here, unlike the other methods. Row mapping happens in
   * EpgDescriptionLoader, which is given the bound statement and so owns its
   * release.
   */
  @Override
  public Object getByChannelAndStart(final long startTime, final String channelId,
      final Continuation $completion) {
    // The parameters arrive as startTime then channelId, but the SQL names epg_channel_id first,
    // so channelId binds to index 1 and startTime to index 2.
    final String _sql = "SELECT * From EPGModelDescription WHERE epg_channel_id = ? AND start_time= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // As in getByChannelAndTimeRange, a null channelId binds SQL NULL, which no row can equal, so
    // nothing matches.
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The loader is built with this DAO and the already bound query before execute runs, so the
    // query has to stay unreleased until the loader's call has used it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        new EpgDescriptionLoader(this, _statement), $completion);
  }

  /**
   * Returns every row for one channel id in whatever order SQLite yields; unlike the two methods
   * above, it applies no time filter.
   */
  @Override
  public Object getByChannel(final String channelId,
      final Continuation<? super List<EPGModelDescription>> $completion) {
    final String _sql = "SELECT * From EPGModelDescription WHERE epg_channel_id = ? ";
    // The 1 reserves a single bind slot for the one question mark; the trailing space in the SQL
    // text changes nothing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EPGModelDescription>>() {
      @Override
      public List<EPGModelDescription> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
          final int _cursorIndexOfProgrammeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_date");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
          final int _cursorIndexOfProgrammeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_desc");
          final List<EPGModelDescription> _result = new ArrayList<EPGModelDescription>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EPGModelDescription _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final String _tmpEpgChannelId;
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpEpgChannelId = null;
            } else {
              _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            }
            final String _tmpProgrammeDate;
            if (_cursor.isNull(_cursorIndexOfProgrammeDate)) {
              _tmpProgrammeDate = null;
            } else {
              _tmpProgrammeDate = _cursor.getString(_cursorIndexOfProgrammeDate);
            }
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final String _tmpProgrammeTitle;
            if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
              _tmpProgrammeTitle = null;
            } else {
              _tmpProgrammeTitle = _cursor.getString(_cursorIndexOfProgrammeTitle);
            }
            final String _tmpProgrammeDesc;
            if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
              _tmpProgrammeDesc = null;
            } else {
              _tmpProgrammeDesc = _cursor.getString(_cursorIndexOfProgrammeDesc);
            }
            _item = new EPGModelDescription(_tmpUid,_tmpConnectionId,_tmpEpgChannelId,_tmpProgrammeDate,_tmpStartTime,_tmpEndTime,_tmpProgrammeTitle,_tmpProgrammeDesc);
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
   * Returns the row with the highest uid, or null when the table is empty; e.g. with uids 3, 7 and
   * 5 stored, the row with uid 7 comes back.
   */
  @Override
  public Object getLatest(final Continuation<? super EPGModelDescription> $completion) {
    final String _sql = "SELECT * From EPGModelDescription order by uid desc LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EPGModelDescription>() {
      @Override
      public EPGModelDescription call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
          final int _cursorIndexOfProgrammeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_date");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
          final int _cursorIndexOfProgrammeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_desc");
          // A single model instead of a list: moveToFirst, not a loop, reads the at most one row
          // that LIMIT 1 allows.
          final EPGModelDescription _result;
          if(_cursor.moveToFirst()) {
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final String _tmpEpgChannelId;
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpEpgChannelId = null;
            } else {
              _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            }
            final String _tmpProgrammeDate;
            if (_cursor.isNull(_cursorIndexOfProgrammeDate)) {
              _tmpProgrammeDate = null;
            } else {
              _tmpProgrammeDate = _cursor.getString(_cursorIndexOfProgrammeDate);
            }
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final String _tmpProgrammeTitle;
            if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
              _tmpProgrammeTitle = null;
            } else {
              _tmpProgrammeTitle = _cursor.getString(_cursorIndexOfProgrammeTitle);
            }
            final String _tmpProgrammeDesc;
            if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
              _tmpProgrammeDesc = null;
            } else {
              _tmpProgrammeDesc = _cursor.getString(_cursorIndexOfProgrammeDesc);
            }
            _result = new EPGModelDescription(_tmpUid,_tmpConnectionId,_tmpEpgChannelId,_tmpProgrammeDate,_tmpStartTime,_tmpEndTime,_tmpProgrammeTitle,_tmpProgrammeDesc);
          } else {
            // An empty table has no first row, so the continuation receives null.
            _result = null;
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
