/*
 * Holds a group's away, home and total stat lists. The presenter builds rows from total alone.
 */
package com.syretec.qiujuzhang.data.detail.tab.basket.ranking.model

import androidx.annotation.Keep
import com.syretec.qiujuzhang.data.detail.tab.football.ranking.model.RankingAllStaticsData

@Keep
class BasketRankingModel {
    /**
     * 客战统计
     */
    var away: List<RankingAllStaticsData>? = null

    /**
     * 主战统计
     */
    var home: List<RankingAllStaticsData>? = null

    /**
     * 总统计
     */
    var total: List<RankingAllStaticsData>? = null

}
