package com.cylalix.stream.activities

import android.widget.TextView
import app.player.AppPrefs
import app.settings.PrefKeys
import com.cylalix.stream.R
import com.cylalix.stream.purplesdk.sdkcore.PurpleSDK
import com.cylalix.stream.purplesdk.sdknums.PSStreamType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** DashboardActivity of a connection with data, as the playlist screen and FetchData open it. */
class DashboardScreenTest : ScreenTest() {
    private var uid = 0L

    private fun dashboard(): DashboardActivity {
        uid = login("demo", "demo123", "Home")
        // each request is made as it runs (the requests share the SDK's fetch config)
        for (fetch in PurpleSDK.run { listOf(::fetchLiveTv, ::fetchEpg, ::fetchVod, ::fetchSeries) }) {
            var done = false
            fetch().onResponse { done = true }.execute()
            waitFor { done }
        }
        return open(DashboardActivity::class.java)
    }

    private fun target(tile: Int) = started().let { listOf(it.component!!.shortClassName.substringAfterLast('.'), it.getSerializableExtra("STREAM_TYPE")) }

    @Test
    fun showsTheConnectionsCountsArtworkAndPreviewAndEachTileOpensItsScreen() {
        val screen = dashboard()
        val counts = listOf(R.id.txtLiveTvCount, R.id.txtMovieCount, R.id.txtSeriesCount).map { screen.findViewById<TextView>(it)!! }
        waitFor { counts.all { it.text.isNotEmpty() } }
        // 12 of each kind, as the badge shows them
        assertEquals(listOf("10+ Channels", "10+ Movies", "10+ Series"), counts.map { it.text.toString() })
        // a movie's and a series' artwork through Glide, the preview player on one of the channels
        waitFor { server.requests.count { it.startsWith("/img/") } >= 2 && server.requests.any { it.matches(Regex("/live/demo/demo123/\\d+\\.ts")) } }
        // the data is fresh: each tile opens its screen
        click(R.id.layoutLiveTv)
        assertEquals(listOf("ChannelDetailActivity", null), target(R.id.layoutLiveTv))
        click(R.id.layoutMovie)
        assertEquals(listOf("MovieSeriesCategoryActivity", PSStreamType.VOD), target(R.id.layoutMovie))
        click(R.id.layoutSeries)
        assertEquals(listOf("MovieSeriesCategoryActivity", PSStreamType.SERIES), target(R.id.layoutSeries))
        click(R.id.btnSetting)
        assertEquals(listOf("SettingActivity", null), target(R.id.btnSetting))
        // no purchase to restore: the ads stay
        assertEquals(false, AppPrefs.getBoolean(PrefKeys.KEY_REMOVE_ADS_PURCHASED, false))
        // the header's profile switch returns to the playlist screen
        click(R.id.imgHeaderSwitchProfile)
        clickDialog(screen.getString(R.string.yes))
        waitForScreen<PlaylistActivity>()
    }

    @Test
    fun aTileFetchesItsKindOnceWhenTheDailyRefreshIsDueAndNotAgainWithin24Hours() {
        dashboard()
        val day = 24 * 60 * 60 * 1000L
        db.openHelper.writableDatabase.execSQL("UPDATE RefreshDataModel SET updated_at = updated_at - ?", arrayOf(day + 60_000))
        // the setting off: no fetch, however old the data
        AppPrefs.put(PrefKeys.KEY_REFRESH_SHOWS_DAILY, false)
        click(R.id.layoutSeries)
        assertEquals(listOf("MovieSeriesCategoryActivity", PSStreamType.SERIES), target(R.id.layoutSeries))
        // due: movies are fetched again, then the tile opens the browser
        val asked = server.requests.size
        click(R.id.layoutMovie)
        waitForScreen<FetchDataActivity>()
        waitForScreen<DashboardActivity>()
        assertTrue(server.requests.drop(asked).any { "get_vod_streams" in it })
        click(R.id.layoutMovie)
        assertEquals(listOf("MovieSeriesCategoryActivity", PSStreamType.VOD), target(R.id.layoutMovie))
        // live TV with the guide: channels, then the guide after its dialog
        click(R.id.layoutLiveTv)
        waitForScreen<FetchDataActivity>()
        clickDialog("Starts in")
        waitForScreen<DashboardActivity>()
        assertTrue(server.requests.drop(asked).any { "get_live_streams" in it } && server.requests.drop(asked).any { it.startsWith("/xmltv.php") })
        click(R.id.layoutLiveTv)
        assertEquals(listOf("ChannelDetailActivity", null), target(R.id.layoutLiveTv))
    }
}
