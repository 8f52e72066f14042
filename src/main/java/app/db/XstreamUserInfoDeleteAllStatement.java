/*
 * Reusable SQL statement that deletes every XstreamUserInfoModel row with no arguments, as the
 * DAO's deleteAll does.
 */
package app.db;

import androidx.room.SharedSQLiteStatement;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;

public final class XstreamUserInfoDeleteAllStatement extends SharedSQLiteStatement {
  public XstreamUserInfoDeleteAllStatement(PSDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE From XstreamUserInfoModel";
  }
}
