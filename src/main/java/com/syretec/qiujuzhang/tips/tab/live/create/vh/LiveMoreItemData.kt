/*
 * Pairs one "more" menu entry model with the click callback that LiveMoreItemVh, named in the
 * annotation, calls with the entry's key.
 */
package com.syretec.qiujuzhang.tips.tab.live.create.vh

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.tab.live.detail.model.LiveMoreItemModel

@RenderedViewHolder(LiveMoreItemVh::class)
class LiveMoreItemData(info:LiveMoreItemModel, val itemClick:(String?) -> Unit) : RefreshableItem<LiveMoreItemModel>(info) {

}
