/*
 * Walks the Movies and Series paths of the app after a login and a full VOD and series fetch.
 * fetchedDashboard points the TMDB lookups at the test server through the tmdb.server property,
 * and the @After hook clears it again. The tests move through the category browser, the details
 * screen and the season screen. They press grid items and buttons, then wait on adapter counts,
 * server requests, database rows or activity fields. The last test sets AppConfig's models by hand
 * and opens the season screen directly, with no login or fetch.
 */
package com.cylalix.stream.activities

import adapters.ChannelListAdapter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cylalix.stream.R
import com.cylalix.stream.purplesdk.sdkcore.PurpleSDK
import com.cylalix.stream.purplesdk.sdkmodels.MediaInfoModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.SeriesModel
import com.cylalix.stream.utils.AppConfig
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.VodModel
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The Dashboard's Movies and Series tiles, the browser, the details and a series' seasons, after a login and fetch. */
class MovieSeriesScreenTest : ScreenTest() {
    /**
     * Order matters: the login makes the connection that the fetches store under, and the property
     * is set before any screen is opened.
     */
    private fun fetchedDashboard() {
        login("demo", "demo123", "Home")
        System.setProperty("tmdb.server", "$panel/3/")
        // Inside PurpleSDK.run, ::fetchVod and ::fetchSeries are PurpleSDK's own builders. They
        // are handed to ScreenTest.fetch, which runs them one after the other.
        PurpleSDK.run { fetch(::fetchVod, ::fetchSeries) }
        open(DashboardActivity::class.java)
    }

    @After
    fun clearTmdbServer() {
        System.clearProperty("tmdb.server")
    }

    private fun grid(id: Int) = top.findViewById<RecyclerView>(id)!!

    /**
     * Gives 0 while the adapter is unset, so a wait on a count does not fail on a null adapter.
     */
    private fun items(id: Int) = grid(id).adapter?.itemCount ?: 0

    /** Waits until the grid [id] holds [n] items; a timeout tells how many it holds. */
    private fun waitForItems(id: Int, n: Int) = try {
        waitFor { items(id) == n }
    } catch (e: IllegalStateException) {
        // Reached only on timeout. The count still differs then, so this assertion fails, and its
        // message names the grid's resource entry and the screen class.
        assertEquals("items of ${top.resources.getResourceEntryName(id)} on ${top.javaClass.simpleName}", n, items(id))
    }

    private fun pressItem(id: Int, position: Int) {
        // A view holder exists only once its item is laid out, so it is awaited before the press.
        waitFor { grid(id).findViewHolderForAdapterPosition(position) != null }
        press(grid(id).findViewHolderForAdapterPosition(position)!!.itemView)
    }

    private fun texts() = textViews(top.window.decorView).map { it.text.toString() }

    /**
     * Matches the category text exactly; a missing category throws through !!.
     */
    private fun category(name: String) = press(row(grid(R.id.vgvChannelCategory)) { it.text.toString() == name }!!)

    /** The search button opens the field, the search button beside it runs the search. */
    private fun search(text: String) {
        click(R.id.btnSearch)
        top.findViewById<EditText>(R.id.searchInputText)!!.setText(text)
        click(R.id.executeSearchButton)
    }

    @Test
    fun moviesAreBrowsedSearchedShownWithTheirExtrasFavouredAndPlayed() {
        fetchedDashboard()
        click(R.id.layoutMovie)
        waitForScreen<MovieSeriesCategoryActivity>()
        // All, Favorites, Recently Added, then the stand-in's categories; All lists its 12 movies
        waitForItems(R.id.vgvChannelCategory, 7)
        waitForItems(R.id.vgvChannelList, 12)
        assertEquals(listOf("All", "Favorites", "Recently Added", "Action", "Comedy", "Documentary", "Late Night"),
            rows(grid(R.id.vgvChannelCategory)).filter { it.any(Char::isLetter) })
        category("Comedy")
        // Comedy holds 3 of the 12 movies; Recently Added and All then each list all 12 again.
        waitForItems(R.id.vgvChannelList, 3)
        category("Recently Added")
        waitForItems(R.id.vgvChannelList, 12)
        category("All")
        waitForItems(R.id.vgvChannelList, 12)
        // The search runs while All is selected and narrows the list to one title.
        search("harbour")
        waitForItems(R.id.vgvChannelList, 1)

        pressItem(R.id.vgvChannelList, 0)
        val details = waitForScreen<MovieSeriesInfoActivity>()
        // the panel's plot and the cast TMDB names
        waitFor { texts().any { it.startsWith("Harbour Run (2019) is a title") } && "Ben Ortiz" in texts() }
        // The details ask the TMDB path for movie 1201, an id other than the stream id 201 used
        // below to favour and play it.
        assertTrue(server.requests.any { it.startsWith("/3/movie/1201?") })
        // the trailer goes to an installed YouTube app
        shadowOf(details.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.google.android.youtube"; applicationInfo = ApplicationInfo().apply { packageName = "com.google.android.youtube" }
        })
        click(R.id.btnWatchTrailer)
        val trailer = started()
        assertEquals("com.google.android.youtube", trailer.`package`)
        assertEquals("https://www.youtube.com/watch?v=SI000001201", trailer.dataString)

