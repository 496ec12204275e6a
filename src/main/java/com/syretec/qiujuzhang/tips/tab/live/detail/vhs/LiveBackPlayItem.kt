/*
 * Row model for one playback entry. It carries whether it is first or last, a callback that takes
 * a string id, and the selected video id.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.tab.live.detail.model.LivePlayBackModel

@RenderedViewHolder(LiveBackPlayVh::class)
class LiveBackPlayItem(
    info: LivePlayBackModel,
    private val first: Boolean,
    private val last: Boolean,
    val callBack: (String?) -> Unit
) : RefreshableItem<LivePlayBackModel>(info) {
    val isFirst: Boolean
        get() = first

    val isLast: Boolean
        get() = last

    var selectedVideoId: String? = null

    fun setSelected(videoId: String?) {
        // The id is stored before refreshSelf() so that the refresh reads the new value. A null id
        // is stored as it is.
        this.selectedVideoId = videoId
        refreshSelf()
    }
}
