/*
 * Holds one basketball MatchInfo as a refreshable list item, along with its tournament, the page
 * type and a follow flag that can change after construction; the annotation names
 * BasketballListItemVh as its view holder.
 */
package com.syretec.qiujuzhang.match.list.vh

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.list.model.MatchPageType

@RenderedViewHolder(BasketballListItemVh::class)
class BasketballListItem(
    basketball: Match.MatchOuterClass.MatchInfo,
    val tournament: Match.MatchOuterClass.Tournament,
    val pageType: MatchPageType,
    var isFollow: Boolean
) : RefreshableItem<Match.MatchOuterClass.MatchInfo>(basketball) {
}
