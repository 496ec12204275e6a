package com.syretec.qiujuzhang.tips.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

// 在此处定义ViewHolder跟数据的绑定关系
@RenderedViewHolder(TipsAutoFollowMatchVh::class)
class TipsAutoFollowMatch(): RefreshableItem<Any?>(null)
