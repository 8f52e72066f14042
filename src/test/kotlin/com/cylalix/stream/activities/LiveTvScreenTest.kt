/*
 * Opens the Live TV screen from the dashboard and checks its grids and the streams it asks for.
 * rows() reads a grid through its adapter, binding a fresh view holder per position, so rows
 * scrolled out of view count too. choose(), by contrast, needs the row laid out, because it
 * presses the real view. Playback is judged only by request paths: played() keeps those starting
 * with /live/. Each test records server.requests.size before an action, so earlier plays can't
 * satisfy the check.
 */
package com.cylalix.stream.activities

import android.widget.EditText
import android.widget.TextView
import app.player.AppPrefs
import app.settings.PrefKeys
import androidx.recyclerview.widget.RecyclerView
import com.cylalix.stream.R
import com.cylalix.stream.purplesdk.sdkcore.PurpleSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The Live TV screen (ChannelDetailActivity) as the Dashboard's Live TV tile opens it (openChannelDetail). */
class LiveTvScreenTest : ScreenTest() {
    /**
     * Set by liveTv and read by grid, rows and choose, so each test calls liveTv first.
     */
    private lateinit var screen: ChannelDetailActivity

    /**
     * before runs once the dashboard is up but before the tile is pressed, so database edits are
     * in place when the screen loads. The wait for 7 category rows covers All, Favorites, Recently
     * Added and four categories.
     */
    private fun liveTv(before: () -> Unit = {}): ChannelDetailActivity {
        dashboard()
        before()
        click(R.id.layoutLiveTv)
        screen = waitForScreen()
        waitFor { rows(R.id.vgvChannelCategory).size == 7 }
        return screen
    }

    private fun grid(id: Int) = screen.findViewById<RecyclerView>(id)!!

