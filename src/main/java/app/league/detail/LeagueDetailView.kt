/*
 * League detail screen contract: refresh with a season model, and accept team info whose sport,
 * match and sub-tab default to null.
 */
package app.league.detail

import com.syretec.qiujuzhang.data.detail.model.LeagueYearModel

interface LeagueDetailView {
    fun refreshLeagueSeason(model: LeagueYearModel?);
    fun setTeamInfo(
        tournamentId: String?,
        matchType: String?,
        yearModel: LeagueYearModel?,
        sportId: String? = null,
        matchId: String? = null,
        subTab: Int? = null
    )
}
