/*
 * Item-click callback taking an index, a model and an optional view that ignores all three.
 */
package com.cylalix.stream.activities

import android.view.View
import com.cylalix.stream.purplesdk.sdkmodels.BaseModel

object ItemClickNoOpAction : Function3<Int, BaseModel, View?, Unit> {
    override fun invoke(index: Int, baseModel: BaseModel, view: View?) = Unit
}
