package prefs

/** The keys of the SDK's own preference file (PrefsHolder); the stored key is the name. */
enum class PrefKey {
    /**
     * The stored key is the name, so renaming a constant loses the value saved under the old name.
     */
    PS_KEY_REMOTE_CONFIG,
    PS_KEY_CONNECTION_INFO_MODEL,
    PS_KEY_SETTINGS_TIME_ZONE,
    PS_KEY_TIMEZONE,
}
