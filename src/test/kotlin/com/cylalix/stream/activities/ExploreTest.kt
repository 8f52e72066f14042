package com.cylalix.stream.activities

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.extensions.openSettings
import app.player.AppPrefs
import app.settings.PrefKeys
import com.cylalix.stream.purplesdk.sdkcore.PurpleSDK
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.nio.file.Paths
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ExploreTest {
    private val server = StandInServer(Paths.get("stubs/data"))

    @After
    fun tearDown() {
        server.close()
        org.koin.core.context.stopKoin()
    }

    private fun idle() { repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10) } }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }?.let { "$it#" + (try { view.resources.getResourceEntryName(view.id) } catch (e: Exception) { "" }) })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun explore() {
        System.setProperty("config.server", server.start(0))
        AppPrefs.put(PrefKeys.KEY_DEVICE_TYPE, "TV")
        val panel = server.baseUrl().removeSuffix("/")
        var done: Any? = null
        PurpleSDK.xstreamLogin(panel).setUsername("demo").setPassword("demo123").setPlaylistName("Home").onResponse { done = it }.onError { done = it }.execute()
        while (done == null) { idle() }
        println("login: $done")
        for (f in listOf({ PurpleSDK.fetchLiveTv() }, { PurpleSDK.fetchVod() }, { PurpleSDK.fetchSeries() }, { PurpleSDK.fetchEpg() })) {
            done = null
            f().onResponse { done = it }.onError { done = it }.execute()
            while (done == null) idle()
            println("fetch: $done")
        }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        for (entry in listOf(0, 2, 14, 3, 5, 6, 7, 8, 11, 12, 13, 16)) {
            host.openSettings(isFrom = entry)
            val intent = shadowOf(host).nextStartedActivity
            println("===== entry $entry: $intent ${intent.extras?.keySet()}")
            try {
                val c = Robolectric.buildActivity(SettingActivity::class.java, intent).setup()
                idle()
                val a = c.get()
                texts(a.window.decorView).forEach { println("  $it") }
                ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { d -> println("  [dialog]"); texts(d.window!!.decorView).forEach { println("    $it") } }
                println("  [toast] ${ShadowToast.getTextOfLatestToast()}")
                println("  [started] ${shadowOf(a).nextStartedActivity}")
                c.pause().stop().destroy()
            } catch (e: Throwable) { e.printStackTrace(System.out) }
        }
    }
}
