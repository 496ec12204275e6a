/*
 * Holds one distribution entry: left, middle and right values plus match, sport and play fields,
 * all as nullable strings.
 */
package com.syretec.qiujuzhang.match.detail.article.model

import androidx.annotation.Keep

@Keep
class ArticleDistributionDetail {
    var left: String? = null
    var middle: String? = null
    var right: String? = null
    var match_type: String? = null
    var sport_id: String? = null
    var play_type: String? = null
    var play_desc: String? = null
}
