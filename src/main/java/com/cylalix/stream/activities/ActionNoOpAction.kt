/*
 * A four-argument action callback that ignores every argument and does nothing.
 */
package com.cylalix.stream.activities

import com.cylalix.stream.purplesdk.sdkmodels.BaseModel

object ActionNoOpAction : Function4<Int, String, String, BaseModel, Unit> {
    override fun invoke(index: Int, actionType: String, id: String, baseModel: BaseModel) = Unit
}
