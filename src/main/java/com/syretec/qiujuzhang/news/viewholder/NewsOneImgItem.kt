package com.syretec.qiujuzhang.news.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.news.model.NewsItemModel

/**
 * Same first and last flags as NewsEmptyImgItem and NewsThreeImgItem; both default to false and may be null.
 */
@RenderedViewHolder(NewsOneImgVh::class)
class NewsOneImgItem(
    model: NewsItemModel,
    val isFirst: Boolean? = false,
    val isLast: Boolean? = false,
) : RefreshableItem<NewsItemModel>(model)
