package com.cylalix.stream.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cylalix.stream.purplesdk.sdkcore.PurpleSDK
import com.cylalix.stream.purplesdk.sdkcore.SdkTest
import com.cylalix.stream.utils.MyApplication
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The screens as MyApplication starts them, after the login and fetch that the login screens run against the stand-in panel. */
@Config(application = MyApplication::class)
abstract class ScreenTest : SdkTest() {
    protected lateinit var host: Activity

    @Before
    fun loginAndFetch() {
        xstreamLogin("demo", "demo123", "Home")
        result { ok, error -> PurpleSDK.fetchVod().onResponse(ok).onError(error).execute() }
        result { ok, error -> PurpleSDK.fetchSeries().onResponse(ok).onError(error).execute() }
        host = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /** Runs the main looper (and its clock) until [done] holds; the SDK and players answer from their threads. */
    protected fun idleUntil(ms: Long = 15_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    /** The activity [from] started last, created and shown. */
    protected fun <T : Activity> next(from: Activity, type: Class<T>): T =
        Robolectric.buildActivity(type, shadowOf(from).nextStartedActivity).setup().get()

    protected fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    protected fun <T> find(root: View, type: Class<T>, where: (T) -> Boolean = { true }): T? {
        if (type.isInstance(root) && where(type.cast(root))) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type, where)?.let { return it }
        return null
    }
}
