/*
 * Gathers app-wide constants and a few mutable globals in one singleton object that any caller can
 * read or change. The settings screen relies on position: settingIcons, settingTitles and the
 * *_INDEX constants must keep the same order, so entry n of each array belongs to the constant
 * whose value is n. The flipper index constants form one run from 1 to 10 across their groups, so
 * no two of them share a value. Language pairs display names with codes, and MyApplication matches
 * the stored preference against those codes at startup.
 */
package com.cylalix.stream.utils

import com.cylalix.stream.R
import com.cylalix.stream.purplesdk.sdknums.PSPlayerType
import com.cylalix.stream.purplesdk.sdknums.PSStreamType

object AppConstants {

    /**
     * Mutable global flag read through isEnabled(); a write from anywhere changes it for every
     * reader in the process.
     */
    var enabled: Boolean = true
    /**
     * Starts null until some caller assigns it, so readers must handle the null case.
     */
    var selectedValue: String? = null
    /**
     * Shared current stream type, LIVE until reassigned.
     */
    var streamType: PSStreamType = PSStreamType.LIVE
    /**
     * Name of the EXO entry of PSPlayerType, computed once when the object is first loaded.
     */
    val defaultPlayerName = PSPlayerType.EXO.name
    /**
     * Plain vals rather than const, so they are read as fields instead of being inlined into
     * callers at compile time.
     */
    val ENABLED_FLAG_VALUE = "1"
    val DISABLED_FLAG_VALUE = "2"

    const val PLAN_SIX_MONTH = "sixmonth"
    const val PLAN_YEARLY = "yearly"
    const val PLAN_LIFETIME = "lifetime"

    // Default values
    const val DEFAULT_TIMEOUT_MS = 5000
    const val PAGE_SIZE = 30

    // Standard durations
    const val SHORT_DELAY_MS = 700L
    const val MEDIUM_DELAY_MS = 1500L
    const val LONG_DELAY_MS = 10000L
    const val TWO_SECOND_MS = 2000L
    const val RETRY_DELAY_MS = 5000L
    const val HALF_SECOND_MS = 500L
    const val ONE_SECOND_MS = 1000L
    const val ANIMATION_DURATION_MS = 500L

    // Invalid/empty markers
    const val NO_TIME_VALUE = -1L
    val NOT_AVAILABLE_TEXT = "N/A"

    /**
     * Mutable, defaulting to 1920 wide by 1080 high until overwritten.
     */
    var screenHeight: Int = 1080
    var screenWidth: Int = 1920

    const val FADE_DURATION_MS = 500L
    const val SLIDE_DURATION_MS = 1000L
    const val AUTO_HIDE_DELAY_MS = 10000L

    /**
     * Factors relative to SCALE_NORMAL of 1.0; for example, SCALE_FOCUSED enlarges by 10% and
     * SCALE_MAX by 40%.
     */
    const val SCALE_FOCUSED = 1.1f
    const val SCALE_LARGE = 1.2f
    const val SCALE_MAX = 1.4f
    const val SCALE_NORMAL = 1.0f
    const val FULL_HD_HEIGHT = 1920
    const val FULL_HD_WIDTH = 1080

    // === Main Tabs ===
    const val TAB_INDEX_LIVE = 0
    const val TAB_INDEX_MOVIES = 1
    const val TAB_INDEX_SERIES = 2
    const val TAB_INDEX_SETTINGS = 3
    const val TAB_INDEX_SEARCH = 4

    // === Global Filter Tabs ===
    const val TAB_INDEX_ADD = 0

    // === View Flipper Indices ===

    // Global Filter Flipper
    const val FILTER_INDEX_ADD_PLAYLIST = 1
    /**
     * The flipper indexes continue one sequence: 1 to 7 here, then 8 and 9, then 10, so each value
     * is distinct.
     */
    const val FILTER_INDEX_ALL = 2
    const val FILTER_INDEX_FAVORITES = 3
    const val FILTER_INDEX_RECENT = 4
    const val FILTER_INDEX_TV = 5
    const val FILTER_INDEX_MOBILE = 6
    const val FILTER_INDEX_UNCATEGORIZED = 7

