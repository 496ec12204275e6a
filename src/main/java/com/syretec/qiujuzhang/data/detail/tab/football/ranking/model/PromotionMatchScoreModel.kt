/*
 * Home and away score of one match, both kept as strings.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ranking.model

import androidx.annotation.Keep

@Keep
class PromotionMatchScoreModel {
    var home: String? = null//主队比分
    var away: String? = null//客队比分
}
