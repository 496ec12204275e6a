/*
 * Top level of a promotion chart: a list of chart lines plus a separate third-place match.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ranking.model

import androidx.annotation.Keep

@Keep
class PromotionChartModel {
    var chart_list: List<PromotionChartList>? = null//各个比赛的列表
    var third_place_match: PromotionChartMatch? = null//季军赛的比赛列表
}
