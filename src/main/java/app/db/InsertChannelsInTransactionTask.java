/*
 * Inserts a list of entities through the VOD DAO's insertion adapter inside one transaction and
 * returns Unit, as a coroutine-style DAO method expects.
 */
package app.db;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class InsertChannelsInTransactionTask implements Callable {
    public final VodDaoImpl database;
    public final List channels;

    public InsertChannelsInTransactionTask(VodDaoImpl vodDaoImpl, ArrayList arrayList) {
        this.database = vodDaoImpl;
        this.channels = arrayList;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        VodDaoImpl vodDaoImpl = this.database;
        vodDaoImpl.database.beginTransaction();
        try {
            vodDaoImpl.insertAdapter.insert(this.channels);
            // Reached only after every row is inserted; if insert throws, this is skipped and
            // endTransaction rolls the whole batch back.
            vodDaoImpl.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            vodDaoImpl.database.endTransaction();
        }
    }
}
