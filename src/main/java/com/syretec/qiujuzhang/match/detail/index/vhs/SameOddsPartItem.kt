/*
 * Declares a refreshable list item paired with SameOddsPartVh whose holder data is null. The
 * same-odds and same-pan models are not passed to the constructor; they arrive through
 * setSameOddsData, which stores them with a switch type and then refreshes the item. Until that
 * call both models are null and mSwitchType is 0.
 */
package com.syretec.qiujuzhang.match.detail.index.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.index.model.IndexType
import com.syretec.qiujuzhang.match.detail.index.model.MatchIndexBook
import com.syretec.qiujuzhang.match.detail.index.model.SameOddModel
import com.syretec.qiujuzhang.match.detail.index.model.SamePanModel
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel

@RenderedViewHolder(SameOddsPartVh::class)
class SameOddsPartItem(
    val sportId: String?,
    val vipExpireTime: Long,
    val indexType: IndexType?,
    val bookList: List<MatchIndexBook>?,
    val matchInfo: MatchDetailInfoModel?,
    var book: MatchIndexBook?,
    val teamSwitch: (Int, IndexType?, MatchIndexBook?) -> Unit
) : RefreshableItem<Any>(null) {
    var mSameOddModel: SameOddModel? = null
    var mSamePanModel: SamePanModel? = null
    var mSwitchType: Int = 0
    /**
     * Assigns all three fields before refreshSelf, so the refresh sees the new values; either
     * model may be passed as null.
     */
    fun setSameOddsData(switchType: Int, sameOdds: SameOddModel?, samePanModel: SamePanModel?) {
        this.mSameOddModel = sameOdds
        this.mSamePanModel = samePanModel
        this.mSwitchType = switchType
        refreshSelf()
    }

}
