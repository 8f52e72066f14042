package constants

/**
 * The settings rows in the order of AppConstants.settingTitles, so a row's index is its
 * ordinal; nm is the name the row's analytics event carries.
 */
enum class SettingEntry(val nm: String) {
    /**
     * Rows are found by index, so adding or moving a constant must match settingTitles. Changing
     * nm changes the analytics event names.
     */
    ACCOUNT_INFO("Account Info"),
    STREAM_FORMAT("Stream Format"),
    PARENTAL_CONTROL("Parental Control"),
    PLAYER_SELECTION("Player Selection"),
    EXTERNAL_PLAYER("External Player"),
    TIME_FORMAT("Time Format"),
    CLEAR_CACHE("Clear Cache"),
    CHANGE_LANGUAGE("Change Language"),
    PRIVACY_POLICY("Privacy Policy"),
    CHECK_UPDATE("Check Update"),
    SPEED_TEST("Speed Test"),
    GENERAL_SETTINGS("General Settings"),
    REFRESH_DATA("Refresh Data"),
    SYSTEM_SETTING("System Setting"),
    DEVICE_TYPE("Device Type"),
    REMOVE_ADS("Remove Ads"),
    USER_CONSENT("User Consent"),
    USER_FEEDBACK("User Feedback"),
}
