/*
 * Passes one ConnectionInfoModel to the deleteOrUpdateAdapter of a ConnectionInfoDaoImpl inside a
 * transaction on that DAO's database, and returns Unit.
 */
package app.db;

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.ConnectionInfoModel;

import java.util.concurrent.Callable;

public final class ConnectionInfoSaveTask implements Callable {
    public final ConnectionInfoDaoImpl database;
    public final ConnectionInfoModel connectionInfo;

    public ConnectionInfoSaveTask(ConnectionInfoDaoImpl connectionInfoDaoImpl, ConnectionInfoModel connectionInfoModel) {
        this.database = connectionInfoDaoImpl;
        this.connectionInfo = connectionInfoModel;
    }

    @Override
    public final Object call() {
        this.database.database.beginTransaction();
        try {
            this.database.deleteOrUpdateAdapter.handle(this.connectionInfo);
            this.database.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            // Runs on success and on exception alike; if setTransactionSuccessful was not reached,
            // ending the transaction rolls back whatever handle wrote.
            this.database.database.endTransaction();
        }
    }
}
