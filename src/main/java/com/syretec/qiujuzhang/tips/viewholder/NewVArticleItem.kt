package com.syretec.qiujuzhang.tips.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.model.HomeArticleLiaoModel

// 在此处定义ViewHolder跟数据的绑定关系
@RenderedViewHolder(NewVArticleItemVh::class)
class NewVArticleItem(info: HomeArticleLiaoModel, val source: String?=null, val marginTop: Int = 0): RefreshableItem<HomeArticleLiaoModel>(info)
