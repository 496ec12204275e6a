/*
 * Holds a predicted score string and optional team info as a list item bound to
 * MatchPredictScoreVh, passing null as the RefreshableItem payload.
 */
package com.syretec.qiujuzhang.match.detail.intelligence.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.intelligence.model.IntelligenceTeamInfo

@RenderedViewHolder(MatchPredictScoreVh::class)
class MatchPredictScore(val score: String, val teamInfo: IntelligenceTeamInfo?) : RefreshableItem<Any>(null) {
}
