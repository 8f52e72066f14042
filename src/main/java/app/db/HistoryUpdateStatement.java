/*
 * Supplies reusable update SQL for one HistoryModel row by uid; callers bind current_length,
 * last_watch_at and uid to placeholders 1, 2 and 3.
 */
package app.db;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;

import androidx.room.SharedSQLiteStatement;

public final class HistoryUpdateStatement extends SharedSQLiteStatement {
  public HistoryUpdateStatement(PSDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "UPDATE HistoryModel SET current_length = ?, last_watch_at = ? " + " WHERE uid = ?";
    return _query;
  }
}
