/*
 * Holds one group row's model with its join flag, a rank index choosing the top-three styling, and
 * the callback its button uses to join.
 */
package com.syretec.qiujuzhang.discover.group.vh

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.login.model.ImGroupItemModel

@RenderedViewHolder(GroupListItemVh::class)
class GroupListItemData(
    info: ImGroupItemModel,
    var isJoin: Boolean,
    val rank: Int, // 0 1 2 choose top three styles
    val joinClick : (ImGroupItemModel) -> Unit, //join
) : RefreshableItem<ImGroupItemModel>(info) {
    /**
     * The flag is set before refreshSelf so the refresh sees the new join state.
     */
    fun refreshJoinStatue(join: Boolean) {
        this.isJoin = join
        refreshSelf()
    }
}
