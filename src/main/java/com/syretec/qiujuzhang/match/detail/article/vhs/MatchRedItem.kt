package com.syretec.qiujuzhang.match.detail.article.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.tab.red.model.RedPlanResp

/**
 * The payload is non-null, unlike most items here.
 */
@RenderedViewHolder(MatchRedItemVh::class)
class MatchRedItem(item: RedPlanResp) :
    RefreshableItem<RedPlanResp>(item) {

}
