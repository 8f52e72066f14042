/*
 * Exercises the Xstream, OneStream, DNS-code and profile-switch logins against the local test
 * server and checks what each one leaves in the database, the preferences and the current
 * connection. Results come through the base class's result helper, which yields the Int success
 * code from onResponse or the PSError from onError. errorCode casts to PSError, so it throws if a
 * login unexpectedly succeeded. The connections table is read raw through rows, so values arrive
 * as strings keyed by column name, which is why ids and numbers are compared as text.
 */
package com.cylalix.stream.purplesdk.sdkcore

import android.os.Looper
import com.cylalix.stream.purplesdk.sdkmodels.PSError
import com.cylalix.stream.purplesdk.sdknums.PSConnectionType
import com.cylalix.stream.purplesdk.sdknums.PSErrorCode
import com.cylalix.stream.purplesdk.sdknums.PSLoginType
import com.cylalix.stream.purplesdk.sdknums.PSSuccessCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import prefs.PrefsHolder

/** The logins as the login screens and the start call them, against the stand-in panel. */
class LoginTest : SdkTest() {
    private fun connections() = rows("SELECT * FROM ConnectionInfoModel")

    private fun errorCode(result: Any) = (result as PSError).errorCode

    @Test
    fun xstreamLoginSavesTheConnectionAndItsAccountAsTheCurrentOne() {
        // No connection is current before this test's first login.
        assertNull(PurpleSDK.getConnection())
        assertEquals(PSSuccessCode.SUCCESS_NEW_CONNECTION, xstreamLogin("demo", "demo123", "Home"))
        val saved = connections().single()
        assertEquals("Home", saved["playlistName"])
        assertEquals(PSConnectionType.PORTAL.name, saved["type"])
        assertEquals(panel, saved["domainUrl"])
        // The account row links to its connection through connectionId; the uid passed here is
        // already text from the row map.
        val account = rows("SELECT * FROM XstreamUserInfoModel WHERE connectionId = ?", saved["uid"]).single()
        assertEquals("Active", account["account_status"])
        assertEquals("2", account["max_connection"])
        assertEquals("Europe/Berlin", account["timezone"])
        // uid is numeric on the model but text in the row map, hence toString.
        assertEquals(saved["uid"], PurpleSDK.getConnection()!!.uid.toString())
        assertEquals("Home", PrefsHolder.getSavedConnectionInfo().playlistName)
        // the next start signs the saved connection in again
        assertEquals(PSSuccessCode.SUCCESS_AUTH, result { ok, error -> PurpleSDK.authLogin().onResponse(ok).onError(error).execute() })
    }

    @Test
    fun refusedOrExpiredAccountsAndATakenNameSaveNothing() {
        assertEquals(PSErrorCode.ERROR_AUTH_FAILED, errorCode(xstreamLogin("demo", "wrong", "Home")))
        assertEquals(PSErrorCode.ERROR_CONNECTION_EXPIRED, errorCode(xstreamLogin("lapsed", "lapsed123", "Old")))
        // Neither refused login left a connection row behind.
        assertTrue(connections().isEmpty())
        xstreamLogin("demo", "demo123", "Home")
        // Records how many requests the server has seen so far, to prove that the duplicate-name
        // check sends none.
        val logins = requests.size
        // A different, valid account under an existing playlist name is still refused.
        assertEquals(PSErrorCode.ERROR_CONNECTION_ALREADY_FOUND, errorCode(xstreamLogin("trial", "trial123", "Home")))
        assertEquals("the name is refused before any request", logins, requests.size)
        assertEquals(1, connections().size)
        // an unreachable panel is an error that the screen hears on its own (main) thread
        val heard = answer<Any> { done ->
            PurpleSDK.xstreamLogin("http://127.0.0.1:1").setUsername("demo").setPassword("demo123").setPlaylistName("Gone")
                .onResponse { done(it) }.onError { done(listOf(it.errorCode, Looper.myLooper() == Looper.getMainLooper())) }.execute()
        }
        // Port 1 on the loopback address is unreachable and yields ERROR_FROM_API, and the true
        // shows that the error callback ran on the main looper.
        assertEquals(listOf(PSErrorCode.ERROR_FROM_API, true), heard)
    }

