/*
 * Foldable group header rendered by RankingCategoryLeagueVh; the click callback receives this item
 * itself.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ranking.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(RankingCategoryLeagueVh::class)
class RankingCategoryItem(
    val groupNameType: String,
    var fold: Boolean,
    val click: (RankingCategoryItem) -> Unit,
) : RefreshableItem<Any>(null) {

    var mFtList: ArrayList<Any> = arrayListOf()

    /**
     * Toggles fold, then refreshSelf rebinds only this row so it shows the new state.
     */
    fun switchFoldStatus() {
        fold = !fold
        refreshSelf()
    }
}
