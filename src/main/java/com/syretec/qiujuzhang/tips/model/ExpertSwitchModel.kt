package com.syretec.qiujuzhang.tips.model

import androidx.annotation.Keep

/**
 * One range switch on the expert home: its label and the range index it selects.
 */
@Keep
class ExpertSwitchModel {
    var str: String? = null
    var index: Int = 0
}
