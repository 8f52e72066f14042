/*
 * Runs the SDK's four fetches (live TV, VOD, series, guide) against the local panel server after
 * an Xstream, OneStream or M3U login. It then reads the stored rows back with SQL through
 * SdkTest.rows. fetch wraps a request builder so that its success code or PSError comes back
 * through result, and fetchAll runs the four in order. The tests check row counts per connection
 * uid, values of named rows, guide times, the paths the server was asked for, and that a failed
 * re-fetch keeps earlier rows. The expected numbers depend on the server's data, such as twelve
 * items in each list.
 */
package com.cylalix.stream.purplesdk.sdkcore

import com.cylalix.stream.purplesdk.sdkmodels.PSError
import com.cylalix.stream.purplesdk.sdknums.PSErrorCode
import com.cylalix.stream.purplesdk.sdknums.PSSuccessCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.StandInServer
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId

/** The fetches FetchDataActivity runs after a login, into the database for the current connection. */
class FetchDataTest : SdkTest() {
    /**
     * start is a lambda so each call builds a fresh request. The value is the success code Int, or
     * the PSError itself on failure.
     */
    private fun fetch(start: () -> com.cylalix.stream.purplesdk.sdkrequest.PSFetchDataRequest.FetchRequestBuilder) =
        result { ok, error -> start().onResponse(ok).onError(error).execute() }

    private fun fetchAll() = listOf(
        fetch { PurpleSDK.fetchLiveTv() }, fetch { PurpleSDK.fetchVod() }, fetch { PurpleSDK.fetchSeries() }, fetch { PurpleSDK.fetchEpg() },
    )

    /**
     * The table name goes into the SQL text while the uid is bound, since placeholders take only
     * values.
     */
    private fun count(table: String, uid: Long) = rows("SELECT uid FROM $table WHERE connectionId = ?", uid).size

    /**
     * single throws unless exactly one row has that name, so a missing or repeated row fails the
     * test.
     */
    private fun row(table: String, name: String) = rows("SELECT * FROM $table WHERE name = ?", name).single()

    @Test
    fun xstreamFetchFillsTheConnectionsRowsAndLeavesAnotherConnectionsAlone() {
        xstreamLogin("demo", "demo123", "Home")
        val home = session.connectionInfo.uid
        // All four fetches must report SUCCESS_FETCH, and comparing the whole list shows which one
        // did not.
        assertEquals(List(4) { PSSuccessCode.SUCCESS_FETCH }, fetchAll())
        assertEquals(listOf(12, 12, 12), listOf("LiveChannelModel", "VodModel", "SeriesModel").map { count(it, home) })
        val news = row("LiveChannelModel", "News One")
        assertEquals(listOf("1", "News", "newsone.de"), listOf(news["category_id"], news["category_name"], news["epg_channel_id"]))
        assertEquals("0", news["is_adult"])
        assertEquals("20", row("SeriesModel", "Northern Lights")["category_id"])
        // the guide's programmes, their times read with the offset XMLTV gives them
        val guide = rows("SELECT * FROM EPGModelDescription WHERE connectionId = ? AND epg_channel_id = 'newsone.de' ORDER BY start_time", home)
        assertTrue(guide.size > 10)
        // the stand-in's guide starts at midnight in the panel's timezone (Europe/Berlin)
        val first = Instant.ofEpochMilli(guide.first()["start_time"]!!.toLong()).atZone(ZoneId.of("Europe/Berlin"))
        assertEquals(LocalTime.MIDNIGHT, first.toLocalTime())
        // Consecutive programmes in start_time order must touch, with the first's end equal to the
        // second's start.
        assertEquals(guide[0]["end_time"], guide[1]["start_time"])
        // The guide is requested from /xmltv.php with the login's username and password in the
        // query string.
        val xmltv = requests.first { it.startsWith("/xmltv.php") }
        assertTrue(xmltv.contains("username=demo&password=demo123"))

        // The second login makes Second the current connection, so the next fetches file rows
        // under its uid.
        xstreamLogin("trial", "trial123", "Second")
        val second = session.connectionInfo.uid
        assertEquals(PSSuccessCode.SUCCESS_FETCH, fetch { PurpleSDK.fetchLiveTv() })
        assertEquals(PSSuccessCode.SUCCESS_FETCH, fetch { PurpleSDK.fetchEpg() })
        assertEquals(12, count("LiveChannelModel", second))
        // Home still has twelve channels and the same number of programmes. Fetching for one
        // connection therefore neither removes nor duplicates another's rows.
        assertEquals(12, count("LiveChannelModel", home))
        assertEquals(guide.size, rows("SELECT uid FROM EPGModelDescription WHERE connectionId = ? AND epg_channel_id = 'newsone.de'", home).size)
    }

