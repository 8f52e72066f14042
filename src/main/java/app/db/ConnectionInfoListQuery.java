/*
 * Runs one bound Room query against the database held by a ConnectionInfoDaoImpl and maps each
 * result row to a ConnectionInfoModel, returning them in cursor order as an ArrayList. Plain text,
 * number and flag columns are copied straight across. The type, loginType and playlistType strings
 * are turned into PSConnectionType, PSLoginType and PSPlaylistType through static EnumConverters
 * methods, after a check that the DAO's converters field is set. The caller supplies a bound query
 * and runs call once; the finally block closes the cursor and returns the query to Room's pool, so
 * the instance cannot be reused.
 */
package app.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.ConnectionInfoModel;
import com.cylalix.stream.purplesdk.sdknums.PSConnectionType;
import com.cylalix.stream.purplesdk.sdknums.PSLoginType;
import com.cylalix.stream.purplesdk.sdknums.PSPlaylistType;

import converters.EnumConverters;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Raw Callable: the list comes back typed as Object and must be cast by the caller.
 */
public final class ConnectionInfoListQuery implements Callable {
    /**
     * Supplies the database to query and the converters field that is checked before every enum
     * conversion.
     */
    public final ConnectionInfoDaoImpl dao;

    /**
     * Owned by this object once passed in: call releases it, so the caller must not release or
     * reuse it.
     */
    public final RoomSQLiteQuery roomQuery;

    /**
     * Stores the references only; no database work happens until call.
     */
    public ConnectionInfoListQuery(final ConnectionInfoDaoImpl dao, final RoomSQLiteQuery roomQuery) {
        this.dao = dao;
        this.roomQuery = roomQuery;
    }

