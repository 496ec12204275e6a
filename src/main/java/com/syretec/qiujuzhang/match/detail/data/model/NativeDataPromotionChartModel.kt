/*
 * Names one promotion chart and holds the root NativeDataPromotionChartNode of its tree in list.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep

@Keep
class NativeDataPromotionChartModel {

    var id: Int? = null
    var list: NativeDataPromotionChartNode? = null
    var name: String? = null
    var type: String? = null

}
