package com.syretec.qiujuzhang.tips.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

// 在此处定义ViewHolder跟数据的绑定关系
@RenderedViewHolder(ArticleImgPartVh::class)
class ArticleImgPart(url: String?): DataHolder<String?>(url)
