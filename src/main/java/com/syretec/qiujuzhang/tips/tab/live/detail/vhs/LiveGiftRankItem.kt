/*
 * A list item that wraps one gift-rank entry model, drawn by LiveGiftRankItemVh, with no behavior
 * of its own.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.tab.live.detail.model.LiveGiftRankItemModel

@RenderedViewHolder(LiveGiftRankItemVh::class)
class LiveGiftRankItem(model: LiveGiftRankItemModel) :
    RefreshableItem<LiveGiftRankItemModel>(model)
