/*
 * Implements the Room database for the SDK: a fixed list of CREATE statements defines the eleven
 * tables, and an MD5 of that list is the identity hash stored in room_master_table.
 * createOpenHelper wires a RoomOpenHelper delegate that creates or drops all tables, turns on
 * foreign keys at each open, and checks every table against a temporary copy built from its own
 * CREATE statement. CREATE_TABLES and TABLES are read by index together, so they must stay in the
 * same order. The DAO getters build each implementation lazily, once per database, and
 * clearAllTables empties every table in one transaction.
 */
package com.cylalix.stream.purplesdk.sdkdatabase;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.ArchiveDaoCalls;
import app.db.ConnectionInfoDao;
import app.db.ConnectionInfoDaoImpl;
import app.db.ContentDaoCalls;
import app.db.EpgDaoCalls;
import app.db.EpgDaoImpl;
import app.db.EpgDescriptionDaoCalls;
import app.db.EpgDescriptionDaoImpl;
import app.db.FavouriteDaoImpl;
import app.db.FavouriteQueryDaoCalls;
import app.db.HistoryDaoCalls;
import app.db.HistoryDaoImpl;
import app.db.LiveChannelDaoCalls;
import app.db.LiveChannelScDaoImpl;
import app.db.LiveChannelDaoImpl;
import app.db.LiveChannelScDaoCalls;
import app.db.RefreshDataRepository;
import app.db.RefreshRepository;
import app.db.SeriesDaoCalls;
import app.db.SeriesDaoImpl;
import app.db.StreamDaoImpl;
import app.db.ArchiveDaoImpl;
import app.db.VodDaoCalls;
import app.db.VodDaoImpl;
import app.db.XstreamUserInfoDao;
import app.db.XstreamUserInfoDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What Room's compiler makes of PSDatabase (Room loads it by this name): the version 7 schema of
 * the entities, and the DAO implementations of app.db, one instance of each per database.
 */
public final class PSDatabase_Impl extends PSDatabase {
    /**
     * Closes the column list of each statement that appends it, so those four CREATE statements
     * have no closing parenthesis of their own. With foreign keys on, deleting a
     * ConnectionInfoModel row also deletes its rows in XstreamUserInfoModel, EPGModel,
     * EPGModelDescription and HistoryModel.
     */
    private static final String FK_CONNECTION = ", FOREIGN KEY(`connectionId`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )";

