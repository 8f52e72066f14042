// Stand-in for the core start of the private "BluePlayer" ad SDK (MyApplication calls it right
// after creating BluePlayer), which cannot be had: there is nothing to start.
package core;

import android.content.Context;

public final class CoreInitializer {
    private CoreInitializer() {
    }

    public static void initialize(Context context) {
    }
}
