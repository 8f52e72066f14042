package helpers

import android.content.Context
import app.player.UtilMethods
import com.google.android.exoplayer2.upstream.DataSource

/** The player's data sources: the app's one read-only cached http chain of UtilMethods. */
object DataSourceHelper {
    @JvmStatic
    fun buildDataSourceFactory(context: Context, userAgent: String?): DataSource.Factory =
        UtilMethods.getDataSourceFactory(context, userAgent)
}