    @Test
    fun aListThatCannotBeReadIsAnErrorAndKeepsTheRowsStored() {
        xstreamLogin("demo", "demo123", "Home")
        val home = session.connectionInfo.uid
        val kinds = listOf({ PurpleSDK.fetchLiveTv() }, { PurpleSDK.fetchVod() }, { PurpleSDK.fetchSeries() })
        // Fills all three tables first so that there are rows a failed fetch could lose.
        kinds.forEach { fetch(it) }
        // the categories as before, the lists as an object where an array belongs
        server.route("/player_api.php") {
            // The action may arrive in the query or in the form body. Actions ending in
            // "categories" still get a valid array, so only the lists are unreadable.
            val categories = (it.query["action"] ?: it.form["action"])!!.endsWith("categories")
            StandInServer.Answer.text("application/json", if (categories) """[{"category_id":"1","category_name":"News"}]""" else "{}")
        }
        // Each fetch must fail with ERROR_FETCH_FAILED; the cast throws if a success code comes
        // back instead.
        assertEquals(List(3) { PSErrorCode.ERROR_FETCH_FAILED }, kinds.map { (fetch(it) as PSError).errorCode })
        // The counts stay at twelve, so a failed read leaves the stored rows in place.
        assertEquals(listOf(12, 12, 12), listOf("LiveChannelModel", "VodModel", "SeriesModel").map { count(it, home) })
    }

    @Test
    fun oneStreamFetchAsksWithTheTokenAndFilesRowsByTheirFirstCategoryId() {
        result { ok, error ->
            PurpleSDK.oneStreamLogin("$panel/onestream").setUsername("OS-STANDIN-0001").setPassword("os-app-key-1")
                .setPlaylistName("Box").onResponse(ok).onError(error).execute()
        }
        // The OneStream login stores a token on the connection, and the live request must carry it
        // as the token query parameter.
        val token = session.connectionInfo.codeModeToken!!
        assertEquals(List(4) { PSSuccessCode.SUCCESS_FETCH }, fetchAll())
        assertTrue(requests.contains("/onestream/play/b2c/v1/content/live?token=$token"))
        // Night Lounge must be filed under category 4, "Late Night", flagged adult, and have a .ts
        // stream link.
        val night = row("LiveChannelModel", "Night Lounge")
        assertEquals(listOf("4", "Late Night", "1"), listOf(night["category_id"], night["category_name"], night["is_adult"]))
        assertTrue(night["linkTS"]!!.endsWith(".ts"))
        assertEquals("13", row("VodModel", "Red Room")["category_id"])
        assertEquals("1", row("VodModel", "Red Room")["is_adult"])
        assertEquals("23", row("SeriesModel", "Private Lives")["category_id"])
        // This guide query has no connectionId filter, so it only shows that the channel received
        // programmes.
        assertTrue(rows("SELECT uid FROM EPGModelDescription WHERE epg_channel_id = 'nightlounge.de'").isNotEmpty())
    }

    @Test
    fun m3uPlaylistLandsAsChannelsMoviesAndSeriesByItsAttributes() {
        // An M3U login takes the playlist and guide URLs directly and must succeed before any
        // fetch.
        val login = result { ok, error ->
            PurpleSDK.m3uLogin("$panel/playlist/family.m3u").setPlaylistName("Family").setEpgUrl("$panel/epg/family.xml.gz")
                .onResponse(ok).onError(error).execute()
        }
        assertEquals(PSSuccessCode.SUCCESS_LOGIN, login)
        val uid = session.connectionInfo.uid
        assertEquals(List(4) { PSSuccessCode.SUCCESS_FETCH }, fetchAll())
        val news = row("LiveChannelModel", "News One")
        assertEquals(listOf("newsone.de", "News"), listOf(news["epg_channel_id"], news["category_name"]))
        // stream_id keeps the playlist's full stream URL, ending in /live/demo/demo123/ plus
        // digits and .ts.
        assertTrue(news["stream_id"]!!.matches(Regex(".*/live/demo/demo123/\\d+\\.ts")))
        assertEquals(listOf(12, 12, 12), listOf("LiveChannelModel", "VodModel", "SeriesModel").map { count(it, uid) })
        // VOD and series fields come from the playlist entries' attributes, here the container
        // extension and the series category name.
        assertEquals("mkv", row("VodModel", "Iron Summit")["container_extension"])
        assertEquals("Drama", row("SeriesModel", "Family Court")["category_name"])
        assertTrue(rows("SELECT uid FROM EPGModelDescription WHERE connectionId = ?", uid).isNotEmpty())
    }
}
