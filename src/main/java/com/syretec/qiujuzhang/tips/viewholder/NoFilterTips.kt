package com.syretec.qiujuzhang.tips.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

// 在此处定义ViewHolder跟数据的绑定关系
@RenderedViewHolder(NoFilterTipsVh::class)
class NoFilterTips(val resetFilterKey:()->Unit): DataHolder<Any?>(null)
