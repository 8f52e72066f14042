/*
 * Base class for the screen tests. Each test gets a StandInServer on a free port, whose address
 * goes into the config.server property and the panel field. A list of activity controllers models
 * the back stack: open pauses and stops the top one and pushes a new one. waitFor idles the main
 * looper in 50 ms steps, following started activities and popping finished ones, until a condition
 * holds or 30 s pass. Other helpers read views, grid rows and dialog texts as a user sees them, or
 * replay the app's login, fetch, Dashboard and first-start flows.
 */
package com.cylalix.stream.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cylalix.stream.models.FetchDataModel
import com.cylalix.stream.purplesdk.sdkcore.PurpleSDK
import com.cylalix.stream.purplesdk.sdkrequest.PSFetchDataRequest
import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase
import com.cylalix.stream.utils.AppConfig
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
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import java.nio.file.Paths
import java.time.Duration

/**
 * The app as it starts (MyApplication from the manifest) with the stand-in server on a free port.
 * Screens start with the intents the program uses; the activities they start are followed (or
 * only read, with [started]) and a finished one hands back to the one below.
 */
@RunWith(RobolectricTestRunner::class)
abstract class ScreenTest {
    /**
     * Serves files under stubs/data, relative to the directory the tests run in.
     */
    protected val server = StandInServer(Paths.get("stubs/data"))
    /**
     * Set in startServer before each test, with no trailing slash, so paths are appended with a
     * leading slash.
     */
    protected lateinit var panel: String
    /**
     * Controllers in start order; the last one is the screen on top, so reading top throws when
     * none is open.
     */
    private val shown = ArrayList<ActivityController<out Activity>>()
    protected val top: Activity get() = shown.last().get()
    /**
     * Fetched from Koin's global context on each read, so it is the running app's instance.
     */
    protected val db: PSDatabase get() = GlobalContext.get().get()

    @Before
    fun startServer() {
        // Port 0 lets the server pick a free port. The trailing slash is removed for panel, and
        // config.server gets it back.
        panel = server.start(0).removeSuffix("/")
        System.setProperty("config.server", "$panel/")
    }

    @After
    fun stopApp() {
        // Torn down newest first, each controller inside runCatching so one failing teardown does
        // not stop the rest. The database, Koin and the server close after that, in that order.
        shown.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        db.close()
        stopKoin()
        server.close()
    }

    /** A connection saved and made current as the Xtream login screen does it (LoginViewModel). */
    protected fun login(user: String, password: String, name: String): Long {
        // Set by the response callback; an error answer throws with its code through error().
        var done = false
        PurpleSDK.xstreamLogin(panel).setUsername(user).setPassword(password).setPlaylistName(name)
            .onResponse { done = true }.onError { error(it.errorCode) }.execute()
        waitFor { done }
        // Returns the uid of the connection that the login made current.
        return PurpleSDK.getConnection()!!.uid
    }

    /** Runs each fetch in turn, each request built as it runs (the SDK's fetch builders share one request). */
    protected fun fetch(vararg kinds: () -> PSFetchDataRequest.FetchRequestBuilder) = kinds.forEach { kind ->
        var done = false
        kind().onResponse { done = true }.execute()
        waitFor { done }
    }

    /** A login, then the fetch screen as the playlist screen opens it, through to the Dashboard. */
    protected fun dashboard(): DashboardActivity {
        login("demo", "demo123", "Home")
        // The new connection is also handed to AppConfig as the app's current connection.
        AppConfig.instance.setConnection(PurpleSDK.getConnection()!!)
        // fromMain and jumpToDashboard are set so that the fetch ends on the Dashboard.
        open(FetchDataActivity::class.java, Intent().putExtra("FETCH_DATA_MODEL", FetchDataModel().apply { fromMain = true; jumpToDashboard = true }))
        // Three dialogs whose button text starts with "Starts in" are answered in turn before the
        // Dashboard opens.
        repeat(3) { clickDialog("Starts in") }
        return waitForScreen()
    }

    /** The first start: the splash, then its onboarding, each page answered by [tap], handing its result back. */
    protected fun firstStart(tap: (String) -> Unit): SplashActivity {
        val splash = open(SplashActivity::class.java)
        // The splash's onboarding intent is read, not followed, so the same intent can open the
        // pages and later match in receiveResult.
        val onboarding = started()
        val pages = open(OnBoardingActivity::class.java, onboarding)
        listOf("Mobile", "OK", "English", "OK", "I Agree", "Explore App").forEach(tap)
        // Finishing the last page lets follow() pop it back to the splash.
        waitForScreen<SplashActivity>()
        // Hands the pages' result code to the splash with no data.
        shadowOf(splash).receiveResult(onboarding, shadowOf(pages).resultCode, null)
        return splash
    }

