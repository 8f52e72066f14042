/*
 * Inserts one connection record inside a database transaction and returns the new row id as a
 * Long. It uses the database and the insertion adapter held by the DAO passed to the constructor.
 * Calling it runs begin, insert, mark successful and end, in that order.
 */
package app.db;

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.ConnectionInfoModel;

import java.util.concurrent.Callable;

public final class ConnectionInfoInsertCallable implements Callable {
    public final ConnectionInfoModel connectionInfo;
    public final ConnectionInfoDaoImpl connectionDatabaseHolder;

    public ConnectionInfoInsertCallable(ConnectionInfoDaoImpl connectionDatabaseHolder, ConnectionInfoModel connectionInfoModel) {
        this.connectionDatabaseHolder = connectionDatabaseHolder;
        this.connectionInfo = connectionInfoModel;
    }

    @Override
    public final Object call() {
        this.connectionDatabaseHolder.database.beginTransaction();
        try {
            // If the insert throws, setTransactionSuccessful is skipped and the finally block ends
            // the transaction without committing it, so a failed insert rolls back.
            Long id = Long.valueOf(this.connectionDatabaseHolder.insertionAdapter.insertAndReturnId(this.connectionInfo));
            this.connectionDatabaseHolder.database.setTransactionSuccessful();
            return id;
        } finally {
            // endTransaction runs on both paths, so no transaction is left open on this database
            // after call returns or throws.
            this.connectionDatabaseHolder.database.endTransaction();
        }
    }
}
