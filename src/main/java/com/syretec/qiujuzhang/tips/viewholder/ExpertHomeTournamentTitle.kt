/*
 * Title entry drawn by ExpertHomeTournamentTitleVh that holds a sportId and a nullable uid and
 * nick; its data slot is null.
 */
package com.syretec.qiujuzhang.tips.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(ExpertHomeTournamentTitleVh::class)
class ExpertHomeTournamentTitle(val sportId: String, val uid: String?, val nick: String?) :
    DataHolder<Any>(null) {
}
