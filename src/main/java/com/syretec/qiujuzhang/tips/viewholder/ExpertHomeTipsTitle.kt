/*
 * Title entry drawn by ExpertHomeTipsTitleVh that holds a type and a title string; its data slot
 * is null.
 */
package com.syretec.qiujuzhang.tips.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(ExpertHomeTipsTitleVh::class)
class ExpertHomeTipsTitle(val type: String, val title: String) : DataHolder<Any>(null) {
}
