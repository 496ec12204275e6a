/*
 * Declares a list item paired with MatchJcDataTitleVh with null holder data; of its read-only
 * fields only matchId and isSingle are non-nullable.
 */
package com.syretec.qiujuzhang.match.detail.index.vhs

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(MatchJcDataTitleVh::class)
class MatchJcDataTitleItem(val sportId: String?,val matchId: String, val indexType: String?, val isSingle: Boolean, val title: String?, val reverse: Boolean?) : DataHolder<Any>(null)
