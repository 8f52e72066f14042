/*
 * Writes a parental-control flag through the live channel DAO's shared update statement for one
 * connection and category, inside a transaction. The constructor arguments are captured as fields,
 * and call binds them to placeholders 1 to 4 in order: flag, connectionId, categoryId,
 * categoryName.
 */
package app.db;

import java.util.concurrent.Callable;

public final class UpdateParentalControlCallable implements Callable<kotlin.Unit> {
    public final LiveChannelDaoImpl dao;
    public final String categoryId;
    public final String categoryName;
    public final long connectionId;
    public final boolean parentalControl;

    public UpdateParentalControlCallable(LiveChannelDaoImpl liveChannelDaoImpl2, boolean parentalControl, long connectionId, String categoryId, String categoryName) {
        this.dao = liveChannelDaoImpl2;
        this.parentalControl = parentalControl;
        this.connectionId = connectionId;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }

    @Override // java.util.concurrent.Callable
    public final kotlin.Unit call() {
        LiveChannelDaoImpl liveChannelDaoImpl2 = this.dao;
        androidx.room.SharedSQLiteStatement updateParentalControl = liveChannelDaoImpl2.updateAdapter;
        boolean value = this.parentalControl;
        long value2 = this.connectionId;
        String value3 = this.categoryId;
        String value4 = this.categoryName;
        androidx.sqlite.db.SupportSQLiteStatement statement = updateParentalControl.acquire();
        // The flag becomes 1 or 0, since SQLite stores booleans as integers.
        statement.bindLong(1, value ? 1 : 0);
        statement.bindLong(2, value2);
        // A null categoryId or categoryName binds SQL NULL rather than failing.
        if (value3 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value3);
        }
        if (value4 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value4);
        }
        liveChannelDaoImpl2.db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Only a successful executeUpdateDelete marks the transaction successful; if it
            // throws, endTransaction rolls back and the statement is still released to the DAO.
            liveChannelDaoImpl2.db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            liveChannelDaoImpl2.db.endTransaction();
            liveChannelDaoImpl2.updateAdapter.release(statement);
        }
    }
}
