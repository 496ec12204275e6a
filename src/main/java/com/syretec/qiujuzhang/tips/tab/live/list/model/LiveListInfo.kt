/*
 * Describes one live room as parsed from JSON, with fastjson annotations mapping the keys, and
 * nests match, streamer and tag details. Some fields carry local state only, such as the selection
 * flag. Small helpers derive a playback flag, a viewer count that defaults to zero, and a
 * three-field JSON summary.
 */
package com.syretec.qiujuzhang.tips.tab.live.list.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField
import com.google.gson.Gson

/**
 * 直播列表 数据bean
 *
 */
@Keep
open class LiveListInfo {

    @JSONField(name = "cover")
    var cover: String? = null
    @JSONField(name = "created_at")
    var created_at: String? = null
    @JSONField(name = "describe")
    var describe: String? = null
    @JSONField(name = "end_time")
    var end_time: Long? = null
    /**
     * These names apply only to fastjson; Gson ignores JSONField, so keys such as live_id or
     * is_active would not fill liveId or active under a Gson parse.
     */
    @JSONField(name = "live_id")
    var liveId: String? = null
    @JSONField(name = "live_level")
    var liveLevel: List<String>? = null
    @JSONField(name = "match_info")
    var match_info: LiveMatchModel? = null
    @JSONField(name = "playback_start_time")
    var playback_start_time: String? = null
    @JSONField(name = "price")
    var price: String? = null
    @JSONField(name = "price_type")
    var price_type: String? = null
    @JSONField(name = "start_time")
    var start_time: Long? = null
    @JSONField(name = "title")
    var title: String? = null
    @JSONField(name = "uid")
    var uid: String? = null
    @JSONField(name = "user_info")
    var user_info: LiveUserModel? = null

    /**
     * Has no annotation, so it binds to a key with the same name as the property.
     */
    var cover_raw: String? = null
    //直播类型ID
    var sport_id: String? = null
    //是否有回放，0: 无回放 1:有回放
    @JSONField(name = "has_playback")
    var has_playback: String? = null
    //是否有效直播
    @JSONField(name = "is_active")
    var active: String? = null
    @JSONField(name = "is_top")
    var top: Int? = null
    var id: String? = null
    /**
     * Non-null with a default, so a missing key reads as 0.
     */
    var has_buy: Int = 0
    var view_num: Int? = null
    var group_id: String? = null
    var pull_url: String? = null
    var user_tag: LiveTagModel? = null

    public var monthly_price: Int? =null //包月价格
    public var video_id: String? = null
    public var type: String?= null //订阅日历分类：0 赛事; 1主播; 2 直播
    public var hot_value: String? =null //主播热度
    @JSONField(name = "is_subscribe")
    public var subscribe: Int? =null //是否已经订阅0否，1是
    public var isCheck: Boolean = false //选中状态

    @JSONField(name = "status")
    var status: String? = null

    /**
     * Only the exact string "1" counts; "0", null or any other text gives false.
     */
    public fun hasPlayback(): Boolean {
        return has_playback == "1"
    }

    /**
     * Serializes only status, title and cover through Gson, keeping the other fields out of the
     * output.
     */
    public fun toPublicJsonStr(): String{
        val map = mapOf<String, String?>(
            "status" to status,
            "title" to title,
            "cover" to cover
        )
        return Gson().toJson(map)
    }


    /**
     * A missing view count reads as 0.
     */
    public fun getViewNum(): Int{
        return view_num ?: 0
    }
}
