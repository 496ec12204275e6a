/*
 * Three standings lists, under total, home and away; each list may be null.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ranking.model

import androidx.annotation.Keep

@Keep
class RankingAllData {
    var total: MutableList<RankingAllStaticsData>? = null
    var home: MutableList<RankingAllStaticsData>? = null
    var away: MutableList<RankingAllStaticsData>? = null
}
