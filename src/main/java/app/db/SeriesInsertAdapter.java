package app.db;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.SeriesModel;

/**
 * Binds one SeriesModel to the insert; indexes 1 to 31 must match the column list exactly, and
 * adding a column means shifting every later index.
 */
public final class SeriesInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public SeriesInsertAdapter(PSDatabase psDatabase) {
        super(psDatabase);
    }

    @Override
    public final String e() {
        // A uid of 0 becomes NULL through nullif, so new rows get a generated id; a duplicate key
        // aborts the statement.
        return "INSERT OR ABORT INTO `SeriesModel` (`uid`,`connectionId`,`num`,`channel_count_per_group`,`default_category_index`,`category_id`,`category_name`,`name`,`series_id`,`stream_type`,`plot`,`cast`,`director`,`genre`,`releaseDate`,`last_modified`,`year`,`rating`,`rating_5based`,`backdrop`,`youtube_trailer`,`episode_run_time`,`cover`,`userAgent`,`parental_control`,`favourite`,`hidden`,`archive`,`tmdb_id`,`tmdb_logo`,`tmdb_backdrop`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void i(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        SeriesModel seriesModel = (SeriesModel) entity;
        statement.G1(1, seriesModel.getUid());
        statement.G1(2, seriesModel.getConnectionId());
        // These numeric fields are bound straight away with no null check, unlike the text columns
        // that follow.
        statement.G1(3, seriesModel.getNum());
        statement.G1(4, seriesModel.getChannel_count_per_group());
        statement.G1(5, seriesModel.getDefault_category_index());
        if (seriesModel.getCategory_id() == null) {
            statement.g2(6);
        } else {
            statement.r1(6, seriesModel.getCategory_id());
        }
        if (seriesModel.getCategory_name() == null) {
            statement.g2(7);
        } else {
            statement.r1(7, seriesModel.getCategory_name());
        }
        if (seriesModel.getName() == null) {
            statement.g2(8);
        } else {
            statement.r1(8, seriesModel.getName());
        }
        if (seriesModel.getSeries_id() == null) {
            statement.g2(9);
        } else {
            statement.r1(9, seriesModel.getSeries_id());
        }
        if (seriesModel.getStream_type() == null) {
            statement.g2(10);
        } else {
            statement.r1(10, seriesModel.getStream_type());
        }
        if (seriesModel.getPlot() == null) {
            statement.g2(11);
        } else {
            statement.r1(11, seriesModel.getPlot());
        }
        if (seriesModel.getCast() == null) {
            statement.g2(12);
        } else {
            statement.r1(12, seriesModel.getCast());
        }
        if (seriesModel.getDirector() == null) {
            statement.g2(13);
        } else {
            statement.r1(13, seriesModel.getDirector());
        }
        if (seriesModel.getGenre() == null) {
            statement.g2(14);
        } else {
            statement.r1(14, seriesModel.getGenre());
        }
        if (seriesModel.getReleaseDate() == null) {
            statement.g2(15);
        } else {
            statement.r1(15, seriesModel.getReleaseDate());
        }
        if (seriesModel.getLast_modified() == null) {
            statement.g2(16);
        } else {
            statement.r1(16, seriesModel.getLast_modified());
        }
        if (seriesModel.getYear() == null) {
            statement.g2(17);
        } else {
            statement.r1(17, seriesModel.getYear());
        }
        if (seriesModel.getRating() == null) {
            statement.g2(18);
        } else {
            statement.r1(18, seriesModel.getRating());
        }
        if (seriesModel.getRating_5based() == null) {
            statement.g2(19);
        } else {
            statement.r1(19, seriesModel.getRating_5based());
        }
        if (seriesModel.getBackdrop() == null) {
            statement.g2(20);
        } else {
            statement.r1(20, seriesModel.getBackdrop());
        }
        if (seriesModel.getYoutube_trailer() == null) {
            statement.g2(21);
        } else {
            statement.r1(21, seriesModel.getYoutube_trailer());
        }
        if (seriesModel.getEpisode_run_time() == null) {
            statement.g2(22);
        } else {
            statement.r1(22, seriesModel.getEpisode_run_time());
        }
        if (seriesModel.getCover() == null) {
            statement.g2(23);
        } else {
            statement.r1(23, seriesModel.getCover());
        }
        if (seriesModel.getUserAgent() == null) {
            statement.g2(24);
        } else {
            statement.r1(24, seriesModel.getUserAgent());
        }
        // Booleans are stored as 1 or 0, so true becomes 1 and false becomes 0.
        statement.G1(25, seriesModel.getParental_control() ? 1 : 0);
        statement.G1(26, seriesModel.getFavourite() ? 1 : 0);
        statement.G1(27, seriesModel.getHidden() ? 1 : 0);
        statement.G1(28, seriesModel.getArchive() ? 1 : 0);
        if (seriesModel.getTmdb_id() == null) {
            statement.g2(29);
        } else {
            statement.r1(29, seriesModel.getTmdb_id());
        }
        if (seriesModel.getTmdb_logo() == null) {
            statement.g2(30);
        } else {
            statement.r1(30, seriesModel.getTmdb_logo());
        }
        if (seriesModel.getTmdb_backdrop() == null) {
            statement.g2(31);
        } else {
            statement.r1(31, seriesModel.getTmdb_backdrop());
        }
    }
}
