/*
 * Refreshable list row holding a sport id, a filter-refresh callback taking two strings, and the
 * latest filter and expert wall list; setRecExpertData stores them and redraws the row.
 */
package com.syretec.qiujuzhang.tips.tab.live.list.vh

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.model.ExpertWallModel
import com.syretec.qiujuzhang.tips.model.TipsHomeFilter

@RenderedViewHolder(LiveRecExpertVh::class)
class LiveRecExpertItem(val sportId: String?, val refreshWallFilter: (String, String) -> Unit): RefreshableItem<Any>(null){
    var filter: TipsHomeFilter? = null
    var wallResp: MutableList<ExpertWallModel>? = null

    var mFilterKey: String = "recommend"
    fun setRecExpertData(filter: TipsHomeFilter?, wallResp: MutableList<ExpertWallModel>?) {
        // A null filter keeps the previous one, while wallResp is replaced even when null.
        if (filter != null) {
            this.filter = filter
        }
        this.wallResp = wallResp
        refreshSelf()
    }
}
