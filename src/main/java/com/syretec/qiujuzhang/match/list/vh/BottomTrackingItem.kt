/*
 * Holds a MatchStatusItemModel plus a mutable line filter string; refreshLineFilter replaces the
 * filter first and then asks this item to refresh itself.
 */
package com.syretec.qiujuzhang.match.list.vh

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.list.model.MatchStatusItemModel

@RenderedViewHolder(BottomTrackingItemVh::class)
class BottomTrackingItem(model: MatchStatusItemModel, var lineFilter: String) :
    RefreshableItem<MatchStatusItemModel>(model) {
    fun refreshLineFilter(filter: String) {
        lineFilter = filter
        refreshSelf()
    }

}
