/*
 * DataHolder for TeamAttackDefenseLeagueVh whose payload is the nullable league name, which is
 * also exposed as the league property.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(TeamAttackDefenseLeagueVh::class)
class TeamAttackDefenseLeagueItem(val league: String?) : DataHolder<String?>(league)
