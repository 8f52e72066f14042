/*
 * Supplies a reusable update that sets the hidden flag on every live channel row of one category
 * within one connection; placeholders are the flag, connection id and category id.
 */
package app.db;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateLiveChannelHiddenQuery extends SharedSQLiteStatement {
    public UpdateLiveChannelHiddenQuery(PSDatabase psDatabase) {
        super(psDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "UPDATE LiveChannelModel SET hidden = ? WHERE connectionId = ? AND category_id = ?";
    }
}
