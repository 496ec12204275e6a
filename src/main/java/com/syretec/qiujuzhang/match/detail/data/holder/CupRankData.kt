/*
 * A cup ranking item whose jump link, CupTeamRankModel and match info all start null and change
 * only together, through refreshData; the annotation names CupRankVh as its view holder.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.data.model.CupTeamRankModel
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel

@RenderedViewHolder(CupRankVh::class)
class CupRankData : RefreshableItem<Any>(null) {
    var jumpUrl: String? = null
    var data: CupTeamRankModel? = null
    var matchInfo: MatchDetailInfoModel? = null

    /**
     * Any argument may be null and simply overwrites the old value, and refreshSelf is called only
     * after all three fields are set.
     */
    fun refreshData(jumpUrl: String?, data: CupTeamRankModel?, matchInfo: MatchDetailInfoModel?) {
        this.jumpUrl = jumpUrl
        this.data = data
        this.matchInfo = matchInfo
        refreshSelf()
    }
}
