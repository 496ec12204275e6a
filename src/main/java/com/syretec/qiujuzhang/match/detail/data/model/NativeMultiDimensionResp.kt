/*
 * Pairs a nullable NativeMultiDimensionModel for each side, home and away.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep

@Keep
class NativeMultiDimensionResp {
    var away: NativeMultiDimensionModel? = null
    var home: NativeMultiDimensionModel? = null
}
