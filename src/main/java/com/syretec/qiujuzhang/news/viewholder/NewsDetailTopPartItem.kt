package com.syretec.qiujuzhang.news.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.news.model.NewsItemModel

/**
 * Same model type as NewsDetailTagItem, but drawn by NewsDetailTopPartVh instead.
 */
@RenderedViewHolder(NewsDetailTopPartVh::class)
class NewsDetailTopPartItem(model: NewsItemModel) : DataHolder<NewsItemModel>(model)
