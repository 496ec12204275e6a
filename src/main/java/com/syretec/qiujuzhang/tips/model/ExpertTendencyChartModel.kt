/*
 * Holds one date's totals of hits, misses, articles and initializations.
 */
package com.syretec.qiujuzhang.tips.model

import androidx.annotation.Keep

@Keep
class ExpertTendencyChartModel {
    var date: String = ""
    var total_hits: Int = 0
    var total_misses: Int = 0
    var total_articles: Int = 0
    var total_initializations: Int = 0
}
