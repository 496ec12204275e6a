/*
 * Pre-match index item drawn by PreMatchIndexVh. The response and match info are fixed at
 * construction, and the selected book id is the one field that changes afterwards.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.data.model.NativeDataPreIndexResponse
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel
import com.syretec.qiujuzhang.match.list.model.MatchCompanyModel

@RenderedViewHolder(PreMatchIndexVh::class)
class PreMatchIndex(
    val data: NativeDataPreIndexResponse?,
    val matchInfo: MatchDetailInfoModel?,
    val companyClick: (Int?, List<MatchCompanyModel>?) -> Unit
) : RefreshableItem<Any>(null) {
    var currentBookId: Int? = null

    /**
     * Stores the id, which may be null, before refreshSelf so the redraw sees the new selection.
     */
    fun refreshCurrentBookId(id: Int?) {
        currentBookId = id
        refreshSelf()
    }
}