    @Test
    fun oneStreamLoginKeepsTheDeviceToken() {
        val login = result { ok, error ->
            PurpleSDK.oneStreamLogin("$panel/onestream").setUsername("OS-STANDIN-0001").setPassword("os-app-key-1")
                .setPlaylistName("Box").onResponse(ok).onError(error).execute()
        }
        assertEquals(PSSuccessCode.SUCCESS_NEW_CONNECTION, login)
        val saved = connections().single()
        assertEquals(PSConnectionType.ONESTREAM.name, saved["type"])
        // The first request the server logged is the OneStream auth path under the given base URL.
        assertTrue(requests.first().startsWith("/onestream/play/b2c/v1/auth"))
        // After the login, the device token is stored in the codeModeToken column.
        assertTrue(saved["codeModeToken"]!!.isNotEmpty())
    }

    @Test
    fun dnsCodeLoginListsTheCodesServersAndSignsInToOne() {
        // the config gives the DNS-code endpoint (app_api_endpoint)
        answer<Any> { done -> PurpleSDK.getConfigFromAPI("$panel/config/app").onResponse { done(it) }.onError { done(it) }.execute() }
        // Must follow the config fetch above; the code lookup fills session.dnsData with the
        // servers checked on the next line.
        assertEquals(PSSuccessCode.SUCCESS_LOGIN, result { ok, error -> PurpleSDK.loginWithCode("246810").onResponse(ok).onError(error).execute() })
        assertEquals(listOf("Main", "Backup"), session.dnsData.dnsArray.map { it.mDnsTitle })
        // setDns picks a server by its title.
        val login = result { ok, error -> PurpleSDK.dnsLogin("demo", "demo123").setDns("Backup").setPlaylistName("Code").onResponse(ok).onError(error).execute() }
        assertEquals(PSSuccessCode.SUCCESS_NEW_CONNECTION, login)
        val saved = connections().single { it["playlistName"] == "Code" }
        assertEquals(PSLoginType.LOGIN_WITH_CODE.name, saved["loginType"])
        // The chosen server is stored with its own playlistId "2" and its own domain, not the
        // panel root.
        assertEquals("2", saved["playlistId"])
        assertEquals("${panel}/backup", saved["domainUrl"])
        // without a chosen server, each is tried in turn; the SDK's requests go on afterwards
        val first = result { ok, error -> PurpleSDK.dnsLogin("demo", "demo123").setPlaylistName("Any").onResponse(ok).onError(error).execute() }
        assertEquals(PSSuccessCode.SUCCESS_NEW_CONNECTION, first)
        // With servers tried in order, the first one (playlistId 1) answered, so it became
        // current.
        assertEquals("1", PurpleSDK.getConnection()!!.playlistId)
        // A data fetch succeeding right after the DNS login shows that the new current connection
        // is usable.
        assertEquals(PSSuccessCode.SUCCESS_FETCH, result { ok, error -> PurpleSDK.fetchLiveTv().onResponse(ok).onError(error).execute() })
        // a code whose config has expired is refused with error 7
        val expired = result { ok, error -> PurpleSDK.loginWithCode("135790").onResponse(ok).onError(error).execute() }
        assertEquals(PSErrorCode.ERROR_AUTH_FAILED, errorCode(expired))
    }

    @Test
    fun switchProfileMakesASavedConnectionTheCurrentOneAndSignsItIn() {
        xstreamLogin("demo", "demo123", "Home")
        // Kept before the second login, which makes the second profile current.
        val home = PurpleSDK.getConnection()!!.uid
        xstreamLogin("trial", "trial123", "Second")
        assertEquals(PSSuccessCode.SUCCESS_SWITCH_PROFILE, result { ok, error -> PurpleSDK.switchProfile(home).onResponse(ok).onError(error).execute() })
        assertEquals(home, PurpleSDK.getConnection()!!.uid)
        assertEquals("Home", PrefsHolder.getSavedConnectionInfo().playlistName)
        // Adding 99 to the first uid gives an id that no saved connection has.
        val unknown = result { ok, error -> PurpleSDK.switchProfile(home + 99).onResponse(ok).onError(error).execute() }
        assertEquals(PSErrorCode.ERROR_CONNECTION_NOT_FOUND, errorCode(unknown))
    }
}
