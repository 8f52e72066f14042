/*
 * Reusable SQL statement that sets favourite on series rows. The arguments bind in this order:
 * favourite value, connectionId, then series_id.
 */
package app.db;

import androidx.room.SharedSQLiteStatement;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;

public final class SeriesFavouriteUpdateStatement extends SharedSQLiteStatement {
  public SeriesFavouriteUpdateStatement(PSDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE SeriesModel SET favourite = ? WHERE connectionId = ? AND series_id = ?";
  }
}
