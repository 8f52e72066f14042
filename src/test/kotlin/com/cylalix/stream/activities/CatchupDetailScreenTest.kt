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
    private lateinit var screen: CatchupDetailActivity

    /**
     * Empty TextViews are dropped, so a blank label inside a cell is never counted as a row.
     */
    private fun rows(grid: Int) = textViews(screen.findViewById<android.view.View>(grid)!!).filter { it.text.isNotEmpty() }

    /**
     * Only texts with a letter are kept, so count badges and other numeric cells drop out and the
     * list compares against channel names alone.
     */
    private fun names() = rows(R.id.vgvChannelList).map { it.text.toString() }.filter { it.any(Char::isLetter) }

    private fun pick(grid: Int, text: String? = null): TextView {
        // Waits until a matching row exists, then presses the first one. With no text given, the
        // first non-empty row of the grid is taken.
        waitFor { rows(grid).any { text == null || it.text.toString() == text } }
        return rows(grid).first { text == null || it.text.toString() == text }.also { press(it) }
    }

    @Test
    fun archiveChannelsDatesAndProgrammesAndAProgrammePlaysThroughTheTimeshiftUrl() {
        dashboard()
        screen = open(CatchupDetailActivity::class.java, Intent().putExtra("STREAM_TYPE", PSStreamType.CATCHUP))
        // it opens on All: the channels with an archive
        waitFor { screen.findViewById<TextView>(R.id.txtCategoryType)!!.text.toString() == "All" }
        waitFor { names() == listOf("News One", "World Report", "Sport Arena", "Cartoon Bay") }
        // a search that finds nothing does not stop the next one
        for ((query, found) in listOf("zzz" to emptyList(), "News" to listOf("News One"))) {
            screen.findViewById<EditText>(R.id.edtSearch)!!.apply { setText(query); onEditorAction(EditorInfo.IME_ACTION_NEXT) }
            waitFor { names() == found }
        }
        pick(R.id.vgvChannelList, "News One")
        pick(R.id.vgvCatchupDate)
        waitFor { rows(R.id.vgvCatchupDesc).isNotEmpty() }
        // Requests are counted before the press, so only those the press brings are searched.
        val asked = server.requests.size
        val show = rows(R.id.vgvCatchupDesc).first { it.id == R.id.txtCatchUpDescTitle }.also { press(it) }.text.toString()
        waitFor { server.requests.drop(asked).any { it.startsWith("/timeshift/demo/demo123/30/") && it.endsWith("/101.ts") } }
        // The first row is whichever programme sorts first, so any of the channel's shows passes.
        assertTrue(show in listOf("Morning Briefing", "Headlines", "Market Watch", "The Interview", "Weather Desk", "Newsroom"))
    }

    @Test
    fun aChannelsArchiveComesAsOneListADayOfItsEndedProgrammes() {
        login("demo", "demo123", "Home")
        var days: HashMap<String, ArrayList<CatchupShowModel>>? = null
        PurpleSDK.getCatchup("101").onCatchupResponse { days = it }.execute()
        waitFor { days != null }
        // The timestamps are in seconds and are scaled by 1000 to compare with the millisecond
        // clock. Every show must have an archive and must already have ended.
        assertTrue(days!!.values.flatten().all { it.has_archive == 1 && it.stop_timestamp * 1000 <= System.currentTimeMillis() })
        // two days of archive and today: a list a day, each show under the day it starts
        assertTrue(days!!.size in 2..3)
        // Keys are compared as dd-MM-yyyy strings in the default time zone, so a show belongs to
        // the day it starts.
        val day = java.text.SimpleDateFormat("dd-MM-yyyy")
        assertTrue(days!!.all { (key, list) -> list.all { day.format(java.util.Date(it.start_timestamp * 1000)) == key } })
    }
}
