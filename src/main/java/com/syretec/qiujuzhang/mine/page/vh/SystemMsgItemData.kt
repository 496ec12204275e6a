package com.syretec.qiujuzhang.mine.page.vh

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.mine.model.SystemMsgModel

/**
 * lastDateStr carries the date string that the view holder compares with this message's date to
 * decide on the header.
 */
@RenderedViewHolder(SystemMsgItemVh::class)
class SystemMsgItemData(item: SystemMsgModel, val lastDateStr: String) : RefreshableItem<SystemMsgModel>(item) {
}
