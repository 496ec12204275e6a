/*
 * Carries a WorldCupThreeRewards model and an optional CommonBannerModel reward as one item,
 * rendered by WorldCupGiftVh; reward may be null, so any binding code must check it first.
 */
package com.syretec.qiujuzhang.data.cup.vh

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.data.cup.model.WorldCupThreeRewards
import com.syretec.qiujuzhang.mine.model.CommonBannerModel

@RenderedViewHolder(WorldCupGiftVh::class)
class WorldCupGiftItem(model: WorldCupThreeRewards, val reward: CommonBannerModel?) :
    DataHolder<WorldCupThreeRewards>(model)
