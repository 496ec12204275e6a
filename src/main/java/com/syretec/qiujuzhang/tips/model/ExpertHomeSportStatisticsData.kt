/*
 * Holds two Int counters that sit under ExpertHomeSportDataModel.data and default to 0.
 */
package com.syretec.qiujuzhang.tips.model

import androidx.annotation.Keep

@Keep
class ExpertHomeSportStatisticsData {
    var max_high_num:Int = 0
    var max_trend_red:Int = 0
}
