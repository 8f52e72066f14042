/*
 * Gson-mapped account record carrying login credentials, auth value, token, status and expiry
 * date, all as plain strings.
 */
package com.cylalix.stream.purplesdk.sdkmodels.mode_code

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property is a mutable String; status and exp_date stay unparsed text here.
 */
data class UserInfo(
    @Expose @SerializedName("name")     var name: String,
    @Expose @SerializedName("username") var username: String,
    @Expose @SerializedName("password") var password: String,
    @Expose @SerializedName("auth")     var auth: String,
    @Expose @SerializedName("status")   var status: String,
    @Expose @SerializedName("email")    var email: String,
    @Expose @SerializedName("token")    var token: String,
    @Expose @SerializedName("exp_date") var expDate: String
) : Serializable
