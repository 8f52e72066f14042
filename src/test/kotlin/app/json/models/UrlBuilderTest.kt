/*
 * Checks UrlBuilder's request URLs and AppPrefs' put and get round trip; Robolectric supplies the
 * Application that AppPrefs.init needs.
 */
package app.json.models

import app.player.AppPrefs
import app.settings.PrefKeys
import com.cylalix.stream.purplesdk.sdknums.PSStreamType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UrlBuilderTest {
    @Test
    fun detailsRequestNamesTheIdKeyOfEachStreamType() {
        // The Xtream details URLs differ only after action=, in the action name and its id key, so
        // each expected value appends to this prefix.
        val base = "http://h/player_api.php?username=u&password=p&action="
        assertEquals(base + "get_series_info&series_id=7", UrlBuilder.streamUrl("http://h", "u", "p", PSStreamType.SERIES, "7"))
        assertEquals(base + "get_simple_data_table&stream_id=7", UrlBuilder.streamUrl("http://h", "u", "p", PSStreamType.CATCHUP, "7"))
        assertEquals(base + "get_vod_info&vod_id=7", UrlBuilder.streamUrl("http://h", "u", "p", PSStreamType.VOD, "7"))
        // OneStream names the kind in the path and passes the token as a query parameter.
        assertEquals("http://h/play/b2c/v1/categories/live?token=t", UrlBuilder.categoriesUrl("http://h", "t", "live"))
    }

    @Test
    fun prefsKeepWhatIsPutUnderTheKeyName() {
        // init is called before any put or get.
        AppPrefs.init(RuntimeEnvironment.getApplication())
        AppPrefs.put(PrefKeys.KEY_BASE_URL, "http://panel")
        AppPrefs.put(PrefKeys.KEY_USER_CONSENT, true)
        assertEquals("http://panel", AppPrefs.getString(PrefKeys.KEY_BASE_URL))
        assertEquals(true, AppPrefs.getBoolean(PrefKeys.KEY_USER_CONSENT))
        // A key this test never put returns the supplied default.
        assertEquals("none", AppPrefs.getString(PrefKeys.KEY_PARENTAL_CONTROL_PWD, "none"))
    }
}
