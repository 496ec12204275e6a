/*
 * A list item with no payload, holding only an optional sport string for DiscoverHotMatchMoreVh to
 * render.
 */
package com.syretec.qiujuzhang.discover.hot.vh

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(DiscoverHotMatchMoreVh::class)
class HotMatchMoreItem(val sport: String?) : DataHolder<Any?>(null)
