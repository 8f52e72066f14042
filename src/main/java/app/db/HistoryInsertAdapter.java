package app.db;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.HistoryModel;
import com.cylalix.stream.purplesdk.sdknums.PSStreamType;
import converter.EnumConverters;

import java.util.Objects;

/**
 * Binds one HistoryModel to the insert; the parameter indexes must follow the column order in the
 * SQL.
 */
public final class HistoryInsertAdapter extends androidx.room.EntityInsertionAdapter {

    public final HistoryDaoImpl dao;

    public HistoryInsertAdapter(HistoryDaoImpl historyDaoImpl, PSDatabase psDatabase) {
        super(psDatabase);
        this.dao = historyDaoImpl;
    }

    @Override
    public final String e() {
        // nullif turns a uid of 0 into NULL so the database assigns a new row id; OR ABORT fails
        // the insert on a key clash instead of replacing the row.
        return "INSERT OR ABORT INTO `HistoryModel` (`uid`,`connectionId`,`stream_type`,`stream_id`,`series_id`,`play_name`,`first_watch_at`,`last_watch_at`,`total_length`,`current_length`,`playing_url`,`player_type`,`category_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void i(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        HistoryModel historyModel = (HistoryModel) entity;
        statement.G1(1, historyModel.getUid());
        statement.G1(2, historyModel.getConnectionId());
        EnumConverters enumConverters = this.dao.converters;
        PSStreamType value = historyModel.getStream_type();
        // Throws if the converters field is null, before any further column is bound.
        Objects.requireNonNull(enumConverters);
        // Throws if the stream type is null, so history rows always store a type name.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        // The enum is stored by its name, which is why the DAO queries can compare stream_type
        // with 'LIVE'.
        String name = value.name();
        if (name == null) {
            statement.g2(3);
        } else {
            statement.r1(3, name);
        }
        if (historyModel.getStream_id() == null) {
            statement.g2(4);
        } else {
            statement.r1(4, historyModel.getStream_id());
        }
        if (historyModel.getSeries_id() == null) {
            statement.g2(5);
        } else {
            statement.r1(5, historyModel.getSeries_id());
        }
        if (historyModel.getPlay_name() == null) {
            statement.g2(6);
        } else {
            statement.r1(6, historyModel.getPlay_name());
        }
        if (historyModel.getFirst_watch_at() == null) {
            statement.g2(7);
        } else {
            statement.r1(7, historyModel.getFirst_watch_at());
        }
        if (historyModel.getLast_watch_at() == null) {
            statement.g2(8);
        } else {
            statement.r1(8, historyModel.getLast_watch_at());
        }
        if (historyModel.getTotal_length() == null) {
            statement.g2(9);
        } else {
            statement.r1(9, historyModel.getTotal_length());
        }
        if (historyModel.getCurrent_length() == null) {
            statement.g2(10);
        } else {
            statement.r1(10, historyModel.getCurrent_length());
        }
        if (historyModel.getPlaying_url() == null) {
            statement.g2(11);
        } else {
            statement.r1(11, historyModel.getPlaying_url());
        }
        if (historyModel.getPlayer_type() == null) {
            statement.g2(12);
        } else {
            statement.r1(12, historyModel.getPlayer_type());
        }
        if (historyModel.getCategoryId() == null) {
            statement.g2(13);
        } else {
            statement.r1(13, historyModel.getCategoryId());
        }
    }
}
