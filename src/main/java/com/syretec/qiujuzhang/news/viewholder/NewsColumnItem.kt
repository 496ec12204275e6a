/*
 * Wraps a nullable ColumnItemModel as a refreshable item with no state of its own, tied to
 * NewsColumnItemVh by the RenderedViewHolder annotation.
 */
package com.syretec.qiujuzhang.news.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.news.model.ColumnItemModel

@RenderedViewHolder(NewsColumnItemVh::class)
class NewsColumnItem(itemData: ColumnItemModel?) : RefreshableItem<ColumnItemModel?>(itemData)
