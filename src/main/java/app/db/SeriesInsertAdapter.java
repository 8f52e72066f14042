/*
 * Room insertion adapter that writes one SeriesModel row: createQuery gives an INSERT over
 * thirty-one columns and bind fills placeholders 1 to 31 in the same order. Numeric fields are
 * bound as longs, the four flags as 0 or 1, and every other field as text or SQL NULL. Adding or
 * reordering a column means editing both the column list and the matching bind index.
 */
package app.db;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.SeriesModel;

public final class SeriesInsertAdapter extends androidx.room.EntityInsertionAdapter {
    /**
     * Takes only the database; unlike the history adapter it keeps no DAO, because it uses no
     * converters.
     */
    public SeriesInsertAdapter(PSDatabase psDatabase) {
        super(psDatabase);
    }

    @Override
    public final String createQuery() {
        // nullif maps uid 0 to NULL so an unsaved model does not store key 0, while any nonzero
        // uid is kept; OR ABORT fails the insert with an error on a constraint clash.
        return "INSERT OR ABORT INTO `SeriesModel` (`uid`,`connectionId`,`num`,`channel_count_per_group`,`default_category_index`,`category_id`,`category_name`,`name`,`series_id`,`stream_type`,`plot`,`cast`,`director`,`genre`,`releaseDate`,`last_modified`,`year`,`rating`,`rating_5based`,`backdrop`,`youtube_trailer`,`episode_run_time`,`cover`,`userAgent`,`parental_control`,`favourite`,`hidden`,`archive`,`tmdb_id`,`tmdb_logo`,`tmdb_backdrop`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        SeriesModel seriesModel = (SeriesModel) entity;
        // Slots 1 to 5 are non-null numbers and bound unconditionally; uid goes through nullif in
        // the SQL rather than here.
        statement.bindLong(1, seriesModel.getUid());
        statement.bindLong(2, seriesModel.getConnectionId());
        statement.bindLong(3, seriesModel.getNum());
        statement.bindLong(4, seriesModel.getChannel_count_per_group());
        statement.bindLong(5, seriesModel.getDefault_category_index());
        // From here each text field binds SQL NULL when absent and the string otherwise, so
        // missing metadata stays NULL rather than becoming an empty string.
        if (seriesModel.getCategory_id() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, seriesModel.getCategory_id());
        }
        if (seriesModel.getCategory_name() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, seriesModel.getCategory_name());
        }
        if (seriesModel.getName() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, seriesModel.getName());
        }
        if (seriesModel.getSeries_id() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, seriesModel.getSeries_id());
        }
        // stream_type is a plain string here, not an enum, so it is bound unchanged.
        if (seriesModel.getStream_type() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, seriesModel.getStream_type());
        }
        if (seriesModel.getPlot() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, seriesModel.getPlot());
        }
        if (seriesModel.getCast() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, seriesModel.getCast());
        }
        if (seriesModel.getDirector() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, seriesModel.getDirector());
        }
        if (seriesModel.getGenre() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, seriesModel.getGenre());
        }
        if (seriesModel.getReleaseDate() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, seriesModel.getReleaseDate());
        }
        if (seriesModel.getLast_modified() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, seriesModel.getLast_modified());
        }
        if (seriesModel.getYear() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, seriesModel.getYear());
        }
        // Ratings are bound as text exactly as the model holds them; no numeric conversion happens
        // here.
        if (seriesModel.getRating() == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, seriesModel.getRating());
        }
        if (seriesModel.getRating_5based() == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, seriesModel.getRating_5based());
        }
        if (seriesModel.getBackdrop() == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, seriesModel.getBackdrop());
        }
        if (seriesModel.getYoutube_trailer() == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, seriesModel.getYoutube_trailer());
        }
        if (seriesModel.getEpisode_run_time() == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(22, seriesModel.getEpisode_run_time());
        }
        if (seriesModel.getCover() == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(23, seriesModel.getCover());
        }
        if (seriesModel.getUserAgent() == null) {
            statement.bindNull(24);
        } else {
            statement.bindString(24, seriesModel.getUserAgent());
        }
        // Booleans have no SQLite type, so the four flags become integers: true binds 1 and false
        // binds 0, e.g. a favourite, visible series gives favourite 1 and hidden 0.
        statement.bindLong(25, seriesModel.getParental_control() ? 1 : 0);
        statement.bindLong(26, seriesModel.getFavourite() ? 1 : 0);
        statement.bindLong(27, seriesModel.getHidden() ? 1 : 0);
        statement.bindLong(28, seriesModel.getArchive() ? 1 : 0);
        // The last three slots carry TMDB fields; slot 31 must be the final placeholder, matching
        // tmdb_backdrop as the last listed column.
        if (seriesModel.getTmdb_id() == null) {
            statement.bindNull(29);
        } else {
            statement.bindString(29, seriesModel.getTmdb_id());
        }
        if (seriesModel.getTmdb_logo() == null) {
            statement.bindNull(30);
        } else {
            statement.bindString(30, seriesModel.getTmdb_logo());
        }
        if (seriesModel.getTmdb_backdrop() == null) {
            statement.bindNull(31);
        } else {
            statement.bindString(31, seriesModel.getTmdb_backdrop());
        }
    }
}
