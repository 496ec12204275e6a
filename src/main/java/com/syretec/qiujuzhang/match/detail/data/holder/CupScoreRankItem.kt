/*
 * Row data rendered by SoccerGroupHomeRankListVh: a CupScoreRankNewModel plus home and away ids,
 * with full/half and folding flags that the holder reads and foldingClick for taps.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.data.model.CupScoreRankNewModel

@RenderedViewHolder(SoccerGroupHomeRankListVh::class)
class CupScoreRankItem(
    var isFull: Boolean,
    val model: CupScoreRankNewModel?,
    val homeId: String?,
    val awayId: String?,
    var canFolding: Boolean,
    var isFolding: Boolean,
    val foldingClick: () -> Unit
) : RefreshableItem<Any?>(null) {

    /**
     * Sets all three flags before calling refreshSelf, so the redraw sees one consistent state
     * instead of a mix of old and new flags.
     */
    fun switchFullHalf(isFull: Boolean, canFolding: Boolean, isFolding: Boolean) {
        this.isFull = isFull
        this.canFolding = canFolding
        this.isFolding = isFolding
        refreshSelf()
    }
}
