/*
 * Holds one live history entry: an id plus two text fields.
 */
package com.syretec.qiujuzhang.tips.tab.live.list.model

import androidx.annotation.Keep

@Keep
class LiveHistoryItem {

    var live_id: String? = null
    var first_info: String? = null
    var second_info: String? = null
}