    /**
     * Builds a fresh list on every run; the list is not kept by this object.
     */
    @Override
    public final Object call() {
        // No cursor copy and no cancellation signal; the query runs on whatever thread invokes
        // call.
        final Cursor query = DBUtil.query(this.dao.database, this.roomQuery, false, null);
        try {
            // Columns are found by name, and each lookup throws IllegalArgumentException if the
            // result lacks that column, so the SQL has to return every column read below; column
            // order in the SELECT does not matter.
            final int uidColumn = CursorUtil.getColumnIndexOrThrow(query, "uid");
            final int playlistNameColumn = CursorUtil.getColumnIndexOrThrow(query, "playlistName");
            final int typeColumn = CursorUtil.getColumnIndexOrThrow(query, "type");
            final int onlineColumn = CursorUtil.getColumnIndexOrThrow(query, "online");
            final int domainUrlColumn = CursorUtil.getColumnIndexOrThrow(query, "domainUrl");
            final int epgUrlColumn = CursorUtil.getColumnIndexOrThrow(query, "epgUrl");
            final int vodUrlColumn = CursorUtil.getColumnIndexOrThrow(query, "vodUrl");
            final int usernameColumn = CursorUtil.getColumnIndexOrThrow(query, "username");
            final int passwordColumn = CursorUtil.getColumnIndexOrThrow(query, "password");
            final int epgModeColumn = CursorUtil.getColumnIndexOrThrow(query, "epgMode");
            final int createdDateColumn = CursorUtil.getColumnIndexOrThrow(query, "createdDate");
            final int lastLoginDateColumn = CursorUtil.getColumnIndexOrThrow(query, "lastLoginDate");
            final int expireDateColumn = CursorUtil.getColumnIndexOrThrow(query, "expireDate");
            final int epgOffsetColumn = CursorUtil.getColumnIndexOrThrow(query, "epgOffset");
            final int groupChannelNumberingColumn = CursorUtil.getColumnIndexOrThrow(query, "group_channel_numbering");
            final int lastLoginColumn = CursorUtil.getColumnIndexOrThrow(query, "lastLogin");
            final int userAgentColumn = CursorUtil.getColumnIndexOrThrow(query, "userAgent");
            final int resolveBeforeDomainColumn = CursorUtil.getColumnIndexOrThrow(query, "resolveBeforeDomain");
            final int codeLoginDataColumn = CursorUtil.getColumnIndexOrThrow(query, "codeLoginData");
            final int codeModeTokenColumn = CursorUtil.getColumnIndexOrThrow(query, "codeModeToken");
            final int isDefaultLoginProfileColumn = CursorUtil.getColumnIndexOrThrow(query, "isDefaultLoginProfile");
            final int isMainProfileColumn = CursorUtil.getColumnIndexOrThrow(query, "isMainProfile");
            final int isSubProfileColumn = CursorUtil.getColumnIndexOrThrow(query, "isSubProfile");
            final int parentProfileIdColumn = CursorUtil.getColumnIndexOrThrow(query, "parentProfileId");
            final int subProfileIdColumn = CursorUtil.getColumnIndexOrThrow(query, "subProfileId");
            final int subProfileNameColumn = CursorUtil.getColumnIndexOrThrow(query, "subProfileName");
            final int isDefaultSubLoginProfileColumn = CursorUtil.getColumnIndexOrThrow(query, "isDefaultSubLoginProfile");
            final int lastSubProfileLoginColumn = CursorUtil.getColumnIndexOrThrow(query, "lastSubProfileLogin");
            final int subProfileIcNameColumn = CursorUtil.getColumnIndexOrThrow(query, "subProfileIcName");
            final int deletedFromLocalColumn = CursorUtil.getColumnIndexOrThrow(query, "deletedFromLocal");
            final int isDeletedFromServerColumn = CursorUtil.getColumnIndexOrThrow(query, "isDeletedFromServer");
            final int loginTypeColumn = CursorUtil.getColumnIndexOrThrow(query, "loginType");
            final int playlistTypeColumn = CursorUtil.getColumnIndexOrThrow(query, "playlistType");
            final int loginCodeColumn = CursorUtil.getColumnIndexOrThrow(query, "loginCode");
            final int playlistIdColumn = CursorUtil.getColumnIndexOrThrow(query, "playlistId");
            final int profileColorColumn = CursorUtil.getColumnIndexOrThrow(query, "profileColor");
            // Pre-sized to the number of rows; with no matching rows the loop body never runs and
            // an empty list is returned.
            final ArrayList list = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // uid is read with no null check, unlike the text columns.
                final long uid = query.getLong(uidColumn);
                String playlistName;
                if (query.isNull(playlistNameColumn)) {
                    playlistName = null;
                } else {
                    playlistName = query.getString(playlistNameColumn);
                }
                // Kept as the raw stored text, which may be null, and handed to the converter
                // instead of going straight into the model.
                String typeValue;
                if (query.isNull(typeColumn)) {
                    typeValue = null;
                } else {
                    typeValue = query.getString(typeColumn);
                }
                // Throws NullPointerException if the DAO's converters field is null, which stops
                // the whole read at the first row; the conversion itself is called statically.
                Objects.requireNonNull(this.dao.converters);
                final PSConnectionType connectionType = EnumConverters.toConnectionType(typeValue);
                // Any nonzero stored integer reads as true, so 1 gives true and 0 gives false.
                final boolean online = query.getInt(onlineColumn) != 0;
                String domainUrl;
                if (query.isNull(domainUrlColumn)) {
                    domainUrl = null;
                } else {
                    domainUrl = query.getString(domainUrlColumn);
                }
                String epgUrl;
                if (query.isNull(epgUrlColumn)) {
                    epgUrl = null;
                } else {
                    epgUrl = query.getString(epgUrlColumn);
                }
                String vodUrl;
                if (query.isNull(vodUrlColumn)) {
                    vodUrl = null;
                } else {
                    vodUrl = query.getString(vodUrlColumn);
                }
                String username;
                if (query.isNull(usernameColumn)) {
                    username = null;
                } else {
                    username = query.getString(usernameColumn);
                }
                String password;
                if (query.isNull(passwordColumn)) {
                    password = null;
                } else {
                    password = query.getString(passwordColumn);
                }
                String epgMode;
                if (query.isNull(epgModeColumn)) {
                    epgMode = null;
                } else {
                    epgMode = query.getString(epgModeColumn);
                }
                // Read as longs straight into primitives, so the model never gets null for these
                // three fields.
                final long createdDate = query.getLong(createdDateColumn);
                final long lastLoginDate = query.getLong(lastLoginDateColumn);
                final long expireDate = query.getLong(expireDateColumn);
                String epgOffset;
                if (query.isNull(epgOffsetColumn)) {
                    epgOffset = null;
                } else {
                    epgOffset = query.getString(epgOffsetColumn);
                }
                String groupChannelNumbering;
                if (query.isNull(groupChannelNumberingColumn)) {
                    groupChannelNumbering = null;
                } else {
                    groupChannelNumbering = query.getString(groupChannelNumberingColumn);
                }
                // lastLogin is read as a flag, while lastLoginDate above is a long, so the two
                // fields carry different kinds of value.
                final boolean lastLogin = query.getInt(lastLoginColumn) != 0;
                String userAgent;
                if (query.isNull(userAgentColumn)) {
                    userAgent = null;
                } else {
                    userAgent = query.getString(userAgentColumn);
                }
                String resolveBeforeDomain;
                if (query.isNull(resolveBeforeDomainColumn)) {
                    resolveBeforeDomain = null;
                } else {
                    resolveBeforeDomain = query.getString(resolveBeforeDomainColumn);
                }
                String codeLoginData;
                if (query.isNull(codeLoginDataColumn)) {
                    codeLoginData = null;
                } else {
                    codeLoginData = query.getString(codeLoginDataColumn);
                }
                String codeModeToken;
                if (query.isNull(codeModeTokenColumn)) {
                    codeModeToken = null;
                } else {
                    codeModeToken = query.getString(codeModeTokenColumn);
                }
                // Three profile flags in a row, each decoded independently, so a row can yield any
                // combination of them set.
                final boolean isDefaultLoginProfile = query.getInt(isDefaultLoginProfileColumn) != 0;
                final boolean isMainProfile = query.getInt(isMainProfileColumn) != 0;
                final boolean isSubProfile = query.getInt(isSubProfileColumn) != 0;
                // parentProfileId is read as a long, while subProfileId below is read as text.
                final long parentProfileId = query.getLong(parentProfileIdColumn);
                String subProfileId;
                if (query.isNull(subProfileIdColumn)) {
                    subProfileId = null;
                } else {
                    subProfileId = query.getString(subProfileIdColumn);
                }
                String subProfileName;
                if (query.isNull(subProfileNameColumn)) {
                    subProfileName = null;
                } else {
                    subProfileName = query.getString(subProfileNameColumn);
                }
                final boolean isDefaultSubLoginProfile = query.getInt(isDefaultSubLoginProfileColumn) != 0;
                final boolean lastSubProfileLogin = query.getInt(lastSubProfileLoginColumn) != 0;
                String subProfileIcName;
                if (query.isNull(subProfileIcNameColumn)) {
                    subProfileIcName = null;
                } else {
                    subProfileIcName = query.getString(subProfileIcNameColumn);
                }
                // deletedFromLocal is read as text, while isDeletedFromServer just below is read
                // as an integer flag.
                String deletedFromLocal;
                if (query.isNull(deletedFromLocalColumn)) {
                    deletedFromLocal = null;
                } else {
                    deletedFromLocal = query.getString(deletedFromLocalColumn);
                }
                final boolean isDeletedFromServer = query.getInt(isDeletedFromServerColumn) != 0;
                String loginTypeValue;
                if (query.isNull(loginTypeColumn)) {
                    loginTypeValue = null;
                } else {
                    loginTypeValue = query.getString(loginTypeColumn);
                }
                // The same non-null check repeats before each of the three enum conversions.
                Objects.requireNonNull(this.dao.converters);
                final PSLoginType loginType = EnumConverters.toLoginType(loginTypeValue);
                String playlistTypeValue;
                if (query.isNull(playlistTypeColumn)) {
                    playlistTypeValue = null;
                } else {
                    playlistTypeValue = query.getString(playlistTypeColumn);
                }
                Objects.requireNonNull(this.dao.converters);
                // Same pattern as the connection type: the nullable text goes to the converter,
                // and whatever it returns is stored in the model.
                final PSPlaylistType playlistType = EnumConverters.toPlaylistType(playlistTypeValue);
                String loginCode;
                if (query.isNull(loginCodeColumn)) {
                    loginCode = null;
                } else {
                    loginCode = query.getString(loginCodeColumn);
                }
                String playlistId;
                if (query.isNull(playlistIdColumn)) {
                    playlistId = null;
                } else {
                    playlistId = query.getString(playlistIdColumn);
                }
                String profileColor;
                if (query.isNull(profileColorColumn)) {
                    profileColor = null;
                } else {
                    profileColor = query.getString(profileColorColumn);
                }
                // Arguments must match the constructor's parameter order; many adjacent parameters
                // share a type, so a swap would compile and misplace values, for example domainUrl
                // and epgUrl.
                list.add(new ConnectionInfoModel(uid, playlistName, connectionType, online, domainUrl, epgUrl, vodUrl, username, password, epgMode, createdDate, lastLoginDate, expireDate, epgOffset, groupChannelNumbering, lastLogin, userAgent, resolveBeforeDomain, codeLoginData, codeModeToken, isDefaultLoginProfile, isMainProfile, isSubProfile, parentProfileId, subProfileId, subProfileName, isDefaultSubLoginProfile, lastSubProfileLogin, subProfileIcName, deletedFromLocal, isDeletedFromServer, loginType, playlistType, loginCode, playlistId, profileColor));
            }
            return list;
        } finally {
            query.close();
            this.roomQuery.release();
        }
    }
}
