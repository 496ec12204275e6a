/*
 * Wraps a nullable list of ExpertWallModel as a refreshable item drawn by DvUserListVh, and also
 * carries a mutable fold flag and a Boolean callback.
 */
package com.syretec.qiujuzhang.news.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.model.ExpertWallModel

@RenderedViewHolder(DvUserListVh::class)
class ExpertWallFoldItem(
    result: List<ExpertWallModel>?,
    mFold: Boolean,
    expendCall: (Boolean) -> Unit
) :
    RefreshableItem<List<ExpertWallModel>?>(result) {
    val result: List<ExpertWallModel>? = result
    val expendCall = expendCall
    var mFold: Boolean = mFold

    /**
     * Stores the given flag in mFold as it is, then calls refreshSelf so the item refreshes with
     * the new value.
     */
    fun setOpenStatus(open: Boolean) {
        mFold = open
        refreshSelf()
    }
}
