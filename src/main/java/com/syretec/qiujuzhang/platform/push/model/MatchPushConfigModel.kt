/*
 * Splits push setting entries by sport through fixed push_type codes and derives single on/off
 * switches from them.
 */
package com.syretec.qiujuzhang.platform.push.model

import androidx.annotation.Keep

@Keep
class MatchPushConfigModel {
    var list: List<MatchPushConfigItemModel>? = null

    /**
     * Null when list is null; matching entries keep their order.
     */
    val footballPushConfig: List<MatchPushConfigItemModel>? get() {
        return list?.filter {
            it.push_type == 10 || it.push_type == 11 || it.push_type == 12 || it.push_type == 13 || it.push_type == 14
        }
    }

    val basketballPushConfig: List<MatchPushConfigItemModel>? get() {
        return list?.filter {
            it.push_type == 20 || it.push_type == 21
        }
    }

    // The last entry of the given push type decides
    val articlePushEnable get() = list?.lastOrNull { it.push_type == 2 }?.let { it.open == 1 } ?: false

    /**
     * False with no list or no type-51 entry; only open == 1 enables it.
     */
    val imPushEnable get() = list?.lastOrNull { it.push_type == 51 }?.let { it.open == 1 } ?: false
}
