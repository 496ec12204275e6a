/*
 * Item wrapping a non-null MatchModuleResp for MatchDetailModuleItemVh, exposing the same response
 * both as model and as the refreshable item data.
 */
package com.syretec.qiujuzhang.match.detail.article.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.tab.red.model.MatchModuleResp

@RenderedViewHolder(MatchDetailModuleItemVh::class)
class MatchDetailModuleItem(val model: MatchModuleResp) :
    RefreshableItem<MatchModuleResp>(model) {

}
