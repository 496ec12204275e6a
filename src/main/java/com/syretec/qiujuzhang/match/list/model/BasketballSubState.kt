/*
 * Integer sub-state codes for basketball matches. FootballUtils.checkState also compares football
 * sub-states against this object's STATE_BREAK_OFF (43) and STATE_GIVE_UP (44), whose values equal
 * FootballSubState's.
 */
package com.syretec.qiujuzhang.match.list.model

import androidx.annotation.Keep

@Keep
object BasketballSubState {
    const val STATE_ERROR = -1
    const val STATE_NO_START = 0//未开赛
    const val STATE_UP = 1
    const val STATE_DOWN = 2
    const val STATE_PART_1 = 11
    const val STATE_PART_2 = 12
    const val STATE_PART_3 = 13
    const val STATE_PART_4 = 14
    const val STATE_MID_FIELD = 31
    const val STATE_PART_OT = 20
    const val STATE_END = 100//结束

    //其他异常状态
    const val STATE_CANCEL = 40//取消
    const val STATE_DELAY = 41
    const val STATE_WAITING = 42
    const val STATE_BREAK_OFF = 43
    const val STATE_GIVE_UP = 44
    const val STATE_NONE = 45//无
}
