package com.cylalix.stream.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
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
import com.cylalix.stream.purplesdk.sdkcore.SdkTest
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
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** PlayerActivity opened as the movie screen opens it (openPlayer), against the stand-in panel. */
class PlayerActivityTest : SdkTest() {
    private lateinit var host: Activity

    @Before
    fun login() {
        AppPrefs.init(RuntimeEnvironment.getApplication())
        xstreamLogin("demo", "demo123", "home")
        host = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /** Runs the main looper (and its clock) until [done] holds; the players report from their threads. */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    private fun playMovie(player: String): PlayerActivity {
        AppPrefs.put(PrefKeys.KEY_SETTINGS_PLAYER_FOR_MOVIE, player)
        val movie = VodModel().apply { stream_id = "201"; name = "Harbour Run"; container_extension = "mp4" }
        host.openPlayer(movie, null, PurpleSDK.getMovieUrl("201", "mp4"), PSStreamType.VOD, 0)
        val intent: Intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
    }

    private fun <T> find(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type)?.let { return it }
        return null
    }

    @Test
    fun theMovieSettingPicksExo() {
        val activity = playMovie("EXO")
        idleUntil { "/movie/demo/demo123/201.mp4" in requests }
        assertTrue("/movie/demo/demo123/201.mp4" in requests)
        assertNotNull(find(activity.binding.flPlayerView, StyledPlayerView::class.java))
    }

    @Test
    fun theMovieSettingPicksVlc() {
        val activity = playMovie("VLC")
        idleUntil { "/movie/demo/demo123/201.mp4" in requests }
        assertTrue("/movie/demo/demo123/201.mp4" in requests)
        assertNotNull(find(activity.binding.flPlayerView, VLCPlayer::class.java))
    }

    @Test
    fun theMovieSettingPicksPurple() {
        val activity = playMovie("PURPLE")
        val purple = find(activity.binding.flPlayerView, PurpleVideoView::class.java)!!
        val surface = find(purple, SurfaceView::class.java)!!
        val holder = shadowOf(surface).fakeSurfaceHolder
        // PurpleVideoView opens the stream once its surface exists, as a device reports it.
        assertTrue(requests.none { it.startsWith("/movie") })
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        idleUntil { "/movie/demo/demo123/201.mp4" in requests }
        assertEquals(listOf("/movie/demo/demo123/201.mp4"), requests.filter { it.startsWith("/movie") })
    }

    @Test
    fun aSecondPlayOffersResumeAndSeeksToTheSavedPosition() {
        var saved = false
        PurpleSDK.db.history().insert(HistoryModel(connectionId = PurpleSDK.connection!!.uid, stream_type = PSStreamType.VOD,
            stream_id = "201", current_length = "2600", playing_url = PurpleSDK.getMovieUrl("201", "mp4"))) { saved = true }
        idleUntil { saved }

        // Yes resumes 2 s before the saved position, No starts over.
        for ((button, position) in listOf(R.id.txtDialogBtn1 to 600L, R.id.txtDialogBtn2 to 0L)) {
            val activity = playMovie("EXO")
            idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals(activity.getString(R.string.resume), dialog.findViewById<TextView>(R.id.txtDialogTitle)!!.text)
            dialog.findViewById<TextView>(button)!!.performClick()

            assertEquals(position, find(activity.binding.flPlayerView, StyledPlayerView::class.java)!!.player!!.currentPosition)
            activity.finish()
            ShadowDialog.reset()
        }
    }

    @Test
    fun theEndOfAnEpisodePlaysTheNext() {
        AppPrefs.put(PrefKeys.KEY_SETTINGS_PLAYER_FOR_SERIES, "EXO")
        val episodes = arrayListOf(
            Episodes(id = "3010101", title = "E1", season = "1", episode_num = "1", container_extension = "mkv"),
            Episodes(id = "3010102", title = "E2", season = "1", episode_num = "2", container_extension = "mkv"))
        val info = MediaInfoModel(seriesInfoModel = SeriesInfoModel(episodesList = episodes))
        host.openPlayer(SeriesModel(series_id = "301", name = "Northern Lights"), info, PurpleSDK.getSeriesEpisodeUrl("3010101", "mkv"), PSStreamType.SERIES, 0)
        val activity = Robolectric.buildActivity(PlayerActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        idleUntil { activity.isFinishing }

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PurpleSDK.getSeriesEpisodeUrl("3010102", "mkv"), next.getStringExtra("playing_url"))
        assertEquals(1, next.getIntExtra("position", -1))
        assertTrue("/series/demo/demo123/3010101.mkv" in requests)
    }

    @Test
    fun theExternalPlayerGetsTheUrlByIntent() {
        val url = PurpleSDK.getMovieUrl("201", "mp4")!!
        host.openExternalPlayer("org.videolan.vlc", url)

        val sent = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, sent.action)
        assertEquals("org.videolan.vlc", sent.`package`)
        assertEquals(url, sent.dataString)
    }
}
