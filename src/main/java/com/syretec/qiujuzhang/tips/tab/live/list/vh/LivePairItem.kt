/*
 * Refreshable list row pairing a required LiveListInfo with an optional second one, plus display
 * flags and an optional banner placeholder.
 */
package com.syretec.qiujuzhang.tips.tab.live.list.vh

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.mine.model.CommonBannerModel
import com.syretec.qiujuzhang.tips.tab.live.list.model.LiveListInfo

@RenderedViewHolder(LiveListPairVh::class)
class LivePairItem(
    val first: LiveListInfo,
    val second: LiveListInfo?,
    val showUser: Boolean = true,
    val showVs : Boolean = true,
    val paddingTop: Boolean = false,
    val paddingBottom: Boolean = true,
    val placeHolder: CommonBannerModel? = null
) : RefreshableItem<Any>(null) {

    /**
     * Both liveId and status must be equal, so a status change means no match; a null second can
     * match only a live whose liveId and status are null.
     */
    fun containsLive(live: LiveListInfo): Boolean {
        return if (first.liveId == live.liveId && first.status == live.status) {
            true
        } else if (second?.liveId == live.liveId && second?.status == live.status) {
            true
        } else {
            false
        }
    }
}
