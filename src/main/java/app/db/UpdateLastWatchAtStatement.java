/*
 * Supplies Room a reusable statement that sets last_watch_at on the HistoryModel row matching a
 * uid; bind the new value first, the uid second.
 */
package app.db;

import androidx.room.SharedSQLiteStatement;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;

public final class UpdateLastWatchAtStatement extends SharedSQLiteStatement {
    public UpdateLastWatchAtStatement(PSDatabase SDKDatabase) {
        super(SDKDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE HistoryModel SET last_watch_at = ? WHERE uid = ?";
    }
    
}
