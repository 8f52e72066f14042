/*
 * Shared Room UPDATE that sets hidden for one category of a connection; its parameters are bound
 * in order: hidden, connectionId, category_id.
 */
package app.db;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;

import androidx.room.SharedSQLiteStatement;
public final class SeriesHiddenUpdateQuery extends SharedSQLiteStatement {
    public SeriesHiddenUpdateQuery(PSDatabase pSDatabase) {
        super(pSDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE SeriesModel SET hidden = ? WHERE connectionId = ? AND category_id = ?";
    }
}
