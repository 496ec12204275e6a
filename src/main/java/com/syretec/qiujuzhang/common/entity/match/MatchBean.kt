/*
 * Holds one match record with its teams, times, status, live sources, and series, league and stage
 * details.
 */
package com.syretec.qiujuzhang.common.entity.match

/**
 * Equality and copy() cover every property, lists included; flags such as has_rate and has_push
 * are typed String, not Boolean.
 */
data class MatchBean(
    val id: Int,                            //赛事ID
    val teams: List<TeamsBean>,             //参赛队伍
    val start_time: String,
    val end_time: String,
    val win_team: String,                   //获胜队伍
    val has_rate: String,                   //是否有盘赔
    val has_push: String,                   //是否有推荐信息
    val status: String,                     //赛事状态
    val quarter: String,                    //正在进行的节
    val live_urls: List<LiveUrlsBean>,      //视频直播源
    val animation_url: String,              //动画直播源
    val menu: String,                       //赛事已有的盘法
    val series: SeriesBean,                 //赛程详情
    val league: LeagueBean,                 //联赛详情
    val stage: StageBean,                   //阶段详情
    val sport_id: String,                   //所属分类
    val update_time:String)
