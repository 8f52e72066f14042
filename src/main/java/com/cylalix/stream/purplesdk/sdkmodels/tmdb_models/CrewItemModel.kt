package com.cylalix.stream.purplesdk.sdkmodels.tmdb_models

import com.cylalix.stream.purplesdk.sdkmodels.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * id:Int, job: String, credit_id: string , department : string , name : string , profile_path : String
 */
data class CrewItemModel(

    @SerializedName("gender")
    var gender: Int = 0,

    @SerializedName("credit_id")
    var creditId: String? = null,

    @SerializedName("known_for_department")
    var knownForDepartment: String? = null,

    @SerializedName("original_name")
    var originalName: String? = null,

    @SerializedName("popularity")
    var popularity: Double = 0.0,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("profile_path")
    var profilePath: String? = null,

    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("adult")
    var adult: Boolean = false,

    @SerializedName("department")
    var department: String? = null,

    @SerializedName("job")
    var job: String? = null
) : BaseModel()
