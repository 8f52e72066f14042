package com.cylalix.stream.purplesdk.sdkmodels

/** A series' seasons and all its episodes, from its details answer (MediaInfoModel.seriesInfoModel). */
data class SeriesInfoModel(
    var name: String? = null,
    var seasonList: ArrayList<Seasons>? = null,
    var episodesList: ArrayList<Episodes>? = null
) : BaseModel()
