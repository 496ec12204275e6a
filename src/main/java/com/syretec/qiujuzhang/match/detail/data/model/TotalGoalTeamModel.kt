/*
 * Holds a team's goal-tally breakdown three ways, over all, home and away matches, each with its
 * own match count defaulting to zero.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep

@Keep
class TotalGoalTeamModel {
    var total_matches = 0
    var total_goal_num: com.syretec.qiujuzhang.match.detail.data.model.TotalGoalTeamItemModel? = null
    var home_matches = 0
    var home_goal_num: com.syretec.qiujuzhang.match.detail.data.model.TotalGoalTeamItemModel? = null
    var away_matches = 0
    var away_goal_num: com.syretec.qiujuzhang.match.detail.data.model.TotalGoalTeamItemModel? = null
}
