/*
 * Room shared statement deleting EPGModel rows whose connectionId matches, by LIKE, the value
 * bound to its one placeholder.
 */
package app.db;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;

public final class EpgDeleteByConnection extends androidx.room.SharedSQLiteStatement {
    public EpgDeleteByConnection(PSDatabase psDatabase) {
        super(psDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE From EPGModel WHERE connectionId LIKE ?";
    }
}
