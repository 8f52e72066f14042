/*
 * Binds one Xstream user info object into a prepared INSERT for the XstreamUserInfoModel table,
 * filling 18 placeholders in the column order of createQuery. Every field is nullable and is bound
 * as SQL NULL when absent; uid and connectionId are numbers, while all other fields, including
 * ports, counts and timestamps, are bound as text exactly as held.
 */
package app.db;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

public final class XstreamUserInfoInserter extends EntityInsertionAdapter {
    /**
     * Only the database is needed; no type converters are involved since every field is a number
     * or a string.
     */
    public XstreamUserInfoInserter(PSDatabase psDatabase) {
        super(psDatabase);
    }

    /**
     * Room calls this once per entity before executing the compiled insert; placeholder index n
     * matches the n-th column in the SQL list.
     */
    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        XstreamUserInfoModel xstreamUserInfoModel = (XstreamUserInfoModel) obj;
        // Unlike the other inserters here there is no nullif on uid: a null uid binds NULL, but a
        // uid of 0 is written as 0.
        if (xstreamUserInfoModel.getUid() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, xstreamUserInfoModel.getUid().intValue());
        }
        if (xstreamUserInfoModel.getConnectionId() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            // Unboxed only after the null check, which would otherwise throw NullPointerException.
            supportSQLiteStatement.bindLong(2, xstreamUserInfoModel.getConnectionId());
        }
        if (xstreamUserInfoModel.getUsername() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, xstreamUserInfoModel.getUsername());
        }
        if (xstreamUserInfoModel.getPassword() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, xstreamUserInfoModel.getPassword());
        }
        if (xstreamUserInfoModel.getAccount_status() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, xstreamUserInfoModel.getAccount_status());
        }
        if (xstreamUserInfoModel.getExpiry_date() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, xstreamUserInfoModel.getExpiry_date());
        }
        if (xstreamUserInfoModel.getSet_is_trial() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, xstreamUserInfoModel.getSet_is_trial());
        }
        if (xstreamUserInfoModel.getActive_connection() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, xstreamUserInfoModel.getActive_connection());
        }
        if (xstreamUserInfoModel.getCreated_at() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, xstreamUserInfoModel.getCreated_at());
        }
        // max_connection and the port fields are strings in the model and bound with bindString,
        // so a value such as "8080" is stored as text and compares as text in SQL, where "10"
        // sorts before "9".
        if (xstreamUserInfoModel.getMax_connection() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, xstreamUserInfoModel.getMax_connection());
        }
        if (xstreamUserInfoModel.getTimezone() == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, xstreamUserInfoModel.getTimezone());
        }
        if (xstreamUserInfoModel.getPort() == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, xstreamUserInfoModel.getPort());
        }
        if (xstreamUserInfoModel.getHttps_port() == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindString(13, xstreamUserInfoModel.getHttps_port());
        }
        if (xstreamUserInfoModel.getServer_protocol() == null) {
            supportSQLiteStatement.bindNull(14);
        } else {
            supportSQLiteStatement.bindString(14, xstreamUserInfoModel.getServer_protocol());
        }
        if (xstreamUserInfoModel.getRtmp_port() == null) {
            supportSQLiteStatement.bindNull(15);
        } else {
            supportSQLiteStatement.bindString(15, xstreamUserInfoModel.getRtmp_port());
        }
        // Both timestamp fields are bound as text too, with no parsing or check that they hold
        // numbers or dates.
        if (xstreamUserInfoModel.getTimestamp_now() == null) {
            supportSQLiteStatement.bindNull(16);
        } else {
            supportSQLiteStatement.bindString(16, xstreamUserInfoModel.getTimestamp_now());
        }
        if (xstreamUserInfoModel.getTime_now() == null) {
            supportSQLiteStatement.bindNull(17);
        } else {
            supportSQLiteStatement.bindString(17, xstreamUserInfoModel.getTime_now());
        }
        if (xstreamUserInfoModel.getUrl() == null) {
            supportSQLiteStatement.bindNull(18);
        } else {
            supportSQLiteStatement.bindString(18, xstreamUserInfoModel.getUrl());
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // OR ABORT means a row that breaks a constraint, such as a duplicate key, fails the
        // statement with an error instead of replacing the stored info.
        return "INSERT OR ABORT INTO `XstreamUserInfoModel` (`uid`,`connectionId`,`username`,`password`,`account_status`,`expiry_date`,`set_is_trial`,`active_connection`,`created_at`,`max_connection`,`timezone`,`port`,`https_port`,`server_protocol`,`rtmp_port`,`timestamp_now`,`time_now`,`url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
