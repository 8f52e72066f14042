package app.db;

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.HistoryModel;
import com.cylalix.stream.purplesdk.sdknums.PSStreamType;

import java.util.List;

import v4.l_2;

@l_2
public interface HistoryDao {
    /**
     * Returns the most recently watched LIVE entry for the connection, or nothing if there is
     * none.
     */
    @v4.x0_2("select * from HistoryModel where connectionId = :uid AND stream_type = 'LIVE' order by last_watch_at desc limit 1")
    @gr.e_2
    Object a(long uid, @gr.d_2 co.d_2<? super HistoryModel> continuation);

    @v4.x0_2("UPDATE HistoryModel SET last_watch_at = :lastWatchAt WHERE uid = :uid")
    @gr.e_2
    Object b(long uid, @gr.d_2 String lastWatchAt, @gr.d_2 co.d_2<? super tn.m2_2> continuation);

    /**
     * Only the first matching row is returned, even when several episodes share a series id.
     */
    @v4.x0_2("SELECT * From HistoryModel WHERE connectionId=:connectionId AND series_id=:sid LIMIT 1")
    @gr.e_2
    Object d(long connectionId, @gr.d_2 String sid, @gr.d_2 co.d_2<? super HistoryModel> continuation);

    @v4.x0_2("SELECT * From HistoryModel WHERE connectionId=:connectionId")
    @gr.e_2
    Object f(long connectionId, @gr.d_2 co.d_2<? super List<HistoryModel>> continuation);

    /**
     * Saves the playback position and the watch time together for one history row.
     */
    @v4.x0_2("UPDATE HistoryModel SET current_length = :currentLength, last_watch_at = :lastWatchAt  WHERE uid = :uid")
    @gr.e_2
    Object k(long uid, @gr.d_2 String currentLength, @gr.d_2 String lastWatchAt, @gr.d_2 co.d_2<? super tn.m2_2> continuation);

    @v4.x0_2("SELECT * From HistoryModel WHERE connectionId=:connectionId AND stream_id=:sid LIMIT 1")
    @gr.e_2
    Object l(long connectionId, @gr.d_2 String sid, @gr.d_2 co.d_2<? super HistoryModel> continuation);

    /**
     * The stream type is compared against its stored enum name; limit caps how many of the newest
     * rows are returned.
     */
    @v4.x0_2("SELECT * FROM HistoryModel WHERE connectionId = :connectionId AND stream_type = :streamType ORDER BY last_watch_at DESC LIMIT :limit")
    @gr.e_2
    Object m(long connectionId, @gr.d_2 PSStreamType streamType, int limit, @gr.d_2 co.d_2<? super List<HistoryModel>> continuation);

    /**
     * Insert with the adapter's OR ABORT rule, so a clashing uid makes the call fail.
     */
    @v4.i0_2
    @gr.e_2
    Object n(@gr.d_2 HistoryModel historyModel, @gr.d_2 co.d_2<? super tn.m2_2> continuation);
}
