/*
 * Holds the backdrop, poster and logo lists that Gson reads from the matching JSON keys.
 */
package com.cylalix.stream.purplesdk.sdkmodels.tmdb_models

import com.cylalix.stream.purplesdk.sdkmodels.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * Each list stays null, not empty, when its key is absent from the JSON.
 */
data class ImagesModel(
    @SerializedName("backdrops")
    var backdrops: List<BackdropItemModel>? = null,

    @SerializedName("posters")
    var posters: List<PostersItemModel>? = null,

    @SerializedName("logos")
    var logos: List<LogosItemModel>? = null,
) : BaseModel()
