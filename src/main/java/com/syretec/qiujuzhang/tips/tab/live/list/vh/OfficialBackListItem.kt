/*
 * Refreshable list row wrapping a non-null list of LiveListInfo, tagged with OfficialBackListVh
 * through the annotation.
 */
package com.syretec.qiujuzhang.tips.tab.live.list.vh

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.tab.live.list.model.LiveListInfo

@RenderedViewHolder(OfficialBackListVh::class)
class OfficialBackListItem(list: List<LiveListInfo>) :  RefreshableItem<List<LiveListInfo>>(list){
}
