/*
 * Room shared statement setting parental_control on VodModel rows for one connection and category;
 * bind the flag, connectionId, then category_id.
 */
package app.db;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;

public final class VodParentalControlUpdate extends androidx.room.SharedSQLiteStatement {
    public VodParentalControlUpdate(PSDatabase psDatabase) {
        super(psDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "UPDATE VodModel SET parental_control = ? WHERE connectionId = ? AND category_id = ?";
    }
}
