/*
 * Reusable SQL statement that clears the favourite flag on every VodModel row in all connections;
 * it takes no bound arguments.
 */
package app.db;

import androidx.room.SharedSQLiteStatement;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;

public final class VodFavouriteResetStatement extends SharedSQLiteStatement {
  public VodFavouriteResetStatement(PSDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE VodModel SET favourite='0' WHERE favourite ='1'";
  }
}
