/*
 * Wraps a NewsMatchDescInfo as a refreshable item with no extra fields, tied to NewsMatchDescVh by
 * the RenderedViewHolder annotation.
 */
package com.syretec.qiujuzhang.news.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.news.model.NewsMatchDescInfo

@RenderedViewHolder(NewsMatchDescVh::class)
class NewsMatchDescItem(model: NewsMatchDescInfo) : RefreshableItem<NewsMatchDescInfo>(model)
