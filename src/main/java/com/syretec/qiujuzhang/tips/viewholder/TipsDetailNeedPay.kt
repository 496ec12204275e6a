/*
 * Refreshable entry drawn by TipsDetailNeedPayVh for an article, with an inLiveRoom flag and a
 * no-argument needPayClick callback.
 */
package com.syretec.qiujuzhang.tips.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.model.HomeArticleLiaoModel

@RenderedViewHolder(TipsDetailNeedPayVh::class)
class TipsDetailNeedPay(
    article: HomeArticleLiaoModel,
    val inLiveRoom: Boolean,
    val needPayClick: () -> Unit
) : RefreshableItem<HomeArticleLiaoModel>(article) {
}
