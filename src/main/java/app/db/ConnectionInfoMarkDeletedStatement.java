package app.db;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;

import v4.n2_2;

/**
 * Keeps the connection row but flags it as deleted from the server; the flag is written as the
 * text '1'.
 */
public final class ConnectionInfoMarkDeletedStatement extends n2_2 {
    public ConnectionInfoMarkDeletedStatement(PSDatabase pSDatabase) {
        super(pSDatabase);
    }

    @Override
    public final String e() {
        return "UPDATE ConnectionInfoModel SET isDeletedFromServer = '1' WHERE uid = ?";
    }
}
