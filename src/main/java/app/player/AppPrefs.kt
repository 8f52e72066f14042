/*
 * Wraps one private SharedPreferences file behind typed getters and one put method, all keyed by
 * the PrefKeys name. init must run first: getters return their defaults while the store is unset,
 * but put and clearAll use a lateinit editor and throw before init. Every write commits
 * synchronously.
 */
package app.player

import android.content.Context
import android.content.SharedPreferences
import app.settings.PrefKeys

object AppPrefs {
    private val TAG = AppPrefs::class.java.simpleName
    /**
     * Stays null until init, so each getter checks it and returns the caller's default in the
     * meantime.
     */
    private var pref: SharedPreferences? = null
    /**
     * put and clearAll share this single editor from init, and each call commits through it.
     */
    private lateinit var prefEditor: SharedPreferences.Editor
    fun clearAll() {
        prefEditor.clear()
        prefEditor.commit()
    }

    fun getBoolean(key: PrefKeys, defaultValue: Boolean = false): Boolean {
        var value = defaultValue
        if (pref != null) {
            value = pref!!.getBoolean(key.name, defaultValue)
        }
        return value
    }

    fun getFloat(key: PrefKeys, defaultValue: Float = 0.0f): Float {
        var value = defaultValue
        if (pref != null) {
            value = pref!!.getFloat(key.name, defaultValue)
        }
        return value
    }

    fun getInt(key: PrefKeys, defaultValue: Int = 0): Int {
        var value = defaultValue
        if (pref != null) {
            value = pref!!.getInt(key.name, defaultValue)
        }
        return value
    }

    fun getLong(key: PrefKeys, defaultValue: Long = 0): Long {
        var value = defaultValue
        if (pref != null) {
            value = pref!!.getLong(key.name, defaultValue)
        }
        return value
    }

    fun getString(key: PrefKeys, defaultValue: String = ""): String {
        var value = defaultValue
        if (pref != null) {
            // getString can return null, so the elvis operator keeps the result non-null by
            // falling back to the default.
            value = pref!!.getString(key.name, defaultValue) ?: defaultValue
        }
        return value
    }

    /** The same store, as the screens name it. */
    val instance: AppPrefs get() = this
    fun getSavedString(key: PrefKeys): String = getString(key)
    fun getFlag(key: PrefKeys): Boolean = getBoolean(key)

    fun init(context: Context) {
        // Calling init again replaces both the store and the editor.
        pref = context.getSharedPreferences("OneStreamIPTV_Pref", Context.MODE_PRIVATE)
        prefEditor = pref!!.edit()
    }

    fun put(key: PrefKeys, value: Any) {

        // Only these five types are written; any other value adds nothing, yet commit still runs.
        when (value) {
            is Boolean -> {
                prefEditor.putBoolean(key.name, value)
            }

            is String -> {
                prefEditor.putString(key.name, value)
            }

            is Int -> {
                prefEditor.putInt(key.name, value)
            }

            is Long -> {
                prefEditor.putLong(key.name, value)
            }

            is Float -> {
                prefEditor.putFloat(key.name, value)
            }
        }
        prefEditor.commit()
    }
}
