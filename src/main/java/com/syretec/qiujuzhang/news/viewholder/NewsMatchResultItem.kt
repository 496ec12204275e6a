/*
 * Wraps a NewsItemModel as a refreshable item for NewsMatchResultVh, with a nullable recommendTab
 * flag that defaults to false when not given.
 */
package com.syretec.qiujuzhang.news.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.news.model.NewsItemModel

@RenderedViewHolder(NewsMatchResultVh::class)
class NewsMatchResultItem(
    model: NewsItemModel,
    val recommendTab: Boolean? = false,
) : RefreshableItem<NewsItemModel>(model)
