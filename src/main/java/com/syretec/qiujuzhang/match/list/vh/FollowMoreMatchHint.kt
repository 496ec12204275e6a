/*
 * A list entry with a null payload, paired by annotation with FollowMoreMatchHintVh.
 */
package com.syretec.qiujuzhang.match.list.vh

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(FollowMoreMatchHintVh::class)
class FollowMoreMatchHint : DataHolder<Any?>(null)
