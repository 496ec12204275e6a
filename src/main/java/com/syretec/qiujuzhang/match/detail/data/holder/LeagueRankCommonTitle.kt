/*
 * Title row drawn by LeagueRankCommonTitleVh. It holds only a nullable tournament name and passes
 * a null record to its base.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(value = LeagueRankCommonTitleVh::class)
class LeagueRankCommonTitle(val tournamentName: String?) :
    RefreshableItem<Any>(null)
