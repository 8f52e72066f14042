/*
 * Room DAO for SeriesModel rows, with every query scoped to one connectionId. Each method takes a
 * Continuation and returns Object, which is how suspend functions are called from Java. Most reads
 * share three filters: an optional hidden filter, a LIKE on name or category_name, and a sort
 * chosen by matching sortOption against fixed strings. The update methods change flags for a whole
 * category or a single series.
 */
package app.db;

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.SeriesModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;

import androidx.room.Insert;
import androidx.room.Dao;
import androidx.room.Query;
@Dao
public interface SeriesDao {
    /**
     * Removes every series row for the connection in one statement; if no rows match, nothing
     * changes.
     */
    @Nullable
    @Query("DELETE From SeriesModel WHERE connectionId = :connectionID")
    Object deleteByConnectionId(long connectionID, @NotNull kotlin.coroutines.Continuation<? super Unit> continuation);

    /**
     * Matches on both connectionId and series_id, so the same series_id under another connection
     * is never returned.
     */
    @Nullable
    @Query("SELECT * FROM SeriesModel WHERE connectionId = :connectionId AND series_id = :seriesId")
    Object findBySeriesId(long connectionId, @NotNull String seriesId, @NotNull kotlin.coroutines.Continuation<? super SeriesModel> continuation);

    /**
     * Returns one row per category_id with the number of matching series in
     * channel_count_per_group. If isExcludeHidden is true, only hidden = 0 rows count; otherwise
     * rows with hidden 0 or 1 count. Each CASE in ORDER BY yields NULL unless sortOption matches
     * it, so only the chosen key orders the rows. For example, 'AtoZ' sorts by category_name
     * ascending.
     */
    @Nullable
    @Query("SELECT *,COUNT(*) as channel_count_per_group From SeriesModel WHERE connectionId = :connectionId AND category_name LIKE :searchQuery AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) GROUP BY category_id ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN default_category_index END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN last_modified END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN category_name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN category_name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC")
    Object getSortedCategories(long connectionId, @NotNull String searchQuery, @NotNull String sortOption, @NotNull kotlin.coroutines.Continuation continuation, boolean isExcludeHidden);

