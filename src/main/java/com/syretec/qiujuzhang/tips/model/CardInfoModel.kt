/*
 * Describes one purchasable card and its nested pay info; the amounts and the end timestamp are
 * numbers that default to 0, while price, days and start and end times are nullable Strings.
 */
package com.syretec.qiujuzhang.tips.model

import androidx.annotation.Keep

@Keep
class CardInfoModel {
    var discount_amount: Int = 0
    var old_amount: Int = 0
    var pay_info: WeekPayInfo? = null
    var name: String? = null
    var id: String? = null
    var num: String? = null
    var price: String? = null
    var avg_price: String? = null
    var deduction: String? = null
    var days: String? = null
    var type: String? = null
    var buy_start_time: String? = null
    var buy_end_time: String? = null
    var buy_end_timestamp: Long = 0
    var usage_rule: String? = null
}
