/*
 * Runs a prepared Room query against the DAO's database and turns each result row into a
 * ConnectionInfoModel, returning them all as a list. The constructor only stores the DAO and the
 * query. call() opens a cursor, looks up each column position once by name, then walks the rows.
 * Text columns are read with a null check, integer flags become booleans, and three text columns
 * go through the DAO's converters into enums. The cursor is closed and the query released in a
 * finally block, so the query is spent after one call, whether that call returns or throws.
 */
package app.db;

import android.database.Cursor;

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.ConnectionInfoModel;
import com.cylalix.stream.purplesdk.sdknums.PSConnectionType;
import com.cylalix.stream.purplesdk.sdknums.PSLoginType;
import com.cylalix.stream.purplesdk.sdknums.PSPlaylistType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
/**
 * Raw Callable: the Object from call() is an ArrayList holding one ConnectionInfoModel per row.
 */
public final class ConnectionInfoLoader implements Callable {
    /**
     * A query with its arguments already bound; once call() has run it is back in Room's pool, so
     * nothing should use it afterwards.
     */
    public final RoomSQLiteQuery query;

    /**
     * Supplies the database to query and the converters that map stored strings to the connection,
     * login and playlist enums.
     */
    public final ConnectionInfoDaoImpl holder;

    public ConnectionInfoLoader(ConnectionInfoDaoImpl dao, RoomSQLiteQuery query) {

        this.holder = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        // Runs with no cancellation signal, and the false argument asks DBUtil not to copy the
        // cursor into memory, so rows are read from the live cursor until it is closed in the
        // finally block.
        final Cursor cursor = DBUtil.query(this.holder.database, this.query, false, null);
        try {
            // Positions are resolved once, before any row is read. getColumnIndexOrThrow throws if
            // the result set lacks the column, so a query that selects fewer columns fails here. A
            // renamed entity column needs its string changed here too.
            int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(cursor, "playlistName");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");

            int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(cursor, "online");
            int _cursorIndexOfDomainUrl = CursorUtil.getColumnIndexOrThrow(cursor, "domainUrl");


            int _cursorIndexOfEpgUrl = CursorUtil.getColumnIndexOrThrow(cursor, "epgUrl");
            int _cursorIndexOfVodUrl = CursorUtil.getColumnIndexOrThrow(cursor, "vodUrl");
            int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(cursor, "username");
            int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(cursor, "password");
            int _cursorIndexOfEpgMode = CursorUtil.getColumnIndexOrThrow(cursor, "epgMode");
            int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
            int _cursorIndexOfLastLoginDate = CursorUtil.getColumnIndexOrThrow(cursor, "lastLoginDate");
            int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(cursor, "expireDate");
            int _cursorIndexOfEpgOffset = CursorUtil.getColumnIndexOrThrow(cursor, "epgOffset");
            // The snake-case name differs from the camel-case names around it; the string must
            // match the stored column exactly.
            int _cursorIndexOfGroupChannelNumbering = CursorUtil.getColumnIndexOrThrow(cursor, "group_channel_numbering");
            int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(cursor, "lastLogin");
            int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
            int _cursorIndexOfResolveBeforeDomain = CursorUtil.getColumnIndexOrThrow(cursor, "resolveBeforeDomain");
            int _cursorIndexOfCodeLoginData = CursorUtil.getColumnIndexOrThrow(cursor, "codeLoginData");
            int _cursorIndexOfCodeModeToken = CursorUtil.getColumnIndexOrThrow(cursor, "codeModeToken");
            int _cursorIndexOfIsDefaultLoginProfile = CursorUtil.getColumnIndexOrThrow(cursor, "isDefaultLoginProfile");
            int _cursorIndexOfIsMainProfile = CursorUtil.getColumnIndexOrThrow(cursor, "isMainProfile");
            int _cursorIndexOfIsSubProfile = CursorUtil.getColumnIndexOrThrow(cursor, "isSubProfile");
            int _cursorIndexOfParentProfileId = CursorUtil.getColumnIndexOrThrow(cursor, "parentProfileId");
            int _cursorIndexOfSubProfileId = CursorUtil.getColumnIndexOrThrow(cursor, "subProfileId");
            int _cursorIndexOfSubProfileName = CursorUtil.getColumnIndexOrThrow(cursor, "subProfileName");
            int _cursorIndexOfIsDefaultSubLoginProfile = CursorUtil.getColumnIndexOrThrow(cursor, "isDefaultSubLoginProfile");
            int _cursorIndexOfLastSubProfileLogin = CursorUtil.getColumnIndexOrThrow(cursor, "lastSubProfileLogin");
            int _cursorIndexOfSubProfileIcName = CursorUtil.getColumnIndexOrThrow(cursor, "subProfileIcName");
            // deletedFromLocal is fetched as text, while isDeletedFromServer further down is an
            // integer flag. This is the same column that ConnectionDeletedFlagUpdate writes.
            int _cursorIndexOfDeletedFromLocal = CursorUtil.getColumnIndexOrThrow(cursor, "deletedFromLocal");
            int _cursorIndexOfIsDeletedFromServer = CursorUtil.getColumnIndexOrThrow(cursor, "isDeletedFromServer");
            int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(cursor, "loginType");

            int _cursorIndexOfPlaylistType = CursorUtil.getColumnIndexOrThrow(cursor, "playlistType");
            int _cursorIndexOfLoginCode = CursorUtil.getColumnIndexOrThrow(cursor, "loginCode");
            int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
            int _cursorIndexOfProfileColor = CursorUtil.getColumnIndexOrThrow(cursor, "profileColor");


            // Presized to the row count. With zero rows the loop exits on its first check and an
            // empty list, not null, is returned.
            List arrayList = new ArrayList(cursor.getCount());
            while (true) {
                // Declared fresh for each row and filled from the converters further down.
                PSConnectionType psConnectionType;
                PSLoginType psLoginType;
                PSPlaylistType psPlaylistType;


                // The cursor starts before the first row, so the first moveToNext lands on row
                // one; false means every row has been read.
                if (!cursor.moveToNext()) {

                    break;

                }
                // Numeric columns get no null check. An Android cursor yields 0 for NULL here, so
                // a NULL uid becomes 0.
                long _tmpUid = cursor.getLong(_cursorIndexOfUid);
                String _tmpPlaylistName;
                // The isNull check keeps a NULL column as null in the model instead of passing it
                // to getString.
                if (cursor.isNull(_cursorIndexOfPlaylistName)) {

                    _tmpPlaylistName = null;
                } else {
                    _tmpPlaylistName = cursor.getString(_cursorIndexOfPlaylistName);
                }
                String _tmpType;
                if (cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = cursor.getString(_cursorIndexOfType);
                }

                // The raw type text, which may be null, becomes a PSConnectionType through the
                // DAO's converters; what a null or unknown string maps to is decided there.
                psConnectionType = this.holder.converters.toConnectionType(_tmpType);


                boolean _tmpOnline;
                // Stored as an integer. Any non-zero value, for example 1 or 2, gives true; 0 or
                // NULL gives false.
                _tmpOnline = cursor.getInt(_cursorIndexOfOnline) != 0 ? true : false;
                String _tmpDomainUrl;
                if (cursor.isNull(_cursorIndexOfDomainUrl)) {
                    _tmpDomainUrl = null;
                } else {
                    _tmpDomainUrl = cursor.getString(_cursorIndexOfDomainUrl);
                }
                String _tmpEpgUrl;
                if (cursor.isNull(_cursorIndexOfEpgUrl)) {
                    _tmpEpgUrl = null;
                } else {
                    _tmpEpgUrl = cursor.getString(_cursorIndexOfEpgUrl);
                }
                String _tmpVodUrl;
                if (cursor.isNull(_cursorIndexOfVodUrl)) {
                    _tmpVodUrl = null;
                } else {
                    _tmpVodUrl = cursor.getString(_cursorIndexOfVodUrl);
                }
                String _tmpUsername;
                if (cursor.isNull(_cursorIndexOfUsername)) {
                    _tmpUsername = null;
                } else {
                    _tmpUsername = cursor.getString(_cursorIndexOfUsername);
                }
                String _tmpPassword;
                if (cursor.isNull(_cursorIndexOfPassword)) {
                    _tmpPassword = null;
                } else {
                    _tmpPassword = cursor.getString(_cursorIndexOfPassword);
                }
                String _tmpEpgMode;
                if (cursor.isNull(_cursorIndexOfEpgMode)) {
                    _tmpEpgMode = null;
                } else {
                    _tmpEpgMode = cursor.getString(_cursorIndexOfEpgMode);
                }
                // The three date columns are longs, so a NULL date reads as 0 rather than null.
                long _tmpCreatedDate = cursor.getLong(_cursorIndexOfCreatedDate);
                long _tmpLastLoginDate = cursor.getLong(_cursorIndexOfLastLoginDate);
                long _tmpExpireDate = cursor.getLong(_cursorIndexOfExpireDate);
                String _tmpEpgOffset;
                if (cursor.isNull(_cursorIndexOfEpgOffset)) {
                    _tmpEpgOffset = null;
                } else {
                    _tmpEpgOffset = cursor.getString(_cursorIndexOfEpgOffset);
                }
                String _tmpGroup_channel_numbering;
                if (cursor.isNull(_cursorIndexOfGroupChannelNumbering)) {
                    _tmpGroup_channel_numbering = null;
                } else {
                    _tmpGroup_channel_numbering = cursor.getString(_cursorIndexOfGroupChannelNumbering);
                }
                boolean _tmpLastLogin;
                // This lastLogin flag is a separate column from the lastLoginDate number read
                // above.
                _tmpLastLogin = cursor.getInt(_cursorIndexOfLastLogin) != 0 ? true : false;
                String _tmpUserAgent;
                if (cursor.isNull(_cursorIndexOfUserAgent)) {
                    _tmpUserAgent = null;
                } else {
                    _tmpUserAgent = cursor.getString(_cursorIndexOfUserAgent);
                }
                String _tmpResolveBeforeDomain;
                if (cursor.isNull(_cursorIndexOfResolveBeforeDomain)) {
                    _tmpResolveBeforeDomain = null;
                } else {
                    _tmpResolveBeforeDomain = cursor.getString(_cursorIndexOfResolveBeforeDomain);
                }
                String _tmpCodeLoginData;
                if (cursor.isNull(_cursorIndexOfCodeLoginData)) {
                    _tmpCodeLoginData = null;
                } else {
                    _tmpCodeLoginData = cursor.getString(_cursorIndexOfCodeLoginData);
                }
                String _tmpCodeModeToken;
                if (cursor.isNull(_cursorIndexOfCodeModeToken)) {
                    _tmpCodeModeToken = null;
                } else {
                    _tmpCodeModeToken = cursor.getString(_cursorIndexOfCodeModeToken);
                }
                boolean _tmpIsDefaultLoginProfile;
                // The profile flags follow the same non-zero-is-true rule, so a row can carry any
                // mix of default, main and sub profile set at once.
                _tmpIsDefaultLoginProfile = cursor.getInt(_cursorIndexOfIsDefaultLoginProfile) != 0 ? true : false;
                boolean _tmpIsMainProfile;
                _tmpIsMainProfile = cursor.getInt(_cursorIndexOfIsMainProfile) != 0 ? true : false;
                boolean _tmpIsSubProfile;
                _tmpIsSubProfile = cursor.getInt(_cursorIndexOfIsSubProfile) != 0 ? true : false;
                // A plain long, so a row with no parent profile reads as 0 rather than null.
                long _tmpParentProfileId = cursor.getLong(_cursorIndexOfParentProfileId);
                String _tmpSubProfileId;
                if (cursor.isNull(_cursorIndexOfSubProfileId)) {
                    _tmpSubProfileId = null;
                } else {
                    _tmpSubProfileId = cursor.getString(_cursorIndexOfSubProfileId);
                }
                String _tmpSubProfileName;
                if (cursor.isNull(_cursorIndexOfSubProfileName)) {
                    _tmpSubProfileName = null;
                } else {
                    _tmpSubProfileName = cursor.getString(_cursorIndexOfSubProfileName);
                }
                boolean _tmpIsDefaultSubLoginProfile;
                _tmpIsDefaultSubLoginProfile = cursor.getInt(_cursorIndexOfIsDefaultSubLoginProfile) != 0 ? true : false;
                boolean _tmpLastSubProfileLogin;
                _tmpLastSubProfileLogin = cursor.getInt(_cursorIndexOfLastSubProfileLogin) != 0 ? true : false;
                String _tmpSubProfileIcName;
                if (cursor.isNull(_cursorIndexOfSubProfileIcName)) {
                    _tmpSubProfileIcName = null;
                } else {
                    _tmpSubProfileIcName = cursor.getString(_cursorIndexOfSubProfileIcName);
                }
                String _tmpDeletedFromLocal;
                if (cursor.isNull(_cursorIndexOfDeletedFromLocal)) {
                    _tmpDeletedFromLocal = null;
                } else {
                    _tmpDeletedFromLocal = cursor.getString(_cursorIndexOfDeletedFromLocal);
                }
                boolean _tmpIsDeletedFromServer;
                _tmpIsDeletedFromServer = cursor.getInt(_cursorIndexOfIsDeletedFromServer) != 0 ? true : false;
                String _tmpLoginType;
                if (cursor.isNull(_cursorIndexOfLoginType)) {
                    _tmpLoginType = null;
                } else {
                    _tmpLoginType = cursor.getString(_cursorIndexOfLoginType);
                }

                // Login type text is mapped to PSLoginType by the same converter object as the
                // connection type.
                psLoginType = this.holder.converters.toLoginType(_tmpLoginType);


                String _tmpPlaylistType;
                if (cursor.isNull(_cursorIndexOfPlaylistType)) {
                    _tmpPlaylistType = null;
                } else {
                    _tmpPlaylistType = cursor.getString(_cursorIndexOfPlaylistType);
                }

                // Playlist type text goes through the third converter, to PSPlaylistType.
                psPlaylistType = this.holder.converters.toPlaylistType(_tmpPlaylistType);


                String _tmpLoginCode;
                if (cursor.isNull(_cursorIndexOfLoginCode)) {
                    _tmpLoginCode = null;
                } else {
                    _tmpLoginCode = cursor.getString(_cursorIndexOfLoginCode);
                }
                String _tmpPlaylistId;
                if (cursor.isNull(_cursorIndexOfPlaylistId)) {
                    _tmpPlaylistId = null;
                } else {
                    _tmpPlaylistId = cursor.getString(_cursorIndexOfPlaylistId);
                }
                String _tmpProfileColor;
                if (cursor.isNull(_cursorIndexOfProfileColor)) {
                    _tmpProfileColor = null;
                } else {
                    _tmpProfileColor = cursor.getString(_cursorIndexOfProfileColor);
                }
                // The arguments are positional and must follow the ConnectionInfoModel
                // constructor's order exactly. Many neighbours share a type (String, boolean or
                // long), so a swap still compiles and silently puts values in the wrong fields.
                ConnectionInfoModel item = new ConnectionInfoModel(_tmpUid, _tmpPlaylistName, psConnectionType, _tmpOnline, _tmpDomainUrl, _tmpEpgUrl, _tmpVodUrl, _tmpUsername, _tmpPassword, _tmpEpgMode, _tmpCreatedDate, _tmpLastLoginDate, _tmpExpireDate, _tmpEpgOffset, _tmpGroup_channel_numbering, _tmpLastLogin, _tmpUserAgent, _tmpResolveBeforeDomain, _tmpCodeLoginData, _tmpCodeModeToken, _tmpIsDefaultLoginProfile, _tmpIsMainProfile, _tmpIsSubProfile, _tmpParentProfileId, _tmpSubProfileId, _tmpSubProfileName, _tmpIsDefaultSubLoginProfile, _tmpLastSubProfileLogin, _tmpSubProfileIcName, _tmpDeletedFromLocal, _tmpIsDeletedFromServer, psLoginType, psPlaylistType, _tmpLoginCode, _tmpPlaylistId, _tmpProfileColor);
                // Rows are appended in cursor order, so the list keeps whatever ordering the query
                // asked for.
                arrayList.add(item);
            }
            // The list is returned before the finally block runs, and it no longer depends on the
            // cursor once built.
            return arrayList;
        } finally {
            // Runs on success and on any exception thrown while reading: the cursor is closed
            // first, then the query goes back to Room's pool.
            cursor.close();
            this.query.release();
        }
    }
}
