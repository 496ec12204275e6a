/*
 * Wraps a ColumnItemModel as a list item whose annotation names HotColumnItemVh as the view holder
 * that shows it.
 */
package com.syretec.qiujuzhang.discover.hot.vh

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.news.model.ColumnItemModel

@RenderedViewHolder(HotColumnItemVh::class)
class HotColumnItem(item: ColumnItemModel) : DataHolder<ColumnItemModel>(item)
