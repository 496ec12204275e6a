/*
 * Unwraps pre-index, football basic data and match schedule results into one Triple, in the order
 * of the types PreIndexLoader, FootballDataModelLoader and MatchScheduleLoader return.
 */
package com.syretec.qiujuzhang.match.detail.data

import app.common.ModelHolder
import com.syretec.qiujuzhang.match.detail.data.model.NativeDataBasicModel
import com.syretec.qiujuzhang.match.detail.data.model.NativeDataMatchScheduleResp
import com.syretec.qiujuzhang.match.detail.data.model.NativeDataPreIndexResponse

object LoadDataTripleCombiner :
    (ModelHolder<NativeDataPreIndexResponse>, ModelHolder<NativeDataBasicModel>, ModelHolder<NativeDataMatchScheduleResp>) -> Triple<NativeDataPreIndexResponse?, NativeDataBasicModel?, NativeDataMatchScheduleResp?> {
    override fun invoke(
        t1: ModelHolder<NativeDataPreIndexResponse>,
        t2: ModelHolder<NativeDataBasicModel>,
        t3: ModelHolder<NativeDataMatchScheduleResp>
    ): Triple<NativeDataPreIndexResponse?, NativeDataBasicModel?, NativeDataMatchScheduleResp?> {
        // A slot is null whenever its holder's model is null, for example when PreIndexLoader
        // skips its request under odds control.
        return Triple(t1.model, t2.model, t3.model)
    }
}
