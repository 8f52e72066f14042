/*
 * Room DAO for the LiveChannelModel table, where every query is scoped to one connectionId. Each
 * method takes a Continuation, so Room treats it as a Kotlin suspend function and delivers its
 * result through that continuation. Most list queries have a COUNT twin with the same WHERE
 * clause, so a count matches the size of the list its paired query returns. The shared filters are
 * a catch-up flag on tv_archive, a hidden flag, a LIKE pattern the caller builds, and a sortOption
 * string that picks one ORDER BY key.
 */
package app.db;

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

/**
 * Room generates the implementation of this interface, and booleans are bound to SQL as 1 or 0.
 */
@Dao
public interface LiveChannelDao
{
	/**
	 * Removes every channel row for the connection, whatever its category or flags.
	 */
	@Query("DELETE From LiveChannelModel WHERE connectionId = :connectionID")
	Object deleteChannels(long connectionID, Continuation<? super Unit> continuation);

	@Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionID")
	Object countChannels(long connectionID, Continuation<? super Long> continuation);

	@Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionID AND tv_archive = '1'")
	Object countCatchupChannels(long connectionID, Continuation<? super Long> continuation);

	/**
	 * The check against 'null' compares with a literal text value. Rows whose epg_channel_id is
	 * SQL NULL are also dropped, because NULL != 'null' evaluates to NULL, which is not true.
	 */
	@Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionID AND epg_channel_id != 'null' AND epg_channel_id != ''")
	Object countChannelsWithEpg(long connectionID, Continuation<? super Long> continuation);

	@Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionID AND favourite = '1' AND epg_channel_id != 'null' AND epg_channel_id != ''")
	Object countFavouritesWithEpg(long connectionID, Continuation<? super Long> continuation);

	@Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionID AND favourite = '1'")
	Object countFavourites(long connectionID, Continuation<? super Long> continuation);

	/**
	 * The category match is exact equality, so category ids must match byte for byte.
	 */
	@Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionID AND tv_archive = '1' AND category_id = :categoryId")
	Object countCatchupInCategory(long connectionID, @NotNull String categoryId, Continuation<? super Long> continuation);

	@Query("SELECT COUNT(*) From LiveChannelModel WHERE category_id = :categoryId AND connectionId = :connectionId")
	Object countChannelsInCategory(long connectionId, @NotNull String categoryId, Continuation<? super Long> continuation);

	@Query("""
			SELECT COUNT(*) From LiveChannelModel 
			WHERE connectionId = :connectionID AND tv_archive = '1' AND favourite = '1'
			""")
	Object countCatchupFavourites(long connectionID, Continuation<? super Long> continuation);

	/**
	 * Uses the same WHERE as getChannelsInCategory and getChannelsPageInCategory, so filter
	 * changes there belong here too. The ORDER BY cannot change a single COUNT row. When isCatchup
	 * is false, only rows with tv_archive '1' or '0' are counted; NULL or any other value is still
	 * excluded.
	 */
	@Query("""
    SELECT COUNT(*) From LiveChannelModel 
    WHERE connectionId = :connectionId 
    AND name LIKE :searchQuery
    AND category_id = :categoryId 
    AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END)
   	AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)
    ORDER BY 
        CASE WHEN (:sortOption == 'DEFAULT') THEN num END,
        CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC,
        CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC,
        CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC
    """)
	Object countChannelsInCategorySearch(long connectionId, @NotNull String searchQuery, @NotNull String categoryId,
	                                     boolean isCatchup,
	                                     @NotNull String sortOption,
	                                     boolean isExcludeHidden, Continuation<? super Long> continuation);

