/*
 * Switchable title row drawn by NewDataLeagueSwitchTitleVh. isFull is its only mutable field, and
 * switchClick receives whether the league side is chosen.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(NewDataLeagueSwitchTitleVh::class)
class NewDataLeagueSwitchTitle(
    val leagueId: String?,
    val seasonId: String?,
    var isFull: Boolean?,
    val switchClick: (isLeagueSelected: Boolean) -> Unit
) : RefreshableItem<Any>(null)
