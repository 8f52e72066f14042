/*
 * Supplies Room a reusable statement whose SQL removes every row of EPGModelDescription; callers
 * acquire, execute and release it.
 */
package app.db;

import androidx.room.SharedSQLiteStatement;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;

public final class DeleteEpgDescriptionStatement extends SharedSQLiteStatement {
    public DeleteEpgDescriptionStatement(PSDatabase SDKDatabase) {
        super(SDKDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM EPGModelDescription";
    }
    
}
