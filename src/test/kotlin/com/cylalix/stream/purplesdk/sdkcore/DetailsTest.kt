/*
 * Drives PurpleSDK's detail, TMDB and catch-up requests after an Xstream login against the local
 * test server, then checks the decoded models. Each request goes through the base class's answer,
 * which waits on the main looper for the first callback. The details helper wires the description,
 * TMDB and error callbacks to that one slot, so whichever fires first is what the test casts and
 * checks. Every test logs in first, so a current connection exists before any detail call.
 */
package com.cylalix.stream.purplesdk.sdkcore

import com.cylalix.stream.purplesdk.sdkmodels.CatchupShowModel
import com.cylalix.stream.purplesdk.sdkmodels.MediaInfoModel
import com.cylalix.stream.purplesdk.sdkmodels.tmdb_models.TmdbModel
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** What the details and catch-up screens ask PurpleSDK for, from the stand-in panel and TMDB. */
class DetailsTest : SdkTest() {
    /**
     * Any of the three callbacks can end the wait, so a failed request yields a PSError and the
     * cast at the call site throws ClassCastException instead of hanging.
     */
    private fun details(start: () -> com.cylalix.stream.purplesdk.sdkrequest.PSFetchDataRequest.FetchRequestBuilder): Any =
        answer { done -> start().onDescriptionResponse { done(it) }.onTmdbResponse { done(it) }.onError { done(it) }.execute() }

    @Test
    fun movieAndSeriesDetailsAndTheirTmdbExtras() {
        xstreamLogin("demo", "demo123", "Home")
        val movie = details { PurpleSDK.getVodDetails("201") } as MediaInfoModel
        assertEquals("Harbour Run", movie.name)
        assertTrue(movie.plot!!.isNotEmpty())
        // Points TMDB requests at the local server's /3/ path; the finally block clears the
        // property so it does not leak into later tests in the same JVM.
        System.setProperty("tmdb.server", "$panel/3/")
        try {
            val tmdb = details { PurpleSDK.getVodTMDBDetails("key", movie.tmdb_id!!, movie.name!!) } as TmdbModel
            assertTrue(tmdb.overview!!.isNotEmpty())
            assertTrue(tmdb.credits!!.cast!!.first().getProfilePath().isNotEmpty())
            assertTrue(tmdb.images!!.logos!!.any { it.iso6391 == "en" })
        } finally {
            System.clearProperty("tmdb.server")
        }
        // a series of seasons 1, 2 and 10: each season's episodes carry its number
        val series = (details { PurpleSDK.getSeriesDetails("301") } as MediaInfoModel).seriesInfoModel!!
        // Season 10 comes after 2, so seasons keep numeric order; a string sort would give 1, 10,
        // 2.
        assertEquals(listOf("1", "2", "10"), series.seasonList!!.map { it.season_number })
        // each listed season keeps its own name, cover and overview
        assertEquals(listOf("Season 1", "Season 2", "Season 10"), series.seasonList!!.map { it.name })
        assertTrue(series.seasonList!!.all { !it.cover.isNullOrEmpty() && !it.overview.isNullOrEmpty() })
        // For each season, counts the episodes whose season field equals that season's number,
        // expecting three apiece.
        assertEquals(listOf(3, 3, 3), series.seasonList!!.map { season -> series.episodesList!!.count { it.season == season.season_number } })
        // The first episode of season 10 gets the prefix S10E01, with the episode number padded to
        // two digits.
        assertEquals("S10E01 - Episode 1", series.episodesList!!.first { it.season == "10" }.episodeNameTitle)
    }

    @Test
    fun detailsAskedOneAfterTheOtherEachAnswerTheirOwnCaller() {
        xstreamLogin("demo", "demo123", "Home")
        // Two requests start back to back and only the first feeds done, so if the series answer
        // reached the movie's callback, the cast or the name check would fail.
        val movie = answer<Any> { done ->
            PurpleSDK.getVodDetails("201").onDescriptionResponse { done(it) }.onError { done(it) }.execute()
            // Its callbacks do nothing; it is only there to compete with the first request.
            PurpleSDK.getSeriesDetails("301").onDescriptionResponse {}.onError {}.execute()
        } as MediaInfoModel
        assertEquals("Harbour Run", movie.name)
    }

    @Test
    fun catchUpShowsAreDecodedAndPlayThroughEitherTimeshiftForm() {
        xstreamLogin("demo", "demo123", "Home")
        // The map's keys are not checked; the shows from every entry are flattened together.
        @Suppress("UNCHECKED_CAST")
        val days = answer<Any> { done -> PurpleSDK.getCatchup("101").onCatchupResponse { done(it) }.onError { done(it) }.execute() }
            as HashMap<String, ArrayList<CatchupShowModel>>
        val shows = days.values.flatten()
        // Every decoded show title must be one of the titles that the guide file lists under key
        // "1".
        val titles = JSONObject(File("stubs/data/panel/guide.json").readText()).getJSONObject("1").getJSONArray("titles")
        assertTrue(shows.isNotEmpty() && shows.all { show -> (0 until titles.length()).any { titles.getString(it) == show.programTitle } })
        val show = shows.first()
        // Timestamps are in seconds, hence the factor of 1000 for Date; SimpleDateFormat formats
        // in the JVM's default time zone.
        val start = SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US).format(Date(show.start_timestamp * 1000))
        // A show from 1000 to 4600 seconds gives (4600 - 1000) / 60 = 60 minutes; integer division
        // drops a partial minute.
        val minutes = (show.stop_timestamp - show.start_timestamp) / 60
        // false selects the path form (user/password/minutes/start/stream.ts), true the
        // timeshift.php query form carrying the same values.
        assertEquals("$panel/timeshift/demo/demo123/$minutes/$start/101.ts", PurpleSDK.getCatchupUrl(show, false))
        assertEquals("$panel/streaming/timeshift.php?username=demo&password=demo123&stream=101&start=$start&duration=$minutes",
            PurpleSDK.getCatchupUrl(show, true))
    }
}
