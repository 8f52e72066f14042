/*
 * Runs the first fetch after a login and checks the result in the database, counting each table's
 * rows for the connection uid. Live channels load at once. Each later kind (guide, movies, series)
 * waits behind a countdown dialog, so the tests press its "Starts in" button once per kind.
 * Success, a cancelled countdown and a panel that stops answering are each followed to their end.
 */
package com.cylalix.stream.activities

import android.content.Intent
import android.view.View
import app.dialog.SkipDialog
import com.cylalix.stream.R
import com.cylalix.stream.models.FetchDataModel
import com.cylalix.stream.purplesdk.sdkcore.PurpleSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** FetchDataActivity as the playlist screen opens it after a login (fromMain, jumpToDashboard, every kind). */
class FetchDataScreenTest : ScreenTest() {
    private fun firstFetch() = open(FetchDataActivity::class.java, Intent().putExtra("FETCH_DATA_MODEL",
        FetchDataModel().apply { fromMain = true; jumpToDashboard = true }))

    /**
     * Gives the four done ticks in fetch order (live, guide, movies, series), true where the image
     * is visible.
     */
    private fun done(fetch: FetchDataActivity) =
        listOf(R.id.imgLiveTvDone, R.id.imgEpgDone, R.id.imgMovieDone, R.id.imgSeriesDone).map { fetch.findViewById<View>(it)!!.visibility == View.VISIBLE }

    @Test
    fun eachKindLandsForTheConnectionInTurnThenTheDashboardOpens() {
        val home = login("demo", "demo123", "Home")
        val fetch = firstFetch()
        // Polling the count shows the live step stored all 12 channels before the first dialog is
        // pressed.
        waitFor { count("LiveChannelModel", home) == 12 }
        // each later kind waits on its dialog; its countdown button starts it at once
        clickDialog("Starts in")
        waitFor { count("EPGModelDescription", home) > 0 }
        clickDialog("Starts in")
        waitFor { count("VodModel", home) == 12 }
        clickDialog("Starts in")
        waitForScreen<DashboardActivity>()
        assertEquals(12, count("SeriesModel", home))
        assertEquals(List(4) { true }, done(fetch))
    }

    @Test
    fun aCountdownCancelledWithBackStartsNothing() {
        val home = login("demo", "demo123", "Home")
        firstFetch()
        // Also waits for the SkipDialog, so that back dismisses the countdown and not the fetch
        // screen.
        waitFor { count("LiveChannelModel", home) == 12 && (ShadowDialog.getLatestDialog() as? SkipDialog)?.isShowing == true }
        ShadowDialog.getLatestDialog().onBackPressed()
        // the countdown would have run out after 10 s
        val end = System.currentTimeMillis() + 13_000
        waitFor { System.currentTimeMillis() > end }
        // No request path starting /xmltv.php after the wait shows the guide step never began.
        assertTrue(server.requests.none { it.startsWith("/xmltv.php") })
    }

    @Test
    fun anM3uConnectionsPlaylistLandsTheSameWay() {
        var done = false
        PurpleSDK.m3uLogin("$panel/playlist/family.m3u").setPlaylistName("Family").setEpgUrl("$panel/epg/family.xml.gz")
            .onResponse { done = true }.execute()
        waitFor { done }
        // This is the uid of the connection the m3u login just saved, since login() isn't used
        // here.
        val family = PurpleSDK.getConnection()!!.uid
        firstFetch()
        repeat(3) { clickDialog("Starts in") }
        waitForScreen<DashboardActivity>()
        assertEquals(listOf(12, 12, 12), listOf("LiveChannelModel", "VodModel", "SeriesModel").map { count(it, family) })
        assertTrue(count("EPGModelDescription", family) > 0)
    }

    @Test
    fun aPanelFailingMidwayShowsTheErrorAndTheRunStillEndsOnTheDashboard() {
        val home = login("demo", "demo123", "Home")
        val fetch = firstFetch()
        waitFor { count("LiveChannelModel", home) == 12 }
        // Closing the server after live TV makes every remaining step fail.
        server.close()
        repeat(3) { clickDialog("Starts in") }
        waitForScreen<DashboardActivity>()
        assertEquals(fetch.getString(R.string.something_went_wrong_toast), ShadowToast.getTextOfLatestToast())
        // Only the live tick is visible, while the guide and movie steps show none, yet the screen
        // still finishes.
        assertEquals(listOf(true, false, false), done(fetch).take(3))
        assertTrue(fetch.isFinishing)
    }
}
