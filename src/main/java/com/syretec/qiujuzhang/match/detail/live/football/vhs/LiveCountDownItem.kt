package com.syretec.qiujuzhang.match.detail.live.football.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

/**
 * 倒计时类型
 */
@RenderedViewHolder(LiveCountDownVh::class)
class LiveCountDownItem(val matchTime: Long?) : RefreshableItem<Any>(null) {


}
