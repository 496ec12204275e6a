/*
 * Holds nullable Int values for football and basketball.
 */
package com.syretec.qiujuzhang.tips.model

import androidx.annotation.Keep

@Keep
class ExpertHomeSportModel {
    var football: Int? = null
    var basketball: Int? = null
}
