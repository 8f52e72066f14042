/*
 * Reads and writes rows of the LiveChannelModelForSc table through Room. Lookups filter either by
 * connection id alone or by a five-part key: connection, stream, programme title, start time and
 * end time. Each read acquires a pooled query, binds its arguments, maps every column of each row
 * into a LiveChannelModelForSc (turning the stored status text into a PSReminderStatus), then
 * closes the cursor and releases the query in a finally block. Inserts, status updates and deletes
 * go through three statement adapters built in the constructor over the shared database, each
 * write running inside its own transaction.
 */
package app.db;

import android.database.Cursor;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModelForSc;
import com.cylalix.stream.purplesdk.sdknums.PSReminderStatus;

import converters.EnumConverters;
import converter.StatusValue;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;

/**
 * Every method begins by asserting the caller is not inside a suspending transaction, and then
 * does blocking database work on the calling thread.
 */
public final class LiveChannelScDaoImpl implements LiveChannelScDaoCalls {
    public final EnumConverters converters = new EnumConverters();
    /**
     * Shared by all methods and handed to the three adapters, so reads, writes and transactions
     * all run against the same database instance.
     */
    public final RoomDatabase database;
    /**
     * Built with a reference to this DAO as well as the database, unlike the other two adapters;
     * insert() is its only user here.
     */
    public final LiveChannelScInserter insertAdapter;
    /**
     * Reused across calls: updateStatus acquires its statement and hands it back in a finally
     * block.
     */
    public final UpdateLiveChannelScStatusQuery statusUpdateAdapter;
    /**
     * Reused across calls by deleteByChannelUid in the same acquire-and-release pattern as
     * statusUpdateAdapter.
     */
    public final LiveChannelScDeleteStatement deleteAdapter;

    /**
     * The PSDatabase is stored as a RoomDatabase, and the three adapters are created once here
     * rather than on each call.
     */
    public LiveChannelScDaoImpl(PSDatabase database) {
        this.database = database;
        this.insertAdapter = new LiveChannelScInserter(this, database);
        this.statusUpdateAdapter = new UpdateLiveChannelScStatusQuery(database);
        this.deleteAdapter = new LiveChannelScDeleteStatement(database);
    }

