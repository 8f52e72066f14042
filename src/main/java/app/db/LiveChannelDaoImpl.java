/*
 * Implements the live-channel data calls over Room for the LiveChannelModel table, and every read
 * here filters on one connectionId. Each read builds a pooled RoomSQLiteQuery and binds its
 * placeholders by position. It then hands a Callable to CoroutinesRoom.execute, so the calling
 * coroutine suspends while the cursor is read and mapped column by column into LiveChannelModel
 * objects; a finally block closes the cursor and returns the query to its pool. Count reads return
 * column 0 of the single result row, or 0 when the cursor is empty. The delete and the two
 * category updates reuse statement holders built in the constructor and run them inside a
 * transaction, while inserts and favourite changes are handed to separate Callable classes.
 */
package app.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * All fields are final and are set only in the constructor. Every call reads them, but none
 * reassigns them, so the statement holders are shared by every call to this DAO.
 */
public final class LiveChannelDaoImpl implements LiveChannelDaoCalls {
   /**
    * Every query and transaction below runs against this one database. CoroutinesRoom.execute uses
    * it to choose Room's query or transaction executor, and DBUtil.query opens cursors on it.
    */
   public final RoomDatabase db;
   public final LiveChannelInsertAdapter insertionAdapter;
   /**
    * Holds the shared statement for deleteChannels, which binds only its first placeholder, to
    * connectionId, and releases it after each run.
    */
   public final DeleteLiveChannelsByConnectionQuery deleteAdapter;
   public final UpdateLiveChannelFavouriteQuery updateAdapter;
   /**
    * Used by setCategoryParentalControl, which binds three slots: the flag first, then
    * connectionId, then categoryId.
    */
   public final LiveChannelParentalControlUpdate favouriteUpdater;
   /**
    * Used by setCategoryHidden with the same three-slot order: the flag, then connectionId, then
    * categoryId.
    */
   public final UpdateLiveChannelHiddenQuery hiddenUpdater;

   /**
    * Builds every statement holder from the same PSDatabase, so the holders and the queries all
    * work on one database instance. The holders are created once and reused for as long as this
    * DAO lives.
    */
   public LiveChannelDaoImpl(PSDatabase psdatabase) {
      // The PSDatabase is kept as a RoomDatabase, since the Room helpers below only need that
      // type.
      db = psdatabase;
      this.insertionAdapter = new LiveChannelInsertAdapter(psdatabase);
      this.deleteAdapter = new DeleteLiveChannelsByConnectionQuery(psdatabase);
      this.updateAdapter = new UpdateLiveChannelFavouriteQuery(psdatabase);
      this.favouriteUpdater = new LiveChannelParentalControlUpdate(psdatabase);
      this.hiddenUpdater = new UpdateLiveChannelHiddenQuery(psdatabase);
   }

   /**
    * Returns one LiveChannelModel per category of the connection whose category_name matches
    * search as a LIKE pattern. channel_count_per_group holds how many channels of that category
    * passed the filters. catchupOnly keeps only rows with tv_archive '1', and excludeHidden keeps
    * only rows with hidden = 0. orderType picks the sort: DEFAULT by default_category_index,
    * RECENTLY_ADDED by added, newest first. A null search binds NULL, and LIKE NULL is never true,
    * so no categories come back.
    */
   @Override
   public Object getFilteredCategories(
      long connectionId,
      String search,
      boolean excludeHidden,
      String orderType,
      boolean catchupOnly,
      Continuation<? super List<LiveChannelModel>> continuation
   ) {
      // GROUP BY category_id gives one row per category. The other columns selected by * come from
      // one row of that group, chosen by SQLite. So name, num, added, the flags and the links all
      // describe one member channel, not the category. AtoZ and ZtoA sort by category_name.
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT *,COUNT(*) as channel_count_per_group From LiveChannelModel WHERE connectionId = ? AND category_name LIKE ? AND (CASE WHEN (?) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) GROUP BY category_id ORDER BY CASE WHEN (? == 'DEFAULT') THEN default_category_index END, CASE WHEN (? == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (? == 'AtoZ') THEN category_name END ASC, CASE WHEN (? == 'ZtoA') THEN category_name END DESC", 8);
      // Placeholders are filled strictly by position, so the binds must follow their order in the
      // SQL: connectionId, the search pattern, the catch-up flag, the hidden flag, then orderType
      // four times.
      statement.bindLong(1, connectionId);
      // search is bound unchanged as the LIKE pattern, so any % wildcards must already be in it.
      // For example '%news%' matches 'World News', because SQLite LIKE ignores ASCII case.
      if (search == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, search);
      }

      // SQLite has no boolean type, so the flag is bound as 1 or 0. With 1 the CASE takes the
      // tv_archive = '1' branch; with 0 it accepts '1' or '0'. Either way, rows whose tv_archive
      // is NULL or any other value are dropped.
      statement.bindLong(3, (long) (catchupOnly ? 1 : 0));
      // With 1, only rows with hidden = 0 pass; with 0, rows with hidden 0 or 1 pass. A NULL
      // hidden value fails both tests and is excluded in either case.
      statement.bindLong(4, (long) (excludeHidden ? 1 : 0));
      // orderType fills all four ORDER BY tests. Only the CASE whose literal equals it yields a
      // value; the others are NULL for every row and leave the order unchanged. For
      // 'RECENTLY_ADDED', the first key is NULL everywhere, so the second key, added descending,
      // decides the order.
      if (orderType == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, orderType);
      }

