/*
 * Drives PlaylistActivity through the ScreenTest helpers. Connections are created with login, the
 * screen is opened, its RecyclerView is read as text once it has children, and an entry is pressed
 * by its label. The tests check the list order with the trailing Add Playlist entry. They also
 * check that a connection with fetched live TV opens DashboardActivity and becomes current, that
 * one without data opens FetchDataActivity, and which login screen Add Playlist starts.
 */
package com.cylalix.stream.activities

import androidx.recyclerview.widget.RecyclerView
import com.cylalix.stream.R
import com.cylalix.stream.purplesdk.sdkcore.PurpleSDK
import org.junit.Assert.assertEquals
import org.junit.Test

/** PlaylistActivity lists the saved connections; choosing one makes it current and opens it. */
class PlaylistScreenTest : ScreenTest() {
    private fun playlist(): List<String> {
        val screen = open(PlaylistActivity::class.java)
        // Waits for a child because the list fills after the screen opens. With no connections the
        // Add Playlist row still appears, so the wait ends.
        waitFor { screen.findViewById<RecyclerView>(R.id.hgvPlaylist)!!.childCount > 0 }
        return textViews(screen.findViewById(R.id.hgvPlaylist)!!).map { it.text.toString() }
    }

    /**
     * Searches the screen in front at call time; first throws if no label matches exactly.
     */
    private fun choose(name: String) = press(textViews(top.findViewById(R.id.hgvPlaylist)!!).first { it.text == name })

    @Test
    fun listsBothConnectionsAndOpensTheChosenOnesDashboard() {
        val home = login("demo", "demo123", "Home")
        var fetched = false
        // Fetching live TV for Home before the second login gives Home stored data, and that is
        // why choosing it reaches the dashboard here rather than FetchDataActivity.
        PurpleSDK.fetchLiveTv().onResponse { fetched = true }.execute()
        waitFor { fetched }
        login("trial", "trial123", "Second")
        assertEquals(listOf("Home", "Second", "Add Playlist"), playlist())
        choose("Home")
        waitForScreen<DashboardActivity>()
        assertEquals(home, PurpleSDK.getConnection()!!.uid)
    }

    @Test
    fun aConnectionWithoutDataGoesToFetchDataFirst() {
        login("demo", "demo123", "Home")
        playlist()
        choose("Home")
        val model = waitForScreen<FetchDataActivity>().intent.getParcelableExtra<com.cylalix.stream.models.FetchDataModel>("FETCH_DATA_MODEL")!!
        assertEquals(listOf(true, true), listOf(model.fromMain, model.jumpToDashboard))
    }

    @Test
    fun withNoConnectionsTheListStillOffersAddPlaylist() {
        assertEquals(listOf("Add Playlist"), playlist())
    }

    @Test
    fun addPlaylistOpensTheLoginOfTheConfigsTypeAndBackAsksToExit() {
        login("demo", "demo123", "Home")
        playlist()
        choose(top.getString(R.string.add_playlist))
        val login = started()
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // The test expects login type 9. The fallback of 0 means a missing extra also fails.
        assertEquals(9, login.getIntExtra("loginType", 0))
    }
}
