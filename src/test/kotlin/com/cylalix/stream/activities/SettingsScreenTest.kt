/*
 * Opens SettingActivity with an isFrom index from AppConstants and drives each panel. The tests
 * check what reaches AppPrefs, the database, the cache directory, started intents and toasts.
 * entry() signs in first. settings() idles the main looper so the panel is laid out before views
 * are looked up. Two tests reach the settings through Dashboard buttons instead, and the Time
 * Format test keeps the Dashboard open to watch its clock change.
 */
package com.cylalix.stream.activities

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.extensions.formatTime
import app.player.AppPrefs
import app.settings.PrefKeys
import com.cylalix.stream.R
import com.cylalix.stream.purplesdk.sdkcore.PurpleSDK
import com.cylalix.stream.utils.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The settings menu: each entry's panel, opened as openSettings(isFrom = entry) opens it. */
class SettingsScreenTest : ScreenTest() {
    private fun entry(index: Int): SettingActivity {
        login("demo", "demo123", "Home")
        return settings(index)
    }

    /**
     * Idling the main looper runs work posted in onCreate, so the panel's views exist when the
     * test looks for them.
     */
    private fun settings(index: Int) =
        open(SettingActivity::class.java, android.content.Intent().putExtra("isFrom", index)).also { shadowOf(Looper.getMainLooper()).idle() }

    private fun type(id: Int, text: String) = top.findViewById<EditText>(id)!!.setText(text)

