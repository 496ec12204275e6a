/*
 * Holds the home and away scores as nullable, unparsed strings.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep

@Keep
class PromotionMatchScoreModel {
    var away: String? = null
    var home: String? = null
}
