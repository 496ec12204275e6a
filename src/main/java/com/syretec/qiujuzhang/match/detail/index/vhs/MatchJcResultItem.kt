/*
 * Declares a list item paired with MatchJcResultVh that hands its result list to DataHolder as
 * data and keeps a non-null sportId beside it.
 */
package com.syretec.qiujuzhang.match.detail.index.vhs

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.index.model.JcResultItemModel

@RenderedViewHolder(MatchJcResultVh::class)
class MatchJcResultItem(result: List<JcResultItemModel>,val sportId: String):DataHolder<List<JcResultItemModel>>(result)
