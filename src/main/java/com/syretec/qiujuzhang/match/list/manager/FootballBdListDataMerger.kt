/*
 * Unwraps three holders into one Triple, in the order match list, followed-match ids, zc result. A
 * holder whose model is null leaves its slot null, and nothing is filtered or combined.
 */
package com.syretec.qiujuzhang.match.list.manager

import app.common.ModelHolder
import Match.MatchOuterClass.MatchList
import com.syretec.qiujuzhang.match.list.model.MatchFollowIdsModel
import com.syretec.qiujuzhang.match.list.model.MatchZcResult

class FootballBdListDataMerger : Function3<ModelHolder<MatchList>, ModelHolder<MatchFollowIdsModel>, ModelHolder<MatchZcResult>,Triple<MatchList?, MatchFollowIdsModel?, MatchZcResult?>> {
    override fun invoke(
        t1: ModelHolder<MatchList>,
        t2: ModelHolder<MatchFollowIdsModel>,
        t3: ModelHolder<MatchZcResult>
    ): Triple<MatchList?, MatchFollowIdsModel?, MatchZcResult?> {
        return Triple(t1.model,t2.model,t3.model)
    }
}
