package com.syretec.qiujuzhang.data.detail.tab.football.ball.model

import androidx.annotation.Keep

@Keep
class GoalModel {
    // 赛季id
    var season_id: String? = null

    // 赛事id
    var tournament_id: String? = null

    // logo
    var logo_url: String? = null

    // 队id
    var team_id: String? = null

    // 队名
    var team_name: String? = null

    //总场次
    var total_matches: String? = null

    // 主场
    var home_matches: String? = null

    //客场
    var away_matches: String? = null

    // 总-赢
    var total_normal_wts: String? = null

    //总-平
    var total_normal_lts: String? = null

    // 总-负
    var total_normal_fts: String? = null


    //主-赢
    var home_normal_wts: String? = null

    //主-平
    var home_normal_lts: String? = null

    // 主-负
    var home_normal_fts: String? = null


    //客-赢
    var away_normal_wts: String? = null

    //客-平
    var away_normal_lts: String? = null

    // 客-负
    var away_normal_fts: String? = null

    //总-0:5进球率
    var total_normal_05: String? = null
    //主-0:5进球率
    var home_normal_05: String? = null
    //客-0:5进球率
    var away_normal_05: String? = null

    //总-1:5进球率
    var total_normal_15: String? = null
    //主-1:5进球率
    var home_normal_15: String? = null
    //客-1:5进球率
    var away_normal_15: String? = null

    //总-2:5进球率
    var total_normal_25: String? = null
    //主-2:5进球率
    var home_normal_25: String? = null
    //客-2:5进球率
    var away_normal_25: String? = null

    //总-3:5进球率
    var total_normal_35: String? = null
    //主-3:5进球率
    var home_normal_35: String? = null
    //客-3:5进球率
    var away_normal_35: String? = null

    //总-4:5进球率
    var total_normal_45: String? = null
    //主-4:5进球率
    var home_normal_45: String? = null
    //客-4:5进球率
    var away_normal_45: String? = null

    //总-5:5进球率
    var total_normal_55: String? = null
    //主-5:5进球率
    var home_normal_55: String? = null
    //客-5:5进球率
    var away_normal_55: String? = null

    //总-零封率
    var total_normal_cs: String? = null
    //主-零封率
    var home_normal_cs: String? = null
    //客-零封率
    var away_normal_cs: String? = null

    // 失零率 总
    var total_normal_cs_pre: String? = null
    // 主 失零率
    var home_normal_cs_pre: String? = null
    // 客 失零率
    var away_normal_cs_pre: String? = null

    //总-两球均进
    var total_normal_bts: String? = null
    //主-两球均进
    var home_normal_bts: String? = null
    //客-两球均进
    var away_normal_bts: String? = null

    //总-两球均进
    var total_normal_bts_pre: String? = null
    //主-两球均进
    var home_normal_bts_pre: String? = null
    //客-两球均进
    var away_normal_bts_pre: String? = null

    //  总-无失球率
    var total_normal_fts_pre: String? = null
    // 主-无失球率
    var home_normal_fts_pre: String? = null
    // 客-无失球率
    var away_normal_fts_pre: String? = null


    //总-场均进球
    var total_normal_goal_avg: String? = null
    //主-场均进球
    var home_normal_goal_avg: String? = null
    //客-场均进球
    var away_normal_goal_avg: String? = null

    // 总-场均失球
    var total_half_normal_goal_avg: String? = null
    // 主-场均失球
    var home_half_normal_goal_avg: String? = null
    // 客-场均失球
    var away_half_normal_goal_avg: String? = null

    // 总-场均失球
    var total_half_normal_goal: String? = null
    // 主-场均失球
    var home_half_normal_goal: String? = null
    // 客-场均失球
    var away_half_normal_goal: String? = null

    /**
     * Like every group in this model, this is a total, home and away triple. Keep the three names
     * in step when any one of them changes, since each carries the same statistic for a different
     * set of matches.
     */
    var total_half_normal_goal_pre: String? = null
    var home_half_normal_goal_pre: String? = null
    var away_half_normal_goal_pre: String? = null

    //总-赢
    var total_half_wts: String? = null

    //总-平
    var total_half_lts: String? = null

    // 总-负
    var total_half_fts: String? = null


    //主-赢
    var home_half_wts: String? = null

    //主-平
    var home_half_lts: String? = null

    // 主-负
    var home_half_fts: String? = null


    //客-赢
    var away_half_wts: String? = null

    //客-平
    var away_half_lts: String? = null

    // 客-负
    var away_half_fts: String? = null

    //总-0:5进球率
    var total_half_05: String? = null
    //主-0:5进球率
    var home_half_05: String? = null
    //客-0:5进球率
    var away_half_05: String? = null

    //总-1:5进球率
    var total_half_15: String? = null
    //主-1:5进球率
    var home_half_15: String? = null
    //客-1:5进球率
    var away_half_15: String? = null

    //总-2:5进球率
    var total_half_25: String? = null
    //主-2:5进球率
    var home_half_25: String? = null
    //客-2:5进球率
    var away_half_25: String? = null

    //总-3:5进球率
    var total_half_35: String? = null
    //主-3:5进球率
    var home_half_35: String? = null
    //客-3:5进球率
    var away_half_35: String? = null

    //总-4:5进球率
    var total_half_45: String? = null
    //主-4:5进球率
    var home_half_45: String? = null
    //客-4:5进球率
    var away_half_45: String? = null

    //总-5:5进球率
    var total_half_55: String? = null
    //主-5:5进球率
    var home_half_55: String? = null
    //客-5:5进球率
    var away_half_55: String? = null

    //总-零封率
    var total_half_cs: String? = null
    //主-零封率
    var home_half_cs: String? = null
    //客-零封率
    var away_half_cs: String? = null

    //总-两球均进
    var total_half_bts: String? = null
    //主-两球均进
    var home_half_bts: String? = null
    //客-两球均进
    var away_half_bts: String? = null


}