    /** Each row of the grid as its adapter binds it: its texts, shown or not. */
    private fun rows(id: Int): List<List<String>> {
        val grid = grid(id)
        // A grid without an adapter yet gives no rows, which keeps the callers' waitFor polling.
        val adapter = grid.adapter ?: return emptyList()
        // Collects non-empty TextView texts depth-first, so a category row reads as [name, count].
        fun texts(v: android.view.View): List<String> = when (v) {
            is TextView -> listOf(v.text.toString()).filter { it.isNotEmpty() }
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        return (0 until adapter.itemCount).map { i ->
            @Suppress("UNCHECKED_CAST") val a = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
            // The bound holder is never attached to the grid; it only exposes the texts the
            // adapter would show at position i.
            texts(a.createViewHolder(grid, a.getItemViewType(i)).also { a.bindViewHolder(it, i) }.itemView)
        }
    }

    /** Scrolls the row whose first text is [name] into view and clicks it. */
    private fun choose(id: Int, name: String) {
        waitFor { rows(id).any { it.firstOrNull() == name } }
        // Scrolls first and waits for the TextView to be laid out, since a row off screen has no
        // view to press.
        grid(id).scrollToPosition(rows(id).indexOfFirst { it.firstOrNull() == name })
        waitFor { textViews(grid(id)).any { it.text.toString() == name } }
        press(textViews(grid(id)).first { it.text.toString() == name })
    }

    private fun channels() = rows(R.id.vgvChannel).map { it.first() }

    /** The live streams the app asked the stand-in for since [from] requests. */
    private fun played(from: Int) = server.requests.drop(from).filter { it.startsWith("/live/") }

    @Test
    fun theTileShowsTheCategoriesWithTheirCountsAndACategoryListsItsChannels() {
        liveTv()
        // The list holds pairs of name and count. All and Recently Added hold all 12 channels, and
        // each of the four categories holds 3, so 4 × 3 = 12.
        assertEquals(listOf("All", "12", "Favorites", "0", "Recently Added", "12", "News", "3", "Sports", "3", "Kids", "3", "Late Night", "3"), rows(R.id.vgvChannelCategory).flatten())
        choose(R.id.vgvChannelCategory, "Sports")
        waitFor { channels() == listOf("Sport Arena", "Goal TV", "Racing Live") }
    }

    @Test
    fun searchNarrowsTheChannelsToThoseWhoseNameHoldsTheText() {
        liveTv()
        // the closed search panel hides its field
        assertFalse(screen.findViewById<EditText>(R.id.searchInputText)!!.isShown)
        // The text goes straight into the still-hidden field, and the button alone runs the
        // search.
        screen.findViewById<EditText>(R.id.searchInputText)!!.setText("Night")
        screen.findViewById<android.view.View>(R.id.executeSearchButton)!!.performClick()
        waitFor { rows(R.id.vgvChannelSearch).isNotEmpty() }
        assertEquals(listOf("Night Lounge"), rows(R.id.vgvChannelSearch).map { it.first() })
    }

    @Test
    fun theGuideShowsTheProgrammeOfTheHourAndAChosenChannelPlaysItsStream() {
        liveTv()
        // the first channel's guide, the programme the stand-in airs now
        val now = System.currentTimeMillis()
        // Reads the programme with start_time <= now < end_time on newsone.de from the database,
        // so the check holds at any hour.
        val title = db.openHelper.readableDatabase.query("SELECT programme_title FROM EPGModelDescription WHERE epg_channel_id = 'newsone.de' AND start_time <= ? AND end_time > ?", arrayOf(now, now))
            .use { it.moveToNext(); it.getString(0) }
        waitFor { title in textViews(screen.window.decorView).map { it.text.toString() } }
        choose(R.id.vgvChannelCategory, "News")
        waitFor { channels() == listOf("News One", "World Report", "Business Now") }
        val asked = server.requests.size
        choose(R.id.vgvChannel, "World Report")
        waitFor { "/live/demo/demo123/102.ts" in played(asked) }
    }

    @Test
    fun theFooterStarMakesTheChannelAFavourite() {
        liveTv()
        choose(R.id.vgvChannelCategory, "Kids")
        choose(R.id.vgvChannel, "Tiny Tales")
        screen.findViewById<android.view.View>(R.id.imgEpgFavorite)!!.performClick()
        choose(R.id.vgvChannelCategory, "Favorites")
        waitFor { channels() == listOf("Tiny Tales") }
        assertTrue(listOf("Favorites", "1") in rows(R.id.vgvChannelCategory))
    }

    @Test
    fun aLockedChannelPlaysOnlyAfterTheRightPin() {
        AppPrefs.put(PrefKeys.KEY_PARENTAL_CONTROL_PWD, "1234")
        AppPrefs.put(PrefKeys.KEY_SETTINGS_PLAYER_FOR_LIVE_TV, "VLC")
        // Late Night locked, as the parental settings lock a category
        liveTv { db.openHelper.writableDatabase.execSQL("UPDATE LiveChannelModel SET parental_control = 1 WHERE category_id = '4'") }
        // Returns the PIN field only while the latest dialog is showing, so it serves both as a
        // wait condition and as the field to type into.
        val pin = { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<EditText>(R.id.edtPCPwd) }
        val asked = server.requests.size
        choose(R.id.vgvChannel, "Velvet")
        waitFor { pin() != null }
        assertTrue(screen.getString(R.string.enter_your_parental_password) in textViews(pin()!!.rootView).map { it.text.toString() })
        // Cancel closes the dialog without playing, and choosing Velvet again opens it anew.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btnPCPwdCancel)!!.performClick()
        choose(R.id.vgvChannel, "Velvet")
        waitFor { pin() != null }
        pin()!!.setText("9999")
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btnPCPwdSubmit)!!.performClick()
        // After 3 s of real time with the wrong PIN submitted, 112.ts must not have been
        // requested.
        idle(3000)
        assertTrue(played(asked).none { it.endsWith("/112.ts") })
        // The right PIN is only typed, not submitted, and the test still expects 112.ts.
        pin()!!.setText("1234")
        waitFor { played(asked).any { it.endsWith("/112.ts") } }
    }