    /** One CREATE statement a table, the columns in entity order. */
    static final String[] CREATE_TABLES = {
            "CREATE TABLE IF NOT EXISTS `LiveChannelModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `num` INTEGER NOT NULL, `channel_count_per_group` INTEGER NOT NULL, `default_category_index` INTEGER NOT NULL, `category_id` TEXT, `category_name` TEXT, `name` TEXT, `stream_type` TEXT, `stream_id` TEXT, `stream_icon` TEXT, `epg_channel_id` TEXT, `userAgent` TEXT, `added` TEXT, `custom_sid` TEXT, `direct_source` TEXT, `tv_archive` TEXT, `tv_archive_id` TEXT, `tv_archive_duration` TEXT, `is_adult` INTEGER NOT NULL, `parental_control` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `set_as_default` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, `archive` INTEGER NOT NULL, `channel_archive` INTEGER NOT NULL, `linkM3u8` TEXT, `linkTS` TEXT)",
            "CREATE TABLE IF NOT EXISTS `VodModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `num` INTEGER NOT NULL, `channel_count_per_group` INTEGER NOT NULL, `default_category_index` INTEGER NOT NULL, `category_id` TEXT, `category_name` TEXT, `stream_type` TEXT, `stream_id` TEXT, `name` TEXT, `stream_icon` TEXT, `year` TEXT, `rating` TEXT, `rating_5based` TEXT, `added` TEXT, `custom_sid` TEXT, `container_extension` TEXT, `direct_source` TEXT, `userAgent` TEXT, `is_adult` INTEGER NOT NULL, `parental_control` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, `archive` INTEGER NOT NULL, `tmdb_id` TEXT, `tmdb_logo` TEXT, `tmdb_backdrop` TEXT)",
            "CREATE TABLE IF NOT EXISTS `SeriesModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `num` INTEGER NOT NULL, `channel_count_per_group` INTEGER NOT NULL, `default_category_index` INTEGER NOT NULL, `category_id` TEXT, `category_name` TEXT, `name` TEXT, `series_id` TEXT, `stream_type` TEXT, `plot` TEXT, `cast` TEXT, `director` TEXT, `genre` TEXT, `releaseDate` TEXT, `last_modified` TEXT, `year` TEXT, `rating` TEXT, `rating_5based` TEXT, `backdrop` TEXT, `youtube_trailer` TEXT, `episode_run_time` TEXT, `cover` TEXT, `userAgent` TEXT, `parental_control` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, `archive` INTEGER NOT NULL, `tmdb_id` TEXT, `tmdb_logo` TEXT, `tmdb_backdrop` TEXT)",
            "CREATE TABLE IF NOT EXISTS `ConnectionInfoModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistName` TEXT, `type` TEXT NOT NULL, `online` INTEGER NOT NULL, `domainUrl` TEXT, `epgUrl` TEXT, `vodUrl` TEXT, `username` TEXT, `password` TEXT, `epgMode` TEXT, `createdDate` INTEGER NOT NULL DEFAULT 0, `lastLoginDate` INTEGER NOT NULL DEFAULT 0, `expireDate` INTEGER NOT NULL, `epgOffset` TEXT, `group_channel_numbering` TEXT, `lastLogin` INTEGER NOT NULL, `userAgent` TEXT, `resolveBeforeDomain` TEXT, `codeLoginData` TEXT, `codeModeToken` TEXT, `isDefaultLoginProfile` INTEGER NOT NULL, `isMainProfile` INTEGER NOT NULL, `isSubProfile` INTEGER NOT NULL, `parentProfileId` INTEGER NOT NULL, `subProfileId` TEXT, `subProfileName` TEXT, `isDefaultSubLoginProfile` INTEGER NOT NULL, `lastSubProfileLogin` INTEGER NOT NULL, `subProfileIcName` TEXT, `deletedFromLocal` TEXT, `isDeletedFromServer` INTEGER NOT NULL, `loginType` TEXT NOT NULL, `playlistType` TEXT NOT NULL, `loginCode` TEXT, `playlistId` TEXT, `profileColor` TEXT)",
            "CREATE TABLE IF NOT EXISTS `XstreamUserInfoModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `connectionId` INTEGER, `username` TEXT, `password` TEXT, `account_status` TEXT, `expiry_date` TEXT, `set_is_trial` TEXT, `active_connection` TEXT, `created_at` TEXT, `max_connection` TEXT, `timezone` TEXT, `port` TEXT, `https_port` TEXT, `server_protocol` TEXT, `rtmp_port` TEXT, `timestamp_now` TEXT, `time_now` TEXT, `url` TEXT" + FK_CONNECTION,
            "CREATE TABLE IF NOT EXISTS `EPGModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `epg_channel_id` TEXT, `programme_title` TEXT, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL" + FK_CONNECTION,
            "CREATE TABLE IF NOT EXISTS `EPGModelDescription` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `epg_channel_id` TEXT, `programme_date` TEXT, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `programme_title` TEXT, `programme_desc` TEXT" + FK_CONNECTION,
            "CREATE TABLE IF NOT EXISTS `HistoryModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `stream_type` TEXT NOT NULL, `stream_id` TEXT, `series_id` TEXT, `play_name` TEXT, `first_watch_at` TEXT, `last_watch_at` TEXT, `total_length` TEXT, `current_length` TEXT, `playing_url` TEXT, `player_type` TEXT, `category_id` TEXT" + FK_CONNECTION,
            "CREATE TABLE IF NOT EXISTS `AppDesignModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `media_type` TEXT, `urls` TEXT, `byteArray` BLOB)",
            "CREATE TABLE IF NOT EXISTS `RefreshDataModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `stream_type` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `count` INTEGER)",
            "CREATE TABLE IF NOT EXISTS `LiveChannelModelForSc` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channelUid` INTEGER NOT NULL, `connection_id` INTEGER NOT NULL, `category_id` TEXT, `channel_count_per_group` INTEGER NOT NULL, `category_name` TEXT, `num` INTEGER NOT NULL, `name` TEXT, `stream_type` TEXT, `stream_id` TEXT, `stream_icon` TEXT, `epg_channel_id` TEXT, `user_agent` TEXT, `added` TEXT, `custom_sid` TEXT, `tv_archive` TEXT, `direct_source` TEXT, `tv_archive_duration` TEXT, `parental_control` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `default_category_index` INTEGER NOT NULL, `set_as_default` INTEGER NOT NULL, `archive` INTEGER NOT NULL, `channelarchive` INTEGER NOT NULL, `programme_title` TEXT, `programme_desc` TEXT, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `status` TEXT NOT NULL)",
    };

