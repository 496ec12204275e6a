/*
 * List row carrying an integer type, a result string and an optional no-argument callback;
 * DataHolder receives null.
 */
package com.syretec.qiujuzhang.tips.tab.live.list.vh

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(LiveTitleVh::class)
class LiveTitleItem(
    val type: Int,
    val result: String,
    val callback: (() -> Unit)? = null,
): DataHolder<Any>(null)
