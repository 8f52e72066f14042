/*
 * Declares the Room database: its entity list and schema version, an enum type converter, abstract
 * getters that Room implements to hand out DAO objects, and six migrations that each raise the
 * schema by one version. Room chains migrations by their start and end versions, so a version 1
 * file reaches version 7 by running 1→2, 2→3 and onward in order, and a gap in that chain leaves
 * older files with no path. The migrations are static fields and take effect only once supplied to
 * the database builder.
 */
package com.cylalix.stream.purplesdk.sdkdatabase;

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.AppDesignModel;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.ConnectionInfoModel;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.EPGModel;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.EPGModelDescription;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.HistoryModel;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModelForSc;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.RefreshDataModel;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.SeriesModel;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.VodModel;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel;

import app.db.ArchiveDao;
import app.db.ArchiveDaoCalls;
import app.db.ConnectionInfoDao;
import app.db.VodDao;
import app.db.VodDaoCalls;
import app.db.SeriesDao;
import app.db.SeriesDaoCalls;
import app.db.LiveChannelDao;
import app.db.LiveChannelDaoCalls;
import app.db.FavouriteQueryDao;
import app.db.FavouriteQueryDaoCalls;
import app.db.EpgDescriptionDao;
import app.db.EpgDescriptionDaoCalls;
import app.db.EpgDao;
import app.db.EpgDaoCalls;
import app.db.HistoryDao;
import app.db.HistoryDaoCalls;
import app.db.LiveChannelScDao;
import app.db.LiveChannelScDaoCalls;
import app.db.ContentDao;
import app.db.ContentDaoCalls;
import app.db.RefreshRepository;
import app.db.XstreamUserInfoDao;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import converters.EnumConverters;

import org.jetbrains.annotations.NotNull;

/**
 * Room creates one table per listed entity, eleven in all, and stores enum fields through
 * EnumConverters. Raising version to 8 goes with a new MIGRATION_7_8 beside the others;
 * exportSchema writes each version's schema to a JSON file at build time, against which the
 * migrations can be checked.
 */
@Database(
        entities = {LiveChannelModel.class,
                VodModel.class,
                SeriesModel.class,
                ConnectionInfoModel.class,
                XstreamUserInfoModel.class,
                EPGModel.class,
                EPGModelDescription.class,
                HistoryModel.class,
                AppDesignModel.class,
                RefreshDataModel.class,
                LiveChannelModelForSc.class,
        },
        version = 7, exportSchema = true)
@TypeConverters(value = {EnumConverters.class})

public abstract class PSDatabase extends RoomDatabase {

    // Room generates the body of each abstract getter below; most return a DAO type whose name
    // differs from the getter's, for example getVodDao returns ConnectionInfoDao and getSearchDao
    // returns SeriesDaoCalls, so the return type is what tells a caller which queries it gets.
    @NotNull
    public abstract VodDaoCalls getFavouriteDao();

    @NotNull
    public abstract FavouriteQueryDaoCalls getConnectionInfoDao();

    @NotNull
    public abstract RefreshRepository getXstreamUserInfoDao();

    @NotNull
    public abstract ArchiveDaoCalls getLiveChannelDao();

    @NotNull
    public abstract ConnectionInfoDao getVodDao();

    @NotNull
    public abstract EpgDaoCalls getSeriesDao();

    @NotNull
    public abstract EpgDescriptionDaoCalls getEpgDao();

    @NotNull
    public abstract XstreamUserInfoDao getCategoryDao();

    @NotNull
    public abstract LiveChannelScDaoCalls getRefreshDataDao();

    @NotNull
    public abstract HistoryDaoCalls getHistoryDao();

    @NotNull
    public abstract LiveChannelDaoCalls getAppDesignDao();

    @NotNull
    public abstract SeriesDaoCalls getSearchDao();

    @NotNull
    public abstract ContentDaoCalls getScChannelDao();

