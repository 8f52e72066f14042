/*
 * Room shared UPDATE with no parameters: every SeriesModel row with favourite '1' is set to '0',
 * and other values stay untouched.
 */
package app.db;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;

import androidx.room.SharedSQLiteStatement;

public final class SeriesFavouriteReset extends SharedSQLiteStatement {
    public SeriesFavouriteReset(PSDatabase psDatabase) {
        super(psDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE SeriesModel SET favourite='0' WHERE favourite ='1'";
    }
}
