/*
 * Pairs a nullable TotalGoalTeamModel for each side, home and away.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep

@Keep
class TotalGoalModel {
    var home: TotalGoalTeamModel? = null
    var away: TotalGoalTeamModel? = null
}
