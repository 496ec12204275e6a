/*
 * Holds the total-score response and the match info for one item drawn by TotalScoreVh. Both start
 * null and change only through refreshData.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.data.model.NativeDataTotalScoreResponse
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel

@RenderedViewHolder(value = TotalScoreVh::class)
class TotalScore : RefreshableItem<Any>(null) {

    var total: NativeDataTotalScoreResponse? = null
    var matchInfo: MatchDetailInfoModel? = null

    fun refreshData(
        total: NativeDataTotalScoreResponse?,
        matchInfo: MatchDetailInfoModel?
    ) {
        // Both fields are assigned, nulls included, before refreshSelf, so the item never
        // refreshes with one new value and one old one.
        this.total = total
        this.matchInfo = matchInfo
        refreshSelf()
    }

}
