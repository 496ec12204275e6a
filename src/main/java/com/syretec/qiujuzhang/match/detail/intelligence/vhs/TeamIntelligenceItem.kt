/*
 * Groups one match's home, away and neutral report lists with team info and a lock flag for
 * TeamIntelligenceItemVh to draw.
 */
package com.syretec.qiujuzhang.match.detail.intelligence.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.intelligence.model.IntelligenceTeamInfo
import com.syretec.qiujuzhang.match.detail.intelligence.model.MatchWonderfulReportItem

/**
 * isLock is a var because the view holder sets it to false on unlock before calling refreshSelf,
 * and matchId is the key it saves that unlock under.
 */
@RenderedViewHolder(TeamIntelligenceItemVh::class)
class TeamIntelligenceItem(
        val matchId: String?,
        val homeList: List<MatchWonderfulReportItem>?,
        val awayList: List<MatchWonderfulReportItem>?,
        val centerList: List<MatchWonderfulReportItem>?,
        val teamInfo: IntelligenceTeamInfo?,
        var isLock: Boolean
) : RefreshableItem<Any>(null)
