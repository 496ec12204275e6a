/*
 * Title row for NewDataCupSwitchTitleVh holding tournament, season and league data plus nullable
 * cup and full toggles; switchClick passes the requested toggle values back to the owner.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(NewDataCupSwitchTitleVh::class)
class CupSwitchTitleItem(
    val tournamentId: String?,
    val seasonId: String?,
    val leagueName: String?,
    var isCup: Boolean?,
    var isFull: Boolean?,
    val hasLeague: Boolean,
    val switchClick: (switchCup: Boolean?, switchFull: Boolean?) -> Unit,
) : RefreshableItem<Any?>(null)
