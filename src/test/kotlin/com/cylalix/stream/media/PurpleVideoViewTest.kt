/*
 * Puts a PurpleVideoView in a plain Activity, points it at a StandInServer on a free port, and
 * records the listener's prepared, completion and error calls in events. The view waits for its
 * surface, so each test calls createSurface() to fire the holder callbacks. idleUntil() then runs
 * the main looper while the player reports from its own thread. tearDown releases the view before
 * it closes the server.
 */
package com.cylalix.stream.media

import android.app.Activity
import android.os.Looper
import android.view.SurfaceView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkTimedText
import java.nio.file.Paths
import java.time.Duration

/** The PURPLE engine: PurpleVideoView opening a panel stream once its surface exists. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PurpleVideoViewTest {
    /**
     * Serves the files under stubs/data and records the path of each request.
     */
    private val server = StandInServer(Paths.get("stubs/data"))
    private lateinit var base: String
    private lateinit var view: PurpleVideoView
    private val events = mutableListOf<String>()

    @Before
    fun setUp() {
        // Port 0 lets the server pick a free port. The base it returns ends in a slash, since
        // paths are appended to it directly.
        base = server.start(0)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        view = PurpleVideoView(activity)
        activity.setContentView(view)
        // Only prepared, completion and error are recorded. Every other callback is ignored.
        view.setPlayerListener(object : PurpleVideoView.PurpleListener {
            override fun SeekbarProgress(progress: Int) {}
            override fun onPrepared(player: IMediaPlayer?) { events += "prepared" }
            override fun onCompletion(player: IMediaPlayer?) { events += "completion" }
            override fun onPlaying(vararg args: Any?) {}
            override fun onBufferingUpdate(player: IMediaPlayer?, percent: Int) {}
            override fun onSeekComplete(player: IMediaPlayer?) {}
            // Returns false for every error, and appends "error" to events.
            override fun onError(player: IMediaPlayer?, what: Int, extra: Int): Boolean { events += "error"; return false }
            override fun onInfo(player: IMediaPlayer?, what: Int, extra: Int) = false
            override fun onVideoSizeChanged(player: IMediaPlayer?, width: Int, height: Int, sarNum: Int, sarDen: Int) {}
            override fun onNext() {}
            override fun onPrevious() {}
            override fun onTimedText(player: IMediaPlayer?, text: IjkTimedText?) {}
            override fun RunningTime(time: Long) {}
            override fun TotalTime(time: Long) {}
            override fun onSwitchPlayer() {}
            override fun onHideController() {}
            override fun onExit(exit: Boolean?) {}
            override fun onPausePlaying() {}
        })
    }

    @After
    fun tearDown() {
        view.release(true)
        server.close()
    }

    /** The surface view's holder reports its surface, as a device does once the view is laid out. */
    private fun createSurface() {
        // Takes the view's first SurfaceView child and fails if it has none.
        val surfaceView = (0 until view.childCount).map { view.getChildAt(it) }.first { it is SurfaceView }
        val holder = shadowOf(surfaceView as SurfaceView).fakeSurfaceHolder
        // toList copies the callbacks before they are fired, so changes made during surfaceCreated
        // do not disturb the loop.
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
    }

    /** Runs the main looper until [done] holds (the player reports from its own thread). */
    private fun idleUntil(done: () -> Boolean) {
        // A 10 s wall-clock limit. If [done] never holds, the loop just stops and the assertions
        // that follow fail.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // Each pass moves the looper clock 100 ms and sleeps 5 ms so the player thread can
            // run. A 3 s delay posted on the main looper needs about 30 passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    @Test
    fun opensTheUrlOnceTheSurfaceExistsAndPlaysItToItsEnd() {
        view.setVideoPath("${base}movie/demo/demo123/201.mp4", "purpleiptv")
        view.start()
        // Starting without a surface sends no request.
        assertTrue(server.requests.isEmpty())

        createSurface()
        idleUntil { "completion" in events }

        // Exactly one request: the stream is fetched once and plays through to completion.
        assertEquals(listOf("/movie/demo/demo123/201.mp4"), server.requests)
        assertEquals(listOf("prepared", "completion"), events)
    }

    @Test
    fun aStreamThatCannotBeOpenedIsTriedAgainThreeSecondsLater() {
        // There is no movie 999 in the server's data, so opening it fails.
        view.setVideoPath("${base}movie/demo/demo123/999.mp4", "purpleiptv")
        view.start()
        createSurface()
        idleUntil { "error" in events }
        // Only the failed attempt so far, no second request yet.
        assertEquals(1, server.requests.size)

        // The retry shows up as a second request for the same path.
        idleUntil { server.requests.size == 2 }

        assertEquals(listOf("/movie/demo/demo123/999.mp4", "/movie/demo/demo123/999.mp4"), server.requests)
    }
}
