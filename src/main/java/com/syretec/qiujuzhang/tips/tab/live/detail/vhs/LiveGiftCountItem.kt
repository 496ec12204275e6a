/*
 * Row model for one gift count option, where the count string is its data, last marks the final
 * option and selectedCallback receives a string.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.vhs

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(LiveGiftCountItemVh::class)
class LiveGiftCountItem(
    count: String,
    private val last: Boolean,
    val selectedCallback: (String) -> Unit
) : DataHolder<String>(count) {
    val isLast: Boolean
        get() = last
}
