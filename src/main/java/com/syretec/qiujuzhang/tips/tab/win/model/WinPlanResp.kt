/*
 * Holds one plan entry: WinPlanItemVh shows its fields directly, turns each recent_hit string into
 * a result icon and each can_buy_period string into a phase row.
 */
package com.syretec.qiujuzhang.tips.tab.win.model

import androidx.annotation.Keep

@Keep
class WinPlanResp {
    var mid: Int? = null
    var jump_url: String? = null
    var head_img: String? = null
    var name: String? = null
    var order_num: String? = null
    var return_rate: String? = null
    var recent_profit: RecentProfitModel? = null
    var recent_hit: List<String>? = null
    var can_buy_period: List<String>? = null
}
