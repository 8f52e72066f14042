package app.db;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;

import v4.n2_2;

/**
 * Sets the hidden flag for every VOD in one category of a connection; binds are hidden,
 * connectionId, category_id.
 */
public final class VodHiddenUpdateStatement extends n2_2 {
    public VodHiddenUpdateStatement(PSDatabase pSDatabase) {
        super(pSDatabase);
    }

    @Override
    public final String e() {
        return "UPDATE VodModel SET hidden = ? WHERE connectionId = ? AND category_id = ?";
    }
}