	/**
	 * Uses the same WHERE as getFavouriteChannels. searchQuery goes to LIKE unchanged, so the
	 * caller supplies wildcards, for example "%news%".
	 */
	@Query("""
    SELECT COUNT(*) From LiveChannelModel 
    WHERE connectionId = :connectionId 
    AND name LIKE :searchQuery 
    AND favourite = '1' 
    AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END)
    AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)
    ORDER BY 
        CASE WHEN (:sortOption == 'DEFAULT') THEN num END,
        CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC,
        CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC,
        CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC
    """)
	Object countSearchedFavourites(long connectionId, @NotNull String searchQuery,
	                               boolean isCatchup,
	                               @NotNull String sortOption,
	                               boolean isExcludeHidden,
	                               Continuation<? super Long> continuation);

	/**
	 * Uses the same WHERE as getChannelsPage and searchChannelsExcludingAdult. The last CASE drops
	 * names containing xxx, adult or porn only when searchQuery is non-empty. SQLite's LIKE
	 * ignores case for ASCII, so "XXX" is dropped too.
	 */
	@Query("""
    SELECT COUNT(*) From LiveChannelModel 
    WHERE connectionId = :connectionId
    AND name LIKE :searchQuery
    AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END)
	AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)
	AND (CASE 
         WHEN (:searchQuery != '') 
            THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%'
         ELSE
            name != '' 
         END)
    """)
	Object countSearchedChannels(long connectionId, @NotNull String searchQuery, boolean isCatchup, boolean isExcludeHidden, Continuation<? super Long> continuation);



