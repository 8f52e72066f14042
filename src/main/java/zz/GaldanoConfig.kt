package zz

import com.cylalix.stream.R
import com.cylalix.stream.utils.MyApplication

/**
 * The address of the app maker's config server: lp() is the server, main() the config's path on
 * it. They are the settings in res/values/config.xml, which point at this machine (the stand-in,
 * stubs/server); the system property "config.server" is read first, so a run or test can point
 * lp() at the stand-in's port.
 */
object GaldanoConfig {
    /**
     * Setting the system property redirects lp() only; main() always reads the resource.
     */
    @JvmStatic
    fun lp(): String = System.getProperty("config.server") ?: setting(R.string.config_server)

    @JvmStatic
    fun main(): String = setting(R.string.config_path)

    private fun setting(id: Int) = MyApplication.getAppContexts().getString(id)
}
