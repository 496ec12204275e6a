/*
 * Holds one team's row in a statistics ranking: who the team is, its rank, which statistic is
 * ranked and that statistic's value. It also carries links and a nested detail object, and every
 * field is nullable and starts as null.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ranking.model

import androidx.annotation.Keep

@Keep
class RankingAllStaticsData {
    /** 球队id */
    var team_id: String? = null

    /** 球队名称 */
    var team_name: String? = null

    /** 排名 */
    var ranking: String? = null

    /** 统计类型的id */
    var promotion_id: Int? = null

    /** 统计类型 */
    var promotion_name: String? = null

    /** 统计类型中文名 */
    var promotion_cn_name: String? = null

    /** 统计数值 */
    var promotion_value: String? = null

    /** 球队logo */
    var team_logo_url: String? = null

    /** 跳转地址 */
    var jump_url: String? = null
    var tournament_id: String? = null
    var season_id: String? = null

    /**
     * The nested detail object stays null unless it is assigned.
     */
    var detail: StaticsDetailData? = null
}