	@Insert
	Object insertChannels(@NotNull ArrayList<LiveChannelModel> channels, @NotNull kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

	/**
	 * LIMIT and OFFSET take pageSize and pageIndex directly, so pageIndex is a count of rows to
	 * skip, not a page number. For example, pageSize 20 and pageIndex 40 return rows 41 to 60. For
	 * any sortOption only one CASE yields values and the others are NULL for every row. A value
	 * outside the four listed leaves the order to SQLite.
	 */
	@Query("""
    SELECT * From LiveChannelModel 
    WHERE connectionId = :connectionId 
    AND name LIKE :searchQuery
    AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END)
    AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)
    AND (CASE 
         WHEN (:searchQuery != '') 
            THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%'
         ELSE
            name != '' 
         END)
    ORDER BY 
        CASE WHEN (:sortOption == 'DEFAULT') THEN num END,
        CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC,
        CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC,
        CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC
	LIMIT :pageSize OFFSET :pageIndex
    """)
	Object getChannelsPage(
			long connectionId,
			@NotNull String searchQuery,
			int pageSize,
			int pageIndex,
			boolean isCatchup,
			@NotNull String sortOption,
			boolean isExcludeHidden,
			@NotNull Continuation<? super List<LiveChannelModel>> continuation
	);


	/**
	 * GROUP BY category_id with SELECT * yields one row per category. Its other columns come from
	 * one row of that group, plus the group size as channel_count_per_group.
	 */
	@Query("""
    SELECT *,COUNT(*) as channel_count_per_group  
    FROM LiveChannelModel 
    WHERE connectionId=:connectionId 
    group by category_id 
    ORDER BY default_category_index
    """)
	Object getCategoriesWithCounts(long connectionId, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

	/**
	 * A stream can appear in several categories, as the next query's extra filter shows. Here only
	 * one matching row is returned.
	 */
	@Query("SELECT * FROM LiveChannelModel WHERE connectionId = :connectionId AND stream_id = :streamId")
	Object getChannelByStreamId(long connectionId, @NotNull String streamId, @NotNull Continuation<? super LiveChannelModel> continuation);

	@Query("SELECT * FROM LiveChannelModel WHERE connectionId = :connectionId AND stream_id = :streamId AND category_id = :categoryId")
	Object getChannelByStreamAndCategory(long connectionId, @NotNull String streamId, @NotNull String categoryId, @NotNull Continuation<? super LiveChannelModel> continuation);

	/**
	 * This is the paged form of getChannelsInCategory. The pageIndex is likewise a row offset
	 * passed straight to OFFSET.
	 */
	@Query("""
    SELECT * From LiveChannelModel 
    WHERE connectionId = :connectionId 
    AND name LIKE :searchQuery
    AND category_id = :categoryId 
    AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END)
    AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)
    ORDER BY 
        CASE WHEN (:sortOption == 'DEFAULT') THEN num END,
        CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC,
        CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC,
        CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC 
    LIMIT :pageSize OFFSET :pageIndex
    """)
	Object getChannelsPageInCategory(
			long connectionId,
			@NotNull String searchQuery,
			@NotNull String categoryId,
			int pageSize, int pageIndex,
			boolean isCatchup,
			@NotNull String sortOption,
			boolean isExcludeHidden,
			@NotNull Continuation<? super List<LiveChannelModel>> continuation
	);

	/**
	 * Returns the whole filtered category without LIMIT. Its row count equals
	 * countChannelsInCategorySearch for the same arguments.
	 */
	@Query("""
    SELECT * From LiveChannelModel 
    WHERE connectionId = :connectionId 
    AND name LIKE :searchQuery 
    AND category_id = :categoryId 
    AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END)
    AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)
    ORDER BY 
        CASE WHEN (:sortOption == 'DEFAULT') THEN num END,
        CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC,
        CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC,
        CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC
    """)
	Object getChannelsInCategory(long connectionId, @NotNull String searchQuery, @NotNull String categoryId,
	                             boolean isCatchup,
	                             @NotNull String sortOption,
	                             boolean isExcludeHidden,
	                             @NotNull Continuation<? super List<LiveChannelModel>> continuation);

	/**
	 * Matches on stream_id and name together, and updates every row that has both, which includes
	 * copies in different categories. The continuation comes before isFavourite in the parameter
	 * list, and callers must keep that order.
	 */
	@Query("UPDATE LiveChannelModel SET favourite = :isFavourite WHERE connectionId = :connectionId AND stream_id = :streamId AND name=:names")
	Object setFavourite(long connectionId, @NotNull String streamId, @NotNull String names, @NotNull Continuation continuation, boolean isFavourite);

	/**
	 * Filters only to favourites. Unlike the search queries, it applies no adult-word exclusion.
	 */
	@Query("""
    SELECT * From LiveChannelModel 
    WHERE connectionId = :connectionId 
    AND name LIKE :searchQuery 
    AND favourite = '1' 
    AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END)
    AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)
    ORDER BY 
        CASE WHEN (:sortOption == 'DEFAULT') THEN num END,
        CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC,
        CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC,
        CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC
    """)
	Object getFavouriteChannels(long connectionId,
	                            @NotNull String searchQuery,
	                            boolean isCatchup,
	                            @NotNull String sortOption,
	                            boolean isExcludeHidden,
	                            @NotNull Continuation<? super List<LiveChannelModel>> continuation);

	/**
	 * Applies the adult-word exclusion whatever the flags, orders newest first by added, and
	 * returns at most limit rows.
	 */
	@Query("""
    SELECT * From LiveChannelModel 
    WHERE connectionId = :connectionId 
    AND name NOT LIKE '%xxx%' 
    AND name NOT LIKE '%adult%' 
    AND name NOT LIKE '%porn%'
    AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END)
    AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)
    ORDER BY added DESC 
    LIMIT :limit
    """)
	Object getLatestChannels(long connectionId, boolean isCatchup, boolean isExcludeHidden,
	                         int limit,
	                         @NotNull Continuation<? super List<LiveChannelModel>> continuation);

	/**
	 * Returns the same rows as getChannelsPage without paging, so its size matches
	 * countSearchedChannels.
	 */
	@Query("""
    SELECT * From LiveChannelModel 
    WHERE connectionId = :connectionId 
    AND name LIKE :searchQuery
    AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END)
    AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)
    AND (CASE 
         WHEN (:searchQuery != '') 
            THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%'
         ELSE
            name != '' 
         END)
    ORDER BY 
        CASE WHEN (:sortOption == 'DEFAULT') THEN num END,
        CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC,
        CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC,
        CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC
    """)
	Object searchChannelsExcludingAdult(long connectionId, @NotNull String searchQuery, boolean isCatchup, @NotNull String sortOption,
	                                    boolean isExcludeHidden,
	                                    @NotNull Continuation<? super List<LiveChannelModel>> continuation);

	/**
	 * Searches category_name rather than channel name. Sorting by added uses the added value of
	 * whichever row SQLite picked for each group. In 'DEFAULT' mode, categories are ordered by
	 * default_category_index.
	 */
	@Query("""
    SELECT *,COUNT(*) as channel_count_per_group 
    From LiveChannelModel 
    WHERE connectionId = :connectionId 
    AND category_name LIKE :searchQuery
    AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END)
    AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)
    GROUP BY category_id
    ORDER BY 
        CASE WHEN (:sortOption == 'DEFAULT') THEN default_category_index END,
        CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC,
        CASE WHEN (:sortOption == 'AtoZ') THEN category_name END ASC,
        CASE WHEN (:sortOption == 'ZtoA') THEN category_name END DESC
    """)
	Object getFilteredCategories(long connectionId, @NotNull String searchQuery, boolean isCatchup,
	                             @NotNull String sortOption,
	                             boolean isExcludeHidden,
	                             @NotNull Continuation<? super List<LiveChannelModel>> continuation);

	/**
	 * Updates every channel row in the category, so the flag is stored per channel rather than in
	 * a separate category row.
	 */
	@Query("UPDATE LiveChannelModel SET parental_control = :isParentalControl WHERE connectionId = :connectionId AND category_id= :categoryID")
	Object setCategoryParentalControl(long connectionId, @NotNull String categoryID, boolean isParentalControl, @NotNull Continuation<? super Unit> continuation);


	/**
	 * Sets hidden on all channels of the category. That is the column the isExcludeHidden filters
	 * above test against 0.
	 */
	@Query("UPDATE LiveChannelModel SET hidden = :isHidden WHERE connectionId = :connectionId AND category_id = :categoryId")
	Object setCategoryHidden(long connectionId, @NotNull String categoryId, boolean isHidden, @NotNull Continuation<? super Unit> continuation);


	/**
	 * RANDOM() in ORDER BY gives a fresh order on each call before LIMIT applies. When isCatchup
	 * is false, channels with tv_archive '0' are included too.
	 */
	@Query("""
    SELECT * FROM LiveChannelModel 
    WHERE connectionId = :connectionId 
    AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) 
    ORDER BY RANDOM() 
    LIMIT :limit
    """)
	Object getRandomCatchupChannels(int limit, long connectionId, Continuation continuation, boolean isCatchup);


	/**
	 * Works like getCategoriesWithCounts but counts only catch-up rows. Categories with no
	 * catch-up channels do not appear.
	 */
	@Query("""
    SELECT *,COUNT(*) as channel_count_per_group  
    FROM LiveChannelModel 
    WHERE connectionId = :connectionId 
    AND tv_archive = '1' 
    GROUP BY category_id
    ORDER BY default_category_index
    """)
	Object getCatchupCategories(long connectionId, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

	/**
	 * Has no ORDER BY, so the order across pages is whatever SQLite's scan yields. pageIndex is a
	 * row offset, as in the other paged queries.
	 */
	@Query("""
    SELECT * From LiveChannelModel 
    WHERE category_id = :categoryId 
    AND connectionId = :connectionId 
    AND tv_archive = '1'
    LIMIT :pageSize OFFSET :pageIndex
    """)
	Object getCatchupChannelsPage(
			long connectionId,
			@NotNull String categoryId,
			int pageSize, int pageIndex,
			@NotNull Continuation<? super List<LiveChannelModel>> continuation
	);

}
