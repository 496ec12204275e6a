/*
 * Label, style and reason strings, each bound by its own property name.
 */
package com.syretec.qiujuzhang.tips.model

import androidx.annotation.Keep

@Keep
class LiaoArticleStyleInfo {
    var label: String? = null
    var style: String? = null
    var reason: String? = null
}
