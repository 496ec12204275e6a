/*
 * Wraps a NewsItemModel as a refreshable item for NewsThreeImgVh, with nullable isFirst and isLast
 * flags that default to false.
 */
package com.syretec.qiujuzhang.news.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.news.model.NewsItemModel

@RenderedViewHolder(NewsThreeImgVh::class)
class NewsThreeImgItem(
    model: NewsItemModel,
    val isFirst: Boolean? = false,
    val isLast: Boolean? = false,
) : RefreshableItem<NewsItemModel>(model)
