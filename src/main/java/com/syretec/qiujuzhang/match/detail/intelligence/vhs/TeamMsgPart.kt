/*
 * List item holding one team's notes, where isHome and isBenefit choose the styling in
 * TeamMsgPartVh and list supplies the rows.
 */
package com.syretec.qiujuzhang.match.detail.intelligence.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.intelligence.model.TeamBenefitItemModel

@RenderedViewHolder(TeamMsgPartVh::class)
class TeamMsgPart(
        val isHome: Boolean,
        val isBenefit: Boolean,
        val list: List<TeamBenefitItemModel>,
) : RefreshableItem<Any>(null)
