/*
 * Holds one match of a promotion chart: both teams' ids, names and logos, its status, and scores
 * split into final, regular time, extra time and penalties. The score fields use the
 * PromotionMatchScoreModel imported from the match detail package.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ranking.model

import androidx.annotation.Keep
import com.syretec.qiujuzhang.match.detail.data.model.PromotionMatchScoreModel

@Keep
class PromotionChartMatch {
    var match_id: String? = null//比赛id
    var away_logo_url: String? = null//客队角标
    var home_logo_url: String? = null//主队角标
    var away_team_id: String? = null//客队id
    var home_team_id: String? = null//主队Id
    var away_team_name: String? = null//客队球队名称
    var home_team_name: String? = null//主队名称
    var status: String? = null//比赛状态
    var status_code: String? = null//比赛状态码
    var final_score: PromotionMatchScoreModel? = null//总比分
    var normal_score: PromotionMatchScoreModel? = null//常规时间比分
    var overtime_score: PromotionMatchScoreModel? = null//加时赛比分
    var penalties_score: PromotionMatchScoreModel? = null//点球比分
}
