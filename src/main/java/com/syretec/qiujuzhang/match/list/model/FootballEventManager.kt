/*
 * String constants for football event type codes and goal type codes. Because the values are
 * strings, any comparison against them needs string equality, not integer comparison.
 */
package com.syretec.qiujuzhang.match.list.model

import androidx.annotation.Keep

@Keep
object FootballEventManager {

    const val EVENT_TYPE_GOAL = "9"
    const val EVENT_TYPE_RED = "22"
    const val EVENT_TYPE_YELLOW = "18"
    const val EVENT_TYPE_Y2R = "21"
    const val EVENT_TYPE_PLAYER_CHANGE = "23"
    const val EVENT_TYPE_CORNER = "30"

    /**
     * 1.进球
     * 2.乌龙
     * 3.头球
     * 4.任意球
     * 5.点球
     */
    const val GOAL_TYPE_IN = "1"
    const val GOAL_TYPE_SELF = "2"
    const val GOAL_TYPE_HEAD = "3"
    const val GOAL_TYPE_POINT = "4"
    const val GOAL_TYPE_POINT2 = "5"
}
