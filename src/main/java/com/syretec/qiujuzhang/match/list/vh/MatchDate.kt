/*
 * A list entry holding a date as a Long, named as seconds, rendered by MatchDateItemVh.
 */
package com.syretec.qiujuzhang.match.list.vh

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(MatchDateItemVh::class)
class MatchDate(dateSecTime: Long) : DataHolder<Long>(dateSecTime)
