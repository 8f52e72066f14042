/*
 * Room data-access interface for VodModel rows, with every query scoped to a single connectionId.
 * Each method takes a Kotlin Continuation and returns Object, which is the compiled form of a
 * suspend function, so it has to be called from a coroutine. The count methods use the same
 * filters as the matching list and page queries, so totals and pages stay consistent. The update
 * methods change flags that later reads filter on.
 */
package app.db;

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.VodModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import androidx.room.Insert;
import androidx.room.Dao;
import androidx.room.Query;
/**
 * Room generates the implementation at build time and checks each query string against the
 * VodModel table.
 */
@Dao
public interface VodDao {
    /**
     * Uses Room's default insert conflict strategy, ABORT, so a row whose primary key already
     * exists fails the call instead of replacing that row.
     */
    @Nullable
    @Insert
    Object insertAll(@NotNull ArrayList vodModels, @NotNull kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * Counts the rows that getSearchResultsSorted and getSearchPage would return. searchQuery is
     * used directly as a LIKE pattern, so the caller adds any wildcards, for example "%news%". The
     * keyword exclusions apply only when searchQuery is non-empty; otherwise that branch only
     * requires a non-empty name.
     */
    @Nullable
    @Query("SELECT COUNT(*) From VodModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (CASE WHEN (:searchQuery != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)")
    Object countSearchResults(long connectionId, @NotNull String searchQuery, boolean isExcludeHidden, @NotNull kotlin.coroutines.Continuation<? super Long> continuation);

    /**
     * Gives the total for getByCategorySorted and getCategoryPage. The hidden test is a CASE: when
     * isExcludeHidden is true only hidden = 0 passes. When it is false, only rows with hidden 0 or
     * 1 pass, so a NULL hidden value is excluded in both modes.
     */
    @Nullable
    @Query("SELECT COUNT(*) From VodModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)")
    Object countByCategory(long connectionId, @NotNull String categoryId, @NotNull String searchQuery, @NotNull kotlin.coroutines.Continuation continuation, boolean isExcludeHidden);

    /**
     * Matches favourites by comparing with the text '1' rather than with a bound boolean.
     */
    @Nullable
    @Query("SELECT COUNT(*) From VodModel WHERE connectionId = :connectionId AND favourite = '1' AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)")
    Object countFavourites(long connectionId, boolean isExcludeHidden, @NotNull kotlin.coroutines.Continuation<? super Long> continuation);

    /**
     * Unlike the search queries, this applies the keyword exclusions without any condition. It
     * returns at most limit rows, newest first by the added column.
     */
    @Nullable
    @Query("SELECT * From VodModel WHERE connectionId = :connectionId AND name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY added DESC LIMIT :limit")
    Object getRecentlyAdded(int limit, long connectionId, @NotNull kotlin.coroutines.Continuation continuation, boolean isExcludeHidden);

    /**
     * Groups by category_id and returns one row per category, with a count of its rows in
     * channel_count_per_group. The other columns come from one row of the group, as SQLite allows
     * for bare columns. The pattern matches category_name, not name. Only the ORDER BY CASE that
     * matches sortOption gives non-NULL values, so it alone decides the order. With 'AtoZ', the
     * first three CASEs are NULL for every row and category_name ascending decides.
     */
    @Nullable
    @Query("SELECT *,COUNT(*) as channel_count_per_group From VodModel WHERE connectionId = :connectionId AND category_name LIKE :searchQuery AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) " +
            "GROUP BY category_id ORDER BY " +
            "CASE WHEN (:sortOption == 'DEFAULT') THEN default_category_index END, " +
            "CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, " +
            "CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, " +
            "CASE WHEN (:sortOption == 'AtoZ') THEN category_name END ASC, " +
            "CASE WHEN (:sortOption == 'ZtoA') THEN category_name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC")
    Object getCategories(long connectionId, @NotNull String searchQuery, @NotNull String sortOption,@NotNull kotlin.coroutines.Continuation continuation, boolean isExcludeHidden);

    /**
     * The sort works as in getCategories, but 'DEFAULT' orders by num ascending and the name-based
     * options use name. If sortOption matches none of the listed values, every CASE is NULL and
     * the row order is not defined.
     */
    @Nullable
    @Query("SELECT * From VodModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY " +
            "CASE WHEN (:sortOption == 'DEFAULT') THEN num END, " +
            "CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, " +
            "CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, " +
            "CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, " +
            "CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC")
    Object getByCategorySorted(long connectionId, @NotNull String categoryId, @NotNull String searchQuery, boolean isExcludeHidden, @NotNull String sortOption, @NotNull kotlin.coroutines.Continuation<? super List<VodModel>> continuation);

    /**
     * pageIndex is bound to OFFSET, so it counts rows skipped, not pages. To get the third page of
     * 20 rows, pass pageSize 20 and pageIndex 40.
     */
    @Nullable
    @Query("SELECT * From VodModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC LIMIT :pageSize OFFSET :pageIndex")
    Object getCategoryPage(int pageSize, int pageIndex, long connectionId, @NotNull String categoryId, @NotNull String searchQuery, @NotNull String sortOption,@NotNull kotlin.coroutines.Continuation continuation, boolean isExcludeHidden);

    /**
     * Uses the same filter as countSearchResults, with the shared sortOption CASE chain, and
     * returns every match without paging.
     */
    @Nullable
    @Query("SELECT * From VodModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (CASE WHEN (:searchQuery != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC")
    Object getSearchResultsSorted(long connectionId, @NotNull String searchQuery, @NotNull String sortOption, @NotNull kotlin.coroutines.Continuation continuation, boolean isExcludeHidden);

    /**
     * Paged form of getSearchResultsSorted. As in getCategoryPage, pageIndex is a row offset.
     */
    @Nullable
    @Query("SELECT * From VodModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (CASE WHEN (:searchQuery != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC LIMIT :pageSize OFFSET :pageIndex")
    Object getSearchPage(long connectionId, @NotNull String searchQuery, int pageSize, int pageIndex, boolean isExcludeHidden, @NotNull String sortOption, @NotNull kotlin.coroutines.Continuation<? super List<VodModel>> continuation);

    /**
     * Combines the favourite = '1' test with a name pattern and the usual hidden and sort
     * handling. No keyword exclusion is applied here.
     */
    @Nullable
    @Query("SELECT * From VodModel WHERE connectionId = :connectionId AND favourite = '1' AND name LIKE :searchQuery AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC,CASE WHEN (:sortOption == 'RATING') THEN rating END DESC")
    Object getFavouritesSorted(long connectionId, @NotNull String searchQuery, @NotNull String sortOption, @NotNull kotlin.coroutines.Continuation continuation, boolean isExcludeHidden);

    /**
     * Sets the hidden flag on every row in the category for this connection. The hidden filters on
     * all listing and count queries read this flag.
     */
    @Nullable
    @Query("UPDATE VodModel SET hidden = :isHidden WHERE connectionId = :connectionId AND category_id = :categoryId")
    Object updateHidden(long connectionId, @NotNull String categoryId, boolean isHidden, @NotNull kotlin.coroutines.Continuation<? super Unit> continuation);

    /**
     * Changes parental_control for a whole category at once. No query in this interface filters on
     * that column.
     */
    @Nullable
    @Query("UPDATE VodModel SET parental_control = :isParentalControlOn WHERE connectionId = :connectionId AND category_id = :categoryId")
    Object updateParentalControl(long connectionId, @NotNull String categoryId, boolean isParentalControlOn, @NotNull kotlin.coroutines.Continuation<? super Unit> continuation);

    /**
     * Marks one stream as a favourite, or clears it, by stream_id within the connection.
     */
    @Nullable
    @Query("UPDATE VodModel SET favourite = :isFavourite WHERE connectionId = :connectionId AND stream_id = :streamId")
    Object updateFavourite(long connectionId, @NotNull String streamId, boolean isFavourite, @NotNull kotlin.coroutines.Continuation<? super Unit> continuation);

    /**
     * Removes every VodModel row stored for the connection. Rows of other connections are left
     * untouched.
     */
    @Nullable
    @Query("DELETE From VodModel WHERE connectionId = :connectionID")
    Object deleteByConnectionId(long connectionID, @NotNull kotlin.coroutines.Continuation<? super Unit> continuation);

    /**
     * Expects a single row for the connection and stream_id pair.
     */
    @Nullable
    @Query("SELECT * FROM VodModel WHERE connectionId = :connectionId AND stream_id = :streamId")
    Object getByStreamId(long connectionId, @NotNull String streamId, @NotNull kotlin.coroutines.Continuation<? super VodModel> continuation);

    /**
     * ORDER BY RANDOM() shuffles all of the connection's rows before LIMIT keeps the first limit
     * of them.
     */
    @Nullable
    @Query("SELECT * FROM VodModel WHERE connectionId = :connectionId ORDER BY RANDOM() LIMIT :limit")
    Object getRandom(long connectionId, int limit, @NotNull kotlin.coroutines.Continuation<? super List<VodModel>> continuation);
}