    private fun screenApp() = RuntimeEnvironment.getApplication()

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * Waits until the row is bound, since an unbound row has no holder. Idling afterwards runs the
     * work the press posts.
     */
    private fun pressRow(list: RecyclerView, position: Int) {
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        press(list.findViewHolderForAdapterPosition(position)!!.itemView)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun dashboardSettingsButtonOpensAccountInfoOfTheConnection() {
        login("demo", "demo123", "Home")
        open(DashboardActivity::class.java)
        click(R.id.btnSetting)
        val screen = waitForScreen<SettingActivity>()
        waitFor { screen.findViewById<TextView>(R.id.edtUserName)!!.text == "demo" }
        // The account's max connections, 2 as the server reports it.
        assertEquals("2", screen.findViewById<TextView>(R.id.edtMaxConnection)!!.text)
    }

    /** The header's lock with no password set opens parental control at its set-password step. */
    @Test
    fun headerLockWithoutPasswordOpensSetPassword() {
        login("demo", "demo123", "Home")
        open(DashboardActivity::class.java)
        click(R.id.imgHeaderParentalLock)
        waitForScreen<SettingActivity>()
        waitFor { top.findViewById<View>(R.id.edtPCSetPwd)?.isShown == true }
    }

    @Test
    fun deviceTypeIsStored() {
        val screen = entry(AppConstants.DEVICE_TYPE_INDEX)
        // Choosing TV writes "TV" to the device type, and the settings then no longer count as
        // mobile.
        click(R.id.layoutTv)
        assertEquals("TV", AppPrefs.getString(PrefKeys.KEY_DEVICE_TYPE))
        assertFalse(screen.appSettings.isMobile())
    }

    @Test
    fun playerChoiceIsStoredForItsStreamType() {
        entry(AppConstants.PLAYER_SELECTION_INDEX)
        click(R.id.edtPlayerLiveTv)
        // Tapping the field opens a popup list. Its row 0 is VLC, as the assertions below show.
        pressRow(shadowOf(screenApp()).latestPopupWindow.contentView.findViewById(R.id.layoutPopupRecycler)!!, 0)
        assertEquals("VLC", AppPrefs.getString(PrefKeys.KEY_SETTINGS_PLAYER_FOR_LIVE_TV))
        assertEquals("VLC", top.findViewById<TextView>(R.id.edtPlayerLiveTv)!!.text)
    }

    /** Time Format shows its own pane only (no account captions, no other pane's Reset); its rows set the formatters and the Dashboard's clock. */
    @Test
    fun timeFormatPaneShowsItsChoicesAndSetsTheFormattersAndTheDashboardClock() {
        login("demo", "demo123", "Home")
        // The Dashboard's clock is kept so that its text can be read after the settings screen
        // opens on top of it.
        val clock = open(DashboardActivity::class.java).findViewById<TextView>(R.id.txtTime)!!
        val screen = settings(AppConstants.TIME_FORMAT_INDEX)
        val shown = textViews(screen.window.decorView).map { it.text.toString() }
        assertFalse(shown.contains(screen.getString(R.string.username)) || shown.contains(screen.getString(R.string.reset)))
        // single fails unless exactly one view carries each caption.
        val (h24, h12) = listOf(R.string.time_format_24h, R.string.time_format_12h).map { s -> textViews(screen.window.decorView).single { it.text == screen.getString(s) } }
        // The 24-hour choice leaves no AM or PM at the end of the clock text. The clock must not
        // be empty, so a not-yet-drawn clock cannot pass.
        press(h24); waitFor { clock.text.isNotEmpty() && !clock.text.endsWith("M") }
        assertFalse(0L.formatTime().endsWith("M"))
        press(h12); waitFor { clock.text.endsWith("M") }
        // The 12-hour format always has two-digit hours and minutes plus AM or PM, for example
        // "07:30 PM".
        assertTrue(0L.formatTime().matches(Regex("\\d\\d:\\d\\d [AP]M")))
    }

    @Test
    fun clearCacheEmptiesTheCache() {
        val screen = entry(AppConstants.CLEAR_CACHE_INDEX)
        // A file written into the cache directory has to be gone after the click.
        val file = File(screen.cacheDir, "x").apply { writeText("x") }
        click(R.id.btnClearCache)
        assertFalse(file.exists())
        assertEquals(screen.getString(R.string.clear_cache_successfully), toast())
    }

    @Test
    fun languageIsStoredAndAppliedOnRestart() {
        val screen = entry(AppConstants.CHANGE_LANGUAGE_INDEX)
        // Index 1 of the languages list is the same row pressed below, so its code is the one
        // expected.
        val language = screen.appSettings.languages[1]
        pressRow(screen.findViewById(R.id.vgvChooseLanguage)!!, 1)
        // Takes the last view in the restart dialog that shows the restart text and clicks it,
        // which confirms the change.
        textViews(ShadowDialog.getLatestDialog().window!!.decorView).last { it.text == screen.getString(R.string.restart) }.performClick()
        waitFor(follow = false) { screen.isFinishing }
        assertEquals(language.languageCode, AppPrefs.getString(PrefKeys.KEY_CURRENT_LANGUAGE_CODE))
        val next = open(SettingActivity::class.java)
        // The next activity's first locale carries the stored code.
        assertEquals(language.languageCode, next.resources.configuration.locales[0].toLanguageTag())
    }

    /** The config's privacy page, with the config as the splash screen stores it. */
    @Test
    fun privacyPolicyShowsTheConfigsPage() {
        // Loads the config and puts it into AppConfig as the splash does, so the privacy page
        // reads its URL from it.
        val config = app.viewmodels.ConfigViewModel().apply { loadConfig() }
        waitFor { config.config.value != null }
        com.cylalix.stream.utils.AppConfig.instance.configModel = config.config.value!!
        val screen = entry(AppConstants.PRIVACY_POLICY_INDEX)
        assertEquals("$panel/privacy", shadowOf(screen.findViewById<android.webkit.WebView>(R.id.wvPrivacyPolicy)!!).lastLoadedUrl)
    }

    @Test
    fun systemSettingsOpenByIntent() {
        entry(AppConstants.SYSTEM_SETTING_INDEX)
        // This panel only hands off to the system settings, so the started intent is the whole
        // result.
        assertEquals("android.settings.SETTINGS", started().action)
    }

    @Test
    fun userConsentIsStored() {
        entry(AppConstants.USER_CONSENT_INDEX)
        click(R.id.btnSwitchUserConsent)
        // The default is true, so reading false proves the switch wrote the value.
        assertFalse(AppPrefs.getBoolean(PrefKeys.KEY_USER_CONSENT, true))
    }

    /** Each general settings tab stores its choice: daily refresh, PHP catch-up, resume, press OK. */
    @Test
    fun generalSettingsTabsStoreTheirChoices() {
        AppPrefs.put(PrefKeys.KEY_DEVICE_TYPE, "TV") // the press-OK tab shows on TV only
        val screen = entry(AppConstants.GENERAL_SETTING_INDEX)
        val pager = screen.findViewById<ViewPager2>(R.id.viewpagerGeneralSetting)!!
        val rows = listOf(R.id.layoutAutoUpdateChannel, R.id.layoutCatchUpStreamcreed, R.id.layoutYes, R.id.layoutEnableDisable)
        // Turns to each tab without animation, waits for its row, checks that the row has a
        // caption, then clicks it.
        val clicked = rows.mapIndexed { tab, id ->
            pager.setCurrentItem(tab, false)
            waitFor { top.findViewById<View>(id) != null }
            top.findViewById<View>(id)!!.apply { assertTrue(textViews(this).any { it.text.isNotEmpty() }); performClick() }
        }
        // The default passed is the opposite of the row's state, so the test passes only if the
        // click stored a value that matches the row.
        assertEquals(clicked[0].isSelected, AppPrefs.getBoolean(PrefKeys.KEY_REFRESH_CHANNELS_DAILY, !clicked[0].isSelected))
        assertFalse(AppPrefs.getBoolean(PrefKeys.KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER, true))
        assertEquals("resume", AppPrefs.getString(PrefKeys.KEY_USER_REMEMBERED_CHOICE))
        assertEquals(clicked[3].isSelected, AppPrefs.getBoolean(PrefKeys.KEY_SETTINGS_IS_ENABLE_PRESS_OK_TO_PLAY, !clicked[3].isSelected))
    }

    /** Refresh all: FetchData runs live, guide, movies and series in turn. */
    @Test
    fun refreshAllFetchesEveryKind() {
        // The connection's uid is needed to count this account's rows after the fetch.
        val uid = entry(AppConstants.REFRESH_DATA_INDEX).let { PurpleSDK.getConnection()!!.uid }
        click(R.id.layoutRefreshAll)
        waitForScreen<FetchDataActivity>()
        // clickDialog is called three times with "Starts in". The fetch only gets back to
        // SettingActivity after these.
        repeat(3) { clickDialog("Starts in") }
        waitFor { top is SettingActivity }
        // The table name is the assertion message, so a failure names the table that stayed empty.
        for (table in listOf("LiveChannelModel", "EPGModelDescription", "VodModel", "SeriesModel")) assertTrue(table, count(table, uid) > 0)
    }

    /** Set (mismatch, then match), enter (empty, wrong, right), change (wrong old, then right), lock a live category. */
    @Test
    fun parentalPasswordRulesAndCategoryLock() {
        val screen = entry(AppConstants.PARENTAL_CONTROL_INDEX)
        val uid = PurpleSDK.getConnection()!!.uid
        // Live channels are fetched first so the lock step at the end has categories to lock.
        PurpleSDK.fetchLiveTv().onResponse { }.execute()
        waitFor { count("LiveChannelModel", uid) > 0 }
        // A confirmation that differs from the password is refused and nothing is stored.
        type(R.id.edtPCSetPwd, "1234"); type(R.id.edtPCSetConfirmPwd, "4321")
        click(R.id.btnPCSetPwdSubmit)
        assertEquals(screen.getString(R.string.password_not_matched), toast())
        type(R.id.edtPCSetConfirmPwd, "1234")
        click(R.id.btnPCSetPwdSubmit)
        assertEquals("1234", AppPrefs.getString(PrefKeys.KEY_PARENTAL_CONTROL_PWD))

        // Once the password is set, the panel asks for it before showing its options.
        waitFor { top.findViewById<View>(R.id.btnPCPwdSubmit) != null }
        click(R.id.btnPCPwdSubmit)
        assertEquals(screen.getString(R.string.please_enter_password), toast())
        type(R.id.edtPCPwd, "9999"); click(R.id.btnPCPwdSubmit)
        assertEquals(screen.getString(R.string.please_enter_correct_password), toast())
        type(R.id.edtPCPwd, "1234"); click(R.id.btnPCPwdSubmit)

        waitFor { top.findViewById<View>(R.id.btnOptionChangePwd) != null }
        click(R.id.btnOptionChangePwd)
        waitFor { top.findViewById<View>(R.id.btnChangePwdSubmit) != null }
        // A wrong old password blocks the change even when the new pair matches.
        type(R.id.edtOldPwd, "1111"); type(R.id.edtNewPwd, "5678"); type(R.id.edtConfirmNewPwd, "5678")
        click(R.id.btnChangePwdSubmit)
        assertEquals(screen.getString(R.string.please_enter_correct_old_password), toast())
        type(R.id.edtOldPwd, "1234"); click(R.id.btnChangePwdSubmit)
        assertEquals("5678", AppPrefs.getString(PrefKeys.KEY_PARENTAL_CONTROL_PWD))
        // After the change the panel asks for the password again, and only the new one opens it.
        waitFor { top.findViewById<View>(R.id.btnPCPwdSubmit) != null }
        type(R.id.edtPCPwd, "5678"); click(R.id.btnPCPwdSubmit)

        waitFor { top.findViewById<View>(R.id.btnOptionLoadCategory) != null }
        click(R.id.btnOptionLoadCategory)
        waitFor { top.findViewById<RecyclerView>(R.id.vgvPCLiveTv)?.adapter != null }
        pressRow(top.findViewById(R.id.vgvPCLiveTv)!!, 0)
        var locked: Boolean? = null
        // The query is repeated on each pass because its callback runs asynchronously. The test
        // ends once the first category reads as locked.
        waitFor {
            PurpleSDK.getDb().liveTv().searchAndSortCategory { list -> locked = list.firstOrNull()?.parental_control }
            locked == true
        }
    }
}
