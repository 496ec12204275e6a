/*
 * Title row for NewDataFullHalfWLTitleVh carrying match info and an isLast flag; switchClick
 * reports the chosen value outward, and updateStatus stores it and redraws the row.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel

@RenderedViewHolder(NewDataFullHalfWLTitleVh::class)
class FullHalfTitleItem(
    val matchInfo: MatchDetailInfoModel?,
    var isLast: Boolean,
    val switchClick: (isLast: Boolean) -> Unit,
) : RefreshableItem<Any?>(null) {

    /**
     * Stores the flag first so that refreshSelf renders the new state.
     */
    fun updateStatus(isLast: Boolean) {
        this.isLast = isLast
        this.refreshSelf()
    }

}
