/*
 * Holds home and away lists of NativeMatchModel plus the match info for MatchFutureVh; the fields
 * start null and change only as a set through refreshData.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.data.model.NativeMatchModel
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel

@RenderedViewHolder(MatchFutureVh::class)
class MatchFutureData : RefreshableItem<Any>(null){
    var home: List<NativeMatchModel>? = null
    var away: List<NativeMatchModel>? = null
    var matchInfo: MatchDetailInfoModel? = null

    /**
     * Null lists are stored exactly as given, not swapped for empty ones, and refreshSelf runs
     * only after all three fields are assigned.
     */
    fun refreshData(home: List<NativeMatchModel>?, away: List<NativeMatchModel>?, matchInfo: MatchDetailInfoModel?) {
        this.home = home
        this.away = away
        this.matchInfo = matchInfo
        refreshSelf()
    }
}