      if (orderType == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, orderType);
      }

      if (orderType == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, orderType);
      }

      // A null or unrecognised orderType makes all four sort keys NULL, so the categories come
      // back in whatever order SQLite produces them.
      if (orderType == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, orderType);
      }

      // CoroutinesRoom.execute cancels this signal when the calling coroutine is cancelled while
      // it waits for the result.
      final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
      // false means no transaction is opened around this read. The Callable runs on Room's query
      // executor, and its return value resumes the continuation.
      return CoroutinesRoom.execute(this.db, false, cancellationSignal, new Callable<List<LiveChannelModel>>() {
         @Override
         public List<LiveChannelModel> call() {
            // false tells DBUtil.query not to copy the cursor into memory, so the cursor stays
            // open while every row is read and is closed only in the finally block.
            Cursor query = DBUtil.query(LiveChannelDaoImpl.this.db, statement, false, null);
            try {
               // Column positions are looked up by name once, before the row loop.
               // getColumnIndexOrThrow throws IllegalArgumentException if the cursor has no column
               // of that name, so a schema change surfaces here rather than as a wrong value.
               int uid = CursorUtil.getColumnIndexOrThrow(query, "uid");
               int connId = CursorUtil.getColumnIndexOrThrow(query, "connectionId");
               int num = CursorUtil.getColumnIndexOrThrow(query, "num");
               // channel_count_per_group is the COUNT(*) alias from the SQL, so here it is the
               // number of filtered channels in the row's category. For example, it is 12 if
               // twelve channels share that category_id and pass the filters.
               int catCount = CursorUtil.getColumnIndexOrThrow(query, "channel_count_per_group");
               int defaultIndex = CursorUtil.getColumnIndexOrThrow(query, "default_category_index");
               int catId = CursorUtil.getColumnIndexOrThrow(query, "category_id");
               int catName = CursorUtil.getColumnIndexOrThrow(query, "category_name");
               int chName = CursorUtil.getColumnIndexOrThrow(query, "name");
               int streamType = CursorUtil.getColumnIndexOrThrow(query, "stream_type");
               int streamId = CursorUtil.getColumnIndexOrThrow(query, "stream_id");
               int icon = CursorUtil.getColumnIndexOrThrow(query, "stream_icon");
               int epgId = CursorUtil.getColumnIndexOrThrow(query, "epg_channel_id");
               int agent = CursorUtil.getColumnIndexOrThrow(query, "userAgent");
               int added = CursorUtil.getColumnIndexOrThrow(query, "added");
               int custom = CursorUtil.getColumnIndexOrThrow(query, "custom_sid");
               int source = CursorUtil.getColumnIndexOrThrow(query, "direct_source");
               int arch = CursorUtil.getColumnIndexOrThrow(query, "tv_archive");
               int archId = CursorUtil.getColumnIndexOrThrow(query, "tv_archive_id");
               int archDur = CursorUtil.getColumnIndexOrThrow(query, "tv_archive_duration");
               // The seven flag columns, from is_adult to channel_archive, are read with getInt,
               // and any non-zero value maps to true. A NULL reads as 0 and so becomes false.
               int adult = CursorUtil.getColumnIndexOrThrow(query, "is_adult");
               int parental = CursorUtil.getColumnIndexOrThrow(query, "parental_control");
               int fav = CursorUtil.getColumnIndexOrThrow(query, "favourite");
               int deflt = CursorUtil.getColumnIndexOrThrow(query, "set_as_default");
               int hid = CursorUtil.getColumnIndexOrThrow(query, "hidden");
               int arc = CursorUtil.getColumnIndexOrThrow(query, "archive");
               int catArc = CursorUtil.getColumnIndexOrThrow(query, "channel_archive");
               // The two link columns are nullable text and are passed on as null when the column
               // is NULL.
               int m3u8 = CursorUtil.getColumnIndexOrThrow(query, "linkM3u8");
               int tsLink = CursorUtil.getColumnIndexOrThrow(query, "linkTS");

               // getCount sizes the list up front; it equals the number of category rows the query
               // returned.
               ArrayList<LiveChannelModel> list = new ArrayList<>(query.getCount());
               // The cursor starts before the first row, so moveToNext visits each row once, and
               // an empty result builds an empty list.
               while (query.moveToNext()) {
                  // Arguments are positional and must follow the LiveChannelModel constructor's
                  // order. Text columns become null when NULL, while numeric columns such as uid
                  // read a NULL as 0.
                  list.add(new LiveChannelModel(
                     query.getLong(uid),
                     query.getLong(connId),
                     query.getLong(num),
                     query.getInt(catCount),
                     query.getInt(defaultIndex),
                     query.isNull(catId) ? null : query.getString(catId),
                     query.isNull(catName) ? null : query.getString(catName),
                     query.isNull(chName) ? null : query.getString(chName),
                     query.isNull(streamType) ? null : query.getString(streamType),
                     query.isNull(streamId) ? null : query.getString(streamId),
                     query.isNull(icon) ? null : query.getString(icon),
                     query.isNull(epgId) ? null : query.getString(epgId),
                     query.isNull(agent) ? null : query.getString(agent),
                     query.isNull(added) ? null : query.getString(added),
                     query.isNull(custom) ? null : query.getString(custom),
                     query.isNull(source) ? null : query.getString(source),
                     query.isNull(arch) ? null : query.getString(arch),
                     query.isNull(archId) ? null : query.getString(archId),
                     query.isNull(archDur) ? null : query.getString(archDur),
                     query.getInt(adult) != 0,
                     query.getInt(parental) != 0,
                     query.getInt(fav) != 0,
                     query.getInt(deflt) != 0,
                     query.getInt(hid) != 0,
                     query.getInt(arc) != 0,
                     query.getInt(catArc) != 0,
                     query.isNull(m3u8) ? null : query.getString(m3u8),
                     query.isNull(tsLink) ? null : query.getString(tsLink)
                  ));
               }
               // The list is returned even when empty; this path never returns null.
               return list;
            } finally {
               // The cursor is closed first, then the query object goes back to Room's pool. A
               // released query must not be used again, which is why each call acquires a fresh
               // one.
               query.close();
               statement.release();
            }
         }
      }, continuation);
   }

   /**
    * Lists the connection's channels with favourite = '1' whose name matches search as a LIKE
    * pattern, after the same catch-up and hidden filters as the category listing. Each row is one
    * channel, because nothing is grouped. DEFAULT sorts by num rather than by category index, and
    * AtoZ and ZtoA sort by channel name.
    */
   @Override
   public Object getFavouriteChannels(
      long connectionId,
      String search,
      boolean excludeHidden,
      String orderType,
      boolean catchupOnly,
      Continuation<? super List<LiveChannelModel>> continuation
   ) {
      // The eight placeholders are, in order: connectionId, the name pattern, the catch-up flag,
      // the hidden flag and four copies of orderType. The 8 passed to acquire must equal the
      // highest placeholder index.
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * From LiveChannelModel WHERE connectionId = ? AND name LIKE ? AND favourite = '1' AND (CASE WHEN (?) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN num END, CASE WHEN (? == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (? == 'AtoZ') THEN name END ASC, CASE WHEN (? == 'ZtoA') THEN name END DESC", 8);
      statement.bindLong(1, connectionId);
      // A null search binds NULL, so name LIKE NULL rejects every row and the list comes back
      // empty.
      if (search == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, search);
      }

      // The catch-up flag comes before the hidden flag, matching the order of the two CASE tests
      // in the WHERE clause.
      statement.bindLong(3, (long) (catchupOnly ? 1 : 0));
      statement.bindLong(4, (long) (excludeHidden ? 1 : 0));
      // Example: orderType 'AtoZ' leaves the num and added keys NULL for every row, so name
      // ascending alone decides the order.
      if (orderType == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, orderType);
      }

      if (orderType == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, orderType);
      }

      if (orderType == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, orderType);
      }

      // The fourth copy feeds the ZtoA key, the last of the four sort terms.
      if (orderType == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, orderType);
      }

      // The signal is created before the Callable so that execute can cancel it if the caller's
      // coroutine is cancelled.
      final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.db, false, cancellationSignal, new Callable<List<LiveChannelModel>>() {
         @Override
         public List<LiveChannelModel> call() {
            // This runs on Room's executor, not on the caller's thread, so the mapping below does
            // not block the caller.
            Cursor query = DBUtil.query(LiveChannelDaoImpl.this.db, statement, false, null);
            try {
               int uid = CursorUtil.getColumnIndexOrThrow(query, "uid");
               int connId = CursorUtil.getColumnIndexOrThrow(query, "connectionId");
               int num = CursorUtil.getColumnIndexOrThrow(query, "num");
               // This query has no COUNT alias, so channel_count_per_group is read from the stored
               // row itself rather than computed.
               int catCount = CursorUtil.getColumnIndexOrThrow(query, "channel_count_per_group");
               int defaultIndex = CursorUtil.getColumnIndexOrThrow(query, "default_category_index");
               int catId = CursorUtil.getColumnIndexOrThrow(query, "category_id");
               int catName = CursorUtil.getColumnIndexOrThrow(query, "category_name");
               int chName = CursorUtil.getColumnIndexOrThrow(query, "name");
               int streamType = CursorUtil.getColumnIndexOrThrow(query, "stream_type");
               int streamId = CursorUtil.getColumnIndexOrThrow(query, "stream_id");
               int icon = CursorUtil.getColumnIndexOrThrow(query, "stream_icon");
               int epgId = CursorUtil.getColumnIndexOrThrow(query, "epg_channel_id");
               int agent = CursorUtil.getColumnIndexOrThrow(query, "userAgent");
               int added = CursorUtil.getColumnIndexOrThrow(query, "added");
               int custom = CursorUtil.getColumnIndexOrThrow(query, "custom_sid");
               int source = CursorUtil.getColumnIndexOrThrow(query, "direct_source");
               int arch = CursorUtil.getColumnIndexOrThrow(query, "tv_archive");
               int archId = CursorUtil.getColumnIndexOrThrow(query, "tv_archive_id");
               int archDur = CursorUtil.getColumnIndexOrThrow(query, "tv_archive_duration");
               int adult = CursorUtil.getColumnIndexOrThrow(query, "is_adult");
               int parental = CursorUtil.getColumnIndexOrThrow(query, "parental_control");
               // favourite is always true in these rows, because the WHERE clause keeps only
               // favourite = '1'.
               int fav = CursorUtil.getColumnIndexOrThrow(query, "favourite");
               int deflt = CursorUtil.getColumnIndexOrThrow(query, "set_as_default");
               int hid = CursorUtil.getColumnIndexOrThrow(query, "hidden");
               int arc = CursorUtil.getColumnIndexOrThrow(query, "archive");
               int catArc = CursorUtil.getColumnIndexOrThrow(query, "channel_archive");
               int m3u8 = CursorUtil.getColumnIndexOrThrow(query, "linkM3u8");
               int tsLink = CursorUtil.getColumnIndexOrThrow(query, "linkTS");

               // One list slot is reserved per favourite row found.
               ArrayList<LiveChannelModel> list = new ArrayList<>(query.getCount());
               while (query.moveToNext()) {
                  // The same positional mapping as the category listing, so the constructor order
                  // must match here too.
                  list.add(new LiveChannelModel(
                     query.getLong(uid),
                     query.getLong(connId),
                     query.getLong(num),
                     query.getInt(catCount),
                     query.getInt(defaultIndex),
                     query.isNull(catId) ? null : query.getString(catId),
                     query.isNull(catName) ? null : query.getString(catName),
                     query.isNull(chName) ? null : query.getString(chName),
                     query.isNull(streamType) ? null : query.getString(streamType),
                     query.isNull(streamId) ? null : query.getString(streamId),
                     query.isNull(icon) ? null : query.getString(icon),
                     query.isNull(epgId) ? null : query.getString(epgId),
                     query.isNull(agent) ? null : query.getString(agent),
                     query.isNull(added) ? null : query.getString(added),
                     query.isNull(custom) ? null : query.getString(custom),
                     query.isNull(source) ? null : query.getString(source),
                     query.isNull(arch) ? null : query.getString(arch),
                     query.isNull(archId) ? null : query.getString(archId),
                     query.isNull(archDur) ? null : query.getString(archDur),
                     query.getInt(adult) != 0,
                     query.getInt(parental) != 0,
                     query.getInt(fav) != 0,
                     query.getInt(deflt) != 0,
                     query.getInt(hid) != 0,
                     query.getInt(arc) != 0,
                     query.getInt(catArc) != 0,
                     query.isNull(m3u8) ? null : query.getString(m3u8),
                     query.isNull(tsLink) ? null : query.getString(tsLink)
                  ));
               }
               // An empty list means no favourite matched the filters, not an error.
               return list;
            } finally {
               // The finally block runs even if mapping throws, so the cursor and the pooled query
               // are never left open by an exception here.
               query.close();
               statement.release();
            }
         }
      }, continuation);
   }

   /**
    * Searches the connection's channels by name with a LIKE pattern, applying the catch-up and
    * hidden filters. Whenever search is non-empty, it also drops channels whose name contains xxx,
    * adult or porn. Results are single channels ordered by orderType, with DEFAULT using num.
    */
   @Override
   public Object searchChannelsExcludingAdult(
      long connectionId,
      String search,
      boolean excludeHidden,
      String orderType,
      boolean catchupOnly,
      Continuation<? super List<LiveChannelModel>> continuation
   ) {
      // search is bound twice: as the LIKE pattern and again inside CASE WHEN (? != ''). A
      // non-empty pattern such as '%a%' turns on the keyword exclusions, and because LIKE ignores
      // ASCII case, a name like 'ADULT Zone' is dropped too.
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * From LiveChannelModel WHERE connectionId = ? AND name LIKE ? AND (CASE WHEN (?) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (CASE WHEN (? != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN num END, CASE WHEN (? == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (? == 'AtoZ') THEN name END ASC, CASE WHEN (? == 'ZtoA') THEN name END DESC", 9);
      statement.bindLong(1, connectionId);
      if (search == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, search);
      }

      // Slots 3 and 4 hold the catch-up and hidden flags as 1 or 0.
      statement.bindLong(3, (long) (catchupOnly ? 1 : 0));
      statement.bindLong(4, (long) (excludeHidden ? 1 : 0));
      // Slot 5 repeats search for the keyword test. NULL != '' yields NULL, which CASE treats as
      // false, so the ELSE branch applies. An empty string also matches no rows, because LIKE ''
      // accepts only empty names and the ELSE branch rejects those.
      if (search == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, search);
      }

      // Slots 6 to 9 carry orderType, one per sort key, as in the other listings. They sit one
      // slot later because of the extra search slot.
      if (orderType == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, orderType);
      }

      if (orderType == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, orderType);
      }

      if (orderType == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, orderType);
      }

      if (orderType == null) {
         statement.bindNull(9);
      } else {
         statement.bindString(9, orderType);
      }

      // A fresh signal is created for each call, because a signal can be cancelled only once.
      final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.db, false, cancellationSignal, new Callable<List<LiveChannelModel>>() {
         @Override
         public List<LiveChannelModel> call() {
            // The query runs inside the Callable, so the search does not start until Room's
            // executor picks the task up.
            Cursor query = DBUtil.query(LiveChannelDaoImpl.this.db, statement, false, null);
            try {
               int uid = CursorUtil.getColumnIndexOrThrow(query, "uid");
               int connId = CursorUtil.getColumnIndexOrThrow(query, "connectionId");
               int num = CursorUtil.getColumnIndexOrThrow(query, "num");
               int catCount = CursorUtil.getColumnIndexOrThrow(query, "channel_count_per_group");
               int defaultIndex = CursorUtil.getColumnIndexOrThrow(query, "default_category_index");
               int catId = CursorUtil.getColumnIndexOrThrow(query, "category_id");
               int catName = CursorUtil.getColumnIndexOrThrow(query, "category_name");
               int chName = CursorUtil.getColumnIndexOrThrow(query, "name");
               int streamType = CursorUtil.getColumnIndexOrThrow(query, "stream_type");
               int streamId = CursorUtil.getColumnIndexOrThrow(query, "stream_id");
               int icon = CursorUtil.getColumnIndexOrThrow(query, "stream_icon");
               int epgId = CursorUtil.getColumnIndexOrThrow(query, "epg_channel_id");
               int agent = CursorUtil.getColumnIndexOrThrow(query, "userAgent");
               int added = CursorUtil.getColumnIndexOrThrow(query, "added");
               int custom = CursorUtil.getColumnIndexOrThrow(query, "custom_sid");
               int source = CursorUtil.getColumnIndexOrThrow(query, "direct_source");
               int arch = CursorUtil.getColumnIndexOrThrow(query, "tv_archive");
               int archId = CursorUtil.getColumnIndexOrThrow(query, "tv_archive_id");
               int archDur = CursorUtil.getColumnIndexOrThrow(query, "tv_archive_duration");
               // is_adult is mapped like the other flags, but the keyword exclusion in this query
               // looks only at name, not at this column.
               int adult = CursorUtil.getColumnIndexOrThrow(query, "is_adult");
               int parental = CursorUtil.getColumnIndexOrThrow(query, "parental_control");
               int fav = CursorUtil.getColumnIndexOrThrow(query, "favourite");
               int deflt = CursorUtil.getColumnIndexOrThrow(query, "set_as_default");
               int hid = CursorUtil.getColumnIndexOrThrow(query, "hidden");
               int arc = CursorUtil.getColumnIndexOrThrow(query, "archive");
               int catArc = CursorUtil.getColumnIndexOrThrow(query, "channel_archive");
               int m3u8 = CursorUtil.getColumnIndexOrThrow(query, "linkM3u8");
               int tsLink = CursorUtil.getColumnIndexOrThrow(query, "linkTS");

               // The list capacity equals the number of channels left after the keyword exclusion.
               ArrayList<LiveChannelModel> list = new ArrayList<>(query.getCount());
               while (query.moveToNext()) {
                  // Each row becomes one channel object in the order the sort keys produced.
                  list.add(new LiveChannelModel(
                     query.getLong(uid),
                     query.getLong(connId),
                     query.getLong(num),
                     query.getInt(catCount),
                     query.getInt(defaultIndex),
                     query.isNull(catId) ? null : query.getString(catId),
                     query.isNull(catName) ? null : query.getString(catName),
                     query.isNull(chName) ? null : query.getString(chName),
                     query.isNull(streamType) ? null : query.getString(streamType),
                     query.isNull(streamId) ? null : query.getString(streamId),
                     query.isNull(icon) ? null : query.getString(icon),
                     query.isNull(epgId) ? null : query.getString(epgId),
                     query.isNull(agent) ? null : query.getString(agent),
                     query.isNull(added) ? null : query.getString(added),
                     query.isNull(custom) ? null : query.getString(custom),
                     query.isNull(source) ? null : query.getString(source),
                     query.isNull(arch) ? null : query.getString(arch),
                     query.isNull(archId) ? null : query.getString(archId),
                     query.isNull(archDur) ? null : query.getString(archDur),
                     query.getInt(adult) != 0,
                     query.getInt(parental) != 0,
                     query.getInt(fav) != 0,
                     query.getInt(deflt) != 0,
                     query.getInt(hid) != 0,
                     query.getInt(arc) != 0,
                     query.getInt(catArc) != 0,
                     query.isNull(m3u8) ? null : query.getString(m3u8),
                     query.isNull(tsLink) ? null : query.getString(tsLink)
                  ));
               }
               // The returned list resumes the suspended caller through the continuation.
               return list;
            } finally {
               // The cursor must be closed before the query is released, as in every read in this
               // class.
               query.close();
               statement.release();
            }
         }
      }, continuation);
   }

   /**
    * Runs the shared statement from deleteAdapter with connectionId bound to its first
    * placeholder. The caller suspends until the statement has run and its transaction has ended.
    */
   @Override
   public Object deleteChannels(final long connectionId, Continuation<? super Unit> continuation) {
      // true asks Room to run the Callable on its transaction executor, and the Callable still
      // opens its own transaction around the single statement.
      return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            // acquire hands out the holder's compiled statement, or a new one if that statement is
            // already in use. It must be returned through release in the finally block.
            SupportSQLiteStatement statement = LiveChannelDaoImpl.this.deleteAdapter.acquire();
            // connectionId is bound before the transaction begins; binding does not touch the
            // database.
            statement.bindLong(1, connectionId);
            // If executeUpdateDelete throws, setTransactionSuccessful is skipped, and
            // endTransaction rolls the change back.
            LiveChannelDaoImpl.this.db.beginTransaction();
            try {
               statement.executeUpdateDelete();
               LiveChannelDaoImpl.this.db.setTransactionSuccessful();
               // Unit.INSTANCE is the Kotlin unit value that resumes the suspending caller.
               // Returning inside try still runs the finally block.
               return Unit.INSTANCE;
            } finally {
               // endTransaction runs before release, so the statement is returned only after the
               // transaction has been committed or rolled back.
               LiveChannelDaoImpl.this.db.endTransaction();
               LiveChannelDaoImpl.this.deleteAdapter.release(statement);
            }
         }
      }, continuation);
   }

   /**
    * Counts one category's channels within the connection. The placeholder order is the reverse of
    * most methods here: category_id is slot 1 and connectionId is slot 2.
    */
   @Override
   public Object countChannelsInCategory(long connectionId, String categoryId, Continuation<? super Long> continuation) {
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) From LiveChannelModel WHERE category_id = ? AND connectionId = ?", 2);
      // A null categoryId binds NULL, and category_id = NULL is never true in SQL, so the count is
      // 0.
      if (categoryId == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, categoryId);
      }

      // connectionId goes in slot 2, matching its second position in this WHERE clause.
      statement.bindLong(2, connectionId);
      final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
      // The result is a boxed Long, because a Callable returns an object.
      return CoroutinesRoom.execute(this.db, false, cancellationSignal, new Callable<Long>() {
         @Override
         public Long call() {
            Cursor query = DBUtil.query(LiveChannelDaoImpl.this.db, statement, false, null);
            try {
               // COUNT(*) without GROUP BY yields exactly one row, so column 0 holds the count.
               // The 0 fallback applies only if the cursor has no rows.
               return query.moveToFirst() ? Long.valueOf(query.getLong(0)) : Long.valueOf(0L);
            } finally {
               // The cursor is closed and the query released even when reading the count throws.
               query.close();
               statement.release();
            }
         }
      }, continuation);
   }

   /**
    * Passes every argument to UpdateParentalControlCallable and runs it through Room with a
    * transaction; the SQL and the binding happen inside that class. The continuation is the fourth
    * parameter and the boolean comes last, an order callers must keep.
    */
   @Override
   public Object setFavourite(
      long connectionId,
      String streamId,
      String categoryId,
      Continuation continuation,
      boolean favourite
   ) {
      // true makes Room run the Callable on its transaction executor, and the Callable's result is
      // what the suspended caller receives.
      return CoroutinesRoom.execute(this.db, true, new UpdateParentalControlCallable(this, favourite, connectionId, streamId, categoryId), continuation);
   }

   /**
    * Looks up one channel by stream_id within the connection and returns it, or null when none
    * matches. If several rows share that stream_id, only the first row SQLite returns is used.
    */
   @Override
   public Object getChannelByStreamId(
      long connectionId,
      String streamId,
      Continuation<? super LiveChannelModel> continuation
   ) {
      // Two placeholders: connectionId first, then stream_id.
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM LiveChannelModel WHERE connectionId = ? AND stream_id = ?", 2);
      statement.bindLong(1, connectionId);
      // A null streamId binds NULL, which equals no row, so the result is null.
      if (streamId == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, streamId);
      }

      final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.db, false, cancellationSignal, new Callable<LiveChannelModel>() {
         @Override
         public LiveChannelModel call() {
            // The cursor can hold more than one row, but only its first row is read below.
            Cursor query = DBUtil.query(LiveChannelDaoImpl.this.db, statement, false, null);
            try {
               // Column lookups happen even when the cursor is empty, so a missing column throws
               // before the null result could be reached.
               int uid = CursorUtil.getColumnIndexOrThrow(query, "uid");
               int connId = CursorUtil.getColumnIndexOrThrow(query, "connectionId");
               int num = CursorUtil.getColumnIndexOrThrow(query, "num");
               int catCount = CursorUtil.getColumnIndexOrThrow(query, "channel_count_per_group");
               int defaultIndex = CursorUtil.getColumnIndexOrThrow(query, "default_category_index");
               int catId = CursorUtil.getColumnIndexOrThrow(query, "category_id");
               int catName = CursorUtil.getColumnIndexOrThrow(query, "category_name");
               int chName = CursorUtil.getColumnIndexOrThrow(query, "name");
               int streamType = CursorUtil.getColumnIndexOrThrow(query, "stream_type");
               int streamIdIndex = CursorUtil.getColumnIndexOrThrow(query, "stream_id");
               int icon = CursorUtil.getColumnIndexOrThrow(query, "stream_icon");
               int epgId = CursorUtil.getColumnIndexOrThrow(query, "epg_channel_id");
               int agent = CursorUtil.getColumnIndexOrThrow(query, "userAgent");
               int added = CursorUtil.getColumnIndexOrThrow(query, "added");
               int custom = CursorUtil.getColumnIndexOrThrow(query, "custom_sid");
               int source = CursorUtil.getColumnIndexOrThrow(query, "direct_source");
               int arch = CursorUtil.getColumnIndexOrThrow(query, "tv_archive");
               int archId = CursorUtil.getColumnIndexOrThrow(query, "tv_archive_id");
               int archDur = CursorUtil.getColumnIndexOrThrow(query, "tv_archive_duration");
               int adult = CursorUtil.getColumnIndexOrThrow(query, "is_adult");
               int parental = CursorUtil.getColumnIndexOrThrow(query, "parental_control");
               int fav = CursorUtil.getColumnIndexOrThrow(query, "favourite");
               int deflt = CursorUtil.getColumnIndexOrThrow(query, "set_as_default");
               int hid = CursorUtil.getColumnIndexOrThrow(query, "hidden");
               int arc = CursorUtil.getColumnIndexOrThrow(query, "archive");
               int catArc = CursorUtil.getColumnIndexOrThrow(query, "channel_archive");
               int m3u8 = CursorUtil.getColumnIndexOrThrow(query, "linkM3u8");
               int tsLink = CursorUtil.getColumnIndexOrThrow(query, "linkTS");

               // model stays null unless a row is found.
               LiveChannelModel model;
               // moveToFirst returns false for an empty cursor, which leads to the null result
               // instead of an exception.
               if (query.moveToFirst()) {
                  model = new LiveChannelModel(
                     query.getLong(uid),
                     query.getLong(connId),
                     query.getLong(num),
                     query.getInt(catCount),
                     query.getInt(defaultIndex),
                     query.isNull(catId) ? null : query.getString(catId),
                     query.isNull(catName) ? null : query.getString(catName),
                     query.isNull(chName) ? null : query.getString(chName),
                     query.isNull(streamType) ? null : query.getString(streamType),
                     query.isNull(streamIdIndex) ? null : query.getString(streamIdIndex),
                     query.isNull(icon) ? null : query.getString(icon),
                     query.isNull(epgId) ? null : query.getString(epgId),
                     query.isNull(agent) ? null : query.getString(agent),
                     query.isNull(added) ? null : query.getString(added),
                     query.isNull(custom) ? null : query.getString(custom),
                     query.isNull(source) ? null : query.getString(source),
                     query.isNull(arch) ? null : query.getString(arch),
                     query.isNull(archId) ? null : query.getString(archId),
                     query.isNull(archDur) ? null : query.getString(archDur),
                     query.getInt(adult) != 0,
                     query.getInt(parental) != 0,
                     query.getInt(fav) != 0,
                     query.getInt(deflt) != 0,
                     query.getInt(hid) != 0,
                     query.getInt(arc) != 0,
                     query.getInt(catArc) != 0,
                     query.isNull(m3u8) ? null : query.getString(m3u8),
                     query.isNull(tsLink) ? null : query.getString(tsLink)
                  );
               } else {
                  model = null;
               }
               // A null result is handed to the caller as-is, so callers must handle the case
               // where no channel matches.
               return model;
            } finally {
               // The cursor is closed before release, as in every read in this class.
               query.close();
               statement.release();
            }
         }
      }, continuation);
   }

   /**
    * Hands the whole list to ConnectionInfoListSaveTask and runs it through Room with a
    * transaction, so the caller suspends until the task returns. The task receives this DAO, whose
    * statement fields are public.
    */
   @Override
   public Object insertChannels(ArrayList<LiveChannelModel> list, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
      return CoroutinesRoom.execute(this.db, true, new ConnectionInfoListSaveTask(this, list), continuation);
   }

   /**
    * Returns one row per category that has at least one catch-up channel (tv_archive = '1') in the
    * connection, ordered by default_category_index. channel_count_per_group counts only those
    * catch-up channels. No search, hidden or orderType filter applies.
    */
   @Override
   public Object getCatchupCategories(long connectionId, Continuation<? super List<LiveChannelModel>> continuation) {
      // Example: a category with five channels, two of them with tv_archive '1', appears once with
      // channel_count_per_group 2. A category with no such channel does not appear at all.
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = ? AND tv_archive = '1' GROUP BY category_id ORDER BY default_category_index", 1);
      // The only placeholder is connectionId.
      statement.bindLong(1, connectionId);
      final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.db, false, cancellationSignal, new Callable<List<LiveChannelModel>>() {
         @Override
         public List<LiveChannelModel> call() {
            // The cursor yields one row per qualifying category, not one per channel.
            Cursor query = DBUtil.query(LiveChannelDaoImpl.this.db, statement, false, null);
            try {
               int uid = CursorUtil.getColumnIndexOrThrow(query, "uid");
               int connId = CursorUtil.getColumnIndexOrThrow(query, "connectionId");
               int num = CursorUtil.getColumnIndexOrThrow(query, "num");
               // For this query, the count covers only the catch-up members of each category.
               int catCount = CursorUtil.getColumnIndexOrThrow(query, "channel_count_per_group");
               int defaultIndex = CursorUtil.getColumnIndexOrThrow(query, "default_category_index");
               int catId = CursorUtil.getColumnIndexOrThrow(query, "category_id");
               int catName = CursorUtil.getColumnIndexOrThrow(query, "category_name");
               int chName = CursorUtil.getColumnIndexOrThrow(query, "name");
               int streamType = CursorUtil.getColumnIndexOrThrow(query, "stream_type");
               int streamId = CursorUtil.getColumnIndexOrThrow(query, "stream_id");
               int icon = CursorUtil.getColumnIndexOrThrow(query, "stream_icon");
               int epgId = CursorUtil.getColumnIndexOrThrow(query, "epg_channel_id");
               int agent = CursorUtil.getColumnIndexOrThrow(query, "userAgent");
               int added = CursorUtil.getColumnIndexOrThrow(query, "added");
               int custom = CursorUtil.getColumnIndexOrThrow(query, "custom_sid");
               int source = CursorUtil.getColumnIndexOrThrow(query, "direct_source");
               int arch = CursorUtil.getColumnIndexOrThrow(query, "tv_archive");
               int archId = CursorUtil.getColumnIndexOrThrow(query, "tv_archive_id");
               int archDur = CursorUtil.getColumnIndexOrThrow(query, "tv_archive_duration");
               int adult = CursorUtil.getColumnIndexOrThrow(query, "is_adult");
               int parental = CursorUtil.getColumnIndexOrThrow(query, "parental_control");
               int fav = CursorUtil.getColumnIndexOrThrow(query, "favourite");
               int deflt = CursorUtil.getColumnIndexOrThrow(query, "set_as_default");
               int hid = CursorUtil.getColumnIndexOrThrow(query, "hidden");
               int arc = CursorUtil.getColumnIndexOrThrow(query, "archive");
               int catArc = CursorUtil.getColumnIndexOrThrow(query, "channel_archive");
               int m3u8 = CursorUtil.getColumnIndexOrThrow(query, "linkM3u8");
               int tsLink = CursorUtil.getColumnIndexOrThrow(query, "linkTS");

               // The list holds one entry per category with catch-up content.
               ArrayList<LiveChannelModel> list = new ArrayList<>(query.getCount());
               while (query.moveToNext()) {
                  list.add(new LiveChannelModel(
                     query.getLong(uid),
                     query.getLong(connId),
                     query.getLong(num),
                     query.getInt(catCount),
                     query.getInt(defaultIndex),
                     query.isNull(catId) ? null : query.getString(catId),
                     query.isNull(catName) ? null : query.getString(catName),
                     query.isNull(chName) ? null : query.getString(chName),
                     query.isNull(streamType) ? null : query.getString(streamType),
                     query.isNull(streamId) ? null : query.getString(streamId),
                     query.isNull(icon) ? null : query.getString(icon),
                     query.isNull(epgId) ? null : query.getString(epgId),
                     query.isNull(agent) ? null : query.getString(agent),
                     query.isNull(added) ? null : query.getString(added),
                     query.isNull(custom) ? null : query.getString(custom),
                     query.isNull(source) ? null : query.getString(source),
                     query.isNull(arch) ? null : query.getString(arch),
                     query.isNull(archId) ? null : query.getString(archId),
                     query.isNull(archDur) ? null : query.getString(archDur),
                     query.getInt(adult) != 0,
                     query.getInt(parental) != 0,
                     query.getInt(fav) != 0,
                     query.getInt(deflt) != 0,
                     query.getInt(hid) != 0,
                     query.getInt(arc) != 0,
                     query.getInt(catArc) != 0,
                     query.isNull(m3u8) ? null : query.getString(m3u8),
                     query.isNull(tsLink) ? null : query.getString(tsLink)
                  ));
               }
               // An empty list means the connection has no channel with tv_archive '1'.
               return list;
            } finally {
               // The pooled query is released here, after its cursor is closed.
               query.close();
               statement.release();
            }
         }
      }, continuation);
   }

   /**
    * Runs the statement held by favouriteUpdater inside a transaction, binding the
    * parental-control flag, connectionId and categoryId in that order. The statement's SQL is
    * defined in LiveChannelParentalControlUpdate, so the meaning of each slot depends on that
    * class.
    */
   @Override
   public Object setCategoryParentalControl(
      final long connectionId,
      final String categoryId,
      final boolean parentalControl,
      Continuation<? super Unit> continuation
   ) {
      // The parameters are final so that the anonymous Callable can capture them.
      return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            // The shared statement must be released in the finally block, or later calls would
            // each compile a new one.
            SupportSQLiteStatement statement = LiveChannelDaoImpl.this.favouriteUpdater.acquire();
            // The boolean is bound as 1 or 0, because SQLite stores no booleans.
            statement.bindLong(1, (long) (parentalControl ? 1 : 0));
            statement.bindLong(2, connectionId);
            // A null categoryId is bound as SQL NULL rather than skipped, so all three slots are
            // filled.
            if (categoryId == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, categoryId);
            }

            // The transaction begins only after all three slots are bound.
            LiveChannelDaoImpl.this.db.beginTransaction();
            try {
               statement.executeUpdateDelete();
               // Marking success before the finally block is what lets endTransaction commit
               // instead of rolling back.
               LiveChannelDaoImpl.this.db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               // endTransaction commits if success was marked and rolls back otherwise; the
               // statement is released only after that.
               LiveChannelDaoImpl.this.db.endTransaction();
               LiveChannelDaoImpl.this.favouriteUpdater.release(statement);
            }
         }
      }, continuation);
   }

   /**
    * Follows the same flow as setCategoryParentalControl, but through hiddenUpdater: the flag goes
    * in slot 1, connectionId in slot 2 and categoryId in slot 3. The statement runs and commits in
    * one transaction before it is released.
    */
   @Override
   public Object setCategoryHidden(final long connectionId, final String categoryId, final boolean hidden, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            // The holder gives out its shared statement, which release in the finally block
            // returns.
            SupportSQLiteStatement statement = LiveChannelDaoImpl.this.hiddenUpdater.acquire();
            // true binds 1 and false binds 0.
            statement.bindLong(1, (long) (hidden ? 1 : 0));
            statement.bindLong(2, connectionId);
            // A null categoryId is bound as SQL NULL.
            if (categoryId == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, categoryId);
            }

            // If executeUpdateDelete throws, the transaction is never marked successful and is
            // rolled back.
            LiveChannelDaoImpl.this.db.beginTransaction();
            try {
               statement.executeUpdateDelete();
               LiveChannelDaoImpl.this.db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               // The transaction is ended before the statement is released back to hiddenUpdater.
               LiveChannelDaoImpl.this.db.endTransaction();
               LiveChannelDaoImpl.this.hiddenUpdater.release(statement);
            }
         }
      }, continuation);
   }

   /**
    * Counts the connection's channels with favourite = '1', ignoring the hidden and catch-up flags
    * and any search.
    */
   @Override
   public Object countFavourites(long connectionId, Continuation<? super Long> continuation) {
      // No name pattern or flag filter is applied, so this count can exceed the length of a
      // filtered favourites list.
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = ? AND favourite = '1'", 1);
      statement.bindLong(1, connectionId);
      final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.db, false, cancellationSignal, new Callable<Long>() {
         @Override
         public Long call() {
            Cursor query = DBUtil.query(LiveChannelDaoImpl.this.db, statement, false, null);
            try {
               // The single COUNT row gives the result; 0 is returned only for an empty cursor.
               return query.moveToFirst() ? Long.valueOf(query.getLong(0)) : Long.valueOf(0L);
            } finally {
               query.close();
               statement.release();
            }
         }
      }, continuation);
   }

   /**
    * Picks up to limit channels of the connection in random order, optionally only catch-up ones.
    * The row mapping is done by LiveChannelListQueryTask, which receives this DAO and the bound
    * statement. The parameter order puts the continuation before the catch-up flag.
    */
   @Override
   public Object getRandomCatchupChannels(int limit, long connectionId, Continuation continuation, boolean catchupOnly) {
      // ORDER BY RANDOM() gives every matching row a fresh random key, so each call can return a
      // different selection. LIMIT then keeps the first limit rows, for example 10 of 300 matches.
      // In SQLite, a negative limit removes the cap.
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM LiveChannelModel WHERE connectionId = ? AND (CASE WHEN (?) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) ORDER BY RANDOM() LIMIT ?", 3);
      statement.bindLong(1, connectionId);
      // 1 keeps only tv_archive '1'; 0 accepts '1' or '0'.
      statement.bindLong(2, (long) (catchupOnly ? 1 : 0));
      // limit is an int widened to long for binding.
      statement.bindLong(3, limit);
      final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
      // The same signal-and-execute pattern as the other reads, but here the cursor handling
      // happens inside LiveChannelListQueryTask.
      return CoroutinesRoom.execute(this.db, false, cancellationSignal, new LiveChannelListQueryTask(this, statement), continuation);
   }

   /**
    * Finds the connection's channel with both the given stream_id and the given category_id,
    * returning the first matching row or null. This is narrower than getChannelByStreamId when one
    * stream appears in several categories.
    */
   @Override
   public Object getChannelByStreamAndCategory(
      long connectionId,
      String streamId,
      String categoryId,
      Continuation<? super LiveChannelModel> continuation
   ) {
      // Three placeholders: connectionId, stream_id, then category_id.
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM LiveChannelModel WHERE connectionId = ? AND stream_id = ? AND category_id = ?", 3);
      statement.bindLong(1, connectionId);
      // A null streamId binds NULL, which matches nothing, so the result is null.
      if (streamId == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, streamId);
      }

      // Likewise, a null categoryId matches no row, so the result is null.
      if (categoryId == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, categoryId);
      }

      final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.db, false, cancellationSignal, new Callable<LiveChannelModel>() {
         @Override
         public LiveChannelModel call() {
            // At most the first row of this cursor is mapped.
            Cursor query = DBUtil.query(LiveChannelDaoImpl.this.db, statement, false, null);
            try {
               int uid = CursorUtil.getColumnIndexOrThrow(query, "uid");
               int connId = CursorUtil.getColumnIndexOrThrow(query, "connectionId");
               int num = CursorUtil.getColumnIndexOrThrow(query, "num");
               int catCount = CursorUtil.getColumnIndexOrThrow(query, "channel_count_per_group");
               int defaultIndex = CursorUtil.getColumnIndexOrThrow(query, "default_category_index");
               int catId = CursorUtil.getColumnIndexOrThrow(query, "category_id");
               int catName = CursorUtil.getColumnIndexOrThrow(query, "category_name");
               int chName = CursorUtil.getColumnIndexOrThrow(query, "name");
               int streamType = CursorUtil.getColumnIndexOrThrow(query, "stream_type");
               int streamIdIndex = CursorUtil.getColumnIndexOrThrow(query, "stream_id");
               int icon = CursorUtil.getColumnIndexOrThrow(query, "stream_icon");
               int epgId = CursorUtil.getColumnIndexOrThrow(query, "epg_channel_id");
               int agent = CursorUtil.getColumnIndexOrThrow(query, "userAgent");
               int added = CursorUtil.getColumnIndexOrThrow(query, "added");
               int custom = CursorUtil.getColumnIndexOrThrow(query, "custom_sid");
               int source = CursorUtil.getColumnIndexOrThrow(query, "direct_source");
               int arch = CursorUtil.getColumnIndexOrThrow(query, "tv_archive");
               int archId = CursorUtil.getColumnIndexOrThrow(query, "tv_archive_id");
               int archDur = CursorUtil.getColumnIndexOrThrow(query, "tv_archive_duration");
               int adult = CursorUtil.getColumnIndexOrThrow(query, "is_adult");
               int parental = CursorUtil.getColumnIndexOrThrow(query, "parental_control");
               int fav = CursorUtil.getColumnIndexOrThrow(query, "favourite");
               int deflt = CursorUtil.getColumnIndexOrThrow(query, "set_as_default");
               int hid = CursorUtil.getColumnIndexOrThrow(query, "hidden");
               int arc = CursorUtil.getColumnIndexOrThrow(query, "archive");
               int catArc = CursorUtil.getColumnIndexOrThrow(query, "channel_archive");
               int m3u8 = CursorUtil.getColumnIndexOrThrow(query, "linkM3u8");
               int tsLink = CursorUtil.getColumnIndexOrThrow(query, "linkTS");

               LiveChannelModel model;
               // An empty cursor skips the mapping and produces null.
               if (query.moveToFirst()) {
                  model = new LiveChannelModel(
                     query.getLong(uid),
                     query.getLong(connId),
                     query.getLong(num),
                     query.getInt(catCount),
                     query.getInt(defaultIndex),
                     query.isNull(catId) ? null : query.getString(catId),
                     query.isNull(catName) ? null : query.getString(catName),
                     query.isNull(chName) ? null : query.getString(chName),
                     query.isNull(streamType) ? null : query.getString(streamType),
                     query.isNull(streamIdIndex) ? null : query.getString(streamIdIndex),
                     query.isNull(icon) ? null : query.getString(icon),
                     query.isNull(epgId) ? null : query.getString(epgId),
                     query.isNull(agent) ? null : query.getString(agent),
                     query.isNull(added) ? null : query.getString(added),
                     query.isNull(custom) ? null : query.getString(custom),
                     query.isNull(source) ? null : query.getString(source),
                     query.isNull(arch) ? null : query.getString(arch),
                     query.isNull(archId) ? null : query.getString(archId),
                     query.isNull(archDur) ? null : query.getString(archDur),
                     query.getInt(adult) != 0,
                     query.getInt(parental) != 0,
                     query.getInt(fav) != 0,
                     query.getInt(deflt) != 0,
                     query.getInt(hid) != 0,
                     query.getInt(arc) != 0,
                     query.getInt(catArc) != 0,
                     query.isNull(m3u8) ? null : query.getString(m3u8),
                     query.isNull(tsLink) ? null : query.getString(tsLink)
                  );
               } else {
                  model = null;
               }
               // Returns the mapped channel, or null when no row matched both ids.
               return model;
            } finally {
               // Cleanup runs on both the found and the not-found path.
               query.close();
               statement.release();
            }
         }
      }, continuation);
   }

   /**
    * Counts catch-up channels (tv_archive '1') in one category of the connection. Here
    * connectionId comes first and categoryId second, the reverse of countChannelsInCategory.
    */
   @Override
   public Object countCatchupInCategory(long connectionId, String categoryId, Continuation<? super Long> continuation) {
      // Slot 1 is connectionId and slot 2 is category_id.
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = ? AND tv_archive = '1' AND category_id = ?", 2);
      statement.bindLong(1, connectionId);
      // A null categoryId binds NULL, which matches no row, so the count is 0.
      if (categoryId == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, categoryId);
      }

      final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.db, false, cancellationSignal, new Callable<Long>() {
         @Override
         public Long call() {
            Cursor query = DBUtil.query(LiveChannelDaoImpl.this.db, statement, false, null);
            try {
               // The count is read from column 0 of the single aggregate row.
               return query.moveToFirst() ? Long.valueOf(query.getLong(0)) : Long.valueOf(0L);
            } finally {
               query.close();
               statement.release();
            }
         }
      }, continuation);
   }

   /**
    * Counts all of the connection's channel rows, with no other filter.
    */
   @Override
   public Object countChannels(long connectionId, Continuation<? super Long> continuation) {
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = ?", 1);
      statement.bindLong(1, connectionId);
      final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.db, false, cancellationSignal, new Callable<Long>() {
         @Override
         public Long call() {
            Cursor query = DBUtil.query(LiveChannelDaoImpl.this.db, statement, false, null);
            // COUNT(*) over zero rows still yields one row holding 0.
            try {
               return query.moveToFirst() ? Long.valueOf(query.getLong(0)) : Long.valueOf(0L);
            } finally {
               query.close();
               statement.release();
            }
         }
      }, continuation);
   }

   /**
    * Counts the connection's rows whose tv_archive is exactly '1'.
    */
   @Override
   public Object countCatchupChannels(long connectionId, Continuation<? super Long> continuation) {
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = ? AND tv_archive = '1'", 1);
      statement.bindLong(1, connectionId);
      final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.db, false, cancellationSignal, new Callable<Long>() {
         @Override
         public Long call() {
            Cursor query = DBUtil.query(LiveChannelDaoImpl.this.db, statement, false, null);
            try {
               // Returns the count from the single aggregate row.
               return query.moveToFirst() ? Long.valueOf(query.getLong(0)) : Long.valueOf(0L);
            } finally {
               query.close();
               statement.release();
            }
         }
      }, continuation);
   }

   /**
    * Returns one row per category_id of the connection, ordered by default_category_index, with
    * channel_count_per_group holding that category's full channel count. No catch-up, hidden or
    * search filter applies, so a count here can be larger than the count getFilteredCategories
    * gives for the same category.
    */
   @Override
   public Object getCategoriesWithCounts(long connectionId, Continuation<? super List<LiveChannelModel>> continuation) {
      // Example: channels in categories A, A and B give two rows, A with count 2 and B with count
      // 1, ordered by each row's default_category_index.
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId=? group by category_id ORDER BY default_category_index", 1);
      statement.bindLong(1, connectionId);
      final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.db, false, cancellationSignal, new Callable<List<LiveChannelModel>>() {
         @Override
         public List<LiveChannelModel> call() {
            Cursor query = DBUtil.query(LiveChannelDaoImpl.this.db, statement, false, null);
            try {
               int uid = CursorUtil.getColumnIndexOrThrow(query, "uid");
               int connId = CursorUtil.getColumnIndexOrThrow(query, "connectionId");
               int num = CursorUtil.getColumnIndexOrThrow(query, "num");
               // channel_count_per_group here is the unfiltered size of each category.
               int catCount = CursorUtil.getColumnIndexOrThrow(query, "channel_count_per_group");
               int defaultIndex = CursorUtil.getColumnIndexOrThrow(query, "default_category_index");
               int catId = CursorUtil.getColumnIndexOrThrow(query, "category_id");
               int catName = CursorUtil.getColumnIndexOrThrow(query, "category_name");
               int chName = CursorUtil.getColumnIndexOrThrow(query, "name");
               int streamType = CursorUtil.getColumnIndexOrThrow(query, "stream_type");
               int streamId = CursorUtil.getColumnIndexOrThrow(query, "stream_id");
               int icon = CursorUtil.getColumnIndexOrThrow(query, "stream_icon");
               int epgId = CursorUtil.getColumnIndexOrThrow(query, "epg_channel_id");
               int agent = CursorUtil.getColumnIndexOrThrow(query, "userAgent");
               int added = CursorUtil.getColumnIndexOrThrow(query, "added");
               int custom = CursorUtil.getColumnIndexOrThrow(query, "custom_sid");
               int source = CursorUtil.getColumnIndexOrThrow(query, "direct_source");
               int arch = CursorUtil.getColumnIndexOrThrow(query, "tv_archive");
               int archId = CursorUtil.getColumnIndexOrThrow(query, "tv_archive_id");
               int archDur = CursorUtil.getColumnIndexOrThrow(query, "tv_archive_duration");
               int adult = CursorUtil.getColumnIndexOrThrow(query, "is_adult");
               int parental = CursorUtil.getColumnIndexOrThrow(query, "parental_control");
               int fav = CursorUtil.getColumnIndexOrThrow(query, "favourite");
               int deflt = CursorUtil.getColumnIndexOrThrow(query, "set_as_default");
               int hid = CursorUtil.getColumnIndexOrThrow(query, "hidden");
               int arc = CursorUtil.getColumnIndexOrThrow(query, "archive");
               int catArc = CursorUtil.getColumnIndexOrThrow(query, "channel_archive");
               int m3u8 = CursorUtil.getColumnIndexOrThrow(query, "linkM3u8");
               int tsLink = CursorUtil.getColumnIndexOrThrow(query, "linkTS");

               // One list slot is reserved for each distinct category_id.
               ArrayList<LiveChannelModel> list = new ArrayList<>(query.getCount());
               while (query.moveToNext()) {
                  list.add(new LiveChannelModel(
                     query.getLong(uid),
                     query.getLong(connId),
                     query.getLong(num),
                     query.getInt(catCount),
                     query.getInt(defaultIndex),
                     query.isNull(catId) ? null : query.getString(catId),
                     query.isNull(catName) ? null : query.getString(catName),
                     query.isNull(chName) ? null : query.getString(chName),
                     query.isNull(streamType) ? null : query.getString(streamType),
                     query.isNull(streamId) ? null : query.getString(streamId),
                     query.isNull(icon) ? null : query.getString(icon),
                     query.isNull(epgId) ? null : query.getString(epgId),
                     query.isNull(agent) ? null : query.getString(agent),
                     query.isNull(added) ? null : query.getString(added),
                     query.isNull(custom) ? null : query.getString(custom),
                     query.isNull(source) ? null : query.getString(source),
                     query.isNull(arch) ? null : query.getString(arch),
                     query.isNull(archId) ? null : query.getString(archId),
                     query.isNull(archDur) ? null : query.getString(archDur),
                     query.getInt(adult) != 0,
                     query.getInt(parental) != 0,
                     query.getInt(fav) != 0,
                     query.getInt(deflt) != 0,
                     query.getInt(hid) != 0,
                     query.getInt(arc) != 0,
                     query.getInt(catArc) != 0,
                     query.isNull(m3u8) ? null : query.getString(m3u8),
                     query.isNull(tsLink) ? null : query.getString(tsLink)
                  ));
               }
               // An empty list means the connection has no channels at all.
               return list;
            } finally {
               query.close();
               statement.release();
            }
         }
      }, continuation);
   }

   /**
    * Returns one page of the connection's channels. It applies the LIKE search, the catch-up and
    * hidden filters, the keyword exclusion used when search is non-empty, and the orderType sort,
    * and then LIMIT and OFFSET. Eleven placeholders are bound.
    */
   @Override
   public Object getChannelsPage(
      long connectionId,
      String search,
      int limit,
      int offset,
      boolean excludeHidden,
      String orderType,
      boolean catchupOnly,
      Continuation<? super List<LiveChannelModel>> continuation
   ) {
      // LIMIT and OFFSET apply after filtering and sorting. For example, limit 20 with offset 40
      // returns rows 41 to 60 of the sorted result, and an offset past the end gives an empty
      // list.
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * From LiveChannelModel WHERE connectionId = ? AND name LIKE ? AND (CASE WHEN (?) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (CASE WHEN (? != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN num END, CASE WHEN (? == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (? == 'AtoZ') THEN name END ASC, CASE WHEN (? == 'ZtoA') THEN name END DESC LIMIT ? OFFSET ?", 11);
      statement.bindLong(1, connectionId);
      if (search == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, search);
      }

      statement.bindLong(3, (long) (catchupOnly ? 1 : 0));
      statement.bindLong(4, (long) (excludeHidden ? 1 : 0));
      // search fills slot 5 as well, for the keyword test; a non-empty value such as '%sport%'
      // switches the exclusions on.
      if (search == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, search);
      }

      // Rows with equal sort keys, for example two channels with the same num, have no guaranteed
      // relative order, so such a channel can land on a different page on a later call.
      if (orderType == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, orderType);
      }

      if (orderType == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, orderType);
      }

      if (orderType == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, orderType);
      }

      if (orderType == null) {
         statement.bindNull(9);
      } else {
         statement.bindString(9, orderType);
      }

      // Slots 10 and 11 are the last two placeholders, LIMIT and then OFFSET. Swapping them would
      // return offset rows starting at position limit.
      statement.bindLong(10, limit);
      statement.bindLong(11, offset);
      final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.db, false, cancellationSignal, new Callable<List<LiveChannelModel>>() {
         @Override
         public List<LiveChannelModel> call() {
            // The cursor holds at most limit rows, so it is small compared with the full channel
            // list.
            Cursor query = DBUtil.query(LiveChannelDaoImpl.this.db, statement, false, null);
            try {
               int uid = CursorUtil.getColumnIndexOrThrow(query, "uid");
               int connId = CursorUtil.getColumnIndexOrThrow(query, "connectionId");
               int num = CursorUtil.getColumnIndexOrThrow(query, "num");
               int catCount = CursorUtil.getColumnIndexOrThrow(query, "channel_count_per_group");
               int defaultIndex = CursorUtil.getColumnIndexOrThrow(query, "default_category_index");
               int catId = CursorUtil.getColumnIndexOrThrow(query, "category_id");
               int catName = CursorUtil.getColumnIndexOrThrow(query, "category_name");
               int chName = CursorUtil.getColumnIndexOrThrow(query, "name");
               int streamType = CursorUtil.getColumnIndexOrThrow(query, "stream_type");
               int streamId = CursorUtil.getColumnIndexOrThrow(query, "stream_id");
               int icon = CursorUtil.getColumnIndexOrThrow(query, "stream_icon");
               int epgId = CursorUtil.getColumnIndexOrThrow(query, "epg_channel_id");
               int agent = CursorUtil.getColumnIndexOrThrow(query, "userAgent");
               int added = CursorUtil.getColumnIndexOrThrow(query, "added");
               int custom = CursorUtil.getColumnIndexOrThrow(query, "custom_sid");
               int source = CursorUtil.getColumnIndexOrThrow(query, "direct_source");
               int arch = CursorUtil.getColumnIndexOrThrow(query, "tv_archive");
               int archId = CursorUtil.getColumnIndexOrThrow(query, "tv_archive_id");
               int archDur = CursorUtil.getColumnIndexOrThrow(query, "tv_archive_duration");
               int adult = CursorUtil.getColumnIndexOrThrow(query, "is_adult");
               int parental = CursorUtil.getColumnIndexOrThrow(query, "parental_control");
               int fav = CursorUtil.getColumnIndexOrThrow(query, "favourite");
               int deflt = CursorUtil.getColumnIndexOrThrow(query, "set_as_default");
               int hid = CursorUtil.getColumnIndexOrThrow(query, "hidden");
               int arc = CursorUtil.getColumnIndexOrThrow(query, "archive");
               int catArc = CursorUtil.getColumnIndexOrThrow(query, "channel_archive");
               int m3u8 = CursorUtil.getColumnIndexOrThrow(query, "linkM3u8");
               int tsLink = CursorUtil.getColumnIndexOrThrow(query, "linkTS");

               // The capacity is at most limit.
               ArrayList<LiveChannelModel> list = new ArrayList<>(query.getCount());
               while (query.moveToNext()) {
                  list.add(new LiveChannelModel(
                     query.getLong(uid),
                     query.getLong(connId),
                     query.getLong(num),
                     query.getInt(catCount),
                     query.getInt(defaultIndex),
                     query.isNull(catId) ? null : query.getString(catId),
                     query.isNull(catName) ? null : query.getString(catName),
                     query.isNull(chName) ? null : query.getString(chName),
                     query.isNull(streamType) ? null : query.getString(streamType),
                     query.isNull(streamId) ? null : query.getString(streamId),
                     query.isNull(icon) ? null : query.getString(icon),
                     query.isNull(epgId) ? null : query.getString(epgId),
                     query.isNull(agent) ? null : query.getString(agent),
                     query.isNull(added) ? null : query.getString(added),
                     query.isNull(custom) ? null : query.getString(custom),
                     query.isNull(source) ? null : query.getString(source),
                     query.isNull(arch) ? null : query.getString(arch),
                     query.isNull(archId) ? null : query.getString(archId),
                     query.isNull(archDur) ? null : query.getString(archDur),
                     query.getInt(adult) != 0,
                     query.getInt(parental) != 0,
                     query.getInt(fav) != 0,
                     query.getInt(deflt) != 0,
                     query.getInt(hid) != 0,
                     query.getInt(arc) != 0,
                     query.getInt(catArc) != 0,
                     query.isNull(m3u8) ? null : query.getString(m3u8),
                     query.isNull(tsLink) ? null : query.getString(tsLink)
                  ));
               }
               // A list shorter than limit shows that the page reached the end of the matching
               // rows.
               return list;
            } finally {
               query.close();
               statement.release();
            }
         }
      }, continuation);
   }

   /**
    * Pages through one category's channels with the search, catch-up and hidden filters and the
    * orderType sort. Unlike getChannelsPage, it has no keyword exclusion.
    */
   @Override
   public Object getChannelsPageInCategory(
      long connectionId,
      String search,
      String categoryId,
      int limit,
      int offset,
      boolean excludeHidden,
      String orderType,
      boolean catchupOnly,
      Continuation<? super List<LiveChannelModel>> continuation
   ) {
      // Placeholder order: connectionId, the name pattern, category_id, the catch-up flag, the
      // hidden flag, four orderType copies, limit, offset. That makes eleven in total, matching
      // the count passed to acquire.
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * From LiveChannelModel WHERE connectionId = ? AND name LIKE ? AND category_id = ? AND (CASE WHEN (?) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN num END, CASE WHEN (? == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (? == 'AtoZ') THEN name END ASC, CASE WHEN (? == 'ZtoA') THEN name END DESC LIMIT ? OFFSET ?", 11);
      statement.bindLong(1, connectionId);
      if (search == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, search);
      }

      // A null categoryId matches no row, giving an empty page.
      if (categoryId == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, categoryId);
      }

      // The flags sit in slots 4 and 5 here, one slot later than in getChannelsPage, because
      // category_id takes slot 3.
      statement.bindLong(4, (long) (catchupOnly ? 1 : 0));
      statement.bindLong(5, (long) (excludeHidden ? 1 : 0));
      // Slots 6 to 9 each receive orderType, one per sort key.
      if (orderType == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, orderType);
      }

      if (orderType == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, orderType);
      }

      if (orderType == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, orderType);
      }

      if (orderType == null) {
         statement.bindNull(9);
      } else {
         statement.bindString(9, orderType);
      }

      // limit and offset fill the final two slots, in that order.
      statement.bindLong(10, limit);
      statement.bindLong(11, offset);
      final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.db, false, cancellationSignal, new Callable<List<LiveChannelModel>>() {
         @Override
         public List<LiveChannelModel> call() {
            Cursor query = DBUtil.query(LiveChannelDaoImpl.this.db, statement, false, null);
            try {
               int uid = CursorUtil.getColumnIndexOrThrow(query, "uid");
               int connId = CursorUtil.getColumnIndexOrThrow(query, "connectionId");
               int num = CursorUtil.getColumnIndexOrThrow(query, "num");
               int catCount = CursorUtil.getColumnIndexOrThrow(query, "channel_count_per_group");
               int defaultIndex = CursorUtil.getColumnIndexOrThrow(query, "default_category_index");
               int catId = CursorUtil.getColumnIndexOrThrow(query, "category_id");
               int catName = CursorUtil.getColumnIndexOrThrow(query, "category_name");
               int chName = CursorUtil.getColumnIndexOrThrow(query, "name");
               int streamType = CursorUtil.getColumnIndexOrThrow(query, "stream_type");
               int streamId = CursorUtil.getColumnIndexOrThrow(query, "stream_id");
               int icon = CursorUtil.getColumnIndexOrThrow(query, "stream_icon");
               int epgId = CursorUtil.getColumnIndexOrThrow(query, "epg_channel_id");
               int agent = CursorUtil.getColumnIndexOrThrow(query, "userAgent");
               int added = CursorUtil.getColumnIndexOrThrow(query, "added");
               int custom = CursorUtil.getColumnIndexOrThrow(query, "custom_sid");
               int source = CursorUtil.getColumnIndexOrThrow(query, "direct_source");
               int arch = CursorUtil.getColumnIndexOrThrow(query, "tv_archive");
               int archId = CursorUtil.getColumnIndexOrThrow(query, "tv_archive_id");
               int archDur = CursorUtil.getColumnIndexOrThrow(query, "tv_archive_duration");
               int adult = CursorUtil.getColumnIndexOrThrow(query, "is_adult");
               int parental = CursorUtil.getColumnIndexOrThrow(query, "parental_control");
               int fav = CursorUtil.getColumnIndexOrThrow(query, "favourite");
               int deflt = CursorUtil.getColumnIndexOrThrow(query, "set_as_default");
               int hid = CursorUtil.getColumnIndexOrThrow(query, "hidden");
               int arc = CursorUtil.getColumnIndexOrThrow(query, "archive");
               int catArc = CursorUtil.getColumnIndexOrThrow(query, "channel_archive");
               int m3u8 = CursorUtil.getColumnIndexOrThrow(query, "linkM3u8");
               int tsLink = CursorUtil.getColumnIndexOrThrow(query, "linkTS");

               // The capacity is at most limit.
               ArrayList<LiveChannelModel> list = new ArrayList<>(query.getCount());
               while (query.moveToNext()) {
                  list.add(new LiveChannelModel(
                     query.getLong(uid),
                     query.getLong(connId),
                     query.getLong(num),
                     query.getInt(catCount),
                     query.getInt(defaultIndex),
                     query.isNull(catId) ? null : query.getString(catId),
                     query.isNull(catName) ? null : query.getString(catName),
                     query.isNull(chName) ? null : query.getString(chName),
                     query.isNull(streamType) ? null : query.getString(streamType),
                     query.isNull(streamId) ? null : query.getString(streamId),
                     query.isNull(icon) ? null : query.getString(icon),
                     query.isNull(epgId) ? null : query.getString(epgId),
                     query.isNull(agent) ? null : query.getString(agent),
                     query.isNull(added) ? null : query.getString(added),
                     query.isNull(custom) ? null : query.getString(custom),
                     query.isNull(source) ? null : query.getString(source),
                     query.isNull(arch) ? null : query.getString(arch),
                     query.isNull(archId) ? null : query.getString(archId),
                     query.isNull(archDur) ? null : query.getString(archDur),
                     query.getInt(adult) != 0,
                     query.getInt(parental) != 0,
                     query.getInt(fav) != 0,
                     query.getInt(deflt) != 0,
                     query.getInt(hid) != 0,
                     query.getInt(arc) != 0,
                     query.getInt(catArc) != 0,
                     query.isNull(m3u8) ? null : query.getString(m3u8),
                     query.isNull(tsLink) ? null : query.getString(tsLink)
                  ));
               }
               // The page holds channels of that single category only.
               return list;
            } finally {
               // The cursor is closed, then the query returns to the pool.
               query.close();
               statement.release();
            }
         }
      }, continuation);
   }

   /**
    * Lists every channel of one category that matches the name pattern, with no paging.
    * onlyGridContent drives the tv_archive test in slot 4, the role catchupOnly has in the sibling
    * queries.
    */
   @Override
   public Object getChannelsInCategory(
      long connectionId,
      String name,
      String categoryId,
      boolean excludeHidden,
      String orderType,
      boolean onlyGridContent,
      Continuation<? super List<LiveChannelModel>> continuation
   ) {
      // The SQL is split into concatenated literals that form one statement with nine
      // placeholders, the same as the other category queries.
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
         "SELECT * From LiveChannelModel WHERE connectionId = ? AND name LIKE ? AND category_id = ? " +
         "AND (CASE WHEN (?) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) " +
         "AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) " +
         "ORDER BY CASE WHEN (? == 'DEFAULT') THEN num END, " +
         "CASE WHEN (? == 'RECENTLY_ADDED') THEN added END DESC, " +
         "CASE WHEN (? == 'AtoZ') THEN name END ASC, " +
         "CASE WHEN (? == 'ZtoA') THEN name END DESC", 
         9
      );

      // connectionId fills slot 1, as in every list query here.
      statement.bindLong(1, connectionId);
      // name is the LIKE pattern; a null binds NULL and returns no rows.
      if (name == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, name);
      }
      // A null categoryId binds NULL, which matches no row.
      if (categoryId == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, categoryId);
      }
      // true keeps only tv_archive '1'; false accepts '1' or '0'.
      statement.bindLong(4, (long) (onlyGridContent ? 1 : 0));
      // true keeps only hidden = 0.
      statement.bindLong(5, (long) (excludeHidden ? 1 : 0));
      // The loop fills slots 6 through 9 with the same orderType or NULL, the same bindings the
      // other methods write out one by one. Its upper bound must stay 9 to match the count passed
      // to acquire.
      for (int i = 6; i <= 9; i++) {
         if (orderType == null) {
            statement.bindNull(i);
         } else {
            statement.bindString(i, orderType);
         }
      }

      final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.db, false, cancellationSignal, new Callable<List<LiveChannelModel>>() {
         @Override
         public List<LiveChannelModel> call() {
            // Without LIMIT, the cursor holds the whole matching category.
            Cursor query = DBUtil.query(LiveChannelDaoImpl.this.db, statement, false, null);
            try {
               int uid = CursorUtil.getColumnIndexOrThrow(query, "uid");
               int connId = CursorUtil.getColumnIndexOrThrow(query, "connectionId");
               int num = CursorUtil.getColumnIndexOrThrow(query, "num");
               int catCount = CursorUtil.getColumnIndexOrThrow(query, "channel_count_per_group");
               int defaultIndex = CursorUtil.getColumnIndexOrThrow(query, "default_category_index");
               int catId = CursorUtil.getColumnIndexOrThrow(query, "category_id");
               int catName = CursorUtil.getColumnIndexOrThrow(query, "category_name");
               int chName = CursorUtil.getColumnIndexOrThrow(query, "name");
               int streamType = CursorUtil.getColumnIndexOrThrow(query, "stream_type");
               int streamId = CursorUtil.getColumnIndexOrThrow(query, "stream_id");
               int icon = CursorUtil.getColumnIndexOrThrow(query, "stream_icon");
               int epgId = CursorUtil.getColumnIndexOrThrow(query, "epg_channel_id");
               int agent = CursorUtil.getColumnIndexOrThrow(query, "userAgent");
               int added = CursorUtil.getColumnIndexOrThrow(query, "added");
               int custom = CursorUtil.getColumnIndexOrThrow(query, "custom_sid");
               int source = CursorUtil.getColumnIndexOrThrow(query, "direct_source");
               int arch = CursorUtil.getColumnIndexOrThrow(query, "tv_archive");
               int archId = CursorUtil.getColumnIndexOrThrow(query, "tv_archive_id");
               int archDur = CursorUtil.getColumnIndexOrThrow(query, "tv_archive_duration");
               int adult = CursorUtil.getColumnIndexOrThrow(query, "is_adult");
               int parental = CursorUtil.getColumnIndexOrThrow(query, "parental_control");
               int fav = CursorUtil.getColumnIndexOrThrow(query, "favourite");
               int deflt = CursorUtil.getColumnIndexOrThrow(query, "set_as_default");
               int hid = CursorUtil.getColumnIndexOrThrow(query, "hidden");
               int arc = CursorUtil.getColumnIndexOrThrow(query, "archive");
               int catArc = CursorUtil.getColumnIndexOrThrow(query, "channel_archive");
               int m3u8 = CursorUtil.getColumnIndexOrThrow(query, "linkM3u8");
               int tsLink = CursorUtil.getColumnIndexOrThrow(query, "linkTS");
               
               // The list is sized to the full filtered category.
               ArrayList<LiveChannelModel> list = new ArrayList<>(query.getCount());
               while (query.moveToNext()) {
                  list.add(new LiveChannelModel(
                     query.getLong(uid),
                     query.getLong(connId),
                     query.getLong(num),
                     query.getInt(catCount),
                     query.getInt(defaultIndex),
                     query.isNull(catId) ? null : query.getString(catId),
                     query.isNull(catName) ? null : query.getString(catName),
                     query.isNull(chName) ? null : query.getString(chName),
                     query.isNull(streamType) ? null : query.getString(streamType),
                     query.isNull(streamId) ? null : query.getString(streamId),
                     query.isNull(icon) ? null : query.getString(icon),
                     query.isNull(epgId) ? null : query.getString(epgId),
                     query.isNull(agent) ? null : query.getString(agent),
                     query.isNull(added) ? null : query.getString(added),
                     query.isNull(custom) ? null : query.getString(custom),
                     query.isNull(source) ? null : query.getString(source),
                     query.isNull(arch) ? null : query.getString(arch),
                     query.isNull(archId) ? null : query.getString(archId),
                     query.isNull(archDur) ? null : query.getString(archDur),
                     query.getInt(adult) != 0,
                     query.getInt(parental) != 0,
                     query.getInt(fav) != 0,
                     query.getInt(deflt) != 0,
                     query.getInt(hid) != 0,
                     query.getInt(arc) != 0,
                     query.getInt(catArc) != 0,
                     query.isNull(m3u8) ? null : query.getString(m3u8),
                     query.isNull(tsLink) ? null : query.getString(tsLink)
                  ));
               }
               // Returns all matching channels of the category in the chosen order.
               return list;
            } finally {
               // The cursor and the pooled query are released here.
               query.close();
               statement.release();
            }
         }
      }, continuation);
   }

   /**
    * Counts the connection's channels that have an EPG id, treating both the empty string and the
    * literal text 'null' as having no id.
    */
   @Override
   public Object countChannelsWithEpg(long connectionId, Continuation<? super Long> continuation) {
      // A SQL NULL in epg_channel_id also fails both != tests, because a comparison with NULL is
      // never true. So NULL, 'null' and '' are all excluded.
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = ? AND epg_channel_id != 'null' AND epg_channel_id != ''", 1);
      statement.bindLong(1, connectionId);
      final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.db, false, cancellationSignal, new Callable<Long>() {
         @Override
         public Long call() {
            Cursor query = DBUtil.query(LiveChannelDaoImpl.this.db, statement, false, null);
            try {
               // The single aggregate row holds the count.
               return query.moveToFirst() ? Long.valueOf(query.getLong(0)) : Long.valueOf(0L);
            } finally {
               query.close();
               statement.release();
            }
         }
      }, continuation);
   }

   /**
    * Returns one page of catch-up channels (tv_archive '1') in one category of the connection.
    * With no ORDER BY, which rows fall on each page follows SQLite's scan order rather than a
    * stated sort.
    */
   @Override
   public Object getCatchupChannelsPage(
      long connectionId,
      String categoryId,
      int limit,
      int offset,
      Continuation<? super List<LiveChannelModel>> continuation
   ) {
      // Placeholder order: category_id, connectionId, limit, offset.
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * From LiveChannelModel WHERE category_id = ? AND connectionId = ? AND tv_archive = '1' LIMIT ? OFFSET ?", 4);
      // A null categoryId matches no row, giving an empty page.
      if (categoryId == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, categoryId);
      }

      statement.bindLong(2, connectionId);
      // Example: limit 50 with offset 100 returns the third page of 50 rows.
      statement.bindLong(3, limit);
      statement.bindLong(4, offset);
      final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.db, false, cancellationSignal, new Callable<List<LiveChannelModel>>() {
         @Override
         public List<LiveChannelModel> call() {
            Cursor query = DBUtil.query(LiveChannelDaoImpl.this.db, statement, false, null);
            try {
               int uid = CursorUtil.getColumnIndexOrThrow(query, "uid");
               int connId = CursorUtil.getColumnIndexOrThrow(query, "connectionId");
               int num = CursorUtil.getColumnIndexOrThrow(query, "num");
               int catCount = CursorUtil.getColumnIndexOrThrow(query, "channel_count_per_group");
               int defaultIndex = CursorUtil.getColumnIndexOrThrow(query, "default_category_index");
               int catId = CursorUtil.getColumnIndexOrThrow(query, "category_id");
               int catName = CursorUtil.getColumnIndexOrThrow(query, "category_name");
               int chName = CursorUtil.getColumnIndexOrThrow(query, "name");
               int streamType = CursorUtil.getColumnIndexOrThrow(query, "stream_type");
               int streamId = CursorUtil.getColumnIndexOrThrow(query, "stream_id");
               int icon = CursorUtil.getColumnIndexOrThrow(query, "stream_icon");
               int epgId = CursorUtil.getColumnIndexOrThrow(query, "epg_channel_id");
               int agent = CursorUtil.getColumnIndexOrThrow(query, "userAgent");
               int added = CursorUtil.getColumnIndexOrThrow(query, "added");
               int custom = CursorUtil.getColumnIndexOrThrow(query, "custom_sid");
               int source = CursorUtil.getColumnIndexOrThrow(query, "direct_source");
               int arch = CursorUtil.getColumnIndexOrThrow(query, "tv_archive");
               int archId = CursorUtil.getColumnIndexOrThrow(query, "tv_archive_id");
               int archDur = CursorUtil.getColumnIndexOrThrow(query, "tv_archive_duration");
               int adult = CursorUtil.getColumnIndexOrThrow(query, "is_adult");
               int parental = CursorUtil.getColumnIndexOrThrow(query, "parental_control");
               int fav = CursorUtil.getColumnIndexOrThrow(query, "favourite");
               int deflt = CursorUtil.getColumnIndexOrThrow(query, "set_as_default");
               int hid = CursorUtil.getColumnIndexOrThrow(query, "hidden");
               int arc = CursorUtil.getColumnIndexOrThrow(query, "archive");
               int catArc = CursorUtil.getColumnIndexOrThrow(query, "channel_archive");
               int m3u8 = CursorUtil.getColumnIndexOrThrow(query, "linkM3u8");
               int tsLink = CursorUtil.getColumnIndexOrThrow(query, "linkTS");

               // The capacity is at most limit.
               ArrayList<LiveChannelModel> list = new ArrayList<>(query.getCount());
               while (query.moveToNext()) {
                  list.add(new LiveChannelModel(
                     query.getLong(uid),
                     query.getLong(connId),
                     query.getLong(num),
                     query.getInt(catCount),
                     query.getInt(defaultIndex),
                     query.isNull(catId) ? null : query.getString(catId),
                     query.isNull(catName) ? null : query.getString(catName),
                     query.isNull(chName) ? null : query.getString(chName),
                     query.isNull(streamType) ? null : query.getString(streamType),
                     query.isNull(streamId) ? null : query.getString(streamId),
                     query.isNull(icon) ? null : query.getString(icon),
                     query.isNull(epgId) ? null : query.getString(epgId),
                     query.isNull(agent) ? null : query.getString(agent),
                     query.isNull(added) ? null : query.getString(added),
                     query.isNull(custom) ? null : query.getString(custom),
                     query.isNull(source) ? null : query.getString(source),
                     query.isNull(arch) ? null : query.getString(arch),
                     query.isNull(archId) ? null : query.getString(archId),
                     query.isNull(archDur) ? null : query.getString(archDur),
                     query.getInt(adult) != 0,
                     query.getInt(parental) != 0,
                     query.getInt(fav) != 0,
                     query.getInt(deflt) != 0,
                     query.getInt(hid) != 0,
                     query.getInt(arc) != 0,
                     query.getInt(catArc) != 0,
                     query.isNull(m3u8) ? null : query.getString(m3u8),
                     query.isNull(tsLink) ? null : query.getString(tsLink)
                  ));
               }
               // An empty list means the offset passed the last catch-up channel of the category.
               return list;
            } finally {
               query.close();
               statement.release();
            }
         }
      }, continuation);
   }

   /**
    * Counts the connection's favourite channels whose epg_channel_id is not NULL, not '' and not
    * the text 'null'.
    */
   @Override
   public Object countFavouritesWithEpg(long connectionId, Continuation<? super Long> continuation) {
      // A favourite without a usable EPG id is left out; a NULL id fails the != tests just as
      // 'null' and '' do.
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = ? AND favourite = '1' AND epg_channel_id != 'null' AND epg_channel_id != ''", 1);
      statement.bindLong(1, connectionId);
      final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.db, false, cancellationSignal, new Callable<Long>() {
         @Override
         public Long call() {
            Cursor query = DBUtil.query(LiveChannelDaoImpl.this.db, statement, false, null);
            try {
               // The count is read from column 0 of the single result row.
               return query.moveToFirst() ? Long.valueOf(query.getLong(0)) : Long.valueOf(0L);
            } finally {
               query.close();
               statement.release();
            }
         }
      }, continuation);
   }

   /**
    * Counts the channels of one category that match the name pattern and the catch-up and hidden
    * filters. These are the same filters as getChannelsPageInCategory, so the count is that
    * method's total before LIMIT and OFFSET. orderType is still accepted and bound.
    */
   @Override
   public Object countChannelsInCategorySearch(
      long connectionId,
      String search,
      String categoryId,
      boolean excludeHidden,
      String orderType,
      boolean catchupOnly,
      Continuation<? super Long> continuation
   ) {
      // The ORDER BY clause keeps four orderType placeholders, so all nine slots must be bound,
      // even though sorting does not change the single count row.
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = ? AND name LIKE ? AND category_id = ? AND (CASE WHEN (?) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN num END, CASE WHEN (? == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (? == 'AtoZ') THEN name END ASC, CASE WHEN (? == 'ZtoA') THEN name END DESC", 9);
      statement.bindLong(1, connectionId);
      if (search == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, search);
      }

      // A null categoryId makes the count 0.
      if (categoryId == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, categoryId);
      }

      // The flags go in slots 4 and 5, after category_id, as in the paged category query.
      statement.bindLong(4, (long) (catchupOnly ? 1 : 0));
      statement.bindLong(5, (long) (excludeHidden ? 1 : 0));
      if (orderType == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, orderType);
      }

      if (orderType == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, orderType);
      }

      if (orderType == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, orderType);
      }

      if (orderType == null) {
         statement.bindNull(9);
      } else {
         statement.bindString(9, orderType);
      }

      final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.db, false, cancellationSignal, new Callable<Long>() {
         @Override
         public Long call() {
            Cursor query = DBUtil.query(LiveChannelDaoImpl.this.db, statement, false, null);
            try {
               // The count is read from the single aggregate row.
               return query.moveToFirst() ? Long.valueOf(query.getLong(0)) : Long.valueOf(0L);
            } finally {
               query.close();
               statement.release();
            }
         }
      }, continuation);
   }

   /**
    * Counts the connection's favourites that also have tv_archive '1', with no search or hidden
    * filter.
    */
   @Override
   public Object countCatchupFavourites(long connectionId, Continuation<? super Long> continuation) {
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = ? AND tv_archive = '1' AND favourite = '1'", 1);
      statement.bindLong(1, connectionId);
      final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.db, false, cancellationSignal, new Callable<Long>() {
         @Override
         public Long call() {
            Cursor query = DBUtil.query(LiveChannelDaoImpl.this.db, statement, false, null);
            try {
               // The single aggregate row holds the count.
               return query.moveToFirst() ? Long.valueOf(query.getLong(0)) : Long.valueOf(0L);
            } finally {
               query.close();
               statement.release();
            }
         }
      }, continuation);
   }

   /**
    * Counts the rows that searchChannelsExcludingAdult returns, before any ordering, and the total
    * that getChannelsPage pages through. The filters are the name pattern, the catch-up flag, the
    * hidden flag and, for a non-empty search, the keyword exclusion. There are only five
    * placeholders, because there is no ORDER BY.
    */
   @Override
   public Object countSearchedChannels(
      long connectionId, String search, boolean excludeHidden, boolean catchupOnly, Continuation<? super Long> continuation
   ) {
      // search is bound twice: in slot 2 as the pattern, and in slot 5 for the keyword test.
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = ? AND name LIKE ? AND (CASE WHEN (?) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (CASE WHEN (? != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END)", 5);
      statement.bindLong(1, connectionId);
      if (search == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, search);
      }

      statement.bindLong(3, (long) (catchupOnly ? 1 : 0));
      statement.bindLong(4, (long) (excludeHidden ? 1 : 0));
      // A null search makes slot 5 NULL, so the ELSE branch applies, and slot 2 already rejects
      // every row.
      if (search == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, search);
      }

      final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.db, false, cancellationSignal, new Callable<Long>() {
         @Override
         public Long call() {
            Cursor query = DBUtil.query(LiveChannelDaoImpl.this.db, statement, false, null);
            try {
               // The count is read from column 0.
               return query.moveToFirst() ? Long.valueOf(query.getLong(0)) : Long.valueOf(0L);
            } finally {
               query.close();
               statement.release();
            }
         }
      }, continuation);
   }

   /**
    * Returns up to limit of the connection's channels, most recently added first. Names containing
    * xxx, adult or porn are always excluded, since no search is involved, and the catch-up and
    * hidden flags apply.
    */
   @Override
   public Object getLatestChannels(
      long connectionId,
      boolean catchupOnly,
      boolean excludeHidden,
      int limit,
      Continuation<? super List<LiveChannelModel>> continuation
   ) {
      // added is read back as a string. If it is stored as text, DESC compares it character by
      // character, so for example '9' is listed before '10'.
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * From LiveChannelModel WHERE connectionId = ? AND name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' AND (CASE WHEN (?) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY added DESC LIMIT ?", 4);
      // The binding order is connectionId, the catch-up flag, the hidden flag, then limit,
      // following the WHERE clause and then LIMIT.
      statement.bindLong(1, connectionId);
      statement.bindLong(2, (long) (catchupOnly ? 1 : 0));
      statement.bindLong(3, (long) (excludeHidden ? 1 : 0));
      statement.bindLong(4, limit);
      final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.db, false, cancellationSignal, new Callable<List<LiveChannelModel>>() {
         @Override
         public List<LiveChannelModel> call() {
            Cursor query = DBUtil.query(LiveChannelDaoImpl.this.db, statement, false, null);
            try {
               int uid = CursorUtil.getColumnIndexOrThrow(query, "uid");
               int connId = CursorUtil.getColumnIndexOrThrow(query, "connectionId");
               int num = CursorUtil.getColumnIndexOrThrow(query, "num");
               int catCount = CursorUtil.getColumnIndexOrThrow(query, "channel_count_per_group");
               int defaultIndex = CursorUtil.getColumnIndexOrThrow(query, "default_category_index");
               int catId = CursorUtil.getColumnIndexOrThrow(query, "category_id");
               int catName = CursorUtil.getColumnIndexOrThrow(query, "category_name");
               int chName = CursorUtil.getColumnIndexOrThrow(query, "name");
               int streamType = CursorUtil.getColumnIndexOrThrow(query, "stream_type");
               int streamId = CursorUtil.getColumnIndexOrThrow(query, "stream_id");
               int icon = CursorUtil.getColumnIndexOrThrow(query, "stream_icon");
               int epgId = CursorUtil.getColumnIndexOrThrow(query, "epg_channel_id");
               int agent = CursorUtil.getColumnIndexOrThrow(query, "userAgent");
               int added = CursorUtil.getColumnIndexOrThrow(query, "added");
               int custom = CursorUtil.getColumnIndexOrThrow(query, "custom_sid");
               int source = CursorUtil.getColumnIndexOrThrow(query, "direct_source");
               int arch = CursorUtil.getColumnIndexOrThrow(query, "tv_archive");
               int archId = CursorUtil.getColumnIndexOrThrow(query, "tv_archive_id");
               int archDur = CursorUtil.getColumnIndexOrThrow(query, "tv_archive_duration");
               int adult = CursorUtil.getColumnIndexOrThrow(query, "is_adult");
               int parental = CursorUtil.getColumnIndexOrThrow(query, "parental_control");
               int fav = CursorUtil.getColumnIndexOrThrow(query, "favourite");
               int deflt = CursorUtil.getColumnIndexOrThrow(query, "set_as_default");
               int hid = CursorUtil.getColumnIndexOrThrow(query, "hidden");
               int arc = CursorUtil.getColumnIndexOrThrow(query, "archive");
               int catArc = CursorUtil.getColumnIndexOrThrow(query, "channel_archive");
               int m3u8 = CursorUtil.getColumnIndexOrThrow(query, "linkM3u8");
               int tsLink = CursorUtil.getColumnIndexOrThrow(query, "linkTS");

               // The capacity is at most limit.
               ArrayList<LiveChannelModel> list = new ArrayList<>(query.getCount());
               while (query.moveToNext()) {
                  list.add(new LiveChannelModel(
                     query.getLong(uid),
                     query.getLong(connId),
                     query.getLong(num),
                     query.getInt(catCount),
                     query.getInt(defaultIndex),
                     query.isNull(catId) ? null : query.getString(catId),
                     query.isNull(catName) ? null : query.getString(catName),
                     query.isNull(chName) ? null : query.getString(chName),
                     query.isNull(streamType) ? null : query.getString(streamType),
                     query.isNull(streamId) ? null : query.getString(streamId),
                     query.isNull(icon) ? null : query.getString(icon),
                     query.isNull(epgId) ? null : query.getString(epgId),
                     query.isNull(agent) ? null : query.getString(agent),
                     query.isNull(added) ? null : query.getString(added),
                     query.isNull(custom) ? null : query.getString(custom),
                     query.isNull(source) ? null : query.getString(source),
                     query.isNull(arch) ? null : query.getString(arch),
                     query.isNull(archId) ? null : query.getString(archId),
                     query.isNull(archDur) ? null : query.getString(archDur),
                     query.getInt(adult) != 0,
                     query.getInt(parental) != 0,
                     query.getInt(fav) != 0,
                     query.getInt(deflt) != 0,
                     query.getInt(hid) != 0,
                     query.getInt(arc) != 0,
                     query.getInt(catArc) != 0,
                     query.isNull(m3u8) ? null : query.getString(m3u8),
                     query.isNull(tsLink) ? null : query.getString(tsLink)
                  ));
               }
               // The list stays in added order, newest first.
               return list;
            } finally {
               // The cursor is closed, then the query is released.
               query.close();
               statement.release();
            }
         }
      }, continuation);
   }

   /**
    * Counts favourites matching the name pattern and the catch-up and hidden filters, which is the
    * number of rows getFavouriteChannels returns. orderType is bound only to fill the ORDER BY
    * placeholders.
    */
   @Override
   public Object countSearchedFavourites(
      long connectionId,
      String search,
      boolean excludeHidden,
      String orderType,
      boolean catchupOnly,
      Continuation<? super Long> continuation
   ) {
      // Eight placeholders: connectionId, the pattern, the two flags, then four orderType copies
      // for the ORDER BY, which the single count row does not use.
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = ? AND name LIKE ? AND favourite = '1' AND (CASE WHEN (?) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN num END, CASE WHEN (? == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (? == 'AtoZ') THEN name END ASC, CASE WHEN (? == 'ZtoA') THEN name END DESC", 8);
      statement.bindLong(1, connectionId);
      // A null search binds NULL, so the count is 0.
      if (search == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, search);
      }

      // The catch-up flag goes in slot 3 and the hidden flag in slot 4, matching the CASE order.
      statement.bindLong(3, (long) (catchupOnly ? 1 : 0));
      statement.bindLong(4, (long) (excludeHidden ? 1 : 0));
      // orderType or NULL must fill slots 5 to 8 so that every placeholder is bound.
      if (orderType == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, orderType);
      }

      if (orderType == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, orderType);
      }

      if (orderType == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, orderType);
      }

      if (orderType == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, orderType);
      }

      final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.db, false, cancellationSignal, new Callable<Long>() {
         @Override
         public Long call() {
            Cursor query = DBUtil.query(LiveChannelDaoImpl.this.db, statement, false, null);
            try {
               // COUNT(*) yields exactly one row, so 0 is returned only if the cursor is empty.
               return query.moveToFirst() ? Long.valueOf(query.getLong(0)) : Long.valueOf(0L);
            } finally {
               // The cursor is closed and the query released on every path out of this call.
               query.close();
               statement.release();
            }
         }
      }, continuation);
   }
}
