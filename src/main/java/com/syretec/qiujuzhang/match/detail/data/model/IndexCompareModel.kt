/*
 * Holds a nullable CompareModel for each of the home and away sides.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep

@Keep
class IndexCompareModel {
    var away: CompareModel? = null
    var home: CompareModel? = null
}
