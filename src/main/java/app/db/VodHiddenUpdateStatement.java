/*
 * Reusable compiled update that sets hidden on every VodModel row of one connection and
 * category_id. It binds the hidden value first, then the connection, then the category.
 */
package app.db;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;

import androidx.room.SharedSQLiteStatement;
public final class VodHiddenUpdateStatement extends SharedSQLiteStatement {
    public VodHiddenUpdateStatement(PSDatabase pSDatabase) {
        super(pSDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE VodModel SET hidden = ? WHERE connectionId = ? AND category_id = ?";
    }
}
