/*
 * Each model is read from its holder and placed in the Triple in the same order as the arguments.
 * A missing model becomes a null element without affecting the other two, so callers must check
 * the list, the followed ids and the result separately before they use them.
 */
package com.syretec.qiujuzhang.match.list.manager

import app.common.ModelHolder
import Match.MatchOuterClass.MatchList
import com.syretec.qiujuzhang.match.list.model.MatchFollowIdsModel
import com.syretec.qiujuzhang.match.list.model.MatchZcResult

/**
 * 组合足球全部数据、关注的赛事id和足彩结果
 */
internal object FootballAllListCombiner : Function3<
        ModelHolder<MatchList>,
        ModelHolder<MatchFollowIdsModel>,
        ModelHolder<MatchZcResult>,
        Triple<MatchList?, MatchFollowIdsModel?, MatchZcResult?>,
        > {

    override fun invoke(
        holder: ModelHolder<MatchList>,
        followMatchHolder: ModelHolder<MatchFollowIdsModel>,
        zcHolder: ModelHolder<MatchZcResult>,
    ): Triple<MatchList?, MatchFollowIdsModel?, MatchZcResult?> {
        val result = holder.model
        val followMatch = followMatchHolder.model
        val zcModel = zcHolder.model
        return Triple(result, followMatch, zcModel)
    }
}
