/*
 * Turns football state and subState codes plus timing fields into display values, and formats pan
 * numbers. checkState maps each pair to a MatchShowState, and genExceptionStateStr,
 * getPlayingTimeMinute and isNotStart build on it. genPlayingTimeTickStr first asks
 * getPlayingExtraStr for fixed text, then falls back to genTimeTickValue's minute count, which is
 * capped per period with a "+" label. The time math subtracts update and startTime from
 * DateTimeUtils.getSecondTime() and divides by 60, so all of these values are treated as seconds.
 * formatDaXiaoYaPan turns a pan number into a single or slash-joined value.
 */
package com.syretec.qiujuzhang.match.list.model

import android.text.TextUtils

import androidx.annotation.Keep

import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.core.utils.StringHelper

@Keep
object FootballUtils {

    /**
     * state: 1 未开赛, 2 进行中, 3 完场
     */
    fun checkState(state: Int, subState: Int): MatchShowState {
        // State 1 is normal only with subState 0, state 2 unless subState is 43, and state 3
        // unless subState is 44. Any other state is EXCEPTION. For example, (2, 1) gives PLAYING
        // and (1, 41) gives EXCEPTION.
        return if (state == 1) {
            if (subState == FootballSubState.STATE_NO_START) {
                MatchShowState.MATCH_SHOW_STATE_NO_START
            } else {
                MatchShowState.MATCH_SHOW_STATE_EXCEPTION
            }
        } else if (state == 2) {
            if (subState == BasketballSubState.STATE_BREAK_OFF) {
                MatchShowState.MATCH_SHOW_STATE_EXCEPTION
            } else {
                MatchShowState.MATCH_SHOW_STATE_PLAYING
            }
        } else if (state == 3) {
            if (subState == BasketballSubState.STATE_GIVE_UP) {//放弃
                MatchShowState.MATCH_SHOW_STATE_EXCEPTION
            } else {
                MatchShowState.MATCH_SHOW_STATE_OVER
            }
        } else MatchShowState.MATCH_SHOW_STATE_EXCEPTION
    }

    fun genExceptionStateStr(state: Int, subState: Int): String? {
        // This default is also the result when checkState is not EXCEPTION or when subState falls
        // outside 40 to 45. For example, (3, 44) gives 腰斩, while (2, 10) gives 取消.
        var stateString = "取消"
        if (checkState(state, subState) == MatchShowState.MATCH_SHOW_STATE_EXCEPTION) {
            when (subState) {
                FootballSubState.STATE_CANCEL -> stateString = "取消"
                FootballSubState.STATE_DELAY -> stateString = "延期"
                FootballSubState.STATE_WAITING -> stateString = "推迟"
                FootballSubState.STATE_BREAK_OFF -> stateString = "中断"
                FootballSubState.STATE_GIVE_UP -> stateString = "腰斩"
                FootballSubState.STATE_PENDING -> stateString = "待定"
            }
        }
        return stateString
    }

    /**
     * 计算赛事播放时间
     */
    private fun genTimeTickValue(state: Int, subStatus: Int, update: Long, running: Int, played: Int, startTime: Long): Int? {
        // The result stays null unless state is 2 and subStatus is none of the eight penalty,
        // midfield or extra-time codes. While the clock is running, elapsed time is now minus
        // update plus played, rounded up to whole minutes: 30 + 1200 = 1230 seconds gives
        // ceil(20.5) = 21. When the clock is stopped, a positive played value is used if update is
        // set; otherwise the time since startTime is used.
        var plidTimeTick: Int? = null

        if (state == 2) {
            if (subStatus != FootballSubState.STATE_PENALTIES &&
                    subStatus != FootballSubState.STATE_WAIT_PENALTYIES &&
                    subStatus != FootballSubState.STATE_WAIT_ADDTIME &&
                    subStatus != FootballSubState.STATE_ADDTIME &&
                    subStatus != FootballSubState.STATE_ADDTIME_UP &&
                    subStatus != FootballSubState.STATE_ADDTIME_DOWN &&
                    subStatus != FootballSubState.STATE_MID_FIELD &&
                    subStatus != FootballSubState.STATE_ADDTIME_MID_FIELD) {
                val secondTime: Long = DateTimeUtils.getSecondTime()
                val secondsTime: Double
                if (running == 1) {//计时中
                    secondsTime = Math.ceil(((secondTime - update) + played).toDouble() / 60)
                } else {
                    if (update == 0L) {
                        //赛事尚未更新，使用开赛时间
                        secondsTime = Math.ceil((secondTime - startTime).toDouble() / 60)
                    } else {
                        secondsTime = if (played > 0) {
                            Math.ceil(played.toDouble() / 60)
                        } else {
                            Math.ceil((secondTime - startTime).toDouble() / 60)
                        }
                    }
                }
                plidTimeTick = secondsTime.toInt()
            }
        }
        return plidTimeTick
    }

