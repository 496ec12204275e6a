/*
 * Wraps a single ExpertSearchModel as a list entry that the annotation assigns to
 * ExpertSearchResultItemVh, with no state of its own.
 */
package com.syretec.qiujuzhang.tips.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.model.ExpertSearchModel

@RenderedViewHolder(ExpertSearchResultItemVh::class)
class ExpertSearchResultItem(model: ExpertSearchModel) : DataHolder<ExpertSearchModel>(model)
