/*
 * Wraps a plain title string as a list entry drawn by TipsOtherTitleVh.
 */
package com.syretec.qiujuzhang.tips.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(TipsOtherTitleVh::class)
class TipsOtherTitleItem(title: String): DataHolder<String>(title)
