/*
 * Argument-free list row whose DataHolder payload is null, tagged with LiveListTitleVh.
 */
package com.syretec.qiujuzhang.tips.tab.live.list.vh

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(LiveListTitleVh::class)
class LiveListTitleItem : DataHolder<Any>(null)
