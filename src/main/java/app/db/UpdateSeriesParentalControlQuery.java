/*
 * Supplies a reusable update that sets parental_control on all series rows in one category of one
 * connection; placeholders are the flag, connection id and category id.
 */
package app.db;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateSeriesParentalControlQuery extends SharedSQLiteStatement {
    public UpdateSeriesParentalControlQuery(PSDatabase psDatabase) {
        super(psDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "UPDATE SeriesModel SET parental_control = ? WHERE connectionId = ? AND category_id = ?";
    }
}
