/*
 * Stores and loads ConnectionInfoModel rows through Room for coroutine callers; each DAO method
 * takes a Continuation and returns an Object, which, as with any Kotlin suspend function called
 * from Java, is either the result or a suspension marker. Most reads bind their arguments to a
 * pooled RoomSQLiteQuery, run it with CoroutinesRoom.execute and rebuild models from 36 named
 * columns, releasing cursor and query in a finally block. Single-row writes take a prepared
 * statement from a holder field, run it between beginTransaction and endTransaction, then release
 * it. List and model updates run ConnectionInfoDao default bodies inside
 * RoomDatabaseKt.withTransaction.
 */
package app.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.ConnectionInfoModel;
import com.cylalix.stream.purplesdk.sdknums.PSConnectionType;
import com.cylalix.stream.purplesdk.sdknums.PSLoginType;
import com.cylalix.stream.purplesdk.sdknums.PSPlaylistType;

import converters.EnumConverters;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every collaborator is built once in the constructor and kept in a final field, so all calls on
 * one DAO instance share the same database reference and the same prepared-statement holders. The
 * write methods take a statement from a holder with acquire() and always hand it back with
 * release() in a finally block, so a failed update does not keep the statement checked out. Reads
 * never use the holders; each read acquires its own RoomSQLiteQuery per call.
 */
public final class ConnectionInfoDaoImpl implements ConnectionInfoDao {
   /**
    * Declared as RoomDatabase although the constructor takes a PSDatabase, so PSDatabase must be
    * assignable to RoomDatabase. Every query, explicit transaction and withTransaction call in the
    * class goes through this single reference, including the anonymous callables, which reach it
    * as ConnectionInfoDaoImpl.this.database.
    */
   public final RoomDatabase database;
   /**
    * Receives this DAO as well as the database. The reference is passed while the constructor is
    * still running, so fields assigned after this line, such as the statement holders, are still
    * null at the moment the adapter is created.
    */
   public final ConnectionInfoInsertAdapter insertionAdapter;
   public final ConnectionInfoUpdateAdapter deleteOrUpdateAdapter;
   /**
    * Backs updateDeletedFromLocal, which binds a text value at index 1 and the uid at index 2
    * before running it. The statement's placeholders must therefore list the text before the uid.
    */
   public final ConnectionDeletedFlagUpdate markDeletedFromLocalStatement;
   public final ConnectionInfoMarkDeletedStatement deleteAllStatement;
   /**
    * Backs clearDeletedFromLocal, which binds only a uid at index 1. Go by that use rather than by
    * the field name when changing either side.
    */
   public final ConnectionDeleteFlagQuery deleteConnectionByUidStatement;
   /**
    * Backs deleteByUid, which binds the uid at index 1 and runs the statement with
    * executeUpdateDelete inside an explicit transaction.
    */
   public final ConnectionInfoDeleteStatement deleteProfileByUidStatement;
   /**
    * One instance per DAO; the row-mapping code in this class calls the EnumConverters conversion
    * methods through the class name rather than through this field.
    */
   public final EnumConverters converters = new EnumConverters();

   /**
    * Builds the two adapters first, each given this DAO and the database, then the four statement
    * holders, each given only the database. The holders are created once here and reused by every
    * later call, so no write method creates a statement holder of its own.
    */
   public ConnectionInfoDaoImpl(PSDatabase database) {
      this.database = database;
      this.insertionAdapter = new ConnectionInfoInsertAdapter(this, database);
      this.deleteOrUpdateAdapter = new ConnectionInfoUpdateAdapter(this, database);
      this.markDeletedFromLocalStatement = new ConnectionDeletedFlagUpdate(database);
      this.deleteAllStatement = new ConnectionInfoMarkDeletedStatement(database);
      this.deleteConnectionByUidStatement = new ConnectionDeleteFlagQuery(database);
      this.deleteProfileByUidStatement = new ConnectionInfoDeleteStatement(database);
   }

   // Bodies run inside withTransaction by the list and model insert methods below.
   private Object replaceAllForLoginTypeTx(List list, PSLoginType loginType, Continuation continuation) {
      // Runs the ConnectionInfoDao default body of updateConnectionList with this DAO as receiver,
      // so any DAO method that body calls resolves to the overrides in this class. The
      // continuation comes from the withTransaction block, so those calls happen inside that
      // transaction and roll back together if the body throws.
      return ConnectionInfoDao.DefaultImpls.updateConnectionList(this, list, loginType, continuation);
   }

   /**
    * Forwards the list and playlist name unchanged to the default updateActivateCodeConnectionList
    * body. Within this class its only caller is the lambda in the public
    * updateActivateCodeConnectionList, which is what places the body inside a database
    * transaction; calling it directly would run the same body without one.
    */
   private Object replaceAllForPlaylistTx(List list, String playlistName, Continuation continuation) {
      return ConnectionInfoDao.DefaultImpls.updateActivateCodeConnectionList(this, list, playlistName, continuation);
   }

   /**
    * Forwards the list and domain URL to the default updateFisnikConnectionList body. As with the
    * other helpers, it is reached from the public method's withTransaction lambda, so the default
    * body's work commits or rolls back as one unit.
    */
   private Object replaceAllForDomainTx(List list, String domainUrl, Continuation continuation) {
      return ConnectionInfoDao.DefaultImpls.updateFisnikConnectionList(this, list, domainUrl, continuation);
   }

   /**
    * Forwards a single model to the default updateConnection body. The Object returned is either
    * that body's Long result or the coroutine suspension marker, which withTransaction handles
    * before the caller sees a value.
    */
   private Object insertModelTx(ConnectionInfoModel model, Continuation continuation) {
      return ConnectionInfoDao.DefaultImpls.updateConnection(this, model, continuation);
   }

   /**
    * Forwards a single model to the default updateM3uConnection body with this DAO as receiver. It
    * runs only through updateM3uConnection's withTransaction lambda in this class.
    */
   private Object insertModelIgnoringTx(ConnectionInfoModel model, Continuation continuation) {
      return ConnectionInfoDao.DefaultImpls.updateM3uConnection(this, model, continuation);
   }

   /**
    * Returns the first row whose type, playlistName and domainUrl all equal the arguments, or null
    * when none does. A null argument is bound as SQL NULL, and since = with NULL is never true, a
    * null domainUrl finds nothing even when a stored domainUrl is NULL. The SQL has no ORDER BY,
    * so when several rows match, which one comes back is up to SQLite.
    */
   @Override
   public final Object getConnectionByTypeAndPlaylist(PSConnectionType type, String playlistName, String domainUrl, Continuation<? super ConnectionInfoModel> continuation) {
      // The second argument is the number of placeholders, 3 here, and must match the ? marks in
      // the SQL. The query object is pooled and is released only in the callable's finally block,
      // so it stays checked out from this line until the query has run.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * From ConnectionInfoModel WHERE type = ? AND playlistName = ? AND domainUrl = ?", 3);
      // The enum is bound as the text of its constant's name(), so the type column is compared
      // against names, not ordinals: a constant named X matches a stored 'X' and nothing else.
      String _typeName;
      if (type == null) {
         _typeName = null;
      } else {
         _typeName = type.name();
      }

      // Placeholder 1 is the type; binding indexes are one-based and follow the order of the ?
      // marks, so reordering the WHERE clause requires reordering these binds too.
      if (_typeName == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, _typeName);
      }

      // Placeholder 2 is the playlist name; a null name binds NULL rather than skipping the bind,
      // so the index is always filled.
      if (playlistName == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindString(2, playlistName);
      }

      if (domainUrl == null) {
         _statement.bindNull(3);
      } else {
         _statement.bindString(3, domainUrl);
      }

