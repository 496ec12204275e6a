/*
 * Refreshable list row wrapping one non-null LiveListInfo, which is also kept as the public model
 * field.
 */
package com.syretec.qiujuzhang.tips.tab.live.list.vh

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.tab.live.list.model.LiveListInfo

@RenderedViewHolder(OfficialTopVh::class)
class OfficialTopItem(val model : LiveListInfo) :  RefreshableItem<LiveListInfo>(model){

}
