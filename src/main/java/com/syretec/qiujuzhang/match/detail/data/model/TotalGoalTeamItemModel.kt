/*
 * Counts matches per goal tally from zero to seven, and marks which tallies hold the top counts.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep

@Keep
class TotalGoalTeamItemModel {
    var goal_0 = 0
    var goal_1 = 0
    var goal_2 = 0
    var goal_3 = 0
    var goal_4 = 0
    var goal_5 = 0
    var goal_6 = 0
    var goal_7 = 0
    val total get() = (goal_0 + goal_1 + goal_2 + goal_3 + goal_4 + goal_5 + goal_6 + goal_7)

    val goalArray: IntArray get() = intArrayOf(goal_0, goal_1, goal_2, goal_3, goal_4, goal_5, goal_6, goal_7)
    /**
     * Keeps each index whose count is among the two largest distinct values and sets the rest to
     * null. For example, counts 1,3,3,0,0,0,0,0 give the set {3,1}, so indices 0, 1 and 2 stay.
     */
    val maxSecond: List<Int?>
        get() {
            val array = goalArray
            return array.distinct().sortedDescending().take(2).toSet().let {
                array.mapIndexed { index: Int, i: Int -> if (it.contains(i)) index else null }
            }
        }
    /**
     * Keeps every index tied at the maximum count, so a tally of all zeros keeps all eight
     * indices.
     */
    val max: List<Int?>
        get() = goalArray.let { arr ->
            val maxElement = arr.max()
            arr.mapIndexed { index, e ->
                index.takeIf { e == maxElement }
            }
        }
}
