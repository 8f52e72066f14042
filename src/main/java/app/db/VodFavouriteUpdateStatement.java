/*
 * Reusable compiled update that sets favourite on the VodModel rows matching a connectionId and
 * stream_id. It binds the new value, then the connection, then the stream.
 */
package app.db;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;

import androidx.room.SharedSQLiteStatement;
public final class VodFavouriteUpdateStatement extends SharedSQLiteStatement {
    public VodFavouriteUpdateStatement(PSDatabase pSDatabase) {
        super(pSDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE VodModel SET favourite = ? WHERE connectionId = ? AND stream_id = ?";
    }
}
