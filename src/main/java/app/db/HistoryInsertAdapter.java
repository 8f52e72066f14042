/*
 * Room insertion adapter that writes one HistoryModel row: createQuery supplies the INSERT and
 * bind fills its thirteen placeholders in column order from the model's getters. Nullable text
 * fields are bound as SQL NULL, the stream type is stored by its enum name, and the DAO reference
 * is read only for its converters.
 */
package app.db;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.HistoryModel;
import com.cylalix.stream.purplesdk.sdknums.PSStreamType;
import converters.EnumConverters;

import java.util.Objects;

public final class HistoryInsertAdapter extends androidx.room.EntityInsertionAdapter {

    /**
     * Owning DAO; bind reads its converters field.
     */
    public final HistoryDaoImpl dao;

    public HistoryInsertAdapter(HistoryDaoImpl historyDaoImpl, PSDatabase psDatabase) {
        super(psDatabase);
        this.dao = historyDaoImpl;
    }

    @Override
    public final String createQuery() {
        // nullif turns a uid of 0 into NULL, so a model not yet saved (uid 0) does not insert key
        // 0, while uid 42 stays 42; OR ABORT makes a constraint clash fail the insert with an
        // error.
        return "INSERT OR ABORT INTO `HistoryModel` (`uid`,`connectionId`,`stream_type`,`stream_id`,`series_id`,`play_name`,`first_watch_at`,`last_watch_at`,`total_length`,`current_length`,`playing_url`,`player_type`,`category_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        HistoryModel historyModel = (HistoryModel) entity;
        // Placeholder order must match the column list in createQuery; shifting one index
        // misplaces every later value.
        statement.bindLong(1, historyModel.getUid());
        statement.bindLong(2, historyModel.getConnectionId());
        EnumConverters enumConverters = this.dao.converters;
        PSStreamType value = historyModel.getStream_type();
        // Fails with NullPointerException if the DAO has no converters, before anything is bound
        // to slot 3.
        Objects.requireNonNull(enumConverters);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        // The stream type is stored as its enum name, e.g. LIVE, which is the text the DAO's
        // live-history query compares against.
        String name = value.name();
        if (name == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, name);
        }
        // Each optional text field follows the same rule: null binds SQL NULL, anything else binds
        // the string as is.
        if (historyModel.getStream_id() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, historyModel.getStream_id());
        }
        if (historyModel.getSeries_id() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, historyModel.getSeries_id());
        }
        if (historyModel.getPlay_name() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, historyModel.getPlay_name());
        }
        if (historyModel.getFirst_watch_at() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, historyModel.getFirst_watch_at());
        }
        if (historyModel.getLast_watch_at() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, historyModel.getLast_watch_at());
        }
        if (historyModel.getTotal_length() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, historyModel.getTotal_length());
        }
        if (historyModel.getCurrent_length() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, historyModel.getCurrent_length());
        }
        if (historyModel.getPlaying_url() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, historyModel.getPlaying_url());
        }
        if (historyModel.getPlayer_type() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, historyModel.getPlayer_type());
        }
        if (historyModel.getCategoryId() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, historyModel.getCategoryId());
        }
    }
}
