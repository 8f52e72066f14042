/*
 * Reusable SQL statement that deletes LiveChannelModelForSc rows whose channelUid equals the bound
 * argument, as deleteByChannelUid does.
 */
package app.db;

import androidx.room.SharedSQLiteStatement;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;

public final class LiveChannelScDeleteStatement extends SharedSQLiteStatement {
  public LiveChannelScDeleteStatement(PSDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE From LiveChannelModelForSc WHERE channelUid = ?";
  }
}
