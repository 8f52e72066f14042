package com.cylalix.stream.activities

import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.player.AppPrefs
import app.settings.PrefKeys
import com.cylalix.stream.R
import com.cylalix.stream.purplesdk.sdkcore.PurpleSDK
import com.cylalix.stream.purplesdk.sdknums.PSStreamType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import ui.animations.loadUrlWithPlaceholder

/** DashboardActivity of a connection with data, as the playlist screen and FetchData open it. */
class DashboardScreenTest : ScreenTest() {
    /**
     * Set by fetchedDashboard. fresh() filters by it, so fresh() gives a wrong answer before
     * fetchedDashboard has run.
     */
    private var uid = 0L

    private fun fetchedDashboard(): DashboardActivity {
        uid = login("demo", "demo123", "Home")
        // All four kinds are fetched before the screen opens, so its counts and refresh rows
        // exist.
        PurpleSDK.run { fetch(::fetchLiveTv, ::fetchEpg, ::fetchVod, ::fetchSeries) }
        return open(DashboardActivity::class.java)
    }

    /** A touch on [id] (a tile's label, a header button) after the click guard, which reads the wall clock. */
    private fun tap(id: Int) {
        // The click guard reads the wall clock, so real time must pass. idleFor then runs what the
        // main looper has pending, because it only moves the looper's own clock.
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        press(top.findViewById(id)!!)
    }

    /**
     * The started intent's simple class name and its STREAM_TYPE extra, which is null when none
     * was put.
     */
    private fun target() = started().let { listOf(it.component!!.shortClassName.substringAfterLast('.'), it.getSerializableExtra("STREAM_TYPE")) }

    @Test
    fun showsTheConnectionsCountsArtworkAndPreviewAndEachTileOpensItsScreen() {
        // the last-watched channel, as the channel screen saves it (an Xtream channel has no link of its own)
        AppPrefs.put(PrefKeys.KEY_DASHBOARD_VIDEO_URL, "$panel/live/demo/demo123/101.ts")
        val screen = fetchedDashboard()
        val counts = listOf(R.id.txtLiveTvCount, R.id.txtMovieCount, R.id.txtSeriesCount).map { screen.findViewById<TextView>(it)!! }
        waitFor { counts.all { it.text.isNotEmpty() } }
        // 12 of each kind, as the badge shows them
        assertEquals(listOf("10+ Channels", "10+ Movies", "10+ Series"), counts.map { it.text.toString() })
        // a movie's and a series' artwork through Glide, the preview player on the channel
        waitFor { listOf("/img/poster-", "/img/cover-", "/live/demo/demo123/101.ts").all { p -> server.requests.any { it.startsWith(p) } } }
        // the data is fresh: each tile opens its screen
        tap(R.id.txtLiveTv)
        assertEquals(listOf("ChannelDetailActivity", null), target())
        tap(R.id.txtMovie)
        assertEquals(listOf("MovieSeriesCategoryActivity", PSStreamType.VOD), target())
        tap(R.id.txtSeries)
        assertEquals(listOf("MovieSeriesCategoryActivity", PSStreamType.SERIES), target())
        tap(R.id.btnSetting)
        assertEquals(listOf("SettingActivity", null), target())
        // no purchase to restore: the ads stay
        assertEquals(false, AppPrefs.getBoolean(PrefKeys.KEY_REMOVE_ADS_PURCHASED, false))
        // the header's profile switch returns to the playlist screen
        tap(R.id.imgHeaderSwitchProfile)
        clickDialog(screen.getString(R.string.yes))
        waitForScreen<PlaylistActivity>()
    }

    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private val day = 24 * 60 * 60 * 1000L

    /** Whether the kind's refresh row of the connection was stamped within the day. */
    private fun fresh(type: String) = db.openHelper.readableDatabase.query("SELECT updated_at FROM RefreshDataModel WHERE connectionId = ? AND stream_type = ?", arrayOf(uid, type))
        .use { it.moveToNext() && System.currentTimeMillis() - it.getLong(0) < day }

    @Test
    fun aTileFetchesItsKindOnceWhenTheDailyRefreshIsDueAndNotAgainWithin24Hours() {
        fetchedDashboard()
        // Every kind's stamp moves back a day and a minute (86,460,000 ms), so each one is due.
        db.openHelper.writableDatabase.execSQL("UPDATE RefreshDataModel SET updated_at = updated_at - ?", arrayOf(day + 60_000))
        // the setting off: no fetch, however old the data
        AppPrefs.put(PrefKeys.KEY_REFRESH_SHOWS_DAILY, false)
        // With the setting off, the tile opens its browser at once, even though the data is stale.
        tap(R.id.txtSeries)
        assertEquals(listOf("MovieSeriesCategoryActivity", PSStreamType.SERIES), target())
        // due: movies are fetched again, then the tile opens the browser
        tap(R.id.txtMovie)
        waitForScreen<FetchDataActivity>()
        waitForScreen<DashboardActivity>()
        // Only movies were refetched, and live TV stays stale. A tile refreshes its own kind only.
        assertEquals(listOf(true, false), listOf(fresh("VOD"), fresh("LIVE")))
        // The second tap falls within the day, so no fetch runs and the browser opens.
        tap(R.id.txtMovie)
        assertEquals(listOf("MovieSeriesCategoryActivity", PSStreamType.VOD), target())
        // live TV with the guide: channels, then the guide after its dialog
        tap(R.id.txtLiveTv)
        waitForScreen<FetchDataActivity>()
        clickDialog("Starts in")
        waitForScreen<DashboardActivity>()
        // Live TV refreshes both channels and the guide, and leaves series untouched.
        assertEquals(listOf(true, true, false), listOf(fresh("LIVE"), fresh("EPG"), fresh("SERIES")))
        tap(R.id.txtLiveTv)
        assertEquals(listOf("ChannelDetailActivity", null), target())
    }

    @Test
    fun artworkLoadsThroughAThemedContextAndSkipsAScreenDestroyedWithoutFinishing() {
        val screen = open(FragmentActivity::class.java)
        // The view's context is a theme wrapper, not the activity itself, so the load has to work
        // through it.
        val themed = ImageView(ContextThemeWrapper(screen, android.R.style.Theme_Material))
        themed.loadUrlWithPlaceholder(themed.context, "$panel/img/poster-201.png", R.drawable.empty)
        // as after a configuration change: destroyed, not finishing
        val gone = Robolectric.buildActivity(FragmentActivity::class.java).setup().pause().stop().destroy().get()
        // The test passes as long as neither load throws.
        ImageView(gone).loadUrlWithPlaceholder(gone, "$panel/img/poster-201.png", R.drawable.empty)
    }
}
