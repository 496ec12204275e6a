/*
 * Groups a match's live options: an official stream, an animation stream and a list of selectable
 * rooms. Each have-check decides availability from a single string field.
 */
package com.syretec.qiujuzhang.match.detail.model

import android.text.TextUtils

import androidx.annotation.Keep

import com.syretec.qiujuzhang.tips.tab.live.list.model.LiveListInfo

@Keep
class MatchDetailLiveResp {
    //官方直播
    var official_live: MatchDetailOfficialLiveModel? = null

    //动画直播
    var anime_info: MatchDetailAnimeLiveModel? = null

    //可选直播间列表
    var list: List<LiveListInfo>? = null

    fun haveAnimeLive(): Boolean {
        // A null anime_info gives a null url, which TextUtils.isEmpty treats as empty, so this
        // returns false.
        return !TextUtils.isEmpty(anime_info?.url)
    }

    fun haveOfficialLive(): Boolean {
        // Availability is keyed on title, not video_url, so an entry with a title but no URL still
        // counts.
        return !TextUtils.isEmpty(official_live?.title)
    }
}
