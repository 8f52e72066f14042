/*
 * Opens PlayerActivity through the openPlayer and openExternalPlayer extensions from a blank host
 * Activity after a login. The tests check which player view lands in binding.flPlayerView, which
 * paths reach the StandInServer, the resume dialog and the hand-off to the next episode.
 * server.requests keeps every path for the whole test, so the expected counts add up across loop
 * passes. host() has to run first, since it signs in and PurpleSDK builds the stream URLs from
 * that connection.
 */
package com.cylalix.stream.activities

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.extensions.openExternalPlayer
import app.extensions.openPlayer
import app.player.AppPrefs
import app.settings.PrefKeys
import com.cylalix.stream.R
import com.cylalix.stream.media.PurpleVideoView
import com.cylalix.stream.purplesdk.sdkcore.PurpleSDK
import com.cylalix.stream.purplesdk.sdkmodels.Episodes
import com.cylalix.stream.purplesdk.sdkmodels.MediaInfoModel
import com.cylalix.stream.purplesdk.sdkmodels.SeriesInfoModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.HistoryModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.SeriesModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.VodModel
import com.cylalix.stream.purplesdk.sdknums.PSStreamType
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.jaldevan.android.vlcplayer.VLCPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** PlayerActivity as the details screens open it (openPlayer), after a login to the stand-in panel. */
class PlayerScreenTest : ScreenTest() {
    /**
     * The path the server records when getMovieUrl("201", "mp4") is fetched for user demo with
     * password demo123.
     */
    private val movie = "/movie/demo/demo123/201.mp4"

    /**
     * Signs in, then opens a blank Activity that each player returns to when it finishes.
     */
    private fun host(): Activity {
        login("demo", "demo123", "Home")
        return open(Activity::class.java)
    }

    private fun playMovie(host: Activity, player: String): PlayerActivity {
        // The movie player setting is written before openPlayer, so the PlayerActivity opened next
        // plays with that engine. The last argument passes position 0.
        AppPrefs.put(PrefKeys.KEY_SETTINGS_PLAYER_FOR_MOVIE, player)
        val vod = VodModel().apply { stream_id = "201"; name = "Harbour Run"; container_extension = "mp4" }
        host.openPlayer(vod, null, PurpleSDK.getMovieUrl("201", "mp4"), PSStreamType.VOD, 0)
        return waitForScreen()
    }

    /**
     * Depth-first search that returns the first view of [type], the root included, or null if none
     * is found.
     */
    private fun <T> find(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type)?.let { return it }
        return null
    }

    @Test
    fun eachMoviePlayerSettingOpensItsEngineOnTheMoviesUrl() {
        val host = host()
        for ((setting, engine) in listOf("EXO" to StyledPlayerView::class.java, "VLC" to VLCPlayer::class.java)) {
            val player = playMovie(host, setting)
            // The counts are running totals: EXO leaves 1 request and VLC brings it to 2, so each
            // engine fetches the movie once.
            waitFor { server.requests.count { it == movie } == if (setting == "EXO") 1 else 2 }
            assertNotNull(find(player.binding.flPlayerView, engine))
            player.finish()
            // Waiting until the host is on top again makes the next pass start from the same
            // screen.
            waitFor { top === host }
        }
        val purple = find(playMovie(host, "PURPLE").binding.flPlayerView, PurpleVideoView::class.java)!!
        // a play/pause key before the stream is open does not crash the player
        purple.onKeyDown(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE))
        // Robolectric's fake holder lets the test fire the surface callbacks itself.
        val holder = shadowOf(find(purple, SurfaceView::class.java)!!).fakeSurfaceHolder
        // PurpleVideoView opens the stream once its surface exists, as a device reports it
        assertEquals(2, server.requests.count { it == movie })
        // toList copies the callbacks, so a callback that adds or removes holders during
        // surfaceCreated does not disturb the loop.
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        waitFor { server.requests.count { it == movie } == 3 }
    }

    @Test
    fun aSecondPlayOffersResumeAndSeeksToTheSavedPosition() {
        val host = host()
        var saved = false
        // A history row for movie 201 on this connection, with current_length "2600". The callback
        // sets saved once the insert is done.
        PurpleSDK.db.history().insert(HistoryModel(connectionId = PurpleSDK.connection!!.uid, stream_type = PSStreamType.VOD,
            stream_id = "201", current_length = "2600", playing_url = PurpleSDK.getMovieUrl("201", "mp4"))) { saved = true }
        waitFor { saved }
        // Yes resumes 2 s before the saved position, No starts over
        for ((button, position) in listOf(R.id.txtDialogBtn1 to 600L, R.id.txtDialogBtn2 to 0L)) {
            val player = playMovie(host, "EXO")
            // The resume dialog appears asynchronously after the player starts.
            waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals(player.getString(R.string.resume), dialog.findViewById<TextView>(R.id.txtDialogTitle)!!.text)
            dialog.findViewById<TextView>(button)!!.performClick()
            // The position is read right after the click, before playback can move it on.
            assertEquals(position, find(player.binding.flPlayerView, StyledPlayerView::class.java)!!.player!!.currentPosition)
            player.finish()
            waitFor { top === host }
            // Clears Robolectric's dialog record so the next pass does not find this dialog as the
            // latest.
            ShadowDialog.reset()
        }
    }

    @Test
    fun theEndOfAnEpisodePlaysTheNext() {
        val host = host()
        AppPrefs.put(PrefKeys.KEY_SETTINGS_PLAYER_FOR_SERIES, "EXO")
        // Two episodes of season 1. Playback starts at E1, index 0, so the episode after it is E2
        // at index 1.
        val episodes = arrayListOf(
            Episodes(id = "3010101", title = "E1", season = "1", episode_num = "1", container_extension = "mkv"),
            Episodes(id = "3010102", title = "E2", season = "1", episode_num = "2", container_extension = "mkv"))
        val info = MediaInfoModel(seriesInfoModel = SeriesInfoModel(episodesList = episodes))
        host.openPlayer(SeriesModel(series_id = "301", name = "Northern Lights"), info, PurpleSDK.getSeriesEpisodeUrl("3010101", "mkv"), PSStreamType.SERIES, 0)
        val first = waitForScreen<PlayerActivity>()
        // The first player finishes on its own once E1 has played to its end.
        waitFor(follow = false) { first.isFinishing }
        // started() gives the intent the finished player launched for the next episode.
        val next = started()
        assertEquals(PurpleSDK.getSeriesEpisodeUrl("3010102", "mkv"), next.getStringExtra("playing_url"))
        assertEquals(1, next.getIntExtra("position", -1))
        // E1's own stream was actually fetched before the hand-off.
        assertTrue("/series/demo/demo123/3010101.mkv" in server.requests)
    }

    @Test
    fun theExternalPlayerGetsTheUrlByIntent() {
        val host = host()
        val url = PurpleSDK.getMovieUrl("201", "mp4")!!
        // No player is opened in the app. The check is only on the intent sent out.
        host.openExternalPlayer("org.videolan.vlc", url)
        val sent = started()
        // A VIEW intent aimed at the given package, with the stream URL as its data.
        assertEquals(Intent.ACTION_VIEW, sent.action)
        assertEquals("org.videolan.vlc", sent.`package`)
        assertEquals(url, sent.dataString)
    }
}
