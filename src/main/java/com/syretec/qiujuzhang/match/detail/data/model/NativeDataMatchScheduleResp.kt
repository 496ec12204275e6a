package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

/**
 * The five match lists arrive as delimited strings and are parsed again on every getter call, not
 * cached.
 */
@Keep
class NativeDataMatchScheduleResp {

    /*
    数据解析说明：
    每条数据使用 !! 符号分割，每条数据的字段使用 ^ 分割
0 match_id	Int	比赛ID
1 match_time	Int	比赛时间(时间戳)
2 sport_id	Int	球类ID
3 main_status	Int	比赛状态
4 child_status	Int	子状态
5 home_id	Int	主队ID
6 home_name	String	主队名
7 away_id	Int	客队ID
8 away_name	String	客队名
9 home_score_half	Int	主队半场比分
10 home_score_normal	Int	主队标准比分
11 home_score_ot	Int	主队加时比分
12 away_score_half	Int	客队半场比分
13 away_score_normal	Int	客队标准比分
14 away_score_ot	Int	客队加时比分
15 competition_id	Int	赛事ID
16 competition_name	String	赛事名字
17 is_neutral	Int	是否中立场
18 asian_spread	String	亚盘盘口
19 asian_result	Int	亚盘结果
20 total_score	String	欧盘盘口
21 total_result	Int	欧盘结果
22 home_corner	String	主队角球数
23 away_corner	String	客队角球数
24 total_corner	String	总角球数
25 corner_spread	String	角球盘口
26 corner_result	Int	角球结果
27 as_spread_half	String	半场亚盘盘口
28 as_result_half	Int	半场亚盘结果
29 total_score_half	String	半场欧盘盘口
30 total_result_half	Int	半场欧盘结果
31 corner_home_half	String	半场主队角球
32 corner_away_half	String	半场客队角球
33 total_corner_half	String	半场总角球
34 corner_spread_half	String   半场角球盘口
35 corner_result_half	String 半场角球结果
     */

    @JSONField(name = "away_future_jump_url")
    var away_future_jump_url: String? = null

    @JSONField(name = "away_future_match")
    var away_future_match: String? = null

    @JSONField(name = "away_history_match")
    var away_history_match: String? = null

    @JSONField(name = "history_battle")
    var history_battle: String? = null

    @JSONField(name = "home_future_jump_url")
    var home_future_jump_url: String? = null

    @JSONField(name = "home_future_match")
    var home_future_match: String? = null

    @JSONField(name = "home_history_match")
    var home_history_match: String? = null

    /**
     * Turns "!!"-separated entries of "^"-separated fields into models, in source order; field
     * positions follow the table above.
     */
    private fun parseNative(data: String?): List<NativeMatchModel> {
        val result = mutableListOf<NativeMatchModel>()
        // Null or empty input gives an empty list, never null.
        if (data.isNullOrEmpty()) {
            return result
        }
        // Empty pieces, such as those from a trailing "!!" or "!!!!", are dropped, so "X!!" yields
        // one model, not two.
        data.split("!!")
            .filter { it.isNotEmpty() }
            .forEach { entry ->
                val values = entry.split("^")
                // Fields 0 to 14 are read by plain index, so each entry must carry at least 15
                // fields or this throws.
                val model = NativeMatchModel().apply {
                    matchId = values[0]
                    // Numeric fields use the OrNull parsers: a blank or non-numeric value becomes
                    // null instead of failing the whole list.
                    matchTime = values[1].toLongOrNull()
                    sportId = values[2]
                    mainStatue = values[3]
                    childStatue = values[4]
                    homeTeamId = values[5]
                    homeTeamName = values[6]
                    awayTeamId = values[7]
                    awayTeamName = values[8]
                    homeHalfScore = values[9].toIntOrNull()
                    homeStandardScore = values[10].toIntOrNull()
                    homeScore = values[11].toIntOrNull()
                    awayHalfScore = values[12].toIntOrNull()
                    awayStandardScore = values[13].toIntOrNull()
                    awayScore = values[14].toIntOrNull()
                    // Fields 15 onward may be missing; getOrNull leaves them null, so an entry
                    // with exactly 15 fields still parses.
                    tournamentId = values.getOrNull(15)
                    tournamentName = values.getOrNull(16)
                    // Field 17 is the is_neutral flag, parsed to Int.
                    reverse = values.getOrNull(17)?.toIntOrNull()
                    asPan = values.getOrNull(18)
                    asResult = values.getOrNull(19)
                    tlPan = values.getOrNull(20)
                    tlResult = values.getOrNull(21)
                    homeCorner = values.getOrNull(22)
                    awayCorner = values.getOrNull(23)
                    totalCorner = values.getOrNull(24)
                    cornerPan = values.getOrNull(25)
                    cornerResult = values.getOrNull(26)
                    asHalfPan = values.getOrNull(27)
                    asHalfResult = values.getOrNull(28)
                    tlHalfPan = values.getOrNull(29)
                    tlHalfResult = values.getOrNull(30)
                    homeHalfCorner = values.getOrNull(31)
                    awayHalfCorner = values.getOrNull(32)
                    cornerTotal = values.getOrNull(33)
                    cornerHalfPan = values.getOrNull(34)
                    cornerHalfResult = values.getOrNull(35)
                }
                result.add(model)
            }
        return result
    }

    /**
     * Each call builds a fresh list, so hold on to the result rather than calling this repeatedly.
     */
    val awayFutureMatch: List<NativeMatchModel>
        get() = parseNative(away_future_match)

    val awayHistoryMatch: List<NativeMatchModel>
        get() = parseNative(away_history_match)

    val historyBattle: List<NativeMatchModel>
        get() = parseNative(history_battle)

    val homeFutureMatch: List<NativeMatchModel>
        get() = parseNative(home_future_match)

    val homeHistoryMatch: List<NativeMatchModel>
        get() = parseNative(home_history_match)


}
