/*
 * Drives the login screen from a splash start against a StandInServer. Each test rewrites the
 * served config so that its app_mode picks which form appears. The tests fill fields by view id,
 * press the submit buttons, and then check the toasts, the row count of ConnectionInfoModel and
 * the connection held by PurpleSDK. The restart tests first save a connection with login(), then
 * reopen SplashActivity, and its restore path decides between DashboardActivity and
 * PlaylistActivity. Every test relies on pastTheTerms() having run, so that the splash goes past
 * onboarding and the terms.
 */
package com.cylalix.stream.activities

import android.view.View
import android.widget.TextView
import app.player.AppPrefs
import app.settings.PrefKeys
import com.cylalix.stream.R
import com.cylalix.stream.fragments.OneStreamLoginFragment
import com.cylalix.stream.fragments.XstreamLoginFragment
import com.cylalix.stream.purplesdk.sdkcore.PurpleSDK
import com.cylalix.stream.purplesdk.sdknums.PSConnectionType
import com.cylalix.stream.purplesdk.sdknums.PSLoginType
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.util.Calendar

/** The login screen's three forms as the start opens them (onboarding and the terms done), against the stand-in panel. */
class LoginActivityTest : ScreenTest() {
    companion object {
        /**
         * Writes the device type, the language choice and the end of the first run into AppPrefs.
         * Because it sits in the companion object, it can be called without an instance of this
         * test.
         */
        fun pastTheTerms() {
            AppPrefs.put(PrefKeys.KEY_DEVICE_TYPE, "Mobile")
            AppPrefs.put(PrefKeys.KEY_USER_SELECT_DEFAULT_LANGUAGE, true)
            AppPrefs.put(PrefKeys.KEY_USER_FIRST_TIME, false)
        }
    }

    @Before
    fun setUp() = pastTheTerms()

    /** The start with no saved connection: the config's app_mode picks the form, a listed mode the DNS code, any other (universal) the account. */
    private fun startLogin(appMode: String = "Universal"): LoginActivity {
        // Copies the server's own config JSON and changes only app_mode. The route is set before
        // the splash opens so that its config request gets the changed copy.
        val config = JSONObject(server.data("config/app.json")).put("app_mode", appMode).toString()
        server.route("/config/", { StandInServer.Answer.text("application/json", config) })
        open(SplashActivity::class.java)
        // The type to wait for is inferred from the return type, LoginActivity.
        return waitForScreen()
    }

    /**
     * The cast throws if any screen other than LoginActivity is on top. The result is null until a
     * fragment sits in fragmentLoginFrame.
     */
    private fun form() = (top as LoginActivity).supportFragmentManager.findFragmentById(R.id.fragmentLoginFrame)

    /**
     * Each pair is a view id and the text to put in it. The !! fails the test if the id is not on
     * the current top screen.
     */
    private fun fill(vararg fields: Pair<Int, String>) = fields.forEach { (id, text) -> top.findViewById<TextView>(id)!!.text = text }

    /**
     * The URL field always gets the test panel's address, so only the name and credentials vary
     * between calls.
     */
    private fun xstreamForm(name: String, user: String, password: String) = fill(R.id.edtXstreamPlaylistName to name,
        R.id.edtXstreamUsername to user, R.id.edtXstreamPwd to password, R.id.edtXstreamUrl to panel)

    /** The toast that [action] brings. */
    private fun toastOf(action: () -> Unit): String {
        // The count is taken before the action so that an earlier toast with the same text is not
        // mistaken for the new one.
        val shown = ShadowToast.shownToastCount()
        action()
        waitFor { ShadowToast.shownToastCount() > shown }
        return ShadowToast.getTextOfLatestToast().toString()
    }

    /**
     * Counts saved connections with raw SQL on the database's readable helper. The use block
     * closes the cursor after the single row is read.
     */
    private fun connections() =
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM ConnectionInfoModel").use { it.moveToNext(); it.getInt(0) }

    @Test
    fun xstreamFormSignsInAndOpensThePlaylists() {
        startLogin()
        // With the default "Universal" mode the OneStream form shows first (see the OneStream
        // test), so the Xtream form has to be chosen by its button.
        click(R.id.xStreamLogin)
        waitFor { form()?.javaClass == XstreamLoginFragment::class.java }
        xstreamForm("Home", "demo", "demo123")
        click(R.id.btnXstreamSubmit)
        waitForScreen<PlaylistActivity>()
        // The new playlist's name has to appear somewhere in the playlist screen's views.
        waitFor { textViews(top.window.decorView).any { it.text.toString() == "Home" } }
        assertEquals("Home", PurpleSDK.getConnection()!!.playlistName)
        // A connection made through the Xtream form is stored with type PORTAL.
        assertEquals(PSConnectionType.PORTAL, PurpleSDK.getConnection()!!.type)
    }

