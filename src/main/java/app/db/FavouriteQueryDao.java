/*
 * Declares Room suspend queries over the LiveChannelModel, VodModel and SeriesModel tables for
 * favourites. For each table, one query returns a connection's favourite rows, one returns only
 * their names, and one clears the favourite flag. Room generates the implementation. Each method
 * takes a Kotlin Continuation and returns Object, as suspend functions do when seen from Java.
 */
package app.db;

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.SeriesModel;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.VodModel;

import java.util.List;

import androidx.room.Dao;
import androidx.room.Query;
@Dao
public interface FavouriteQueryDao {

    /**
     * With isExcludeHidden true, only rows with hidden = 0 match. With false, hidden 0 or 1
     * matches, so a NULL hidden value is excluded either way. At most 500 rows are returned, in no
     * stated order.
     */
    @org.jetbrains.annotations.Nullable
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND favourite ='1' AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) LIMIT 500")
    Object getFavouriteLiveChannels(long connectionId, boolean isExcludeHidden, @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Names are not filtered by hidden, so this list can include channels that the filtered query
     * above leaves out. It is also capped at 500.
     */
    @org.jetbrains.annotations.Nullable
    @Query("SELECT name FROM LiveChannelModel WHERE connectionId =:connectionId AND favourite ='1' LIMIT 500")
    Object getFavouriteLiveChannelNames(long connectionId, @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super List<String>> continuation);

    /**
     * There is no connectionId condition, so live channel favourites of every connection are
     * cleared at once.
     */
    @org.jetbrains.annotations.Nullable
    @Query("UPDATE LiveChannelModel SET favourite='0' WHERE favourite ='1'")
    Object clearFavouriteLiveChannels(@org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * Uses the same hidden rule as the live channel query: true gives hidden = 0 only, false gives
     * hidden 0 or 1.
     */
    @org.jetbrains.annotations.Nullable
    @Query("SELECT * FROM VodModel WHERE connectionId =:connectionId AND favourite ='1' AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) LIMIT 500")
    Object getFavouriteVod(long connectionId, boolean isExcludeHidden, @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super List<VodModel>> continuation);

    /**
     * Unfiltered by hidden, unlike getFavouriteVod, so the two lists can differ in length.
     */
    @org.jetbrains.annotations.Nullable
    @Query("SELECT name FROM VodModel WHERE connectionId =:connectionId AND favourite ='1' LIMIT 500")
    Object getFavouriteVodNames(long connectionId, @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super List<String>> continuation);

    /**
     * Resets VOD favourites across all connections, not just one.
     */
    @org.jetbrains.annotations.Nullable
    @Query("UPDATE VodModel SET favourite='0' WHERE favourite ='1'")
    Object clearFavouriteVod(@org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * Same hidden switch and 500-row cap as the other two favourite row queries.
     */
    @org.jetbrains.annotations.Nullable
    @Query("SELECT * FROM SeriesModel WHERE connectionId =:connectionId AND favourite ='1' AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) LIMIT 500")
    Object getFavouriteSeries(long connectionId, boolean isExcludeHidden, @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super List<SeriesModel>> continuation);

    /**
     * Returns names regardless of hidden, up to 500.
     */
    @org.jetbrains.annotations.Nullable
    @Query("SELECT name FROM SeriesModel WHERE connectionId =:connectionId AND favourite ='1' LIMIT 500")
    Object getFavouriteSeriesNames(long connectionId, @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super List<String>> continuation);

    /**
     * Clears series favourites for every connection in one update.
     */
    @org.jetbrains.annotations.Nullable
    @Query("UPDATE SeriesModel SET favourite='0' WHERE favourite ='1'")
    Object clearFavouriteSeries(@org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
