/*
 * Groups the state, handicap, goal and other models with the match info into one item drawn by
 * TechStateVh. Nothing is set at construction. refreshData fills all five fields and then calls
 * refreshSelf, so a caller can swap every model, or clear some of them to null, in one step.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.data.model.GoalStatisticNumberModel
import com.syretec.qiujuzhang.match.detail.data.model.IndexCompareModel
import com.syretec.qiujuzhang.match.detail.data.model.TechOtherModel
import com.syretec.qiujuzhang.match.detail.data.model.TechStateModel
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel

@RenderedViewHolder(TechStateVh::class)
class TechState() : RefreshableItem<Any>(null) {

    var techState: TechStateModel? = null
    /**
     * The name is used as it stands. It holds an IndexCompareModel, the same type that
     * IndexCompare and TechHandicapItem carry.
     */
    var teachHandicap: IndexCompareModel? = null
    var goal: GoalStatisticNumberModel? = null
    var other: TechOtherModel? = null
    var matchInfo: MatchDetailInfoModel? = null

    fun refreshData(
        techState: TechStateModel?,
        teachHandicap: IndexCompareModel?,
        goal: GoalStatisticNumberModel?,
        other: TechOtherModel?,
        matchInfo: MatchDetailInfoModel?
    ) {
        this.techState = techState
        this.teachHandicap = teachHandicap
        this.goal = goal
        this.other = other
        this.matchInfo = matchInfo
        this.refreshSelf()
    }
}
