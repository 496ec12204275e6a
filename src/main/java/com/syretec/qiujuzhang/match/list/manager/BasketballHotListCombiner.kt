/*
 * Returns the models of the schedule, followed-id and result holders unchanged as one Triple, in
 * that order. Any element is null when its holder carried no model, so the caller has to check
 * each part on its own rather than treat the Triple as all present or all missing.
 */
package com.syretec.qiujuzhang.match.list.manager

import app.common.ModelHolder
import Match.MatchOuterClass.MatchSchedule
import com.syretec.qiujuzhang.match.list.model.MatchFollowIdsModel
import com.syretec.qiujuzhang.match.list.model.MatchZcResult

internal object BasketballHotListCombiner : Function3<
        ModelHolder<MatchSchedule>,
        ModelHolder<MatchFollowIdsModel>,
        ModelHolder<MatchZcResult>,
        Triple<MatchSchedule?, MatchFollowIdsModel?, MatchZcResult?>,
        > {

    override fun invoke(
        holder: ModelHolder<MatchSchedule>,
        followMatchHolder: ModelHolder<MatchFollowIdsModel>,
        zcHolder: ModelHolder<MatchZcResult>,
    ): Triple<MatchSchedule?, MatchFollowIdsModel?, MatchZcResult?> {
        return Triple(holder.model, followMatchHolder.model, zcHolder.model)
    }
}
