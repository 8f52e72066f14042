/*
 * Reusable SQL statement that clears the favourite flag on every live channel row in all
 * connections, since it binds no arguments.
 */
package app.db;

import androidx.room.SharedSQLiteStatement;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;

public final class LiveChannelFavouriteResetStatement extends SharedSQLiteStatement {
  public LiveChannelFavouriteResetStatement(PSDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE LiveChannelModel SET favourite='0' WHERE favourite ='1'";
  }
}
