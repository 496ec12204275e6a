/*
 * Wraps an IM group model as a list item drawn by DiscoverHotChatVh, with a join flag that can be
 * updated in place.
 */
package com.syretec.qiujuzhang.discover.hot.vh

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.login.model.ImGroupItemModel

@RenderedViewHolder(DiscoverHotChatVh::class)
class HotChatItem(info: ImGroupItemModel) : RefreshableItem<ImGroupItemModel>(info) {
    var mJoinStatus = false
    fun refreshJoinStatus(status: Boolean) {
        mJoinStatus = status
        // The flag is written first so that whatever refreshSelf triggers reads the new value.
        refreshSelf()
    }
}
