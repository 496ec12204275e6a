/*
 * Holds one index-comparison item drawn by IndexCompareVh. Its data and match info are set through
 * refreshData rather than the constructor.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.data.model.IndexCompareModel
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel

@RenderedViewHolder(value = IndexCompareVh::class)
class IndexCompare : RefreshableItem<Any>(null) {
    var data: IndexCompareModel? = null
    var matchInfo: MatchDetailInfoModel? = null
    /**
     * The type is nullable even though the field starts true. refreshData always stores a non-null
     * value, and uses true when the caller leaves the argument out.
     */
    var isShowLine: Boolean? = true

    fun refreshData(
        data: IndexCompareModel?,
        matchInfo: MatchDetailInfoModel?,
        isShowLine: Boolean = true
    ) {
        this.data = data
        this.matchInfo = matchInfo
        this.isShowLine = isShowLine
        refreshSelf()
    }

}
