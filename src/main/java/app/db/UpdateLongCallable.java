/*
 * Runs, for one uid, the shared statement the connection DAO keeps in deleteAllStatement, inside a
 * transaction, and returns Unit.
 */
package app.db;

import java.util.concurrent.Callable;

public final class UpdateLongCallable implements Callable<kotlin.Unit> {
    public final ConnectionInfoDaoImpl dao;
    public final long uid;

    public UpdateLongCallable(ConnectionInfoDaoImpl connectionInfoDaoImpl, long uid) {
        this.dao = connectionInfoDaoImpl;
        this.uid = uid;
    }

    @Override // java.util.concurrent.Callable
    public final kotlin.Unit call() {
        ConnectionInfoDaoImpl connectionInfoDaoImpl = this.dao;
        androidx.room.SharedSQLiteStatement deleteAll = connectionInfoDaoImpl.deleteAllStatement;
        long value = this.uid;
        androidx.sqlite.db.SupportSQLiteStatement statement = deleteAll.acquire();
        // The uid fills placeholder 1; the statement is acquired and bound before the transaction
        // starts and released only after it ends.
        statement.bindLong(1, value);
        connectionInfoDaoImpl.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Without this mark, endTransaction rolls the change back.
            connectionInfoDaoImpl.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            connectionInfoDaoImpl.database.endTransaction();
            connectionInfoDaoImpl.deleteAllStatement.release(statement);
        }
    }
}