    // SQLite rejects ADD COLUMN with NOT NULL unless a default is given, so DEFAULT 0 is what lets
    // existing connection rows take both timestamp columns, each reading 0 until written.
    public @NotNull
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE ConnectionInfoModel ADD COLUMN 'createdDate' INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE ConnectionInfoModel ADD COLUMN 'lastLoginDate' INTEGER NOT NULL DEFAULT 0");
        }
    };
    public @NotNull
    static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase database) {
            // IF NOT EXISTS leaves an existing table untouched. Room compares the resulting table
            // with the LiveChannelModelForSc entity after migrating, so each column name, type,
            // NOT NULL flag and key declared here has to match that entity or opening the database
            // fails.
            database.execSQL("CREATE TABLE IF NOT EXISTS `LiveChannelModelForSc` (" +
                    "`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`channelUid` INTEGER NOT NULL, " +
                    "`connection_id` INTEGER NOT NULL, " +
                    "`category_id` TEXT, " +
                    "`channel_count_per_group` INTEGER NOT NULL, " +
                    "`category_name` TEXT, " +
                    "`num` INTEGER NOT NULL, " +
                    "`name` TEXT, " +
                    "`stream_type` TEXT, " +
                    "`stream_id` TEXT, " +
                    "`stream_icon` TEXT, " +
                    "`epg_channel_id` TEXT, " +
                    "`user_agent` TEXT, " +
                    "`added` TEXT, " +
                    "`custom_sid` TEXT, " +
                    "`tv_archive` TEXT, " +
                    "`direct_source` TEXT, " +
                    "`tv_archive_duration` TEXT, " +
                    "`parental_control` INTEGER NOT NULL, " +
                    "`favourite` INTEGER NOT NULL, " +
                    "`default_category_index` INTEGER NOT NULL, " +
                    "`set_as_default` INTEGER NOT NULL, " +
                    "`archive` INTEGER NOT NULL, " +
                    "`channelarchive` INTEGER NOT NULL, " +
                    "`programme_title` TEXT, " +
                    "`programme_desc` TEXT, " +
                    "`start_time` INTEGER NOT NULL, " +
                    "`end_time` INTEGER NOT NULL, " +
                    "`status` TEXT NOT NULL)");
        }
    };
    public @NotNull
    static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase database) {
            // profileColor is nullable TEXT, so existing rows simply get NULL and no default is
            // needed.
            database.execSQL("ALTER TABLE ConnectionInfoModel ADD COLUMN 'profileColor' TEXT");

        }
    };

    public @NotNull
    static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase database) {
            // The 5→6 step rebuilds HistoryModel and keeps category_id, so a version 4 file ends
            // up with this column either way.
            database.execSQL("ALTER TABLE HistoryModel ADD COLUMN 'category_id' TEXT");

        }
    };
    public @NotNull
    static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase database) {
            // Dropping before recreating means every history row written before version 6 is
            // deleted, not copied. The new table requires a non-null stream_type and adds a
            // foreign key on connectionId with ON DELETE CASCADE, so deleting a
            // ConnectionInfoModel row also removes its history rows.
            database.execSQL("DROP TABLE HistoryModel");
            database.execSQL("CREATE TABLE IF NOT EXISTS `HistoryModel` (" +
                    "`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`connectionId` INTEGER NOT NULL, " +
                    "`stream_type` TEXT NOT NULL, " +
                    "`stream_id` TEXT, " +
                    "`series_id` TEXT, " +
                    "`play_name` TEXT, " +
                    "`first_watch_at` TEXT, " +
                    "`last_watch_at` TEXT, " +
                    "`total_length` TEXT, " +
                    "`current_length` TEXT, " +
                    "`playing_url` TEXT, " +
                    "`player_type` TEXT, " +
                    "`category_id` TEXT, " +
                    "FOREIGN KEY(`connectionId`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        }
    };
    public @NotNull
    static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase database) {
            // Adds a hidden flag to the live, VOD and series tables; existing rows read 0.
            database.execSQL("ALTER TABLE LiveChannelModel ADD COLUMN 'hidden' INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE VodModel ADD COLUMN 'hidden' INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE SeriesModel ADD COLUMN 'hidden' INTEGER NOT NULL DEFAULT 0");

        }
    };

}
