/*
 * Wraps one ExpertRankLeague as a list entry drawn by ExpertRankItemGoodVh, with no extra state or
 * behaviour.
 */
package com.syretec.qiujuzhang.tips.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.model.ExpertRankLeague

@RenderedViewHolder(ExpertRankItemGoodVh::class)
class ExpertRankItemGood(league: ExpertRankLeague) : DataHolder<ExpertRankLeague>(league) {
}
