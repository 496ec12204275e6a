/*
 * Wraps one push-config model as a list row for MatchNotificationItemVh. enable sets whether the
 * switch can be used, isLast hides the divider, and callback receives the model after a toggle.
 */
package com.syretec.qiujuzhang.match.settting.vh

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.platform.push.model.MatchPushConfigItemModel

@RenderedViewHolder(MatchNotificationItemVh::class)
class MatchNotificationItem(model : MatchPushConfigItemModel, val enable : Boolean, val isLast : Boolean, val callback : (MatchPushConfigItemModel) -> Unit) :
    RefreshableItem<MatchPushConfigItemModel>(model) {
}
