/*
 * Wraps a LiveListInfo as a refreshable list item that the RenderedViewHolder annotation ties to
 * ExpertHomeLivingVh for display.
 */
package com.syretec.qiujuzhang.match.detail.room.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.tab.live.list.model.LiveListInfo

@RenderedViewHolder(ExpertHomeLivingVh::class)
class ExpertHomeLivingItem(
    info: LiveListInfo
) : RefreshableItem<LiveListInfo>(info)
