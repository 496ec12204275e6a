/*
 * Describes one listed match: its teams, tournament, time, status, scores, and handicap,
 * over/under and corner lines. The corner-related getters replace null or empty text with "-", so
 * display code can show them directly. reverse() derives an order flag from the sport type.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep

import com.syretec.qiujuzhang.match.list.model.SportType

/**
 * @description   比赛列表数据类
 */
@Keep
class NativeMatchModel {
    var matchId: String? = null

    var homeTeamName: String? = null // 主队名

    var homeTeamId: String? = null

    var awayTeamName: String? = null // 客队名

    var awayTeamId: String? = null // 客队id

    var tournamentId: String? = null // 联赛id

    var tournamentName: String? = null // 联赛名

    var matchTime: Long? = null // 比赛时间

    var sportId: String? = null // 运动类型

    var mainStatue: String? = null // 主状态

    var childStatue: String? = null // 子状态

    var asResult: String? = null // 全场盘赢水果

    var asPan: String? = null // 全场盘口线

    var asHalfResult: String? = null // 半场盘赢水果

    var asHalfPan: String? = null // 半场盘口线

    var tlResult: String? = null // 大小分全场结果

    var tlPan: String? = null // 大小分全场盘口

    var tlHalfResult: String? = null // 大小分半场结果

    var tlHalfPan: String? = null // 大小分半场盘口

    /**
     * Every corner field from here through awayHalfCorner returns "-" when its stored value is
     * null or empty, so the getter never yields null even though null can be assigned. For
     * example, "" reads back as "-" and "3" reads back as "3".
     */
    var cornerResult: String? = null // 角球赢盘结果

        get() = if (field.isNullOrEmpty()) "-" else field

    var cornerPan: String? = null // 角球盘口线

        get() = if (field.isNullOrEmpty()) "-" else field

    var cornerHalfResult: String? = null // 角球半场赢盘结果

        get() = if (field.isNullOrEmpty()) "-" else field

    var cornerHalfPan: String? = null // 角球半场盘口线

        get() = if (field.isNullOrEmpty()) "-" else field

    var cornerTotal: String? = null // 角球全场总计

        get() = if (field.isNullOrEmpty()) "-" else field

    var totalCorner: String? = null

        get() = if (field.isNullOrEmpty()) "-" else field

    var homeCorner: String? = null // 主队角球

        get() = if (field.isNullOrEmpty()) "-" else field

    var awayCorner: String? = null // 客队角球

        get() = if (field.isNullOrEmpty()) "-" else field

    var homeHalfCorner: String? = null // 主队半角球

        get() = if (field.isNullOrEmpty()) "-" else field

    var awayHalfCorner: String? = null // 客队半角球

        get() = if (field.isNullOrEmpty()) "-" else field

    /**
     * Scores are nullable integers, so null means the score was not supplied, which is distinct
     * from 0.
     */
    var homeScore: Int? = null // 主队全场分数

    var awayScore: Int? = null // 客队全场分数

    var homeHalfScore: Int? = null // 主队半场分数

    var awayHalfScore: Int? = null // 客队半场分数

    var awayStandardScore: Int? = null // 客队标准分

    var homeStandardScore: Int? = null // 主队标准分

    /**
     * The reverse() function below does not read this property. It returns 0 only when sportId
     * equals the football type and 1 otherwise, including when sportId is null.
     */
    var reverse: Int? = null

    // 反转字段：0正序 非0逆序
    fun reverse(): Int = if (sportId != SportType.SPORT_FOOTBALL.type) 1
    else 0
}
