/*
 * Title row item carrying both nullable team names, a mutable home-selected flag and a Boolean
 * callback, rendered by TeamImportantIntelligenceTitleVh with a null payload.
 */
package com.syretec.qiujuzhang.match.detail.intelligence.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(TeamImportantIntelligenceTitleVh::class)
class TeamImportantIntelligenceTitle(
        val homeTeamName: String?,
        val awayTeamName: String?,
        var homeSelected: Boolean,
        val onIntelligenceSelected: (Boolean) -> Unit
) : RefreshableItem<Any>(null)
