/*
 * Gson-mapped container of four server sections, each read from its own JSON key.
 */
package com.cylalix.stream.purplesdk.sdkmodels.mode_code

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Key "247" isn't a legal Kotlin name, so jsonMember247 carries it.
 */
data class ServerInfo(
    @Expose @SerializedName("livetv") var livetv:  Livetv,
    @Expose @SerializedName("movie")  var movie:   Movie,
    @Expose @SerializedName("show")   var show:    Show,
    @Expose @SerializedName("247")    var jsonMember247 :  JsonMember247
) : Serializable
