/*
 * Holds one optional hit_high_num string, which @Keep protects from removal or renaming during
 * code shrinking.
 */
package com.syretec.qiujuzhang.tips.tab.live.list.model

import androidx.annotation.Keep

@Keep
class LiveTagModel {
    var hit_high_num: String? = null
}
