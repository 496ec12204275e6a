/*
 * Fills one inflated match row with the time, league, optional lottery round, team names and a
 * score label, all from a LiaoMatchInfo. The optional type string controls two things: the
 * background, and whether the score slot shows a plain "vs" or a value based on the match state.
 * Football and other sports take different paths. They differ in the order the team names appear
 * and in which helper, FootballUtils or MatchStatusUtils, turns status and statusCode into a
 * MatchShowState. The state then picks the text and colour of the score slot.
 */
package com.syretec.qiujuzhang.match.detail.article.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.match.list.model.FootballUtils
import com.syretec.qiujuzhang.match.list.model.MatchShowState
import com.syretec.qiujuzhang.match.list.model.SportType
import com.syretec.qiujuzhang.tips.model.LiaoMatchInfo
import match.state.MatchStatusUtils

class ArticleMatchItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null

): ConstraintLayout(context, attrs) {

    /**
     * Because attachToRoot is true, the inflated children become direct children of this view,
     * which is what the findViewById lookups in setViewData depend on.
     */
    init {
        LayoutInflater.from(context).inflate(
            R.layout.article_match_item_vh_layout,
            this,
            true
        )
    }


    /**
     * 设置数据
     */
    fun setViewData(matchInfo: LiaoMatchInfo,type:String?=null) {
        // set data
        findViewById<TextView>(R.id.article_match_time).text = DateTimeUtils.getMMDDHHMMString(matchInfo.baseInfo?.match_time)
        // A null tournament gives null text, which the TextView shows as empty.
        findViewById<TextView>(R.id.article_match_league).text = matchInfo.tournament?.tournamentName

        // playInfo
        val lotteryInfo = matchInfo.baseInfo?.lottery_round
        // Both branches set the visibility, so a round hidden by an earlier call appears again
        // once a value is present.
        if (lotteryInfo.isNullOrEmpty()) {
            findViewById<TextView>(R.id.match_lottery).visibility = GONE
        } else {
            findViewById<TextView>(R.id.match_lottery).visibility = VISIBLE
            findViewById<TextView>(R.id.match_lottery).text = lotteryInfo
        }

        // Only the exact string "other" gets the white background; null and every other value get
        // the f6f8fb background.
        if(type=="other"){
            setBackgroundResource(R.drawable.common_bg_white_radius_5)
        }else{
            setBackgroundResource(R.drawable.common_bg_f6f8fb_radius_5)
        }

        // When baseInfo is null the team names and the home flag keep whatever an earlier call
        // set.
        matchInfo.baseInfo?.let{
            when (it.sportId) {
                // For football the home team goes in the home-name slot and the away team in the
                // away-name slot, and the home flag is hidden.
                SportType.SPORT_FOOTBALL.type -> {
                    // 更新主队名称
                    findViewById<TextView>(R.id.article_match_home_name).apply {
                        text = it.homeTeam?.teamName
                    }
                    // 更新客队名称
                    findViewById<TextView>(R.id.article_match_away_name).apply {
                        text = it.awayTeam?.teamName
                    }
                    //article_home_flag
                    findViewById<TextView>(R.id.article_home_flag).visibility = View.GONE
                }
                else -> {
                    // For any other sport the away team's name goes in the home-name slot and the
                    // home team's name in the away-name slot, and the home flag is shown.
                    findViewById<TextView>(R.id.article_match_home_name).apply {
                        text = it.awayTeam?.teamName
                    }
                    findViewById<TextView>(R.id.article_match_away_name).apply {
                        text = it.homeTeam?.teamName
                    }
                    findViewById<TextView>(R.id.article_home_flag).visibility = View.VISIBLE
                }
            }
        }

        // Any type other than "order", null included, shows a grey lowercase "vs" whatever the
        // match state; only "order" reads the state.
        if(type!="order"){
            // 状态
            findViewById<TextView>(R.id.article_match_score).run {
                text ="vs"
                setTextColor(ColorUtils.getColorInt(R.color.c_999999))
            }
        }else{
            matchInfo.baseInfo?.let {
                when(it.sportId){
                    SportType.SPORT_FOOTBALL.type ->{
                        // A null status or statusCode is passed as 0.
                        val state = FootballUtils.checkState(it.status ?: 0,it.statusCode ?: 0)
                        when (state) {
                            MatchShowState.MATCH_SHOW_STATE_NO_START -> {
                                // 比赛未开始
                                findViewById<TextView>(R.id.article_match_score).run {
                                    text = "VS"
                                    setTextColor(ColorUtils.getColorInt(R.color.c_333333))
                                }
                            }

                            MatchShowState.MATCH_SHOW_STATE_PLAYING -> {
                                // In this branch sportId is football, so the score reads
                                // team1:team2. The text colour is not set here, so it keeps the
                                // colour from an earlier call.
                                findViewById<TextView>(R.id.article_match_score).text = if (it.sportId == SportType.SPORT_FOOTBALL.type) {
                                    "${it.showScore?.team1}:${it.showScore?.team2}"
                                } else {
                                    "${it.showScore?.team2}:${it.showScore?.team1}"
                                }
                            }

                            // A finished match shows the score in red, and the team order follows
                            // the sportId check.
                            MatchShowState.MATCH_SHOW_STATE_OVER -> {
                                // 比赛结束
                                findViewById<TextView>(R.id.article_match_score).apply {
                                    text = if (it.sportId == SportType.SPORT_FOOTBALL.type) {
                                        "${it.showScore?.team1}:${it.showScore?.team2}"
                                    } else {
                                        "${it.showScore?.team2}:${it.showScore?.team1}"
                                    }
                                    setTextColor(ColorUtils.getColorInt(R.color.c_F34242))
                                }

                            }

                            MatchShowState.MATCH_SHOW_STATE_EXCEPTION -> {
                                // 比赛异常
                                val statusCode = it.statusCode
                                // Only status codes 44 and 43 show the score in red, as a finished
                                // match does; every other exception code falls back to a dark
                                // "VS".
                                if (statusCode == 44 || statusCode == 43) {
                                    findViewById<TextView>(R.id.article_match_score).apply {
                                        text = if (it.sportId == SportType.SPORT_FOOTBALL.type) {
                                            "${it.showScore?.team1}:${it.showScore?.team2}"
                                        } else {
                                            "${it.showScore?.team2}:${it.showScore?.team1}"
                                        }
                                        setTextColor(ColorUtils.getColorInt(R.color.c_F34242))
                                    }
                                } else {
                                    findViewById<TextView>(R.id.article_match_score).run {
                                        text = "VS"
                                        setTextColor(ColorUtils.getColorInt(R.color.c_333333))
                                    }
                                }
                            }

                            else -> {}
                        }
                    }
                    else->{
                        // Non-football sports use MatchStatusUtils and the same state-to-text
                        // mapping as football.
                        val state = MatchStatusUtils.checkState(it.status ?: 0,it.statusCode ?: 0)
                        when (state) {
                            MatchShowState.MATCH_SHOW_STATE_NO_START -> {
                                // 比赛未开始
                                findViewById<TextView>(R.id.article_match_score).run {
                                    text = "VS"
                                    setTextColor(ColorUtils.getColorInt(R.color.c_333333))
                                }
                            }

                            // Here sportId is not football, so the score is team2:team1, matching
                            // the swapped names. For example, team1 = 3 and team2 = 5 show "5:3".
                            // The text colour is left unchanged.
                            MatchShowState.MATCH_SHOW_STATE_PLAYING -> {
                                // 比赛进行中
                                findViewById<TextView>(R.id.article_match_score).text = if (it.sportId == SportType.SPORT_FOOTBALL.type) {
                                    "${it.showScore?.team1}:${it.showScore?.team2}"
                                } else {
                                    "${it.showScore?.team2}:${it.showScore?.team1}"
                                }
                            }

                            // A finished non-football match also shows its score reversed and in
                            // red.
                            MatchShowState.MATCH_SHOW_STATE_OVER -> {
                                // 比赛结束
                                findViewById<TextView>(R.id.article_match_score).apply {
                                    text = if (it.sportId == SportType.SPORT_FOOTBALL.type) {
                                        "${it.showScore?.team1}:${it.showScore?.team2}"
                                    } else {
                                        "${it.showScore?.team2}:${it.showScore?.team1}"
                                    }
                                    setTextColor(ColorUtils.getColorInt(R.color.c_F34242))
                                }
                            }

                            MatchShowState.MATCH_SHOW_STATE_EXCEPTION -> {
                                // 比赛异常
                                val statusCode = it.statusCode
                                // Codes 44 and 43 get the same treatment as in the football
                                // branch: the score in red, otherwise a dark "VS".
                                if (statusCode == 44 || statusCode == 43) {
                                    findViewById<TextView>(R.id.article_match_score).apply {
                                        text = if (it.sportId == SportType.SPORT_FOOTBALL.type) {
                                            "${it.showScore?.team1}:${it.showScore?.team2}"
                                        } else {
                                            "${it.showScore?.team2}:${it.showScore?.team1}"
                                        }
                                        setTextColor(ColorUtils.getColorInt(R.color.c_F34242))
                                    }
                                } else {
                                    findViewById<TextView>(R.id.article_match_score).run {
                                        text = "VS"
                                        setTextColor(ColorUtils.getColorInt(R.color.c_333333))
                                    }
                                }
                            }

                            else -> {}
                        } }
                    }

                }
            }
    }
}