    /**
     * Table names in the same order as CREATE_TABLES, because onValidateSchema pairs TABLES[i]
     * with CREATE_TABLES[i]. The same list drives dropping, clearing and invalidation tracking, so
     * a new table must be added to both arrays at the same position.
     */
    private static final String[] TABLES = {"LiveChannelModel", "VodModel", "SeriesModel", "ConnectionInfoModel",
            "XstreamUserInfoModel", "EPGModel", "EPGModelDescription", "HistoryModel", "AppDesignModel",
            "RefreshDataModel", "LiveChannelModelForSc"};

    /** Like Room's, the hash follows the schema: a database written under another one fails to open. */
    private static final String IDENTITY_HASH = schemaHash();

    /**
     * Hashes all CREATE statements joined by newlines, so changing any column text, or the order
     * of the list, gives a different hash.
     */
    private static String schemaHash() {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(String.join("\n", CREATE_TABLES).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            // BigInteger with signum 1 reads the 16 digest bytes as a non-negative number, and
            // %032x pads it to 32 hex digits. A digest whose first byte is zero would otherwise
            // print only 30 digits.
            return String.format("%032x", new java.math.BigInteger(1, digest));
        } catch (java.security.NoSuchAlgorithmException e) {
            // MD5 is one of the digests every Java platform must provide, so this path is not
            // expected to run. It is rethrown unchecked because the static field initializer that
            // calls this method cannot throw a checked exception.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Each DAO has its own volatile field, so a thread that sees a non-null reference in the
     * getters below also sees a fully built object. Each field stays null until its getter is
     * first called.
     */
    private volatile VodDaoCalls _vodDao;
    private volatile FavouriteQueryDaoCalls _favouriteQueryDao;
    private volatile RefreshRepository _refreshRepository;
    private volatile ArchiveDaoCalls _archiveDao;
    private volatile ConnectionInfoDao _connectionInfoDao;
    private volatile EpgDaoCalls _epgDao;
    private volatile EpgDescriptionDaoCalls _epgDescriptionDao;
    private volatile XstreamUserInfoDao _xstreamUserInfoDao;
    private volatile LiveChannelScDaoCalls _liveChannelScDao;
    private volatile HistoryDaoCalls _historyDao;
    private volatile LiveChannelDaoCalls _liveChannelDao;
    private volatile SeriesDaoCalls _seriesDao;
    private volatile ContentDaoCalls _contentDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // Version 7 is the schema version Room compares with the file's stored version to decide
        // whether to create, migrate or reject the database. IDENTITY_HASH is passed as both the
        // identity hash and the legacy hash, so a stored hash is accepted only if it equals this
        // schema's hash.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(7) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // Runs only on a new database or after a destructive drop. The two statements
                // after the loop create room_master_table and store IDENTITY_HASH in it, which
                // later opens check.
                for (String create : CREATE_TABLES) db.execSQL(create);
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                // Drops every table listed in TABLES, then notifies each registered callback of
                // the destructive migration.
                for (String table : TABLES) db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                // Copying mCallbacks to a local reads the field once, so the null check and the
                // loop use the same list; it is null when no callbacks were added.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) _callback.onDestructiveMigration(db);
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) _callback.onCreate(db);
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                mDatabase = db;
                db.execSQL("PRAGMA foreign_keys = ON");
                // Sets up the tracker from createInvalidationTracker on this connection before the
                // callbacks run, so observers of the tables receive change notices.
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) _callback.onOpen(db);
                }
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
                // Removes any FTS sync triggers before migrations run, as Room does.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Nothing needs restoring after a migration.
            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            // Each table is compared with the one its CREATE statement makes, built beside it as a
            // temporary table; as in Room, a default value counts only where the entity gives one.
            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                for (int i = 0; i < TABLES.length; i++) {
                    // The table at index i must be the one created by CREATE_TABLES[i].
                    String table = TABLES[i];
                    // Example: for HistoryModel this turns "CREATE TABLE IF NOT EXISTS
                    // `HistoryModel` (" into "CREATE TEMP TABLE `expected_HistoryModel` (", so
                    // SQLite parses the expected definition without touching the real table.
                    db.execSQL(CREATE_TABLES[i].replace("CREATE TABLE IF NOT EXISTS `" + table, "CREATE TEMP TABLE `expected_" + table));
                    TableInfo built = TableInfo.read(db, "expected_" + table);
                    // Drops the temporary table right after reading it, so a later validation can
                    // create it again.
                    db.execSQL("DROP TABLE temp.`expected_" + table + "`");
                    Map<String, TableInfo.Column> columns = new LinkedHashMap<>();
                    for (TableInfo.Column c : built.columns.values()) {
                        // TableInfo.read marks columns as read from the database; rebuilding each
                        // one as coming from an entity is what lets equals apply Room's
                        // default-value rule.
                        columns.put(c.name, new TableInfo.Column(c.name, c.type, c.notNull, c.primaryKeyPosition, c.defaultValue, TableInfo.CREATED_FROM_ENTITY));
                    }
                    TableInfo expected = new TableInfo(table, columns, built.foreignKeys, built.indices);
                    // Reads the real table's columns, foreign keys and indices. A missing table
                    // gives a TableInfo with no columns, which never equals expected.
                    TableInfo existing = TableInfo.read(db, table);
                    // Stops at the first table that differs. A false result makes RoomOpenHelper
                    // refuse to open the database, with this text in its error.
                    if (!expected.equals(existing)) {
                        return new RoomOpenHelper.ValidationResult(false, table + "(" + PSDatabase.class.getName() + ").\n Expected:\n" + expected + "\n Found:\n" + existing);
                    }
                }
                // Reached only when all eleven tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // The framework helper gets the file name from config and the callback above; the factory
        // in config decides which SQLite open helper is used.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // Declares no shadow tables and no views, so each table in TABLES is tracked under its own
        // name.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        // Deleting and vacuuming block, so a call from the main thread throws here.
        assertNotMainThread();
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            // Defers foreign key checks to commit, so deleting ConnectionInfoModel before the
            // tables that reference it cannot fail partway; its cascades also clear those rows.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            for (String table : TABLES) _db.execSQL("DELETE FROM `" + table + "`");
            // Without this mark, endTransaction rolls the deletes back.
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Runs even when the deletes failed. A full WAL checkpoint writes the log back into
            // the file, then VACUUM shrinks it; VACUUM is skipped when an outer transaction is
            // still open, because it cannot run inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) _db.execSQL("VACUUM");
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each of the thirteen DAO types to an empty list, meaning none of them needs a type
        // converter.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        for (Class<?> dao : new Class<?>[]{VodDaoCalls.class, FavouriteQueryDaoCalls.class, RefreshRepository.class, ArchiveDaoCalls.class,
                ConnectionInfoDao.class, EpgDaoCalls.class, EpgDescriptionDaoCalls.class, XstreamUserInfoDao.class,
                LiveChannelScDaoCalls.class, HistoryDaoCalls.class, LiveChannelDaoCalls.class, SeriesDaoCalls.class, ContentDaoCalls.class}) {
            _typeConvertersMap.put(dao, Collections.<Class<?>>emptyList());
        }
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    /**
     * No automatic migrations are declared, so moving from an older version depends on the
     * migrations the database builder is given, or on a destructive drop.
     */
    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    /**
     * Double-checked locking: the unlocked read skips the lock once the DAO exists, and the second
     * read under the lock stops two first callers from each building one. Every getter below
     * repeats this pattern with its own field.
     */
    @Override
    public VodDaoCalls getFavouriteDao() {
        if (_vodDao == null) synchronized (this) {
            if (_vodDao == null) _vodDao = new VodDaoImpl(this);
        }
        return _vodDao;
    }

    @Override
    public FavouriteQueryDaoCalls getConnectionInfoDao() {
        if (_favouriteQueryDao == null) synchronized (this) {
            if (_favouriteQueryDao == null) _favouriteQueryDao = new FavouriteDaoImpl(this);
        }
        return _favouriteQueryDao;
    }

    @Override
    public RefreshRepository getXstreamUserInfoDao() {
        if (_refreshRepository == null) synchronized (this) {
            if (_refreshRepository == null) _refreshRepository = new RefreshDataRepository(this);
        }
        return _refreshRepository;
    }

    @Override
    public ArchiveDaoCalls getLiveChannelDao() {
        if (_archiveDao == null) synchronized (this) {
            if (_archiveDao == null) _archiveDao = new ArchiveDaoImpl(this);
        }
        return _archiveDao;
    }

    @Override
    public ConnectionInfoDao getVodDao() {
        if (_connectionInfoDao == null) synchronized (this) {
            if (_connectionInfoDao == null) _connectionInfoDao = new ConnectionInfoDaoImpl(this);
        }
        return _connectionInfoDao;
    }

    @Override
    public EpgDaoCalls getSeriesDao() {
        if (_epgDao == null) synchronized (this) {
            if (_epgDao == null) _epgDao = new EpgDaoImpl(this);
        }
        return _epgDao;
    }

    @Override
    public EpgDescriptionDaoCalls getEpgDao() {
        if (_epgDescriptionDao == null) synchronized (this) {
            if (_epgDescriptionDao == null) _epgDescriptionDao = new EpgDescriptionDaoImpl(this);
        }
        return _epgDescriptionDao;
    }

    @Override
    public XstreamUserInfoDao getCategoryDao() {
        if (_xstreamUserInfoDao == null) synchronized (this) {
            if (_xstreamUserInfoDao == null) _xstreamUserInfoDao = new XstreamUserInfoDaoImpl(this);
        }
        return _xstreamUserInfoDao;
    }

    @Override
    public LiveChannelScDaoCalls getRefreshDataDao() {
        if (_liveChannelScDao == null) synchronized (this) {
            if (_liveChannelScDao == null) _liveChannelScDao = new LiveChannelScDaoImpl(this);
        }
        return _liveChannelScDao;
    }

    @Override
    public HistoryDaoCalls getHistoryDao() {
        if (_historyDao == null) synchronized (this) {
            if (_historyDao == null) _historyDao = new HistoryDaoImpl(this);
        }
        return _historyDao;
    }

    @Override
    public LiveChannelDaoCalls getAppDesignDao() {
        if (_liveChannelDao == null) synchronized (this) {
            if (_liveChannelDao == null) _liveChannelDao = new LiveChannelDaoImpl(this);
        }
        return _liveChannelDao;
    }

    @Override
    public SeriesDaoCalls getSearchDao() {
        if (_seriesDao == null) synchronized (this) {
            if (_seriesDao == null) _seriesDao = new SeriesDaoImpl(this);
        }
        return _seriesDao;
    }

    /**
     * Every getter locks on the database object itself, so first calls to different getters from
     * different threads wait for each other. Later calls take no lock.
     */
    @Override
    public ContentDaoCalls getScChannelDao() {
        if (_contentDao == null) synchronized (this) {
            if (_contentDao == null) _contentDao = new StreamDaoImpl(this);
        }
        return _contentDao;
    }
}
