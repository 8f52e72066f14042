package com.cylalix.stream.purplesdk.sdkmodels.mode_code

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A code login's stored answer (ConnectionInfoModel.codeLoginData): the servers of each section
 * and the account they belong to.
 */
data class ModelServerInfo(
    @Expose @SerializedName("serverInfo") var serverInfo: ServerInfo,
    @Expose @SerializedName("userInfo")   var userInfo: UserInfo
) : Serializable
