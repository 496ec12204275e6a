/*
 * Wraps a TipsFocusEventModel as a list item whose annotation names DiscoverHotMatchVh as the view
 * holder that shows it.
 */
package com.syretec.qiujuzhang.discover.hot.vh

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.model.TipsFocusEventModel

@RenderedViewHolder(DiscoverHotMatchVh::class)
class DiscoverHotMatchItem(model: TipsFocusEventModel) : DataHolder<TipsFocusEventModel>(model)
