/*
 * Holds three nullable text values (time, bothGoal and proportion), each defaulting to null.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ball.model

import androidx.annotation.Keep

@Keep
class LeagueStaticsData(
    var time: String? = null,
    var bothGoal: String? = null,
    var proportion: String? = null
) {
}
