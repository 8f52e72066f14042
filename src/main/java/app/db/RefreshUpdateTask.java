/*
 * Runs the repository's shared update statement once. It binds connectionId, count, key and the
 * stream type name to slots 1 to 4 in that order, each as SQL NULL when absent. The update
 * executes inside a transaction, and the task returns Unit.
 */
package app.db;

import com.cylalix.stream.purplesdk.sdknums.PSStreamType;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;
public final class RefreshUpdateTask implements Callable {
    public final Long connectionId;
    public final Integer count;
    public final RefreshDataRepository repository;
    public final PSStreamType streamType;
    public final Long key;

    public RefreshUpdateTask(RefreshDataRepository refreshDataRepository, Long connectionId, Integer count, Long key, PSStreamType pSStreamType) {
        this.repository = refreshDataRepository;
        this.connectionId = connectionId;
        this.count = count;
        this.key = key;
        this.streamType = pSStreamType;
    }

    @Override
    public final Object call() {
        // The shared statement must go back to the adapter after use. The finally block below does
        // that even when the update throws.
        SupportSQLiteStatement statement = this.repository.updateAdapter.acquire();
        Long connectionId = this.connectionId;
        if (connectionId == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, connectionId.longValue());
        }
        Integer count = this.count;
        if (count == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, count.intValue());
        }
        Long key = this.key;
        if (key == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, key.longValue());
        }
        // Only touches the converter field. Slot 4 receives the enum constant's name() text.
        this.repository.converter.getClass();
        PSStreamType pSStreamType = this.streamType;
        String name = pSStreamType == null ? null : pSStreamType.name();
        if (name == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, name);
        }
        this.repository.database.beginTransaction();
        try {
            // The affected row count is discarded; zero matching rows is not treated as an error.
            statement.executeUpdateDelete();
            this.repository.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            this.repository.database.endTransaction();
            // Returning the statement lets the adapter give the same compiled statement to the
            // next caller instead of compiling a new one.
            this.repository.updateAdapter.release(statement);
        }
    }
}
