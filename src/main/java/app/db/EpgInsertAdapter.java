/*
 * Inserts EPGModel rows through Room: bind copies six entity fields into positions that match the
 * column order of the INSERT in createQuery.
 */
package app.db;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.EPGModel;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
public final class EpgInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        EPGModel entity = (EPGModel) obj;
        // A uid of 0 is turned into NULL by nullif in the query, and connectionId and both times
        // are bound as plain longs.
        statement.bindLong(1, entity.getUid());
        statement.bindLong(2, entity.getConnectionId());
        // A null channel id or title is bound as SQL NULL.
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
        statement.bindLong(5, entity.getStart_time());
        statement.bindLong(6, entity.getEnd_time());
    }

    public EpgInsertAdapter(PSDatabase pSDatabase) {
        super(pSDatabase);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) inserts NULL for a uid of 0 and keeps any other value; OR ABORT cancels
        // just this statement on a constraint violation.
        return "INSERT OR ABORT INTO `EPGModel` (`uid`,`connectionId`,`epg_channel_id`,`programme_title`,`start_time`,`end_time`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }
}
