package app.db;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;

public final class EpgDeleteAll extends v4.n2_2 {
    public EpgDeleteAll(PSDatabase psDatabase) {
        super(psDatabase);
    }

    @Override // v4.n2_2
    public final String e() {
        // Deletes EPG rows for every connection at once.
        return "DELETE FROM EPGModel";
    }
}
