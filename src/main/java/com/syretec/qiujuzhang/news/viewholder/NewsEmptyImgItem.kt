/*
 * Wraps a NewsItemModel as a refreshable item for NewsEmptyImgVh, with nullable isFirst and isLast
 * flags that default to false when left out.
 */
package com.syretec.qiujuzhang.news.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.news.model.NewsItemModel

@RenderedViewHolder(NewsEmptyImgVh::class)
class NewsEmptyImgItem(
    model: NewsItemModel,
    val isFirst: Boolean? = false,
    val isLast: Boolean? = false,
) : RefreshableItem<NewsItemModel>(model)
