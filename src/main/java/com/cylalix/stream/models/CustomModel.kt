/*
 * Holds an optional title and count string and can be rebuilt from a Parcel through CREATOR.
 */
package com.cylalix.stream.models

import android.os.Parcel
import android.os.Parcelable
import com.cylalix.stream.purplesdk.sdkmodels.BaseModel

class CustomModel(var title: String? = null, var count: String? = null): BaseModel(){

    /**
     * Reads title and then count, so the parcel must have been written in that same order.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
    )

    companion object {
        // @JvmField exposes CREATOR as a static field, where Android's Parcelable machinery looks
        // for it.
        @JvmField
        val CREATOR: Parcelable.Creator<CustomModel> = object : Parcelable.Creator<CustomModel> {
            override fun createFromParcel(parcel: Parcel): CustomModel {
                return CustomModel(parcel)
            }

            override fun newArray(size: Int): Array<CustomModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
