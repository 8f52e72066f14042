/*
 * Maps one VOD model onto a 27-column insert into the VodModel table. Room's insertion adapter
 * takes the SQL from createQuery and calls bind once per entity. Every bind index must therefore
 * line up with the column list in that SQL. OR ABORT stops the statement on a constraint violation
 * rather than replacing the existing row.
 */
package app.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.VodModel;

public final class VodInsertAdapter extends EntityInsertionAdapter {
  public VodInsertAdapter(PSDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // nullif(?, 0) stores NULL instead of a uid of 0, so an unsaved model lets SQLite choose the
    // key, while a uid such as 7 is written as is.
    return "INSERT OR ABORT INTO `VodModel` (`uid`,`connectionId`,`num`,`channel_count_per_group`,`default_category_index`,`category_id`,`category_name`,`stream_type`,`stream_id`,`name`,`stream_icon`,`year`,`rating`,`rating_5based`,`added`,`custom_sid`,`container_extension`,`direct_source`,`userAgent`,`is_adult`,`parental_control`,`favourite`,`hidden`,`archive`,`tmdb_id`,`tmdb_logo`,`tmdb_backdrop`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object value) {
    // The entity arrives as Object; passing anything but a VodModel throws ClassCastException
    // here.
    final VodModel entity = (VodModel) value;
    // Indexes 1 to 5 hold numeric fields bound directly with no null handling.
    statement.bindLong(1, entity.getUid());
    statement.bindLong(2, entity.getConnectionId());
    statement.bindLong(3, entity.getNum());
    statement.bindLong(4, entity.getChannel_count_per_group());
    statement.bindLong(5, entity.getDefault_category_index());
    // Nullable strings bind as SQL NULL when absent, because bindString rejects null. The pattern
    // repeats for indexes 6 to 19 and 25 to 27.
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
    if (entity.getStream_type() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getStream_type());
    }
    if (entity.getStream_id() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.getStream_id());
    }
    // Here name binds at 10, after stream_type and stream_id, so this order differs from the live
    // channel adapter.
    if (entity.getName() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getName());
    }
    if (entity.getStream_icon() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getStream_icon());
    }
    if (entity.getYear() == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, entity.getYear());
    }
    if (entity.getRating() == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, entity.getRating());
    }
    if (entity.getRating_5based() == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, entity.getRating_5based());
    }
    if (entity.getAdded() == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, entity.getAdded());
    }
    if (entity.getCustom_sid() == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, entity.getCustom_sid());
    }
    if (entity.getContainer_extension() == null) {
      statement.bindNull(17);
    } else {
      statement.bindString(17, entity.getContainer_extension());
    }
    if (entity.getDirect_source() == null) {
      statement.bindNull(18);
    } else {
      statement.bindString(18, entity.getDirect_source());
    }
    if (entity.getUserAgent() == null) {
      statement.bindNull(19);
    } else {
      statement.bindString(19, entity.getUserAgent());
    }
    // The five flags in indexes 20 to 24 are stored as 1 or 0; a hidden item, for example, stores
    // 1 at index 23.
    final int _tmp = entity.is_adult() ? 1 : 0;
    statement.bindLong(20, _tmp);
    final int _tmp_1 = entity.getParental_control() ? 1 : 0;
    statement.bindLong(21, _tmp_1);
    final int _tmp_2 = entity.getFavourite() ? 1 : 0;
    statement.bindLong(22, _tmp_2);
    final int _tmp_3 = entity.getHidden() ? 1 : 0;
    statement.bindLong(23, _tmp_3);
    final int _tmp_4 = entity.getArchive() ? 1 : 0;
    statement.bindLong(24, _tmp_4);
    // The tmdb fields come last, after the flags, matching the end of the column list in
    // createQuery.
    if (entity.getTmdb_id() == null) {
      statement.bindNull(25);
    } else {
      statement.bindString(25, entity.getTmdb_id());
    }
    if (entity.getTmdb_logo() == null) {
      statement.bindNull(26);
    } else {
      statement.bindString(26, entity.getTmdb_logo());
    }
    if (entity.getTmdb_backdrop() == null) {
      statement.bindNull(27);
    } else {
      statement.bindString(27, entity.getTmdb_backdrop());
    }
  }
}
