/*
 * Wraps a CommonBannerModel as the VIP row item; WorldCupVipVh, named by the annotation, reads its
 * image and link.
 */
package com.syretec.qiujuzhang.data.cup.vh

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.mine.model.CommonBannerModel

@RenderedViewHolder(WorldCupVipVh::class)
class WorldCupVipItem(
    model: CommonBannerModel
) : DataHolder<CommonBannerModel>(model)
