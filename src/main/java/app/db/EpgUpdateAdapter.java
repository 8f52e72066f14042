package app.db;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.EPGModel;

/**
 * Updates an EPGModel row, matching it by its primary key uid.
 */
public final class EpgUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {

    @Override
    public final String e() {
        // OR ABORT makes a constraint violation abort the statement and throw. The uid placeholder
        // in SET is bound to the same value as the WHERE uid, so the key does not change.
        return "UPDATE OR ABORT `EPGModel` SET `uid` = ?,`connectionId` = ?,`epg_channel_id` = ?,`programme_title` = ?,`start_time` = ?,`end_time` = ? WHERE `uid` = ?";
    }


    @Override
    public final void i(final androidx.sqlite.db.SupportSQLiteStatement statement, final Object o) {
        EPGModel entity = (EPGModel) o;
        statement.G1(1, entity.getUid());
        statement.G1(2, entity.getConnectionId());
        if (entity.getEpg_channel_id() == null) {
            statement.g2(3);
        } else {
            statement.r1(3, entity.getEpg_channel_id());
        }
        if (entity.getProgramme_title() == null) {
            statement.g2(4);
        } else {
            statement.r1(4, entity.getProgramme_title());
        }
        statement.G1(5, entity.getStart_time());
        statement.G1(6, entity.getEnd_time());
        statement.G1(7, entity.getUid());
    }

    public EpgUpdateAdapter(final PSDatabase database) {
        super(database);
    }
}
