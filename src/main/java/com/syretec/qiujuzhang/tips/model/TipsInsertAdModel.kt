/*
 * Pairs a nullable integer index with a banner model for an ad placed into a list.
 */
package com.syretec.qiujuzhang.tips.model

import androidx.annotation.Keep
import com.syretec.qiujuzhang.mine.model.CommonBannerModel

@Keep
class TipsInsertAdModel {
    var index: Int? = null
    var ad_info: CommonBannerModel? = null
}