    @Test
    fun dpadDownOntoALockedChannelInAllAsksForThePin() {
        AppPrefs.put(PrefKeys.KEY_PARENTAL_CONTROL_PWD, "1234")
        // Only Velvet is locked here, so After Hours (111.ts) plays without a PIN, and DPAD down
        // moves from it onto Velvet (112.ts).
        liveTv { db.openHelper.writableDatabase.execSQL("UPDATE LiveChannelModel SET parental_control = 1 WHERE name = 'Velvet'") }
        val pin = { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<EditText>(R.id.edtPCPwd) }
        idle(1000)
        choose(R.id.vgvChannel, "After Hours")
        waitFor { "/live/demo/demo123/111.ts" in played(0) }
        val asked = server.requests.size
        screen.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_DOWN))
        waitFor { pin() != null }
        assertTrue(played(asked).none { it.endsWith("/112.ts") })
        pin()!!.setText("1234")
        waitFor { played(asked).any { it.endsWith("/112.ts") } }
    }

    @Test
    fun aChannelFoundBySearchPlaysWhenClicked() {
        liveTv()
        idle(1000)
        click(R.id.btnSearch)
        idle(1000)
        screen.findViewById<EditText>(R.id.searchInputText)!!.setText("Night")
        click(R.id.executeSearchButton)
        val asked = server.requests.size
        choose(R.id.vgvChannelSearch, "Night Lounge")
        waitFor { played(asked).any { it.endsWith("/110.ts") } }
    }

    @Test
    fun aCategoryOfMoreThanFiftyChannelsLoadsItsSecondPageAfterTheFirst() {
        liveTv {
            // Adds 48 copies of News One, named Extra n with num 20 + n and stream_id 900 + n,
            // raising News from 3 channels to 51.
            repeat(48) { n ->
                db.openHelper.writableDatabase.execSQL("INSERT INTO LiveChannelModel (connectionId, num, channel_count_per_group, default_category_index, category_id, category_name, name, stream_type, stream_id, is_adult, parental_control, favourite, set_as_default, hidden, archive, channel_archive, tv_archive) " +
                    "SELECT connectionId, 20 + ?, channel_count_per_group, default_category_index, category_id, category_name, ?, stream_type, 900 + ?, is_adult, parental_control, favourite, set_as_default, hidden, archive, channel_archive, tv_archive FROM LiveChannelModel WHERE name = 'News One'", arrayOf(n, "Extra $n", n))
            }
        }
        assertTrue(listOf("News", "51") in rows(R.id.vgvChannelCategory))
        choose(R.id.vgvChannelCategory, "News")
        val grid = grid(R.id.vgvChannel)
        // the second page follows the first as the list nears its end, each channel once
        waitFor { grid.adapter?.itemCount == 51 }
        assertEquals(51, channels().distinct().size)
    }

    @Test
    fun dpadDownPlaysTheNextChannel() {
        liveTv()
        choose(R.id.vgvChannelCategory, "News")
        waitFor { channels() == listOf("News One", "World Report", "Business Now") }
        idle(1000)
        choose(R.id.vgvChannel, "World Report")
        waitFor { "/live/demo/demo123/102.ts" in played(0) }
        val asked = server.requests.size
        // From World Report (102), DPAD down plays the next channel in the News list, Business Now
        // (103).
        screen.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_DOWN))
        waitFor { "/live/demo/demo123/103.ts" in played(asked) }
    }

    private fun idle(ms: Long) {
        // Passes ms of wall-clock time by polling waitFor against a nanoTime deadline; 1000 ms is
        // 1_000_000_000 ns.
        val end = System.nanoTime() + ms * 1_000_000
        waitFor { System.nanoTime() > end }
    }
}
