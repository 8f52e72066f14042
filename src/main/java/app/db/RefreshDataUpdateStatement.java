/*
 * Reusable UPDATE of a refresh record's updated_at and count, matched by connectionId and
 * stream_type. The caller binds the four placeholders in that order.
 */
package app.db;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;

public final class RefreshDataUpdateStatement extends androidx.room.SharedSQLiteStatement {

    public RefreshDataUpdateStatement(final PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        final String query = "UPDATE RefreshDataModel set updated_at = ?, count = ? WHERE connectionId = ? AND stream_type = ?";
        return query;
    }
}
