/*
 * Refreshable list row wrapping a single non-null LiveListInfo, tagged with OfficialBackItemVh
 * through the annotation.
 */
package com.syretec.qiujuzhang.tips.tab.live.list.vh

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.tab.live.list.model.LiveListInfo

@RenderedViewHolder(OfficialBackItemVh::class)
class OfficialBackItem(info : LiveListInfo) :  RefreshableItem<LiveListInfo>(info){
}
