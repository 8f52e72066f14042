/*
 * Binds one refresh-data record into a prepared INSERT for the RefreshDataModel table, six columns
 * per row. The stream type enum passes through the owning repository's EnumConverters and is
 * stored by constant name, and a uid of 0 is sent as NULL so SQLite can pick the key.
 */
package app.db;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.RefreshDataModel;
import com.cylalix.stream.purplesdk.sdknums.PSStreamType;
import converters.EnumConverters;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.EntityInsertionAdapter;

public final class RefreshDataModelInserter extends EntityInsertionAdapter {
    public final RefreshDataRepository converters;

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        RefreshDataModel refreshDataModel = (RefreshDataModel) obj;
        supportSQLiteStatement.bindLong(1, refreshDataModel.getUid());
        supportSQLiteStatement.bindLong(2, refreshDataModel.getConnectionId());
        EnumConverters enumConverters = this.converters.converter;
        PSStreamType value = refreshDataModel.getStreamType();
        enumConverters.getClass();
        // Throws if the stream type is null, so every stored row carries a type name.
        Intrinsics.checkNotNullParameter(value, "value");
        String name = value.name();
        if (name == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, name);
        }
        // created_at and updated_at are bound as raw longs with no conversion.
        supportSQLiteStatement.bindLong(4, refreshDataModel.getCreated_at());
        supportSQLiteStatement.bindLong(5, refreshDataModel.getUpdated_at());
        // A null count is stored as SQL NULL; otherwise the Integer is widened to long, e.g. 12
        // stays 12.
        if (refreshDataModel.getCount() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindLong(6, refreshDataModel.getCount().intValue());
        }
    }

    public RefreshDataModelInserter(RefreshDataRepository refreshDataRepository, PSDatabase database) {
        super(database);
        this.converters = refreshDataRepository;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // OR ABORT fails the insert on a constraint clash rather than replacing the row.
        return "INSERT OR ABORT INTO `RefreshDataModel` (`uid`,`connectionId`,`stream_type`,`created_at`,`updated_at`,`count`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }
}
