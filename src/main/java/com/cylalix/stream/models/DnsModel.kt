/*
 * Gson maps JSON keys onto the server-address fields through their SerializedName annotations.
 */
package com.cylalix.stream.models

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin generates a no-argument constructor, so a key
 * missing from the JSON leaves that field as an empty string.
 */
data class DnsModel(
        @SerializedName("auth_dns")    var mAuthDns : String = "",
        @SerializedName("catchup_dns") var mCatchupDns : String = "",
        @SerializedName("dns_title") var mDnsTitle : String = "",
        @SerializedName("epg_dns") var mEpgDns : String = "",
        @SerializedName("live_dns") var mLiveDns : String = "",
        @SerializedName("main_dns") var mMainDns : String = "",
        @SerializedName("movie_dns") var mMovieDns : String = "",
        @SerializedName("series_dns") var mSeriesDns : String = "",
        @SerializedName("url") var mUrl : String = "",
        @SerializedName("dns_id") var mDnsId : String = ""
)