    /**
     * Inserts the whole list through Room's generated insert adapter.
     */
    @Nullable
    @Insert
    Object insertSeries(@NotNull ArrayList list, @NotNull kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * Changes hidden on every series in the category for this connection; isHidden is stored as 1
     * or 0.
     */
    @Nullable
    @Query("UPDATE SeriesModel SET hidden = :isHidden WHERE connectionId = :connectionId AND category_id = :categoryId")
    Object setHiddenByCategory(long connectionId, @NotNull String categoryId, boolean isHidden, @NotNull kotlin.coroutines.Continuation<? super Unit> continuation);

    /**
     * Returns at most limit rows, newest last_modified first. Names containing xxx, adult or porn
     * are always left out here, whatever the search state.
     */
    @Nullable
    @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY last_modified DESC LIMIT :limit")
    Object getRecentlyAdded(int limit, long connectionId, @NotNull kotlin.coroutines.Continuation continuation, boolean isExcludeHidden);

    /**
     * Only rows with favourite = '1' are returned. searchQuery is used as the LIKE pattern
     * unchanged, so any % wildcards must already be in it.
     */
    @Nullable
    @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND favourite = '1' AND name LIKE :searchQuery AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN last_modified END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC")
    Object getFavouriteSeries(long connectionId, @NotNull String searchQuery, @NotNull String sortOption, @NotNull kotlin.coroutines.Continuation continuation, boolean isExcludeHidden);

    /**
     * When searchQuery is non-empty, names containing xxx, adult or porn are dropped. The ELSE
     * branch, name != '', applies only to an empty query.
     */
    @Nullable
    @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (CASE WHEN (:searchQuery != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN last_modified END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC")
    Object getSearchResults(long connectionId, @NotNull String searchQuery, @NotNull String sortOption, @NotNull kotlin.coroutines.Continuation continuation, boolean isExcludeHidden);

    /**
     * Counts favourites under the same hidden rule as the list queries, so the count matches what
     * getFavouriteSeries returns before the name filter.
     */
    @Nullable
    @Query("SELECT COUNT(*) From SeriesModel WHERE connectionId = :connectionId AND favourite = '1' AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)")
    Object countFavourites(long connectionId, boolean isExcludeHidden, @NotNull kotlin.coroutines.Continuation<? super Long> continuation);

    /**
     * Uses the same WHERE clause as getSearchResults, so the count equals that list's length for
     * the same arguments.
     */
    @Nullable
    @Query("SELECT COUNT(*) From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (CASE WHEN (:searchQuery != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)")
    Object countSearchResults(long connectionId, @NotNull String searchQuery, boolean isExcludeHidden, @NotNull kotlin.coroutines.Continuation<? super Long> continuation);

    /**
     * Sets parental_control for every series in one category of the connection; the boolean is
     * stored as 1 or 0.
     */
    @Nullable
    @Query("UPDATE SeriesModel SET parental_control = :isParentalControlOn WHERE connectionId = :connectionId AND category_id = :categoryId")
    Object setParentalControl(long connectionId, @NotNull String categoryId, boolean isParentalControlOn, @NotNull kotlin.coroutines.Continuation<? super Unit> continuation);

    /**
     * Same filters as getSearchResults plus category_id, giving the total that getSeriesPage pages
     * through.
     */
    @Nullable
    @Query("SELECT COUNT(*) From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND category_id = :categoryId AND (CASE WHEN (:searchQuery != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)")
    Object countByCategory(long connectionId, @NotNull String searchQuery, @NotNull String categoryId, @NotNull kotlin.coroutines.Continuation continuation, boolean isExcludeHidden);

    /**
     * pageIndex is bound to OFFSET, so it counts rows rather than pages. For example, pageSize 20
     * and pageIndex 40 return rows 41 to 60 of the sorted result.
     */
    @Nullable
    @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND category_id = :categoryId AND (CASE WHEN (:searchQuery != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN last_modified END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC LIMIT :pageSize OFFSET :pageIndex")
    Object getSeriesPage(int pageSize, int pageIndex, long connectionId, @NotNull String searchQuery, @NotNull String categoryId, @NotNull String sortOption, @NotNull kotlin.coroutines.Continuation continuation, boolean isExcludeHidden);

    /**
     * Like getSeriesPage but without the category filter; here too, pageIndex is a row offset.
     */
    @Nullable
    @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (CASE WHEN (:searchQuery != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN last_modified END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC LIMIT :pageSize OFFSET :pageIndex")
    Object getSeriesPageList(long connectionId, @NotNull String searchQuery, int pageSize, int pageIndex, boolean isExcludeHidden, @NotNull String sortOption, @NotNull kotlin.coroutines.Continuation<? super List<SeriesModel>> continuation);

    /**
     * Returns up to limit rows of the connection in random order, with no hidden or name filter.
     */
    @Nullable
    @Query("SELECT * FROM SeriesModel WHERE connectionId = :connectionId ORDER BY RANDOM() LIMIT :limit")
    Object getRandomSeries(long connectionId, int limit, @NotNull kotlin.coroutines.Continuation<? super List<SeriesModel>> continuation);

    /**
     * Same filter and sort as getSeriesPage, but returns the full category with no LIMIT.
     */
    @Nullable
    @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND category_id = :categoryId AND (CASE WHEN (:searchQuery != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN last_modified END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC")
    Object getSeriesByCategory(long connectionId, @NotNull String searchQuery, @NotNull String categoryId, boolean isExcludeHidden, @NotNull String sortOption, @NotNull kotlin.coroutines.Continuation<? super List<SeriesModel>> continuation);

    /**
     * Targets one series by connectionId and series_id; isFavourite is stored as 1 or 0.
     */
    @Nullable
    @Query("UPDATE SeriesModel SET favourite = :isFavourite WHERE connectionId = :connectionId AND series_id = :seriesId")
    Object setFavourite(long connectionId, @NotNull String seriesId, boolean isFavourite, @NotNull kotlin.coroutines.Continuation<? super Unit> continuation);
}
