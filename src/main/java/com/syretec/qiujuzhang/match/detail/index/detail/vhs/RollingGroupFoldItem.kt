/*
 * Holds the fold flag of a group header drawn by RollingGroupFoldVh, plus the sport, type and
 * reverse flag that pick its titles.
 */
package com.syretec.qiujuzhang.match.detail.index.detail.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(RollingGroupFoldVh::class)
class RollingGroupFoldItem(var fold: Boolean, var sportId: String?, var typeId: String?, var isReverse : Boolean, val click: (item:RollingGroupFoldItem, fold: Boolean) -> Unit): RefreshableItem<Any>(null) {

    /**
     * Starts empty.
     */
    var mFtList: ArrayList<IndexDetailItem> = ArrayList()

    /**
     * Flips fold and redraws this row. The view holder calls this before click.
     */
    fun switchFoldStatus(){
        fold = !fold
        refreshSelf()
    }

}