    // Item View Flipper
    const val VIEW_INDEX_GRID = 8
    const val VIEW_INDEX_LIST = 9

    // Category Fragment Flipper
    const val VIEW_INDEX_DETAIL = 10

    // === Category Type IDs ===
    const val CATEGORY_TV = "TV"
    const val CATEGORY_MOBILE = "Mobile"
    const val CATEGORY_UNCATEGORIZED = "Uncategorized"

    // === Filter IDs ===
    const val FILTER_ALL = "All"
    const val FILTER_FAVORITES = "Favorites"
    const val FILTER_RECENTLY_ADDED = "Recently Added"

    // === UI Labels ===
    const val SEPARATOR_DOT = "  •  "
    /**
     * Separators carry their own surrounding spaces, so callers put them directly between values:
     * "a" + SEPARATOR_DOT + "b" gives "a  •  b".
     */
    const val SEPARATOR_STAR = " ⭐ "
    const val ADD_PLAYLIST_LABEL = "Add Playlist"
    /**
     * These match the output of Boolean.toString(), so a stored true.toString() compares equal to
     * TRUE_TEXT.
     */
    const val TRUE_TEXT = "true"
    const val FALSE_TEXT = "false"

    // === Item Counts ===
    const val GRID_COLUMNS_SMALL = 20
    const val GRID_COLUMNS_LARGE = 30
    const val ITEM_LIMIT = 25

    // === Thresholds ===
    const val PROGRESS_THRESHOLD = 50.0
    const val VOLUME_THRESHOLD = 50.0
    const val MIN_INTERVAL_MS = 10L

    const val RECORD_PLUGIN_PACKAGE = "com.purple.video.record.plugin"
    const val MXPLAYER_PACKAGE = "com.purple.mxplayer.plugin"
    val YOUTUBE_PACKAGES = arrayOf(
        "com.google.android.youtube.tv",      // YouTube TV
        "com.google.android.youtube",         // YouTube Mobile
        "com.amazon.firetv.youtube"
    )
    /**
     * Returns the same array instance, not a copy, so writing into it changes YOUTUBE_PACKAGES for
     * every caller.
     */
    val youtubePackages: Array<String> get() = YOUTUBE_PACKAGES
    /**
     * Function form of the enabled property, giving callers a plain isEnabled() method.
     */
    fun isEnabled(): Boolean = enabled
    /**
     * The property defaultPlayerName already produces a JVM getter named getDefaultPlayerName, so
     * this function needs a different JVM name to avoid a signature clash; Kotlin callers still
     * write getDefaultPlayerName().
     */
    @JvmName("defaultPlayerNameOf")
    fun getDefaultPlayerName(): String = defaultPlayerName

    // Language code
    const val DEFAULT_LANGUAGE_CODE = "en"

    /**
     * Drawable IDs for the settings list. Position n pairs with settingTitles[n] and with the
     * *_INDEX constant equal to n; for example, position 6 is clear cache. Both arrays hold 18
     * entries, 0 to 17.
     */
    val settingIcons: Array<Int> =
        arrayOf(
            R.drawable.ic_setting_account_info,
            R.drawable.ic_setting_stream_format,
            R.drawable.ic_setting_parental_control,
            R.drawable.ic_setting_player_selection,
            R.drawable.ic_setting_external_player,
            R.drawable.ic_setting_time_format,
            R.drawable.ic_setting_clear_cache,
            R.drawable.ic_setting_change_language,
            R.drawable.ic_setting_privacy_policy,
            R.drawable.ic_setting_check_update,
            R.drawable.ic_setting_speed_test,
            R.drawable.ic_setting_general_setting,
            R.drawable.ic_setting_refresh_data,
            R.drawable.ic_setting_system_setting,
            R.drawable.ic_setting_device_type,
            R.drawable.ic_setting_general_setting,
            R.drawable.ic_setting_user_consent,
            R.drawable.ic_setting_user_feedback,
        )

