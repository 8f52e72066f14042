package start

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVideoView
import standin.StandInServer
import java.nio.file.Paths
import java.time.Duration

/**
 * The program's start with Robolectric as its host (README, "Start the program"); not a test, it
 * asserts nothing. It starts the stand-in server (stubs/server) and points the app's config at it
 * (config.server) and TMDB at its /3/ (tmdb.server), lets Robolectric create the app
 * (MyApplication, from the manifest), launches the manifest's launcher activity and runs the
 * main looper until the app settles, following each activity the app starts; then it prints the
 * activity showing and the texts on its screen (and on an open dialog): a check box or radio
 * button as "[x] text" or "[ ] text", a field as "hint: text", a button whose picture shows a word
 * as that word, a page opened outside the app (a browser's) as "[opens] url".
 * -Dstart.clicks="A|B|back" then clicks the views showing those texts (or presses back), one at
 * a time, printing each screen the app settles on; a disabled view is not clicked. An entry
 * "Field=text" types the text into the field with that hint ({base}: the stand-in's address).
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    /**
     * requestCode is null for an activity started plainly, not for a result.
     */
    private class Shown(val controller: ActivityController<out Activity>, val requestCode: Int?)

    private val stack = ArrayList<Shown>()
    /**
     * Toasts already printed, so each screen prints only a newer one.
     */
    private var toasts = 0

    @Test
    fun start() {
        // use closes the server even when a click throws.
        StandInServer(Paths.get("stubs/data")).use { server ->
            System.setProperty("config.server", server.start(0))
            System.setProperty("tmdb.server", server.baseUrl() + "3/")
            val app = RuntimeEnvironment.getApplication()
            // Fails at once if the manifest declares no launcher activity.
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            launch(launch, null)
            settle()
            print()
            // With no property, the default gives no clicks; blank entries such as "A||B" are
            // skipped.
            for (click in System.getProperty("start.clicks", "").split('|').filter { it.isNotBlank() }) {
                // Backing out of the last activity ends the clicks.
                if (stack.isEmpty()) break
                println("> $click")
                if (click == "back") top().onBackPressed()
                else if ('=' in click) (find(click.substringBefore('=') + ":") as? EditText ?: return@use println("  (no field \"$click\")"))
                    .setText(click.substringAfter('=').replace("{base}", server.baseUrl()))
                else (find(click) ?: return@use println("  (no \"$click\" on the screen)"))
                    .let { if (it.isEnabled) it.performClick() else println("  (\"$click\" is disabled)") }
                settle()
                print()
            }
        }
        // The program ends here; Koin, which MyApplication started, goes with it.
        org.koin.core.context.stopKoin()
    }

    private fun top(): Activity = stack.last().controller.get()

    private fun launch(intent: Intent, requestCode: Int?) {
        // The covered activity is paused and stopped as Android does, and it stays on the stack to
        // resume later.
        stack.lastOrNull()?.controller?.pause()?.stop()
        // A null component never gets here: follow prints such an intent instead of launching it.
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        stack += Shown(Robolectric.buildActivity(type, intent).setup(), requestCode)
    }

    /** Runs the looper, follows started and finished activities, until nothing moves for 1.5 s. */
    private fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        var quietSince = System.currentTimeMillis()
        // A 120 s cap keeps an app that never settles, such as one with a repeating timer, from
        // hanging the run.
        val deadline = quietSince + 120_000
        while (stack.isNotEmpty() && System.currentTimeMillis() < deadline) {
            // Work that is pending or scheduled later counts as movement; nextScheduledTaskTime is
            // zero when nothing is scheduled.
            var moved = !looper.isIdle || looper.nextScheduledTaskTime != Duration.ZERO
            looper.idleFor(Duration.ofMillis(100))
            // follow goes first. When it changed the stack, possibly to empty, the short circuit
            // skips playVideos, whose top() needs an activity.
            moved = follow() || playVideos(top().window.decorView) || moved
            if (moved) quietSince = System.currentTimeMillis()
            // a dialog may count down on the wall clock (the fetch screen's "Starts in 10 seconds")
            else if (System.currentTimeMillis() - quietSince > (if (dialogs().isEmpty()) 1500 else 11_000)) return
            // Real time passes so that request threads can answer.
            Thread.sleep(20)
        }
    }

    /** Starts the activity the top one started, or closes the top one that finished. */
    private fun follow(): Boolean {
        val shadow = shadowOf(top())
        shadow.nextStartedActivity?.let { intent ->
            // An activity started for a result is listed twice: here and with its request code.
            val forResult = shadow.peekNextStartedActivityForResult()?.takeIf { it.intent.filterEquals(intent) }
            // Consumes the for-result entry too, so the same start is not seen again later.
            if (forResult != null) shadow.nextStartedActivityForResult
            // An intent with no component leaves the app, such as a browser view, so it is printed
            // and not launched.
            if (intent.component == null) { println("  [opens] ${intent.dataString ?: intent.action}"); return true }
            // Read before launch, which changes top().
            val finishing = top().isFinishing
            launch(intent, forResult?.requestCode)
            // An activity that finished itself while plainly starting another is replaced: it sits
            // just below the new top.
            if (finishing && forResult == null) stack.removeAt(stack.size - 2).controller.destroy()
            return true
        }
        if (!top().isFinishing) return false
        val done = stack.removeAt(stack.size - 1)
        // The shadow keeps the result set with setResult, and is read before the activity is
        // destroyed.
        val result = shadowOf(done.controller.get())
        done.controller.pause().stop().destroy()
        stack.lastOrNull()?.let { caller ->
            if (done.requestCode != null) shadowOf(caller.controller.get())
                .receiveResult(done.controller.intent, result.resultCode, result.resultIntent)
            // As in Android, the caller gets onActivityResult before it resumes.
            caller.controller.start().resume()
        }
        return true
    }

    /** The host plays no media: a playing video (the intro clip) ends at once. */
    private fun playVideos(view: View): Boolean {
        if (view is VideoView && view.isShown && shadowOf(view).currentVideoState == ShadowVideoView.START) {
            shadowOf(view).run { onCompletionListener?.onCompletion(null) ?: return false }
            // Leaves the START state, so the same clip does not complete again on the next round.
            view.stopPlayback()
            return true
        }
        // Depth-first search that stops at the first video it ends.
        return view is ViewGroup && (0 until view.childCount).any { playVideos(view.getChildAt(it)) }
    }

    /**
     * getShownDialogs also lists dialogs already dismissed.
     */
    private fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /** The dialogs on the screen: those of the activity on top (not a loader one below left showing). */
    private fun shownDialogs(): List<Dialog> =
        dialogs().filter { activityOf(it.context).let { owner -> owner == null || owner === top() } }.distinct()

    private fun activityOf(context: Context): Activity? =
        context as? Activity ?: (context as? ContextWrapper)?.baseContext?.let { activityOf(it) }

    private fun print() {
        if (stack.isEmpty()) return println("== (the app closed)")
        println("== ${top().javaClass.simpleName}")
        texts(top().window.decorView).forEach { println("  $it") }
        shownDialogs().forEach { dialog -> println("  [dialog]"); texts(dialog.window!!.decorView).forEach { println("    $it") } }
        if (ShadowToast.shownToastCount() > toasts) println("  [toast] ${ShadowToast.getTextOfLatestToast()}")
        toasts = ShadowToast.shownToastCount()
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(label(view).takeIf { it.isNotEmpty() })
        view is ImageView -> listOfNotNull(word(view))
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun find(text: String): View? =
        (shownDialogs().reversed().map { it.window!!.decorView } + top().window.decorView).firstNotNullOfOrNull { find(it, text) }

    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        // Matches the raw text, the label with its check mark or hint, or "hint:" for a field (the
        // form typed entries use).
        view is TextView && (view.text?.toString()?.trim().equals(text, ignoreCase = true) ||
            label(view).equals(text, ignoreCase = true) || (view is EditText && "${view.hint}:" == text)) -> clickable(view)
        view is ImageView && word(view).equals(text, ignoreCase = true) -> clickable(view)
        // a poster in a list, whose name shows only while it has the focus
        view.parent is RecyclerView && names(view).any { it.equals(text, ignoreCase = true) } -> clickable(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** A view's text as the screen shows it (a password's dots): with its check mark, or the hint that names a field. */
    private fun label(view: TextView): String {
        // The transformation gives what the screen shows, such as dots for a password.
        val text = (view.transformationMethod?.getTransformation(view.text, view) ?: view.text)?.toString()?.trim().orEmpty()
        return when {
            view is CompoundButton -> (if (view.isChecked) "[x] " else "[ ] ") + text
            view is EditText && !view.hint.isNullOrBlank() -> "${view.hint}: $text"
            else -> text
        }.trim()
    }

    private fun names(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString().trim())
        is ViewGroup -> (0 until view.childCount).flatMap { names(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The word a button's picture shows (its drawable btn_word_<word>), or null. */
    private fun word(view: ImageView): String? {
        // No resource id means a drawable not loaded from a resource, so the result is null.
        val id = view.drawable?.let { shadowOf(it).createdFromResId } ?: 0
        val name = if (id <= 0) "" else view.resources.getResourceEntryName(id)
        // With no btn_word_ prefix, removePrefix changes nothing and the result is null;
        // "btn_word_sign_in" gives "Sign in".
        return name.removePrefix("btn_word_").takeIf { it != name }?.replace('_', ' ')?.replaceFirstChar { it.uppercase() }
    }

    private fun clickable(view: View): View {
        var v: View = view
        // Climbs to the nearest clickable ancestor, such as a row around a label; if there is
        // none, the view itself is returned.
        while (!v.isClickable && v.parent is View) v = v.parent as View
        return if (v.isClickable) v else view
    }
}
