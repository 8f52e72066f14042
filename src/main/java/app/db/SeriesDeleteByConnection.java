/*
 * Room shared statement removing every SeriesModel row for the connectionId bound to its only
 * placeholder, leaving other connections untouched.
 */
package app.db;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;

public final class SeriesDeleteByConnection extends androidx.room.SharedSQLiteStatement {
    public SeriesDeleteByConnection(PSDatabase psDatabase) {
        super(psDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE From SeriesModel WHERE connectionId = ?";
    }
}
