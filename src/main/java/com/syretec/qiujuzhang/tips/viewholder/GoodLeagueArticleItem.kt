/*
 * Wraps one HomeArticleLiaoModel as a list row rendered by GoodLeagueArticleItemVh, with no extra
 * fields.
 */
package com.syretec.qiujuzhang.tips.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.model.HomeArticleLiaoModel

@RenderedViewHolder(GoodLeagueArticleItemVh::class)
class GoodLeagueArticleItem(model: HomeArticleLiaoModel) : DataHolder<HomeArticleLiaoModel>(model)
