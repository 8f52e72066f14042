/*
 * Reads rows of one connection from three Room tables, filtered by an archive-style flag, and
 * turns each row into a VodModel, LiveChannelModel or SeriesModel. Each method follows the same
 * path: acquire a pooled two-argument statement, bind the connection id and a boolean stored as 0
 * or 1, then hand a Callable to CoroutinesRoom.execute, which delivers the list through the
 * continuation. Inside the Callable, column positions are looked up by name once, each row is
 * copied field by field into a model, and the cursor is closed and the statement released in a
 * finally block. The only shared state is the database reference set in the constructor, and the
 * methods need no particular call order.
 */
package app.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.SeriesModel;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.VodModel;

import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ArchiveDaoCalls with four read-only queries. Each call acquires its own statement and
 * signal, so an instance keeps no per-query state between calls, and two queries never share a
 * statement object while either is running.
 */
public final class ArchiveDaoImpl implements ArchiveDaoCalls {
    /**
     * Typed as the RoomDatabase supertype because DBUtil.query and CoroutinesRoom.execute take a
     * RoomDatabase. The anonymous Callables read this field through the enclosing instance when
     * they run, not when the method is called.
     */
    public final RoomDatabase database;
    /**
     * Takes a PSDatabase, and the assignment below compiles only because PSDatabase is a
     * RoomDatabase subtype, so no cast is needed. Nothing in this class opens or closes the
     * database; its lifecycle belongs to whoever passes it in.
     */
    public ArchiveDaoImpl(PSDatabase database) {

        this.database = database;
    }

