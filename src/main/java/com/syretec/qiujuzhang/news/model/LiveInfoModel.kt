/*
 * Holds three lists of LiveListInfo entries plus a text field, read by fastjson from keys of the
 * same names; each list stays null when its key is missing.
 */
package com.syretec.qiujuzhang.news.model

import androidx.annotation.Keep

import com.alibaba.fastjson.annotation.JSONField
import com.syretec.qiujuzhang.tips.tab.live.list.model.LiveListInfo

@Keep
open class LiveInfoModel {

    @JSONField(name = "live_list")
    var live_list: List<LiveListInfo>? = null

    @JSONField(name = "playback_list")
    var playback_list: List<LiveListInfo>? = null

    @JSONField(name = "show_list")
    var show_list: List<LiveListInfo>? = null

    @JSONField(name = "no_live_text")
    var no_live_text: String? = null

}
