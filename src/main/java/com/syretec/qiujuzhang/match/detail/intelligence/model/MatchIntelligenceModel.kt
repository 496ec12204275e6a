/*
 * Gathers a match's intelligence data into one holder of nullable fields. Its methods only read
 * those fields: the report getters split wonderful_report by belong_team, and the benefit getters
 * split schedule_other_information's home and away lists by benefit_type. Each call filters again,
 * so results follow the fields' current values and nothing is cached.
 */
package com.syretec.qiujuzhang.match.detail.intelligence.model

import androidx.annotation.Keep
import com.syretec.qiujuzhang.match.detail.lineup.football.model.LineupRefereeInfo

@Keep
class MatchIntelligenceModel {
    /** 精彩情报 */
    var wonderful_report: List<MatchWonderfulReportItem>? = null
    /** 比赛预测 */
    var home_score_forecast: String? = null
    var away_score_forecast: String? = null
    /** 球员受伤 */
    var player_injury: TeamInjuryModel? = null
    /** 其他事件-利益 */
    var schedule_other_information: TeamBenefitModel? = null
    /** 裁判信息 */
    var referee_info: LineupRefereeInfo? = null
    var team_info:IntelligenceTeamInfo? = null

    ///主队精彩情报
    fun getHomeTeamWonderfulIntelligence():List<MatchWonderfulReportItem>? {
        // Keeps reports whose belong_team is exactly "1"; a null wonderful_report gives null, not
        // an empty list.
        return wonderful_report?.filter { it.belong_team == "1" }
    }
    //客队精彩情报
    fun getAwayTeamWonderfulIntelligence():List<MatchWonderfulReportItem>? {
        return wonderful_report?.filter { it.belong_team == "2" }
    }
    //其它情报
    fun getCenterTeamWonderfulIntelligence():List<MatchWonderfulReportItem>? {
        // Takes every report the two getters above skip, including a null belong_team, so the
        // three together cover each report once.
        return wonderful_report?.filter { it.belong_team != "1" && it.belong_team != "2" }
    }
    ///主队-获益球队
    fun getHomeBenefitList(): List<TeamBenefitItemModel>? {
        // Returns null if either the benefit model or home_list is null, but an empty list when no
        // item has type 1; the three getters below work the same way.
        val benefits = this.schedule_other_information?.home_list ?: return null;
        return benefits.filter {it.benefit_type == 1}
    }

    ///主队-不利球队
    fun getHomeNotBenefitList(): List<TeamBenefitItemModel>? {
        val benefits = this.schedule_other_information?.home_list ?: return null;
        return benefits.filter {it.benefit_type == 2}
    }

    ///客队-获益球队
    fun getAwayBenefitList(): List<TeamBenefitItemModel>? {
        val benefits = this.schedule_other_information?.away_list ?: return null;
        return benefits.filter {it.benefit_type == 1}
    }

    ///客队-不利球队
    fun getAwayNotBenefitList(): List<TeamBenefitItemModel>? {
        val benefits = this.schedule_other_information?.away_list ?: return null;
        return benefits.filter {it.benefit_type == 2}
    }

    ///主队-利益
    fun homeHaveBenefit(): Boolean {
        // A null model or list gives false, so callers need no null check; for example, types [1,
        // 3] give true and [3, null] give false.
        val list = this.schedule_other_information?.home_list?.filter { it.benefit_type == 1 || it.benefit_type == 2 };
        return list?.isNotEmpty() ?: false
    }

    ///客队-利益
    fun awayHaveBenefit(): Boolean {
        val list = this.schedule_other_information?.away_list?.filter { it.benefit_type == 1 || it.benefit_type == 2 };
        return list?.isNotEmpty() ?: false;
    }
}
