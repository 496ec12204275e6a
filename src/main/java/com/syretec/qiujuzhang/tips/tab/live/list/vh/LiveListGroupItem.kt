/*
 * List row that keeps a possibly null list of LiveListInfo both as the public result field and as
 * its DataHolder payload.
 */
package com.syretec.qiujuzhang.tips.tab.live.list.vh

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.tab.live.list.model.LiveListInfo

@RenderedViewHolder(LiveListVh::class)
class LiveListGroupItem(val result: List<LiveListInfo>?): DataHolder<List<LiveListInfo>>(result)
