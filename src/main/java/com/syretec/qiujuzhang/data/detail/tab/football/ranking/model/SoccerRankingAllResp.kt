/*
 * Wraps one full-match ranking table, holding its id, its cn_name label and a nested statistics
 * object that stays null until it is set.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ranking.model

import androidx.annotation.Keep

/**
 * Des：完整赛数据排名
 */
@Keep
class SoccerRankingAllResp {
    var table_id: String? = null
    var cn_name: String? = null
    var statics: RankingAllData? = null
}
