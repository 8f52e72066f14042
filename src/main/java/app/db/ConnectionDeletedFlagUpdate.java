/*
 * Room shared UPDATE for one ConnectionInfoModel row; bind the new deletedFromLocal value at index
 * 1 and the uid at index 2.
 */
package app.db;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;

import androidx.room.SharedSQLiteStatement;

public final class ConnectionDeletedFlagUpdate extends SharedSQLiteStatement {
    public ConnectionDeletedFlagUpdate(PSDatabase psDatabase) {
        super(psDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE ConnectionInfoModel SET deletedFromLocal = ? WHERE uid = ?";
    }
}
