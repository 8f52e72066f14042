/*
 * Runs a prepared Room query on the VOD DAO's database and maps each row to a VodModel, returning
 * them in a list. All column positions are resolved by name up front. The loop then reads each
 * row's numbers, nullable texts and integer flags and passes them to the VodModel constructor in
 * one positional call. Cleanup in finally closes the cursor and releases the query, so the loader
 * is single-use.
 */
package app.db;

import android.database.Cursor;

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.VodModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
/**
 * Raw Callable whose result is an ArrayList of VodModel in cursor order.
 */
public final class VodLoader implements Callable {
    /**
     * Already-bound query; it is released at the end of call() and cannot be run again.
     */
    public final RoomSQLiteQuery query;

    /**
     * Used only for its database field.
     */
    public final VodDaoImpl dao;

    public VodLoader(VodDaoImpl dao, RoomSQLiteQuery query) {

        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        // No in-memory copy of the cursor and no cancellation signal; rows are read straight from
        // the open cursor.
        final Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // A missing column makes getColumnIndexOrThrow throw here, before any row is built.
            int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(cursor, "num");

            // Read with getInt further down, so these hold int-sized values.
            int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
            int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");


            int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
            int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
            int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(cursor, "stream_icon");
            int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(cursor, "year");
            int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
            int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(cursor, "rating_5based");
            // added, like year and the ratings, is stored and returned as text, with no
            // conversion.
            int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(cursor, "added");
            int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(cursor, "custom_sid");
            int _cursorIndexOfContainerExtension = CursorUtil.getColumnIndexOrThrow(cursor, "container_extension");
            int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(cursor, "direct_source");
            int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
            int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(cursor, "is_adult");
            int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
            int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
            int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
            int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
            int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_id");
            int _cursorIndexOfTmdbLogo = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_logo");
            int _cursorIndexOfTmdbBackdrop = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_backdrop");
            // Presized from the cursor count; zero rows give an empty list.
            List arrayList = new ArrayList(cursor.getCount());
            while (true) {
                // Leaves the loop once the last row has been read.
                if (!cursor.moveToNext()) {
                    break;
                }
                // Numeric columns skip the null check, so a NULL comes back as 0.
                long _tmpUid = cursor.getLong(_cursorIndexOfUid);
                long _tmpConnectionId = cursor.getLong(_cursorIndexOfConnectionId);
                long _tmpNum = cursor.getLong(_cursorIndexOfNum);
                // Int columns likewise read 0 for NULL.
                int _tmpChannel_count_per_group = cursor.getInt(_cursorIndexOfChannelCountPerGroup);
                int _tmpDefault_category_index = cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
                String _tmpCategory_id;
                // The isNull guard keeps a NULL text column as null rather than calling getString
                // on it.
                if (cursor.isNull(_cursorIndexOfCategoryId)) {
                    _tmpCategory_id = null;
                } else {
                    _tmpCategory_id = cursor.getString(_cursorIndexOfCategoryId);
                }
                String _tmpCategory_name;
                if (cursor.isNull(_cursorIndexOfCategoryName)) {
                    _tmpCategory_name = null;
                } else {
                    _tmpCategory_name = cursor.getString(_cursorIndexOfCategoryName);
                }
                String _tmpStream_type;
                if (cursor.isNull(_cursorIndexOfStreamType)) {
                    _tmpStream_type = null;
                } else {
                    _tmpStream_type = cursor.getString(_cursorIndexOfStreamType);
                }
                String _tmpStream_id;
                if (cursor.isNull(_cursorIndexOfStreamId)) {
                    _tmpStream_id = null;
                } else {
                    _tmpStream_id = cursor.getString(_cursorIndexOfStreamId);
                }
                String _tmpName;
                if (cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = cursor.getString(_cursorIndexOfName);
                }
                String _tmpStream_icon;
                if (cursor.isNull(_cursorIndexOfStreamIcon)) {
                    _tmpStream_icon = null;
                } else {
                    _tmpStream_icon = cursor.getString(_cursorIndexOfStreamIcon);
                }
                String _tmpYear;
                if (cursor.isNull(_cursorIndexOfYear)) {
                    _tmpYear = null;
                } else {
                    _tmpYear = cursor.getString(_cursorIndexOfYear);
                }
                String _tmpRating;
                if (cursor.isNull(_cursorIndexOfRating)) {
                    _tmpRating = null;
                } else {
                    _tmpRating = cursor.getString(_cursorIndexOfRating);
                }
                String _tmpRating_5based;
                if (cursor.isNull(_cursorIndexOfRating5based)) {
                    _tmpRating_5based = null;
                } else {
                    _tmpRating_5based = cursor.getString(_cursorIndexOfRating5based);
                }
                String _tmpAdded;
                if (cursor.isNull(_cursorIndexOfAdded)) {
                    _tmpAdded = null;
                } else {
                    _tmpAdded = cursor.getString(_cursorIndexOfAdded);
                }
                String _tmpCustom_sid;
                if (cursor.isNull(_cursorIndexOfCustomSid)) {
                    _tmpCustom_sid = null;
                } else {
                    _tmpCustom_sid = cursor.getString(_cursorIndexOfCustomSid);
                }
                String _tmpContainer_extension;
                if (cursor.isNull(_cursorIndexOfContainerExtension)) {
                    _tmpContainer_extension = null;
                } else {
                    _tmpContainer_extension = cursor.getString(_cursorIndexOfContainerExtension);
                }
                String _tmpDirect_source;
                if (cursor.isNull(_cursorIndexOfDirectSource)) {
                    _tmpDirect_source = null;
                } else {
                    _tmpDirect_source = cursor.getString(_cursorIndexOfDirectSource);
                }
                String _tmpUserAgent;
                if (cursor.isNull(_cursorIndexOfUserAgent)) {
                    _tmpUserAgent = null;
                } else {
                    _tmpUserAgent = cursor.getString(_cursorIndexOfUserAgent);
                }
                boolean _tmpIs_adult;
                // is_adult is an integer flag: any non-zero value means true.
                _tmpIs_adult = cursor.getInt(_cursorIndexOfIsAdult) != 0 ? true : false;

                boolean _tmpParental_control;
                // The four flags that follow use the same rule, so NULL or 0 gives false.
                _tmpParental_control = cursor.getInt(_cursorIndexOfParentalControl) != 0 ? true : false;
                boolean _tmpFavourite;
                _tmpFavourite = cursor.getInt(_cursorIndexOfFavourite) != 0 ? true : false;
                boolean _tmpHidden;
                _tmpHidden = cursor.getInt(_cursorIndexOfHidden) != 0 ? true : false;
                boolean _tmpArchive;
                _tmpArchive = cursor.getInt(_cursorIndexOfArchive) != 0 ? true : false;
                String _tmpTmdb_id;
                if (cursor.isNull(_cursorIndexOfTmdbId)) {
                    _tmpTmdb_id = null;
                } else {
                    _tmpTmdb_id = cursor.getString(_cursorIndexOfTmdbId);
                }
                String _tmpTmdb_logo;
                if (cursor.isNull(_cursorIndexOfTmdbLogo)) {
                    _tmpTmdb_logo = null;
                } else {
                    _tmpTmdb_logo = cursor.getString(_cursorIndexOfTmdbLogo);
                }
                String _tmpTmdb_backdrop;
                if (cursor.isNull(_cursorIndexOfTmdbBackdrop)) {
                    _tmpTmdb_backdrop = null;
                } else {
                    _tmpTmdb_backdrop = cursor.getString(_cursorIndexOfTmdbBackdrop);
                }
                // The order must match the VodModel constructor exactly. Many adjacent parameters
                // are Strings or booleans, so a swap compiles and quietly mislabels data.
                VodModel item = new VodModel(_tmpUid, _tmpConnectionId, _tmpNum, _tmpChannel_count_per_group, _tmpDefault_category_index, _tmpCategory_id, _tmpCategory_name, _tmpStream_type, _tmpStream_id, _tmpName, _tmpStream_icon, _tmpYear, _tmpRating, _tmpRating_5based, _tmpAdded, _tmpCustom_sid, _tmpContainer_extension, _tmpDirect_source, _tmpUserAgent, _tmpIs_adult, _tmpParental_control, _tmpFavourite, _tmpHidden, _tmpArchive, _tmpTmdb_id, _tmpTmdb_logo, _tmpTmdb_backdrop);
                arrayList.add(item);
            }
            // Returned before the finally block, fully built and independent of the cursor.
            return arrayList;
        } finally {
            // Runs on every exit path: the cursor is closed, then the query goes back to Room's
            // pool.
            cursor.close();
            this.query.release();
        }
    }
}
