package com.syretec.qiujuzhang.data.detail.tab.football.half.model

import androidx.annotation.Keep

/**
 * 半全场
 * */
@Keep
class SoccerHalfFullResp {
    /**
     * total_draw_draw_matches	String	总战绩-平平场次
     */
    var total_draw_draw_matches: String? = null

    /**
     * total_draw_loss_matches	String	总战绩-平负场次
     */
    var total_draw_loss_matches: String? = null

    /**
     * total_draw_win_matches	String	总战绩-平胜场次
     */
    var total_draw_win_matches: String? = null

    /**
     * total_loss_draw_matches	String	总战绩-负平场次
     */
    var total_loss_draw_matches: String? = null

    /**
     * total_loss_loss_matches	String	总战绩-负负场次
     */
    var total_loss_loss_matches: String? = null

    /**
     * total_loss_win_matches	String	总战绩-负胜场次
     */
    var total_loss_win_matches: String? = null

    /**
     * total_win_draw_matches	String	总战绩-胜平场次
     */
    var total_win_draw_matches: String? = null

    /**
     * total_win_loss_matches	String	总战绩-胜负场次
     */
    var total_win_loss_matches: String? = null

    /**
     * total_win_win_matches	String	总战绩-胜胜场次
     */
    var total_win_win_matches: String? = null

    /**
     * season_id	String	赛季id
     */
    var season_id: String? = null

    /**
     * away_draw_draw_matches	String	客场-平平场次
     */
    var away_draw_draw_matches: String? = null

    /**
     * away_draw_loss_matches	String	客场-平负场次
     */
    var away_draw_loss_matches: String? = null

    /**
     * away_draw_win_matches	String	客场-平胜场次
     */
    var away_draw_win_matches: String? = null

    /**
     * away_loss_draw_matches	String	客场-负平场次
     */
    var away_loss_draw_matches: String? = null

    /**
     * away_loss_loss_matches	String	客场-负负场次
     */
    var away_loss_loss_matches: String? = null

    /**
     * away_loss_win_matches	String	客场-负胜场次
     */
    var away_loss_win_matches: String? = null

    /**
     * away_win_draw_matches	String	客场-胜平场次
     */
    var away_win_draw_matches: String? = null

    /**
     * away_win_loss_matches	String	客场-胜负场次
     */
    var away_win_loss_matches: String? = null

    /**
     * away_win_win_matches	String	客场-胜胜场次
     */
    var away_win_win_matches: String? = null

    /**
     * home_draw_draw_matches	String	主场-平平场次
     */
    var home_draw_draw_matches: String? = null

    /**
     * home_draw_loss_matches	String	主场-平负场次
     */
    var home_draw_loss_matches: String? = null

    /**
     * home_draw_win_matches	String	主场-平胜场次
     */
    var home_draw_win_matches: String? = null

    /**
     * home_loss_draw_matches	String	主场-负平场次
     */
    var home_loss_draw_matches: String? = null

    /**
     * home_loss_loss_matches	String	主场-负负场次
     */
    var home_loss_loss_matches: String? = null

    /**
     * home_loss_win_matches	String	主场-负胜场次
     */
    var home_loss_win_matches: String? = null

    /**
     * home_win_draw_matches	String	主场-胜平场次
     */
    var home_win_draw_matches: String? = null

    /**
     * home_win_loss_matches	String	主场-胜负场次
     */
    var home_win_loss_matches: String? = null

    /**
     * home_win_win_matches	String	主场-胜胜场次
     */
    var home_win_win_matches: String? = null

    /**
     * jump_url	String	跳转地址
     */
    var jump_url: String? = null

    /**
     * logo_url	String	球队logo
     */
    var logo_url: String? = null

    /**
     * team_id	String	球队id
     */
    var team_id: String? = null

    /**
     * team_name	String	球队名字
     */
    var team_name: String? = null

    /**
     * tournament_id	String	联赛id
     */
    var tournament_id: String? = null


}
