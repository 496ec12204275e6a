/*
 * Row model that wraps one MatchIndexBook together with a tap callback; check sets the book's flag
 * and asks just this row to refresh.
 */
package com.syretec.qiujuzhang.match.detail.index.edit

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.index.model.MatchIndexBook

@RenderedViewHolder(IndexEditItemVh::class)
class IndexEditItemData(info: MatchIndexBook?,val callback:(Int) -> Unit) : RefreshableItem<MatchIndexBook>(info) {
    fun check(isCheck: Boolean) {
        itemData.isCheck = isCheck
        refreshSelf()
    }
}
