/*
 * Carries two optional LiveListInfo rooms for a single ExpertHomeLiveItemVh row.
 */
package com.syretec.qiujuzhang.tips.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.tab.live.list.model.LiveListInfo

/**
 * The base holder gets null, so the rooms travel only as this item's own fields.
 */
@RenderedViewHolder(ExpertHomeLiveItemVh::class)
class ExpertHomeLive(val room1: LiveListInfo?, val room2: LiveListInfo?): DataHolder<Any?>(null){

}
