/*
 * Holds an announcement's title, description, image and creation time, each defaulting to an empty
 * string.
 */
package com.cylalix.stream.purplesdk.sdkmodels

data class AppAnnounceModel(
    var title: String = "",
    var shortDescription: String = "",
    var image: String = "",
    var createdAt: String =  ""
)
