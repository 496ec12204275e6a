/*
 * Wraps an ArticleDistributionModel as list data for ArticleDistributionVh, carrying the
 * finished-match flag, privilege ModuleInfo and sport id alongside it as read-only fields.
 */
package com.syretec.qiujuzhang.match.detail.article.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.article.model.ArticleDistributionModel
import com.syretec.qiujuzhang.mine.model.ModuleInfo

@RenderedViewHolder(ArticleDistributionVh::class)
class ArticleDistributionItem(
    val model: ArticleDistributionModel, //数据
    val isOver: Boolean?, //是否完场
    val vipInfo: ModuleInfo?,//特权信息
    val sportId: String?
) :
    RefreshableItem<ArticleDistributionModel?>(model)
