/*
 * Writes one programme-guide description object back over the stored row that has the same uid.
 * Room compiles the SQL from createQuery once, then for each entity being updated calls bind to
 * fill the nine placeholders and runs the statement.
 */
package app.db;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.EPGModelDescription;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;

public final class EpgDescriptionUpdater extends EntityDeletionOrUpdateAdapter {
    public EpgDescriptionUpdater(PSDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // OR ABORT makes a constraint failure cancel this statement and raise an error instead of
        // skipping or replacing rows.
        return "UPDATE OR ABORT `EPGModelDescription` SET `uid` = ?,`connectionId` = ?,`epg_channel_id` = ?,`programme_date` = ?,`start_time` = ?,`end_time` = ?,`programme_title` = ?,`programme_desc` = ? WHERE `uid` = ?";
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        EPGModelDescription ePGModelDescription = (EPGModelDescription) obj;
        // Placeholder numbers follow the column order in the SQL text, counted from 1; editing
        // either side alone shifts values into the wrong columns.
        supportSQLiteStatement.bindLong(1, ePGModelDescription.getUid());
        supportSQLiteStatement.bindLong(2, ePGModelDescription.getConnectionId());
        // Nullable text must be bound with bindNull, since bindString rejects null.
        if (ePGModelDescription.getEpg_channel_id() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, ePGModelDescription.getEpg_channel_id());
        }
        if (ePGModelDescription.getProgramme_date() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, ePGModelDescription.getProgramme_date());
        }
        supportSQLiteStatement.bindLong(5, ePGModelDescription.getStart_time());
        supportSQLiteStatement.bindLong(6, ePGModelDescription.getEnd_time());
        if (ePGModelDescription.getProgramme_title() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, ePGModelDescription.getProgramme_title());
        }
        if (ePGModelDescription.getProgramme_desc() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, ePGModelDescription.getProgramme_desc());
        }
        // The ninth placeholder is the WHERE key; uid is both the new value and the match, so the
        // row keeps its id.
        supportSQLiteStatement.bindLong(9, ePGModelDescription.getUid());
    }
}
