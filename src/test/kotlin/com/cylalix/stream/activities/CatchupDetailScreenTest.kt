/*
 * Drives the catch-up screen from a logged-in Dashboard, and separately checks the SDK's catch-up
 * call. The first test opens CatchupDetailActivity with a CATCHUP stream type. It reads the
 * channel grid through the shared row helpers and searches it. It then picks a channel, a date and
 * a programme, and waits for the player's timeshift request to reach the server. The second test
 * calls PurpleSDK.getCatchup for one stream and checks how the answer is grouped by day. The
 * screen field is set inside the first test, before any helper that reads it runs.
 */
package com.cylalix.stream.activities

import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.cylalix.stream.R
import com.cylalix.stream.purplesdk.sdkcore.PurpleSDK
import com.cylalix.stream.purplesdk.sdknums.PSStreamType
import com.cylalix.stream.purplesdk.sdkmodels.CatchupShowModel
import org.junit.Assert.assertTrue
import org.junit.Test

/** The catch-up screen as the Dashboard's catch-up branch opens it (openCatchupDetail). */
class CatchupDetailScreenTest : ScreenTest() {
    /**
     * Set only by the test that opens the screen; grid, names and pick all read it, so they must
     * not be called before open.
     */
    private lateinit var screen: CatchupDetailActivity

    private fun grid(id: Int) = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(id)!!

    /**
     * Keeps only texts with at least one letter, so a row text such as "12" is not taken as a
     * channel name.
     */
    private fun names() = rows(grid(R.id.vgvChannelList)).filter { it.any(Char::isLetter) }

    /**
     * Without text it takes the first non-empty row text, which is how a date is picked. The Int
     * parameter named grid is passed to the grid lookup function, which resolves it to the
     * RecyclerView.
     */
    private fun pick(grid: Int, text: String? = null): TextView {
        val found = { v: TextView -> v.text.isNotEmpty() && (text == null || v.text.toString() == text) }
        // The lookup runs twice, once to wait and once to press, because rows exist only after the
        // adapter fills and scrolledTo lays them out.
        waitFor { row(grid(grid), found) != null }
        return row(grid(grid), found)!!.also { press(it) }
    }

    @Test
    fun archiveChannelsDatesAndProgrammesAndAProgrammePlaysThroughTheTimeshiftUrl() {
        // Login and fetch up to the Dashboard come first, so the screen opens with a current
        // connection and stored channels.
        dashboard()
        screen = open(CatchupDetailActivity::class.java, Intent().putExtra("STREAM_TYPE", PSStreamType.CATCHUP))
        // it opens on All: the channels with an archive
        waitFor { screen.findViewById<TextView>(R.id.txtCategoryType)!!.text.toString() == "All" }
        waitFor { names() == listOf("News One", "World Report", "Sport Arena", "Cartoon Bay") }
        // a search that finds nothing does not stop the next one
        for ((query, found) in listOf("zzz" to emptyList(), "News" to listOf("News One"))) {
            // The text is set and then followed by the Next editor action, the way a keyboard
            // submits the field.
            screen.findViewById<EditText>(R.id.edtSearch)!!.apply { setText(query); onEditorAction(EditorInfo.IME_ACTION_NEXT) }
            waitFor { names() == found }
        }
        pick(R.id.vgvChannelList, "News One")
        pick(R.id.vgvCatchupDate)
        waitFor { rows(grid(R.id.vgvCatchupDesc)).any { it.isNotEmpty() } }
        // Requests made before the press are counted, so only later ones are searched for the
        // timeshift URL.
        val asked = server.requests.size
        // Takes the first programme title, presses it and keeps its text; which programme comes
        // first depends on the date picked, hence the membership check below.
        val show = row(grid(R.id.vgvCatchupDesc)) { it.id == R.id.txtCatchUpDescTitle }!!.also { press(it) }.text.toString()
        // The URL must carry the login's user and password, then a 30 segment, and must end with
        // the stream id 101 and .ts; whatever lies between is not checked.
        waitFor { server.requests.drop(asked).any { it.startsWith("/timeshift/demo/demo123/30/") && it.endsWith("/101.ts") } }
        assertTrue(show in listOf("Morning Briefing", "Headlines", "Market Watch", "The Interview", "Weather Desk", "Newsroom"))
    }

    @Test
    fun aChannelsArchiveComesAsOneListADayOfItsEndedProgrammes() {
        // No screen is opened here; the SDK call is made on its own after the login.
        login("demo", "demo123", "Home")
        var days: HashMap<String, ArrayList<CatchupShowModel>>? = null
        // The callback stores the map, and waitFor keeps the looper running until it does.
        PurpleSDK.getCatchup("101").onCatchupResponse { days = it }.execute()
        waitFor { days != null }
        // Timestamps are in seconds, hence the *1000 to compare them with the millisecond clock.
        assertTrue(days!!.values.flatten().all { it.has_archive == 1 && it.stop_timestamp * 1000 <= System.currentTimeMillis() })
        // two days of archive and today: a list a day, each show under the day it starts
        assertTrue(days!!.size in 2..3)
        // SimpleDateFormat uses the JVM's default time zone, so a show belongs under the local
        // dd-MM-yyyy date of its start_timestamp times 1000.
        val day = java.text.SimpleDateFormat("dd-MM-yyyy")
        assertTrue(days!!.all { (key, list) -> list.all { day.format(java.util.Date(it.start_timestamp * 1000)) == key } })
    }
}
