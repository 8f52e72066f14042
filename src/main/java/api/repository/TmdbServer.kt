package api.repository

import com.cylalix.stream.R
import com.cylalix.stream.purplesdk.sdkcore.PurpleSDK

/**
 * TMDB's API address (ending in "/"): the system property tmdb.server, else the setting tmdb_server
 * in res/values/config.xml, which points at this machine, where the stand-in (stubs/server) answers.
 */
internal fun tmdbServer(): String =
    System.getProperty("tmdb.server") ?: PurpleSDK.sdkContext!!.getString(R.string.tmdb_server)
