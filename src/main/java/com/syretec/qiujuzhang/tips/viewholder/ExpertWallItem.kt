/*
 * Wraps an ExpertWallModel for ExpertWallItemVh together with a sport id and a returnRate flag,
 * both fixed at construction.
 */
package com.syretec.qiujuzhang.tips.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.model.ExpertWallModel

@RenderedViewHolder(ExpertWallItemVh::class)
class ExpertWallItem(model: ExpertWallModel, val sportId: String, val returnRate: Boolean) :
    DataHolder<ExpertWallModel>(model)
