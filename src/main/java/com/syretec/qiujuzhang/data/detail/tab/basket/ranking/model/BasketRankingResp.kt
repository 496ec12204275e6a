/*
 * Holds one standings group: its name, its table id and its stats.
 */
package com.syretec.qiujuzhang.data.detail.tab.basket.ranking.model

import androidx.annotation.Keep

@Keep
class BasketRankingResp {

    var cn_name: String? = null
    var table_id: String? = null



    /**
     * 统计模块
     */
    var statics: BasketRankingModel? = null


}
