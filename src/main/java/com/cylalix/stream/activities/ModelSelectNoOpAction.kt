/*
 * Selection callback on an index and a model that does nothing.
 */
package com.cylalix.stream.activities

import com.cylalix.stream.purplesdk.sdkmodels.BaseModel

object ModelSelectNoOpAction : Function2<Int, BaseModel, Unit> {
    override fun invoke(index: Int, baseModel: BaseModel) = Unit
}
