/*
 * Carries a nullable avatar url and an Int size for NewsLiveAvatarItemVh, and passes null as the
 * DataHolder payload.
 */
package com.syretec.qiujuzhang.news.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(NewsLiveAvatarItemVh::class)
class NewsLiveAvatarItem(
    val url: String?,
    val size: Int,
) : DataHolder<Any?>(null)
