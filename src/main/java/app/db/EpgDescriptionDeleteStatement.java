/*
 * Reusable SQL statement that deletes EPG description rows whose connectionId matches the one
 * bound argument through LIKE.
 */
package app.db;

import androidx.room.SharedSQLiteStatement;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;

public final class EpgDescriptionDeleteStatement extends SharedSQLiteStatement {
  public EpgDescriptionDeleteStatement(PSDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE From EPGModelDescription WHERE connectionId LIKE ?";
  }
}
