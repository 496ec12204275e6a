/*
 * One row of a live room's gift ranking, with spent_amount and rank kept as strings rather than
 * numbers.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.model

import androidx.annotation.Keep

@Keep
class LiveGiftRankItemModel {

    var avatar: String? = null
    var nick_name: String? = null
    var uid: String? = null
    var spent_amount: String? = null
    var rank: String? = null
}
