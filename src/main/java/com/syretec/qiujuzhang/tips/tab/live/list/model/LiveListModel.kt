/*
 * Groups three possibly null live-room lists; the manager's lookups search only list.
 */
package com.syretec.qiujuzhang.tips.tab.live.list.model

import androidx.annotation.Keep

@Keep
class LiveListModel {

    var list: List<LiveListInfo>? = null
    var home_live_list: List<LiveListInfo>? = null
    var top_live_list: List<LiveListInfo>? = null

}
