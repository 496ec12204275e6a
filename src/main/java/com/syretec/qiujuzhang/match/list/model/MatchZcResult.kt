/*
 * Holds result and sales figures as nullable strings, left null when absent; first, second and rj
 * tiers each pair a stake count and amount.
 */
package com.syretec.qiujuzhang.match.list.model

import androidx.annotation.Keep

@Keep
class MatchZcResult {
    var result: String? = null
    var total_sale_amount: String? = null
    var draw_after_pool: String? = null
    var first_stake_count: String? = null
    var first_stake_amount: String? = null
    var second_stake_count: String? = null
    var second_stake_amount: String? = null
    var rj_stake_count: String? = null
    var rj_stake_amount: String? = null
}
