/*
 * Wraps a LiveListInfo as a list item whose annotation names HotLiveItemVh as the view holder that
 * shows it.
 */
package com.syretec.qiujuzhang.discover.hot.vh

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.tab.live.list.model.LiveListInfo

@RenderedViewHolder(HotLiveItemVh::class)
class HotLiveItem(info: LiveListInfo) : DataHolder<LiveListInfo>(info)
