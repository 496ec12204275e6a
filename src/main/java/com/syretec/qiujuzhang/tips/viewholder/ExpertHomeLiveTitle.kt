/*
 * Declares a title entry that carries no data (its holder gets null) and is drawn by
 * ExpertHomeLiveTitleVh through the annotation.
 */
package com.syretec.qiujuzhang.tips.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(ExpertHomeLiveTitleVh::class)
class ExpertHomeLiveTitle : DataHolder<Any>(null) {
}
