package com.cylalix.stream.activities

import android.text.Spanned
import android.text.style.URLSpan
import android.widget.TextView
import app.player.AppPrefs
import app.settings.PrefKeys
import com.cylalix.stream.R
import com.cylalix.stream.activities.Screens.click
import com.cylalix.stream.activities.Screens.next
import com.cylalix.stream.activities.Screens.shownDialog
import com.cylalix.stream.activities.Screens.texts
import com.cylalix.stream.fragments.XstreamLoginFragment
import com.cylalix.stream.utils.AppConfig
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.nio.file.Paths

/** The start (MyApplication, then SplashActivity) against the stand-in config server. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val server = StandInServer(Paths.get("stubs/data"))
    private val config get() = JSONObject(server.data("config/app.json"))

    @Before
    fun setUp() {
        System.setProperty("config.server", server.start(0))
    }

    @After
    fun tearDown() {
        server.close()
        org.koin.core.context.stopKoin()
    }

    private fun startSplash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    @Test
    fun firstStartGoesThroughOnboardingAndTheTermsToLoginAndTheNextStartStraightToLogin() {
        val splash = startSplash()
        val onboarding = next(splash)!!
        assertEquals(OnBoardingActivity::class.java.name, onboarding.component?.className)
        val pages = Robolectric.buildActivity(OnBoardingActivity::class.java, onboarding).setup().get()
        for (text in listOf("Mobile", "OK", "English", "OK", "I Agree", "Explore App")) click(pages, text)
        shadowOf(splash).receiveResult(onboarding, shadowOf(pages).resultCode, null)
        // The terms link to the config's privacy page; "I Agree" answers once the box is checked.
        val message = splash.findViewById<TextView>(R.id.txtIAgreeMsg).text as Spanned
        val links = message.getSpans(0, message.length, URLSpan::class.java).map { it.url }.toSet()
        assertEquals(setOf(config.getString("web_privacy_policy")), links)
        val agree = splash.findViewById<TextView>(R.id.btnIAgree)
        assertFalse(agree.isEnabled)
        splash.findViewById<TextView>(R.id.checkBoxIAgree).performClick()
        agree.performClick()
        val login = next(splash)!!
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        assertEquals(config.getString("legal_msg"), AppConfig.instance.configModel.legal_msg)
        // app_mode "Xstream" opens the account form, not the DNS-code login.
        val form = Robolectric.buildActivity(LoginActivity::class.java, login).setup().get()
            .supportFragmentManager.findFragmentById(R.id.fragmentLoginFrame)
        assertTrue(form is XstreamLoginFragment)
        assertEquals(LoginActivity::class.java.name, next(startSplash())!!.component?.className)
    }

    @Test
    fun configServerErrorEndsInTheErrorDialog() {
        server.route("/config/", { StandInServer.Answer(500, "text/plain", ByteArray(0)) })
        val splash = startSplash()
        assertEquals(null, next(splash))
        assertFalse(splash.isFinishing)
        assertTrue(texts(shownDialog()!!.window!!.decorView).contains(splash.getString(R.string.something_went_wrong)))
    }

    @Test
    fun versionCheckTakesTheForcedUpdateBranch() {
        AppPrefs.put(PrefKeys.KEY_DEVICE_TYPE, "Mobile")
        AppPrefs.put(PrefKeys.KEY_USER_SELECT_DEFAULT_LANGUAGE, true)
        AppPrefs.put(PrefKeys.KEY_USER_FIRST_TIME, false)
        val forced = config.put("main_config_url", "").put("is_version_check_on", true).put("version_code", 9)
            .put("version_name", "9.0").put("version_url", "https://example.invalid/app")
            .put("version_force_update", true).put("version_message", "Please update")
        server.route("/config/", { StandInServer.Answer.text("application/json", forced.toString()) })
        val splash = startSplash()
        assertEquals(null, next(splash))
        val shown = texts(shownDialog()!!.window!!.decorView)
        assertTrue(shown.contains(splash.getString(R.string.mandatory_update)))
        assertTrue(shown.contains("Please update"))
        assertFalse(shown.contains(splash.getString(R.string.cancel)))
    }
}
