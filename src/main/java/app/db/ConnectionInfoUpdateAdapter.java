/*
 * Writes one ConnectionInfoModel back to its table row as a Room update adapter. createQuery
 * supplies an UPDATE that sets all 36 columns and matches on uid, and bind fills its 37
 * placeholders from the entity's getters. Nullable text fields become SQL NULL, booleans become 1
 * or 0, longs are stored unchanged, and the three enum fields are stored by name. The enum fields
 * are read through the converters field of the ConnectionInfoDaoImpl given to the constructor, so
 * that holder must already have converters set before any update runs.
 */
package app.db;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.ConnectionInfoModel;
import com.cylalix.stream.purplesdk.sdknums.PSConnectionType;
import com.cylalix.stream.purplesdk.sdknums.PSLoginType;
import com.cylalix.stream.purplesdk.sdknums.PSPlaylistType;

import converters.EnumConverters;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.EntityDeletionOrUpdateAdapter;
import java.util.Objects;

public final class ConnectionInfoUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * Holder set once by the constructor; bind reads its converters field three times per entity,
     * once for each enum column.
     */
    public final ConnectionInfoDaoImpl database;

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        ConnectionInfoModel entity = (ConnectionInfoModel) obj;
        // uid is bound here and again at position 37, so SET uid = ? writes back the same key that
        // the WHERE clause matched.
        statement.bindLong(1, entity.getUid());
        if (entity.getPlaylistName() == null) {
            // Each nullable text field is bound as SQL NULL when the getter returns null, and
            // otherwise as its string value.
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getPlaylistName());
        }
        // enums are stored by their constant name
        EnumConverters converters = this.database.converters;
        PSConnectionType value = entity.getType();
        // Both checks throw before any binding of this column: a null converters field fails
        // requireNonNull, and a null connection type fails checkNotNullParameter. So a missing
        // enum aborts the update rather than storing NULL.
        Objects.requireNonNull(converters);
        Intrinsics.checkNotNullParameter(value, "value");
        String name = value.name();
        if (name == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, name);
        }
        // Booleans are stored as integers, so true becomes 1 and false becomes 0; the same rule
        // applies to positions 16, 21 to 23, 27, 28 and 31.
        statement.bindLong(4, entity.getOnline() ? 1L : 0L);
        if (entity.getDomainUrl() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getDomainUrl());
        }
        if (entity.getEpgUrl() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getEpgUrl());
        }
        if (entity.getVodUrl() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getVodUrl());
        }
        if (entity.getUsername() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getUsername());
        }
        if (entity.getPassword() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getPassword());
        }
        if (entity.getEpgMode() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.getEpgMode());
        }
        // The three date fields are bound as raw long values with no conversion, so the stored
        // numbers match whatever units the model holds.
        statement.bindLong(11, entity.getCreatedDate());
        statement.bindLong(12, entity.getLastLoginDate());
        statement.bindLong(13, entity.getExpireDate());
        if (entity.getEpgOffset() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, entity.getEpgOffset());
        }
        if (entity.getGroupChannelNumbering() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, entity.getGroupChannelNumbering());
        }
        statement.bindLong(16, entity.getLastLogin() ? 1L : 0L);
        if (entity.getUserAgent() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, entity.getUserAgent());
        }
        if (entity.getResolveBeforeDomain() == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, entity.getResolveBeforeDomain());
        }
        if (entity.getCodeLoginData() == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, entity.getCodeLoginData());
        }
        if (entity.getCodeModeToken() == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, entity.getCodeModeToken());
        }
        statement.bindLong(21, entity.isDefaultLoginProfile() ? 1L : 0L);
        statement.bindLong(22, entity.isMainProfile() ? 1L : 0L);
        statement.bindLong(23, entity.isSubProfile() ? 1L : 0L);
        statement.bindLong(24, entity.getParentProfileId());
        if (entity.getSubProfileId() == null) {
            statement.bindNull(25);
        } else {
            statement.bindString(25, entity.getSubProfileId());
        }
        if (entity.getSubProfileName() == null) {
            statement.bindNull(26);
        } else {
            statement.bindString(26, entity.getSubProfileName());
        }
        statement.bindLong(27, entity.isDefaultSubLoginProfile() ? 1L : 0L);
        statement.bindLong(28, entity.getLastSubProfileLogin() ? 1L : 0L);
        if (entity.getSubProfileIcName() == null) {
            statement.bindNull(29);
        } else {
            statement.bindString(29, entity.getSubProfileIcName());
        }
        if (entity.getDeletedFromLocal() == null) {
            statement.bindNull(30);
        } else {
            statement.bindString(30, entity.getDeletedFromLocal());
        }
        statement.bindLong(31, entity.isDeletedFromServer() ? 1L : 0L);
        // loginType and playlistType follow the same converter and null-check path as type,
        // landing at positions 32 and 33.
        EnumConverters converters2 = this.database.converters;
        PSLoginType loginType = entity.getLoginType();
        Objects.requireNonNull(converters2);
        Intrinsics.checkNotNullParameter(loginType, "value");
        String name2 = loginType.name();
        if (name2 == null) {
            statement.bindNull(32);
        } else {
            statement.bindString(32, name2);
        }
        EnumConverters converters3 = this.database.converters;
        PSPlaylistType playlistType = entity.getPlaylistType();
        Objects.requireNonNull(converters3);
        Intrinsics.checkNotNullParameter(playlistType, "value");
        String name3 = playlistType.name();
        if (name3 == null) {
            statement.bindNull(33);
        } else {
            statement.bindString(33, name3);
        }
        if (entity.getLoginCode() == null) {
            statement.bindNull(34);
        } else {
            statement.bindString(34, entity.getLoginCode());
        }
        if (entity.getPlaylistId() == null) {
            statement.bindNull(35);
        } else {
            statement.bindString(35, entity.getPlaylistId());
        }
        if (entity.getProfileColor() == null) {
            statement.bindNull(36);
        } else {
            statement.bindString(36, entity.getProfileColor());
        }
        // The WHERE key; an entity whose uid matches no row updates nothing.
        statement.bindLong(37, entity.getUid());
    }


    /**
     * The holder is kept only for its converters; the database is passed to Room's base adapter,
     * which runs the statement.
     */
    public ConnectionInfoUpdateAdapter(ConnectionInfoDaoImpl connectionDatabaseHolder, PSDatabase pSDatabase) {
        super(pSDatabase);
        this.database = connectionDatabaseHolder;
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation cancel this statement and undo its changes,
        // without affecting earlier statements in the same transaction.
        return "UPDATE OR ABORT `ConnectionInfoModel` SET `uid` = ?,`playlistName` = ?,`type` = ?,`online` = ?,`domainUrl` = ?,`epgUrl` = ?,`vodUrl` = ?,`username` = ?,`password` = ?,`epgMode` = ?,`createdDate` = ?,`lastLoginDate` = ?,`expireDate` = ?,`epgOffset` = ?,`group_channel_numbering` = ?,`lastLogin` = ?,`userAgent` = ?,`resolveBeforeDomain` = ?,`codeLoginData` = ?,`codeModeToken` = ?,`isDefaultLoginProfile` = ?,`isMainProfile` = ?,`isSubProfile` = ?,`parentProfileId` = ?,`subProfileId` = ?,`subProfileName` = ?,`isDefaultSubLoginProfile` = ?,`lastSubProfileLogin` = ?,`subProfileIcName` = ?,`deletedFromLocal` = ?,`isDeletedFromServer` = ?,`loginType` = ?,`playlistType` = ?,`loginCode` = ?,`playlistId` = ?,`profileColor` = ? WHERE `uid` = ?";
    }
}
