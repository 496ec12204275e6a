/*
 * Collects a match's basic data sections, each nullable: tech figures, league and cup standings, a
 * promotion chart, a handicap comparison, record features and goal counts; fastjson fills each
 * camelCase property from the snake_case key named in its JSONField.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField
import com.syretec.qiujuzhang.data.detail.tab.football.ranking.model.PromotionChartModel

@Keep
class NativeDataBasicModel {

    @JSONField(name = "tech_state")
    var techState: TechStateModel? = null

    @JSONField(name = "tech_other")
    var techOther: TechOtherModel? = null

    //积分排名
    @JSONField(name = "league_score_rank")
    var leagueScoreRank: LeagueTeamRankModel? = null

    @JSONField(name = "rank_jump_url")
    var rankJumpUrl: String? = null

    /**
     * A single PromotionChartModel from the football ranking package, not a list as in
     * NativeBasketBasicDataResp.
     */
    @JSONField(name = "promotion_chart")
    var promotionChart: PromotionChartModel? = null

    @JSONField(name = "cup_score_rank")
    var cupScoreRank: CupTeamRankModel? = null

    @JSONField(name = "cup_score_rank_new")
    var cupScoreRankNew: List<CupScoreRankNewModel>? = null

    @JSONField(name = "teach_handicap")
    var teachHandicap: IndexCompareModel? = null

    @JSONField(name = "record_feature")
    var recordFeature: RecordFeatureModel? = null

    @JSONField(name = "goal_static_num")
    var goalStaticNum: GoalStatisticNumberModel? = null
}
