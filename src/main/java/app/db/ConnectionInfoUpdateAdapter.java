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

/**
 * Binds one ConnectionInfoModel into a 37-parameter UPDATE whose SET list and WHERE clause must
 * stay in the same order as the binding calls in i.
 */
public final class ConnectionInfoUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final ConnectionDatabaseHolder database;

    @Override
    public final void i(SupportSQLiteStatement statement, Object obj) {
        ConnectionInfoModel entity = (ConnectionInfoModel) obj;
        // The uid is bound twice, here as a SET value and again at slot 37 as the row key, so a
        // row always keeps its own uid.
        statement.G1(1, entity.getUid());
        if (entity.getPlaylistName() == null) {
            statement.g2(2);
        } else {
            statement.r1(2, entity.getPlaylistName());
        }
        // enums are stored by their constant name
        EnumConverters converters = this.database.converters;
        // The type, login type and playlist type are written as the enum constant name, so
        // renaming a constant leaves older rows with a name that no longer matches.
        PSConnectionType value = entity.getType();
        Objects.requireNonNull(converters);
        // A null type fails here, before anything is bound to slot 3, so the null branch below
        // cannot be reached through this path.
        Intrinsics.checkNotNullParameter(value, "value");
        String name = value.name();
        if (name == null) {
            statement.g2(3);
        } else {
            statement.r1(3, name);
        }
        // Boolean fields are stored as 1 or 0 in integer columns.
        statement.G1(4, entity.getOnline() ? 1L : 0L);
        if (entity.getDomainUrl() == null) {
            statement.g2(5);
        } else {
            statement.r1(5, entity.getDomainUrl());
        }
        if (entity.getEpgUrl() == null) {
            statement.g2(6);
        } else {
            statement.r1(6, entity.getEpgUrl());
        }
        if (entity.getVodUrl() == null) {
            statement.g2(7);
        } else {
            statement.r1(7, entity.getVodUrl());
        }
        if (entity.getUsername() == null) {
            statement.g2(8);
        } else {
            statement.r1(8, entity.getUsername());
        }
        if (entity.getPassword() == null) {
            statement.g2(9);
        } else {
            statement.r1(9, entity.getPassword());
        }
        if (entity.getEpgMode() == null) {
            statement.g2(10);
        } else {
            statement.r1(10, entity.getEpgMode());
        }
        // The three dates are bound as raw longs with no null check, so the getters must return
        // primitives or non-null values.
        statement.G1(11, entity.getCreatedDate());
        statement.G1(12, entity.getLastLoginDate());
        statement.G1(13, entity.getExpireDate());
        if (entity.getEpgOffset() == null) {
            statement.g2(14);
        } else {
            statement.r1(14, entity.getEpgOffset());
        }
        if (entity.getGroupChannelNumbering() == null) {
            statement.g2(15);
        } else {
            statement.r1(15, entity.getGroupChannelNumbering());
        }
        statement.G1(16, entity.getLastLogin() ? 1L : 0L);
        if (entity.getUserAgent() == null) {
            statement.g2(17);
        } else {
            statement.r1(17, entity.getUserAgent());
        }
        if (entity.getResolveBeforeDomain() == null) {
            statement.g2(18);
        } else {
            statement.r1(18, entity.getResolveBeforeDomain());
        }
        if (entity.getCodeLoginData() == null) {
            statement.g2(19);
        } else {
            statement.r1(19, entity.getCodeLoginData());
        }
        if (entity.getCodeModeToken() == null) {
            statement.g2(20);
        } else {
            statement.r1(20, entity.getCodeModeToken());
        }
        statement.G1(21, entity.isDefaultLoginProfile() ? 1L : 0L);
        statement.G1(22, entity.isMainProfile() ? 1L : 0L);
        statement.G1(23, entity.isSubProfile() ? 1L : 0L);
        // parentProfileId is bound as a long and never as NULL, unlike the string profile fields
        // next to it.
        statement.G1(24, entity.getParentProfileId());
        if (entity.getSubProfileId() == null) {
            statement.g2(25);
        } else {
            statement.r1(25, entity.getSubProfileId());
        }
        if (entity.getSubProfileName() == null) {
            statement.g2(26);
        } else {
            statement.r1(26, entity.getSubProfileName());
        }
        statement.G1(27, entity.isDefaultSubLoginProfile() ? 1L : 0L);
        statement.G1(28, entity.getLastSubProfileLogin() ? 1L : 0L);
        if (entity.getSubProfileIcName() == null) {
            statement.g2(29);
        } else {
            statement.r1(29, entity.getSubProfileIcName());
        }
        if (entity.getDeletedFromLocal() == null) {
            statement.g2(30);
        } else {
            statement.r1(30, entity.getDeletedFromLocal());
        }
        statement.G1(31, entity.isDeletedFromServer() ? 1L : 0L);
        EnumConverters converters2 = this.database.converters;
        PSLoginType loginType = entity.getLoginType();
        Objects.requireNonNull(converters2);
        Intrinsics.checkNotNullParameter(loginType, "value");
        String name2 = loginType.name();
        if (name2 == null) {
            statement.g2(32);
        } else {
            statement.r1(32, name2);
        }
        EnumConverters converters3 = this.database.converters;
        PSPlaylistType playlistType = entity.getPlaylistType();
        Objects.requireNonNull(converters3);
        Intrinsics.checkNotNullParameter(playlistType, "value");
        String name3 = playlistType.name();
        if (name3 == null) {
            statement.g2(33);
        } else {
            statement.r1(33, name3);
        }
        if (entity.getLoginCode() == null) {
            statement.g2(34);
        } else {
            statement.r1(34, entity.getLoginCode());
        }
        if (entity.getPlaylistId() == null) {
            statement.g2(35);
        } else {
            statement.r1(35, entity.getPlaylistId());
        }
        if (entity.getProfileColor() == null) {
            statement.g2(36);
        } else {
            statement.r1(36, entity.getProfileColor());
        }
        // This binds the WHERE uid parameter; if no row has this uid, nothing is updated.
        statement.G1(37, entity.getUid());
    }


    public ConnectionInfoUpdateAdapter(ConnectionDatabaseHolder connectionDatabaseHolder, PSDatabase pSDatabase) {
        super(pSDatabase);
        this.database = connectionDatabaseHolder;
    }

    /**
     * With OR ABORT, a constraint violation rolls back the current statement and does not replace
     * the conflicting row.
     */
    @Override
    public final String e() {
        return "UPDATE OR ABORT `ConnectionInfoModel` SET `uid` = ?,`playlistName` = ?,`type` = ?,`online` = ?,`domainUrl` = ?,`epgUrl` = ?,`vodUrl` = ?,`username` = ?,`password` = ?,`epgMode` = ?,`createdDate` = ?,`lastLoginDate` = ?,`expireDate` = ?,`epgOffset` = ?,`group_channel_numbering` = ?,`lastLogin` = ?,`userAgent` = ?,`resolveBeforeDomain` = ?,`codeLoginData` = ?,`codeModeToken` = ?,`isDefaultLoginProfile` = ?,`isMainProfile` = ?,`isSubProfile` = ?,`parentProfileId` = ?,`subProfileId` = ?,`subProfileName` = ?,`isDefaultSubLoginProfile` = ?,`lastSubProfileLogin` = ?,`subProfileIcName` = ?,`deletedFromLocal` = ?,`isDeletedFromServer` = ?,`loginType` = ?,`playlistType` = ?,`loginCode` = ?,`playlistId` = ?,`profileColor` = ? WHERE `uid` = ?";
    }
}
