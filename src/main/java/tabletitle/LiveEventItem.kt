/*
 * Wraps one period event model as DataHolder data and reports, through MatchPartProvider, the
 * matchPart it was constructed with.
 */
package tabletitle

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.live.basketball.vhs.ItemDetailLiveEventVh
import com.syretec.qiujuzhang.match.detail.model.BasketEventPhaseEvent

@RenderedViewHolder(ItemDetailLiveEventVh::class)
class LiveEventItem(
    val matchPart: Int,
    var model: BasketEventPhaseEvent?
) : DataHolder<BasketEventPhaseEvent>(model), MatchPartProvider {
    override fun obtainMatchPart(): Int {
        return matchPart
    }
}
