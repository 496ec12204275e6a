/*
 * Wraps one result string for ExpertRedBlackVh, plus an isLast flag copied unchanged from the
 * constructor.
 */
package com.syretec.qiujuzhang.tips.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(ExpertRedBlackVh::class)
class ExpertRedBlackItem(result: String, isLast: Boolean) : DataHolder<String>(result) {
    val isLast = isLast
}
