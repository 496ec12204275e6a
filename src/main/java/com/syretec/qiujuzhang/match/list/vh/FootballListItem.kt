/*
 * Wraps one match detail with its tournament, page type and follow flag, and keeps a pending goal
 * push task with the time it was added, so a later bind can tell how much of a 4000 ms window
 * remains.
 */
package com.syretec.qiujuzhang.match.list.vh

import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.list.model.FootballGoalPushTask
import com.syretec.qiujuzhang.match.list.model.MatchPageType

@RenderedViewHolder(FootballListItemVh::class)
class FootballListItem(
    football: Match.MatchOuterClass.MatchDetail,
    val tournament: Match.MatchOuterClass.Tournament,
    val pageType: MatchPageType,
    isFollow: Boolean
) : RefreshableItem<Match.MatchOuterClass.MatchDetail>(football) {

    fun addGoalPushTask(newTask: FootballGoalPushTask) {
        clearGoalPushTask()
        lastPushTime = DateTimeUtils.getMillisTime()
        goalTask = newTask
    }

    fun checkBindTimeForGoal(newBindTime: Long): Long {
        val lastTime = this.lastPushTime ?: return -1
        // Pushed at 10000 and bound at 11500 gives 4000 - 1500 = 2500 ms left; a bind at 14000 or
        // later leaves nothing, so the task is dropped and -1 returned.
        val diffTime = 4000L - (newBindTime - lastTime)
        if (diffTime <= 0) {
            clearGoalPushTask()
            return -1
        }
        return diffTime
    }

    private var goalTask: FootballGoalPushTask? = null

    private fun clearGoalPushTask() {
        lastPushTime = null
        goalTask = null
    }

    private var lastPushTime: Long? = null

    fun getGoalTask(): FootballGoalPushTask? = goalTask

    var isFollow = isFollow
}
