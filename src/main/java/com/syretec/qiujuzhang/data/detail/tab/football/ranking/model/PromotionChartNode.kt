/*
 * One node of a knockout tree: a pairing of two teams in a round, with their totals, the winner
 * and the matches that make up the pairing. children holds nodes of the same type, so a full
 * bracket nests recursively. round_order starts at 0 unless it is set.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ranking.model

import androidx.annotation.Keep

@Keep
class PromotionChartNode {
    var round_order: Int = 0//当前排序轮次
    var round_descript: String? = null//描述(四分之一决赛,四强赛等)
    var match_ids: String? = null//当前场次所属的所有比赛的id
    var team1_id: String? = null//队伍1的id
    var team2_id: String? = null//队伍2的id
    var team1_name: String? = null//队伍1的名称
    var team2_name: String? = null//队伍2的名称
    var team1_logo_url: String? = null//队伍1的logo
    var team2_logo_url: String? = null//队伍2的logo
    var team1_score: String? = null//队伍1的总分
    var team2_score: String? = null//队伍2的总分
    var winner: String? = null//胜者 team1或者team2
    var line_order: String? = null//单轮比赛的线路类型（上游,下游）和所属轮次
    var status: Int? = null//比赛状态 1,2,4
    var match_list: List<PromotionChartMatch>? = null//多场比赛列表
    var children: List<PromotionChartNode>? = null
}
