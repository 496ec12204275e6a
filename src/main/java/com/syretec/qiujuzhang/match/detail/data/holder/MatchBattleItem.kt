/*
 * Immutable item for one NativeMatchModel with its index, sport id, a basic team id and an isLast
 * flag; it adds no behaviour to RefreshableItem.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.data.model.NativeMatchModel

@RenderedViewHolder(MatchBattleItemVh::class)
class MatchBattleItem(
    val basicTeamId: String?,
    val info: NativeMatchModel,
    val index: Int,
    val sportId: String?,
    val isLast: Boolean
) : RefreshableItem<Any>(null) {
}
