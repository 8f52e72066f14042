package app.db;

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.VodModel;

import java.util.ArrayList;
import java.util.List;

import gr.d_2;
import gr.e_2;
import tn.m2_2;
import v4.i0_2;
import v4.l_2;
import v4.x0_2;

/**
 * Each query is scoped by connectionId, so rows from different connections never mix.
 */
@l_2
public interface VodDao {
    /**
     * Stores the given list in one call; conflict handling is set by the annotation, not here.
     */
    @e_2
    @i0_2
    Object insertAll(@d_2 ArrayList vodModels, @d_2 fo.d_2 continuation);

    /**
     * Same filters as getSearchResultsSorted, so this count matches the rows that method returns
     * for equal arguments.
     */
    @e_2
    @x0_2("SELECT COUNT(*) From VodModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (CASE WHEN (:searchQuery != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)")
    Object countSearchResults(long connectionId, @d_2 String searchQuery, boolean isExcludeHidden, @d_2 co.d_2<? super Long> continuation);

    /**
     * When isExcludeHidden is false, rows with hidden 0 or 1 both match; any other hidden value
     * never matches.
     */
    @e_2
    @x0_2("SELECT COUNT(*) From VodModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)")
    Object countByCategory(long connectionId, @d_2 String categoryId, @d_2 String searchQuery, @d_2 co.d_2 continuation, boolean isExcludeHidden);

    /**
     * favourite is compared to the text '1'.
     */
    @e_2
    @x0_2("SELECT COUNT(*) From VodModel WHERE connectionId = :connectionId AND favourite = '1' AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)")
    Object countFavourites(long connectionId, boolean isExcludeHidden, @d_2 co.d_2<? super Long> continuation);

    /**
     * Excludes names containing the listed keywords, newest added first, capped at limit rows.
     */
    @e_2
    @x0_2("SELECT * From VodModel WHERE connectionId = :connectionId AND name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY added DESC LIMIT :limit")
    Object getRecentlyAdded(int limit, long connectionId, @d_2 co.d_2 continuation, boolean isExcludeHidden);

    /**
     * With GROUP BY, SQLite fills the other selected columns from one arbitrary row of each
     * category. channel_count_per_group counts that category's rows, and the sort keys come from
     * that same row.
     */
    @e_2
    @x0_2("SELECT *,COUNT(*) as channel_count_per_group From VodModel WHERE connectionId = :connectionId AND category_name LIKE :searchQuery AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) " +
            "GROUP BY category_id ORDER BY " +
            "CASE WHEN (:sortOption == 'DEFAULT') THEN default_category_index END, " +
            "CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, " +
            "CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, " +
            "CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, " +
            "CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC")
    Object getCategories(long connectionId, @d_2 String searchQuery, @d_2 String sortOption,@d_2 co.d_2 continuation, boolean isExcludeHidden);

    /**
     * Only the CASE matching sortOption yields a value; the others are NULL for every row. An
     * unknown sortOption leaves the order unspecified.
     */
    @e_2
    @x0_2("SELECT * From VodModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY " +
            "CASE WHEN (:sortOption == 'DEFAULT') THEN num END, " +
            "CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, " +
            "CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, " +
            "CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, " +
            "CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC")
    Object getByCategorySorted(long connectionId, @d_2 String categoryId, @d_2 String searchQuery, boolean isExcludeHidden, @d_2 String sortOption, @d_2 co.d_2<? super List<VodModel>> continuation);

    /**
     * OFFSET takes a row count, not a page number, so callers pass rows to skip: with pageSize 20
     * the third page needs pageIndex 40.
     */
    @e_2
    @x0_2("SELECT * From VodModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC LIMIT :pageSize OFFSET :pageIndex")
    Object getCategoryPage(int pageSize, int pageIndex, long connectionId, @d_2 String categoryId, @d_2 String searchQuery, @d_2 String sortOption,@d_2 co.d_2 continuation, boolean isExcludeHidden);

    /**
     * searchQuery goes straight into LIKE, so the caller supplies the wildcards, e.g. '%abc%'. The
     * keyword exclusion applies only when the query is non-empty.
     */
    @e_2
    @x0_2("SELECT * From VodModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (CASE WHEN (:searchQuery != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC")
    Object getSearchResultsSorted(long connectionId, @d_2 String searchQuery, @d_2 String sortOption, @d_2 co.d_2 continuation, boolean isExcludeHidden);

    /**
     * Paged like getCategoryPage, where pageIndex is rows skipped (pageSize × page number). An
     * empty searchQuery matches no rows, because name LIKE '' and name != '' cannot both hold, so
     * pass '%' to list everything.
     */
    @e_2
    @x0_2("SELECT * From VodModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (CASE WHEN (:searchQuery != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC LIMIT :pageSize OFFSET :pageIndex")
    Object getSearchPage(long connectionId, @d_2 String searchQuery, int pageSize, int pageIndex, boolean isExcludeHidden, @d_2 String sortOption, @d_2 co.d_2<? super List<VodModel>> continuation);

    /**
     * Favourites matching searchQuery, sorted by the same sortOption keys as the category queries.
     */
    @e_2
    @x0_2("SELECT * From VodModel WHERE connectionId = :connectionId AND favourite = '1' AND name LIKE :searchQuery AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC,CASE WHEN (:sortOption == 'RATING') THEN rating END DESC")
    Object getFavouritesSorted(long connectionId, @d_2 String searchQuery, @d_2 String sortOption, @d_2 co.d_2 continuation, boolean isExcludeHidden);

    /**
     * Sets hidden on every title in the category, which later decides whether isExcludeHidden
     * filters them out.
     */
    @e_2
    @x0_2("UPDATE VodModel SET hidden = :isHidden WHERE connectionId = :connectionId AND category_id = :categoryId")
    Object updateHidden(long connectionId, @d_2 String categoryId, boolean isHidden, @d_2 co.d_2<? super m2_2> continuation);

    /**
     * Applies to every title in the category, not to a single stream.
     */
    @e_2
    @x0_2("UPDATE VodModel SET parental_control = :isParentalControlOn WHERE connectionId = :connectionId AND category_id = :categoryId")
    Object updateParentalControl(long connectionId, @d_2 String categoryId, boolean isParentalControlOn, @d_2 co.d_2<? super m2_2> continuation);

    /**
     * Matches by stream_id, so every row with that id under the connection is changed.
     */
    @e_2
    @x0_2("UPDATE VodModel SET favourite = :isFavourite WHERE connectionId = :connectionId AND stream_id = :streamId")
    Object updateFavourite(long connectionId, @d_2 String streamId, boolean isFavourite, @d_2 co.d_2<? super m2_2> continuation);

    /**
     * Removes every title for the connection, e.g. before reloading it.
     */
    @e_2
    @x0_2("DELETE From VodModel WHERE connectionId = :connectionID")
    Object deleteByConnectionId(long connectionID, @d_2 co.d_2<? super m2_2> continuation);

    /**
     * Looks up one title by connection and stream_id.
     */
    @e_2
    @x0_2("SELECT * FROM VodModel WHERE connectionId = :connectionId AND stream_id = :streamId")
    Object getByStreamId(long connectionId, @d_2 String streamId, @d_2 co.d_2<? super VodModel> continuation);

    /**
     * ORDER BY RANDOM() gives a new selection on each call.
     */
    @e_2
    @x0_2("SELECT * FROM VodModel WHERE connectionId = :connectionId ORDER BY RANDOM() LIMIT :limit")
    Object getRandom(long connectionId, int limit, @d_2 co.d_2<? super List<VodModel>> continuation);
}
