package com.cylalix.stream.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.cylalix.stream.purplesdk.sdkcore.PurpleSDK
import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.StandInServer
import java.nio.file.Paths

/**
 * The app (MyApplication) signed in to the stand-in panel as demo/demo123, its live TV and guide
 * fetched as FetchDataActivity fetches them; then a screen started with the program's intent.
 */
@RunWith(RobolectricTestRunner::class)
abstract class LiveScreens {
    val server = StandInServer(Paths.get("stubs/data"))
    lateinit var panel: String
    private var shown: ActivityController<out Activity>? = null

    @Before
    fun signIn() {
        panel = server.start(0).removeSuffix("/")
        var done: Any? = null
        PurpleSDK.xstreamLogin(panel).setUsername("demo").setPassword("demo123").setPlaylistName("Home")
            .onResponse { done = it }.onError { done = it }.execute()
        until("login") { done != null }; println("login: $done")
        listOf(PurpleSDK.fetchLiveTv(), PurpleSDK.fetchEpg()).forEach { fetch ->
            done = null
            fetch.onResponse { done = it }.onError { done = it }.execute()
            until("fetch") { done != null }; println("fetch: $done")
        }
    }

    @After
    fun signOut() {
        shown?.pause()?.stop()?.destroy()
        GlobalContext.get().get<PSDatabase>().close()
        stopKoin()
        server.close()
    }

    fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), type)): T =
        Robolectric.buildActivity(type, intent).setup().also { shown = it }.get()

    /** Runs the main looper until [done] holds (30 s at most). */
    fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "no $what" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }
}
