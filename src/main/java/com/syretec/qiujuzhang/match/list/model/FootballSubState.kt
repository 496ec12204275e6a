/*
 * Integer sub-state codes for football matches. In FootballUtils, only STATE_NO_START counts as a
 * normal pre-start state, and genExceptionStateStr gives a label to codes 40 through 45. The
 * penalty, midfield and extra-time codes get fixed text instead of a minute count.
 */
package com.syretec.qiujuzhang.match.list.model

import androidx.annotation.Keep

@Keep
object FootballSubState {
    const val STATE_ERROR = -1
    const val STATE_NO_START = 0//未开赛
    const val STATE_UP = 1
    const val STATE_DOWN = 2
    const val STATE_PLAYING = 10
    const val STATE_ADDTIME = 20
    const val STATE_ADDTIME_UP = 21
    const val STATE_ADDTIME_DOWN = 22
    const val STATE_MID_FIELD = 31
    const val STATE_ADDTIME_MID_FIELD = 33
    const val STATE_AFTER_MID_FIELD = 34
    const val STATE_END = 100//结束

    //其他异常状态
    const val STATE_CANCEL = 40//取消
    const val STATE_DELAY = 41
    const val STATE_WAITING = 42
    const val STATE_BREAK_OFF = 43
    const val STATE_GIVE_UP = 44
    const val STATE_PENDING = 45//待定


    const val STATE_WAIT_ADDTIME = 32//等待加时 statusCode=2
    const val STATE_SUSPEND = 30 //暂停
    const val STATE_PENALTIES = 25 //点球 statusCode=2
    const val STATE_WAIT_PENALTYIES = 35 //等待点球 statusCode=2
    const val STATE_AFTER_PENALTYIES = 36 //点球后
}
