/*
 * Supplies Room with a reusable compiled statement that sets isDeletedFromServer to '1' on the
 * ConnectionInfoModel row with the bound uid, keeping the row instead of removing it.
 */
package app.db;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;

import androidx.room.SharedSQLiteStatement;
public final class ConnectionInfoMarkDeletedStatement extends SharedSQLiteStatement {
    public ConnectionInfoMarkDeletedStatement(PSDatabase pSDatabase) {
        super(pSDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE ConnectionInfoModel SET isDeletedFromServer = '1' WHERE uid = ?";
    }
}
