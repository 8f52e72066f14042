package app.db;

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.SeriesModel;

import gr.d_2;
import gr.e_2;
import tn.m2_2;

import java.util.ArrayList;
import java.util.List;

import v4.i0_2;
import v4.l_2;
import v4.x0_2;

/**
 * Room-style DAO for SeriesModel, where every query is scoped to one connectionId and runs as a
 * suspending call.
 */
@l_2
public interface SeriesDao {
    @e_2
    @x0_2("DELETE From SeriesModel WHERE connectionId = :connectionID")
    Object deleteByConnectionId(long connectionID, @d_2 co.d_2<? super m2_2> continuation);

    @e_2
    @x0_2("SELECT * FROM SeriesModel WHERE connectionId = :connectionId AND series_id = :seriesId")
    Object findBySeriesId(long connectionId, @d_2 String seriesId, @d_2 co.d_2<? super SeriesModel> continuation);

    /**
     * Groups by category_id so each row is one category, with channel_count_per_group giving how
     * many series it holds.
     */
    @e_2
    @x0_2("SELECT *,COUNT(*) as channel_count_per_group From SeriesModel WHERE connectionId = :connectionId AND category_name LIKE :searchQuery AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) GROUP BY category_id ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN default_category_index END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN last_modified END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC")
    Object getSortedCategories(long connectionId, @d_2 String searchQuery, @d_2 String sortOption, @d_2 co.d_2 continuation, boolean isExcludeHidden);

    /**
     * Inserts the given list, and the annotation sets the conflict policy.
     */
    @e_2
    @i0_2
    Object insertSeries(@d_2 ArrayList list, @d_2 fo.d_2 continuation);

    @e_2
    @x0_2("UPDATE SeriesModel SET hidden = :isHidden WHERE connectionId = :connectionId AND category_id = :categoryId")
    Object setHiddenByCategory(long connectionId, @d_2 String categoryId, boolean isHidden, @d_2 co.d_2<? super m2_2> continuation);

    /**
     * Leaves out names that contain the listed keywords whatever the search, and returns the limit
     * newest rows by last_modified.
     */
    @e_2
    @x0_2("SELECT * From SeriesModel WHERE connectionId = :connectionId AND name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY last_modified DESC LIMIT :limit")
    Object getRecentlyAdded(int limit, long connectionId, @d_2 co.d_2 continuation, boolean isExcludeHidden);

    /**
     * Matches favourites by the text '1', which SQLite compares with the integer flag by type
     * affinity.
     */
    @e_2
    @x0_2("SELECT * From SeriesModel WHERE connectionId = :connectionId AND favourite = '1' AND name LIKE :searchQuery AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN last_modified END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC")
    Object getFavouriteSeries(long connectionId, @d_2 String searchQuery, @d_2 String sortOption, @d_2 co.d_2 continuation, boolean isExcludeHidden);

    /**
     * A non-empty searchQuery also filters out the keyword names, while an empty one only removes
     * rows whose name is empty.
     */
    @e_2
    @x0_2("SELECT * From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (CASE WHEN (:searchQuery != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN last_modified END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC")
    Object searchSeries(long connectionId, @d_2 String searchQuery, @d_2 String sortOption, @d_2 co.d_2 continuation, boolean isExcludeHidden);

    @e_2
    @x0_2("SELECT COUNT(*) From SeriesModel WHERE connectionId = :connectionId AND favourite = '1' AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)")
    Object countFavourites(long connectionId, boolean isExcludeHidden, @d_2 co.d_2<? super Long> continuation);

    @e_2
    @x0_2("SELECT COUNT(*) From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (CASE WHEN (:searchQuery != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)")
    Object countSearchResults(long connectionId, @d_2 String searchQuery, boolean isExcludeHidden, @d_2 co.d_2<? super Long> continuation);

    @e_2
    @x0_2("UPDATE SeriesModel SET parental_control = :is_parental_control_on WHERE connectionId = :connectionId AND category_id = :categoryId")
    Object setParentalControl(long connectionId, @d_2 String categoryId, boolean isParentalControlOn, @d_2 co.d_2<? super m2_2> continuation);

    @e_2
    @x0_2("SELECT COUNT(*) From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND category_id = :categoryId AND (CASE WHEN (:searchQuery != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)")
    Object countByCategory(long connectionId, @d_2 String searchQuery, @d_2 String categoryId, @d_2 co.d_2 continuation, boolean isExcludeHidden);

    /**
     * pageIndex goes to OFFSET as a row count, not a page number, so page 3 of 20 needs pageIndex
     * 40.
     */
    @e_2
    @x0_2("SELECT * From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND category_id = :categoryId AND (CASE WHEN (:searchQuery != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN last_modified END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC LIMIT :pageSize OFFSET :pageIndex")
    Object getSeriesPage(int pageSize, int pageIndex, long connectionId, @d_2 String searchQuery, @d_2 String categoryId, @d_2 String sortOption, @d_2 co.d_2 continuation, boolean isExcludeHidden);

    @e_2
    @x0_2("SELECT * From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (CASE WHEN (:searchQuery != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN last_modified END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC LIMIT :pageSize OFFSET :pageIndex")
    Object getSeriesPageList(long connectionId, @d_2 String searchQuery, int pageSize, int pageIndex, boolean isExcludeHidden, @d_2 String sortOption, @d_2 co.d_2<? super List<SeriesModel>> continuation);

    /**
     * RANDOM() orders rows again on every call, so repeated calls with the same limit give
     * different rows.
     */
    @e_2
    @x0_2("SELECT * FROM SeriesModel WHERE connectionId = :connectionId ORDER BY RANDOM() LIMIT :limit")
    Object getRandomSeries(long connectionId, int limit, @d_2 co.d_2<? super List<SeriesModel>> continuation);

    @e_2
    @x0_2("SELECT * From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND category_id = :categoryId AND (CASE WHEN (:searchQuery != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN last_modified END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC")
    Object getSeriesByCategory(long connectionId, @d_2 String searchQuery, @d_2 String categoryId, boolean isExcludeHidden, @d_2 String sortOption, @d_2 co.d_2<? super List<SeriesModel>> continuation);

    /**
     * Favourite is matched by series_id, whereas hidden and parental control are set for a whole
     * category.
     */
    @e_2
    @x0_2("UPDATE SeriesModel SET favourite = :is_favourite WHERE connectionId = :connectionId AND series_id = :series_id")
    Object setFavourite(long connectionId, @d_2 String seriesId, boolean isFavourite, @d_2 co.d_2<? super m2_2> continuation);
}
