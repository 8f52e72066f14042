/*
 * Binds one ConnectionInfoModel into the parameters of a Room insert statement for the
 * ConnectionInfoModel table. Room's insertion adapter compiles the SQL from createQuery once. For
 * each inserted model it calls bind to fill all 36 placeholders, then executes the statement.
 * Nullable strings become SQL NULL, booleans become 1 or 0, and the three enum fields are written
 * as their constant names, so the bind positions must stay in step with the column list in
 * createQuery.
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
import androidx.room.EntityInsertionAdapter;

import java.util.Objects;

/**
 * Created by its owning DAO together with the database the insert statement is compiled against.
 */
public final class ConnectionInfoInsertAdapter extends EntityInsertionAdapter<ConnectionInfoModel> {
    /**
     * bind reads only this DAO's converters field, so that field must already be set when an
     * insert runs.
     */
    public final ConnectionInfoDaoImpl database;

    @Override
    public final void bind(SupportSQLiteStatement statement, ConnectionInfoModel model) {
        // Positions are 1-based and follow the column list in createQuery exactly: 1 is uid, 2
        // playlistName, and so on up to 36 for profileColor. Shifting one bind would shift every
        // later column.
        statement.bindLong(1, model.getUid());
        // Each nullable text field takes the same branch: null is bound as SQL NULL, anything else
        // as its string value.
        if (model.getPlaylistName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, model.getPlaylistName());
        }

        // enum columns are stored by their names
        EnumConverters converters = this.database.converters;
        PSConnectionType type = model.getType();
        Objects.requireNonNull(converters);
        // A null connection type throws here, so the statement is never executed and no row is
        // written.
        Intrinsics.checkNotNullParameter(type, "value");
        String typeName = type.name();
        if (typeName == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, typeName);
        }

        // Booleans are stored as integers: an online model writes 1 into the online column, an
        // offline one writes 0.
        statement.bindLong(4, (long) (model.getOnline() ? 1 : 0));

        if (model.getDomainUrl() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, model.getDomainUrl());
        }

        if (model.getEpgUrl() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, model.getEpgUrl());
        }

        if (model.getVodUrl() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, model.getVodUrl());
        }

        if (model.getUsername() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, model.getUsername());
        }

        if (model.getPassword() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, model.getPassword());
        }

        if (model.getEpgMode() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, model.getEpgMode());
        }

        // The three date fields are bound straight as longs, with no NULL branch.
        statement.bindLong(11, model.getCreatedDate());
        statement.bindLong(12, model.getLastLoginDate());
        statement.bindLong(13, model.getExpireDate());

        if (model.getEpgOffset() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, model.getEpgOffset());
        }

        if (model.getGroupChannelNumbering() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, model.getGroupChannelNumbering());
        }

        statement.bindLong(16, (long) (model.getLastLogin() ? 1 : 0));

        if (model.getUserAgent() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, model.getUserAgent());
        }

        if (model.getResolveBeforeDomain() == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, model.getResolveBeforeDomain());
        }

        if (model.getCodeLoginData() == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, model.getCodeLoginData());
        }

        if (model.getCodeModeToken() == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, model.getCodeModeToken());
        }

        statement.bindLong(21, (long) (model.isDefaultLoginProfile() ? 1 : 0));
        statement.bindLong(22, (long) (model.isMainProfile() ? 1 : 0));
        statement.bindLong(23, (long) (model.isSubProfile() ? 1 : 0));
        // parentProfileId is bound as a number like the dates, while subProfileId next to it is
        // nullable text.
        statement.bindLong(24, model.getParentProfileId());

        if (model.getSubProfileId() == null) {
            statement.bindNull(25);
        } else {
            statement.bindString(25, model.getSubProfileId());
        }

        if (model.getSubProfileName() == null) {
            statement.bindNull(26);
        } else {
            statement.bindString(26, model.getSubProfileName());
        }

        statement.bindLong(27, (long) (model.isDefaultSubLoginProfile() ? 1 : 0));
        statement.bindLong(28, (long) (model.getLastSubProfileLogin() ? 1 : 0));

        if (model.getSubProfileIcName() == null) {
            statement.bindNull(29);
        } else {
            statement.bindString(29, model.getSubProfileIcName());
        }

        if (model.getDeletedFromLocal() == null) {
            statement.bindNull(30);
        } else {
            statement.bindString(30, model.getDeletedFromLocal());
        }

        statement.bindLong(31, (long) (model.isDeletedFromServer() ? 1 : 0));

        EnumConverters loginTypeConverters = this.database.converters;
        PSLoginType loginType = model.getLoginType();
        Objects.requireNonNull(loginTypeConverters);
        // As with the connection type, a null login type throws before anything is executed;
        // otherwise its constant name fills position 32.
        Intrinsics.checkNotNullParameter(loginType, "value");
        String loginTypeName = loginType.name();
        if (loginTypeName == null) {
            statement.bindNull(32);
        } else {
            statement.bindString(32, loginTypeName);
        }

        EnumConverters playlistTypeConverters = this.database.converters;
        PSPlaylistType playlistType = model.getPlaylistType();
        Objects.requireNonNull(playlistTypeConverters);
        // A null playlist type also stops the insert; its constant name fills position 33.
        Intrinsics.checkNotNullParameter(playlistType, "value");
        String playlistTypeName = playlistType.name();
        if (playlistTypeName == null) {
            statement.bindNull(33);
        } else {
            statement.bindString(33, playlistTypeName);
        }

        if (model.getLoginCode() == null) {
            statement.bindNull(34);
        } else {
            statement.bindString(34, model.getLoginCode());
        }

        if (model.getPlaylistId() == null) {
            statement.bindNull(35);
        } else {
            statement.bindString(35, model.getPlaylistId());
        }

        if (model.getProfileColor() == null) {
            statement.bindNull(36);
        } else {
            statement.bindString(36, model.getProfileColor());
        }
    }

    /**
     * The database given to super is the one Room compiles the insert against; the DAO is kept
     * only so bind can reach its converters.
     */
    public ConnectionInfoInsertAdapter(ConnectionInfoDaoImpl dao, PSDatabase psDatabase) {
        super(psDatabase);
        this.database = dao;
    }

    // a uid of 0 is turned into NULL so the database assigns one
    @Override
    public final String createQuery() {
        // Under OR ABORT, inserting a row whose nonzero uid already exists fails with a constraint
        // error and the statement's change is undone. For example, uid 7 inserted twice fails on
        // the second call, while uid 0 inserted twice gives two rows with new ids. The 36 question
        // marks pair with positions 1 to 36 in bind.
        return "INSERT OR ABORT INTO `ConnectionInfoModel` (`uid`,`playlistName`,`type`,`online`,`domainUrl`,`epgUrl`,`vodUrl`,`username`,`password`,`epgMode`,`createdDate`,`lastLoginDate`,`expireDate`,`epgOffset`,`group_channel_numbering`,`lastLogin`,`userAgent`,`resolveBeforeDomain`,`codeLoginData`,`codeModeToken`,`isDefaultLoginProfile`,`isMainProfile`,`isSubProfile`,`parentProfileId`,`subProfileId`,`subProfileName`,`isDefaultSubLoginProfile`,`lastSubProfileLogin`,`subProfileIcName`,`deletedFromLocal`,`isDeletedFromServer`,`loginType`,`playlistType`,`loginCode`,`playlistId`,`profileColor`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
