/*
 * Wraps an ArticleCanBuyItem as a refreshable entry drawn by TipsHomeMultiItemVh, with an optional
 * moreFilter that defaults to null.
 */
package com.syretec.qiujuzhang.tips.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.model.ArticleCanBuyItem
import com.syretec.qiujuzhang.tips.model.TipsHomeFilterModel

@RenderedViewHolder(TipsHomeMultiItemVh::class)
class TipsHomeMultiItem(model: ArticleCanBuyItem, val moreFilter: TipsHomeFilterModel?= null) :
    RefreshableItem<ArticleCanBuyItem>(model)
