/*
 * Supplies Room with a reusable compiled statement that deletes the ConnectionInfoModel row whose
 * uid matches the single bound argument.
 */
package app.db;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;

import androidx.room.SharedSQLiteStatement;
public final class ConnectionInfoDeleteStatement extends SharedSQLiteStatement {
    public ConnectionInfoDeleteStatement(PSDatabase pSDatabase) {
        super(pSDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ConnectionInfoModel WHERE uid = ?";
    }
}
