/*
 * Holds a plan's recent counts and hit rates; the plan card shows total_num and win_num.
 */
package com.syretec.qiujuzhang.tips.tab.win.model

import androidx.annotation.Keep

@Keep
class RecentProfitModel {
    var total_num = 0
    var win_num = 0
    var hit_rate = 0
    var hit_rate_desc: String? = null
    var real_hit_rate = 0
}
