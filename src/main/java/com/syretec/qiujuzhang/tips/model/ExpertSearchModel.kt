/*
 * Holds a search result's title, subtitle and a nullable Int uid.
 */
package com.syretec.qiujuzhang.tips.model

import androidx.annotation.Keep

@Keep
class ExpertSearchModel {
    var title: String? = null
    var subtitle: String? = null
    var uid: Int? = null
}
