/*
 * Refreshable entry wrapping one HomeArticleLiaoModel for TipsUserOtherVh; it shares its model
 * type with TipsMatchOtherItem but names a different holder.
 */
package com.syretec.qiujuzhang.tips.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.model.HomeArticleLiaoModel

@RenderedViewHolder(TipsUserOtherVh::class)
class TipsUserOtherItem(model: HomeArticleLiaoModel) : RefreshableItem<HomeArticleLiaoModel>(model)
