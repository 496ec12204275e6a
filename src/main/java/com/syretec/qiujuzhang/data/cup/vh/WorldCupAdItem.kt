/*
 * Wraps a CommonBannerModel as a list item, and the annotation names WorldCupAdVh as the view
 * holder that renders it.
 */
package com.syretec.qiujuzhang.data.cup.vh

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.mine.model.CommonBannerModel

@RenderedViewHolder(WorldCupAdVh::class)
class WorldCupAdItem(model: CommonBannerModel) : DataHolder<CommonBannerModel>(model)