    /**
     * state: 1 未开赛, 2 进行中, 3 完场
     */
    fun genPlayingTimeTickStr(state: Int, subStatus: Int, update: Long, running: Int, played: Int, startTime: Long): String? {
        // The fixed text covers exactly the codes that genTimeTickValue skips, so for state 2 a
        // minute count always follows. Any other state gives null.
        val playingExtraStr = getPlayingExtraStr(state, subStatus)
        if (!playingExtraStr.isNullOrEmpty()) {
            return playingExtraStr
        }

        val plidTimeTick = genTimeTickValue(state, subStatus, update, running, played, startTime)

        var timeTick: String? = null
        if (plidTimeTick != null) {
            // Past the end of a period the minute becomes a capped label: STATE_UP with 47 gives
            // 45+', and STATE_DOWN with 93 gives 90+'.
            when (subStatus) {
                FootballSubState.STATE_UP -> {
                    if (plidTimeTick > 45) {
                        timeTick = "45+\'"
                    }
                }
                FootballSubState.STATE_DOWN -> {
                    if (plidTimeTick > 90) {
                        timeTick = "90+\'"
                    }
                }
                FootballSubState.STATE_ADDTIME_UP -> {
                    if (plidTimeTick > 105) {
                        timeTick = "105+\'"
                    }
                }
                FootballSubState.STATE_ADDTIME_DOWN -> {
                    if (plidTimeTick > 120) {
                        timeTick = "120+\'"
                    }
                }
                else -> {
                }
            }
            if (timeTick == null) {
                // A negative count, for example when startTime is still ahead of the clock, shows
                // 进行中. Otherwise the minute itself is shown, such as 30'.
                if (plidTimeTick < 0) {
                    timeTick = "进行中"
                } else {
                    timeTick = "$plidTimeTick\'"
                }
            }
        }
        return timeTick
    }

    fun getPlayingTimeMinute(state: Int, subStatus: Int, update: Long, running: Int, played: Int, startTime: Long): Int {
        // Any state that is not playing returns 90. checkState treats every state-2 code except 43
        // as playing, including extra time, so those codes are capped at 90 below.
        val matchState = checkState(state, subStatus)
        if (matchState != MatchShowState.MATCH_SHOW_STATE_PLAYING) {
            return 90
        }
        val secondTime: Long = DateTimeUtils.getSecondTime()
        val minutes: Double = if (running == 1) {
            Math.ceil(((secondTime - update) + played).toDouble() / 60)
        } else if (update == 0L) {
            Math.ceil((secondTime - startTime).toDouble() / 60)
        } else if (played > 0) {
            Math.ceil(played.toDouble() / 60)
        } else {
            Math.ceil((secondTime - startTime).toDouble() / 60)
        }
        // STATE_UP caps at 45 and every other playing subStatus caps at 90, while a negative count
        // becomes 0. For example, 95 in the second half gives 90.
        if (subStatus == FootballSubState.STATE_UP) {
            if (minutes > 45) {
                return 45
            }
        } else if (minutes > 90) {
            return 90
        }
        return (if (minutes < 0) 0.0 else minutes).toInt()
    }

    /**
     * 获取比赛进行中额外的文字描述
     */
    private fun getPlayingExtraStr(state: Int, subStatus: Int): String? {
        if (state == 2) {
            if (subStatus == FootballSubState.STATE_PENALTIES || subStatus == FootballSubState.STATE_WAIT_PENALTYIES) {
                return "点球"
            } else if (subStatus == FootballSubState.STATE_MID_FIELD) {
                return "中场"
            } else if (subStatus == FootballSubState.STATE_WAIT_ADDTIME ||
                    subStatus == FootballSubState.STATE_ADDTIME ||
                    subStatus == FootballSubState.STATE_ADDTIME_UP ||
                    subStatus == FootballSubState.STATE_ADDTIME_DOWN ||
                    subStatus == FootballSubState.STATE_ADDTIME_MID_FIELD) {
                return "加时"
            }
        }
        return null
    }

    /**
     * 是否未开赛：含取消，延迟，中断，腰斩等情况
     */
    fun isNotStart(state: Int, subState: Int): Boolean {
        // Exception states count as not started, so (3, 44) and any unknown state also return
        // true.
        val matchState = checkState(state, subState)
        return matchState == MatchShowState.MATCH_SHOW_STATE_NO_START ||
                matchState == MatchShowState.MATCH_SHOW_STATE_EXCEPTION
    }


    /**
     * 公用盘口字符串转大小球盘口
     *
     * @param data 盘口字符串
     */
    fun formatDaXiaoYaPan(data: String?): String? {

        // Null or empty input gives null. Text that does not parse falls back to 0f and so returns
        // "0".
        if (TextUtils.isEmpty(data)) {
            return null
        }
        try {
            val panKou = data?.toFloatOrNull() ?: 0f
            return formatDaXiaoYaPan(panKou)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
    fun formatDaXiaoYaPan(panKouGoal: Float): String {

        // Works on the absolute value and splits off its fraction, dif. Above 0.5 the result spans
        // goal+0.5 to goal+1, below 0.5 it spans goal to goal+0.5, and a fraction of 0 or 0.5 is
        // formatted as is. For example, 2.75 pairs 2.5 with 3, and -0.25 pairs 0 with 0.5 behind a
        // leading minus.
        if (panKouGoal == 0f) return "0"
        val panKou: Float = Math.abs(panKouGoal)
        var goal = panKou.toInt().toFloat()
        val dif = panKou - goal
        val goal2: Float
        if (dif > 0.5) {
            goal2 = goal + 1
            goal += 0.5f
        } else if (dif > 0 && dif < 0.5) {
            goal2 = goal + 0.5f
        } else {//整数或半球盘口直接格式化
            return StringHelper.formatDecimals(panKouGoal.toDouble(), 1, true)
        }
        val strGoal = StringHelper.formatDecimals(goal.toDouble(), 1, true)
        val strGoal2 = StringHelper.formatDecimals(goal2.toDouble(), 1, true)
        return if (panKouGoal > 0) {
            if (goal2 > 0) {
                "$strGoal/$strGoal2"
            } else {
                "" + strGoal
            }
        } else {
            if (goal2 > 0) {
                "-$strGoal/$strGoal2"
            } else {
                "-$strGoal"
            }
        }
    }

}
