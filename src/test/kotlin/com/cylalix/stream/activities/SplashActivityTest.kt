/*
 * Tests the app start against the config that the test server serves. It covers the first start
 * through onboarding and the terms to the login form, the saved onboarding choices, a config error
 * and a forced update. config parses config/app.json from the server's data on every read. A test
 * can therefore change one copy and serve it through server.route without the file changing.
 * Screens are driven through tap, which presses a visible text, and dialogTexts, which waits for
 * and reads the latest dialog.
 */
package com.cylalix.stream.activities

import android.app.Activity
import android.os.Looper
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import app.player.AppPrefs
import app.settings.PrefKeys
import com.cylalix.stream.R
import com.cylalix.stream.fragments.DnsCodeLoginFragment
import com.cylalix.stream.utils.AppConfig
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import java.time.Duration

/** The start (MyApplication, then SplashActivity and its onboarding) against the stand-in config server. */
class SplashActivityTest : ScreenTest() {
    /**
     * A new JSONObject on each read, so put calls on one copy never reach the next read.
     */
    private val config get() = JSONObject(server.data("config/app.json"))

    /** Clicks the view showing [text] on the screen on top. */
    private fun tap(text: String) {
        // first throws if no visible text equals text exactly; the 100 ms idle lets the press's
        // posted work run.
        press(textViews(top.window.decorView).first { it.text.toString() == text })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun dialogTexts(): List<String> {
        // Waits for the most recent dialog to be showing, then reads only its visible texts.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        return textViews(ShadowDialog.getLatestDialog().window!!.decorView).map { it.text.toString() }
    }

    @Test
    fun firstStartGoesThroughOnboardingAndTheTermsToTheLoginFormAndTheNextStartStraightToIt() {
        val splash = firstStart(::tap)
        // The terms link to the config's privacy page; "I Agree" answers once the box is checked.
        val message = splash.findViewById<TextView>(R.id.txtIAgreeMsg)!!.text as Spanned
        // Only the spans' URLs are compared, as a set, so order and repeats do not count.
        val links = message.getSpans(0, message.length, URLSpan::class.java).map { it.url }.toSet()
        assertEquals(setOf(config.getString("web_privacy_policy")), links)
        // The button starts disabled and is enabled by checking the box.
        assertFalse(splash.findViewById<TextView>(R.id.btnIAgree)!!.isEnabled)
        click(R.id.checkBoxIAgree)
        click(R.id.btnIAgree)
        val login = waitForScreen<LoginActivity>()
        assertTrue(login.supportFragmentManager.findFragmentById(R.id.fragmentLoginFrame) is DnsCodeLoginFragment)
        // The app's legal message equals the config's, which shows the config was fetched and
        // parsed.
        assertEquals(config.getString("legal_msg"), AppConfig.instance.configModel.legal_msg)
        // the next start shows no terms
        val again = open(SplashActivity::class.java)
        // The second splash starts LoginActivity straight away; the intent is read with started()
        // and not opened.
        assertEquals(LoginActivity::class.java.name, started().component?.className)
        assertFalse(again.findViewById<View>(R.id.btnIAgree)!!.isShown)
    }

    @Test
    fun onboardingSavesItsChoicesAndEndsWithResultOk() {
        val pages = open(OnBoardingActivity::class.java)
        // Cancel answers the consent page. The read below uses true as its default, so a missing
        // key fails the check instead of passing it.
        listOf("TV", "OK", "French", "OK", "Cancel", "Explore App").forEach(::tap)
        assertEquals("TV", AppPrefs.getString(PrefKeys.KEY_DEVICE_TYPE))
        assertEquals("fr", AppPrefs.getString(PrefKeys.KEY_CURRENT_LANGUAGE_CODE))
        assertTrue(AppPrefs.getBoolean(PrefKeys.KEY_USER_SELECT_DEFAULT_LANGUAGE))
        assertEquals(false, AppPrefs.getBoolean(PrefKeys.KEY_USER_CONSENT, true))
        assertTrue(pages.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(pages).resultCode)
    }

    @Test
    fun configServerErrorEndsInTheErrorDialog() {
        // Every request under /config/ gets a 500 with an empty body.
        server.route("/config/", { StandInServer.Answer(500, "text/plain", ByteArray(0)) })
        val splash = open(SplashActivity::class.java)
        assertTrue(dialogTexts().contains(splash.getString(R.string.something_went_wrong)))
        // The splash stays open behind the error dialog.
        assertFalse(splash.isFinishing)
    }

    @Test
    fun versionCheckTakesTheForcedUpdateBranch() {
        LoginActivityTest.pastTheTerms()
        // The copy has an empty main_config_url, version_code 9 and force update on. The last
        // check confirms the forced dialog shows no cancel button.
        val forced = config.put("main_config_url", "").put("is_version_check_on", true).put("version_code", 9)
            .put("version_name", "9.0").put("version_url", "https://example.invalid/app")
            .put("version_force_update", true).put("version_message", "Please update")
        server.route("/config/", { StandInServer.Answer.text("application/json", forced.toString()) })
        val splash = open(SplashActivity::class.java)
        val shown = dialogTexts()
        assertTrue(shown.contains(splash.getString(R.string.mandatory_update)))
        assertTrue(shown.contains("Please update"))
        assertFalse(shown.contains(splash.getString(R.string.cancel)))
    }
}