        click(R.id.btnFavorite)
        // Reads the favourite column of the VodModel row for stream 201 until the click's write
        // shows as 1.
        waitFor { db.openHelper.readableDatabase.query("SELECT favourite FROM VodModel WHERE stream_id = '201'").use { it.moveToNext(); it.getInt(0) } == 1 }
        click(R.id.btnPlay)
        val player = waitForScreen<PlayerActivity>()
        // The player gets the URL the SDK builds for stream 201 with an mp4 container, and the
        // server must then see that path requested.
        assertEquals(PurpleSDK.getMovieUrl("201", "mp4"), player.intent.getStringExtra("playing_url"))
        waitFor { "/movie/demo/demo123/201.mp4" in server.requests }
        player.finish()
        // Finishing the player lets follow() pop it and resume the details screen below.
        waitFor { top === details }
        details.onBackPressed()
        waitForScreen<MovieSeriesCategoryActivity>()
        // The query is cleared before Favorites is pressed; Favorites then holds only the movie
        // just favoured.
        top.findViewById<EditText>(R.id.searchInputText)!!.setText("")
        category("Favorites")
        waitForItems(R.id.vgvChannelList, 1)
    }

    @Test
    fun aMovieFavouredFromARecentlyAddedSearchShowsAsFavouredOnReturn() {
        fetchedDashboard()
        click(R.id.layoutMovie)
        val screen = waitForScreen<MovieSeriesCategoryActivity>()
        waitForItems(R.id.vgvChannelCategory, 7)
        waitForItems(R.id.vgvChannelList, 12)
        category("Recently Added")
        search("harbour")
        waitForItems(R.id.vgvChannelList, 1)
        pressItem(R.id.vgvChannelList, 0)
        val details = waitForScreen<MovieSeriesInfoActivity>()
        click(R.id.btnFavorite)
        // favResult on the details screen becomes 1 once the favourite is stored.
        waitFor { details.favResult == 1 }
        details.onBackPressed()
        waitFor { top === screen }
        // the details' result, handed back as Android does
        shadowOf(screen).receiveResult(details.intent, shadowOf(details).resultCode, shadowOf(details).resultIntent)
        // the Favorites row counts it and the movie shows as favoured
        waitFor { grid(R.id.vgvChannelCategory).findViewHolderForAdapterPosition(1)?.itemView?.findViewById<TextView>(R.id.txtChannelCount)?.text.toString() == "1" }
        // Position 1 of the category grid is Favorites, after All. The list's first item, still
        // filtered by the search, is the favoured movie and its model reads true.
        assertTrue(((grid(R.id.vgvChannelList).adapter as ChannelListAdapter).channelList[0] as VodModel).favourite)
    }

    @Test
    fun aSeriesSeasonsEachListExactlyTheirOwnEpisodesAndAnEpisodePlays() {
        fetchedDashboard()
        click(R.id.layoutSeries)
        waitForScreen<MovieSeriesCategoryActivity>()
        waitForItems(R.id.vgvChannelList, 12)
        search("Northern Lights")
        waitForItems(R.id.vgvChannelList, 1)
        pressItem(R.id.vgvChannelList, 0)
        waitForScreen<MovieSeriesInfoActivity>()
        // Waits for the details' TV lookup before Play, which for a series opens the season
        // screen.
        waitFor { server.requests.any { it.startsWith("/3/tv/") } }
        click(R.id.btnPlay)
        val series = waitForScreen<SeriesDetailActivity>()
        // seasons 1, 2 and 10: season 1 does not take season 10's episodes
        assertEquals(listOf("1", "2", "10"), series.seasonList!!.map { it.season_number })
        // Each season is pressed in order. Its episode list must then hold only that season's
        // episodes, 3 of them.
        for ((i, season) in series.seasonList!!.withIndex()) {
            pressItem(R.id.hgvSeasons, i)
            waitFor { series.episodeList.isNotEmpty() && series.episodeList.all { it.season == season.season_number } }
            assertEquals(3, series.episodeList.size)
        }
        // After the loop the list holds the last season pressed, so the episode played is season
        // 10's first.
        val episode = series.episodeList[0]
        pressItem(R.id.hgvEpisodes, 0)
        val player = waitForScreen<PlayerActivity>()
        val url = "/series/demo/demo123/${episode.id}.${episode.container_extension}"
        // The playing URL is panel plus /series/user/password/id.extension.
        assertEquals(panel + url, player.intent.getStringExtra("playing_url"))
        waitFor { url in server.requests }
    }

    @Test
    fun aSeriesWhoseDetailsListNoSeasonsOpensWithoutThem() {
        // No login or fetch: AppConfig's current model and media info are set directly, the media
        // info built with only a name.
        AppConfig.instance.baseModel = SeriesModel(series_id = "301", name = "Northern Lights")
        AppConfig.instance.mediaInfo = MediaInfoModel(name = "Northern Lights")
        val series = open(SeriesDetailActivity::class.java)
        // With no seasons listed, the season adapter is never created.
        assertEquals(null, series.seasonAdapter)
    }
}
