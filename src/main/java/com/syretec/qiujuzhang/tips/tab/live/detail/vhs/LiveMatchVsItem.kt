/*
 * A plain data holder for a match versus model, paired by the annotation with LiveMatchVsItemVh,
 * with no state or logic.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.vhs

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.tab.live.detail.model.LiveMatchVsModel

@RenderedViewHolder(LiveMatchVsItemVh::class)
class LiveMatchVsItem(model: LiveMatchVsModel) : DataHolder<LiveMatchVsModel>(model)
