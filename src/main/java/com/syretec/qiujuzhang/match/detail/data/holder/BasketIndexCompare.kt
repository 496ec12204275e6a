/*
 * Carries a handicap record and match info, both null until refreshData stores them and then calls
 * refreshSelf.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.data.model.HandicapRecordResponse
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel

@RenderedViewHolder(BasketIndexCompareVh::class)
class BasketIndexCompare :
    RefreshableItem<Any>(null) {
    var matchInfo: MatchDetailInfoModel? = null

    var handicapRecord: HandicapRecordResponse? = null

    fun refreshData(
        handicapRecordResponse: HandicapRecordResponse?,
        infoModel: MatchDetailInfoModel?
    ) {
        this.handicapRecord = handicapRecordResponse
        this.matchInfo = infoModel
        // refreshSelf comes after both assignments, so anything it triggers sees the new record
        // and the new match info together.
        refreshSelf()
    }
}
