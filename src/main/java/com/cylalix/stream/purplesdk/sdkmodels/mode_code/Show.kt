/*
 * Gson-mapped show source: name, url, type, login, m3url, on/off status and optional EPG url.
 */
package com.cylalix.stream.purplesdk.sdkmodels.mode_code

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Properties are val, so changed copies go through copy(); epgurl alone is nullable and defaulted,
 * letting Kotlin callers omit it.
 */
data class Show(
    @Expose @SerializedName("name")        val name: String,
    @Expose @SerializedName("url")         val url: String,
    @Expose @SerializedName("type")        val type: String,
    @Expose @SerializedName("username")    val username: String,
    @Expose @SerializedName("passowrd")    val password: String,      // sic
    @Expose @SerializedName("m3url")       val m3url: String,
    @Expose @SerializedName("status")      val status: Boolean,
    @Expose @SerializedName("epgurl")      val epgurl: String? = null
) : Serializable
