/*
 * Wraps a MsgModel as a refreshable list row drawn by MsgCenterItemVh, adding nothing to
 * RefreshableItem.
 */
package com.syretec.qiujuzhang.mine.page.vh

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.mine.page.model.MsgModel

@RenderedViewHolder(MsgCenterItemVh::class)
class MsgCenterItemData(msg: MsgModel) : RefreshableItem<MsgModel>(msg) {
}