    protected fun <T : Activity> open(type: Class<T>, intent: Intent = Intent()): T {
        // The previous top is paused and stopped, as when a new activity covers it.
        shown.lastOrNull()?.pause()?.stop()
        // setClass fills in the component, so callers may pass an empty Intent or one that carries
        // only extras.
        shown += Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup()
        return type.cast(top)
    }

    /** Runs the main looper (its clock too) until [done] holds, following the activities the app starts. */
    protected fun waitFor(follow: Boolean = true, done: () -> Boolean) {
        // A 30 s wall-clock deadline, counted in nanoseconds.
        val end = System.nanoTime() + 30_000_000_000
        while (!done()) {
            check(System.nanoTime() < end) { "timed out on ${shown.lastOrNull()?.get()?.javaClass?.simpleName}" }
            // idleFor moves the looper's clock 50 ms and runs what falls due; the 10 ms sleep then
            // gives background threads real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Turned off by callers that only want to read a started intent.
            if (follow && shown.isNotEmpty()) follow()
            Thread.sleep(10)
        }
    }

    private fun follow() {
        // nextStartedActivity takes the intent off the queue, so each start is followed only once.
        val next = shadowOf(top).nextStartedActivity
        if (next != null) {
            @Suppress("UNCHECKED_CAST") open(Class.forName(next.component!!.className) as Class<Activity>, next)
            // After the new screen is pushed, finishing screens below it are destroyed and
            // removed, as when a screen finishes itself while starting another.
            shown.removeAll(shown.dropLast(1).filter { it.get().isFinishing }.onEach { it.destroy() })
        } else if (top.isFinishing) {
            // If nothing was started and the top is finishing, it is popped, and the screen below
            // is started and resumed, as after going back.
            shown.removeAt(shown.size - 1).pause().stop().destroy()
            shown.lastOrNull()?.start()?.resume()
        }
    }

    protected inline fun <reified T : Activity> waitForScreen(): T {
        waitFor { top is T }
        return top as T
    }

    /** The intent of the next activity the screen on top starts, which is left unstarted. */
    protected fun started(): Intent {
        // Only peeked while waiting, so the intent is not opened; it is then taken off the queue
        // and returned.
        waitFor(follow = false) { shadowOf(top).peekNextStartedActivity() != null }
        return shadowOf(top).nextStartedActivity
    }

    /** Lets the tiles' and buttons' 1 s click guards pass, then clicks. */
    protected fun click(id: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        // performClick calls the listener directly without a touch, so it still works on a view
        // that is covered.
        top.findViewById<View>(id)!!.performClick()
    }

    /** Clicks [view] as a touch does: the nearest clickable view holding it. */
    protected fun press(view: View) {
        clickable(view).performClick()
    }

    /** The view a touch on [view] clicks: the nearest clickable view holding it. */
    protected fun clickable(view: View): View {
        var v = view
        // Climbs parents until it finds a clickable view; if none is clickable, the outermost View
        // is returned.
        while (!v.isClickable && v.parent is View) v = v.parent as View
        return v
    }

    /** Clicks the button of an open dialog whose text starts with [text]. */
    protected fun clickDialog(text: String) {
        waitFor { dialogViews().any { it.text.startsWith(text) } }
        // Takes the first matching text across shown dialogs, in the order getShownDialogs gives
        // them.
        dialogViews().first { it.text.startsWith(text) }.performClick()
    }

    private fun dialogViews() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { textViews(it.window!!.decorView) }

    /**
     * Hidden views and everything under them are skipped. A TextView subclass such as a Button or
     * an EditText counts as text.
     */
    protected fun textViews(view: View): List<TextView> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of the rows of [grid], each scrolled to in turn, as a person scrolls a list. */
    protected fun rows(grid: RecyclerView): List<String> =
        (0 until (grid.adapter?.itemCount ?: 0)).flatMap { i -> scrolledTo(grid, i).map { it.text.toString() } }

    /** The first text in [grid]'s rows that [match] takes, its row scrolled to. */
    protected fun row(grid: RecyclerView, match: (TextView) -> Boolean): TextView? =
        (0 until (grid.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { i -> scrolledTo(grid, i).firstOrNull(match) }

    private fun scrolledTo(grid: RecyclerView, i: Int): List<TextView> {
        // The scroll takes effect on the next layout, so the looper is idled before the holder is
        // looked up. A row that is still not laid out gives no texts.
        grid.scrollToPosition(i)
        shadowOf(Looper.getMainLooper()).idle()
        return grid.findViewHolderForAdapterPosition(i)?.let { textViews(it.itemView) }.orEmpty()
    }

    /**
     * Counts the rows of the given table that were stored for connection uid; the table name is
     * put into the SQL as given.
     */
    protected fun count(table: String, uid: Long) =
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table WHERE connectionId = ?", arrayOf(uid)).use { it.moveToNext(); it.getInt(0) }
}
