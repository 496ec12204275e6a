/*
 * Unwraps a pre-index result and a basketball basic data result into one Pair, in that order,
 * matching what PreIndexLoader and BasketballDataModelLoader return.
 */
package com.syretec.qiujuzhang.match.detail.data

import app.common.ModelHolder
import com.syretec.qiujuzhang.match.detail.data.model.NativeBasketBasicDataResp
import com.syretec.qiujuzhang.match.detail.data.model.NativeDataPreIndexResponse

object LoadDataPairCombiner :
    (ModelHolder<NativeDataPreIndexResponse>, ModelHolder<NativeBasketBasicDataResp>) -> Pair<NativeDataPreIndexResponse?, NativeBasketBasicDataResp?> {
    override fun invoke(
        t1: ModelHolder<NativeDataPreIndexResponse>,
        t2: ModelHolder<NativeBasketBasicDataResp>
    ): Pair<NativeDataPreIndexResponse?, NativeBasketBasicDataResp?> {
        // Either value may be null, so readers of the Pair must check both.
        return Pair(t1.model, t2.model)
    }
}
