/*
 * Turns raw match codes into display values: a show-state enum, clock text, stage names and
 * exception labels. checkState picks the enum from a main state and a sub-state. getTimeTick
 * builds clock text through getRemainTime.
 */
package match.state

import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.match.list.model.MatchShowState

object MatchStatusUtils {
    val instance get() = this

    /**
     * 根據比賽狀態返回顯示狀態
     */
    fun checkState(state: Int, subState: Int): MatchShowState {
        // Each known main state has one sub-state that marks it as exceptional. For example, state
        // 2 with subState 43 gives EXCEPTION, while state 2 with any other subState gives PLAYING.
        // Any unlisted main state is EXCEPTION.
        return when (state) {
            1 -> {
                if (subState == 0) {
                    MatchShowState.MATCH_SHOW_STATE_NO_START
                } else {
                    MatchShowState.MATCH_SHOW_STATE_EXCEPTION
                }
            }
            2 -> {
                if (subState == 43) {
                    MatchShowState.MATCH_SHOW_STATE_EXCEPTION
                } else {
                    MatchShowState.MATCH_SHOW_STATE_PLAYING
                }
            }
            3 -> {
                if (subState == 44) {
                    MatchShowState.MATCH_SHOW_STATE_EXCEPTION
                } else {
                    MatchShowState.MATCH_SHOW_STATE_OVER
                }
            }
            else -> MatchShowState.MATCH_SHOW_STATE_EXCEPTION
        }
    }

    /**
     * 轉換秒為分鐘顯示字符
     */
    fun getRemainTime(second: Int): String {
        // Negative input gives an empty string. Minutes are not capped at 59, so 3725 seconds
        // gives "62:05", and 0 gives "00:00".
        if (second < 0) {
            return ""
        }
        var minuteStr: String
        val minute = second / 60
        minuteStr = if (minute >= 10) {
            minute.toString()
        } else if (minute > 0) {
            "0$minute"
        } else {
            "00"
        }
        var secondStr = "00"
        val tmp = second % 60
        if (tmp >= 10) {
            secondStr = tmp.toString()
        } else if (tmp > 0) {
            secondStr = "0$tmp"
        }
        return "$minuteStr:$secondStr"
    }

    fun getTimeTick(update: Long, running: Int, remaining: Int): String {
        // When update and running are both zero, a fixed label replaces the clock. When running is
        // 1, the time passed since update is taken off remaining. For example, remaining 600 with
        // getSecondTime() 30 past update gives 570, which prints as "09:30". A result below zero
        // prints as an empty string.
        return if (update == 0L && running == 0) {
            "进行中"
        } else getRemainTime(if (running == 1) (remaining - (DateTimeUtils.getSecondTime() - update)).toInt() else remaining)
    }

    fun isMatchPart(status: Int?): Boolean {
        // True only for these seven codes, which are getMatchPartName's stage codes without 30 and
        // 31. A null status gives false.
        return (status == 1
                || status == 2
                || status == 11
                || status == 12
                || status == 13
                || status == 14
                || status == 20)
    }

    /**
     * 異常顯示
     */
    fun getExceptionStr(subState: Int): String {
        // Codes 43 and 44 are also the sub-states that checkState marks as exceptional. Unlisted
        // codes give an empty string.
        return when (subState) {
            40 -> "取消"
            41 -> "延期"
            42 -> "推迟"
            43 -> "中断"
            44 -> "弃赛"
            45 -> "待定"
            else -> ""
        }
    }

    /**
     * 比赛阶段名称
     */
    fun getMatchPartName(subState: Int): String? {
        // Unlike getExceptionStr, this returns null rather than an empty string for unlisted
        // codes.
        return when (subState) {
            1 -> "上半场"
            2 -> "下半场"
            20 -> "加时"
            30 -> "暂停"
            31 -> "中场"
            11 -> "第一节"
            12 -> "第二节"
            13 -> "第三节"
            14 -> "第四节"
            else -> null
        }
    }
}
