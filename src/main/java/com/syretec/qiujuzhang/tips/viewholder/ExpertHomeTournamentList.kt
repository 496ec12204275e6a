/*
 * Wraps one ExpertHomeGoodLeagueModel as a list entry drawn by ExpertHomeTournamentListVh. It also
 * carries a nullable uid and nickName, and isFirst and isLast flags.
 */
package com.syretec.qiujuzhang.tips.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.model.ExpertHomeGoodLeagueModel

@RenderedViewHolder(ExpertHomeTournamentListVh::class)
class ExpertHomeTournamentList(
    val uid: String?, val nickName: String?,
    league: ExpertHomeGoodLeagueModel, val isFirst: Boolean, val isLast: Boolean
) : DataHolder<ExpertHomeGoodLeagueModel>(league)
