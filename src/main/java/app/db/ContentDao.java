/*
 * Declares read-only queries over the live channel, VOD and series tables, each filtered to one
 * connection and one parental_control value. Every method is a Kotlin suspend function seen from
 * Java. The result arrives through the Continuation argument, and the Object return is either that
 * result or the coroutine suspension marker.
 */
package app.db;

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.SeriesModel;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.VodModel;

import java.util.List;

import androidx.room.Dao;
@Dao
public interface ContentDao {

    /**
     * Returns every live channel row whose connectionId and parental_control both equal the
     * arguments. Rows stored with the other parental setting are left out, so callers need two
     * calls to see both kinds.
     */
    @org.jetbrains.annotations.Nullable
    @androidx.room.Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND parental_control =:p")
    Object getLiveChannels(long connectionId, boolean p, @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super List<LiveChannelModel>> $completion);

    /**
     * GROUP BY yields each distinct category_name once for the connection and flag. No ORDER BY is
     * given, so no order is requested. The VOD and series name queries below follow the same
     * pattern.
     */
    @org.jetbrains.annotations.Nullable
    @androidx.room.Query("SELECT category_name FROM LiveChannelModel WHERE connectionId =:connectionId AND parental_control=:p GROUP BY category_name")
    public Object getLiveCategoryNames(final long connectionId, boolean p, @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super List<String>> $completion);


    @org.jetbrains.annotations.Nullable
    @androidx.room.Query("SELECT category_name FROM VodModel WHERE connectionId =:connectionId AND parental_control=:p GROUP BY category_name")
    public Object getVodCategoryNames(final long connectionId, boolean p, @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super List<String>> $completion);

    @org.jetbrains.annotations.Nullable
    @androidx.room.Query("SELECT * FROM SeriesModel WHERE connectionId =:connectionId AND parental_control =:p")
    Object getSeries(long connectionId, boolean p, @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super List<SeriesModel>> $completion);


    @org.jetbrains.annotations.Nullable
    @androidx.room.Query("SELECT category_name FROM SeriesModel WHERE connectionId =:connectionId AND parental_control=:p GROUP BY category_name")
    public Object getSeriesCategoryNames(final long connectionId, boolean p, @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super List<String>> $completion);



    /**
     * Reads full VodModel rows. The filter matches getLiveChannels and getSeries, so the three
     * content lists stay consistent for one connection and one parental setting.
     */
    @org.jetbrains.annotations.Nullable
    @androidx.room.Query("SELECT * FROM VodModel WHERE connectionId =:connectionId AND parental_control =:p")
    Object getVods(long connectionId, boolean p, @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super List<VodModel>> $completion);
}
