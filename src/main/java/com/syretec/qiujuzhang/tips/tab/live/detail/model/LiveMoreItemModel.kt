/*
 * One entry of a live room's "more" menu, with a key and a shown title. The companion holds three
 * key strings, for chat, copy and report entries.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.model

import androidx.annotation.Keep

@Keep
class LiveMoreItemModel {
    var key: String? = null
    var title: String? = null

    companion object {
        const val LIVE_MORE_CHAT = "live_more_chat"
        const val LIVE_MORE_COPY = "live_more_copy"
        const val LIVE_MORE_REPORT = "live_more_report"
    }
}
