/*
 * Holds one match's detail as read from JSON, with snake_case fields matching the payload keys.
 * checkState derives a display state from status and status_code, and isPlaying, isException,
 * isOver and notOver all call it, so the state is recomputed from the current fields on every
 * read. reverse decides from sport_id whether the score order is flipped.
 */
package com.syretec.qiujuzhang.match.detail.model

import androidx.annotation.Keep

import com.alibaba.fastjson.annotation.JSONField
import com.syretec.qiujuzhang.match.list.model.MatchShowState
import com.syretec.qiujuzhang.match.list.model.SportType

@Keep
class MatchDetailInfoModel {
    /**
     * match_id is an Int while the other ids here are nullable strings.
     */
    var match_id = 0
    var update_timestamp: Long = 0
    var tournament_id: String? = null
    var match_time: Long = 0
    var season_id: String? = null
    var round_info: String? = null
    var sport_id: String? = null
    var home_team_id: String? = null
    var home_team_name: String? = null
    var away_team_id: String? = null
    var away_team_name: String? = null
    var away_rank: String? = null
    /**
     * status and status_code both default to 0, so a model whose payload lacks them reads as
     * exception through checkState.
     */
    var status = 0
    var status_code: Int = 0
    var weather_type = 0
    var time_running: Int = 0
    var time_played = 0
    var time_remaining = 0
    var jc_round: String? = null
    var jc_dg = 0
    var jc_end_time: Long = 0
    var article_num = 0
    var msg_num = 0
    var tl_result: String? = null
    var tl_handicap: String? = null
    var as_result: String? = null
    var as_handicap: String? = null
    var home_logo_url: String? = null
    var away_logo_url: String? = null
    var home_rank: String? = null
    var event_style: String? = null
    var reverse_notice: String? = null
    var weather_img: String? = null
    var weather_temp: String? = null
    var weather_info: MatchWeatherInfo? = null
    var ext_static_list: MutableList<MatchStaticsModel>? = null
    var event_info: MutableList<MatchEventStyleModel>? = null
    var event_phase: MutableList<FootballEventPhaseEvent>? = null
    var tournament: MatchLeagueInfo? = null
    var event_list: MutableList<BasketEventPhaseEvent>? = null
    var static_list: List<MatchStaticsModel>? = null
    var first_round_score: MatchStaticsModel? = null
    var penalties_score: MatchStaticsModel? = null
    var overtime_score: MatchStaticsModel? = null
    var score_info: List<ScoreInfoModel>? = null
    var central_event: MutableList<EventSpecialModel>? = null
    var bench_event_list: MutableList<EventSpecialModel>? = null
    /**
     * Unlike the other timestamps, server_time is nullable, so it stays null when the key is
     * absent instead of reading as 0.
     */
    var server_time: Long? = null

    //关注
    @JSONField(name = "is_followed")
    var followed: Int? = null

    var time_update: Long = 0

    //是否收藏
    @JSONField(name = "is_collect")
    var collect = 0

    var home_team_jump_url: String? = null
    var away_team_jump_url: String? = null

    /**
     * With alternateNames, fastjson fills this field from either "home_team_normal_time_score" or
     * "home_score", so both response shapes populate it.
     */
    @JSONField(name = "home_team_normal_time_score", alternateNames = ["home_score"])
    var home_team_normal_time_score: String? = null

    @JSONField(name = "away_team_normal_time_score", alternateNames = ["away_score"])
    var away_team_normal_time_score: String? = null
    var home_team_score: String? = null
    var away_team_score: String? = null
    var home_team_half_time_score: String? = null
    var away_team_half_time_score: String? = null

    val isPlaying: Boolean
        get() = checkState() == MatchShowState.MATCH_SHOW_STATE_PLAYING

    /**
     * @return 比赛是不是异常的
     */
    val isException: Boolean
        get() = checkState() == MatchShowState.MATCH_SHOW_STATE_EXCEPTION

    val isOver: Boolean
        get() = checkState() == MatchShowState.MATCH_SHOW_STATE_OVER

    /**
     * True for not-started and exception states too, so it is not the opposite of isPlaying.
     */
    fun notOver(): Boolean {
        return checkState() != MatchShowState.MATCH_SHOW_STATE_OVER
    }

    /**
     * Status 1 is not-started only when status_code is 0, and exception otherwise. Status 2 is
     * playing unless the code is 43, and status 3 is over unless the code is 44. Any other status,
     * including the default 0, is exception. Example: status=3 and status_code=44 give exception,
     * not over.
     */
    fun checkState(): MatchShowState {
        return when (status) {
            1 -> {
                if (status_code == 0) MatchShowState.MATCH_SHOW_STATE_NO_START else MatchShowState.MATCH_SHOW_STATE_EXCEPTION
            }

            2 -> {
                if (status_code == 43) MatchShowState.MATCH_SHOW_STATE_EXCEPTION else MatchShowState.MATCH_SHOW_STATE_PLAYING
            }

            3 -> {
                if (status_code == 44) MatchShowState.MATCH_SHOW_STATE_EXCEPTION else MatchShowState.MATCH_SHOW_STATE_OVER
            }

            else -> {
                MatchShowState.MATCH_SHOW_STATE_EXCEPTION
            }
        }
    }

    /**
     * @return 是否反转比分，如非足球则反转
     */
    fun reverse(): Int {
        // Returns 1 whenever sport_id differs from the football type, including when sport_id is
        // null.
        return if (sport_id != SportType.SPORT_FOOTBALL.type) 1 else 0
    }
}
