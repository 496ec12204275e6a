/*
 * Wraps a MatchIndexBook as a left tab drawn by IndexLeftTabVh, with its position and a click
 * callback that takes a String.
 */
package com.syretec.qiujuzhang.match.detail.index.detail.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.index.model.MatchIndexBook

@RenderedViewHolder(IndexLeftTabVh::class)
class IndexLeftTabItem(val model: MatchIndexBook?, val index: Int, var click: (String?) -> Unit) : RefreshableItem<MatchIndexBook>(model){

    /**
     * Writes the selection flag onto the model, then redraws only this row. With a null model the
     * flag is skipped, but the refresh still runs.
     */
    fun check(check: Boolean) {
        model?.detailCheck = check
        refreshSelf()
    }
}
