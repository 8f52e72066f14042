/*
 * Room shared statement that deletes every EPGModel row for all connections; it has no
 * placeholders to bind.
 */
package app.db;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;

public final class EpgDeleteAll extends androidx.room.SharedSQLiteStatement {
    public EpgDeleteAll(PSDatabase psDatabase) {
        super(psDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM EPGModel";
    }
}
