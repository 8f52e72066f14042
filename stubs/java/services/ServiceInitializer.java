// Stand-in for the start of the private ad SDK's services (MyApplication calls it once the
// preferences are ready), which cannot be had: no ad service runs; the listener hears at once
// that the start is complete, with no service started.
package services;

import android.content.Context;
import java.util.Collections;
import java.util.Map;

public final class ServiceInitializer {
    /** Told when the start is complete: each service's name and whether it started. */
    public interface OnInitializationCompleteListener {
        void onInitializationComplete(Map<String, Boolean> status);
    }

    private ServiceInitializer() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(Collections.emptyMap());
    }
}
