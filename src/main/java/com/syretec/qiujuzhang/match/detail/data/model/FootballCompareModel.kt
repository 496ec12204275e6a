/*
 * Gathers the comparison sections into one object; each section is nullable, and an absent key
 * leaves it null.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class FootballCompareModel {
    /**
     * Properties without JSONField are bound under their own snake_case names.
     */
    var half_full_wdl: SeasonFullHalfWLModel? = null

    var total_goal_num: TotalGoalModel? = null

    @JSONField(name = "goal_static_time_15_num")
    var goalStaticTimeNum: GoalTeamStaticModel? = null

    @JSONField(name = "first_goal_time_avg")
    var firstGoalTimeAvg: FirstGoalAvgTimeModel? = null

    var data_compare: NativeDataCompareModel? = null
}
