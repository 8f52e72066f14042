/*
 * Inserts a whole list of series rows in a single transaction on the SeriesDaoImpl's database and
 * returns Unit.
 */
package app.db;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class InsertListCallable implements Callable {
    public final List items;
    public final SeriesDaoImpl seriesDatabase;

    @Override
    public final Object call() {
        this.seriesDatabase.database.beginTransaction();
        try {
            // If insert throws, setTransactionSuccessful is skipped, so endTransaction rolls back
            // every row of the list, not just the failing one.
            this.seriesDatabase.insertAdapter.insert(this.items);
            this.seriesDatabase.database.setTransactionSuccessful();
            Unit unit = Unit.INSTANCE;
            return unit;
        } finally {
            // endTransaction runs on both success and failure, so the transaction is never left
            // open.
            this.seriesDatabase.database.endTransaction();
        }
    }

    public InsertListCallable(SeriesDaoImpl seriesDatabase, ArrayList list) {
        this.seriesDatabase = seriesDatabase;
        this.items = list;
    }
}
