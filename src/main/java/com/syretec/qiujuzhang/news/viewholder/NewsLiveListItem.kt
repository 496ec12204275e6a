/*
 * Holds a nullable LiveInfoModel for NewsLiveListVh, both as the DataHolder payload and as the
 * public result property.
 */
package com.syretec.qiujuzhang.news.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.news.model.LiveInfoModel

@RenderedViewHolder(NewsLiveListVh::class)
class NewsLiveListItem(val result: LiveInfoModel?) : DataHolder<LiveInfoModel?>(result)
