/*
 * Binds the fields of one EPGModelDescription to the eight placeholders of an insert into the
 * EPGModelDescription table, for Room's EntityInsertionAdapter to execute. Slot numbers in bind
 * follow the column order in createQuery.
 */
package app.db;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.EPGModelDescription;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
public final class EpgDescriptionInsertAdapter extends EntityInsertionAdapter {
    public EpgDescriptionInsertAdapter(PSDatabase pSDatabase) {
        super(pSDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // The cast throws ClassCastException if Room is handed anything other than an
        // EPGModelDescription.
        EPGModelDescription description = (EPGModelDescription) entity;
        // Slot 1 feeds nullif(?, 0). A uid of 0 becomes NULL, so SQLite assigns a new rowid, while
        // a uid of 42 is stored as 42.
        statement.bindLong(1, description.getUid());
        statement.bindLong(2, description.getConnectionId());
        // Nullable text fields are bound as SQL NULL. The four long-valued fields are bound with
        // bindLong without a null check.
        if (description.getEpg_channel_id() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, description.getEpg_channel_id());
        }
        if (description.getProgramme_date() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, description.getProgramme_date());
        }
        statement.bindLong(5, description.getStart_time());
        statement.bindLong(6, description.getEnd_time());
        if (description.getProgramme_title() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, description.getProgramme_title());
        }
        if (description.getProgramme_desc() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, description.getProgramme_desc());
        }
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint conflict fail this statement with an exception instead of
        // replacing the existing row.
        return "INSERT OR ABORT INTO `EPGModelDescription` (`uid`,`connectionId`,`epg_channel_id`,`programme_date`,`start_time`,`end_time`,`programme_title`,`programme_desc`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }
}
