/*
 * Unpacks the schedule, followed-id and result holders into one Triple, in that order, so a caller
 * receives all three as a single value. Each element is null whenever its holder carries no model,
 * for example after an unsuccessful fetch, so callers must handle any mix of present and missing
 * parts.
 */
package com.syretec.qiujuzhang.match.list.manager

import app.common.ModelHolder
import Match.MatchOuterClass.MatchSchedule
import com.syretec.qiujuzhang.match.list.model.MatchFollowIdsModel
import com.syretec.qiujuzhang.match.list.model.MatchZcResult

internal object BasketballAllListCombiner : Function3<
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
        val result = holder.model
        val followMatch = followMatchHolder.model
        val zcModel = zcHolder.model
        return Triple(result, followMatch, zcModel)
    }
}
