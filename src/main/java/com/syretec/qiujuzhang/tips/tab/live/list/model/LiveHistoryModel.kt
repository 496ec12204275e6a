/*
 * Wraps a possibly null list of live history entries.
 */
package com.syretec.qiujuzhang.tips.tab.live.list.model

import androidx.annotation.Keep

@Keep
class LiveHistoryModel {

    var list: List<LiveHistoryItem>? = null
}
