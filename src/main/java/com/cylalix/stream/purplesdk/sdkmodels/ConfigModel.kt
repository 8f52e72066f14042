package com.cylalix.stream.purplesdk.sdkmodels

import com.cylalix.stream.models.DnsModel

/**
 * The app's remote config: each field is the config JSON key of the same name
 * (app.json.models.ConfigParser reads them). PSConfigRequest caches it in PrefsHolder as JSON.
 */
data class ConfigModel(
    /** Login screen: "CodeLogin", "MacKey", "Xstream", "OneStream", "M3U", "Activate"; else universal. */
    var app_mode: String = "",
    /** In app_mode "Universal", the DNS code url that the login code is appended to. */
    var app_mode_universal: String = "",
    var auto_login: Boolean = false,
    var multi_profile: Boolean = false,
    var server_selection: Boolean = false,
    /** A second config to fetch, whose answer is Base64 four times over. */
    var main_config_url: String = "",
    var analyt_key: String = "",
    var analyt_server: String = "",
    var appcenter: String = "",
    var is_version_check_on: Boolean = false,
    var version_code: Int = 0,
    var version_name: String = "",
    var version_url: String = "",
    var version_url_apk: String = "",
    var version_force_update: Boolean = false,
    var version_message: String = "",
    var web_privacy_policy: String = "",
    var app_img: Boolean = false,
    var app_logo: String = "",
    var splash_image: String = "",
    var back_image: String = "",
    var show_intro_video: Boolean = false,
    var defult_language: String = "",
    var legal_msg: String = "",
    /** When the app's licence ends: epoch seconds; empty for none. */
    var expiry_date: String = "",
    var qrUrl: String = "",
    var qrCode: String = "",
    var loginCode: String = "",
    /** The login endpoints (SessionData.appEntity): code login, registration, device check, playlists, MAC key. */
    var online_login: String = "",
    var online_register: String = "",
    var verify_device: String = "",
    var playlist: String = "",
    var mackey: String = "",
    /** The DNS-code endpoint that the login code is appended to. */
    var app_api_endpoint: String = "",
    /** The servers of a DNS-code answer (SessionData.dnsData). */
    var dnsArray: ArrayList<DnsModel> = arrayListOf(),
) {
    /**
     * An expiry_date that is empty or not a whole number means no end, so the licence never counts
     * as expired.
     */
    fun isExpired(): Boolean {
        val end = expiry_date.toLongOrNull() ?: return false
        // Converts seconds to milliseconds (for example, 1000 becomes 1000000) and compares with
        // the device clock, so a wrongly set clock moves the end.
        return end * 1000 < System.currentTimeMillis()
    }
}
