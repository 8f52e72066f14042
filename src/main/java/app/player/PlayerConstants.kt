/*
 * Holds the string constants shared across the player code: player display names, action and
 * option values, and key strings. Each is a const val, so Kotlin copies its value into every
 * caller at compile time. Changing one means rebuilding those callers, and two sites agree only
 * while they both use the same constant.
 */
package app.player

object PlayerConstants {

    // Player constants - using object properties
    const val builtInExoPlayerName = "Built-in Exo Player"
    const val builtInPurplePlayerName = "Built-in Nimbus Player"
    const val startOverAction = "startover"
    const val resumeAction = "resume"
    const val askAtStartupOption = "ask at video startup"
    const val updateTimeFormatSettingKey = "update_time_format_setting"

    // Constants keys
    const val streamTypeKey = "STREAM_TYPE"
    const val baseModelKey = "BASE_MODEL"
    const val tagMediaInfoModelKey = "TAG_MEDIA_INFO_MODEL"
    const val playerModelKey = "PLAYER_MODEL"
    const val fetchDataModelKey = "FETCH_DATA_MODEL"
    const val seriesIdKey = "SERIES_ID"
    const val whatFromKey = "whatfrom"
    const val streamIdsKey = "Stream_ids"
    const val playingUrlKey = "playing_url"
    const val positionKey = "position"
    /**
     * These keys differ in text and case from isSwitchPlayerKey and switchedPlayerFlagKey, so a
     * value stored under one key is not found under another.
     */
    const val switchPlayerKey = "Switch_Player"
    const val switchedPlayerKey = "Switched_Player"
    const val isFromKey = "isFrom"
    const val isFromSearchKey = "isFromSearch"
    const val isFromDashboardKey = "isFromDashboard"
    const val isFromEpgKey = "isFromEpg"
    const val isFromPlaylistKey = "isFromPlaylist"
    const val isFromSettingKey = "isFromSetting"
    const val isValidateCodeKey = "isValidateCode"
    const val isSwitchPlayerKey = "isSwitchPlayer"
    const val switchedPlayerFlagKey = "switchedPlayer"
    const val whichPlayerKey = "which_player"
    const val loginTypeKey = "loginType"



    // Common values
    const val builtInPlayerName = "Built-in Player"
    const val ijkPlayerName = "IJK Player"
    const val exoPlayerName = "Exo Player"
}
