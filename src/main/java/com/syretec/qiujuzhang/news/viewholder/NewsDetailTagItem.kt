/*
 * Wraps a non-null NewsItemModel as a plain DataHolder, which the RenderedViewHolder annotation
 * pairs with NewsDetailTagVh.
 */
package com.syretec.qiujuzhang.news.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.news.model.NewsItemModel

@RenderedViewHolder(NewsDetailTagVh::class)
class NewsDetailTagItem(model: NewsItemModel) : DataHolder<NewsItemModel>(model)
