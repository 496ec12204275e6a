/*
 * Wraps a HomeArticleLiaoModel as a refreshable list row rendered by PurchasedPlanItemVh, with all
 * behavior inherited from RefreshableItem.
 */
package com.syretec.qiujuzhang.mine.page.vh

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.model.HomeArticleLiaoModel

@RenderedViewHolder(PurchasedPlanItemVh::class)
class PurchasedPlanItemData(article: HomeArticleLiaoModel) : RefreshableItem<HomeArticleLiaoModel>(article) {
}
