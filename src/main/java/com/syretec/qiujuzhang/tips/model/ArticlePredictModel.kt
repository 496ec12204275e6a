/*
 * Holds one article's prediction with every field as a nullable String, so callers must null-check
 * it and parse any numeric or status value themselves.
 */
package com.syretec.qiujuzhang.tips.model

import androidx.annotation.Keep

@Keep
class ArticlePredictModel {
    var article_desc: String? = null
    var predict_result: String? = null
    var second_predict_result: String? = null
    var current_left: String? = null
    var current_middle: String? = null
    var current_right: String? = null
    var hit_status: String? = null
    var hit_img: String? = null
    var real_result: String? = null
    var play_type: String? = null
    var ovalue: String? = null
}
