/*
 * Immutable item carrying a team name, url and description, each nullable, annotated with
 * BasketIndexCompareTeamTitleVh and adding no behaviour.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(BasketIndexCompareTeamTitleVh::class)
class BasketIndexCompareTeamTitle(val teamName: String?, val url: String?, val description: String?) :
    RefreshableItem<Any>(null) {

}
