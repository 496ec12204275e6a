/*
 * Holds one recommended card plus a nullable list of usable cards.
 */
package com.syretec.qiujuzhang.tips.model

import androidx.annotation.Keep

@Keep
class WeekCardInfo {
    var card_recommend: CardInfoModel? = null
    var card_usable_list: MutableList<CardInfoModel>? = null
}
