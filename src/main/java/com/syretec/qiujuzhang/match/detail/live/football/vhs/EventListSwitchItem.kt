/*
 * Row model for EventListSwitchItemVh that holds the match info, the current list mode (MODE_TEXT
 * or MODE_SPECIAL) and the ball-only flag, plus a listener that onDestroy clears so the item no
 * longer references it.
 */
package com.syretec.qiujuzhang.match.detail.live.football.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel

@RenderedViewHolder(EventListSwitchItemVh::class)
class EventListSwitchItem(mMatchBaseInfo: MatchDetailInfoModel?) : RefreshableItem<MatchDetailInfoModel>(mMatchBaseInfo) {
    var eventMode: Int?=null
    var ballOnlyMode: Boolean=false
    var callback: EventListCallback? = null
    companion object{
        const val MODE_SPECIAL=2
        const val MODE_TEXT=1
    }

    override fun onDestroy() {
        callback=null
        super.onDestroy()
    }
}