      // Created before execute so that CoroutinesRoom can cancel it if the calling coroutine is
      // cancelled while the query is pending.
      final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
      // The false flag means the callable is not run inside a transaction; Room runs it off the
      // caller and the caller suspends until call() returns the model or null.
      return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable() {
         @Override
         public final ConnectionInfoModel call() {
            // maybeCopy is false, so the cursor is read directly instead of first being copied
            // into memory. It is closed in the finally block on every path, including when a
            // column lookup below throws.
            Cursor _cursor = DBUtil.query(ConnectionInfoDaoImpl.this.database, _statement, false, null);
            ConnectionInfoModel _result;
            try {
               // Column positions are looked up by name once, before any row is read.
               // getColumnIndexOrThrow throws if a name is absent, so the table must contain all
               // 36 columns listed here; a renamed column fails here rather than silently reading
               // the wrong value.
               int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
               int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistName");
               int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
               int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
               int _cursorIndexOfDomainUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "domainUrl");
               int _cursorIndexOfEpgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "epgUrl");
               int _cursorIndexOfVodUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vodUrl");
               int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
               int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
               int _cursorIndexOfEpgMode = CursorUtil.getColumnIndexOrThrow(_cursor, "epgMode");
               int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
               int _cursorIndexOfLastLoginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginDate");
               int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
               int _cursorIndexOfEpgOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "epgOffset");
               // This column name is snake_case while the rest are camelCase; the lookup string
               // must match the stored column name exactly, whatever the model property is called.
               int _cursorIndexOfGroupChannelNumbering = CursorUtil.getColumnIndexOrThrow(_cursor, "group_channel_numbering");
               int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogin");
               int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
               int _cursorIndexOfResolveBeforeDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveBeforeDomain");
               int _cursorIndexOfCodeLoginData = CursorUtil.getColumnIndexOrThrow(_cursor, "codeLoginData");
               int _cursorIndexOfCodeModeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "codeModeToken");
               int _cursorIndexOfIsDefaultLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultLoginProfile");
               int _cursorIndexOfIsMainProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isMainProfile");
               int _cursorIndexOfIsSubProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubProfile");
               int _cursorIndexOfParentProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProfileId");
               int _cursorIndexOfSubProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileId");
               int _cursorIndexOfSubProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileName");
               int _cursorIndexOfIsDefaultSubLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultSubLoginProfile");
               int _cursorIndexOfLastSubProfileLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSubProfileLogin");
               int _cursorIndexOfSubProfileIcName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileIcName");
               int _cursorIndexOfDeletedFromLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedFromLocal");
               int _cursorIndexOfIsDeletedFromServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeletedFromServer");
               int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
               int _cursorIndexOfPlaylistType = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistType");
               int _cursorIndexOfLoginCode = CursorUtil.getColumnIndexOrThrow(_cursor, "loginCode");
               int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
               int _cursorIndexOfProfileColor = CursorUtil.getColumnIndexOrThrow(_cursor, "profileColor");
               // moveToFirst returns false on an empty result, which leaves _result null; when it
               // succeeds, only that first row is mapped and any further matching rows are never
               // read.
               if (_cursor.moveToFirst()) {
                  long _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                  // Text columns are checked with isNull first, so a stored SQL NULL reaches the
                  // model as Java null rather than as whatever getString would give for it.
                  String _tmpPlaylistName = _cursor.isNull(_cursorIndexOfPlaylistName) ? null : _cursor.getString(_cursorIndexOfPlaylistName);
                  String _tmpTypeName = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                  // The type text, possibly null, goes through EnumConverters.toConnectionType;
                  // what a null or unknown name turns into is decided by that converter, not here.
                  PSConnectionType _tmpType = EnumConverters.toConnectionType(_tmpTypeName);
                  // Integer flag columns map to boolean with != 0, so 0 reads as false while 1, or
                  // any other nonzero value such as 2, reads as true.
                  boolean _tmpOnline = _cursor.getInt(_cursorIndexOfOnline) != 0;
                  String _tmpDomainUrl = _cursor.isNull(_cursorIndexOfDomainUrl) ? null : _cursor.getString(_cursorIndexOfDomainUrl);
                  String _tmpEpgUrl = _cursor.isNull(_cursorIndexOfEpgUrl) ? null : _cursor.getString(_cursorIndexOfEpgUrl);
                  String _tmpVodUrl = _cursor.isNull(_cursorIndexOfVodUrl) ? null : _cursor.getString(_cursorIndexOfVodUrl);
                  String _tmpUsername = _cursor.isNull(_cursorIndexOfUsername) ? null : _cursor.getString(_cursorIndexOfUsername);
                  String _tmpPassword = _cursor.isNull(_cursorIndexOfPassword) ? null : _cursor.getString(_cursorIndexOfPassword);
                  String _tmpEpgMode = _cursor.isNull(_cursorIndexOfEpgMode) ? null : _cursor.getString(_cursorIndexOfEpgMode);
                  // The three date columns are read as primitive longs with no isNull check,
                  // unlike the text columns, so they reach the model as plain long values.
                  long _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
                  long _tmpLastLoginDate = _cursor.getLong(_cursorIndexOfLastLoginDate);
                  long _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
                  String _tmpEpgOffset = _cursor.isNull(_cursorIndexOfEpgOffset) ? null : _cursor.getString(_cursorIndexOfEpgOffset);
                  String _tmpGroupChannelNumbering = _cursor.isNull(_cursorIndexOfGroupChannelNumbering) ? null : _cursor.getString(_cursorIndexOfGroupChannelNumbering);
                  boolean _tmpLastLogin = _cursor.getInt(_cursorIndexOfLastLogin) != 0;
                  String _tmpUserAgent = _cursor.isNull(_cursorIndexOfUserAgent) ? null : _cursor.getString(_cursorIndexOfUserAgent);
                  String _tmpResolveBeforeDomain = _cursor.isNull(_cursorIndexOfResolveBeforeDomain) ? null : _cursor.getString(_cursorIndexOfResolveBeforeDomain);
                  String _tmpCodeLoginData = _cursor.isNull(_cursorIndexOfCodeLoginData) ? null : _cursor.getString(_cursorIndexOfCodeLoginData);
                  String _tmpCodeModeToken = _cursor.isNull(_cursorIndexOfCodeModeToken) ? null : _cursor.getString(_cursorIndexOfCodeModeToken);
                  boolean _tmpIsDefaultLoginProfile = _cursor.getInt(_cursorIndexOfIsDefaultLoginProfile) != 0;
                  boolean _tmpIsMainProfile = _cursor.getInt(_cursorIndexOfIsMainProfile) != 0;
                  boolean _tmpIsSubProfile = _cursor.getInt(_cursorIndexOfIsSubProfile) != 0;
                  long _tmpParentProfileId = _cursor.getLong(_cursorIndexOfParentProfileId);
                  String _tmpSubProfileId = _cursor.isNull(_cursorIndexOfSubProfileId) ? null : _cursor.getString(_cursorIndexOfSubProfileId);
                  String _tmpSubProfileName = _cursor.isNull(_cursorIndexOfSubProfileName) ? null : _cursor.getString(_cursorIndexOfSubProfileName);
                  boolean _tmpIsDefaultSubLoginProfile = _cursor.getInt(_cursorIndexOfIsDefaultSubLoginProfile) != 0;
                  boolean _tmpLastSubProfileLogin = _cursor.getInt(_cursorIndexOfLastSubProfileLogin) != 0;
                  String _tmpSubProfileIcName = _cursor.isNull(_cursorIndexOfSubProfileIcName) ? null : _cursor.getString(_cursorIndexOfSubProfileIcName);
                  // deletedFromLocal is read as text, matching the string comparisons that
                  // getNotDeletedConnections and getDeletedConnections make on the same column.
                  String _tmpDeletedFromLocal = _cursor.isNull(_cursorIndexOfDeletedFromLocal) ? null : _cursor.getString(_cursorIndexOfDeletedFromLocal);
                  boolean _tmpIsDeletedFromServer = _cursor.getInt(_cursorIndexOfIsDeletedFromServer) != 0;
                  String _tmpLoginTypeName = _cursor.isNull(_cursorIndexOfLoginType) ? null : _cursor.getString(_cursorIndexOfLoginType);
                  PSLoginType _tmpLoginType = EnumConverters.toLoginType(_tmpLoginTypeName);
                  String _tmpPlaylistTypeName = _cursor.isNull(_cursorIndexOfPlaylistType) ? null : _cursor.getString(_cursorIndexOfPlaylistType);
                  PSPlaylistType _tmpPlaylistType = EnumConverters.toPlaylistType(_tmpPlaylistTypeName);
                  String _tmpLoginCode = _cursor.isNull(_cursorIndexOfLoginCode) ? null : _cursor.getString(_cursorIndexOfLoginCode);
                  String _tmpPlaylistId = _cursor.isNull(_cursorIndexOfPlaylistId) ? null : _cursor.getString(_cursorIndexOfPlaylistId);
                  String _tmpProfileColor = _cursor.isNull(_cursorIndexOfProfileColor) ? null : _cursor.getString(_cursorIndexOfProfileColor);
                  // The 36 values are passed positionally in the constructor's parameter order.
                  // Two neighbouring values of the same type, for example epgUrl and vodUrl, could
                  // be swapped and still compile, so any change to the model's constructor must be
                  // mirrored here and in every other mapping block in this class.
                  _result = new ConnectionInfoModel(_tmpUid, _tmpPlaylistName, _tmpType, _tmpOnline, _tmpDomainUrl, _tmpEpgUrl, _tmpVodUrl, _tmpUsername, _tmpPassword, _tmpEpgMode, _tmpCreatedDate, _tmpLastLoginDate, _tmpExpireDate, _tmpEpgOffset, _tmpGroupChannelNumbering, _tmpLastLogin, _tmpUserAgent, _tmpResolveBeforeDomain, _tmpCodeLoginData, _tmpCodeModeToken, _tmpIsDefaultLoginProfile, _tmpIsMainProfile, _tmpIsSubProfile, _tmpParentProfileId, _tmpSubProfileId, _tmpSubProfileName, _tmpIsDefaultSubLoginProfile, _tmpLastSubProfileLogin, _tmpSubProfileIcName, _tmpDeletedFromLocal, _tmpIsDeletedFromServer, _tmpLoginType, _tmpPlaylistType, _tmpLoginCode, _tmpPlaylistId, _tmpProfileColor);
               } else {
                  // No matching row is a normal outcome, reported as null, not as an exception.
                  _result = null;
               }
            } finally {
               // Closing the cursor and releasing the pooled query run even when mapping throws;
               // the exception then propagates through execute to the suspended caller.
               _cursor.close();
               _statement.release();
            }

            // The return sits after the finally block, so the cursor is already closed when the
            // model is handed back; the model holds plain values and does not depend on the
            // cursor.
            return _result;
         }
      }, continuation);
   }

   /**
    * Runs the same SQL with the same bindings and the same row mapping as
    * getConnectionByTypeAndPlaylist, so for equal arguments both return an equal result. The two
    * are separate code paths, so a change made to one query is not picked up by the other.
    */
   @Override
   public final Object findConnectionByTypeAndPlaylist(PSConnectionType type, String playlistName, String domainUrl, Continuation<? super ConnectionInfoModel> continuation) {
      // Three placeholders again: type, then playlistName, then domainUrl, bound at indexes 1 to 3
      // below.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * From ConnectionInfoModel WHERE type = ? AND playlistName = ? AND domainUrl = ?", 3);
      String _typeName;
      if (type == null) {
         _typeName = null;
      } else {
         _typeName = type.name();
      }

      // A null enum argument leaves _typeName null, so placeholder 1 gets SQL NULL and the query
      // matches no row.
      if (_typeName == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, _typeName);
      }

      if (playlistName == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindString(2, playlistName);
      }

      if (domainUrl == null) {
         _statement.bindNull(3);
      } else {
         _statement.bindString(3, domainUrl);
      }

      final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
      // Not run in a transaction; the anonymous callable captures the bound query, so the final
      // local _statement is what lets the callable release it later.
      return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable() {
         @Override
         public final ConnectionInfoModel call() {
            // Passing null as the cancellation argument here means this query call itself is given
            // no signal object.
            Cursor _cursor = DBUtil.query(ConnectionInfoDaoImpl.this.database, _statement, false, null);
            ConnectionInfoModel _result;
            try {
               int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
               int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistName");
               // The type column is read back as text and converted below; it was matched as the
               // enum's name() when the query was bound.
               int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
               int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
               int _cursorIndexOfDomainUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "domainUrl");
               int _cursorIndexOfEpgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "epgUrl");
               int _cursorIndexOfVodUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vodUrl");
               int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
               int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
               int _cursorIndexOfEpgMode = CursorUtil.getColumnIndexOrThrow(_cursor, "epgMode");
               int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
               int _cursorIndexOfLastLoginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginDate");
               int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
               int _cursorIndexOfEpgOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "epgOffset");
               int _cursorIndexOfGroupChannelNumbering = CursorUtil.getColumnIndexOrThrow(_cursor, "group_channel_numbering");
               int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogin");
               int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
               int _cursorIndexOfResolveBeforeDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveBeforeDomain");
               int _cursorIndexOfCodeLoginData = CursorUtil.getColumnIndexOrThrow(_cursor, "codeLoginData");
               int _cursorIndexOfCodeModeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "codeModeToken");
               int _cursorIndexOfIsDefaultLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultLoginProfile");
               int _cursorIndexOfIsMainProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isMainProfile");
               int _cursorIndexOfIsSubProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubProfile");
               int _cursorIndexOfParentProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProfileId");
               int _cursorIndexOfSubProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileId");
               int _cursorIndexOfSubProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileName");
               int _cursorIndexOfIsDefaultSubLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultSubLoginProfile");
               int _cursorIndexOfLastSubProfileLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSubProfileLogin");
               int _cursorIndexOfSubProfileIcName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileIcName");
               int _cursorIndexOfDeletedFromLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedFromLocal");
               int _cursorIndexOfIsDeletedFromServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeletedFromServer");
               int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
               int _cursorIndexOfPlaylistType = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistType");
               int _cursorIndexOfLoginCode = CursorUtil.getColumnIndexOrThrow(_cursor, "loginCode");
               int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
               int _cursorIndexOfProfileColor = CursorUtil.getColumnIndexOrThrow(_cursor, "profileColor");
               // A single row is mapped; an empty cursor makes the method resolve to null.
               if (_cursor.moveToFirst()) {
                  long _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                  String _tmpPlaylistName = _cursor.isNull(_cursorIndexOfPlaylistName) ? null : _cursor.getString(_cursorIndexOfPlaylistName);
                  String _tmpTypeName = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                  // The conversion runs for every mapped row, so an unexpected stored type name is
                  // handled by EnumConverters.toConnectionType each time the row is read.
                  PSConnectionType _tmpType = EnumConverters.toConnectionType(_tmpTypeName);
                  boolean _tmpOnline = _cursor.getInt(_cursorIndexOfOnline) != 0;
                  String _tmpDomainUrl = _cursor.isNull(_cursorIndexOfDomainUrl) ? null : _cursor.getString(_cursorIndexOfDomainUrl);
                  String _tmpEpgUrl = _cursor.isNull(_cursorIndexOfEpgUrl) ? null : _cursor.getString(_cursorIndexOfEpgUrl);
                  String _tmpVodUrl = _cursor.isNull(_cursorIndexOfVodUrl) ? null : _cursor.getString(_cursorIndexOfVodUrl);
                  String _tmpUsername = _cursor.isNull(_cursorIndexOfUsername) ? null : _cursor.getString(_cursorIndexOfUsername);
                  String _tmpPassword = _cursor.isNull(_cursorIndexOfPassword) ? null : _cursor.getString(_cursorIndexOfPassword);
                  String _tmpEpgMode = _cursor.isNull(_cursorIndexOfEpgMode) ? null : _cursor.getString(_cursorIndexOfEpgMode);
                  long _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
                  long _tmpLastLoginDate = _cursor.getLong(_cursorIndexOfLastLoginDate);
                  long _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
                  String _tmpEpgOffset = _cursor.isNull(_cursorIndexOfEpgOffset) ? null : _cursor.getString(_cursorIndexOfEpgOffset);
                  String _tmpGroupChannelNumbering = _cursor.isNull(_cursorIndexOfGroupChannelNumbering) ? null : _cursor.getString(_cursorIndexOfGroupChannelNumbering);
                  boolean _tmpLastLogin = _cursor.getInt(_cursorIndexOfLastLogin) != 0;
                  String _tmpUserAgent = _cursor.isNull(_cursorIndexOfUserAgent) ? null : _cursor.getString(_cursorIndexOfUserAgent);
                  String _tmpResolveBeforeDomain = _cursor.isNull(_cursorIndexOfResolveBeforeDomain) ? null : _cursor.getString(_cursorIndexOfResolveBeforeDomain);
                  String _tmpCodeLoginData = _cursor.isNull(_cursorIndexOfCodeLoginData) ? null : _cursor.getString(_cursorIndexOfCodeLoginData);
                  String _tmpCodeModeToken = _cursor.isNull(_cursorIndexOfCodeModeToken) ? null : _cursor.getString(_cursorIndexOfCodeModeToken);
                  boolean _tmpIsDefaultLoginProfile = _cursor.getInt(_cursorIndexOfIsDefaultLoginProfile) != 0;
                  boolean _tmpIsMainProfile = _cursor.getInt(_cursorIndexOfIsMainProfile) != 0;
                  boolean _tmpIsSubProfile = _cursor.getInt(_cursorIndexOfIsSubProfile) != 0;
                  // parentProfileId is a long read without an isNull check, like the date columns,
                  // while subProfileId on the next line is text and does get the null check.
                  long _tmpParentProfileId = _cursor.getLong(_cursorIndexOfParentProfileId);
                  String _tmpSubProfileId = _cursor.isNull(_cursorIndexOfSubProfileId) ? null : _cursor.getString(_cursorIndexOfSubProfileId);
                  String _tmpSubProfileName = _cursor.isNull(_cursorIndexOfSubProfileName) ? null : _cursor.getString(_cursorIndexOfSubProfileName);
                  boolean _tmpIsDefaultSubLoginProfile = _cursor.getInt(_cursorIndexOfIsDefaultSubLoginProfile) != 0;
                  boolean _tmpLastSubProfileLogin = _cursor.getInt(_cursorIndexOfLastSubProfileLogin) != 0;
                  String _tmpSubProfileIcName = _cursor.isNull(_cursorIndexOfSubProfileIcName) ? null : _cursor.getString(_cursorIndexOfSubProfileIcName);
                  String _tmpDeletedFromLocal = _cursor.isNull(_cursorIndexOfDeletedFromLocal) ? null : _cursor.getString(_cursorIndexOfDeletedFromLocal);
                  boolean _tmpIsDeletedFromServer = _cursor.getInt(_cursorIndexOfIsDeletedFromServer) != 0;
                  String _tmpLoginTypeName = _cursor.isNull(_cursorIndexOfLoginType) ? null : _cursor.getString(_cursorIndexOfLoginType);
                  // loginType is stored as text and turned back into a PSLoginType by
                  // EnumConverters.toLoginType, the same conversion getLoginTypes uses for its
                  // distinct values.
                  PSLoginType _tmpLoginType = EnumConverters.toLoginType(_tmpLoginTypeName);
                  String _tmpPlaylistTypeName = _cursor.isNull(_cursorIndexOfPlaylistType) ? null : _cursor.getString(_cursorIndexOfPlaylistType);
                  PSPlaylistType _tmpPlaylistType = EnumConverters.toPlaylistType(_tmpPlaylistTypeName);
                  String _tmpLoginCode = _cursor.isNull(_cursorIndexOfLoginCode) ? null : _cursor.getString(_cursorIndexOfLoginCode);
                  String _tmpPlaylistId = _cursor.isNull(_cursorIndexOfPlaylistId) ? null : _cursor.getString(_cursorIndexOfPlaylistId);
                  String _tmpProfileColor = _cursor.isNull(_cursorIndexOfProfileColor) ? null : _cursor.getString(_cursorIndexOfProfileColor);
                  // Same positional construction as in getConnectionByTypeAndPlaylist; the
                  // argument lists must stay identical between the mapping blocks.
                  _result = new ConnectionInfoModel(_tmpUid, _tmpPlaylistName, _tmpType, _tmpOnline, _tmpDomainUrl, _tmpEpgUrl, _tmpVodUrl, _tmpUsername, _tmpPassword, _tmpEpgMode, _tmpCreatedDate, _tmpLastLoginDate, _tmpExpireDate, _tmpEpgOffset, _tmpGroupChannelNumbering, _tmpLastLogin, _tmpUserAgent, _tmpResolveBeforeDomain, _tmpCodeLoginData, _tmpCodeModeToken, _tmpIsDefaultLoginProfile, _tmpIsMainProfile, _tmpIsSubProfile, _tmpParentProfileId, _tmpSubProfileId, _tmpSubProfileName, _tmpIsDefaultSubLoginProfile, _tmpLastSubProfileLogin, _tmpSubProfileIcName, _tmpDeletedFromLocal, _tmpIsDeletedFromServer, _tmpLoginType, _tmpPlaylistType, _tmpLoginCode, _tmpPlaylistId, _tmpProfileColor);
               } else {
                  // Nothing matched: the caller gets null, not an empty model.
                  _result = null;
               }
            } finally {
               // The finally block runs before the return below, so the pooled query is back in
               // the pool before the caller resumes.
               _cursor.close();
               _statement.release();
            }

            return _result;
         }
      }, continuation);
   }

   /**
    * Lists every row whose loginType equals the argument's name(). A null type binds NULL and
    * matches nothing. Row reading is done by ConnectionInfoLoader, which is handed this DAO and
    * the bound query, instead of by an inline callable as in the methods around it.
    */
   @Override
   public final Object getConnectionsByLoginType(PSLoginType type, Continuation<? super List<ConnectionInfoModel>> continuation) {
      // One placeholder, so the count passed to acquire is 1.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * From ConnectionInfoModel WHERE loginType = ?", 1);
      String _typeName;
      if (type == null) {
         _typeName = null;
      } else {
         _typeName = type.name();
      }

      // The same null handling as the other enum binds: NULL when the type is null, otherwise the
      // constant's name text.
      if (_typeName == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, _typeName);
      }

      final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
      // The loader gets the query already bound; the cancellation signal is created here and
      // passed to execute alongside it.
      return CoroutinesRoom.execute(this.database, false, cancellationSignal, new ConnectionInfoLoader(this, _statement), continuation);
   }

   /**
    * Narrows the type, playlistName and domainUrl match by password and username, so two rows that
    * differ only in their credentials are told apart. The result is the first matching row or
    * null, and with no ORDER BY the first row among several matches is chosen by SQLite.
    */
   @Override
   public final Object getConnectionByCredentials(PSConnectionType type, String playlistName, String domainUrl, String password, String username, Continuation<? super ConnectionInfoModel> continuation) {
      // All five columns must be equal for a row to match. Binding follows the placeholder order:
      // type, playlistName, domainUrl, password, username. A null password or username matches a
      // stored null (IS); any other null argument makes the result null.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * From ConnectionInfoModel WHERE type = ? AND playlistName = ? AND domainUrl = ? AND password IS ? AND username IS ?", 5);
      // Indexes 1 to 3 are bound exactly as in getConnectionByTypeAndPlaylist; indexes 4 and 5
      // below hold the credentials.
      String _typeName;
      if (type == null) {
         _typeName = null;
      } else {
         _typeName = type.name();
      }

      if (_typeName == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, _typeName);
      }

      if (playlistName == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindString(2, playlistName);
      }

      if (domainUrl == null) {
         _statement.bindNull(3);
      } else {
         _statement.bindString(3, domainUrl);
      }

      // A null here is meaningful because the clause uses IS: with password null, a row whose
      // password is SQL NULL matches, while a row holding the empty string '' does not.
      if (password == null) {
         _statement.bindNull(4);
      } else {
         _statement.bindString(4, password);
      }

      // Username goes to index 5, following the same order as the method's parameters and the SQL,
      // so adding or moving a condition means changing the SQL, the count of 5 and these indexes
      // together.
      if (username == null) {
         _statement.bindNull(5);
      } else {
         _statement.bindString(5, username);
      }

      // Read-only and not in a transaction, like the other lookups.
      final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable() {
         @Override
         public final ConnectionInfoModel call() {
            // The query runs only when the callable is invoked, so the values bound above are the
            // ones in effect at that moment.
            Cursor _cursor = DBUtil.query(ConnectionInfoDaoImpl.this.database, _statement, false, null);
            ConnectionInfoModel _result;
            try {
               // Column lookups throw if the schema lacks a column, even when the WHERE clause
               // would have matched nothing, because they happen before moveToFirst.
               int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
               int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistName");
               int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
               int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
               int _cursorIndexOfDomainUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "domainUrl");
               int _cursorIndexOfEpgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "epgUrl");
               int _cursorIndexOfVodUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vodUrl");
               int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
               // The password column is read back into the model, so a successful lookup returns
               // the same credential text that was matched.
               int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
               int _cursorIndexOfEpgMode = CursorUtil.getColumnIndexOrThrow(_cursor, "epgMode");
               int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
               int _cursorIndexOfLastLoginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginDate");
               int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
               int _cursorIndexOfEpgOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "epgOffset");
               int _cursorIndexOfGroupChannelNumbering = CursorUtil.getColumnIndexOrThrow(_cursor, "group_channel_numbering");
               int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogin");
               int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
               int _cursorIndexOfResolveBeforeDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveBeforeDomain");
               int _cursorIndexOfCodeLoginData = CursorUtil.getColumnIndexOrThrow(_cursor, "codeLoginData");
               int _cursorIndexOfCodeModeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "codeModeToken");
               int _cursorIndexOfIsDefaultLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultLoginProfile");
               int _cursorIndexOfIsMainProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isMainProfile");
               int _cursorIndexOfIsSubProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubProfile");
               int _cursorIndexOfParentProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProfileId");
               int _cursorIndexOfSubProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileId");
               int _cursorIndexOfSubProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileName");
               int _cursorIndexOfIsDefaultSubLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultSubLoginProfile");
               int _cursorIndexOfLastSubProfileLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSubProfileLogin");
               int _cursorIndexOfSubProfileIcName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileIcName");
               int _cursorIndexOfDeletedFromLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedFromLocal");
               int _cursorIndexOfIsDeletedFromServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeletedFromServer");
               int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
               int _cursorIndexOfPlaylistType = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistType");
               int _cursorIndexOfLoginCode = CursorUtil.getColumnIndexOrThrow(_cursor, "loginCode");
               int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
               int _cursorIndexOfProfileColor = CursorUtil.getColumnIndexOrThrow(_cursor, "profileColor");
               // Only the first matching row is mapped; later rows with the same credentials are
               // ignored.
               if (_cursor.moveToFirst()) {
                  long _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                  String _tmpPlaylistName = _cursor.isNull(_cursorIndexOfPlaylistName) ? null : _cursor.getString(_cursorIndexOfPlaylistName);
                  String _tmpTypeName = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                  PSConnectionType _tmpType = EnumConverters.toConnectionType(_tmpTypeName);
                  boolean _tmpOnline = _cursor.getInt(_cursorIndexOfOnline) != 0;
                  String _tmpDomainUrl = _cursor.isNull(_cursorIndexOfDomainUrl) ? null : _cursor.getString(_cursorIndexOfDomainUrl);
                  String _tmpEpgUrl = _cursor.isNull(_cursorIndexOfEpgUrl) ? null : _cursor.getString(_cursorIndexOfEpgUrl);
                  String _tmpVodUrl = _cursor.isNull(_cursorIndexOfVodUrl) ? null : _cursor.getString(_cursorIndexOfVodUrl);
                  // Username and password come back as text or null, matching the IS comparison
                  // that allowed null values to match.
                  String _tmpUsername = _cursor.isNull(_cursorIndexOfUsername) ? null : _cursor.getString(_cursorIndexOfUsername);
                  String _tmpPassword = _cursor.isNull(_cursorIndexOfPassword) ? null : _cursor.getString(_cursorIndexOfPassword);
                  String _tmpEpgMode = _cursor.isNull(_cursorIndexOfEpgMode) ? null : _cursor.getString(_cursorIndexOfEpgMode);
                  long _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
                  long _tmpLastLoginDate = _cursor.getLong(_cursorIndexOfLastLoginDate);
                  long _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
                  String _tmpEpgOffset = _cursor.isNull(_cursorIndexOfEpgOffset) ? null : _cursor.getString(_cursorIndexOfEpgOffset);
                  String _tmpGroupChannelNumbering = _cursor.isNull(_cursorIndexOfGroupChannelNumbering) ? null : _cursor.getString(_cursorIndexOfGroupChannelNumbering);
                  boolean _tmpLastLogin = _cursor.getInt(_cursorIndexOfLastLogin) != 0;
                  String _tmpUserAgent = _cursor.isNull(_cursorIndexOfUserAgent) ? null : _cursor.getString(_cursorIndexOfUserAgent);
                  String _tmpResolveBeforeDomain = _cursor.isNull(_cursorIndexOfResolveBeforeDomain) ? null : _cursor.getString(_cursorIndexOfResolveBeforeDomain);
                  String _tmpCodeLoginData = _cursor.isNull(_cursorIndexOfCodeLoginData) ? null : _cursor.getString(_cursorIndexOfCodeLoginData);
                  String _tmpCodeModeToken = _cursor.isNull(_cursorIndexOfCodeModeToken) ? null : _cursor.getString(_cursorIndexOfCodeModeToken);
                  boolean _tmpIsDefaultLoginProfile = _cursor.getInt(_cursorIndexOfIsDefaultLoginProfile) != 0;
                  boolean _tmpIsMainProfile = _cursor.getInt(_cursorIndexOfIsMainProfile) != 0;
                  boolean _tmpIsSubProfile = _cursor.getInt(_cursorIndexOfIsSubProfile) != 0;
                  long _tmpParentProfileId = _cursor.getLong(_cursorIndexOfParentProfileId);
                  String _tmpSubProfileId = _cursor.isNull(_cursorIndexOfSubProfileId) ? null : _cursor.getString(_cursorIndexOfSubProfileId);
                  String _tmpSubProfileName = _cursor.isNull(_cursorIndexOfSubProfileName) ? null : _cursor.getString(_cursorIndexOfSubProfileName);
                  boolean _tmpIsDefaultSubLoginProfile = _cursor.getInt(_cursorIndexOfIsDefaultSubLoginProfile) != 0;
                  boolean _tmpLastSubProfileLogin = _cursor.getInt(_cursorIndexOfLastSubProfileLogin) != 0;
                  String _tmpSubProfileIcName = _cursor.isNull(_cursorIndexOfSubProfileIcName) ? null : _cursor.getString(_cursorIndexOfSubProfileIcName);
                  String _tmpDeletedFromLocal = _cursor.isNull(_cursorIndexOfDeletedFromLocal) ? null : _cursor.getString(_cursorIndexOfDeletedFromLocal);
                  boolean _tmpIsDeletedFromServer = _cursor.getInt(_cursorIndexOfIsDeletedFromServer) != 0;
                  String _tmpLoginTypeName = _cursor.isNull(_cursorIndexOfLoginType) ? null : _cursor.getString(_cursorIndexOfLoginType);
                  PSLoginType _tmpLoginType = EnumConverters.toLoginType(_tmpLoginTypeName);
                  String _tmpPlaylistTypeName = _cursor.isNull(_cursorIndexOfPlaylistType) ? null : _cursor.getString(_cursorIndexOfPlaylistType);
                  PSPlaylistType _tmpPlaylistType = EnumConverters.toPlaylistType(_tmpPlaylistTypeName);
                  String _tmpLoginCode = _cursor.isNull(_cursorIndexOfLoginCode) ? null : _cursor.getString(_cursorIndexOfLoginCode);
                  String _tmpPlaylistId = _cursor.isNull(_cursorIndexOfPlaylistId) ? null : _cursor.getString(_cursorIndexOfPlaylistId);
                  String _tmpProfileColor = _cursor.isNull(_cursorIndexOfProfileColor) ? null : _cursor.getString(_cursorIndexOfProfileColor);
                  // The model built here has the same field order as in every other mapping block
                  // in the class.
                  _result = new ConnectionInfoModel(_tmpUid, _tmpPlaylistName, _tmpType, _tmpOnline, _tmpDomainUrl, _tmpEpgUrl, _tmpVodUrl, _tmpUsername, _tmpPassword, _tmpEpgMode, _tmpCreatedDate, _tmpLastLoginDate, _tmpExpireDate, _tmpEpgOffset, _tmpGroupChannelNumbering, _tmpLastLogin, _tmpUserAgent, _tmpResolveBeforeDomain, _tmpCodeLoginData, _tmpCodeModeToken, _tmpIsDefaultLoginProfile, _tmpIsMainProfile, _tmpIsSubProfile, _tmpParentProfileId, _tmpSubProfileId, _tmpSubProfileName, _tmpIsDefaultSubLoginProfile, _tmpLastSubProfileLogin, _tmpSubProfileIcName, _tmpDeletedFromLocal, _tmpIsDeletedFromServer, _tmpLoginType, _tmpPlaylistType, _tmpLoginCode, _tmpPlaylistId, _tmpProfileColor);
               } else {
                  _result = null;
               }
            } finally {
               // Released in finally so that a mapping failure does not leave the pooled query
               // checked out.
               _cursor.close();
               _statement.release();
            }

            // Returns null when the five conditions matched nothing.
            return _result;
         }
      }, continuation);
   }

   /**
    * Runs the statement held in deleteProfileByUidStatement with the uid at index 1 and returns
    * Unit. The number of affected rows that executeUpdateDelete reports is discarded, so a uid
    * with no row completes normally and the caller cannot tell the difference.
    */
   @Override
   public final Object deleteByUid(long uid, Continuation<? super Unit> continuation) {
      // The true flag tells Room this work belongs to a transaction, so it runs on Room's
      // transaction path; the explicit begin and end calls below still wrap the single update.
      return CoroutinesRoom.execute(this.database, true, new Callable() {
         @Override
         public final Unit call() {
            // acquire hands out the holder's statement, which must be returned with release, done
            // in the finally block below.
            SupportSQLiteStatement _stmt = ConnectionInfoDaoImpl.this.deleteProfileByUidStatement.acquire();
            _stmt.bindLong(1, uid);
            // The transaction starts after binding, so the only step inside it is the update
            // itself.
            ConnectionInfoDaoImpl.this.database.beginTransaction();

            try {
               // If executeUpdateDelete throws, setTransactionSuccessful is skipped, so
               // endTransaction rolls the change back and the exception reaches the caller.
               _stmt.executeUpdateDelete();
               ConnectionInfoDaoImpl.this.database.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               // endTransaction comes before release so that the statement is returned only after
               // the transaction is closed, whether it committed or rolled back.
               ConnectionInfoDaoImpl.this.database.endTransaction();
               ConnectionInfoDaoImpl.this.deleteProfileByUidStatement.release(_stmt);
            }
         }
      }, continuation);
   }

   /**
    * Binds the given text at index 1 and the uid at index 2, then runs the held statement inside
    * its own transaction. The text is passed through unchanged, so choosing null, the empty string
    * or other text determines how getNotDeletedConnections and getDeletedConnections classify the
    * row afterwards, if the statement writes that column.
    */
   @Override
   public final Object updateDeletedFromLocal(long uid, String deletedFromLocal, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.database, true, new Callable() {
         @Override
         public final Unit call() {
            SupportSQLiteStatement _stmt = ConnectionInfoDaoImpl.this.markDeletedFromLocalStatement.acquire();
            // A null value binds SQL NULL instead of skipping the index, so placeholder 1 is
            // always filled before execution.
            if (deletedFromLocal == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindString(1, deletedFromLocal);
            }

            // The uid is bound last, at index 2; swapping the two binds would put the uid into the
            // text slot.
            _stmt.bindLong(2, uid);
            ConnectionInfoDaoImpl.this.database.beginTransaction();

            try {
               // The update count is ignored and Unit returned, exactly as in deleteByUid.
               _stmt.executeUpdateDelete();
               ConnectionInfoDaoImpl.this.database.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               ConnectionInfoDaoImpl.this.database.endTransaction();
               // Released after endTransaction, on success and on failure alike.
               ConnectionInfoDaoImpl.this.markDeletedFromLocalStatement.release(_stmt);
            }
         }
      }, continuation);
   }

   /**
    * Lists rows whose deletedFromLocal is SQL NULL or the empty string ''. Any other text excludes
    * the row, including the four letters 'null' stored as text, which count as neither NULL nor
    * empty here.
    */
   @Override
   public final Object getNotDeletedConnections(Continuation<? super List<ConnectionInfoModel>> continuation) {
      // == is SQLite's equality, the same as =. The IS NULL test is needed because
      // deletedFromLocal == '' is never true for a NULL value, so without it unflagged rows
      // holding NULL would be dropped.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * From ConnectionInfoModel WHERE deletedFromLocal IS NULL OR deletedFromLocal == ''", 0);
      final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable() {
         @Override
         public final List call() {
            // Reads all matching rows in one pass; nothing here limits or pages the result.
            Cursor _cursor = DBUtil.query(ConnectionInfoDaoImpl.this.database, _statement, false, null);
            ArrayList<ConnectionInfoModel> _result;
            try {
               // The same 36 name lookups as the single-row methods, performed once per query
               // rather than once per row.
               int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
               int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistName");
               int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
               int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
               int _cursorIndexOfDomainUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "domainUrl");
               int _cursorIndexOfEpgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "epgUrl");
               int _cursorIndexOfVodUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vodUrl");
               int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
               int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
               int _cursorIndexOfEpgMode = CursorUtil.getColumnIndexOrThrow(_cursor, "epgMode");
               int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
               int _cursorIndexOfLastLoginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginDate");
               int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
               int _cursorIndexOfEpgOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "epgOffset");
               int _cursorIndexOfGroupChannelNumbering = CursorUtil.getColumnIndexOrThrow(_cursor, "group_channel_numbering");
               int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogin");
               int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
               int _cursorIndexOfResolveBeforeDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveBeforeDomain");
               int _cursorIndexOfCodeLoginData = CursorUtil.getColumnIndexOrThrow(_cursor, "codeLoginData");
               int _cursorIndexOfCodeModeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "codeModeToken");
               int _cursorIndexOfIsDefaultLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultLoginProfile");
               int _cursorIndexOfIsMainProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isMainProfile");
               int _cursorIndexOfIsSubProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubProfile");
               int _cursorIndexOfParentProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProfileId");
               int _cursorIndexOfSubProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileId");
               int _cursorIndexOfSubProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileName");
               int _cursorIndexOfIsDefaultSubLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultSubLoginProfile");
               int _cursorIndexOfLastSubProfileLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSubProfileLogin");
               int _cursorIndexOfSubProfileIcName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileIcName");
               int _cursorIndexOfDeletedFromLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedFromLocal");
               int _cursorIndexOfIsDeletedFromServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeletedFromServer");
               int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
               int _cursorIndexOfPlaylistType = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistType");
               int _cursorIndexOfLoginCode = CursorUtil.getColumnIndexOrThrow(_cursor, "loginCode");
               int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
               int _cursorIndexOfProfileColor = CursorUtil.getColumnIndexOrThrow(_cursor, "profileColor");
               // The list is presized to the cursor's row count; an empty table or no matching
               // rows gives an empty list, not null.
               _result = new ArrayList<>(_cursor.getCount());

               // moveToNext starts before the first row, so the loop visits each row exactly once,
               // in whatever order SQLite returns them since there is no ORDER BY.
               while (_cursor.moveToNext()) {
                  long _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                  String _tmpPlaylistName = _cursor.isNull(_cursorIndexOfPlaylistName) ? null : _cursor.getString(_cursorIndexOfPlaylistName);
                  String _tmpTypeName = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                  PSConnectionType _tmpType = EnumConverters.toConnectionType(_tmpTypeName);
                  boolean _tmpOnline = _cursor.getInt(_cursorIndexOfOnline) != 0;
                  String _tmpDomainUrl = _cursor.isNull(_cursorIndexOfDomainUrl) ? null : _cursor.getString(_cursorIndexOfDomainUrl);
                  String _tmpEpgUrl = _cursor.isNull(_cursorIndexOfEpgUrl) ? null : _cursor.getString(_cursorIndexOfEpgUrl);
                  String _tmpVodUrl = _cursor.isNull(_cursorIndexOfVodUrl) ? null : _cursor.getString(_cursorIndexOfVodUrl);
                  String _tmpUsername = _cursor.isNull(_cursorIndexOfUsername) ? null : _cursor.getString(_cursorIndexOfUsername);
                  String _tmpPassword = _cursor.isNull(_cursorIndexOfPassword) ? null : _cursor.getString(_cursorIndexOfPassword);
                  String _tmpEpgMode = _cursor.isNull(_cursorIndexOfEpgMode) ? null : _cursor.getString(_cursorIndexOfEpgMode);
                  long _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
                  long _tmpLastLoginDate = _cursor.getLong(_cursorIndexOfLastLoginDate);
                  long _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
                  String _tmpEpgOffset = _cursor.isNull(_cursorIndexOfEpgOffset) ? null : _cursor.getString(_cursorIndexOfEpgOffset);
                  String _tmpGroupChannelNumbering = _cursor.isNull(_cursorIndexOfGroupChannelNumbering) ? null : _cursor.getString(_cursorIndexOfGroupChannelNumbering);
                  boolean _tmpLastLogin = _cursor.getInt(_cursorIndexOfLastLogin) != 0;
                  String _tmpUserAgent = _cursor.isNull(_cursorIndexOfUserAgent) ? null : _cursor.getString(_cursorIndexOfUserAgent);
                  String _tmpResolveBeforeDomain = _cursor.isNull(_cursorIndexOfResolveBeforeDomain) ? null : _cursor.getString(_cursorIndexOfResolveBeforeDomain);
                  String _tmpCodeLoginData = _cursor.isNull(_cursorIndexOfCodeLoginData) ? null : _cursor.getString(_cursorIndexOfCodeLoginData);
                  String _tmpCodeModeToken = _cursor.isNull(_cursorIndexOfCodeModeToken) ? null : _cursor.getString(_cursorIndexOfCodeModeToken);
                  boolean _tmpIsDefaultLoginProfile = _cursor.getInt(_cursorIndexOfIsDefaultLoginProfile) != 0;
                  boolean _tmpIsMainProfile = _cursor.getInt(_cursorIndexOfIsMainProfile) != 0;
                  boolean _tmpIsSubProfile = _cursor.getInt(_cursorIndexOfIsSubProfile) != 0;
                  long _tmpParentProfileId = _cursor.getLong(_cursorIndexOfParentProfileId);
                  String _tmpSubProfileId = _cursor.isNull(_cursorIndexOfSubProfileId) ? null : _cursor.getString(_cursorIndexOfSubProfileId);
                  String _tmpSubProfileName = _cursor.isNull(_cursorIndexOfSubProfileName) ? null : _cursor.getString(_cursorIndexOfSubProfileName);
                  boolean _tmpIsDefaultSubLoginProfile = _cursor.getInt(_cursorIndexOfIsDefaultSubLoginProfile) != 0;
                  boolean _tmpLastSubProfileLogin = _cursor.getInt(_cursorIndexOfLastSubProfileLogin) != 0;
                  String _tmpSubProfileIcName = _cursor.isNull(_cursorIndexOfSubProfileIcName) ? null : _cursor.getString(_cursorIndexOfSubProfileIcName);
                  // The flag is mapped as it is stored, so rows in this list carry a null or empty
                  // deletedFromLocal value.
                  String _tmpDeletedFromLocal = _cursor.isNull(_cursorIndexOfDeletedFromLocal) ? null : _cursor.getString(_cursorIndexOfDeletedFromLocal);
                  boolean _tmpIsDeletedFromServer = _cursor.getInt(_cursorIndexOfIsDeletedFromServer) != 0;
                  String _tmpLoginTypeName = _cursor.isNull(_cursorIndexOfLoginType) ? null : _cursor.getString(_cursorIndexOfLoginType);
                  PSLoginType _tmpLoginType = EnumConverters.toLoginType(_tmpLoginTypeName);
                  String _tmpPlaylistTypeName = _cursor.isNull(_cursorIndexOfPlaylistType) ? null : _cursor.getString(_cursorIndexOfPlaylistType);
                  PSPlaylistType _tmpPlaylistType = EnumConverters.toPlaylistType(_tmpPlaylistTypeName);
                  String _tmpLoginCode = _cursor.isNull(_cursorIndexOfLoginCode) ? null : _cursor.getString(_cursorIndexOfLoginCode);
                  String _tmpPlaylistId = _cursor.isNull(_cursorIndexOfPlaylistId) ? null : _cursor.getString(_cursorIndexOfPlaylistId);
                  String _tmpProfileColor = _cursor.isNull(_cursorIndexOfProfileColor) ? null : _cursor.getString(_cursorIndexOfProfileColor);
                  // A new model is created for each row; none are shared between iterations.
                  _result.add(new ConnectionInfoModel(_tmpUid, _tmpPlaylistName, _tmpType, _tmpOnline, _tmpDomainUrl, _tmpEpgUrl, _tmpVodUrl, _tmpUsername, _tmpPassword, _tmpEpgMode, _tmpCreatedDate, _tmpLastLoginDate, _tmpExpireDate, _tmpEpgOffset, _tmpGroupChannelNumbering, _tmpLastLogin, _tmpUserAgent, _tmpResolveBeforeDomain, _tmpCodeLoginData, _tmpCodeModeToken, _tmpIsDefaultLoginProfile, _tmpIsMainProfile, _tmpIsSubProfile, _tmpParentProfileId, _tmpSubProfileId, _tmpSubProfileName, _tmpIsDefaultSubLoginProfile, _tmpLastSubProfileLogin, _tmpSubProfileIcName, _tmpDeletedFromLocal, _tmpIsDeletedFromServer, _tmpLoginType, _tmpPlaylistType, _tmpLoginCode, _tmpPlaylistId, _tmpProfileColor));
               }
            } finally {
               // The cursor is closed and the query released after the loop finishes or throws; a
               // throw mid-loop discards the partial list.
               _cursor.close();
               _statement.release();
            }

            return _result;
         }
      }, continuation);
   }

   /**
    * Counts every row, with no filter on deletedFromLocal or isDeletedFromServer, so flagged rows
    * are included in the total.
    */
   @Override
   public final Object getConnectionCount(Continuation<? super Long> continuation) {
      // No placeholders, so the count passed to acquire is 0 and nothing is bound.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) From ConnectionInfoModel", 0);
      final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable() {
         @Override
         public final Long call() {
            Cursor _cursor = DBUtil.query(ConnectionInfoDaoImpl.this.database, _statement, false, null);

            Long _result;
            try {
               // COUNT(*) yields exactly one row, holding 0 for an empty table, so the else branch
               // with 0L only covers a cursor that reports no row at all.
               if (_cursor.moveToFirst()) {
                  // Column 0 is the only column; the long is boxed into the Long that the
                  // continuation receives.
                  _result = _cursor.getLong(0);
               } else {
                  _result = 0L;
               }
            } finally {
               _cursor.close();
               _statement.release();
            }

            return _result;
         }
      }, continuation);
   }

   /**
    * Returns the row with the given uid, or null when there is none. Since uid is read back into
    * each model, the uid of a model returned by any other method here finds that same row again
    * while it exists.
    */
   @Override
   public final Object getConnectionByUid(long uid, Continuation<? super ConnectionInfoModel> continuation) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * From ConnectionInfoModel WHERE uid = ?", 1);
      // The uid is a primitive long, so it is always bound with bindLong and there is no null
      // branch.
      _statement.bindLong(1, uid);
      final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable() {
         @Override
         public final ConnectionInfoModel call() {
            // Same read path as the other single-row lookups: direct cursor, no copy, closed in
            // finally.
            Cursor _cursor = DBUtil.query(ConnectionInfoDaoImpl.this.database, _statement, false, null);
            ConnectionInfoModel _result;
            try {
               int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
               int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistName");
               int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
               int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
               int _cursorIndexOfDomainUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "domainUrl");
               int _cursorIndexOfEpgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "epgUrl");
               int _cursorIndexOfVodUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vodUrl");
               int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
               int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
               int _cursorIndexOfEpgMode = CursorUtil.getColumnIndexOrThrow(_cursor, "epgMode");
               int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
               int _cursorIndexOfLastLoginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginDate");
               int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
               int _cursorIndexOfEpgOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "epgOffset");
               int _cursorIndexOfGroupChannelNumbering = CursorUtil.getColumnIndexOrThrow(_cursor, "group_channel_numbering");
               int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogin");
               int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
               int _cursorIndexOfResolveBeforeDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveBeforeDomain");
               int _cursorIndexOfCodeLoginData = CursorUtil.getColumnIndexOrThrow(_cursor, "codeLoginData");
               int _cursorIndexOfCodeModeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "codeModeToken");
               int _cursorIndexOfIsDefaultLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultLoginProfile");
               int _cursorIndexOfIsMainProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isMainProfile");
               int _cursorIndexOfIsSubProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubProfile");
               int _cursorIndexOfParentProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProfileId");
               int _cursorIndexOfSubProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileId");
               int _cursorIndexOfSubProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileName");
               int _cursorIndexOfIsDefaultSubLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultSubLoginProfile");
               int _cursorIndexOfLastSubProfileLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSubProfileLogin");
               int _cursorIndexOfSubProfileIcName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileIcName");
               int _cursorIndexOfDeletedFromLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedFromLocal");
               int _cursorIndexOfIsDeletedFromServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeletedFromServer");
               int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
               int _cursorIndexOfPlaylistType = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistType");
               int _cursorIndexOfLoginCode = CursorUtil.getColumnIndexOrThrow(_cursor, "loginCode");
               int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
               int _cursorIndexOfProfileColor = CursorUtil.getColumnIndexOrThrow(_cursor, "profileColor");
               // At most one row is expected for a uid, but the code would map only the first one
               // anyway.
               if (_cursor.moveToFirst()) {
                  // The uid read here is the same value that was bound to the query.
                  long _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                  String _tmpPlaylistName = _cursor.isNull(_cursorIndexOfPlaylistName) ? null : _cursor.getString(_cursorIndexOfPlaylistName);
                  String _tmpTypeName = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                  PSConnectionType _tmpType = EnumConverters.toConnectionType(_tmpTypeName);
                  boolean _tmpOnline = _cursor.getInt(_cursorIndexOfOnline) != 0;
                  String _tmpDomainUrl = _cursor.isNull(_cursorIndexOfDomainUrl) ? null : _cursor.getString(_cursorIndexOfDomainUrl);
                  String _tmpEpgUrl = _cursor.isNull(_cursorIndexOfEpgUrl) ? null : _cursor.getString(_cursorIndexOfEpgUrl);
                  String _tmpVodUrl = _cursor.isNull(_cursorIndexOfVodUrl) ? null : _cursor.getString(_cursorIndexOfVodUrl);
                  String _tmpUsername = _cursor.isNull(_cursorIndexOfUsername) ? null : _cursor.getString(_cursorIndexOfUsername);
                  String _tmpPassword = _cursor.isNull(_cursorIndexOfPassword) ? null : _cursor.getString(_cursorIndexOfPassword);
                  String _tmpEpgMode = _cursor.isNull(_cursorIndexOfEpgMode) ? null : _cursor.getString(_cursorIndexOfEpgMode);
                  long _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
                  long _tmpLastLoginDate = _cursor.getLong(_cursorIndexOfLastLoginDate);
                  long _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
                  String _tmpEpgOffset = _cursor.isNull(_cursorIndexOfEpgOffset) ? null : _cursor.getString(_cursorIndexOfEpgOffset);
                  String _tmpGroupChannelNumbering = _cursor.isNull(_cursorIndexOfGroupChannelNumbering) ? null : _cursor.getString(_cursorIndexOfGroupChannelNumbering);
                  boolean _tmpLastLogin = _cursor.getInt(_cursorIndexOfLastLogin) != 0;
                  String _tmpUserAgent = _cursor.isNull(_cursorIndexOfUserAgent) ? null : _cursor.getString(_cursorIndexOfUserAgent);
                  String _tmpResolveBeforeDomain = _cursor.isNull(_cursorIndexOfResolveBeforeDomain) ? null : _cursor.getString(_cursorIndexOfResolveBeforeDomain);
                  String _tmpCodeLoginData = _cursor.isNull(_cursorIndexOfCodeLoginData) ? null : _cursor.getString(_cursorIndexOfCodeLoginData);
                  String _tmpCodeModeToken = _cursor.isNull(_cursorIndexOfCodeModeToken) ? null : _cursor.getString(_cursorIndexOfCodeModeToken);
                  boolean _tmpIsDefaultLoginProfile = _cursor.getInt(_cursorIndexOfIsDefaultLoginProfile) != 0;
                  boolean _tmpIsMainProfile = _cursor.getInt(_cursorIndexOfIsMainProfile) != 0;
                  boolean _tmpIsSubProfile = _cursor.getInt(_cursorIndexOfIsSubProfile) != 0;
                  long _tmpParentProfileId = _cursor.getLong(_cursorIndexOfParentProfileId);
                  String _tmpSubProfileId = _cursor.isNull(_cursorIndexOfSubProfileId) ? null : _cursor.getString(_cursorIndexOfSubProfileId);
                  String _tmpSubProfileName = _cursor.isNull(_cursorIndexOfSubProfileName) ? null : _cursor.getString(_cursorIndexOfSubProfileName);
                  boolean _tmpIsDefaultSubLoginProfile = _cursor.getInt(_cursorIndexOfIsDefaultSubLoginProfile) != 0;
                  boolean _tmpLastSubProfileLogin = _cursor.getInt(_cursorIndexOfLastSubProfileLogin) != 0;
                  String _tmpSubProfileIcName = _cursor.isNull(_cursorIndexOfSubProfileIcName) ? null : _cursor.getString(_cursorIndexOfSubProfileIcName);
                  String _tmpDeletedFromLocal = _cursor.isNull(_cursorIndexOfDeletedFromLocal) ? null : _cursor.getString(_cursorIndexOfDeletedFromLocal);
                  boolean _tmpIsDeletedFromServer = _cursor.getInt(_cursorIndexOfIsDeletedFromServer) != 0;
                  String _tmpLoginTypeName = _cursor.isNull(_cursorIndexOfLoginType) ? null : _cursor.getString(_cursorIndexOfLoginType);
                  PSLoginType _tmpLoginType = EnumConverters.toLoginType(_tmpLoginTypeName);
                  String _tmpPlaylistTypeName = _cursor.isNull(_cursorIndexOfPlaylistType) ? null : _cursor.getString(_cursorIndexOfPlaylistType);
                  PSPlaylistType _tmpPlaylistType = EnumConverters.toPlaylistType(_tmpPlaylistTypeName);
                  String _tmpLoginCode = _cursor.isNull(_cursorIndexOfLoginCode) ? null : _cursor.getString(_cursorIndexOfLoginCode);
                  String _tmpPlaylistId = _cursor.isNull(_cursorIndexOfPlaylistId) ? null : _cursor.getString(_cursorIndexOfPlaylistId);
                  String _tmpProfileColor = _cursor.isNull(_cursorIndexOfProfileColor) ? null : _cursor.getString(_cursorIndexOfProfileColor);
                  // Same positional 36-value construction; the row becomes the returned model.
                  _result = new ConnectionInfoModel(_tmpUid, _tmpPlaylistName, _tmpType, _tmpOnline, _tmpDomainUrl, _tmpEpgUrl, _tmpVodUrl, _tmpUsername, _tmpPassword, _tmpEpgMode, _tmpCreatedDate, _tmpLastLoginDate, _tmpExpireDate, _tmpEpgOffset, _tmpGroupChannelNumbering, _tmpLastLogin, _tmpUserAgent, _tmpResolveBeforeDomain, _tmpCodeLoginData, _tmpCodeModeToken, _tmpIsDefaultLoginProfile, _tmpIsMainProfile, _tmpIsSubProfile, _tmpParentProfileId, _tmpSubProfileId, _tmpSubProfileName, _tmpIsDefaultSubLoginProfile, _tmpLastSubProfileLogin, _tmpSubProfileIcName, _tmpDeletedFromLocal, _tmpIsDeletedFromServer, _tmpLoginType, _tmpPlaylistType, _tmpLoginCode, _tmpPlaylistId, _tmpProfileColor);
               } else {
                  // An unknown uid results in null.
                  _result = null;
               }
            } finally {
               _cursor.close();
               _statement.release();
            }

            return _result;
         }
      }, continuation);
   }

   /**
    * Lists rows whose deletedFromLocal is neither the text 'null' nor the empty string. Traced per
    * stored value: SQL NULL makes both comparisons NULL, so the row is excluded; '' is excluded;
    * the text 'null' is excluded; any other text, such as 'x', is included. NULL and '' rows
    * therefore appear only in getNotDeletedConnections, and a row holding the text 'null' appears
    * in neither list.
    */
   @Override
   public final Object getDeletedConnections(Continuation<? super List<ConnectionInfoModel>> continuation) {
      // The quoted 'null' is a string literal compared as text, not the SQL keyword NULL.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * From ConnectionInfoModel WHERE deletedFromLocal != 'null' AND deletedFromLocal != ''", 0);
      final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable() {
         @Override
         public final List call() {
            // Read-only; runs outside any transaction, like the other list queries.
            Cursor _cursor = DBUtil.query(ConnectionInfoDaoImpl.this.database, _statement, false, null);
            ArrayList<ConnectionInfoModel> _result;
            try {
               int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
               int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistName");
               int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
               int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
               int _cursorIndexOfDomainUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "domainUrl");
               int _cursorIndexOfEpgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "epgUrl");
               int _cursorIndexOfVodUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vodUrl");
               int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
               int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
               int _cursorIndexOfEpgMode = CursorUtil.getColumnIndexOrThrow(_cursor, "epgMode");
               int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
               int _cursorIndexOfLastLoginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginDate");
               int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
               int _cursorIndexOfEpgOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "epgOffset");
               int _cursorIndexOfGroupChannelNumbering = CursorUtil.getColumnIndexOrThrow(_cursor, "group_channel_numbering");
               int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogin");
               int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
               int _cursorIndexOfResolveBeforeDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveBeforeDomain");
               int _cursorIndexOfCodeLoginData = CursorUtil.getColumnIndexOrThrow(_cursor, "codeLoginData");
               int _cursorIndexOfCodeModeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "codeModeToken");
               int _cursorIndexOfIsDefaultLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultLoginProfile");
               int _cursorIndexOfIsMainProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isMainProfile");
               int _cursorIndexOfIsSubProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubProfile");
               int _cursorIndexOfParentProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProfileId");
               int _cursorIndexOfSubProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileId");
               int _cursorIndexOfSubProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileName");
               int _cursorIndexOfIsDefaultSubLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultSubLoginProfile");
               int _cursorIndexOfLastSubProfileLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSubProfileLogin");
               int _cursorIndexOfSubProfileIcName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileIcName");
               int _cursorIndexOfDeletedFromLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedFromLocal");
               int _cursorIndexOfIsDeletedFromServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeletedFromServer");
               int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
               int _cursorIndexOfPlaylistType = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistType");
               int _cursorIndexOfLoginCode = CursorUtil.getColumnIndexOrThrow(_cursor, "loginCode");
               int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
               int _cursorIndexOfProfileColor = CursorUtil.getColumnIndexOrThrow(_cursor, "profileColor");
               // Presized from getCount; when no row is flagged the caller receives an empty list.
               _result = new ArrayList<>(_cursor.getCount());

               // Each flagged row is mapped in turn; the loop stops when moveToNext returns false
               // after the last row.
               while (_cursor.moveToNext()) {
                  long _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                  String _tmpPlaylistName = _cursor.isNull(_cursorIndexOfPlaylistName) ? null : _cursor.getString(_cursorIndexOfPlaylistName);
                  String _tmpTypeName = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                  PSConnectionType _tmpType = EnumConverters.toConnectionType(_tmpTypeName);
                  boolean _tmpOnline = _cursor.getInt(_cursorIndexOfOnline) != 0;
                  String _tmpDomainUrl = _cursor.isNull(_cursorIndexOfDomainUrl) ? null : _cursor.getString(_cursorIndexOfDomainUrl);
                  String _tmpEpgUrl = _cursor.isNull(_cursorIndexOfEpgUrl) ? null : _cursor.getString(_cursorIndexOfEpgUrl);
                  String _tmpVodUrl = _cursor.isNull(_cursorIndexOfVodUrl) ? null : _cursor.getString(_cursorIndexOfVodUrl);
                  String _tmpUsername = _cursor.isNull(_cursorIndexOfUsername) ? null : _cursor.getString(_cursorIndexOfUsername);
                  String _tmpPassword = _cursor.isNull(_cursorIndexOfPassword) ? null : _cursor.getString(_cursorIndexOfPassword);
                  String _tmpEpgMode = _cursor.isNull(_cursorIndexOfEpgMode) ? null : _cursor.getString(_cursorIndexOfEpgMode);
                  long _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
                  long _tmpLastLoginDate = _cursor.getLong(_cursorIndexOfLastLoginDate);
                  long _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
                  String _tmpEpgOffset = _cursor.isNull(_cursorIndexOfEpgOffset) ? null : _cursor.getString(_cursorIndexOfEpgOffset);
                  String _tmpGroupChannelNumbering = _cursor.isNull(_cursorIndexOfGroupChannelNumbering) ? null : _cursor.getString(_cursorIndexOfGroupChannelNumbering);
                  boolean _tmpLastLogin = _cursor.getInt(_cursorIndexOfLastLogin) != 0;
                  String _tmpUserAgent = _cursor.isNull(_cursorIndexOfUserAgent) ? null : _cursor.getString(_cursorIndexOfUserAgent);
                  String _tmpResolveBeforeDomain = _cursor.isNull(_cursorIndexOfResolveBeforeDomain) ? null : _cursor.getString(_cursorIndexOfResolveBeforeDomain);
                  String _tmpCodeLoginData = _cursor.isNull(_cursorIndexOfCodeLoginData) ? null : _cursor.getString(_cursorIndexOfCodeLoginData);
                  String _tmpCodeModeToken = _cursor.isNull(_cursorIndexOfCodeModeToken) ? null : _cursor.getString(_cursorIndexOfCodeModeToken);
                  boolean _tmpIsDefaultLoginProfile = _cursor.getInt(_cursorIndexOfIsDefaultLoginProfile) != 0;
                  boolean _tmpIsMainProfile = _cursor.getInt(_cursorIndexOfIsMainProfile) != 0;
                  boolean _tmpIsSubProfile = _cursor.getInt(_cursorIndexOfIsSubProfile) != 0;
                  long _tmpParentProfileId = _cursor.getLong(_cursorIndexOfParentProfileId);
                  String _tmpSubProfileId = _cursor.isNull(_cursorIndexOfSubProfileId) ? null : _cursor.getString(_cursorIndexOfSubProfileId);
                  String _tmpSubProfileName = _cursor.isNull(_cursorIndexOfSubProfileName) ? null : _cursor.getString(_cursorIndexOfSubProfileName);
                  boolean _tmpIsDefaultSubLoginProfile = _cursor.getInt(_cursorIndexOfIsDefaultSubLoginProfile) != 0;
                  boolean _tmpLastSubProfileLogin = _cursor.getInt(_cursorIndexOfLastSubProfileLogin) != 0;
                  String _tmpSubProfileIcName = _cursor.isNull(_cursorIndexOfSubProfileIcName) ? null : _cursor.getString(_cursorIndexOfSubProfileIcName);
                  // Each model in this list carries the non-empty text that put it there.
                  String _tmpDeletedFromLocal = _cursor.isNull(_cursorIndexOfDeletedFromLocal) ? null : _cursor.getString(_cursorIndexOfDeletedFromLocal);
                  boolean _tmpIsDeletedFromServer = _cursor.getInt(_cursorIndexOfIsDeletedFromServer) != 0;
                  String _tmpLoginTypeName = _cursor.isNull(_cursorIndexOfLoginType) ? null : _cursor.getString(_cursorIndexOfLoginType);
                  PSLoginType _tmpLoginType = EnumConverters.toLoginType(_tmpLoginTypeName);
                  String _tmpPlaylistTypeName = _cursor.isNull(_cursorIndexOfPlaylistType) ? null : _cursor.getString(_cursorIndexOfPlaylistType);
                  PSPlaylistType _tmpPlaylistType = EnumConverters.toPlaylistType(_tmpPlaylistTypeName);
                  String _tmpLoginCode = _cursor.isNull(_cursorIndexOfLoginCode) ? null : _cursor.getString(_cursorIndexOfLoginCode);
                  String _tmpPlaylistId = _cursor.isNull(_cursorIndexOfPlaylistId) ? null : _cursor.getString(_cursorIndexOfPlaylistId);
                  String _tmpProfileColor = _cursor.isNull(_cursorIndexOfProfileColor) ? null : _cursor.getString(_cursorIndexOfProfileColor);
                  // Rows are appended in cursor order; the list order carries no meaning beyond
                  // what SQLite returned.
                  _result.add(new ConnectionInfoModel(_tmpUid, _tmpPlaylistName, _tmpType, _tmpOnline, _tmpDomainUrl, _tmpEpgUrl, _tmpVodUrl, _tmpUsername, _tmpPassword, _tmpEpgMode, _tmpCreatedDate, _tmpLastLoginDate, _tmpExpireDate, _tmpEpgOffset, _tmpGroupChannelNumbering, _tmpLastLogin, _tmpUserAgent, _tmpResolveBeforeDomain, _tmpCodeLoginData, _tmpCodeModeToken, _tmpIsDefaultLoginProfile, _tmpIsMainProfile, _tmpIsSubProfile, _tmpParentProfileId, _tmpSubProfileId, _tmpSubProfileName, _tmpIsDefaultSubLoginProfile, _tmpLastSubProfileLogin, _tmpSubProfileIcName, _tmpDeletedFromLocal, _tmpIsDeletedFromServer, _tmpLoginType, _tmpPlaylistType, _tmpLoginCode, _tmpPlaylistId, _tmpProfileColor));
               }
            } finally {
               // Cleanup mirrors the other list queries: close the cursor, then release the pooled
               // query.
               _cursor.close();
               _statement.release();
            }

            return _result;
         }
      }, continuation);
   }

   /**
    * Runs the statement held in deleteConnectionByUidStatement with only the uid bound at index 1.
    * Unlike updateDeletedFromLocal, the caller passes no value, so whatever the statement writes
    * is fixed in its SQL.
    */
   @Override
   public final Object clearDeletedFromLocal(long uid, Continuation<? super Unit> continuation) {
      // Run with the transaction flag set, and again wrapped in an explicit begin and end below.
      return CoroutinesRoom.execute(this.database, true, new Callable() {
         @Override
         public final Unit call() {
            SupportSQLiteStatement _stmt = ConnectionInfoDaoImpl.this.deleteConnectionByUidStatement.acquire();
            // Index 1 is the only placeholder this method fills.
            _stmt.bindLong(1, uid);
            ConnectionInfoDaoImpl.this.database.beginTransaction();

            try {
               // The result count is discarded; a uid with no row completes with Unit like any
               // other.
               _stmt.executeUpdateDelete();
               ConnectionInfoDaoImpl.this.database.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               ConnectionInfoDaoImpl.this.database.endTransaction();
               // Released after endTransaction so the statement is back in its holder before the
               // caller resumes.
               ConnectionInfoDaoImpl.this.deleteConnectionByUidStatement.release(_stmt);
            }
         }
      }, continuation);
   }

   /**
    * Returns every row of the table, with no WHERE clause, so rows flagged in deletedFromLocal or
    * isDeletedFromServer are included; getNotDeletedConnections and getDeletedConnections are the
    * filtered counterparts.
    */
   @Override
   public final Object getAllConnections(Continuation<? super List<ConnectionInfoModel>> continuation) {
      // No placeholders and nothing to bind.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * From ConnectionInfoModel", 0);
      final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable() {
         @Override
         public final List call() {
            // The whole table is read into memory in one pass, one model per row.
            Cursor _cursor = DBUtil.query(ConnectionInfoDaoImpl.this.database, _statement, false, null);
            ArrayList<ConnectionInfoModel> _result;
            try {
               int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
               int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistName");
               int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
               int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
               int _cursorIndexOfDomainUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "domainUrl");
               int _cursorIndexOfEpgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "epgUrl");
               int _cursorIndexOfVodUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vodUrl");
               int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
               int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
               int _cursorIndexOfEpgMode = CursorUtil.getColumnIndexOrThrow(_cursor, "epgMode");
               int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
               int _cursorIndexOfLastLoginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginDate");
               int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
               int _cursorIndexOfEpgOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "epgOffset");
               int _cursorIndexOfGroupChannelNumbering = CursorUtil.getColumnIndexOrThrow(_cursor, "group_channel_numbering");
               int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogin");
               int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
               int _cursorIndexOfResolveBeforeDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveBeforeDomain");
               int _cursorIndexOfCodeLoginData = CursorUtil.getColumnIndexOrThrow(_cursor, "codeLoginData");
               int _cursorIndexOfCodeModeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "codeModeToken");
               int _cursorIndexOfIsDefaultLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultLoginProfile");
               int _cursorIndexOfIsMainProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isMainProfile");
               int _cursorIndexOfIsSubProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubProfile");
               int _cursorIndexOfParentProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProfileId");
               int _cursorIndexOfSubProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileId");
               int _cursorIndexOfSubProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileName");
               int _cursorIndexOfIsDefaultSubLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultSubLoginProfile");
               int _cursorIndexOfLastSubProfileLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSubProfileLogin");
               int _cursorIndexOfSubProfileIcName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileIcName");
               int _cursorIndexOfDeletedFromLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedFromLocal");
               int _cursorIndexOfIsDeletedFromServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeletedFromServer");
               int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
               int _cursorIndexOfPlaylistType = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistType");
               int _cursorIndexOfLoginCode = CursorUtil.getColumnIndexOrThrow(_cursor, "loginCode");
               int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
               int _cursorIndexOfProfileColor = CursorUtil.getColumnIndexOrThrow(_cursor, "profileColor");
               // The result list starts with capacity equal to the row count, and the query result
               // stays empty rather than null when the table is empty.
               _result = new ArrayList<>(_cursor.getCount());

               // Visits rows in SQLite's order; callers needing an order must sort the list
               // themselves.
               while (_cursor.moveToNext()) {
                  long _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                  String _tmpPlaylistName = _cursor.isNull(_cursorIndexOfPlaylistName) ? null : _cursor.getString(_cursorIndexOfPlaylistName);
                  String _tmpTypeName = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                  PSConnectionType _tmpType = EnumConverters.toConnectionType(_tmpTypeName);
                  boolean _tmpOnline = _cursor.getInt(_cursorIndexOfOnline) != 0;
                  String _tmpDomainUrl = _cursor.isNull(_cursorIndexOfDomainUrl) ? null : _cursor.getString(_cursorIndexOfDomainUrl);
                  String _tmpEpgUrl = _cursor.isNull(_cursorIndexOfEpgUrl) ? null : _cursor.getString(_cursorIndexOfEpgUrl);
                  String _tmpVodUrl = _cursor.isNull(_cursorIndexOfVodUrl) ? null : _cursor.getString(_cursorIndexOfVodUrl);
                  String _tmpUsername = _cursor.isNull(_cursorIndexOfUsername) ? null : _cursor.getString(_cursorIndexOfUsername);
                  String _tmpPassword = _cursor.isNull(_cursorIndexOfPassword) ? null : _cursor.getString(_cursorIndexOfPassword);
                  String _tmpEpgMode = _cursor.isNull(_cursorIndexOfEpgMode) ? null : _cursor.getString(_cursorIndexOfEpgMode);
                  long _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
                  long _tmpLastLoginDate = _cursor.getLong(_cursorIndexOfLastLoginDate);
                  long _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
                  String _tmpEpgOffset = _cursor.isNull(_cursorIndexOfEpgOffset) ? null : _cursor.getString(_cursorIndexOfEpgOffset);
                  String _tmpGroupChannelNumbering = _cursor.isNull(_cursorIndexOfGroupChannelNumbering) ? null : _cursor.getString(_cursorIndexOfGroupChannelNumbering);
                  boolean _tmpLastLogin = _cursor.getInt(_cursorIndexOfLastLogin) != 0;
                  String _tmpUserAgent = _cursor.isNull(_cursorIndexOfUserAgent) ? null : _cursor.getString(_cursorIndexOfUserAgent);
                  String _tmpResolveBeforeDomain = _cursor.isNull(_cursorIndexOfResolveBeforeDomain) ? null : _cursor.getString(_cursorIndexOfResolveBeforeDomain);
                  String _tmpCodeLoginData = _cursor.isNull(_cursorIndexOfCodeLoginData) ? null : _cursor.getString(_cursorIndexOfCodeLoginData);
                  String _tmpCodeModeToken = _cursor.isNull(_cursorIndexOfCodeModeToken) ? null : _cursor.getString(_cursorIndexOfCodeModeToken);
                  boolean _tmpIsDefaultLoginProfile = _cursor.getInt(_cursorIndexOfIsDefaultLoginProfile) != 0;
                  boolean _tmpIsMainProfile = _cursor.getInt(_cursorIndexOfIsMainProfile) != 0;
                  boolean _tmpIsSubProfile = _cursor.getInt(_cursorIndexOfIsSubProfile) != 0;
                  long _tmpParentProfileId = _cursor.getLong(_cursorIndexOfParentProfileId);
                  String _tmpSubProfileId = _cursor.isNull(_cursorIndexOfSubProfileId) ? null : _cursor.getString(_cursorIndexOfSubProfileId);
                  String _tmpSubProfileName = _cursor.isNull(_cursorIndexOfSubProfileName) ? null : _cursor.getString(_cursorIndexOfSubProfileName);
                  boolean _tmpIsDefaultSubLoginProfile = _cursor.getInt(_cursorIndexOfIsDefaultSubLoginProfile) != 0;
                  boolean _tmpLastSubProfileLogin = _cursor.getInt(_cursorIndexOfLastSubProfileLogin) != 0;
                  String _tmpSubProfileIcName = _cursor.isNull(_cursorIndexOfSubProfileIcName) ? null : _cursor.getString(_cursorIndexOfSubProfileIcName);
                  String _tmpDeletedFromLocal = _cursor.isNull(_cursorIndexOfDeletedFromLocal) ? null : _cursor.getString(_cursorIndexOfDeletedFromLocal);
                  boolean _tmpIsDeletedFromServer = _cursor.getInt(_cursorIndexOfIsDeletedFromServer) != 0;
                  String _tmpLoginTypeName = _cursor.isNull(_cursorIndexOfLoginType) ? null : _cursor.getString(_cursorIndexOfLoginType);
                  PSLoginType _tmpLoginType = EnumConverters.toLoginType(_tmpLoginTypeName);
                  String _tmpPlaylistTypeName = _cursor.isNull(_cursorIndexOfPlaylistType) ? null : _cursor.getString(_cursorIndexOfPlaylistType);
                  PSPlaylistType _tmpPlaylistType = EnumConverters.toPlaylistType(_tmpPlaylistTypeName);
                  String _tmpLoginCode = _cursor.isNull(_cursorIndexOfLoginCode) ? null : _cursor.getString(_cursorIndexOfLoginCode);
                  String _tmpPlaylistId = _cursor.isNull(_cursorIndexOfPlaylistId) ? null : _cursor.getString(_cursorIndexOfPlaylistId);
                  String _tmpProfileColor = _cursor.isNull(_cursorIndexOfProfileColor) ? null : _cursor.getString(_cursorIndexOfProfileColor);
                  // Each row becomes one model built in the same field order as every other
                  // mapping in the class.
                  _result.add(new ConnectionInfoModel(_tmpUid, _tmpPlaylistName, _tmpType, _tmpOnline, _tmpDomainUrl, _tmpEpgUrl, _tmpVodUrl, _tmpUsername, _tmpPassword, _tmpEpgMode, _tmpCreatedDate, _tmpLastLoginDate, _tmpExpireDate, _tmpEpgOffset, _tmpGroupChannelNumbering, _tmpLastLogin, _tmpUserAgent, _tmpResolveBeforeDomain, _tmpCodeLoginData, _tmpCodeModeToken, _tmpIsDefaultLoginProfile, _tmpIsMainProfile, _tmpIsSubProfile, _tmpParentProfileId, _tmpSubProfileId, _tmpSubProfileName, _tmpIsDefaultSubLoginProfile, _tmpLastSubProfileLogin, _tmpSubProfileIcName, _tmpDeletedFromLocal, _tmpIsDeletedFromServer, _tmpLoginType, _tmpPlaylistType, _tmpLoginCode, _tmpPlaylistId, _tmpProfileColor));
               }
            } finally {
               // The finally block runs whether the loop finishes or throws.
               _cursor.close();
               _statement.release();
            }

            return _result;
         }
      }, continuation);
   }

   /**
    * Matches on playlistName alone, so rows with different type or domainUrl that share a name
    * compete, and only the first one SQLite returns is used. A null name binds NULL and the method
    * resolves to null.
    */
   @Override
   public final Object getConnectionByPlaylistName(String playlistName, Continuation<? super ConnectionInfoModel> continuation) {
      // One placeholder, for the playlist name.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * From ConnectionInfoModel WHERE playlistName = ?", 1);
      // The null check keeps index 1 bound either way; with NULL bound, = matches no row.
      if (playlistName == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, playlistName);
      }

      final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable() {
         @Override
         public final ConnectionInfoModel call() {
            // Runs outside a transaction; the bound query is captured by the callable and released
            // in its finally block.
            Cursor _cursor = DBUtil.query(ConnectionInfoDaoImpl.this.database, _statement, false, null);
            ConnectionInfoModel _result;
            try {
               int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
               int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistName");
               int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
               int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
               int _cursorIndexOfDomainUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "domainUrl");
               int _cursorIndexOfEpgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "epgUrl");
               int _cursorIndexOfVodUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vodUrl");
               int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
               int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
               int _cursorIndexOfEpgMode = CursorUtil.getColumnIndexOrThrow(_cursor, "epgMode");
               int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
               int _cursorIndexOfLastLoginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginDate");
               int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
               int _cursorIndexOfEpgOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "epgOffset");
               int _cursorIndexOfGroupChannelNumbering = CursorUtil.getColumnIndexOrThrow(_cursor, "group_channel_numbering");
               int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogin");
               int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
               int _cursorIndexOfResolveBeforeDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveBeforeDomain");
               int _cursorIndexOfCodeLoginData = CursorUtil.getColumnIndexOrThrow(_cursor, "codeLoginData");
               int _cursorIndexOfCodeModeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "codeModeToken");
               int _cursorIndexOfIsDefaultLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultLoginProfile");
               int _cursorIndexOfIsMainProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isMainProfile");
               int _cursorIndexOfIsSubProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubProfile");
               int _cursorIndexOfParentProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProfileId");
               int _cursorIndexOfSubProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileId");
               int _cursorIndexOfSubProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileName");
               int _cursorIndexOfIsDefaultSubLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultSubLoginProfile");
               int _cursorIndexOfLastSubProfileLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSubProfileLogin");
               int _cursorIndexOfSubProfileIcName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileIcName");
               int _cursorIndexOfDeletedFromLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedFromLocal");
               int _cursorIndexOfIsDeletedFromServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeletedFromServer");
               int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
               int _cursorIndexOfPlaylistType = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistType");
               int _cursorIndexOfLoginCode = CursorUtil.getColumnIndexOrThrow(_cursor, "loginCode");
               int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
               int _cursorIndexOfProfileColor = CursorUtil.getColumnIndexOrThrow(_cursor, "profileColor");
               // The first row wins; a second row with the same name is never read.
               if (_cursor.moveToFirst()) {
                  long _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                  String _tmpPlaylistName = _cursor.isNull(_cursorIndexOfPlaylistName) ? null : _cursor.getString(_cursorIndexOfPlaylistName);
                  String _tmpTypeName = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                  PSConnectionType _tmpType = EnumConverters.toConnectionType(_tmpTypeName);
                  boolean _tmpOnline = _cursor.getInt(_cursorIndexOfOnline) != 0;
                  String _tmpDomainUrl = _cursor.isNull(_cursorIndexOfDomainUrl) ? null : _cursor.getString(_cursorIndexOfDomainUrl);
                  String _tmpEpgUrl = _cursor.isNull(_cursorIndexOfEpgUrl) ? null : _cursor.getString(_cursorIndexOfEpgUrl);
                  String _tmpVodUrl = _cursor.isNull(_cursorIndexOfVodUrl) ? null : _cursor.getString(_cursorIndexOfVodUrl);
                  String _tmpUsername = _cursor.isNull(_cursorIndexOfUsername) ? null : _cursor.getString(_cursorIndexOfUsername);
                  String _tmpPassword = _cursor.isNull(_cursorIndexOfPassword) ? null : _cursor.getString(_cursorIndexOfPassword);
                  String _tmpEpgMode = _cursor.isNull(_cursorIndexOfEpgMode) ? null : _cursor.getString(_cursorIndexOfEpgMode);
                  long _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
                  long _tmpLastLoginDate = _cursor.getLong(_cursorIndexOfLastLoginDate);
                  long _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
                  String _tmpEpgOffset = _cursor.isNull(_cursorIndexOfEpgOffset) ? null : _cursor.getString(_cursorIndexOfEpgOffset);
                  String _tmpGroupChannelNumbering = _cursor.isNull(_cursorIndexOfGroupChannelNumbering) ? null : _cursor.getString(_cursorIndexOfGroupChannelNumbering);
                  boolean _tmpLastLogin = _cursor.getInt(_cursorIndexOfLastLogin) != 0;
                  String _tmpUserAgent = _cursor.isNull(_cursorIndexOfUserAgent) ? null : _cursor.getString(_cursorIndexOfUserAgent);
                  String _tmpResolveBeforeDomain = _cursor.isNull(_cursorIndexOfResolveBeforeDomain) ? null : _cursor.getString(_cursorIndexOfResolveBeforeDomain);
                  String _tmpCodeLoginData = _cursor.isNull(_cursorIndexOfCodeLoginData) ? null : _cursor.getString(_cursorIndexOfCodeLoginData);
                  String _tmpCodeModeToken = _cursor.isNull(_cursorIndexOfCodeModeToken) ? null : _cursor.getString(_cursorIndexOfCodeModeToken);
                  boolean _tmpIsDefaultLoginProfile = _cursor.getInt(_cursorIndexOfIsDefaultLoginProfile) != 0;
                  boolean _tmpIsMainProfile = _cursor.getInt(_cursorIndexOfIsMainProfile) != 0;
                  boolean _tmpIsSubProfile = _cursor.getInt(_cursorIndexOfIsSubProfile) != 0;
                  long _tmpParentProfileId = _cursor.getLong(_cursorIndexOfParentProfileId);
                  String _tmpSubProfileId = _cursor.isNull(_cursorIndexOfSubProfileId) ? null : _cursor.getString(_cursorIndexOfSubProfileId);
                  String _tmpSubProfileName = _cursor.isNull(_cursorIndexOfSubProfileName) ? null : _cursor.getString(_cursorIndexOfSubProfileName);
                  boolean _tmpIsDefaultSubLoginProfile = _cursor.getInt(_cursorIndexOfIsDefaultSubLoginProfile) != 0;
                  boolean _tmpLastSubProfileLogin = _cursor.getInt(_cursorIndexOfLastSubProfileLogin) != 0;
                  String _tmpSubProfileIcName = _cursor.isNull(_cursorIndexOfSubProfileIcName) ? null : _cursor.getString(_cursorIndexOfSubProfileIcName);
                  String _tmpDeletedFromLocal = _cursor.isNull(_cursorIndexOfDeletedFromLocal) ? null : _cursor.getString(_cursorIndexOfDeletedFromLocal);
                  boolean _tmpIsDeletedFromServer = _cursor.getInt(_cursorIndexOfIsDeletedFromServer) != 0;
                  String _tmpLoginTypeName = _cursor.isNull(_cursorIndexOfLoginType) ? null : _cursor.getString(_cursorIndexOfLoginType);
                  PSLoginType _tmpLoginType = EnumConverters.toLoginType(_tmpLoginTypeName);
                  String _tmpPlaylistTypeName = _cursor.isNull(_cursorIndexOfPlaylistType) ? null : _cursor.getString(_cursorIndexOfPlaylistType);
                  PSPlaylistType _tmpPlaylistType = EnumConverters.toPlaylistType(_tmpPlaylistTypeName);
                  String _tmpLoginCode = _cursor.isNull(_cursorIndexOfLoginCode) ? null : _cursor.getString(_cursorIndexOfLoginCode);
                  String _tmpPlaylistId = _cursor.isNull(_cursorIndexOfPlaylistId) ? null : _cursor.getString(_cursorIndexOfPlaylistId);
                  String _tmpProfileColor = _cursor.isNull(_cursorIndexOfProfileColor) ? null : _cursor.getString(_cursorIndexOfProfileColor);
                  // The mapped row is returned as a single model.
                  _result = new ConnectionInfoModel(_tmpUid, _tmpPlaylistName, _tmpType, _tmpOnline, _tmpDomainUrl, _tmpEpgUrl, _tmpVodUrl, _tmpUsername, _tmpPassword, _tmpEpgMode, _tmpCreatedDate, _tmpLastLoginDate, _tmpExpireDate, _tmpEpgOffset, _tmpGroupChannelNumbering, _tmpLastLogin, _tmpUserAgent, _tmpResolveBeforeDomain, _tmpCodeLoginData, _tmpCodeModeToken, _tmpIsDefaultLoginProfile, _tmpIsMainProfile, _tmpIsSubProfile, _tmpParentProfileId, _tmpSubProfileId, _tmpSubProfileName, _tmpIsDefaultSubLoginProfile, _tmpLastSubProfileLogin, _tmpSubProfileIcName, _tmpDeletedFromLocal, _tmpIsDeletedFromServer, _tmpLoginType, _tmpPlaylistType, _tmpLoginCode, _tmpPlaylistId, _tmpProfileColor);
               } else {
                  // No row carries this name: null is returned.
                  _result = null;
               }
            } finally {
               // Cursor and query are released on every path, as in the other lookups.
               _cursor.close();
               _statement.release();
            }

            return _result;
         }
      }, continuation);
   }

   /**
    * Wraps replaceAllForPlaylistTx in RoomDatabaseKt.withTransaction, so the default body runs as
    * one database transaction that commits when it returns normally and rolls back if it throws.
    * The caller resumes with that body's result through continuation once the transaction has
    * ended.
    */
   @Override
   public final Object updateActivateCodeConnectionList(List connectList, String playlistName, Continuation continuation) {
      // The lambda receives the transaction block's own continuation and passes it on, so the
      // helper suspends and resumes inside the transaction instead of on the caller's
      // continuation.
      return RoomDatabaseKt.withTransaction(this.database, transactionContinuation -> replaceAllForPlaylistTx(connectList, playlistName, transactionContinuation), continuation);
   }

   /**
    * Same transactional wrapper around the default updateConnection body, reached through
    * insertModelTx; the Long that body produces is handed to the caller after the transaction
    * closes.
    */
   @Override
   public final Object updateConnection(ConnectionInfoModel modelData, Continuation<? super Long> continuation) {
      return RoomDatabaseKt.withTransaction(this.database, transactionContinuation -> insertModelTx(modelData, transactionContinuation), continuation);
   }

   /**
    * Unlike the withTransaction methods, the work here is a single ConnectionInfoSaveTask, given
    * this DAO and the model and run by CoroutinesRoom.execute with the transaction flag set; it
    * completes with Unit.
    */
   @Override
   public final Object updateConnectionInfo(ConnectionInfoModel modelData, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.database, true, new ConnectionInfoSaveTask(this, modelData), continuation);
   }

   /**
    * Wraps the default updateM3uConnection body, through insertModelIgnoringTx, in a
    * withTransaction block; a throw inside the body rolls back whatever it wrote and reaches the
    * caller.
    */
   @Override
   public final Object updateM3uConnection(ConnectionInfoModel modelData, Continuation<? super Long> continuation) {
      return RoomDatabaseKt.withTransaction(this.database, transactionContinuation -> insertModelIgnoringTx(modelData, transactionContinuation), continuation);
   }

   /**
    * Runs the default updateConnectionList body for the given list and login type inside one
    * withTransaction block, so the caller sees either all of that body's writes or, if it throws,
    * none of them.
    */
   @Override
   public final Object updateConnectionList(List connectList, PSLoginType type, Continuation continuation) {
      return RoomDatabaseKt.withTransaction(this.database, transactionContinuation -> replaceAllForLoginTypeTx(connectList, type, transactionContinuation), continuation);
   }

   /**
    * Runs ConnectionInfoInsertCallable, given this DAO and the model, through
    * CoroutinesRoom.execute with the transaction flag set; the callable's Long result is what the
    * caller receives.
    */
   @Override
   public final Object saveConnection(ConnectionInfoModel modelData, Continuation<? super Long> continuation) {
      return CoroutinesRoom.execute(this.database, true, new ConnectionInfoInsertCallable(this, modelData), continuation);
   }

   /**
    * Returns a list rather than a single model, so every row sharing the code comes back; a null
    * code binds NULL and matches no row. Rows are read by ConnectionInfoListQuery, which is handed
    * this DAO and the bound query.
    */
   @Override
   public final Object getConnectionByLoginCode(String loginCode, Continuation<? super List<ConnectionInfoModel>> continuation) {
      // One placeholder, for the login code.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * From ConnectionInfoModel WHERE loginCode = ?", 1);
      if (loginCode == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, loginCode);
      }

      final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
      // The list callable receives the query already bound, and the cancellation signal goes to
      // execute alongside it.
      return CoroutinesRoom.execute(this.database, false, cancellationSignal, new ConnectionInfoListQuery(this, _statement), continuation);
   }

   /**
    * Returns one entry per distinct loginType value: two rows of one type and one row of another
    * give two entries. Rows whose loginType is NULL form one group of their own and contribute a
    * single entry, whatever EnumConverters.toLoginType returns for null.
    */
   @Override
   public final Object getLoginTypes(Continuation<? super List<? extends PSLoginType>> continuation) {
      // GROUP BY collapses duplicates; there is no ORDER BY, so the order of the types is whatever
      // SQLite produces.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT loginType FROM ConnectionInfoModel GROUP By loginType", 0);
      final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable() {
         @Override
         public final List call() {
            Cursor _cursor = DBUtil.query(ConnectionInfoDaoImpl.this.database, _statement, false, null);
            ArrayList<PSLoginType> _result;
            try {
               // Presized to the number of groups; an empty table yields an empty list.
               _result = new ArrayList<>(_cursor.getCount());

               while (_cursor.moveToNext()) {
                  // Index 0 is used because loginType is the only selected column, so no name
                  // lookup is needed.
                  String _tmpLoginTypeName = _cursor.isNull(0) ? null : _cursor.getString(0);
                  _result.add(EnumConverters.toLoginType(_tmpLoginTypeName));
               }
            } finally {
               _cursor.close();
               _statement.release();
            }

            return _result;
         }
      }, continuation);
   }

   /**
    * Runs the default updateFisnikConnectionList body for the list and domain URL inside one
    * withTransaction block, through replaceAllForDomainTx, so its writes commit or roll back
    * together.
    */
   @Override
   public final Object updateFisnikConnectionList(List connectList, String domainUrl, Continuation continuation) {
      return RoomDatabaseKt.withTransaction(this.database, transactionContinuation -> replaceAllForDomainTx(connectList, domainUrl, transactionContinuation), continuation);
   }

   /**
    * Runs UpdateLongCallable, given this DAO and the uid, through CoroutinesRoom.execute with the
    * transaction flag set, and completes with Unit.
    */
   @Override
   public final Object markDeletedFromServer(long uid, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.database, true, new UpdateLongCallable(this, uid), continuation);
   }
}