    /**
     * Returns the first row matching all five key values, or null when none matches.
     */
    @Override
    public LiveChannelModelForSc findProgrammeByKey(long connectionId, String streamId, String programmeTitle, long startTime, long endTime) {
        // The second argument is the placeholder count and must match the five question marks; the
        // bind indices below start at 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LiveChannelModelForSc WHERE connection_id =? AND stream_id =? AND programme_title = ? AND start_time = ? AND end_time = ?", 5);
        query.bindLong(1, connectionId);
        // In SQL, comparing with a bound NULL is never true, so a null streamId or programmeTitle
        // makes the query match no rows and the method returns null.
        if (streamId == null) query.bindNull(2);
        else query.bindString(2, streamId);
        if (programmeTitle == null) query.bindNull(3);
        else query.bindString(3, programmeTitle);
        query.bindLong(4, startTime);
        query.bindLong(5, endTime);

        // Room's guard against blocking queries run from inside a coroutine-based transaction; it
        // throws rather than let the query run there.
        this.database.assertNotSuspendingTransaction();
        // Passing false asks Room not to copy the cursor into memory first, and null means the
        // query cannot be cancelled.
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Column indices are resolved by name once, before any row is read; a missing column
            // throws IllegalArgumentException, so renaming a column in the entity must be mirrored
            // in every name listed here.
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int channelUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelUid");
            int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connection_id");
            int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            int channelCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
            int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
            int numIndex = CursorUtil.getColumnIndexOrThrow(cursor, "num");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int streamTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
            int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
            int streamIconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_icon");
            int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
            int userAgentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_agent");
            int addedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "added");
            int customSidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "custom_sid");
            int tvArchiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive");
            int directSourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "direct_source");
            int tvArchiveDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive_duration");
            int parentalControlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
            int favouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
            int defaultCategoryIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
            int setAsDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "set_as_default");
            int archiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
            int channelArchiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelarchive");
            int programmeTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programme_title");
            int programmeDescIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programme_desc");
            int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_time");
            int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_time");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            // Stays null unless the cursor has at least one row, which is how "not found" reaches
            // the caller.
            LiveChannelModelForSc liveChannel = null;
            // Only the first row is read; without an ORDER BY, SQLite does not define which row
            // comes first when several match.
            if (cursor.moveToFirst()) {
                long uid = cursor.getLong(uidIndex);
                long channelUid = cursor.getLong(channelUidIndex);
                long rowConnectionId = cursor.getLong(connectionIdIndex);
                // Nullable text columns are tested with isNull first so that a SQL NULL becomes a
                // Java null.
                String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                int channelCount = cursor.getInt(channelCountIndex);
                String categoryName = cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex);
                long num = cursor.getLong(numIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String streamType = cursor.isNull(streamTypeIndex) ? null : cursor.getString(streamTypeIndex);
                String rowStreamId = cursor.isNull(streamIdIndex) ? null : cursor.getString(streamIdIndex);
                String streamIcon = cursor.isNull(streamIconIndex) ? null : cursor.getString(streamIconIndex);
                String epgChannelId = cursor.isNull(epgChannelIdIndex) ? null : cursor.getString(epgChannelIdIndex);
                String userAgent = cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex);
                String added = cursor.isNull(addedIndex) ? null : cursor.getString(addedIndex);
                String customSid = cursor.isNull(customSidIndex) ? null : cursor.getString(customSidIndex);
                String tvArchive = cursor.isNull(tvArchiveIndex) ? null : cursor.getString(tvArchiveIndex);
                String directSource = cursor.isNull(directSourceIndex) ? null : cursor.getString(directSourceIndex);
                String tvArchiveDuration = cursor.isNull(tvArchiveDurationIndex) ? null : cursor.getString(tvArchiveDurationIndex);
                // Boolean flags are stored as integers, and any non-zero value reads as true, so a
                // stored 2 gives the same result as 1.
                boolean parentalControl = cursor.getInt(parentalControlIndex) != 0;
                boolean favourite = cursor.getInt(favouriteIndex) != 0;
                int defaultCategoryIndex = cursor.getInt(defaultCategoryIndexIndex);
                boolean setAsDefault = cursor.getInt(setAsDefaultIndex) != 0;
                boolean archive = cursor.getInt(archiveIndex) != 0;
                boolean channelArchive = cursor.getInt(channelArchiveIndex) != 0;
                String rowProgrammeTitle = cursor.isNull(programmeTitleIndex) ? null : cursor.getString(programmeTitleIndex);
                String programmeDesc = cursor.isNull(programmeDescIndex) ? null : cursor.getString(programmeDescIndex);
                long rowStartTime = cursor.getLong(startTimeIndex);
                long rowEndTime = cursor.getLong(endTimeIndex);
                String statusName = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                // A NULL status column leaves statusName null, and this Kotlin check then throws
                // NullPointerException, so the read fails instead of falling back to DEFAULT.
                Intrinsics.checkNotNullParameter(statusName, "value");
                // DEFAULT is preset so the value survives if valueOf throws below.
                PSReminderStatus status = PSReminderStatus.DEFAULT;
                Intrinsics.checkNotNullParameter(new StatusValue(statusName), "block");
                // unknown status names fall back to DEFAULT
                try {
                    // Enum valueOf matches the constant name exactly, including letter case, so a
                    // stored name that differs from a constant only in case still ends up as
                    // DEFAULT.
                    status = PSReminderStatus.valueOf(statusName);
                } catch (Throwable ignored) {
                }
                // Arguments are passed in the same order as the columns were read; the constructor
                // is positional, so reordering either list silently swaps fields of the same type.
                liveChannel = new LiveChannelModelForSc(uid, channelUid, rowConnectionId, categoryId, channelCount, categoryName, num, name, streamType, rowStreamId, streamIcon, epgChannelId, userAgent, added, customSid, tvArchive, directSource, tvArchiveDuration, parentalControl, favourite, defaultCategoryIndex, setAsDefault, archive, channelArchive, rowProgrammeTitle, programmeDesc, rowStartTime, rowEndTime, status);
            }
            // Returning inside try still runs the finally block, so the cursor is closed and the
            // query is released on every exit path, including exceptions.
            return liveChannel;
        } finally {
            // The cursor is closed before the query is released, so the query goes back to Room's
            // pool only after the cursor that used it is finished.
            cursor.close();
            query.release();
        }
    }

    /**
     * Writes the status into the row or rows that the update adapter's statement selects by
     * channel uid.
     */
    @Override
    public void updateStatus(long channelUid, PSReminderStatus status) {
        this.database.assertNotSuspendingTransaction();
        // The statement comes from the adapter's shared slot and must be returned through release,
        // which the finally block below does.
        SupportSQLiteStatement acquire = this.statusUpdateAdapter.acquire();
        // A null status throws NullPointerException at this point, before any transaction is
        // opened.
        Intrinsics.checkNotNullParameter(status, "value");
        // The enum is stored by its constant name, which is the same text the read methods later
        // turn back into a PSReminderStatus with valueOf.
        String name = status.name();
        if (name == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, name);
        }
        // Placeholder 1 carries the status name and placeholder 2 the channel uid; this order must
        // match the adapter's SQL.
        acquire.bindLong(2, channelUid);
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the update back.
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // Runs whether or not the update succeeded, so the transaction is always ended and the
            // statement is handed back for the next call.
            this.database.endTransaction();
            this.statusUpdateAdapter.release(acquire);
        }
    }

    /**
     * Filters on the same five columns with the same null behaviour as findProgrammeByKey, and
     * returns the first match or null.
     */
    @Override
    public LiveChannelModelForSc findProgramme(long connectionId, String streamId, String programmeTitle, long startTime, long endTime) {
        // Five placeholders, bound in the order connection_id, stream_id, programme_title,
        // start_time, end_time.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * From LiveChannelModelForSc WHERE connection_id = ? AND stream_id = ? AND programme_title = ? AND start_time = ? AND end_time = ?", 5);
        query.bindLong(1, connectionId);
        if (streamId == null) query.bindNull(2);
        else query.bindString(2, streamId);
        if (programmeTitle == null) query.bindNull(3);
        else query.bindString(3, programmeTitle);
        query.bindLong(4, startTime);
        query.bindLong(5, endTime);

        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int channelUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelUid");
            int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connection_id");
            int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            int channelCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
            int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
            int numIndex = CursorUtil.getColumnIndexOrThrow(cursor, "num");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int streamTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
            int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
            int streamIconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_icon");
            int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
            int userAgentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_agent");
            int addedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "added");
            int customSidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "custom_sid");
            int tvArchiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive");
            int directSourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "direct_source");
            int tvArchiveDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive_duration");
            int parentalControlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
            int favouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
            int defaultCategoryIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
            int setAsDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "set_as_default");
            int archiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
            int channelArchiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelarchive");
            int programmeTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programme_title");
            int programmeDescIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programme_desc");
            int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_time");
            int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_time");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            LiveChannelModelForSc liveChannel = null;
            // As in findProgrammeByKey, only the first row is mapped and any further matches are
            // ignored.
            if (cursor.moveToFirst()) {
                long uid = cursor.getLong(uidIndex);
                long channelUid = cursor.getLong(channelUidIndex);
                long rowConnectionId = cursor.getLong(connectionIdIndex);
                String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                int channelCount = cursor.getInt(channelCountIndex);
                String categoryName = cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex);
                long num = cursor.getLong(numIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String streamType = cursor.isNull(streamTypeIndex) ? null : cursor.getString(streamTypeIndex);
                String rowStreamId = cursor.isNull(streamIdIndex) ? null : cursor.getString(streamIdIndex);
                String streamIcon = cursor.isNull(streamIconIndex) ? null : cursor.getString(streamIconIndex);
                String epgChannelId = cursor.isNull(epgChannelIdIndex) ? null : cursor.getString(epgChannelIdIndex);
                String userAgent = cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex);
                String added = cursor.isNull(addedIndex) ? null : cursor.getString(addedIndex);
                String customSid = cursor.isNull(customSidIndex) ? null : cursor.getString(customSidIndex);
                String tvArchive = cursor.isNull(tvArchiveIndex) ? null : cursor.getString(tvArchiveIndex);
                String directSource = cursor.isNull(directSourceIndex) ? null : cursor.getString(directSourceIndex);
                String tvArchiveDuration = cursor.isNull(tvArchiveDurationIndex) ? null : cursor.getString(tvArchiveDurationIndex);
                boolean parentalControl = cursor.getInt(parentalControlIndex) != 0;
                boolean favourite = cursor.getInt(favouriteIndex) != 0;
                int defaultCategoryIndex = cursor.getInt(defaultCategoryIndexIndex);
                boolean setAsDefault = cursor.getInt(setAsDefaultIndex) != 0;
                boolean archive = cursor.getInt(archiveIndex) != 0;
                boolean channelArchive = cursor.getInt(channelArchiveIndex) != 0;
                String rowProgrammeTitle = cursor.isNull(programmeTitleIndex) ? null : cursor.getString(programmeTitleIndex);
                String programmeDesc = cursor.isNull(programmeDescIndex) ? null : cursor.getString(programmeDescIndex);
                long rowStartTime = cursor.getLong(startTimeIndex);
                long rowEndTime = cursor.getLong(endTimeIndex);
                // Same status decoding as in findProgrammeByKey: a NULL status throws and an
                // unrecognised name yields DEFAULT.
                String statusName = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                Intrinsics.checkNotNullParameter(statusName, "value");
                PSReminderStatus status = PSReminderStatus.DEFAULT;
                Intrinsics.checkNotNullParameter(new StatusValue(statusName), "block");
                // unknown status names fall back to DEFAULT
                try {
                    status = PSReminderStatus.valueOf(statusName);
                } catch (Throwable ignored) {
                }
                liveChannel = new LiveChannelModelForSc(uid, channelUid, rowConnectionId, categoryId, channelCount, categoryName, num, name, streamType, rowStreamId, streamIcon, epgChannelId, userAgent, added, customSid, tvArchive, directSource, tvArchiveDuration, parentalControl, favourite, defaultCategoryIndex, setAsDefault, archive, channelArchive, rowProgrammeTitle, programmeDesc, rowStartTime, rowEndTime, status);
            }
            // The finally block below closes the cursor and releases the query on every exit path.
            return liveChannel;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns every row stored for one connection, or an empty list, never null, when there are
     * none.
     */
    @Override
    public ArrayList<LiveChannelModelForSc> findAllByConnection(long connectionId) {
        // Only connection_id is filtered and there is no ORDER BY, so the list follows whatever
        // order SQLite returns.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * From LiveChannelModelForSc WHERE connection_id = ?", 1);
        query.bindLong(1, connectionId);

        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int channelUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelUid");
            int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connection_id");
            int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            int channelCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
            int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
            int numIndex = CursorUtil.getColumnIndexOrThrow(cursor, "num");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int streamTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
            int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
            int streamIconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_icon");
            int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
            int userAgentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_agent");
            int addedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "added");
            int customSidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "custom_sid");
            int tvArchiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive");
            int directSourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "direct_source");
            int tvArchiveDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive_duration");
            int parentalControlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
            int favouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
            int defaultCategoryIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
            int setAsDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "set_as_default");
            int archiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
            int channelArchiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelarchive");
            int programmeTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programme_title");
            int programmeDescIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programme_desc");
            int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_time");
            int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_time");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            // Sized from the row count up front, so a cursor with 30 rows fills the list without
            // it having to grow.
            ArrayList<LiveChannelModelForSc> list = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once; on an
            // empty result the loop body never runs.
            while (cursor.moveToNext()) {
                long uid = cursor.getLong(uidIndex);
                long channelUid = cursor.getLong(channelUidIndex);
                long rowConnectionId = cursor.getLong(connectionIdIndex);
                String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                int channelCount = cursor.getInt(channelCountIndex);
                String categoryName = cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex);
                long num = cursor.getLong(numIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String streamType = cursor.isNull(streamTypeIndex) ? null : cursor.getString(streamTypeIndex);
                String rowStreamId = cursor.isNull(streamIdIndex) ? null : cursor.getString(streamIdIndex);
                String streamIcon = cursor.isNull(streamIconIndex) ? null : cursor.getString(streamIconIndex);
                String epgChannelId = cursor.isNull(epgChannelIdIndex) ? null : cursor.getString(epgChannelIdIndex);
                String userAgent = cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex);
                String added = cursor.isNull(addedIndex) ? null : cursor.getString(addedIndex);
                String customSid = cursor.isNull(customSidIndex) ? null : cursor.getString(customSidIndex);
                String tvArchive = cursor.isNull(tvArchiveIndex) ? null : cursor.getString(tvArchiveIndex);
                String directSource = cursor.isNull(directSourceIndex) ? null : cursor.getString(directSourceIndex);
                String tvArchiveDuration = cursor.isNull(tvArchiveDurationIndex) ? null : cursor.getString(tvArchiveDurationIndex);
                boolean parentalControl = cursor.getInt(parentalControlIndex) != 0;
                boolean favourite = cursor.getInt(favouriteIndex) != 0;
                int defaultCategoryIndex = cursor.getInt(defaultCategoryIndexIndex);
                boolean setAsDefault = cursor.getInt(setAsDefaultIndex) != 0;
                boolean archive = cursor.getInt(archiveIndex) != 0;
                boolean channelArchive = cursor.getInt(channelArchiveIndex) != 0;
                String rowProgrammeTitle = cursor.isNull(programmeTitleIndex) ? null : cursor.getString(programmeTitleIndex);
                String programmeDesc = cursor.isNull(programmeDescIndex) ? null : cursor.getString(programmeDescIndex);
                long rowStartTime = cursor.getLong(startTimeIndex);
                long rowEndTime = cursor.getLong(endTimeIndex);
                String statusName = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                Intrinsics.checkNotNullParameter(statusName, "value");
                PSReminderStatus status = PSReminderStatus.DEFAULT;
                // The same per-row status decoding as the single-row lookups, so one NULL status
                // aborts the whole list with an exception.
                Intrinsics.checkNotNullParameter(new StatusValue(statusName), "block");
                // unknown status names fall back to DEFAULT
                try {
                    status = PSReminderStatus.valueOf(statusName);
                } catch (Throwable ignored) {
                }
                // A new model object is built for each row, so changing one list entry does not
                // affect the others.
                list.add(new LiveChannelModelForSc(uid, channelUid, rowConnectionId, categoryId, channelCount, categoryName, num, name, streamType, rowStreamId, streamIcon, epgChannelId, userAgent, added, customSid, tvArchive, directSource, tvArchiveDuration, parentalControl, favourite, defaultCategoryIndex, setAsDefault, archive, channelArchive, rowProgrammeTitle, programmeDesc, rowStartTime, rowEndTime, status));
            }
            // The list is built from all rows before the finally block closes the cursor, so it
            // stays usable afterwards.
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Looks up just the uid column for the five-part key and returns 0 when no row matches.
     */
    @Override
    public long findProgrammeUid(long connectionId, String streamId, String programmeTitle, long startTime, long endTime) {
        long uid;
        // Selecting only uid places it at column 0 of the cursor, which is why the read below uses
        // a fixed index instead of looking the column up by name.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT uid From LiveChannelModelForSc WHERE connection_id = ? AND stream_id = ? AND programme_title = ? AND start_time = ? AND end_time = ?", 5);
        query.bindLong(1, connectionId);
        // Null arguments are bound as SQL NULL, which never equals a column value, so such a call
        // finds nothing and returns 0.
        if (streamId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, streamId);
        }
        if (programmeTitle == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, programmeTitle);
        }
        query.bindLong(4, startTime);
        query.bindLong(5, endTime);

        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            if (cursor.moveToFirst()) {
                // Taken from the first matching row only; if several rows share the key, the rest
                // are ignored.
                uid = cursor.getLong(0);
                return uid;
            }
            // Reached for an empty result, so a returned 0 means "not found" to the caller.
            uid = 0;
            return uid;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Removes the row or rows that the delete adapter's statement selects by channel uid.
     */
    @Override
    public void deleteByChannelUid(long channelUid) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deleteAdapter.acquire();
        // The delete statement has a single placeholder, which receives the channel uid.
        acquire.bindLong(1, channelUid);
        // Like updateStatus, a failed delete is rolled back when endTransaction runs without
        // setTransactionSuccessful having been called.
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Handing the statement back after the transaction ends lets the next delete reuse it.
            this.deleteAdapter.release(acquire);
        }
    }

    /**
     * Writes one model through insertAdapter inside its own transaction.
     */
    @Override
    public void insert(LiveChannelModelForSc data) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // How an existing row with the same key is handled depends on insertAdapter's SQL; an
            // exception here skips setTransactionSuccessful, so nothing is committed.
            this.insertAdapter.insert(data);
            this.database.setTransactionSuccessful();
        } finally {
            // Ends the transaction on both paths, committing only when setTransactionSuccessful
            // was reached.
            this.database.endTransaction();
        }
    }
}
