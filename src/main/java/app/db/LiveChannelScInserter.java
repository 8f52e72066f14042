/*
 * Binds one LiveChannelModelForSc object into a prepared INSERT that writes 29 columns of that
 * table. Room compiles the SQL once and calls bind for each entity to insert; the reminder status
 * enum goes through the owning DAO's EnumConverters and is stored as its constant name. A uid of 0
 * is sent to the database as NULL, while OR ABORT makes a row that breaks a constraint fail the
 * statement.
 */
package app.db;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModelForSc;
import com.cylalix.stream.purplesdk.sdknums.PSReminderStatus;
import converters.EnumConverters;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.EntityInsertionAdapter;

public final class LiveChannelScInserter extends EntityInsertionAdapter {
    /**
     * The DAO this adapter belongs to; only its converters field is used, for turning the status
     * enum into text.
     */
    public final LiveChannelScDaoImpl converters;

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        LiveChannelModelForSc liveChannelModelForSc = (LiveChannelModelForSc) obj;
        // Placeholder numbers follow the column list in createQuery, counted from 1; that order
        // differs from the getter order in places, e.g. tv_archive is 16 and direct_source 17, so
        // new columns must be added to both in step.
        supportSQLiteStatement.bindLong(1, liveChannelModelForSc.getUid());
        supportSQLiteStatement.bindLong(2, liveChannelModelForSc.getChannelUid());
        supportSQLiteStatement.bindLong(3, liveChannelModelForSc.getConnection_id());
        // Each nullable text field binds SQL NULL explicitly, because bindString rejects null.
        if (liveChannelModelForSc.getCategory_id() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, liveChannelModelForSc.getCategory_id());
        }
        supportSQLiteStatement.bindLong(5, liveChannelModelForSc.getChannel_count_per_group());
        if (liveChannelModelForSc.getCategory_name() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, liveChannelModelForSc.getCategory_name());
        }
        supportSQLiteStatement.bindLong(7, liveChannelModelForSc.getNum());
        if (liveChannelModelForSc.getName() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, liveChannelModelForSc.getName());
        }
        if (liveChannelModelForSc.getStream_type() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, liveChannelModelForSc.getStream_type());
        }
        if (liveChannelModelForSc.getStream_id() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, liveChannelModelForSc.getStream_id());
        }
        if (liveChannelModelForSc.getStream_icon() == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, liveChannelModelForSc.getStream_icon());
        }
        if (liveChannelModelForSc.getEpg_channel_id() == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, liveChannelModelForSc.getEpg_channel_id());
        }
        if (liveChannelModelForSc.getUser_agent() == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindString(13, liveChannelModelForSc.getUser_agent());
        }
        if (liveChannelModelForSc.getAdded() == null) {
            supportSQLiteStatement.bindNull(14);
        } else {
            supportSQLiteStatement.bindString(14, liveChannelModelForSc.getAdded());
        }
        if (liveChannelModelForSc.getCustom_sid() == null) {
            supportSQLiteStatement.bindNull(15);
        } else {
            supportSQLiteStatement.bindString(15, liveChannelModelForSc.getCustom_sid());
        }
        if (liveChannelModelForSc.getTv_archive() == null) {
            supportSQLiteStatement.bindNull(16);
        } else {
            supportSQLiteStatement.bindString(16, liveChannelModelForSc.getTv_archive());
        }
        if (liveChannelModelForSc.getDirect_source() == null) {
            supportSQLiteStatement.bindNull(17);
        } else {
            supportSQLiteStatement.bindString(17, liveChannelModelForSc.getDirect_source());
        }
        if (liveChannelModelForSc.getTv_archive_duration() == null) {
            supportSQLiteStatement.bindNull(18);
        } else {
            supportSQLiteStatement.bindString(18, liveChannelModelForSc.getTv_archive_duration());
        }
        // SQLite has no boolean type, so flags are stored as 1 for true and 0 for false.
        supportSQLiteStatement.bindLong(19, liveChannelModelForSc.getParental_control() ? 1L : 0L);
        supportSQLiteStatement.bindLong(20, liveChannelModelForSc.getFavourite() ? 1L : 0L);
        // default_category_index sits among the flags but is bound as a plain integer.
        supportSQLiteStatement.bindLong(21, liveChannelModelForSc.getDefault_category_index());
        supportSQLiteStatement.bindLong(22, liveChannelModelForSc.getSet_as_default() ? 1L : 0L);
        supportSQLiteStatement.bindLong(23, liveChannelModelForSc.getArchive() ? 1L : 0L);
        supportSQLiteStatement.bindLong(24, liveChannelModelForSc.getChannelarchive() ? 1L : 0L);
        if (liveChannelModelForSc.getProgramme_title() == null) {
            supportSQLiteStatement.bindNull(25);
        } else {
            supportSQLiteStatement.bindString(25, liveChannelModelForSc.getProgramme_title());
        }
        if (liveChannelModelForSc.getProgramme_desc() == null) {
            supportSQLiteStatement.bindNull(26);
        } else {
            supportSQLiteStatement.bindString(26, liveChannelModelForSc.getProgramme_desc());
        }
        // Start and end times bind as raw long values with no unit conversion.
        supportSQLiteStatement.bindLong(27, liveChannelModelForSc.getStart_time());
        supportSQLiteStatement.bindLong(28, liveChannelModelForSc.getEnd_time());
        EnumConverters enumConverters = this.converters.converters;
        PSReminderStatus value = liveChannelModelForSc.getStatus();
        // getClass throws NullPointerException if the DAO's converters field is null, and the
        // parameter check then throws if the entity's status is null, so a row with no status
        // never reaches the database.
        enumConverters.getClass();
        Intrinsics.checkNotNullParameter(value, "value");
        // The status is stored as its enum constant name, so renaming a constant changes the text
        // written for it.
        String name = value.name();
        if (name == null) {
            supportSQLiteStatement.bindNull(29);
        } else {
            supportSQLiteStatement.bindString(29, name);
        }
    }

    /**
     * Keeps the DAO so bind can reach its converters; the database is passed to Room, which
     * prepares the statement on it.
     */
    public LiveChannelScInserter(LiveChannelScDaoImpl liveChannelDaoImpl, PSDatabase psDatabase) {
        super(psDatabase);
        this.converters = liveChannelDaoImpl;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // nullif(?, 0) stores NULL when the bound uid is 0 and the value itself otherwise: uid 0
        // becomes NULL, the usual way to let SQLite assign an integer primary key, while uid 42 is
        // inserted as 42 and, under OR ABORT, fails the statement on any constraint clash.
        return "INSERT OR ABORT INTO `LiveChannelModelForSc` (`uid`,`channelUid`,`connection_id`,`category_id`,`channel_count_per_group`,`category_name`,`num`,`name`,`stream_type`,`stream_id`,`stream_icon`,`epg_channel_id`,`user_agent`,`added`,`custom_sid`,`tv_archive`,`direct_source`,`tv_archive_duration`,`parental_control`,`favourite`,`default_category_index`,`set_as_default`,`archive`,`channelarchive`,`programme_title`,`programme_desc`,`start_time`,`end_time`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
