package app.db;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;

public final class EpgDeleteByConnection extends v4.n2_2 {
    public EpgDeleteByConnection(PSDatabase psDatabase) {
        super(psDatabase);
    }

    @Override // v4.n2_2
    public final String e() {
        // LIKE with a bound value and no wildcard matches as equality, so only exact connection
        // ids are removed.
        return "DELETE From EPGModel WHERE connectionId LIKE ?";
    }
}
