package app.db;

import android.database.Cursor;

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.VodModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import v4.g2_2;
import z4.a_2;
import z4.b_2;

/**
 * Runs a prepared VodModel query and maps every cursor row into a VodModel, returning an empty
 * list when there are no rows.
 */
public final class VodModelCallable implements Callable {
    public final g2_2 statement;
    public final VodDatabase vodDatabase;

    @Override
    public final Object call() {
        // The query is run against the VOD database, and the false argument is passed straight to
        // b_2.f.
        Cursor cursor = b_2.f(this.vodDatabase.database, this.statement, false, null);
        try {
            // Column indexes are looked up once by name before the loop, so the query must return
            // every one of these columns.
            int uidIndex = a_2.e(cursor, "uid");
            int connectionIdIndex = a_2.e(cursor, "connectionId");
            int numIndex = a_2.e(cursor, "num");
            int channelCountIndex = a_2.e(cursor, "channel_count_per_group");
            int defaultCategoryIndexIndex = a_2.e(cursor, "default_category_index");
            int categoryIdIndex = a_2.e(cursor, "category_id");
            int categoryNameIndex = a_2.e(cursor, "category_name");
            int streamTypeIndex = a_2.e(cursor, "stream_type");
            int streamIdIndex = a_2.e(cursor, "stream_id");
            int nameIndex = a_2.e(cursor, "name");
            int streamIconIndex = a_2.e(cursor, "stream_icon");
            int yearIndex = a_2.e(cursor, "year");
            int ratingIndex = a_2.e(cursor, "rating");
            int rating5BasedIndex = a_2.e(cursor, "rating_5based");
            int addedIndex = a_2.e(cursor, "added");
            int customSidIndex = a_2.e(cursor, "custom_sid");
            int containerExtensionIndex = a_2.e(cursor, "container_extension");
            int directSourceIndex = a_2.e(cursor, "direct_source");
            int userAgentIndex = a_2.e(cursor, "userAgent");
            int isAdultIndex = a_2.e(cursor, "is_adult");
            int parentalControlIndex = a_2.e(cursor, "parental_control");
            int favouriteIndex = a_2.e(cursor, "favourite");
            int hiddenIndex = a_2.e(cursor, "hidden");
            int archiveIndex = a_2.e(cursor, "archive");
            int tmdbIdIndex = a_2.e(cursor, "tmdb_id");
            int tmdbLogoIndex = a_2.e(cursor, "tmdb_logo");
            int tmdbBackdropIndex = a_2.e(cursor, "tmdb_backdrop");
            // The list is sized from the row count, so it never grows while rows are added.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Integer columns are read with no null check, so a NULL there comes back as 0.
                long uid = cursor.getLong(uidIndex);
                long connectionId = cursor.getLong(connectionIdIndex);
                long num = cursor.getLong(numIndex);
                int channelCount = cursor.getInt(channelCountIndex);
                int defaultCategoryIndex = cursor.getInt(defaultCategoryIndexIndex);
                // Text columns keep SQL NULL as a Java null and do not turn it into an empty
                // string.
                String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                String categoryName = cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex);
                String streamType = cursor.isNull(streamTypeIndex) ? null : cursor.getString(streamTypeIndex);
                String streamId = cursor.isNull(streamIdIndex) ? null : cursor.getString(streamIdIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String streamIcon = cursor.isNull(streamIconIndex) ? null : cursor.getString(streamIconIndex);
                String year = cursor.isNull(yearIndex) ? null : cursor.getString(yearIndex);
                String rating = cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex);
                String rating5Based = cursor.isNull(rating5BasedIndex) ? null : cursor.getString(rating5BasedIndex);
                String added = cursor.isNull(addedIndex) ? null : cursor.getString(addedIndex);
                String customSid = cursor.isNull(customSidIndex) ? null : cursor.getString(customSidIndex);
                String containerExtension = cursor.isNull(containerExtensionIndex) ? null : cursor.getString(containerExtensionIndex);
                String directSource = cursor.isNull(directSourceIndex) ? null : cursor.getString(directSourceIndex);
                String userAgent = cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex);
                // Flag columns count any non-zero value as true.
                boolean isAdult = cursor.getInt(isAdultIndex) != 0;
                boolean parentalControl = cursor.getInt(parentalControlIndex) != 0;
                boolean favourite = cursor.getInt(favouriteIndex) != 0;
                boolean hidden = cursor.getInt(hiddenIndex) != 0;
                boolean archive = cursor.getInt(archiveIndex) != 0;
                String tmdbId = cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex);
                String tmdbLogo = cursor.isNull(tmdbLogoIndex) ? null : cursor.getString(tmdbLogoIndex);
                String tmdbBackdrop = cursor.isNull(tmdbBackdropIndex) ? null : cursor.getString(tmdbBackdropIndex);
                // The constructor arguments must follow the VodModel parameter order, which
                // differs from the column order only where this list says so.
                VodModel vodModel = new VodModel(uid, connectionId, num, channelCount, defaultCategoryIndex, categoryId, categoryName, streamType, streamId, name, streamIcon, year, rating, rating5Based, added, customSid, containerExtension, directSource, userAgent, isAdult, parentalControl, favourite, hidden, archive, tmdbId, tmdbLogo, tmdbBackdrop);
                list.add(vodModel);
            }
            return list;
        } finally {
            // Closing the cursor and releasing the statement in finally frees both even when
            // mapping a row throws.
            cursor.close();
            this.statement.release();
        }
    }

    public VodModelCallable(VodDatabase vodDatabase, g2_2 statement) {
        this.vodDatabase = vodDatabase;
        this.statement = statement;
    }
}
