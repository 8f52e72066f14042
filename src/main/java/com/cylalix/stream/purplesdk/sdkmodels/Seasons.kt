package com.cylalix.stream.purplesdk.sdkmodels

/**
 * One season of a series' details answer ("seasons"), or one made from the keys of its
 * "episodes"; season_number is the key its episodes carry as "season".
 */
data class Seasons(
    var air_date: String? = null,
    var episode_count: Int = 0,
    var id: String? = null,
    var name: String? = null,
    var overview: String? = null,
    var season_number: String = "",
    var cover: String? = null,
    var cover_big: String? = null
) : BaseModel()
