package prefs

import android.content.SharedPreferences
import com.cylalix.stream.purplesdk.sdkmodels.ConfigModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.google.gson.Gson

/**
 * The SDK's preference file ("HS_PurpleSDK_Pref", opened by PurpleSDK.initialize): the cached
 * remote config and the saved connection, as JSON.
 */
object PrefsHolder {
    lateinit var preferences: SharedPreferences
    lateinit var prefEditor: SharedPreferences.Editor

    /** preferences under the name PurpleSDK.initialize gives it. */
    var pref: SharedPreferences
        get() = preferences
        set(value) { preferences = value }

    /** prefEditor under the name PurpleSDK.initialize gives it. */
    var editor: SharedPreferences.Editor
        get() = prefEditor
        set(value) { prefEditor = value }

    /**
     * Before PurpleSDK.initialize sets preferences, every key counts as absent. Reads then give
     * their defaults instead of throwing.
     */
    private fun has(key: PrefKey) = ::preferences.isInitialized && preferences.contains(key.name)

    /**
     * A malformed stored string makes Gson throw JsonSyntaxException. A null string gives null,
     * and the callers then fall back to an empty model.
     */
    private fun <T> read(key: PrefKey, type: Class<T>): T? =
        if (has(key)) Gson().fromJson(preferences.getString(key.name, null), type) else null

    /**
     * has() is checked first, so the default also comes back before initialization.
     */
    @JvmStatic
    fun getString(key: PrefKey, default: String): String =
        if (has(key)) preferences.getString(key.name, default) ?: default else default

    @JvmStatic
    fun hasCachedConfig() = has(PrefKey.PS_KEY_REMOTE_CONFIG)

    /** The config saved by the last fetch; an empty one when there is none. */
    @JvmStatic
    fun getCachedConfig(): ConfigModel = read(PrefKey.PS_KEY_REMOTE_CONFIG, ConfigModel::class.java) ?: ConfigModel()

    @JvmStatic
    fun hasConfig() = hasCachedConfig()

    /**
     * Each access parses the stored JSON again and gives a new object; changing it saves nothing.
     */
    val configModel: ConfigModel get() = getCachedConfig()

    @JvmStatic
    fun config(): ConfigModel = getCachedConfig()

    /**
     * Logged in only means a connection entry exists; its content is not checked.
     */
    @JvmStatic
    fun isLoggedIn() = has(PrefKey.PS_KEY_CONNECTION_INFO_MODEL)

    /** The connection saved at the last login; an empty one when there is none. */
    @JvmStatic
    fun getSavedConnectionInfo(): ConnectionInfoModel =
        read(PrefKey.PS_KEY_CONNECTION_INFO_MODEL, ConnectionInfoModel::class.java) ?: ConnectionInfoModel()

    @JvmStatic
    fun connectionInfo(): ConnectionInfoModel = getSavedConnectionInfo()
}
