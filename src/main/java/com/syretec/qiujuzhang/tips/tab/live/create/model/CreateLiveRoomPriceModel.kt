/*
 * Holds a nullable list of integer prices, null until it is assigned.
 */
package com.syretec.qiujuzhang.tips.tab.live.create.model

import androidx.annotation.Keep

@Keep
class CreateLiveRoomPriceModel {

    var price_list: List<Int>? = null

}
