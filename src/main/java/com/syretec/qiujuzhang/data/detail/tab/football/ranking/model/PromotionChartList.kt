package com.syretec.qiujuzhang.data.detail.tab.football.ranking.model

import androidx.annotation.Keep

/**
 * One branch of the knockout chart; list holds a single root node, not a list.
 */
@Keep
class PromotionChartList {
    var id: Int? = null//唯一id标识 1:上游2:下游
    var type: String? = null//排序类型，asc升序;desc 降序
    var name: String? = null//标题
    var list: PromotionChartNode? = null//比赛数据
}
