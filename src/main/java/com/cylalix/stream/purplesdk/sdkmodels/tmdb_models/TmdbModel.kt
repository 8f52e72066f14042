package com.cylalix.stream.purplesdk.sdkmodels.tmdb_models

import com.cylalix.stream.purplesdk.sdkmodels.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * TMDB's answer for a movie or a series (movie/{id}, tv/{id}) with credits and images appended:
 * the parts the details screen shows.
 */
data class TmdbModel(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("overview")
    var overview: String? = null,
    @SerializedName("credits")
    var credits: CreditsModel? = null,
    @SerializedName("images")
    var images: ImagesModel? = null
) : BaseModel()

/** The people of a title; cast is listed in billing order. */
data class CreditsModel(
    @SerializedName("cast")
    var cast: List<CastItemModel>? = null,
    @SerializedName("crew")
    var crew: List<CrewItemModel>? = null
) : BaseModel()
