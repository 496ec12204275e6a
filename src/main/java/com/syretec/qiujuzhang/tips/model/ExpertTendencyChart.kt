/*
 * Holds trend chart data as two nullable lists of ExpertTendencyChartModel.
 */
package com.syretec.qiujuzhang.tips.model

import androidx.annotation.Keep

@Keep
class ExpertTendencyChart {
    var days_7: MutableList<ExpertTendencyChartModel>? = null
    var days_30: MutableList<ExpertTendencyChartModel>? = null
}