    @Test
    fun anEmptyFieldAWrongPasswordOrATakenNameSaveNothing() {
        startLogin()
        // The request count is kept so the next step can show that an empty form sends nothing to
        // the panel.
        val asked = server.requests.size
        assertEquals(top.getString(R.string.please_enter_playlist_name), toastOf { click(R.id.btnXstreamSubmit) })
        assertEquals(asked, server.requests.size)
        // Right user, wrong password: the panel refuses the login, a failure toast shows and no
        // row is saved.
        xstreamForm("Home", "demo", "wrong")
        assertEquals(top.getString(R.string.login_failed), toastOf { click(R.id.btnXstreamSubmit) })
        assertEquals(0, connections())
        // Saves a connection named "Home". The next attempt uses other credentials under the same
        // name and must fail, leaving the count at 1.
        login("demo", "demo123", "Home")
        xstreamForm("Home", "trial", "trial123")
        assertEquals(top.getString(R.string.login_failed), toastOf { click(R.id.btnXstreamSubmit) })
        assertEquals(1, connections())
        assertTrue(top is LoginActivity)
    }

    @Test
    fun oneStreamFormSignsInWithADeviceAndOpensThePlaylists() {
        startLogin()
        assertTrue(form() is OneStreamLoginFragment)
        // The OneStream form shares the Xtream field ids. Its URL points at the panel's /onestream
        // path.
        fill(R.id.edtXstreamPlaylistName to "Box", R.id.edtXstreamUsername to "OS-STANDIN-0001",
            R.id.edtXstreamPwd to "os-app-key-1", R.id.edtXstreamUrl to "$panel/onestream")
        click(R.id.btnXstreamSubmit)
        waitForScreen<PlaylistActivity>()
        assertEquals(PSConnectionType.ONESTREAM, PurpleSDK.getConnection()!!.type)
    }

    @Test
    fun dnsCodeLoginRefusesAnEmptyAnUnknownOrAnExpiredCodeThenSignsInToTheCodesServer() {
        // "Xstream" is a listed mode, so the start shows the DNS code form instead of the account
        // form.
        startLogin("Xstream")
        assertEquals(top.getString(R.string.please_enter_code), toastOf { click(R.id.btnLoginWithCodeSubmit) })
        // 999999 is the unknown code and 135790 the expired one, both answered with login_failed.
        // 246810 is the code that is accepted.
        fill(R.id.edtLoginCode to "999999")
        assertEquals(top.getString(R.string.login_failed), toastOf { click(R.id.btnLoginWithCodeSubmit) })
        fill(R.id.edtLoginCode to "135790")
        assertEquals(top.getString(R.string.login_failed), toastOf { click(R.id.btnLoginWithCodeSubmit) })
        fill(R.id.edtLoginCode to "246810")
        click(R.id.btnLoginWithCodeSubmit)
        // An accepted code swaps in the username form. The drop-down then shows the server name
        // the code brings, "Main".
        waitFor { top.findViewById<View>(R.id.edtDnsCodeLoginUsername)!!.isShown }
        assertEquals("Main", top.findViewById<TextView>(R.id.dnsDropDown)!!.text.toString())
        fill(R.id.edtDnsCodeLoginPlaylistName to "Code", R.id.edtDnsCodeLoginUsername to "demo", R.id.edtDnsCodeLoginPwd to "demo123")
        click(R.id.btnDnsCodeLoginSubmit)
        waitForScreen<PlaylistActivity>()
        // The saved connection records that it came through a code.
        assertEquals(PSLoginType.LOGIN_WITH_CODE, PurpleSDK.getConnection()!!.loginType)
    }

    /** A connection saved as the Xtream form saves it, the Dashboard left last. */
    private fun saved() {
        login("demo", "demo123", "Home")
        // Stores the user name in AppPrefs next to the connection that login() saved.
        AppPrefs.put(PrefKeys.UserName, "demo")
    }

    @Test
    fun theNextStartSignsTheSavedConnectionInAgainAndOpensTheDashboard() {
        saved()
        open(SplashActivity::class.java)
        // The server still accepts the account, so the restore goes straight on to the Dashboard.
        waitForScreen<DashboardActivity>()
    }

    @Test
    fun aStartOnALaterDaySignsTheSavedConnectionInAgain() {
        saved()
        // signed in on an earlier day (the 6th, unless that is today); the panel now refuses the account
        AppPrefs.put(PrefKeys.CurrentDate, if (Calendar.getInstance().get(Calendar.DAY_OF_YEAR) == 6) 5 else 6)
        // From here on every player_api.php call answers auth 0, which the app reads as a refused
        // account.
        server.route("/player_api.php", { StandInServer.Answer.text("application/json", """{"user_info":{"auth":0}}""") })
        open(SplashActivity::class.java)
        // Being refused sends the start to the connection list, not the Dashboard.
        waitForScreen<PlaylistActivity>()
    }

    @Test
    fun aSavedAccountThePanelRefusesAtTheNextStartShowsTheConnections() {
        saved()
        // The same refusal with today's date still stored. This time the start also shows the
        // inactive-account toast.
        server.route("/player_api.php", { StandInServer.Answer.text("application/json", """{"user_info":{"auth":0}}""") })
        open(SplashActivity::class.java)
        waitForScreen<PlaylistActivity>()
        assertEquals(top.getString(R.string.error_account_no_longer_active), ShadowToast.getTextOfLatestToast())
    }
}
