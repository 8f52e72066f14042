package app.db;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;

import v4.n2_2;

/**
 * Deletes one connection entry by its uid, for hard removal of that entry.
 */
public final class ConnectionInfoDeleteStatement extends n2_2 {
    public ConnectionInfoDeleteStatement(PSDatabase pSDatabase) {
        super(pSDatabase);
    }

    @Override
    public final String e() {
        return "DELETE FROM ConnectionInfoModel WHERE uid = ?";
    }
}
