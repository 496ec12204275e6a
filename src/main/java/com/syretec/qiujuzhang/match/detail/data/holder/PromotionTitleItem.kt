/*
 * Title row for SoccerPromotionTitleVh, built on DataHolder with a null payload and carrying only
 * tournament and season ids.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(SoccerPromotionTitleVh::class)
class PromotionTitleItem(
    val tournamentId: String?,
    val seasonId: String?,
) : DataHolder<Any?>(null)
