/*
 * Title row for LiveHistoryTitleVh whose only data is an Int total; the base holder receives null.
 */
package com.syretec.qiujuzhang.tips.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(LiveHistoryTitleVh::class)
class LiveHistoryTitle(val total: Int): DataHolder<Any?>(null)
