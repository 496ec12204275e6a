package com.syretec.qiujuzhang.main.bean

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and unset fields
 * read as "", 0 or an empty list instead of null. Scores, corners and shot counts are strings, so
 * they must be parsed before any arithmetic, and "" is not a number. Card counts are Int.
 */
data class MatchBean(
    val awayCorners: String = "",      // 客队角球
    val awayHalfGoals: String = "",    // 客队半场进球
    val awayOffTarget: String = "",    // 客队射门脱靶数量
    val awayOnTarget: String = "",     // 客队射正数量
    val awayRed: Int = 0,              // 客队红色卡牌数量
    val awayScore: String = "",        // 客队得分
    val awayTeamId: String = "",       // 客队数据ID
    val awayScoreHalf: String = "",    // 客队半场比分
    val homeScoreHalf: String = "",    // 主队半场比分
    val awayTeamImg: String = "",      // 客队队徽
    val awayTeamName: String = "",     // 客队名称
    val awayYellow: Int = 0,           // 客队黄色卡牌数量
    val dateTime: Long = 0,            // 比赛开始时间
    val matchTime: String = "",        // 比赛进行时间
    val homeCorners: String = "",      // 主队角球
    val homeHalfGoals: String = "",    // 主队半场进球
    val homeOffTarget: String = "",    // 主队射门脱靶数量
    val homeOnTarget: String = "",     // 主队射正数量
    val homeRed: Int = 0,              // 主队红色卡牌数量
    val homeScore: String = "",        // 主队主场得分
    val homeTeamId: String = "",       // 主队数据ID
    val homeTeamImg: String = "",      // 主队队徽
    val homeTeamName: String = "",     // 主队名称
    val homeYellow: Int = 0,           // 主队黄色卡牌数量
    val matchInfoId: Int = 0,           // 比赛信息ID
    val matchPeriod: Int = 0, //比赛阶段
    val matchStatus: String = "",      // 比赛状态
    
    val competitionId: Int = 0, //联赛ID
    val competitionCode: String = "", //联赛代码
    val competitionImg: String = "",    // 联赛图片
    val competitionName: String = "",    // 联赛名称
    val competitionNameCn: String = "",    // 联赛名称中文名称
    
    val animations: List<LiveStreamInfo> = emptyList(), // 动画集合
    
    val isLive: Int = 0 //是否是直播中的数据
)
