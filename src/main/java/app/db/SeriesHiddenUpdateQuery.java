package app.db;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;

import v4.n2_2;

/**
 * Sets the hidden flag on every series in one category of one connection.
 */
public final class SeriesHiddenUpdateQuery extends n2_2 {
    public SeriesHiddenUpdateQuery(PSDatabase pSDatabase) {
        super(pSDatabase);
    }

    @Override
    public final String e() {
        // Parameters bind in order: hidden, connectionId, then category_id.
        return "UPDATE SeriesModel SET hidden = ? WHERE connectionId = ? AND category_id = ?";
    }
}