    /**
     * Must keep the same length and order as settingIcons; inserting a title without a matching
     * icon shifts every later pairing by one.
     */
    val settingTitles: Array<Int> = arrayOf(
        R.string.account_info,
        R.string.stream_format,
        R.string.parental_control,
        R.string.player_selection,
        R.string.external_player,
        R.string.time_format,
        R.string.clear_cache,
        R.string.change_language,
        R.string.privacy_policy,
        R.string.check_update,
        R.string.speed_test,
        R.string.general_settings,
        R.string.refresh_data,
        R.string.system_setting,
        R.string.device_type,
        R.string.remove_ads,
        R.string.user_consent,
        R.string.user_feedback,
    )



    // General Setting list item indexes
    const val ACCOUNT_INFO_INDEX = 0
    /**
     * These are positions 0 to 17 into settingIcons and settingTitles; reordering either array
     * without updating them points each constant at a different entry.
     */
    const val STREAM_FORMAT_INDEX = 1
    const val PARENTAL_CONTROL_INDEX = 2
    const val PLAYER_SELECTION_INDEX = 3
    const val EXTERNAL_PLAYER_INDEX = 4
    const val TIME_FORMAT_INDEX = 5
    const val CLEAR_CACHE_INDEX = 6
    const val CHANGE_LANGUAGE_INDEX = 7
    const val PRIVACY_POLICY_INDEX = 8
    const val CHECK_UPDATE_INDEX = 9
    const val SPEED_TEST_INDEX = 10
    const val GENERAL_SETTING_INDEX = 11
    const val REFRESH_DATA_INDEX = 12
    const val SYSTEM_SETTING_INDEX = 13
    const val DEVICE_TYPE_INDEX = 14
    const val REMOVE_ADS_INDEX = 15
    const val USER_CONSENT_INDEX = 16
    const val USER_FEEDBACK_INDEX = 17


    // General Setting list item indexes
    const val ACCOUNT_INFO_ALT_INDEX = 0
    /**
     * A second set with the same values, 0 to 12, as the first thirteen indexes above, stopping at
     * REFRESH_DATA; positions 13 to 17 have no counterpart here.
     */
    const val STREAM_FORMAT_ALT_INDEX = 1
    const val PARENTAL_CONTROL_ALT_INDEX = 2
    const val PLAYER_SELECTION_ALT_INDEX = 3
    const val EXTERNAL_PLAYER_ALT_INDEX = 4
    const val TIME_FORMAT_ALT_INDEX = 5
    const val CLEAR_CACHE_ALT_INDEX = 6
    const val CHANGE_LANGUAGE_ALT_INDEX = 7
    const val PRIVACY_POLICY_ALT_INDEX = 8
    const val CHECK_UPDATE_ALT_INDEX = 9
    const val SPEED_TEST_ALT_INDEX = 10
    const val GENERAL_SETTING_ALT_INDEX = 11
    const val REFRESH_DATA_ALT_INDEX = 12

    /**
     * Each entry pairs a display name with a two-letter code. A lookup by code, as in
     * MyApplication, finds nothing for a code that is not listed, such as "ja".
     */
    enum class Language(val languageName: String, val languageCode: String) {
        LANGUAGE_ENGLISH("English", "en"),
        LANGUAGE_HINDI("Hindi", "hi"),
        LANGUAGE_GUJARATI("Gujarati", "gu"),
        LANGUAGE_FRENCH("French", "fr"),
        LANGUAGE_SPANISH("Spanish", "es"),
        LANGUAGE_CHINESE("Chinese", "zh"),
        LANGUAGE_ARABIC("Arabic", "ar"),
        LANGUAGE_PORTUGUESE("Portuguese", "pt"),
        LANGUAGE_GERMAN("German", "de"),
        LANGUAGE_ROMANIAN("Romanian", "ro"),
        LANGUAGE_ITALIAN("Italian", "it"),
        LANGUAGE_DUTCH("Dutch", "nl"),
        LANGUAGE_CROATIAN("Croatian", "hr")
    }
}
