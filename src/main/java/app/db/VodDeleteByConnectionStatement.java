/*
 * Supplies Room with a reusable compiled statement that deletes every VodModel row for the
 * connection id bound to its only argument.
 */
package app.db;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;

import androidx.room.SharedSQLiteStatement;
public final class VodDeleteByConnectionStatement extends SharedSQLiteStatement {
    public VodDeleteByConnectionStatement(PSDatabase pSDatabase) {
        super(pSDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE From VodModel WHERE connectionId = ?";
    }
}
