/*
 * Unwraps the ModelHolder types that FootballMultiLoader and FootballCompareLoader return into one
 * Pair, keeping that order.
 */
package com.syretec.qiujuzhang.match.detail.data

import app.common.ModelHolder
import com.syretec.qiujuzhang.match.detail.data.model.FootballCompareModel
import com.syretec.qiujuzhang.match.detail.data.model.NativeMultiDimensionResp

object FootballCompareDataCombiner :
    (ModelHolder<NativeMultiDimensionResp>, ModelHolder<FootballCompareModel>) -> Pair<NativeMultiDimensionResp?, FootballCompareModel?> {
    override fun invoke(
        t1: ModelHolder<NativeMultiDimensionResp>,
        t2: ModelHolder<FootballCompareModel>
    ):  Pair<NativeMultiDimensionResp?, FootballCompareModel?> {
        // Null models pass through as they are, so a null on one side still leaves the other value
        // in the Pair.
        return Pair(t1.model, t2.model)
    }
}
