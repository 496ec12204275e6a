/*
 * Mutable holder that pairs a push task type with the match detail, its tournament, and the home
 * and away values before and after the change.
 */
package com.syretec.qiujuzhang.match.list.model

import Match.MatchOuterClass

import androidx.annotation.Keep

@Keep
class FootballGoalPushTask(var taskType: GoalPushTaskType,
                           var newModel: MatchOuterClass.MatchDetail,
                           var tournament: MatchOuterClass.Tournament,
                           var homeOldValue: Int,
                           var awayOldValue: Int,
                           var homeNewValue: Int,
                           var awayNewValue: Int)
