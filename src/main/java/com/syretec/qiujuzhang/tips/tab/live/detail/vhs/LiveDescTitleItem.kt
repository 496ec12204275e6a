/*
 * Row model for a description title, holding only the title string and passing null as its data.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.vhs

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(LiveDescTitleVh::class)
class LiveDescTitleItem(
    val title: String
) : DataHolder<Any>(null)