    /**
     * Suspending query for the VodModel rows of one connection whose archive column equals the
     * given flag. Under the Kotlin suspend-function calling convention, the Object return is
     * either the finished List<VodModel> or a suspension marker, and in the second case the list
     * arrives later through the continuation parameter. Passing false selects the rows whose
     * archive column is 0, so one method serves both states.
     */
    @Override
    public final Object getArchivedVods(final long connectionId, final boolean archive,
                                        Continuation<? super List<VodModel>> $completion) {
        // Acquires a pooled statement declared with two arguments, matching the two ?
        // placeholders. It goes back to the pool through the release call in the Callable's
        // finally block. Because the query uses SELECT *, the result columns follow the table
        // layout, which is why the mapping below looks columns up by name instead of assuming
        // fixed positions.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM VodModel WHERE connectionId =? AND archive =?", 2);
        int _argIndex = 1;
        // SQLite parameters are numbered from 1, so the connection id fills the first placeholder
        // (connectionId =?) and the flag fills the second. Swapping the two indices would compare
        // the id against the archive column and the flag against connectionId.
        statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        // The flag is bound as an integer because SQLite has no boolean type. For example, archive
        // true binds 1 and matches only rows storing exactly 1. A row storing 2 would be skipped
        // by this filter, even though the mapping below would read it back as true, since that
        // mapping treats every nonzero value as true.
        final int _tmp = archive ? 1 : 0;
        statement.bindLong(_argIndex, _tmp);
        // A new signal is made for each invocation and handed to CoroutinesRoom.execute together
        // with the Callable, so no signal is shared between queries.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false argument runs the read without wrapping it in a transaction; it is a single
        // SELECT, so there are no several statements to keep atomic. The Callable is the only part
        // that touches the database, and the method returns exactly what CoroutinesRoom.execute
        // returns, which is how the list or the suspension marker reaches the caller.
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal,
                new Callable<List<VodModel>>() {
                    @Override
                    public List<VodModel> call() {
                        // Runs the statement that was bound before execute was called. The false
                        // flag keeps the cursor the database returns instead of a copied one, and
                        // null passes no cancellation signal at this level.
                        final Cursor _cursor = DBUtil.query(database, statement, false, null);
                        // All cursor reads sit inside this try. That way the finally block closes
                        // the cursor and releases the statement whether the mapping finishes
                        // normally or a column lookup or read throws partway through.
                        try {
                            // Column positions are resolved by name once, before any row is read,
                            // so the loop below works with plain integer indices.
                            // getColumnIndexOrThrow throws when a named column is absent, so a
                            // table lacking any of these twenty-seven columns fails the whole call
                            // instead of yielding partly filled models.
                            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                            final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                            final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
                            final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
                            final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
                            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
                            final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
                            final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
                            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                            final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
                            final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
                            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                            final int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_5based");
                            final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
                            final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
                            final int _cursorIndexOfContainerExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "container_extension");
                            final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
                            final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
                            final int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
                            final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
                            final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
                            final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
                            final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
                            final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_id");
                            final int _cursorIndexOfTmdbLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_logo");
                            final int _cursorIndexOfTmdbBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_backdrop");
                            // The list is presized to the cursor's row count, so it does not grow
                            // while filling. With no matching rows the loop body never runs, and
                            // an empty list, never null, is returned.
                            final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
                            // The cursor starts before the first row, so the first moveToNext
                            // lands on row one, and the loop ends when moveToNext returns false.
                            // Items are added in cursor order; the query has no ORDER BY, so that
                            // order is whatever SQLite produces.
                            while (_cursor.moveToNext()) {
                                final VodModel _item;
                                final long _tmpUid;
                                // uid, connectionId and num are read as long, and the two counters
                                // below as int, without null checks. These locals are primitives,
                                // so a NULL in one of these columns cannot reach the model as
                                // null.
                                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                                final long _tmpConnectionId;
                                _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                                final long _tmpNum;
                                _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                                final int _tmpChannel_count_per_group;
                                _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
                                final int _tmpDefault_category_index;
                                _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
                                final String _tmpCategory_id;
                                // Every text column follows this pattern. An explicit isNull check
                                // keeps SQL NULL as Java null; otherwise the stored text is taken
                                // as is. Each nullable model field has its own copy of this block,
                                // so a new text column needs the same check.
                                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                                    _tmpCategory_id = null;
                                } else {
                                    _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
                                }
                                final String _tmpCategory_name;
                                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                                    _tmpCategory_name = null;
                                } else {
                                    _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
                                }
                                final String _tmpStream_type;
                                if (_cursor.isNull(_cursorIndexOfStreamType)) {
                                    _tmpStream_type = null;
                                } else {
                                    _tmpStream_type = _cursor.getString(_cursorIndexOfStreamType);
                                }
                                final String _tmpStream_id;
                                if (_cursor.isNull(_cursorIndexOfStreamId)) {
                                    _tmpStream_id = null;
                                } else {
                                    _tmpStream_id = _cursor.getString(_cursorIndexOfStreamId);
                                }
                                final String _tmpName;
                                if (_cursor.isNull(_cursorIndexOfName)) {
                                    _tmpName = null;
                                } else {
                                    _tmpName = _cursor.getString(_cursorIndexOfName);
                                }
                                final String _tmpStream_icon;
                                if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                                    _tmpStream_icon = null;
                                } else {
                                    _tmpStream_icon = _cursor.getString(_cursorIndexOfStreamIcon);
                                }
                                // year, rating and rating_5based are read as text like the other
                                // string fields, so any numeric meaning is left to whoever uses
                                // the model.
                                final String _tmpYear;
                                if (_cursor.isNull(_cursorIndexOfYear)) {
                                    _tmpYear = null;
                                } else {
                                    _tmpYear = _cursor.getString(_cursorIndexOfYear);
                                }
                                final String _tmpRating;
                                if (_cursor.isNull(_cursorIndexOfRating)) {
                                    _tmpRating = null;
                                } else {
                                    _tmpRating = _cursor.getString(_cursorIndexOfRating);
                                }
                                final String _tmpRating_5based;
                                if (_cursor.isNull(_cursorIndexOfRating5based)) {
                                    _tmpRating_5based = null;
                                } else {
                                    _tmpRating_5based = _cursor.getString(_cursorIndexOfRating5based);
                                }
                                final String _tmpAdded;
                                if (_cursor.isNull(_cursorIndexOfAdded)) {
                                    _tmpAdded = null;
                                } else {
                                    _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
                                }
                                final String _tmpCustom_sid;
                                if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                                    _tmpCustom_sid = null;
                                } else {
                                    _tmpCustom_sid = _cursor.getString(_cursorIndexOfCustomSid);
                                }
                                final String _tmpContainer_extension;
                                if (_cursor.isNull(_cursorIndexOfContainerExtension)) {
                                    _tmpContainer_extension = null;
                                } else {
                                    _tmpContainer_extension = _cursor.getString(_cursorIndexOfContainerExtension);
                                }
                                final String _tmpDirect_source;
                                if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                                    _tmpDirect_source = null;
                                } else {
                                    _tmpDirect_source = _cursor.getString(_cursorIndexOfDirectSource);
                                }
                                final String _tmpUserAgent;
                                if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                                    _tmpUserAgent = null;
                                } else {
                                    _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
                                }
                                final boolean _tmpIs_adult;
                                // Flag columns are read with getInt and compared with zero, so 0
                                // becomes false and every other value becomes true; for example, 1
                                // and -1 both become true. These five flags have no null check.
                                _tmpIs_adult = _cursor.getInt(_cursorIndexOfIsAdult) != 0;
                                final boolean _tmpParental_control;
                                _tmpParental_control = _cursor.getInt(_cursorIndexOfParentalControl) != 0;
                                final boolean _tmpFavourite;
                                _tmpFavourite = _cursor.getInt(_cursorIndexOfFavourite) != 0;
                                final boolean _tmpHidden;
                                _tmpHidden = _cursor.getInt(_cursorIndexOfHidden) != 0;
                                final boolean _tmpArchive;
                                // archive is read back even though the query already filtered on
                                // it. Every row here matched the bound integer, so this is true
                                // for each item when the method was called with true and false for
                                // each item when it was called with false.
                                _tmpArchive = _cursor.getInt(_cursorIndexOfArchive) != 0;
                                final String _tmpTmdb_id;
                                if (_cursor.isNull(_cursorIndexOfTmdbId)) {
                                    _tmpTmdb_id = null;
                                } else {
                                    _tmpTmdb_id = _cursor.getString(_cursorIndexOfTmdbId);
                                }
                                final String _tmpTmdb_logo;
                                if (_cursor.isNull(_cursorIndexOfTmdbLogo)) {
                                    _tmpTmdb_logo = null;
                                } else {
                                    _tmpTmdb_logo = _cursor.getString(_cursorIndexOfTmdbLogo);
                                }
                                final String _tmpTmdb_backdrop;
                                if (_cursor.isNull(_cursorIndexOfTmdbBackdrop)) {
                                    _tmpTmdb_backdrop = null;
                                } else {
                                    _tmpTmdb_backdrop = _cursor.getString(_cursorIndexOfTmdbBackdrop);
                                }
                                // The arguments are positional, so their order must match the
                                // VodModel constructor exactly. Here stream_type, stream_id and
                                // name come in that order, unlike the LiveChannelModel and
                                // SeriesModel calls below, where name comes before stream_type.
                                // Adding a column means adding a lookup, a read and an argument at
                                // the matching position.
                                _item = new VodModel(_tmpUid, _tmpConnectionId, _tmpNum, _tmpChannel_count_per_group, _tmpDefault_category_index, _tmpCategory_id, _tmpCategory_name, _tmpStream_type, _tmpStream_id, _tmpName, _tmpStream_icon, _tmpYear, _tmpRating, _tmpRating_5based, _tmpAdded, _tmpCustom_sid, _tmpContainer_extension, _tmpDirect_source, _tmpUserAgent, _tmpIs_adult, _tmpParental_control, _tmpFavourite, _tmpHidden, _tmpArchive, _tmpTmdb_id, _tmpTmdb_logo, _tmpTmdb_backdrop);
                                // Each model is added as soon as it is built. If a later row
                                // throws, the exception leaves call() and the partial list is
                                // never returned.
                                _result.add(_item);
                            }
                            // Returned from call() to CoroutinesRoom.execute, which passes it on
                            // as the method's result. The finally block runs before the value
                            // leaves, but the list holds only models built from values already
                            // read, so closing the cursor does not affect it.
                            return _result;
                        } finally {
                            // Closing in finally frees the cursor on every exit path, including a
                            // throw from a column lookup or a read.
                            _cursor.close();
                            // Gives the statement back to Room's pool once this call is done with
                            // it. A later acquire may hand the same object to another query, so
                            // nothing may read or bind it after this line.
                            statement.release();
                        }
                    }
                }, $completion);
    }

    /**
     * Same shape as getArchivedVods, but it reads LiveChannelModel and filters on channel_archive
     * instead of archive. A channel can therefore be selected here while its archive column holds
     * a different value. getArchivedLiveChannels further down is the archive-column counterpart
     * and maps rows the same way.
     */
    @Override
    public final Object getLiveChannelsWithChannelArchive(final long connectionId,
                                                          final boolean channelArchive, Continuation<? super List<LiveChannelModel>> $completion) {
        // Two placeholders and two declared arguments: connectionId first and channel_archive
        // second, matching the bind indices below.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM LiveChannelModel WHERE connectionId =? AND channel_archive =?", 2);
        int _argIndex = 1;
        statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        // channelArchive true binds 1 and false binds 0. For example, false returns the
        // connection's rows whose channel_archive column is 0, whatever their archive column
        // holds.
        final int _tmp = channelArchive ? 1 : 0;
        statement.bindLong(_argIndex, _tmp);
        // As in the other methods, each call makes its own signal and its own statement, so
        // nothing created here outlives this query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal,
                new Callable<List<LiveChannelModel>>() {
                    @Override
                    public List<LiveChannelModel> call() {
                        // The Callable reads the statement captured from the enclosing method and
                        // does not rebind it, so the arguments bound before execute are the ones
                        // used.
                        final Cursor _cursor = DBUtil.query(database, statement, false, null);
                        try {
                            // Twenty-eight column positions are resolved up front. Compared with
                            // the VOD layout, live channels add epg_channel_id, the three
                            // tv_archive columns, set_as_default, channel_archive and two link
                            // columns, and have no year, rating, rating_5based,
                            // container_extension or tmdb columns.
                            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                            final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                            final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
                            final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
                            final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
                            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
                            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                            final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
                            final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
                            final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
                            final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
                            final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
                            final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
                            final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
                            final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
                            final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
                            final int _cursorIndexOfTvArchiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_id");
                            final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
                            final int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
                            final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
                            final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
                            final int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
                            final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
                            final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
                            final int _cursorIndexOfChannelArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_archive");
                            // The lookup uses the string linkM3u8 as written; the variable's
                            // different capitalisation has no effect. Only the string has to
                            // follow the table's column name.
                            final int _cursorIndexOfLinkM3U8 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
                            final int _cursorIndexOfLinkTS = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTS");
                            // Empty results give an empty list here as well; the capacity is only
                            // a size hint.
                            final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
                            // Rows are copied in cursor order with no sorting, so callers that
                            // need a channel order must sort the list themselves.
                            while (_cursor.moveToNext()) {
                                final LiveChannelModel _item;
                                final long _tmpUid;
                                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                                final long _tmpConnectionId;
                                _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                                final long _tmpNum;
                                _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                                final int _tmpChannel_count_per_group;
                                _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
                                final int _tmpDefault_category_index;
                                _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
                                final String _tmpCategory_id;
                                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                                    _tmpCategory_id = null;
                                } else {
                                    _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
                                }
                                final String _tmpCategory_name;
                                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                                    _tmpCategory_name = null;
                                } else {
                                    _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
                                }
                                final String _tmpName;
                                if (_cursor.isNull(_cursorIndexOfName)) {
                                    _tmpName = null;
                                } else {
                                    _tmpName = _cursor.getString(_cursorIndexOfName);
                                }
                                final String _tmpStream_type;
                                if (_cursor.isNull(_cursorIndexOfStreamType)) {
                                    _tmpStream_type = null;
                                } else {
                                    _tmpStream_type = _cursor.getString(_cursorIndexOfStreamType);
                                }
                                final String _tmpStream_id;
                                if (_cursor.isNull(_cursorIndexOfStreamId)) {
                                    _tmpStream_id = null;
                                } else {
                                    _tmpStream_id = _cursor.getString(_cursorIndexOfStreamId);
                                }
                                final String _tmpStream_icon;
                                if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                                    _tmpStream_icon = null;
                                } else {
                                    _tmpStream_icon = _cursor.getString(_cursorIndexOfStreamIcon);
                                }
                                final String _tmpEpg_channel_id;
                                if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                                    _tmpEpg_channel_id = null;
                                } else {
                                    _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
                                }
                                final String _tmpUserAgent;
                                if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                                    _tmpUserAgent = null;
                                } else {
                                    _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
                                }
                                final String _tmpAdded;
                                if (_cursor.isNull(_cursorIndexOfAdded)) {
                                    _tmpAdded = null;
                                } else {
                                    _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
                                }
                                final String _tmpCustom_sid;
                                if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                                    _tmpCustom_sid = null;
                                } else {
                                    _tmpCustom_sid = _cursor.getString(_cursorIndexOfCustomSid);
                                }
                                final String _tmpDirect_source;
                                if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                                    _tmpDirect_source = null;
                                } else {
                                    _tmpDirect_source = _cursor.getString(_cursorIndexOfDirectSource);
                                }
                                // tv_archive, tv_archive_id and tv_archive_duration are read as
                                // nullable text, not as numbers, so whatever the table stores
                                // reaches the model as a string or null.
                                final String _tmpTv_archive;
                                if (_cursor.isNull(_cursorIndexOfTvArchive)) {
                                    _tmpTv_archive = null;
                                } else {
                                    _tmpTv_archive = _cursor.getString(_cursorIndexOfTvArchive);
                                }
                                final String _tmpTv_archive_id;
                                if (_cursor.isNull(_cursorIndexOfTvArchiveId)) {
                                    _tmpTv_archive_id = null;
                                } else {
                                    _tmpTv_archive_id = _cursor.getString(_cursorIndexOfTvArchiveId);
                                }
                                final String _tmpTv_archive_duration;
                                if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
                                    _tmpTv_archive_duration = null;
                                } else {
                                    _tmpTv_archive_duration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
                                }
                                final boolean _tmpIs_adult;
                                // This query reads seven flag columns, each as nonzero-means-true.
                                // set_as_default and channel_archive appear only in the two
                                // live-channel methods.
                                _tmpIs_adult = _cursor.getInt(_cursorIndexOfIsAdult) != 0;
                                final boolean _tmpParental_control;
                                _tmpParental_control = _cursor.getInt(_cursorIndexOfParentalControl) != 0;
                                final boolean _tmpFavourite;
                                _tmpFavourite = _cursor.getInt(_cursorIndexOfFavourite) != 0;
                                final boolean _tmpSet_as_default;
                                _tmpSet_as_default = _cursor.getInt(_cursorIndexOfSetAsDefault) != 0;
                                final boolean _tmpHidden;
                                _tmpHidden = _cursor.getInt(_cursorIndexOfHidden) != 0;
                                final boolean _tmpArchive;
                                _tmpArchive = _cursor.getInt(_cursorIndexOfArchive) != 0;
                                final boolean _tmpChannel_archive;
                                // channel_archive is the column the WHERE clause tested, so every
                                // item carries the same value here: true when the method was
                                // called with true. archive on the line above is not filtered and
                                // may differ between items.
                                _tmpChannel_archive = _cursor.getInt(_cursorIndexOfChannelArchive) != 0;
                                final String _tmpLinkM3U8;
                                if (_cursor.isNull(_cursorIndexOfLinkM3U8)) {
                                    _tmpLinkM3U8 = null;
                                } else {
                                    _tmpLinkM3U8 = _cursor.getString(_cursorIndexOfLinkM3U8);
                                }
                                final String _tmpLinkTS;
                                if (_cursor.isNull(_cursorIndexOfLinkTS)) {
                                    _tmpLinkTS = null;
                                } else {
                                    _tmpLinkTS = _cursor.getString(_cursorIndexOfLinkTS);
                                }
                                // Twenty-eight positional arguments in LiveChannelModel
                                // constructor order, with the flags placed between the tv_archive
                                // text fields and the two link fields. Shifting one argument onto
                                // a neighbour of the same type, such as two adjacent strings,
                                // would still compile and silently put data in the wrong fields.
                                _item = new LiveChannelModel(_tmpUid, _tmpConnectionId, _tmpNum, _tmpChannel_count_per_group, _tmpDefault_category_index, _tmpCategory_id, _tmpCategory_name, _tmpName, _tmpStream_type, _tmpStream_id, _tmpStream_icon, _tmpEpg_channel_id, _tmpUserAgent, _tmpAdded, _tmpCustom_sid, _tmpDirect_source, _tmpTv_archive, _tmpTv_archive_id, _tmpTv_archive_duration, _tmpIs_adult, _tmpParental_control, _tmpFavourite, _tmpSet_as_default, _tmpHidden, _tmpArchive, _tmpChannel_archive, _tmpLinkM3U8, _tmpLinkTS);
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            // Same cleanup as in the VOD query: the cursor is closed and the
                            // pooled statement handed back whether the mapping succeeded or threw.
                            _cursor.close();
                            statement.release();
                        }
                    }
                }, $completion);
    }

    /**
     * Series counterpart of getArchivedVods. It uses the same archive filter and execution path
     * and maps thirty-one columns into SeriesModel.
     */
    @Override
    public final Object getArchivedSeries(final long connectionId, final boolean archive,
                                          Continuation<? super List<SeriesModel>> $completion) {
        // Targets the SeriesModel table with the same two-placeholder filter as the VOD query, so
        // the bind order below is the same: connection id first, flag second.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM SeriesModel WHERE connectionId =? AND archive =?", 2);
        int _argIndex = 1;
        statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        // true binds 1 and false binds 0. For example, a call with archive false returns only
        // series rows of that connection whose archive column is 0.
        final int _tmp = archive ? 1 : 0;
        statement.bindLong(_argIndex, _tmp);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal,
                new Callable<List<SeriesModel>>() {
                    @Override
                    public List<SeriesModel> call() {
                        final Cursor _cursor = DBUtil.query(database, statement, false, null);
                        try {
                            // Thirty-one positions resolved once. Series rows carry descriptive
                            // text columns such as plot, cast, director, genre and releaseDate,
                            // plus both backdrop and tmdb_backdrop, which are separate columns
                            // read into separate arguments.
                            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                            final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                            final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
                            final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
                            final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
                            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
                            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                            final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
                            final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
                            final int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
                            final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
                            final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
                            final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
                            // releaseDate is camel case while most of its neighbours use
                            // underscores. The lookup string must keep the table's spelling,
                            // whatever the Java variable is called.
                            final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
                            final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
                            final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
                            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                            final int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_5based");
                            final int _cursorIndexOfBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
                            final int _cursorIndexOfYoutubeTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_trailer");
                            final int _cursorIndexOfEpisodeRunTime = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_run_time");
                            final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
                            final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
                            final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
                            final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
                            final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
                            final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
                            final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_id");
                            final int _cursorIndexOfTmdbLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_logo");
                            final int _cursorIndexOfTmdbBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_backdrop");
                            // Presized to the row count; a connection with no matching series
                            // yields an empty list rather than null.
                            final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final SeriesModel _item;
                                final long _tmpUid;
                                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                                final long _tmpConnectionId;
                                _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                                final long _tmpNum;
                                _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                                final int _tmpChannel_count_per_group;
                                _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
                                final int _tmpDefault_category_index;
                                _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
                                final String _tmpCategory_id;
                                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                                    _tmpCategory_id = null;
                                } else {
                                    _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
                                }
                                final String _tmpCategory_name;
                                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                                    _tmpCategory_name = null;
                                } else {
                                    _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
                                }
                                final String _tmpName;
                                if (_cursor.isNull(_cursorIndexOfName)) {
                                    _tmpName = null;
                                } else {
                                    _tmpName = _cursor.getString(_cursorIndexOfName);
                                }
                                final String _tmpSeries_id;
                                if (_cursor.isNull(_cursorIndexOfSeriesId)) {
                                    _tmpSeries_id = null;
                                } else {
                                    _tmpSeries_id = _cursor.getString(_cursorIndexOfSeriesId);
                                }
                                final String _tmpStream_type;
                                if (_cursor.isNull(_cursorIndexOfStreamType)) {
                                    _tmpStream_type = null;
                                } else {
                                    _tmpStream_type = _cursor.getString(_cursorIndexOfStreamType);
                                }
                                final String _tmpPlot;
                                if (_cursor.isNull(_cursorIndexOfPlot)) {
                                    _tmpPlot = null;
                                } else {
                                    _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
                                }
                                final String _tmpCast;
                                if (_cursor.isNull(_cursorIndexOfCast)) {
                                    _tmpCast = null;
                                } else {
                                    _tmpCast = _cursor.getString(_cursorIndexOfCast);
                                }
                                final String _tmpDirector;
                                if (_cursor.isNull(_cursorIndexOfDirector)) {
                                    _tmpDirector = null;
                                } else {
                                    _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
                                }
                                final String _tmpGenre;
                                if (_cursor.isNull(_cursorIndexOfGenre)) {
                                    _tmpGenre = null;
                                } else {
                                    _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
                                }
                                final String _tmpReleaseDate;
                                if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
                                    _tmpReleaseDate = null;
                                } else {
                                    _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
                                }
                                final String _tmpLast_modified;
                                if (_cursor.isNull(_cursorIndexOfLastModified)) {
                                    _tmpLast_modified = null;
                                } else {
                                    _tmpLast_modified = _cursor.getString(_cursorIndexOfLastModified);
                                }
                                final String _tmpYear;
                                if (_cursor.isNull(_cursorIndexOfYear)) {
                                    _tmpYear = null;
                                } else {
                                    _tmpYear = _cursor.getString(_cursorIndexOfYear);
                                }
                                final String _tmpRating;
                                if (_cursor.isNull(_cursorIndexOfRating)) {
                                    _tmpRating = null;
                                } else {
                                    _tmpRating = _cursor.getString(_cursorIndexOfRating);
                                }
                                final String _tmpRating_5based;
                                if (_cursor.isNull(_cursorIndexOfRating5based)) {
                                    _tmpRating_5based = null;
                                } else {
                                    _tmpRating_5based = _cursor.getString(_cursorIndexOfRating5based);
                                }
                                final String _tmpBackdrop;
                                if (_cursor.isNull(_cursorIndexOfBackdrop)) {
                                    _tmpBackdrop = null;
                                } else {
                                    _tmpBackdrop = _cursor.getString(_cursorIndexOfBackdrop);
                                }
                                final String _tmpYoutube_trailer;
                                if (_cursor.isNull(_cursorIndexOfYoutubeTrailer)) {
                                    _tmpYoutube_trailer = null;
                                } else {
                                    _tmpYoutube_trailer = _cursor.getString(_cursorIndexOfYoutubeTrailer);
                                }
                                // episode_run_time, like year and rating, is read as nullable
                                // text, so no number parsing happens here and a non-numeric value
                                // cannot make the mapping throw.
                                final String _tmpEpisode_run_time;
                                if (_cursor.isNull(_cursorIndexOfEpisodeRunTime)) {
                                    _tmpEpisode_run_time = null;
                                } else {
                                    _tmpEpisode_run_time = _cursor.getString(_cursorIndexOfEpisodeRunTime);
                                }
                                final String _tmpCover;
                                if (_cursor.isNull(_cursorIndexOfCover)) {
                                    _tmpCover = null;
                                } else {
                                    _tmpCover = _cursor.getString(_cursorIndexOfCover);
                                }
                                final String _tmpUserAgent;
                                if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                                    _tmpUserAgent = null;
                                } else {
                                    _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
                                }
                                // Series rows have four flag columns and, unlike the VOD and
                                // live-channel queries, no is_adult column, so the SeriesModel
                                // constructor receives one fewer flag.
                                final boolean _tmpParental_control;
                                _tmpParental_control = _cursor.getInt(_cursorIndexOfParentalControl) != 0;
                                final boolean _tmpFavourite;
                                _tmpFavourite = _cursor.getInt(_cursorIndexOfFavourite) != 0;
                                final boolean _tmpHidden;
                                _tmpHidden = _cursor.getInt(_cursorIndexOfHidden) != 0;
                                final boolean _tmpArchive;
                                // archive matches the bound flag for every item, as in the VOD
                                // query, because the WHERE clause selected on this column.
                                _tmpArchive = _cursor.getInt(_cursorIndexOfArchive) != 0;
                                final String _tmpTmdb_id;
                                if (_cursor.isNull(_cursorIndexOfTmdbId)) {
                                    _tmpTmdb_id = null;
                                } else {
                                    _tmpTmdb_id = _cursor.getString(_cursorIndexOfTmdbId);
                                }
                                final String _tmpTmdb_logo;
                                if (_cursor.isNull(_cursorIndexOfTmdbLogo)) {
                                    _tmpTmdb_logo = null;
                                } else {
                                    _tmpTmdb_logo = _cursor.getString(_cursorIndexOfTmdbLogo);
                                }
                                final String _tmpTmdb_backdrop;
                                if (_cursor.isNull(_cursorIndexOfTmdbBackdrop)) {
                                    _tmpTmdb_backdrop = null;
                                } else {
                                    _tmpTmdb_backdrop = _cursor.getString(_cursorIndexOfTmdbBackdrop);
                                }
                                // Thirty-one positional arguments in SeriesModel order: name is
                                // followed by series_id and only then stream_type, and the three
                                // tmdb fields come last, after the flags. Any new column has to go
                                // in at the position the constructor expects.
                                _item = new SeriesModel(_tmpUid, _tmpConnectionId, _tmpNum, _tmpChannel_count_per_group, _tmpDefault_category_index, _tmpCategory_id, _tmpCategory_name, _tmpName, _tmpSeries_id, _tmpStream_type, _tmpPlot, _tmpCast, _tmpDirector, _tmpGenre, _tmpReleaseDate, _tmpLast_modified, _tmpYear, _tmpRating, _tmpRating_5based, _tmpBackdrop, _tmpYoutube_trailer, _tmpEpisode_run_time, _tmpCover, _tmpUserAgent, _tmpParental_control, _tmpFavourite, _tmpHidden, _tmpArchive, _tmpTmdb_id, _tmpTmdb_logo, _tmpTmdb_backdrop);
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            // Closes the cursor and releases the pooled statement on every exit
                            // path, as in the other queries.
                            _cursor.close();
                            statement.release();
                        }
                    }
                }, $completion);
    }

    /**
     * Same table and mapping as getLiveChannelsWithChannelArchive, but the WHERE clause tests
     * archive instead of channel_archive. Each method carries its own copy of the column list, so
     * a change to the live-channel layout must be made in both.
     */
    @Override
    public final Object getArchivedLiveChannels(final long connectionId, final boolean archive,
                                                Continuation<? super List<LiveChannelModel>> $completion) {
        // Only the column named in the second condition differs from the channel_archive query
        // above; the placeholders and argument count are the same.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM LiveChannelModel WHERE connectionId =? AND archive =?", 2);
        int _argIndex = 1;
        statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        // Example: archive true binds 1, returning that connection's live channels whose archive
        // column is 1, whatever their channel_archive value.
        final int _tmp = archive ? 1 : 0;
        statement.bindLong(_argIndex, _tmp);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal,
                new Callable<List<LiveChannelModel>>() {
                    @Override
                    public List<LiveChannelModel> call() {
                        // Runs the statement bound above without copying the cursor, as in the
                        // other three Callables.
                        final Cursor _cursor = DBUtil.query(database, statement, false, null);
                        try {
                            // The same twenty-eight lookups as in the channel_archive query, in
                            // the same order; a column missing from the table makes this call
                            // throw before any row is read.
                            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                            final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                            final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
                            final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
                            final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
                            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
                            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                            final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
                            final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
                            final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
                            final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
                            final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
                            final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
                            final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
                            final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
                            final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
                            final int _cursorIndexOfTvArchiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_id");
                            final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
                            final int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
                            final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
                            final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
                            final int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
                            final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
                            final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
                            final int _cursorIndexOfChannelArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_archive");
                            final int _cursorIndexOfLinkM3U8 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
                            final int _cursorIndexOfLinkTS = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTS");
                            // Sized from the cursor's row count; no matches yield an empty list.
                            final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final LiveChannelModel _item;
                                final long _tmpUid;
                                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                                final long _tmpConnectionId;
                                _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                                final long _tmpNum;
                                _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                                final int _tmpChannel_count_per_group;
                                _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
                                final int _tmpDefault_category_index;
                                _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
                                final String _tmpCategory_id;
                                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                                    _tmpCategory_id = null;
                                } else {
                                    _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
                                }
                                final String _tmpCategory_name;
                                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                                    _tmpCategory_name = null;
                                } else {
                                    _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
                                }
                                final String _tmpName;
                                if (_cursor.isNull(_cursorIndexOfName)) {
                                    _tmpName = null;
                                } else {
                                    _tmpName = _cursor.getString(_cursorIndexOfName);
                                }
                                final String _tmpStream_type;
                                if (_cursor.isNull(_cursorIndexOfStreamType)) {
                                    _tmpStream_type = null;
                                } else {
                                    _tmpStream_type = _cursor.getString(_cursorIndexOfStreamType);
                                }
                                final String _tmpStream_id;
                                if (_cursor.isNull(_cursorIndexOfStreamId)) {
                                    _tmpStream_id = null;
                                } else {
                                    _tmpStream_id = _cursor.getString(_cursorIndexOfStreamId);
                                }
                                final String _tmpStream_icon;
                                if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                                    _tmpStream_icon = null;
                                } else {
                                    _tmpStream_icon = _cursor.getString(_cursorIndexOfStreamIcon);
                                }
                                final String _tmpEpg_channel_id;
                                if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                                    _tmpEpg_channel_id = null;
                                } else {
                                    _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
                                }
                                final String _tmpUserAgent;
                                if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                                    _tmpUserAgent = null;
                                } else {
                                    _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
                                }
                                final String _tmpAdded;
                                if (_cursor.isNull(_cursorIndexOfAdded)) {
                                    _tmpAdded = null;
                                } else {
                                    _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
                                }
                                final String _tmpCustom_sid;
                                if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                                    _tmpCustom_sid = null;
                                } else {
                                    _tmpCustom_sid = _cursor.getString(_cursorIndexOfCustomSid);
                                }
                                final String _tmpDirect_source;
                                if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                                    _tmpDirect_source = null;
                                } else {
                                    _tmpDirect_source = _cursor.getString(_cursorIndexOfDirectSource);
                                }
                                final String _tmpTv_archive;
                                if (_cursor.isNull(_cursorIndexOfTvArchive)) {
                                    _tmpTv_archive = null;
                                } else {
                                    _tmpTv_archive = _cursor.getString(_cursorIndexOfTvArchive);
                                }
                                final String _tmpTv_archive_id;
                                if (_cursor.isNull(_cursorIndexOfTvArchiveId)) {
                                    _tmpTv_archive_id = null;
                                } else {
                                    _tmpTv_archive_id = _cursor.getString(_cursorIndexOfTvArchiveId);
                                }
                                final String _tmpTv_archive_duration;
                                if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
                                    _tmpTv_archive_duration = null;
                                } else {
                                    _tmpTv_archive_duration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
                                }
                                // Seven flags read as nonzero-means-true, as in the other
                                // live-channel query; these columns get no null check.
                                final boolean _tmpIs_adult;
                                _tmpIs_adult = _cursor.getInt(_cursorIndexOfIsAdult) != 0;
                                final boolean _tmpParental_control;
                                _tmpParental_control = _cursor.getInt(_cursorIndexOfParentalControl) != 0;
                                final boolean _tmpFavourite;
                                _tmpFavourite = _cursor.getInt(_cursorIndexOfFavourite) != 0;
                                final boolean _tmpSet_as_default;
                                _tmpSet_as_default = _cursor.getInt(_cursorIndexOfSetAsDefault) != 0;
                                final boolean _tmpHidden;
                                _tmpHidden = _cursor.getInt(_cursorIndexOfHidden) != 0;
                                final boolean _tmpArchive;
                                _tmpArchive = _cursor.getInt(_cursorIndexOfArchive) != 0;
                                final boolean _tmpChannel_archive;
                                // channel_archive is not filtered in this query, so it may vary
                                // across items, while archive above matches the bound flag for
                                // every item.
                                _tmpChannel_archive = _cursor.getInt(_cursorIndexOfChannelArchive) != 0;
                                final String _tmpLinkM3U8;
                                if (_cursor.isNull(_cursorIndexOfLinkM3U8)) {
                                    _tmpLinkM3U8 = null;
                                } else {
                                    _tmpLinkM3U8 = _cursor.getString(_cursorIndexOfLinkM3U8);
                                }
                                final String _tmpLinkTS;
                                if (_cursor.isNull(_cursorIndexOfLinkTS)) {
                                    _tmpLinkTS = null;
                                } else {
                                    _tmpLinkTS = _cursor.getString(_cursorIndexOfLinkTS);
                                }
                                // Same argument order as the LiveChannelModel call in the
                                // channel_archive query, only wrapped across lines. The two must
                                // stay in step because both build the same type from the same
                                // columns.
                                _item = new LiveChannelModel(_tmpUid, _tmpConnectionId, _tmpNum,
                                        _tmpChannel_count_per_group, _tmpDefault_category_index,
                                        _tmpCategory_id, _tmpCategory_name, _tmpName,
                                        _tmpStream_type, _tmpStream_id, _tmpStream_icon,
                                        _tmpEpg_channel_id, _tmpUserAgent, _tmpAdded,
                                        _tmpCustom_sid, _tmpDirect_source, _tmpTv_archive,
                                        _tmpTv_archive_id, _tmpTv_archive_duration, _tmpIs_adult,
                                        _tmpParental_control, _tmpFavourite, _tmpSet_as_default,
                                        _tmpHidden, _tmpArchive, _tmpChannel_archive, _tmpLinkM3U8,
                                        _tmpLinkTS);
                                // Each item is appended right after construction; if a later row
                                // throws, the partly built list is dropped along with the call's
                                // result.
                                _result.add(_item);
                            }
                            // The finished list goes back through CoroutinesRoom.execute to the
                            // continuation, after the finally block has run.
                            return _result;
                        } finally {
                            // The cursor is closed and the statement returned to the pool on every
                            // path, so repeated calls do not hold cursors open or keep statements
                            // out of the pool.
                            _cursor.close();
                            statement.release();
                        }
                    }
                }, $completion);
    }
}
