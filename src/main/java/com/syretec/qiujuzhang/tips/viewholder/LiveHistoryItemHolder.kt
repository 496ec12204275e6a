package com.syretec.qiujuzhang.tips.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.tab.live.list.model.LiveHistoryItem

// 在此处定义ViewHolder跟数据的绑定关系
@RenderedViewHolder(LiveHistoryItemVh::class)
class LiveHistoryItemHolder(model: LiveHistoryItem, val isFirst: Boolean, var isLast: Boolean): RefreshableItem<LiveHistoryItem>(model){

}
