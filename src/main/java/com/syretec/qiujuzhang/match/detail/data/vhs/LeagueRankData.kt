/*
 * Holds the data for one league ranking row in a recycler list, tied to LeagueRankVh by the
 * RenderedViewHolder annotation. Callers replace all three fields together through refreshData,
 * which then asks the item to refresh itself.
 */
package com.syretec.qiujuzhang.match.detail.data.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.data.holder.LeagueRankVh
import com.syretec.qiujuzhang.match.detail.data.model.LeagueTeamRankModel
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel

@RenderedViewHolder(LeagueRankVh::class)
class LeagueRankData : RefreshableItem<Any>(null) {
    var jumpUrl: String? = null
    var data: LeagueTeamRankModel? = null
    var matchInfo: MatchDetailInfoModel? = null
    fun refreshData(jumpUrl: String?, data: LeagueTeamRankModel?, matchInfo: MatchDetailInfoModel?) {
        this.jumpUrl = jumpUrl
        this.data = data
        this.matchInfo = matchInfo
        // Called only after all three fields are assigned, so anything it triggers sees the new
        // values rather than a mix of old and new.
        refreshSelf()
    }
}
