package app.db;

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.SeriesModel;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.VodModel;

import java.util.List;

import v4.l_2;
import v4.x0_2;

/**
 * Favourite queries for live channels, VOD and series; each list is capped at 500 rows, and
 * anything beyond that is silently dropped.
 */
@l_2
public interface FavouriteQueryDao {

    /**
     * When isExcludeHidden is true, only rows with hidden = 0 are returned; when false, rows with
     * hidden 0 or 1 are returned, and any other hidden value is left out.
     */
    @gr.e_2
    @x0_2("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND favourite ='1' AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) LIMIT 500")
    Object getFavouriteLiveChannels(long connectionId, boolean isExcludeHidden, @gr.d_2 co.d_2<? super List<LiveChannelModel>> continuation);

    /**
     * The names query ignores the hidden flag, so it can include channels that the list query
     * above filters out.
     */
    @gr.e_2
    @x0_2("SELECT name FROM LiveChannelModel WHERE connectionId =:connectionId AND favourite ='1' LIMIT 500")
    Object getFavouriteLiveChannelNames(long connectionId, @gr.d_2 co.d_2<? super List<String>> continuation);

    /**
     * Clears favourites for every connection, not just one, because no connectionId filter is
     * applied.
     */
    @gr.e_2
    @x0_2("UPDATE LiveChannelModel SET favourite='0' WHERE favourite ='1'")
    Object clearFavouriteLiveChannels(@gr.d_2 co.d_2<? super tn.m2_2> continuation);

    @gr.e_2
    @x0_2("SELECT * FROM VodModel WHERE connectionId =:connectionId AND favourite ='1' AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) LIMIT 500")
    Object getFavouriteVod(long connectionId, boolean isExcludeHidden, @gr.d_2 co.d_2<? super List<VodModel>> continuation);

    @gr.e_2
    @x0_2("SELECT name FROM VodModel WHERE connectionId =:connectionId AND favourite ='1' LIMIT 500")
    Object getFavouriteVodNames(long connectionId, @gr.d_2 co.d_2<? super List<String>> continuation);

    /**
     * Clears VOD favourites for all connections.
     */
    @gr.e_2
    @x0_2("UPDATE VodModel SET favourite='0' WHERE favourite ='1'")
    Object clearFavouriteVod(@gr.d_2 co.d_2<? super tn.m2_2> continuation);

    @gr.e_2
    @x0_2("SELECT * FROM SeriesModel WHERE connectionId =:connectionId AND favourite ='1' AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) LIMIT 500")
    Object getFavouriteSeries(long connectionId, boolean isExcludeHidden, @gr.d_2 co.d_2<? super List<SeriesModel>> continuation);

    @gr.e_2
    @x0_2("SELECT name FROM SeriesModel WHERE connectionId =:connectionId AND favourite ='1' LIMIT 500")
    Object getFavouriteSeriesNames(long connectionId, @gr.d_2 co.d_2<? super List<String>> continuation);

    /**
     * Clears series favourites for all connections.
     */
    @gr.e_2
    @x0_2("UPDATE SeriesModel SET favourite='0' WHERE favourite ='1'")
    Object clearFavouriteSeries(@gr.d_2 co.d_2<? super tn.m2_2> continuation);
}
