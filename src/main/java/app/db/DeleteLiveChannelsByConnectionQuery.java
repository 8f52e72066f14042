/*
 * Supplies a reusable delete statement that removes all live channel rows of one connection; the
 * caller binds the connection id to its single placeholder before executing.
 */
package app.db;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteLiveChannelsByConnectionQuery extends SharedSQLiteStatement {
    public DeleteLiveChannelsByConnectionQuery(PSDatabase psDatabase) {
        super(psDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE From LiveChannelModel WHERE connectionId = ?";
    }
}
