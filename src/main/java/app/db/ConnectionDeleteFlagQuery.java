/*
 * Shared Room statement that overwrites deletedFromLocal with an empty string on the
 * ConnectionInfoModel row whose uid is bound as its only parameter.
 */
package app.db;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;

import androidx.room.SharedSQLiteStatement;
public final class ConnectionDeleteFlagQuery extends SharedSQLiteStatement {
    public ConnectionDeleteFlagQuery(PSDatabase pSDatabase) {
        super(pSDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE ConnectionInfoModel SET deletedFromLocal = '' WHERE uid = ?";
    }
}
