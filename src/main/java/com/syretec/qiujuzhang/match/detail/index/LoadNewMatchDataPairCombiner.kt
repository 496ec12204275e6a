/*
 * Joins two IndexDetailResp holders into one Pair of their models. The first holder's model goes
 * first and the second's goes second. No other work is done on either value.
 */
package com.syretec.qiujuzhang.match.detail.index

import com.syretec.qiujuzhang.match.detail.index.detail.model.IndexDetailResp
import app.common.ModelHolder

internal object LoadNewMatchDataPairCombiner : (ModelHolder<IndexDetailResp>,
                                       ModelHolder<IndexDetailResp>)
-> Pair<IndexDetailResp?, IndexDetailResp?> {
    override fun invoke(p1: ModelHolder<IndexDetailResp>,
                        p2: ModelHolder<IndexDetailResp>): Pair<IndexDetailResp?, IndexDetailResp?> {
        // Both Pair slots are nullable, so a holder without a model passes through as null instead
        // of being rejected.
        return Pair(p1.model, p2.model)
    }

}
