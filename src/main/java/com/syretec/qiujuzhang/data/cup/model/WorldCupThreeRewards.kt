/*
 * Groups the first, second and third three-rewards entries, each a nullable banner model that
 * starts as null.
 */
package com.syretec.qiujuzhang.data.cup.model

import androidx.annotation.Keep

import com.syretec.qiujuzhang.mine.model.CommonBannerModel

@Keep
class WorldCupThreeRewards {

    var first_info: CommonBannerModel? = null

    var second_info: CommonBannerModel? = null

    var third_info: CommonBannerModel? = null
}
