/*
 * Refreshable list row wrapping one possibly null LiveListInfo, with a mutable mute flag that
 * starts true unless the caller passes false.
 */
package com.syretec.qiujuzhang.tips.tab.live.list.vh

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.tab.live.list.model.LiveListInfo

@RenderedViewHolder(LivePlayerVh::class)
class LivePlayerItem(model: LiveListInfo?, var mute: Boolean = true): RefreshableItem<LiveListInfo>(model){

}
