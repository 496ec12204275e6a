/*
 * Full live room detail as a response model: the list-level live info plus playback videos,
 * related matches, share URL, tabs and viewing permission flags.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.model

import androidx.annotation.Keep
import com.syretec.qiujuzhang.main.model.CommonTabModel
import com.syretec.qiujuzhang.tips.tab.live.list.model.LiveListInfo

@Keep
class LiveDetailModelResp : LiveListInfo() {
    var playback: List<LivePlayBackModel>? = null
    var can_view: Int? = null
    var vs_match_list: List<LiveMatchVsModel>? = null
    /**
     * Defaults to 120 whenever no other value is assigned.
     */
    var vs_stay_time: Int = 120
    var online_num_can_view: Int? = null
    var tab_list: CommonTabModel? = null
    var share_url: String? = null

    fun canView(): Boolean {
        // Only an exact 1 grants viewing; null, 0 or any other number returns false.
        return can_view != null && can_view == 1
    }
}
