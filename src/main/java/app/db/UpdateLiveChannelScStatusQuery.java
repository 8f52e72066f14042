/*
 * Supplies a reusable update that overwrites the status column of the LiveChannelModelForSc row
 * with a given uid; the caller binds the status value first, then the uid.
 */
package app.db;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateLiveChannelScStatusQuery extends SharedSQLiteStatement {
    public UpdateLiveChannelScStatusQuery(PSDatabase psDatabase) {
        super(psDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "UPDATE LiveChannelModelForSc SET status = ? WHERE uid = ?";
    }
}
