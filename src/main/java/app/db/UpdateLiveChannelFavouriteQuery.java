/*
 * Supplies a reusable update that sets the favourite flag on live channel rows matching a
 * connection, stream id and channel name; the caller binds those four placeholders in that order.
 */
package app.db;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateLiveChannelFavouriteQuery extends SharedSQLiteStatement {
    public UpdateLiveChannelFavouriteQuery(PSDatabase psDatabase) {
        super(psDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "UPDATE LiveChannelModel SET favourite = ? WHERE connectionId = ? AND stream_id = ? AND name=?";
    }
}
