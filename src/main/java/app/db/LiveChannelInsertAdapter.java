/*
 * Maps one live channel model onto a 28-column insert into the LiveChannelModel table. Room's
 * insertion adapter takes the SQL from createQuery and calls bind for each entity. The placeholder
 * order in the SQL and the index passed to each bind call must therefore stay in step. OR ABORT
 * makes a constraint violation abort the statement instead of replacing or skipping the row.
 */
package app.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel;

public final class LiveChannelInsertAdapter extends EntityInsertionAdapter {
  public LiveChannelInsertAdapter(PSDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // nullif(?, 0) binds NULL in place of a uid of 0, so a model that still holds 0 lets SQLite
    // choose the key. Any other uid, such as 42, is written unchanged.
    return "INSERT OR ABORT INTO `LiveChannelModel` (`uid`,`connectionId`,`num`,`channel_count_per_group`,`default_category_index`,`category_id`,`category_name`,`name`,`stream_type`,`stream_id`,`stream_icon`,`epg_channel_id`,`userAgent`,`added`,`custom_sid`,`direct_source`,`tv_archive`,`tv_archive_id`,`tv_archive_duration`,`is_adult`,`parental_control`,`favourite`,`set_as_default`,`hidden`,`archive`,`channel_archive`,`linkM3u8`,`linkTS`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement,
      final Object value) {
    // Room passes the entity as Object, so anything other than a LiveChannelModel fails here with
    // a ClassCastException.
    final LiveChannelModel entity = (LiveChannelModel) value;
    // Indexes 1 to 5 are numeric fields bound directly as longs without null checks; ints such as
    // the channel count widen without loss.
    statement.bindLong(1, entity.getUid());
    statement.bindLong(2, entity.getConnectionId());
    statement.bindLong(3, entity.getNum());
    statement.bindLong(4, entity.getChannel_count_per_group());
    statement.bindLong(5, entity.getDefault_category_index());
    // Each text column is bound as SQL NULL when its getter returns null, because bindString
    // rejects null. The same pattern repeats for indexes 6 to 19 and 27 to 28.
    if (entity.getCategory_id() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getCategory_id());
    }
    if (entity.getCategory_name() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getCategory_name());
    }
    // Here name binds at 8, before stream_type; the VOD adapter places name after stream_id, so
    // the two bind orders cannot be copied between classes.
    if (entity.getName() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getName());
    }
    if (entity.getStream_type() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.getStream_type());
    }
    if (entity.getStream_id() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getStream_id());
    }
    if (entity.getStream_icon() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getStream_icon());
    }
    if (entity.getEpg_channel_id() == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, entity.getEpg_channel_id());
    }
    if (entity.getUserAgent() == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, entity.getUserAgent());
    }
    if (entity.getAdded() == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, entity.getAdded());
    }
    if (entity.getCustom_sid() == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, entity.getCustom_sid());
    }
    if (entity.getDirect_source() == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, entity.getDirect_source());
    }
    if (entity.getTv_archive() == null) {
      statement.bindNull(17);
    } else {
      statement.bindString(17, entity.getTv_archive());
    }
    if (entity.getTv_archive_id() == null) {
      statement.bindNull(18);
    } else {
      statement.bindString(18, entity.getTv_archive_id());
    }
    if (entity.getTv_archive_duration() == null) {
      statement.bindNull(19);
    } else {
      statement.bindString(19, entity.getTv_archive_duration());
    }
    // Booleans are stored as 1 for true and 0 for false in indexes 20 to 26; a favourite channel,
    // for example, stores 1 at index 22.
    final int _tmp = entity.is_adult() ? 1 : 0;
    statement.bindLong(20, _tmp);
    final int _tmp_1 = entity.getParental_control() ? 1 : 0;
    statement.bindLong(21, _tmp_1);
    final int _tmp_2 = entity.getFavourite() ? 1 : 0;
    statement.bindLong(22, _tmp_2);
    final int _tmp_3 = entity.getSet_as_default() ? 1 : 0;
    statement.bindLong(23, _tmp_3);
    final int _tmp_4 = entity.getHidden() ? 1 : 0;
    statement.bindLong(24, _tmp_4);
    final int _tmp_5 = entity.getArchive() ? 1 : 0;
    statement.bindLong(25, _tmp_5);
    final int _tmp_6 = entity.getChannel_archive() ? 1 : 0;
    statement.bindLong(26, _tmp_6);
    // The two link columns come last, after the flags, matching the tail of the column list in
    // createQuery; adding a column means updating both places.
    if (entity.getLinkM3u8() == null) {
      statement.bindNull(27);
    } else {
      statement.bindString(27, entity.getLinkM3u8());
    }
    if (entity.getLinkTS() == null) {
      statement.bindNull(28);
    } else {
      statement.bindString(28, entity.getLinkTS());
    }
  }
}
