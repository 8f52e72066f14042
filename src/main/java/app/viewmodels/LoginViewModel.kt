package app.viewmodels

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.player.AppPrefs
import app.settings.PrefKeys
import com.cylalix.stream.purplesdk.sdkcore.PurpleSDK
import com.google.gson.JsonElement
import ui.base.BaseViewModel

/**
 * LoginViewModel.kt
 *
 * ViewModel responsible for authentication logic.
 *
 * Supports:
 *  - Xtream Codes login   (loginFromIsType = 0)
 *  - OneStream login      (any other loginFromIsType)
 */

class LoginViewModel : BaseViewModel() {

    private val mutableJsonResult = MutableLiveData<JsonElement>()
    val jsonResult: LiveData<JsonElement> = mutableJsonResult

    private val mutableLoginStatus = MutableLiveData<Int?>()
    val loginStatus: LiveData<Int?> = mutableLoginStatus

    private val mutablePlaylistNames = MutableLiveData<List<String>>()
    val playlistNames: LiveData<List<String>> = mutablePlaylistNames

    private val mutableConnectionCount = MutableLiveData<Long>()
    val connectionCount: LiveData<Long> = mutableConnectionCount

    val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    var mutableBusy = MutableLiveData<Boolean>()

    val mutableStatusCode = MutableLiveData<Int>()

    /** True once a login answers a success code (a new connection, 2); LoginActivity then opens the playlist screen. */
    val loginSuccess: LiveData<Boolean> = loginStatus.map { it == 2 }

    private val mutableCloseScreen = MutableLiveData<Boolean>()
    val closeScreen: LiveData<Boolean> = mutableCloseScreen

    /**
     * Null until setLoginMode is called, so observers get no form until then.
     */
    private val mutableLoginMode = MutableLiveData<Int?>()
    /** The login form to show: 0 Xtream, any other OneStream (LoginActivity swaps the fragment). */
    val loginMode: LiveData<Int?> = mutableLoginMode

    fun setLoginMode(mode: Int) {
        mutableLoginMode.value = mode
    }

    /** The outcome of a login the fragment ran itself (the DNS-code login); null is a failure. */
    fun onLoginResult(status: Int?) {
        mutableLoginStatus.value = status
    }

    /**
     * Performs login based on [loginFromIsType]:
     *  - 0 -> Xtream Codes login
     *  - any other value -> OneStream login
     */
    fun login(context: Context, loginFromIsType: Int) {

        // Only 0 selects Xtream; every other value, negative ones included, takes the OneStream
        // path.
        if (loginFromIsType == 0) {
            // The Xtream path sets loading false and the OneStream path sets it true before the
            // request.
            appSettings.setLoading(false)

            // URL, username, password and playlist name are read from prefs at call time, so they
            // must be saved before login is called.
            PurpleSDK.xstreamLogin(
                AppPrefs.getString(
                    PrefKeys.KEY_BASE_URL
                )
            )
                .setUsername(
                    AppPrefs.getString(
                        PrefKeys.UserName
                    )
                )
                .setPassword(
                    AppPrefs.getString(
                        PrefKeys.Password
                    )
                )
                .setPlaylistName(
                    AppPrefs.getString(
                        PrefKeys.PlaylistName
                    )
                )
                .onResponse { status ->

                    mutableLoginStatus.value = status
                }
                .onError {

                    // Null, rather than a code, marks a failed request; loginSuccess then reports
                    // false.
                    mutableLoginStatus.value = null
                }
                .execute()

        } else {
            appSettings.setLoading(true)
            // Reads the same four pref keys as the Xtream path; only the SDK entry point differs.
            PurpleSDK.oneStreamLogin(
                AppPrefs.getString(
                    PrefKeys.KEY_BASE_URL
                )
            )
                .setUsername(
                    AppPrefs.getString(
                        PrefKeys.UserName
                    )
                )
                .setPassword(
                    AppPrefs.getString(
                        PrefKeys.Password
                    )
                )
                .setPlaylistName(
                    AppPrefs.getString(
                        PrefKeys.PlaylistName
                    )
                )
                .onResponse { status ->

                    mutableLoginStatus.value = status
                }
                .onError {

                    mutableLoginStatus.value = null
                }
                .execute()
        }
    }

    fun onStart(activity: Activity) {}


    fun onStop(activity: Activity) {}
    /**
     * Loads the total number of connections into [connectionCount].
     */
    fun countConnections2(activity: Activity) {
        // The count arrives as a Long and replaces the previous value.
        PurpleSDK.getDb()
            .connection()
            .countConnections { count ->

                mutableConnectionCount.value = count
            }
    }
}
