/*
 * Injury row item holding a nullable sport id, an optional TeamInjuryModel and optional team info,
 * with TeamInjuryItemVh named as its renderer and null passed as the RefreshableItem payload.
 */
package com.syretec.qiujuzhang.match.detail.intelligence.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.intelligence.model.IntelligenceTeamInfo
import com.syretec.qiujuzhang.match.detail.intelligence.model.TeamInjuryModel

@RenderedViewHolder(TeamInjuryItemVh::class)
class TeamInjuryItem(
        val sportId: String?,
        val injury: TeamInjuryModel?,
        val teamInfo: IntelligenceTeamInfo?) : RefreshableItem<Any>(null)
