/*
 * Room shared statement setting the parental_control flag on LiveChannelModel rows of one
 * connection and category; bind the flag, connectionId, then category_id in that order.
 */
package app.db;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;

public final class LiveChannelParentalControlUpdate extends androidx.room.SharedSQLiteStatement {
    public LiveChannelParentalControlUpdate(PSDatabase psDatabase) {
        super(psDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "UPDATE LiveChannelModel SET parental_control = ? WHERE connectionId = ? AND category_id= ?";
    }
}
