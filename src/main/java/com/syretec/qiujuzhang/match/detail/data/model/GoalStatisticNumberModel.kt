/*
 * Holds nullable away and home GoalNumberModel objects, either possibly absent.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep

@Keep
class GoalStatisticNumberModel {
    var away: GoalNumberModel? = null
    var home: GoalNumberModel? = null
}
