package com.syretec.qiujuzhang.match.detail.live.football.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

/**
 * 暂无数据
 */
@RenderedViewHolder(NotDataVh::class)
class NotDataItem : RefreshableItem<Any>(null)
