/*
 * Builds the statement that updates one EPGModel row matched by uid. It binds the entity's six
 * fields and the uid again for the WHERE clause. OR ABORT stops the statement on a constraint
 * conflict.
 */
package app.db;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.EPGModel;

public final class EpgUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `EPGModel` SET `uid` = ?,`connectionId` = ?,`epg_channel_id` = ?,`programme_title` = ?,`start_time` = ?,`end_time` = ? WHERE `uid` = ?";
    }


    @Override
    public final void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Object o) {
        EPGModel entity = (EPGModel) o;
        // The uid is bound twice, at index 1 for SET and at index 7 for WHERE. For uid 42 the
        // statement becomes SET uid = 42 … WHERE uid = 42, so the key never changes.
        statement.bindLong(1, entity.getUid());
        statement.bindLong(2, entity.getConnectionId());
        if (entity.getEpg_channel_id() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getEpg_channel_id());
        }
        if (entity.getProgramme_title() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getProgramme_title());
        }
        // Start and end times are bound as longs without a null check, unlike the two text fields
        // above.
        statement.bindLong(5, entity.getStart_time());
        statement.bindLong(6, entity.getEnd_time());
        statement.bindLong(7, entity.getUid());
    }

    public EpgUpdateAdapter(final PSDatabase database) {
        super(database);
    }
}
