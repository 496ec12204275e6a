package com.syretec.qiujuzhang.main.bean

/**
 * 比赛统计数据模型
 */
data class MatchStatisticsBean(
    val awayBigChance: String="0",// 客队大机会
    val awayBlocked: String="0",// 客队射门被阻挡
    val awayClearances: String="0",// 客队解围
    val awayCorners: String="0",// 客队角球
    val awayDribbles: String="0",// 客队盘带
    val awayDribblesSuccess: String="0",// 客队盘带成功
    val awayFouls: String="0",// 客队犯规
    val awayGoalkeeperSaves: String="0",// 客队扑救
    val awayInBoxShots: String="0",// 客队禁区内射门
    val awayInterceptions: String="0",// 客队拦截
    val awayLongBalls: String="0",// 客队长传
    val awayLongBallsSuccess: String="0",// 客队长传成功
    val awayMissedBigChance: String="0",// 客队失去大机会
    val awayOffTarget: String="0",// 客队射门打偏
    val awayOffsides: String="0",// 客队越位
    val awayOnTarget: String="0",// 客队射正
    val awayOutBoxShots: String="0",// 客队禁区外射门
    val awayPassSuccess: String="0",// 客队传球成功
    val awayPasses: String="0",// 客队传球
    val awayPossession: String="0",// 客队控球率
    val awayShots: String="0",// 客队射门
    val awayTackles: String="0",// 客队铲断
    val awayTeamId: Int=0,// 客队球队ID
    val awayTeamImg: String="0",// 客队球队图片
    val awayTeamName: String="0",// 客队球队名称
    val awayYellow: String="0",// 客队黄卡

    val homeBigChance: String="0",// 主队大机会
    val homeBlocked: String="0",// 主队射门被阻挡
    val homeClearances: String="0",// 主队解围
    val homeCorners: String="0",// 主队角球
    val homeDribbles: String="0",// 主队盘带
    val homeDribblesSuccess: String="0",// 主队盘带成功
    val homeFouls: String="0",// 主队犯规
    val homeGoalkeeperSaves: String="0",// 主队扑救
    val homeInBoxShots: String="0",// 主队禁区内射门
    val homeInterceptions: String="0",// 主队拦截
    val homeLongBalls: String="0",// 主队长传
    val homeLongBallsSuccess: String="0",// 主队长传成功
    val homeMissedBigChance: String="0",// 主队失去大机会
    val homeOffTarget: String="0",// 主队射门打偏
    val homeOffsides: String="0",// 主队越位
    val homeOnTarget: String="0",// 主队射正
    val homeOutBoxShots: String="0",// 主队禁区外射门
    val homePassSuccess: String="0",// 主队传球成功
    val homePasses: String="0",// 主队传球
    val homePossession: String="0",// 主队控球率
    val homeShots: String="0",// 主队射门
    val homeTackles: String="0",// 主队铲断
    val homeTeamId: Int=0,// 主队球队ID
    val homeTeamImg: String="0",// 主队球队图片
    val homeTeamName: String="0",// 主队球队名称
    val homeYellow: String="0",// 主队黄卡
    val matchInfoId: Int=0,// 比赛信息ID
)
