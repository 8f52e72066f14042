/*
 * Describes one poster image read by Gson, with the same seven keys and properties as
 * LogosItemModel.
 */
package com.cylalix.stream.purplesdk.sdkmodels.tmdb_models

import com.cylalix.stream.purplesdk.sdkmodels.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * As all parameters have defaults, missing numbers stay 0 or 0.0 and missing strings stay null.
 */
data class PostersItemModel(

    @SerializedName("aspect_ratio")
    var aspectRatio: Double = 0.0,

    @SerializedName("file_path")
    var filePath: String? = null,

    @SerializedName("vote_average")
    var voteAverage: Double = 0.0,

    @SerializedName("width")
    var width: Int = 0,

    @SerializedName("iso_639_1")
    var iso6391: String? = null,

    @SerializedName("vote_count")
    var voteCount: Int = 0,

    @SerializedName("height")
    var height: Int = 0
) : BaseModel()
