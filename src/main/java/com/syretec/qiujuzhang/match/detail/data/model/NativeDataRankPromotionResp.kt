/*
 * Holds the promotion chart, schedule, league-rank and cup-rank sections of one response, plus a
 * jump URL. Every section is nullable and stays null when its key is absent.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep

@Keep
class NativeDataRankPromotionResp {
    val promotion_chart: List<NativeDataPromotionChartModel>? = null
    val schedule_results: NativeDataMatchScheduleResp? = null
    val league_score_rank: NativeDataLeagueRankModel? = null
    val cup_score_rank: List<NativeDataCupTeamModel>? = null
    val tournament_info_jump_url: String? = null
}
