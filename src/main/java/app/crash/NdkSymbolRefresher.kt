package app.crash

import f7.Bugsnag
import f7.w1_2

object NdkSymbolRefresher {

    /**
     * Refreshes the symbol table of the NDK plugin's native bridge, if Bugsnag is started and
     * the plugin and its bridge are present.
     */
    @JvmStatic
    fun refreshSymbolTable() {
        // The client is only requested once Bugsnag has started.
        if (Bugsnag.isStarted()) {
            // The chain does nothing if either lookup returns null.
            w1_2.a(Bugsnag.getClient())?.nativeBridge?.refreshSymbolTable()
        }
    }
}
