/*
 * List row wrapping one possibly null LiveListInfo, plus an isFromHome flag that is itself
 * nullable and defaults to false.
 */
package com.syretec.qiujuzhang.tips.tab.live.list.vh

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.tab.live.list.model.LiveListInfo

@RenderedViewHolder(LiveItemVh::class)
class LiveItem(model: LiveListInfo?, val isFromHome: Boolean? = false): DataHolder<LiveListInfo>(model)
