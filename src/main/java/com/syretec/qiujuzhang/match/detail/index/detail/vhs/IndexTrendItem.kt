/*
 * Gives IndexDetailTrendVh the whole list of detail models for one book and type, plus match time
 * and sport id. The holder's own data stays null.
 */
package com.syretec.qiujuzhang.match.detail.index.detail.vhs

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.index.detail.model.IndexDetailModel

@RenderedViewHolder(IndexDetailTrendVh::class)
class IndexTrendItem(val bookId: String?, val typeId: String, val list: List<IndexDetailModel>,
                     val matchTime: Long, val sportId: String?) : DataHolder<Any>(null)
