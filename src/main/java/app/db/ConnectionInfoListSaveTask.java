/*
 * Inserts a list of items through the insertionAdapter of the given LiveChannelDaoImpl inside one
 * transaction, so either every row is written or none is. It returns Unit when run as a Callable.
 */
package app.db;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ConnectionInfoListSaveTask implements Callable {
    public final LiveChannelDaoImpl database;
    public final List items;

    public ConnectionInfoListSaveTask(LiveChannelDaoImpl liveChannelDaoImpl2, ArrayList arrayList) {
        this.database = liveChannelDaoImpl2;
        this.items = arrayList;
    }

    @Override
    public final Object call() {
        this.database.db.beginTransaction();
        try {
            this.database.insertionAdapter.insert(this.items);
            this.database.db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            this.database.db.endTransaction();
        }
    }
}
