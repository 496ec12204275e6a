/*
 * The kinds of task a FootballGoalPushTask can carry: goal or red card.
 */
package com.syretec.qiujuzhang.match.list.model

import androidx.annotation.Keep

@Keep
enum class GoalPushTaskType {
    /**
     * 推送任务：进球
     */
    PUSH_TASK_GOAL,

    /**
     * 推送任务：红卡
     */
    PUSH_TASK_RED
}
