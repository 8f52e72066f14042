/*
 * Inserts one RefreshDataModel through the repository's insertAdapter inside a transaction, and
 * returns the new row id boxed as a Long. If insertAndReturnId throws, the transaction ends
 * without being marked successful, so the insert is rolled back.
 */
package app.db;

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.RefreshDataModel;

import java.util.concurrent.Callable;

public final class RefreshDataInsertTask implements Callable {
    public final RefreshDataRepository repository;
    public final RefreshDataModel refreshData;

    public RefreshDataInsertTask(RefreshDataRepository refreshDataRepository, RefreshDataModel refreshDataModel) {
        this.repository = refreshDataRepository;
        this.refreshData = refreshDataModel;
    }

    @Override
    public final Object call() {
        this.repository.database.beginTransaction();
        try {
            long m = this.repository.insertAdapter.insertAndReturnId(this.refreshData);
            this.repository.database.setTransactionSuccessful();
            return Long.valueOf(m);
        } finally {
            this.repository.database.endTransaction();
        }
    }
}
