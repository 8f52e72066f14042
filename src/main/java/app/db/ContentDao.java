package app.db;

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.SeriesModel;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.VodModel;

import java.util.List;

import v4.l_2;

/**
 * Read queries over the content tables. Every query filters on both connectionId and the
 * parental_control flag.
 */
@l_2
public interface ContentDao {

    /**
     * The parameter p is compared for exact equality, so a false value returns only the rows whose
     * flag is 0, not all rows.
     */
    @gr.e_2
    @v4.x0_2("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND parental_control =:p")
    Object getLiveChannels(long connectionId, boolean p, @gr.d_2 co.d_2<? super List<LiveChannelModel>> $completion);

    /**
     * GROUP BY yields each category name once, including a single NULL entry if some rows have no
     * category.
     */
    @gr.e_2
    @v4.x0_2("SELECT category_name FROM LiveChannelModel WHERE connectionId =:connectionId AND parental_control=:p GROUP BY category_name")
    public Object getLiveCategoryNames(final long connectionId, boolean p, @gr.d_2 co.d_2<? super List<String>> $completion);


    @gr.e_2
    @v4.x0_2("SELECT category_name FROM VodModel WHERE connectionId =:connectionId AND parental_control=:p GROUP BY category_name")
    public Object getVodCategoryNames(final long connectionId, boolean p, @gr.d_2 co.d_2<? super List<String>> $completion);

    /**
     * This returns the same rows that FilteredSeriesCallable maps, so the SeriesModel columns must
     * stay in step with it.
     */
    @gr.e_2
    @v4.x0_2("SELECT * FROM SeriesModel WHERE connectionId =:connectionId AND parental_control =:p")
    Object getSeries(long connectionId, boolean p, @gr.d_2 co.d_2<? super List<SeriesModel>> $completion);


    @gr.e_2
    @v4.x0_2("SELECT category_name FROM SeriesModel WHERE connectionId =:connectionId AND parental_control=:p GROUP BY category_name")
    public Object getSeriesCategoryNames(final long connectionId, boolean p, @gr.d_2 co.d_2<? super List<String>> $completion);



    @gr.e_2
    @v4.x0_2("SELECT * FROM VodModel WHERE connectionId =:connectionId AND parental_control =:p")
    Object getVods(long connectionId, boolean p, @gr.d_2 co.d_2<? super List<VodModel>> $completion);
}
