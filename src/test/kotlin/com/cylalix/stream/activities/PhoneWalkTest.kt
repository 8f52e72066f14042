/*
 * Walks the first start and sign-in path on a phone-sized screen using real touch events instead
 * of performClick. Before each touch it waits 1.1 s on both the wall clock and the main looper. It
 * then checks the target's size and bounds and sends a down and an up at the target's centre
 * through the root of its window. A temporary touch listener records whether the target itself
 * received them. windows() puts shown dialogs before the screen, so a text in an open dialog is
 * found before one behind it.
 */
package com.cylalix.stream.activities

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cylalix.stream.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The way in from the first start on a phone of 360 by 740 dp, by touch: each control is touched at its
 * centre as a finger does, through the window it lies in, and must have a size, lie on the screen and
 * take the touch itself (not a view above it).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class PhoneWalkTest : ScreenTest() {
    /** The windows on the screen, the topmost first: open dialogs, then the screen on top. */
    private fun windows() = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }.reversed() + top.window.decorView

    /**
     * Matches trimmed texts by prefix, so a label that continues after text still matches. The
     * topmost window holding a match wins.
     */
    private fun touch(text: String) {
        waitFor { windows().any { w -> textViews(w).any { it.text.toString().trim().startsWith(text) } } }
        touch(windows().firstNotNullOf { w -> textViews(w).firstOrNull { it.text.toString().trim().startsWith(text) } }, text)
    }

    /**
     * Wall-clock time of the last touch; it is 0 before the first touch, so the first wait is
     * nothing.
     */
    private var touched = 0L

    private fun touch(view: View, name: String) {
        // a person's pause between taps: the Dashboard's click guard reads the wall clock, which idling does not move
        Thread.sleep(maxOf(0, touched + 1100 - System.currentTimeMillis()))
        // The looper's clock is moved on as well, for code that reads SystemClock rather than the
        // wall clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        // The touch is aimed at the nearest clickable ancestor, the view a finger's touch would
        // click.
        val target = clickable(view)
        val root = target.rootView
        // Coordinates are taken within the window, matching the root that the events are
        // dispatched to.
        val at = IntArray(2).also(target::getLocationInWindow)
        assertTrue("\"$name\" has no size", target.width > 0 && target.height > 0)
        // Bounds are checked against the window root, so a control laid out partly beyond it fails
        // here.
        assertTrue("\"$name\" lies off the screen", at[0] >= 0 && at[1] >= 0 && at[0] + target.width <= root.width && at[1] + target.height <= root.height)
        var reached = false
        // The view's own touch listener is kept and wrapped, so its handling still runs, and it is
        // restored after the touch. reached becomes true only if the events arrive at this view.
        val listener = shadowOf(target).onTouchListener
        target.setOnTouchListener { v, event -> reached = true; listener?.onTouch(v, event) ?: false }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // Both events share one time and metaState 0. For example, a 200 by 48 view at (80,
            // 600) is touched at (180, 624).
            root.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + target.width / 2f, at[1] + target.height / 2f, 0))
        target.setOnTouchListener(listener)
        // If a view above the target took the events, the wrapper never ran.
        assertTrue("\"$name\" is covered", reached)
        // Stamped after the touch, so the next touch waits 1.1 s from this point.
        touched = System.currentTimeMillis()
        // A short idle lets the click's posted work run before the caller looks at the result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * Waits until the field is shown, touches it as a user would, then sets the text directly
     * instead of typing keys.
     */
    private fun type(id: Int, text: String) {
        waitFor { top.findViewById<View>(id)?.isShown == true }
        val field = top.findViewById<TextView>(id)!!
        touch(field, "field")
        field.text = text
    }

    @Test
    fun signsInFromTheFirstStartAndOpensEachScreenByTouch() {
        // The onboarding pages are answered by touch, with touch passed in as the tap function.
        val splash = firstStart(::touch)
        touch(splash.findViewById<View>(R.id.checkBoxIAgree)!!, "check box")
        touch("I Agree")
        waitForScreen<LoginActivity>()
        type(R.id.edtLoginCode, "246810")
        touch("Submit")
        type(R.id.edtDnsCodeLoginPlaylistName, "Home")
        type(R.id.edtDnsCodeLoginUsername, "demo")
        type(R.id.edtDnsCodeLoginPwd, "demo123")
        touch("Submit")
        waitForScreen<PlaylistActivity>()
        touch("Home")
        // Three dialogs in a row each show a text starting with "Starts in", and each is touched
        // in turn.
        repeat(3) { touch("Starts in") }
        waitForScreen<DashboardActivity>()
        touch("Movies")
        waitForScreen<MovieSeriesCategoryActivity>()
        val posters = top.findViewById<ViewGroup>(R.id.vgvChannelList)!!
        waitFor { posters.childCount > 0 }
        touch(posters.getChildAt(0), "poster")
        waitForScreen<MovieSeriesInfoActivity>()
        touch(top.findViewById<View>(R.id.btnFavorite)!!, "Favorite")
        // Back is pressed directly rather than touched, for both the details and the category
        // screens.
        top.onBackPressed()
        waitForScreen<MovieSeriesCategoryActivity>().onBackPressed()
        waitForScreen<DashboardActivity>()
        touch(top.findViewById<View>(R.id.btnSetting)!!, "Settings")
        waitForScreen<SettingActivity>().onBackPressed()
        waitForScreen<DashboardActivity>()
        touch("Live TV")
        waitForScreen<ChannelDetailActivity>()
        val channels = top.findViewById<ViewGroup>(R.id.vgvChannel)!!
        // The channel touched is child 1, so at least two children must be laid out.
        waitFor { channels.childCount > 1 }
        touch(channels.getChildAt(1), "channel")
    }
}
